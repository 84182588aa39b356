/*
 * Implements the act_chat binding. mapBindings walks the inflated tree once and collects the
 * tagged root and every view whose id is in sViewsWithIds into an array, and the constructor hands
 * each slot to the parent's matching final field. The layout binds no variables, so the rebind
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one dirty flag.
 */
package com.mc.session.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.session.R;

public class ActChatBindingImpl extends ActChatBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root LinearLayout,
   * so the ids take slots 1 to 12.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.id_toolbar, 1);
    sViewsWithIds.put(R.id.ivInfo, 2);
    sViewsWithIds.put(R.id.ivNewSession, 3);
    sViewsWithIds.put(R.id.srl, 4);
    sViewsWithIds.put(R.id.id_rv_chat, 5);
    sViewsWithIds.put(R.id.idChatNotice, 6);
    sViewsWithIds.put(R.id.id_stop, 7);
    sViewsWithIds.put(R.id.id_rl_menu, 8);
    sViewsWithIds.put(R.id.id_et_content, 9);
    sViewsWithIds.put(R.id.id_send_record, 10);
    sViewsWithIds.put(R.id.id_iv_send, 11);
    sViewsWithIds.put(R.id.id_bottom_ll, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 13 is the 12 id slots plus the root slot; every index in sViewsWithIds must
    // stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id map. For example, id_bottom_ll maps to 12, so bindings[12] becomes
    // idBottomLl, the first view parameter.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ViewFlipper) bindings[6]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root. setRootTag then stores this binding
    // on the root view, so a later bind on the same view returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single dirty bit; hasPendingBindings reports
        // true until executeBindings clears it.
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
        // Clearing the flag is the whole binding pass, because no variable or expression is
        // declared for this layout.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
