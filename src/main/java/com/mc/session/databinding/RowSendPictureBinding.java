/*
 * Holds typed references to the views of the row_send_picture layout and provides the factory
 * methods that create them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, with or without a parent, and the overloads without a component
 * argument pass DataBindingUtil's default component. bind wraps a view that is already inflated
 * from the layout. The constructor only stores the views it receives, and a subclass looks them up
 * and supplies them.
 */
package com.mc.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.session.R;

public abstract class RowSendPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The implementation passes the root view of the layout (bindings slot 0) here, not a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView tvUserid;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * fields are final and are set only here.
   */
  protected RowSendPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivUserhead, LinearLayout llLoading, TextView percentage,
      ProgressBar progressBar, RelativeLayout rlBubbleOut, TextView tvUserid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.rlBubbleOut = rlBubbleOut;
    this.tvUserid = tvUserid;
  }

  @NonNull
  public static RowSendPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root still
    // supplies layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSendPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSendPictureBinding>inflateInternal(inflater, R.layout.row_send_picture, root, attachToRoot, component);
  }

  @NonNull
  public static RowSendPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no container layout params and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSendPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSendPictureBinding>inflateInternal(inflater, R.layout.row_send_picture, null, false, component);
  }

  public static RowSendPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSendPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under row_send_picture. The cast assumes the view
    // came from that layout.
    return (RowSendPictureBinding)bind(component, view, R.layout.row_send_picture);
  }
}
