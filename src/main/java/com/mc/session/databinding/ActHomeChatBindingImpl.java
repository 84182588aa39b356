/*
 * Implements the act_home_chat binding. The public constructor calls mapBindings to scan the view
 * tree into a 30-slot array. The private constructor casts each slot to its field, tags the root
 * with this binding and requests a first rebind. The dirty-flag methods keep the standard rebind
 * protocol, but executeBindings has nothing to write because the layout declares no variables.
 */
package com.mc.session.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.session.R;

public class ActHomeChatBindingImpl extends ActHomeChatBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each of the 29 ids a fixed slot from 1 to 29, leaving slot 0 for the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.id_toolbar, 1);
    sViewsWithIds.put(R.id.ivHistory, 2);
    sViewsWithIds.put(R.id.svLeft35, 3);
    sViewsWithIds.put(R.id.id_iv_3_ic, 4);
    sViewsWithIds.put(R.id.svRight, 5);
    sViewsWithIds.put(R.id.id_iv_4_ic, 6);
    sViewsWithIds.put(R.id.id_iv_right_ic, 7);
    sViewsWithIds.put(R.id.svMedia, 8);
    sViewsWithIds.put(R.id.id_iv_media_ic, 9);
    sViewsWithIds.put(R.id.id_iv_media_ic_lock, 10);
    sViewsWithIds.put(R.id.ivUser, 11);
    sViewsWithIds.put(R.id.id_icon, 12);
    sViewsWithIds.put(R.id.id_name, 13);
    sViewsWithIds.put(R.id.tv_chatcontent, 14);
    sViewsWithIds.put(R.id.labels, 15);
    sViewsWithIds.put(R.id.id_retry, 16);
    sViewsWithIds.put(R.id.id_search, 17);
    sViewsWithIds.put(R.id.id_more, 18);
    sViewsWithIds.put(R.id.id_mp3_ll, 19);
    sViewsWithIds.put(R.id.id_mp3, 20);
    sViewsWithIds.put(R.id.pag_view, 21);
    sViewsWithIds.put(R.id.ll_start, 22);
    sViewsWithIds.put(R.id.ll_send_tv, 23);
    sViewsWithIds.put(R.id.rl, 24);
    sViewsWithIds.put(R.id.clBottom, 25);
    sViewsWithIds.put(R.id.id_et_content, 26);
    sViewsWithIds.put(R.id.id_send_record, 27);
    sViewsWithIds.put(R.id.id_iv_send, 28);
    sViewsWithIds.put(R.id.id_bottom_ll, 29);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActHomeChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 30 is 29 id slots plus the root; adding an id to the map without raising this
    // number would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActHomeChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are looked up by field. For example, clBottom is the first view parameter and
    // R.id.clBottom maps to 25, so bindings[25] is passed first; tvChatcontent maps to 14 and
    // comes last.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.EditText) bindings[26]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[27]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (com.donkingliang.labels.LabelsView) bindings[15]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[22]
        , (org.libpag.PAGImageView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.mb.widget.view.TyperTextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's lookup tag once mapping is done; setRootTag then records this binding on
    // the root view for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, which is enough to make hasPendingBindings true and schedule one
        // executeBindings pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
    // Returning false means a change notification never triggers a rebind; with a field count of
    // 0, no observable is registered anyway.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass only resets the flag, which marks the pending rebind as done.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
