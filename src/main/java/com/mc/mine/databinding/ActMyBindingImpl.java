/*
 * Builds the concrete binding for act_my. A static table gives each view with an id a slot,
 * mapBindings walks the inflated tree into a 32-slot array, and the private constructor casts the
 * slots into the parent's fields. The layout has no variables or expressions, so the rebind cycle
 * only keeps a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.mc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mc.mine.R;

public class ActMyBindingImpl extends ActMyBinding  {

  /**
   * There are no included layouts, so mapBindings has no include slots to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its index in the bindings array. Slot 0 is the root, which is not in
    // this table, so the indices run from 1 to 31.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.id_toolbar, 1);
    sViewsWithIds.put(R.id.id_tv_title, 2);
    sViewsWithIds.put(R.id.id_rl_home, 3);
    sViewsWithIds.put(R.id.idMineName, 4);
    sViewsWithIds.put(R.id.idMinePhone, 5);
    sViewsWithIds.put(R.id.idMineEmail, 6);
    sViewsWithIds.put(R.id.idMineLevel, 7);
    sViewsWithIds.put(R.id.idVipLevelTime, 8);
    sViewsWithIds.put(R.id.idVipLevelRenew, 9);
    sViewsWithIds.put(R.id.idMineVip35, 10);
    sViewsWithIds.put(R.id.idVip35Time, 11);
    sViewsWithIds.put(R.id.idVip35Renew, 12);
    sViewsWithIds.put(R.id.idMineVip40, 13);
    sViewsWithIds.put(R.id.idVip40Time, 14);
    sViewsWithIds.put(R.id.idVip40Renew, 15);
    sViewsWithIds.put(R.id.idMineVipVoice, 16);
    sViewsWithIds.put(R.id.idMineVideoTxt, 17);
    sViewsWithIds.put(R.id.idMenuUse, 18);
    sViewsWithIds.put(R.id.idMineOrder, 19);
    sViewsWithIds.put(R.id.idMineSelfService, 20);
    sViewsWithIds.put(R.id.idMineCustomer, 21);
    sViewsWithIds.put(R.id.idMineSuggest, 22);
    sViewsWithIds.put(R.id.idMineService, 23);
    sViewsWithIds.put(R.id.idMinePrivacy, 24);
    sViewsWithIds.put(R.id.idMineUsage, 25);
    sViewsWithIds.put(R.id.idMineClearCache, 26);
    sViewsWithIds.put(R.id.idMineUpdate, 27);
    sViewsWithIds.put(R.id.idMineAbout, 28);
    sViewsWithIds.put(R.id.idMineLogin, 29);
    sViewsWithIds.put(R.id.idMineLogout, 30);
    sViewsWithIds.put(R.id.idMineCancel, 31);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 32 is the array size: slot 0 for the root plus the 31 ids above. Adding an entry to the
    // table means raising this count and adding a matching cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private ActMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count, since nothing is observed. The slots then follow the
    // parent's parameter order rather than slot order; for example, the first view is
    // bindings[18], filled from R.id.idMenuUse and cast to RecyclerView.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (com.mb.widget.layout.SettingBar) bindings[28]
        , (com.mb.widget.layout.SettingBar) bindings[31]
        , (com.mb.widget.layout.SettingBar) bindings[26]
        , (com.mb.widget.layout.SettingBar) bindings[21]
        , (com.mb.widget.layout.SettingBar) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[29]
        , (com.mb.widget.layout.SettingBar) bindings[30]
        , (com.mb.widget.layout.SettingBar) bindings[4]
        , (com.mb.widget.layout.SettingBar) bindings[19]
        , (com.mb.widget.layout.SettingBar) bindings[5]
        , (com.mb.widget.layout.SettingBar) bindings[24]
        , (com.mb.widget.layout.SettingBar) bindings[20]
        , (com.mb.widget.layout.SettingBar) bindings[23]
        , (com.mb.widget.layout.SettingBar) bindings[22]
        , (com.mb.widget.layout.SettingBar) bindings[27]
        , (com.mb.widget.layout.SettingBar) bindings[25]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (com.mb.widget.layout.SettingBar) bindings[16]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    // The root sits in slot 0. Its tag is cleared, and setRootTag records this binding on root so
    // it can later be found from that view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a pending pass, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the instance lock because hasPendingBindings and executeBindings read and
    // clear the flag under the same lock.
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
    // The layout declares no variables, so no value is stored and every id is reported as
    // accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the dirty flag is cleared, since there are no expressions to apply to views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
