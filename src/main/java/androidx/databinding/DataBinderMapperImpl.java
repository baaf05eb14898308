package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads by name. The app module's mapper lists the
 * library and module mappers it depends on, and addMapper adds those too.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // addMapper also adds every mapper that this module's mapper lists in collectDependencies.
    addMapper(new com.melrivan.magicsay.DataBinderMapperImpl());
  }
}
