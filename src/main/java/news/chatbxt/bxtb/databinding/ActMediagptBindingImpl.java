/*
 * Builds the act_mediagpt binding from an inflated root. mapBindings walks the view tree once and
 * fills a 12-slot array: slot 0 is the RelativeLayout root and slots 1 to 11 are the views listed
 * in sViewsWithIds. The private constructor casts those slots into the parent's fields. The layout
 * binds no variables or expressions, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings only clears the flag.
 */
package news.chatbxt.bxtb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import news.chatbxt.bxtb.R;

public class ActMediagptBindingImpl extends ActMediagptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array; R.id.bt1 maps to 7, which is why
        // bindings[7] is the first view passed, as bt1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayState, 1);
        sViewsWithIds.put(R.id.ivHistory, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.flContent, 4);
        sViewsWithIds.put(R.id.tvVoiceType, 5);
        sViewsWithIds.put(R.id.tvVoiceTime, 6);
        sViewsWithIds.put(R.id.bt1, 7);
        sViewsWithIds.put(R.id.flVoice, 8);
        sViewsWithIds.put(R.id.llStart, 9);
        sViewsWithIds.put(R.id.llFinish, 10);
        sViewsWithIds.put(R.id.pagViewFinish, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActMediagptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 mapped views, and it must be larger than the highest slot
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActMediagptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (org.libpag.PAGView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's lookup tag is cleared once mapping is done, then setRootTag attaches this
        // binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags to 0x1 and requests the first executeBindings pass.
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
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1; executeBindings sets it to 0, and every access is under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
