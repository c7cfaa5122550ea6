package androidx.databinding;

/**
 * DataBindingUtil instantiates this class. The data-binding compiler writes it into the app module,
 * so databinding-runtime lacks it: it hands every lookup to the app's mapper, which lists the
 * flex, one_ui and sign-in mappers in its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper is taken by name, so the layouts of the modules that already build (the
    // sign-in module's) bind while some of the app's binding classes are still left out.
    addMapper("com.melneren.oneapp.DataBinderMapperImpl");
    addMapper(new org.braledex.android.auth.ui.DataBinderMapperImpl());
  }
}
