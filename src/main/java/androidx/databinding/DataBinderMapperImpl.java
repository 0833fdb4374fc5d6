package androidx.databinding;

/**
 * The app's merged data-binding mapper (written by the data-binding compiler in the app module, which
 * does not run here): DataBindingUtil looks it up under this name and it hands each layout to the
 * mapper of the module that owns it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garriro.trade.DataBinderMapperImpl());
  }
}
