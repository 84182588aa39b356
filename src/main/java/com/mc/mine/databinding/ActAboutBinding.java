/*
 * Declares typed view handles for the act_about layout. It also offers static ways to get a
 * binding: inflate a fresh view tree, or bind one that already exists. ActAboutBindingImpl, the
 * concrete subclass in this program, fills the five fields once in its constructor, taking each
 * view from the array that mapBindings builds.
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

public abstract class ActAboutBinding extends ViewDataBinding {
  /**
   * Each field is a view with an id in the layout; it is set once and never reassigned.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView recordNumber;

  @NonNull
  public final TextView tvVersionAppname;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0. The view arguments come in alphabetical field order, not layout order.
   */
  protected ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName,
      Toolbar idToolbar,
      TextView idTvTitle,
      TextView recordNumber,
      TextView tvVersionAppname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.recordNumber = recordNumber;
    this.tvVersionAppname = tvVersionAppname;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it, as with LayoutInflater.
   */
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated tree stands alone.
    return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View view) {
    // For a view already inflated from act_about; the cast assumes that layout.
    return (ActAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_about);
  }
}
