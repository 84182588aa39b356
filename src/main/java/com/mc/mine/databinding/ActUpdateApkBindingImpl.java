/*
 * Builds the concrete binding for act_update_apk by mapping the inflated tree into five slots and
 * casting them into the parent's fields. The layout has no variables, so the rebind cycle only
 * sets, reports and clears a dirty flag.
 */
package com.mc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mc.mine.R;

public class ActUpdateApkBindingImpl extends ActUpdateApkBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root RelativeLayout, and the four ids take slots 1 to 4, which is why
    // mapBindings is asked for 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.id_toolbar, 1);
    sViewsWithIds.put(R.id.id_tv_title, 2);
    sViewsWithIds.put(R.id.id_update_apkprogress, 3);
    sViewsWithIds.put(R.id.id_update_apk, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActUpdateApkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActUpdateApkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so idUpdateApk gets bindings[4] ahead of the
    // progress bar's bindings[3].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        );
    // Clears the root's tag, and setRootTag then records this binding on root.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
