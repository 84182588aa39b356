/*
 * Typed handles for the act_device layout: a toolbar, a title text view and tvTest, plus static
 * inflate and bind helpers. ActDeviceBindingImpl fills the three fields once in its constructor
 * from the array built by mapBindings.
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
import com.mc.mine.R;

public abstract class ActDeviceBinding extends ViewDataBinding {
  /**
   * Each public field is a view with an id in the layout, set once and final.
   */
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView tvTest;

  /**
   * Arguments come in alphabetical field order; the subclass selects each from its slot.
   */
  protected ActDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar idToolbar,
      TextView idTvTitle,
      TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.tvTest = tvTest;
  }

  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ActDeviceBinding>inflateInternal(inflater, R.layout.act_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActDeviceBinding>inflateInternal(inflater, R.layout.act_device, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDeviceBinding bind(@NonNull View view) {
    // Expects a view inflated from act_device; otherwise the cast does not hold.
    return (ActDeviceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_device);
  }
}
