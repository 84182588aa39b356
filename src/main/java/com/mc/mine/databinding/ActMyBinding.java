/*
 * Holds typed references to the views of the act_my layout and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads hand R.layout.act_my to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The class is abstract, and the concrete binding's constructor fills every
 * final field once, so callers read views straight from these fields instead of looking them up by
 * id.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mb.widget.layout.SettingBar;
import com.mc.mine.R;

/**
 * Exposes the layout's views as public final fields that are set only in the constructor and
 * cannot be reassigned after binding.
 */
public abstract class ActMyBinding extends ViewDataBinding {
  /**
   * The declared types of these fields must match the widget classes used in act_my, because the
   * subclass casts each inflated view to them when it builds the binding.
   */
  @NonNull
  public final RecyclerView idMenuUse;

  @NonNull
  public final SettingBar idMineAbout;

  @NonNull
  public final SettingBar idMineCancel;

  @NonNull
  public final SettingBar idMineClearCache;

  @NonNull
  public final SettingBar idMineCustomer;

  @NonNull
  public final SettingBar idMineEmail;

  @NonNull
  public final ConstraintLayout idMineLevel;

  @NonNull
  public final LinearLayout idMineLogin;

  @NonNull
  public final SettingBar idMineLogout;

  @NonNull
  public final SettingBar idMineName;

  @NonNull
  public final SettingBar idMineOrder;

  @NonNull
  public final SettingBar idMinePhone;

  @NonNull
  public final SettingBar idMinePrivacy;

  @NonNull
  public final SettingBar idMineSelfService;

  @NonNull
  public final SettingBar idMineService;

  @NonNull
  public final SettingBar idMineSuggest;

  @NonNull
  public final SettingBar idMineUpdate;

  @NonNull
  public final SettingBar idMineUsage;

  @NonNull
  public final TextView idMineVideoTxt;

  @NonNull
  public final ConstraintLayout idMineVip35;

  @NonNull
  public final ConstraintLayout idMineVip40;

  @NonNull
  public final SettingBar idMineVipVoice;

  @NonNull
  public final NestedScrollView idRlHome;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView idVip35Renew;

  @NonNull
  public final TextView idVip35Time;

  @NonNull
  public final TextView idVip40Renew;

  @NonNull
  public final TextView idVip40Time;

  @NonNull
  public final TextView idVipLevelRenew;

  @NonNull
  public final TextView idVipLevelTime;

  /**
   * Takes the binding component, the inflated root and the count of observed local fields for the
   * base class, then one view per field in a fixed order. Many parameters share a type, so a swap
   * would compile but bind the wrong view.
   */
  protected ActMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idMenuUse, SettingBar idMineAbout, SettingBar idMineCancel,
      SettingBar idMineClearCache, SettingBar idMineCustomer, SettingBar idMineEmail,
      ConstraintLayout idMineLevel, LinearLayout idMineLogin, SettingBar idMineLogout,
      SettingBar idMineName, SettingBar idMineOrder, SettingBar idMinePhone,
      SettingBar idMinePrivacy, SettingBar idMineSelfService, SettingBar idMineService,
      SettingBar idMineSuggest, SettingBar idMineUpdate, SettingBar idMineUsage,
      TextView idMineVideoTxt, ConstraintLayout idMineVip35, ConstraintLayout idMineVip40,
      SettingBar idMineVipVoice, NestedScrollView idRlHome, Toolbar idToolbar, TextView idTvTitle,
      TextView idVip35Renew, TextView idVip35Time, TextView idVip40Renew, TextView idVip40Time,
      TextView idVipLevelRenew, TextView idVipLevelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMenuUse = idMenuUse;
    this.idMineAbout = idMineAbout;
    this.idMineCancel = idMineCancel;
    this.idMineClearCache = idMineClearCache;
    this.idMineCustomer = idMineCustomer;
    this.idMineEmail = idMineEmail;
    this.idMineLevel = idMineLevel;
    this.idMineLogin = idMineLogin;
    this.idMineLogout = idMineLogout;
    this.idMineName = idMineName;
    this.idMineOrder = idMineOrder;
    this.idMinePhone = idMinePhone;
    this.idMinePrivacy = idMinePrivacy;
    this.idMineSelfService = idMineSelfService;
    this.idMineService = idMineService;
    this.idMineSuggest = idMineSuggest;
    this.idMineUpdate = idMineUpdate;
    this.idMineUsage = idMineUsage;
    this.idMineVideoTxt = idMineVideoTxt;
    this.idMineVip35 = idMineVip35;
    this.idMineVip40 = idMineVip40;
    this.idMineVipVoice = idMineVipVoice;
    this.idRlHome = idRlHome;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.idVip35Renew = idVip35Renew;
    this.idVip35Time = idVip35Time;
    this.idVip40Renew = idVip40Renew;
    this.idVip40Time = idVip40Time;
    this.idVipLevelRenew = idVipLevelRenew;
    this.idVipLevelTime = idVipLevelTime;
  }

  /**
   * Inflates act_my with the default component. With attachToRoot true the layout is added to
   * root; with false, root only supplies layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return the binding built for
    // R.layout.act_my as this type.
    return ViewDataBinding.<ActMyBinding>inflateInternal(inflater, R.layout.act_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor given parent layout parameters,
   * and the caller must add the root view itself.
   */
  @NonNull
  public static ActMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActMyBinding>inflateInternal(inflater, R.layout.act_my, null, false, component);
  }

  /**
   * Binds to a view already inflated from act_my, using the default component.
   */
  @NonNull
  public static ActMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call for R.layout.act_my is cast to this type, so view is
    // expected to be the root of that layout.
    return (ActMyBinding)bind(component, view, R.layout.act_my);
  }
}
