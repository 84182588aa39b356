/*
 * Holds final references to the seven views of the row_received_picture layout. These are the root
 * RelativeLayout, an avatar ImageView, a TextView, the picture ImageView and a loading group with
 * a ProgressBar and a percentage TextView. The inflate and bind overloads defer to
 * ViewDataBinding, which builds the concrete binding and fills the fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Unlike the screen bindings, the root view itself is exposed as a field (rlBubbleOut), so callers
 * can reach the row container without calling getRoot().
 */
public abstract class RowReceivedPictureBinding extends ViewDataBinding {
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

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView tvUserid;

  /**
   * View parameters are alphabetical by field name, and the subclass supplies them in exactly this
   * order.
   */
  protected RowReceivedPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, call this with the row's parent and false, so the row gets the parent's
    // layout params but is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.row_received_picture and casts the result without a check, so that layout
    // must produce this binding class.
    return ViewDataBinding.<RowReceivedPictureBinding>inflateInternal(inflater, R.layout.row_received_picture, parent, attachToParent, component);
  }

  @NonNull
  public static RowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row without container layout params; its size then falls back to
    // whatever defaults the parent applies when it is added.
    return ViewDataBinding.<RowReceivedPictureBinding>inflateInternal(inflater, R.layout.row_received_picture, null, false, component);
  }

  public static RowReceivedPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReceivedPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of a row_received_picture inflation, because the lookup
    // uses that layout id.
    return (RowReceivedPictureBinding)bind(component, view, R.layout.row_received_picture);
  }
}
