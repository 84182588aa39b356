/*
 * Exposes the act_pay_webview views as typed final fields: a StatusLayout, toolbar and title, a
 * ProgressBar, a SmartRefreshLayout and a BrowserView. Callers inflate the layout or bind an
 * existing root through the static factories, all of which use the default binding component and
 * the act_pay_webview layout id.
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
import com.mb.widget.view.StatusLayout;
import com.mb.widget.view.web.BrowserView;
import com.mc.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActPayWebviewBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * Views arrive in the order hlBrowserHint, idToolbar, idTvTitle, mProgressBar, refreshLayout,
   * wvBrowserView; the subclass must pass its slots in exactly this sequence, for example slot 4
   * first for hlBrowserHint.
   */
  protected ActPayWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlBrowserHint,
      Toolbar idToolbar,
      TextView idTvTitle,
      ProgressBar mProgressBar,
      SmartRefreshLayout refreshLayout,
      BrowserView wvBrowserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlBrowserHint = hlBrowserHint;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.mProgressBar = mProgressBar;
    this.refreshLayout = refreshLayout;
    this.wvBrowserView = wvBrowserView;
  }

  @NonNull
  public static ActPayWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActPayWebviewBinding>inflateInternal(inflater, R.layout.act_pay_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActPayWebviewBinding>inflateInternal(inflater, R.layout.act_pay_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPayWebviewBinding bind(@NonNull View view) {
    // The result is cast to this class, so the view must be the root of an act_pay_webview
    // inflation.
    return (ActPayWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_pay_webview);
  }
}
