/*
 * Connects the row's views to the typed fields of RowSendMessageBinding. mapBindings collects the
 * views by id into a bindings array, and each slot is cast to its view type and passed to the
 * superclass constructor. No layout variables or observable fields are bound: setVariable accepts
 * any id, onFieldChange handles no field, and executeBindings only clears the dirty flag.
 * invalidateAll sets one flag and requests a rebind, and hasPendingBindings reports whether that
 * flag is still set.
 */
package com.mc.session.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.session.R;

public class RowSendMessageBindingImpl extends RowSendMessageBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array. Slot 0 is kept for the root view,
        // so 15 ids plus the root give the array size of 16 used below.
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

    public RowSendMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowSendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in sViewsWithIds and the parameter order of the
        // superclass constructor. For example, id_icon was put at 3, so bindings[3] is the first
        // view argument, a TextView. The 0 is the count of observable local fields, and none are
        // tracked.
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
        // Clears the layout tag on rlBubbleOut, then tags root with this binding so later bind
        // calls on that view can find it.
        this.rlBubbleOut.setTag(null);
        setRootTag(root);
        // Puts the dirty flag in a known state so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces whatever was set before with the single flag 0x1, and
                // the lock keeps it from racing the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with, until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and true is returned for every call, so callers see each
        // variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero local fields, so no case exists and every change reports
        // false (not handled).
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated and no view is written to; the only effect is that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
