/*
 * Holds final references to the 29 id'd views of the act_home_chat layout. These include a
 * Toolbar, several LinearLayout groups with icon ImageViews, a LabelsView, a PAGImageView, a
 * TyperTextView, a RecyclerView and a bottom input row with an EditText. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.act_home_chat. Those helpers create the concrete binding, which fills these fields once
 * through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mc.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.mb.widget.view.TyperTextView;
import com.mc.session.R;

import org.libpag.PAGImageView;

/**
 * Every field is final and set only in the constructor, so a binding keeps pointing at the views
 * of the one inflation it was made for.
 */
public abstract class ActHomeChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final LinearLayout idBottomLl;

  @NonNull
  public final EditText idEtContent;

  @NonNull
  public final TextView idIcon;

  @NonNull
  public final ImageView idIv3Ic;

  @NonNull
  public final ImageView idIv4Ic;

  @NonNull
  public final ImageView idIvMediaIc;

  @NonNull
  public final ImageView idIvMediaIcLock;

  @NonNull
  public final ImageView idIvRightIc;

  @NonNull
  public final ImageView idIvSend;

  @NonNull
  public final ImageView idMore;

  @NonNull
  public final ImageView idMp3;

  @NonNull
  public final LinearLayoutCompat idMp3Ll;

  @NonNull
  public final TextView idName;

  @NonNull
  public final ImageView idRetry;

  @NonNull
  public final ImageView idSearch;

  @NonNull
  public final ImageView idSendRecord;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llSendTv;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Typed as the libpag PAGImageView, so code using it needs that library on the classpath even
   * though the field is reached like any other view.
   */
  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final LinearLayout svLeft35;

  @NonNull
  public final LinearLayout svMedia;

  @NonNull
  public final LinearLayout svRight;

  /**
   * Typed as TyperTextView rather than TextView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final TyperTextView tvChatcontent;

  /**
   * The subclass passes views already cast, in alphabetical order of the field names. A layout
   * change that adds or renames an id shifts these positions, and the subclass's argument list
   * must move with them.
   */
  protected ActHomeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottom, LinearLayout idBottomLl, EditText idEtContent, TextView idIcon,
      ImageView idIv3Ic, ImageView idIv4Ic, ImageView idIvMediaIc, ImageView idIvMediaIcLock,
      ImageView idIvRightIc, ImageView idIvSend, ImageView idMore, ImageView idMp3,
      LinearLayoutCompat idMp3Ll, TextView idName, ImageView idRetry, ImageView idSearch,
      ImageView idSendRecord, Toolbar idToolbar, ImageView ivHistory, ImageView ivUser,
      LabelsView labels, LinearLayout llSendTv, LinearLayout llStart, PAGImageView pagView,
      RecyclerView rl, LinearLayout svLeft35, LinearLayout svMedia, LinearLayout svRight,
      TyperTextView tvChatcontent) {
    // The count passed here sizes the base class's observed-field table; zero means no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.idBottomLl = idBottomLl;
    this.idEtContent = idEtContent;
    this.idIcon = idIcon;
    this.idIv3Ic = idIv3Ic;
    this.idIv4Ic = idIv4Ic;
    this.idIvMediaIc = idIvMediaIc;
    this.idIvMediaIcLock = idIvMediaIcLock;
    this.idIvRightIc = idIvRightIc;
    this.idIvSend = idIvSend;
    this.idMore = idMore;
    this.idMp3 = idMp3;
    this.idMp3Ll = idMp3Ll;
    this.idName = idName;
    this.idRetry = idRetry;
    this.idSearch = idSearch;
    this.idSendRecord = idSendRecord;
    this.idToolbar = idToolbar;
    this.ivHistory = ivHistory;
    this.ivUser = ivUser;
    this.labels = labels;
    this.llSendTv = llSendTv;
    this.llStart = llStart;
    this.pagView = pagView;
    this.rl = rl;
    this.svLeft35 = svLeft35;
    this.svMedia = svMedia;
    this.svRight = svRight;
    this.tvChatcontent = tvChatcontent;
  }

  @NonNull
  public static ActHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false only uses parent to create the
    // root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned binding is cast without a check, so R.layout.act_home_chat must produce this
    // binding type.
    return ViewDataBinding.<ActHomeChatBinding>inflateInternal(inflater, R.layout.act_home_chat, parent, attachToParent, component);
  }

  @NonNull
  public static ActHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is detached and has no container layout params
    // until the caller adds it.
    return ViewDataBinding.<ActHomeChatBinding>inflateInternal(inflater, R.layout.act_home_chat, null, false, component);
  }

  public static ActHomeChatBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from act_home_chat, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHomeChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.act_home_chat, so the view must be that layout's root.
    return (ActHomeChatBinding)bind(component, view, R.layout.act_home_chat);
  }
}
