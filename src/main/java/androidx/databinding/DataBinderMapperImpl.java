package androidx.databinding;

/**
 * The app's data binding mapper, in the form the data binding compiler writes: it merges the app
 * module's mapper, which in turn names the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.hjaandroidfvc.szctsfactor.qcw.DataBinderMapperImpl());
  }
}
