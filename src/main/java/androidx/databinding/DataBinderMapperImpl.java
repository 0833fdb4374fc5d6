package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name. The data-binding
 * compiler writes it for the application module: it adds the app's own mapper, whose
 * collectDependencies brings in every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garriro.tbleader.DataBinderMapperImpl());
  }
}
