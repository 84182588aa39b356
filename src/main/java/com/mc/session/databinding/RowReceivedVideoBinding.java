/*
 * Gives typed access to the five views of the received-video row: two image views and three text
 * views. The inflate overloads create the row from R.layout.row_received_video. The bind overloads
 * wrap a row that already exists, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final, and RowReceivedVideoBindingImpl
 * sets them through the constructor with the views it mapped by id.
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

public abstract class RowReceivedVideoBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, R.id.chatting_content_iv.
   */
  @NonNull
  public final ImageView chattingContentIv;

  /**
   * Filled from slot 3, R.id.chatting_length_iv, even though it comes before the size view here.
   */
  @NonNull
  public final TextView chattingLengthIv;

  /**
   * Filled from slot 2, R.id.chatting_size_iv.
   */
  @NonNull
  public final TextView chattingSizeIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  /**
   * A TextView, filled from slot 5, R.id.percentage.
   */
  @NonNull
  public final TextView percentage;

  /**
   * Fields arrive in alphabetical order, not slot order, so the subclass passes slots 1, 3, 2, 4,
   * 5.
   */
  protected RowReceivedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chattingContentIv, TextView chattingLengthIv, TextView chattingSizeIv, ImageView chattingStatusBtn, TextView percentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chattingContentIv = chattingContentIv;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.percentage = percentage;
  }

  @NonNull
  public static RowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attachToParent decides whether the root is also
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RowReceivedVideoBinding>inflateInternal(inflater, R.layout.row_received_video, parent, attachToParent, component);
  }

  @NonNull
  public static RowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReceivedVideoBinding>inflateInternal(inflater, R.layout.row_received_video, null, false, component);
  }

  public static RowReceivedVideoBinding bind(@NonNull View view) {
    // Wraps a view inflated from row_received_video, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReceivedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.row_received_video and casts it to this type.
    return (RowReceivedVideoBinding)bind(component, view, R.layout.row_received_video);
  }
}
