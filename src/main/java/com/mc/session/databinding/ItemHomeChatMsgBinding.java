/*
 * Holds the two text views of the home card layout, passed in by a subclass such as
 * ItemHomeChatMsgBindingImpl. Unlike the other bindings here, it declares no inflate or bind
 * helpers.
 */
package com.mc.session.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_home_chat_msg: a common-question card of the home screen.
 */
public abstract class ItemHomeChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected ItemHomeChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
