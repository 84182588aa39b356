/*
 * Abstract binding for the row_send_voice layout: it holds the voice icon, the unread-voice icon
 * and the length text. Its static factories either inflate that layout or bind an already-inflated
 * view. Every path ends in ViewDataBinding's inflateInternal or bind with the layout id, and these
 * return the concrete binding for that layout.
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

public abstract class RowSendVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvLength;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected RowSendVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUnreadVoice, ImageView ivVoice, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivVoice = ivVoice;
    this.tvLength = tvLength;
  }

  @NonNull
  public static RowSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RowSendVoiceBinding>inflateInternal(inflater, R.layout.row_send_voice, parent, attachToParent, component);
  }

  @NonNull
  public static RowSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root takes no layout params from one and is not attached.
    return ViewDataBinding.<RowSendVoiceBinding>inflateInternal(inflater, R.layout.row_send_voice, null, false, component);
  }

  public static RowSendVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSendVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSendVoiceBinding)bind(component, view, R.layout.row_send_voice);
  }
}
