/*
 * Gives typed access to the five views of the sent-video row; its fields have the same names and
 * types as those of RowReceivedVideoBinding. The inflate overloads create the row from
 * R.layout.row_send_video, and the bind overloads wrap an existing row. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Every field is final and set once from the
 * constructor arguments.
 */
package com.mc.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.session.R;

public abstract class RowSendVideoBinding extends ViewDataBinding {
  /**
   * Image view of the sent-video row, named chattingContentIv like the received row's field.
   */
  @NonNull
  public final ImageView chattingContentIv;

  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  /**
   * A TextView, not a progress widget.
   */
  @NonNull
  public final TextView percentage;

  /**
   * Each view must be passed in the alphabetical order of the fields, whatever its position in the
   * layout.
   */
  protected RowSendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chattingContentIv, TextView chattingLengthIv, TextView chattingSizeIv, ImageView chattingStatusBtn, TextView percentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chattingContentIv = chattingContentIv;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.percentage = percentage;
  }

  @NonNull
  public static RowSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attachToParent decides whether the root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RowSendVideoBinding>inflateInternal(inflater, R.layout.row_send_video, parent, attachToParent, component);
  }

  @NonNull
  public static RowSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSendVideoBinding>inflateInternal(inflater, R.layout.row_send_video, null, false, component);
  }

  public static RowSendVideoBinding bind(@NonNull View view) {
    // Wraps a view inflated from row_send_video, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSendVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.row_send_video and casts it to this type.
    return (RowSendVideoBinding)bind(component, view, R.layout.row_send_video);
  }
}
