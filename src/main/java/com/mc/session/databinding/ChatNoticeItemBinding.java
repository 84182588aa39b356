/*
 * Gives typed access to the chat_notice_item layout's two image views and its root relative
 * layout, and creates bindings for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.chat_notice_item. The bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The three fields are final and are set once by the
 * constructor, which ChatNoticeItemBindingImpl calls with the views it mapped.
 */
package com.mc.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.session.R;

public abstract class ChatNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idNotice;

  /**
   * Receives slot 0 of the mapped array, which is the layout root rather than an id-mapped child.
   */
  @NonNull
  public final RelativeLayout idNoticeCl;

  @NonNull
  public final ImageView idNoticeClose;

  /**
   * Parameters follow field order; the subclass reorders the mapped slots to fit it.
   */
  protected ChatNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView idNotice, RelativeLayout idNoticeCl, ImageView idNoticeClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNotice = idNotice;
    this.idNoticeCl = idNoticeCl;
    this.idNoticeClose = idNoticeClose;
  }

  @NonNull
  public static ChatNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attachToParent decides whether the root is added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ChatNoticeItemBinding>inflateInternal(inflater, R.layout.chat_notice_item, parent, attachToParent, component);
  }

  @NonNull
  public static ChatNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot() to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatNoticeItemBinding>inflateInternal(inflater, R.layout.chat_notice_item, null, false, component);
  }

  public static ChatNoticeItemBinding bind(@NonNull View view) {
    // Uses the default component and resolves the binding by the layout id before casting it to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatNoticeItemBinding)bind(component, view, R.layout.chat_notice_item);
  }
}
