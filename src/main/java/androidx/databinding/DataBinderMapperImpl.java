package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name. It merges the app module's mapper, which in
 * turn brings in the adapters library mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvevio.x5.DataBinderMapperImpl());
  }
}
