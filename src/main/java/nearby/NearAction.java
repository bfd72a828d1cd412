package nearby;

import kotlin.jvm.functions.Function2;

/** What NearAdapter does with a tapped row: invoked with the PoiItemV2 and its position. */
public interface NearAction extends Function2<Object, Object, Object> {
}
