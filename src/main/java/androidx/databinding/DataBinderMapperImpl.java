package androidx.databinding;

/** What DataBindingUtil instantiates; generated per app by the data-binding compiler. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.telrelix.app.v2.DataBinderMapperImpl());
  }
}
