/*
 * Gives typed access to the four views of the act_webview layout: a Toolbar, a title TextView, a
 * ProgressBar and a BrowserView. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component. The concrete subclass finds the
 * views and passes them to the constructor, so the four final fields are set before a caller gets
 * the binding.
 */
package com.mp.common.databinding;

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

import com.mb.widget.view.web.BrowserView;
import com.mp.common.R;

public abstract class ActWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view references
   * come in already found and are stored once, so they stay the same for the life of this binding.
   */
  protected ActWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar idToolbar, TextView idTvTitle, ProgressBar mProgressBar, BrowserView wvBrowserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.mProgressBar = mProgressBar;
    this.wvBrowserView = wvBrowserView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the other deprecated inflate, so R.layout.act_webview
    // is named in exactly these two places.
    return ViewDataBinding.<ActWebviewBinding>inflateInternal(inflater, R.layout.act_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWebviewBinding>inflateInternal(inflater, R.layout.act_webview, null, false, component);
  }

  @NonNull
  public static ActWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is one for act_webview.
    return (ActWebviewBinding)bind(component, view, R.layout.act_webview);
  }
}
