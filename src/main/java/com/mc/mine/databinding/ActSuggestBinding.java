/*
 * Exposes the act_suggest views as typed final fields: two EditText inputs, a TextView, a toolbar
 * and a title TextView. The static factories inflate act_suggest, with or without a parent, or
 * bind an already inflated root, each through the default binding component, and return the
 * subclass the library picks for this layout.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.mine.R;

public abstract class ActSuggestBinding extends ViewDataBinding {
  @NonNull
  public final EditText idSuggestDescribe;

  @NonNull
  public final EditText idSuggestDesire;

  @NonNull
  public final TextView idSuggestSubmit;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Each view argument is stored once in a final field; the order here is the contract the
   * concrete subclass must follow when it passes its slots.
   */
  protected ActSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idSuggestDescribe,
      EditText idSuggestDesire,
      TextView idSuggestSubmit,
      Toolbar idToolbar,
      TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSuggestDescribe = idSuggestDescribe;
    this.idSuggestDesire = idSuggestDesire;
    this.idSuggestSubmit = idSuggestSubmit;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActSuggestBinding>inflateInternal(inflater, R.layout.act_suggest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller adds the root itself.
    return ViewDataBinding.<ActSuggestBinding>inflateInternal(inflater, R.layout.act_suggest, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSuggestBinding bind(@NonNull View view) {
    return (ActSuggestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_suggest);
  }
}
