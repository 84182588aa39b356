/*
 * Exposes the act_my_order views as typed final fields: a TabLayout, a ViewPager, a toolbar and
 * its title text. The static factories inflate act_my_order or bind an inflated root with the
 * default binding component, returning the subclass the library selects for that layout id.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.mc.mine.R;

public abstract class ActMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout idMineOrderTab;

  @NonNull
  public final ViewPager idOrderVp;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * The parameter order fixes which slot the subclass must pass for each view; the tab comes first
   * even though it sits in slot 3.
   */
  protected ActMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout idMineOrderTab,
      ViewPager idOrderVp,
      Toolbar idToolbar,
      TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMineOrderTab = idMineOrderTab;
    this.idOrderVp = idOrderVp;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root, when given,
    // only supplies layout params.
    return ViewDataBinding.<ActMyOrderBinding>inflateInternal(inflater, R.layout.act_my_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActMyOrderBinding>inflateInternal(inflater, R.layout.act_my_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyOrderBinding bind(@NonNull View view) {
    return (ActMyOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_my_order);
  }
}
