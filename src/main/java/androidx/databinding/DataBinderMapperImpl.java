/*
 * Puts the app-package mapper into the merged mapper, so the app's binding layouts are found
 * through it.
 */
package androidx.databinding;

/**
 * Written by hand in place of the data-binding compiler's output: the mapper that DataBindingUtil
 * loads, holding the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cylara.app.DataBinderMapperImpl());
  }
}
