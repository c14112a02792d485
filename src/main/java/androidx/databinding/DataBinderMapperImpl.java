package androidx.databinding;

/**
 * The app's mapper as the data-binding runtime loads it: every module's mapper merged. The app has
 * one module; its mapper brings the adapters library's mapper as its dependency. It is named by
 * class so that this file compiles apart from the generated bindings it creates.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zenrarex.xkeeperMobile.DataBinderMapperImpl");
  }
}
