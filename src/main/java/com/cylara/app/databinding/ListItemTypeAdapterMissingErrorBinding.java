/*
 * Binds the one string errorMessage to the root TextView. setVariable and invalidateAll set bits
 * in mDirtyFlags while holding the object's lock, then ask for a rebind. executeBindings takes the
 * flags, clears them in the same locked step, and writes the text if either bit was set. The
 * constructor takes the root from the mapBindings result, clears its tag and marks everything
 * dirty, so the first pass shows the current message.
 */
package com.cylara.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.logging.BindingVariables;

/**
 * Written by hand in place of the data-binding compiler's output for
 * layout/list_item_type_adapter_missing_error: the root TextView shows the variable errorMessage.
 */
public class ListItemTypeAdapterMissingErrorBinding extends ViewDataBinding {
  private static final long DIRTY_ERROR_MESSAGE = 0x1L;
  private static final long DIRTY_ALL = 0x2L;

  private final TextView mboundView0;
  private String mErrorMessage;
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ListItemTypeAdapterMissingErrorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ListItemTypeAdapterMissingErrorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView0 = (TextView) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = DIRTY_ALL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BindingVariables.errorMessage) {
      return false;
    }
    // A value that is not a String throws ClassCastException here, before any flag is set; null is
    // stored as is.
    mErrorMessage = (String) variable;
    synchronized (this) {
      mDirtyFlags |= DIRTY_ERROR_MESSAGE;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a setVariable that arrives during the text
      // update sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & (DIRTY_ERROR_MESSAGE | DIRTY_ALL)) != 0) {
      mboundView0.setText(mErrorMessage);
    }
  }
}
