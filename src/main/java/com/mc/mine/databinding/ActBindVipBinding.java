/*
 * Base binding for act_bind_vip. The layout has no views with ids, so the class carries no view
 * fields, only inflate and bind helpers for that layout.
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

public abstract class ActBindVipBinding extends ViewDataBinding {
  protected ActBindVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActBindVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root serves only to build layout parameters, and the new tree is
    // returned unattached.
    return ViewDataBinding.<ActBindVipBinding>inflateInternal(inflater, R.layout.act_bind_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBindVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActBindVipBinding>inflateInternal(inflater, R.layout.act_bind_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActBindVipBinding bind(@NonNull View view) {
    // The view must come from act_bind_vip for the cast to hold.
    return (ActBindVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_bind_vip);
  }
}
