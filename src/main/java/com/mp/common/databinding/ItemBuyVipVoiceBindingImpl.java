/*
 * Builds the item_buy_vip_voice binding from an inflated tree. mapBindings walks root once and
 * fills a six-slot array numbered by sViewsWithIds. The private constructor casts each slot and
 * passes the views up in field order. Slot 0 is the root FrameLayout, which gets its tag cleared.
 * Afterwards, only a dirty flag is tracked, because executeBindings has nothing to update.
 */
package com.mp.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mp.common.R;

public class ItemBuyVipVoiceBindingImpl extends ItemBuyVipVoiceBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must agree with the constructor casts. For example, id_item_vip_price_dw is
    // slot 4 and goes to the fourth argument, idItemVipPriceDw.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.id_item_vip_ll, 1);
    sViewsWithIds.put(R.id.id_item_vip_title, 2);
    sViewsWithIds.put(R.id.id_item_vip_price, 3);
    sViewsWithIds.put(R.id.id_item_vip_price_dw, 4);
    sViewsWithIds.put(R.id.id_item_vip_original_price, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemBuyVipVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBuyVipVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];

    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 with a rebind requested, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is only touched under this object's lock.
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
    // Nothing is stored; any variable id counts as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // A rebind only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
