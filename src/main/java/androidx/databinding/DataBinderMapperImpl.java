package androidx.databinding;

/**
 * DataBindingUtil instantiates this class. The data-binding compiler writes it into the app module,
 * so databinding-runtime lacks it: it hands every lookup to the app's mapper, which lists the
 * flex, one_ui and sign-in mappers in its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melneren.oneapp.DataBinderMapperImpl());
  }
}
