/*
 * Exposes the nine views of the act_login layout as typed final fields: two EditText inputs, a
 * LinearLayout, a CheckBox, three TextViews, a Toolbar and a CountdownView. The static factories
 * inflate the layout or bind an existing root through the default binding component and return the
 * subclass chosen for this layout id.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mb.widget.view.CountdownView;
import com.mc.mine.R;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout idLoginBodyLl;

  @NonNull
  public final CheckBox idLoginCheck;

  @NonNull
  public final TextView idLoginCheckTv;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final CountdownView sentCode;

  /**
   * Fields are assigned in parameter order, which follows field names rather than layout position,
   * so etCode arrives from slot 5 while etPhone arrives from slot 4 in the subclass.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etPhone,
      LinearLayout idLoginBodyLl,
      CheckBox idLoginCheck,
      TextView idLoginCheckTv,
      Toolbar idToolbar,
      TextView idTvTitle,
      TextView phoneLogin,
      CountdownView sentCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.idLoginBodyLl = idLoginBodyLl;
    this.idLoginCheck = idLoginCheck;
    this.idLoginCheckTv = idLoginCheckTv;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.phoneLogin = phoneLogin;
    this.sentCode = sentCode;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view against the act_login layout id and casts the result to this
    // type.
    return (ActLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_login);
  }
}
