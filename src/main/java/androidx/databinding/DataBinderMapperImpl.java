package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; databinding-runtime does not ship it. addMapper also
 * adds each mapper's collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds the app package's mapper, which maps this app's layouts to their binding classes.
    addMapper(new com.oblezo.appbasic.DataBinderMapperImpl());
  }
}
