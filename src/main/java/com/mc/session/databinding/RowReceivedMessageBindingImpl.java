/*
 * Builds the RowReceivedMessageBinding for row_received_message. It maps fifteen id-tagged views
 * plus the root into a sixteen-slot array, then hands each slot to the field for that view.
 * sViewsWithIds fixes the slot numbers, and the constructor reads them back in the superclass
 * parameter order. With no variables or observed fields, its rebind cycle only sets and clears one
 * dirty flag.
 */
package com.mc.session.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.session.R;

public class RowReceivedMessageBindingImpl extends RowReceivedMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Fifteen ids go to slots 1 through 15; slot 0 is the root, which mapBindings finds by its tag
    // rather than by an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timestamp, 1);
    sViewsWithIds.put(R.id.ll_item, 2);
    sViewsWithIds.put(R.id.id_icon, 3);
    sViewsWithIds.put(R.id.id_name, 4);
    sViewsWithIds.put(R.id.row_meg_ll, 5);
    sViewsWithIds.put(R.id.img_progress, 6);
    sViewsWithIds.put(R.id.tv_chatcontent, 7);
    sViewsWithIds.put(R.id.labels, 8);
    sViewsWithIds.put(R.id.id_mp3_ll, 9);
    sViewsWithIds.put(R.id.id_mp3, 10);
    sViewsWithIds.put(R.id.img_progress_paly, 11);
    sViewsWithIds.put(R.id.pag_view, 12);
    sViewsWithIds.put(R.id.id_retry, 13);
    sViewsWithIds.put(R.id.id_search, 14);
    sViewsWithIds.put(R.id.id_more, 15);
  }

  public RowReceivedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 16 covers slots 0 to 15: the root plus fifteen ids. Adding a view means adding a slot
    // here, in sViewsWithIds and in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private RowReceivedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, idIcon comes first and takes slot 3 because R.id.id_icon was put at 3, while
    // rlBubbleOut takes slot 0, the root.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (com.donkingliang.labels.LabelsView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (org.libpag.PAGImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    // rlBubbleOut is the root, so this clears the tag that marked it for mapping.
    this.rlBubbleOut.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind.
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
    // No variables exist; any id returns true and nothing changes.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is written; clearing the flag ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
