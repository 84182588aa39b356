/*
 * Exposes the four views of the act_log_off layout, two text buttons, a toolbar and a title, as
 * typed final fields. Instances come from the static factories, which inflate the layout or attach
 * to an already inflated root through the default binding component.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.mine.R;

public abstract class ActLogOffBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Stores each view exactly once; the subclass passes them in this order from its slot array, so
   * reordering these parameters means reordering its casts too.
   */
  protected ActLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanel,
      TextView btnConfirm,
      Toolbar idToolbar,
      TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanel = btnCanel;
    this.btnConfirm = btnConfirm;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActLogOffBinding>inflateInternal(inflater, R.layout.act_log_off, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ActLogOffBinding>inflateInternal(inflater, R.layout.act_log_off, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLogOffBinding bind(@NonNull View view) {
    return (ActLogOffBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_log_off);
  }
}
