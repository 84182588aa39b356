/*
 * Base binding for act_cusomer_web. The layout has no views with ids, so the class holds no view
 * fields and offers only inflate and bind helpers for that layout.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.mine.R;

public abstract class ActCusomerWebBinding extends ViewDataBinding {
  protected ActCusomerWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActCusomerWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActCusomerWebBinding>inflateInternal(inflater, R.layout.act_cusomer_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCusomerWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActCusomerWebBinding>inflateInternal(inflater, R.layout.act_cusomer_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCusomerWebBinding bind(@NonNull View view) {
    // The view must have been inflated from act_cusomer_web for this cast to succeed.
    return (ActCusomerWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_cusomer_web);
  }
}
