/*
 * Holds the four views of the act_update_apk layout: a toolbar, a title, a text view and a
 * progress bar. It supplies the same inflate and bind factories as the act_my binding. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the ones that call
 * ViewDataBinding.inflateInternal or bind with R.layout.act_update_apk.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.R;

public abstract class ActUpdateApkBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView idUpdateApk;

  @NonNull
  public final ProgressBar idUpdateApkprogress;

  /**
   * Views must come in this order. idTvTitle and idUpdateApk are both TextView, so swapping them
   * would compile yet bind the wrong view.
   */
  protected ActUpdateApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar idToolbar, TextView idTvTitle, TextView idUpdateApk,
      ProgressBar idUpdateApkprogress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.idUpdateApk = idUpdateApk;
    this.idUpdateApkprogress = idUpdateApkprogress;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the result is not added to
   * it.
   */
  @NonNull
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActUpdateApkBinding>inflateInternal(inflater, R.layout.act_update_apk, root, attachToRoot, component);
  }

  @NonNull
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActUpdateApkBinding>inflateInternal(inflater, R.layout.act_update_apk, null, false, component);
  }

  @NonNull
  public static ActUpdateApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUpdateApkBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an act_update_apk layout, since the base binding result is cast
    // to this type.
    return (ActUpdateApkBinding)bind(component, view, R.layout.act_update_apk);
  }
}
