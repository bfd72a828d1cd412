package provider;

import org.koin.core.component.KoinComponent;

import inject.IndexedInitializer;

/** Another name of inject.IndexedInitializer (MyFragment: 17, the ExtraConfig). */
public final class FragmentInit extends IndexedInitializer {
    public FragmentInit(KoinComponent component, int kind) {
        // This adds nothing: kind passes straight to IndexedInitializer, which gives it its
        // meaning.
        super(component, kind);
    }
}
