/*
 * Holds final references to the id'd views of the act_chat layout: a Toolbar, a SmartRefreshLayout
 * around a RecyclerView, a ViewFlipper, and a bottom row with an EditText and image buttons.
 * Callers reach these views through the fields instead of findViewById. Every static inflate and
 * bind factory ends in a ViewDataBinding helper, which creates the concrete subclass, and that
 * subclass fills the fields through the protected constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.mc.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.session.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final ViewFlipper idChatNotice;

  @NonNull
  public final EditText idEtContent;

  @NonNull
  public final ImageView idIvSend;

  @NonNull
  public final LinearLayoutCompat idRlMenu;

  @NonNull
  public final RecyclerView idRvChat;

  @NonNull
  public final ImageView idSendRecord;

  @NonNull
  public final TextView idStop;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivNewSession;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The subclass passes each view already cast to its type. The parameters are in alphabetical
   * order of the field names, not in layout order, so a new view needs a new parameter in the
   * matching place.
   */
  protected ActChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idBottomLl, ViewFlipper idChatNotice, EditText idEtContent, ImageView idIvSend,
      LinearLayoutCompat idRlMenu, RecyclerView idRvChat, ImageView idSendRecord, TextView idStop,
      Toolbar idToolbar, ImageView ivInfo, ImageView ivNewSession, SmartRefreshLayout srl) {
    // _localFieldCount sizes the base class's table of observed fields; the shown subclass passes
    // 0 because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.idBottomLl = idBottomLl;
    this.idChatNotice = idChatNotice;
    this.idEtContent = idEtContent;
    this.idIvSend = idIvSend;
    this.idRlMenu = idRlMenu;
    this.idRvChat = idRvChat;
    this.idSendRecord = idSendRecord;
    this.idStop = idStop;
    this.idToolbar = idToolbar;
    this.ivInfo = ivInfo;
    this.ivNewSession = ivNewSession;
    this.srl = srl;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, attachToParent true adds the new root to parent; false uses parent
    // only to build the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_chat and returns the binding made for it. The cast is
    // unchecked, so the layout's binding class must be this type.
    return ViewDataBinding.<ActChatBinding>inflateInternal(inflater, R.layout.act_chat, parent, attachToParent, component);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no container layout params and is attached nowhere; the caller
    // adds getRoot() itself.
    return ViewDataBinding.<ActChatBinding>inflateInternal(inflater, R.layout.act_chat, null, false, component);
  }

  public static ActChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_chat layout, since the lookup is keyed by
    // R.layout.act_chat.
    return (ActChatBinding)bind(component, view, R.layout.act_chat);
  }
}
