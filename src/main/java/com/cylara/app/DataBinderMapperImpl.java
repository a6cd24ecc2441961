/*
 * Answers data binding's lookups for the one layout list_item_type_adapter_missing_error. Given
 * the layout id, it checks the root view's tag and builds ListItemTypeAdapterMissingErrorBinding.
 * Given the tag, it returns the layout id. Given the variable id, it names errorMessage. Any other
 * layout, tag or id gives null or 0, so the other mappers in the merge can answer instead.
 */
package com.cylara.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.app.databinding.ListItemTypeAdapterMissingErrorBinding;

import app.logging.BindingVariables;

/**
 * Written by hand in place of the data-binding compiler's output: maps the app's data-binding
 * layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String MISSING_ERROR_TAG = "layout/list_item_type_adapter_missing_error_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.list_item_type_adapter_missing_error) {
      return null;
    }
    Object tag = view.getTag();
    // A root whose tag differs, null included, throws here instead of being bound as if it came
    // from this layout.
    if (!MISSING_ERROR_TAG.equals(tag)) {
      throw new IllegalArgumentException(
          "The tag for list_item_type_adapter_missing_error is invalid. Received: " + tag);
    }
    return new ListItemTypeAdapterMissingErrorBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is mapped, so this lookup always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 tells the caller the tag is not one of this mapper's layouts.
    return MISSING_ERROR_TAG.equals(tag) ? R.layout.list_item_type_adapter_missing_error : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BindingVariables.errorMessage ? "errorMessage" : null;
  }
}
