package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it hands every layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The constructor is package-private, so only classes in androidx.databinding, such as
     * DataBindingUtil, can create the mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.meltezo.map.DataBinderMapperImpl());
    }
}
