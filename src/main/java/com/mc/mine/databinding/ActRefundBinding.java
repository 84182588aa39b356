/*
 * Binding type for the act_refund layout that declares no view fields, leaving the base class's
 * root as its only handle. The static factories inflate act_refund or bind an inflated root
 * through the default binding component.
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

public abstract class ActRefundBinding extends ViewDataBinding {
  protected ActRefundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the base arguments through unchanged, as there are no views of its own to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActRefundBinding>inflateInternal(inflater, R.layout.act_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActRefundBinding>inflateInternal(inflater, R.layout.act_refund, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRefundBinding bind(@NonNull View view) {
    // Looks the layout up by R.layout.act_refund and casts the result to this type.
    return (ActRefundBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_refund);
  }
}
