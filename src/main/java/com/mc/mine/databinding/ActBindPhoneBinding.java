/*
 * Base binding for act_bind_phone. No view in that layout has an id, so the class exposes no view
 * fields and only offers inflate and bind helpers.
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

public abstract class ActBindPhoneBinding extends ViewDataBinding {
  protected ActBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ActBindPhoneBinding>inflateInternal(inflater, R.layout.act_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActBindPhoneBinding>inflateInternal(inflater, R.layout.act_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBindPhoneBinding bind(@NonNull View view) {
    // Expects a view inflated from act_bind_phone; the cast relies on that.
    return (ActBindPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_bind_phone);
  }
}
