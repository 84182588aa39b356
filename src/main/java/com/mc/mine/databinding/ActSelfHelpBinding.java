/*
 * Exposes the act_self_help views as typed final fields: six TextViews, a toolbar and a title
 * TextView. The static factories inflate act_self_help or bind an inflated root using the default
 * binding component, so callers reach these views without looking them up by id.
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

public abstract class ActSelfHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView idMineClickTermination;

  @NonNull
  public final TextView idMineInvoicing;

  @NonNull
  public final TextView idMineOrderBuy;

  @NonNull
  public final TextView idMineOrderVip;

  @NonNull
  public final TextView idMineRefund;

  @NonNull
  public final TextView idMineUnbindDevice;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Parameters follow field-name order, not layout order: idMineClickTermination comes first
   * though its view sits in slot 8, and idMineUnbindDevice comes sixth though it sits in slot 3.
   */
  protected ActSelfHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idMineClickTermination,
      TextView idMineInvoicing,
      TextView idMineOrderBuy,
      TextView idMineOrderVip,
      TextView idMineRefund,
      TextView idMineUnbindDevice,
      Toolbar idToolbar,
      TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMineClickTermination = idMineClickTermination;
    this.idMineInvoicing = idMineInvoicing;
    this.idMineOrderBuy = idMineOrderBuy;
    this.idMineOrderVip = idMineOrderVip;
    this.idMineRefund = idMineRefund;
    this.idMineUnbindDevice = idMineUnbindDevice;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // caller adds the view later.
    return ViewDataBinding.<ActSelfHelpBinding>inflateInternal(inflater, R.layout.act_self_help, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSelfHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActSelfHelpBinding>inflateInternal(inflater, R.layout.act_self_help, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSelfHelpBinding bind(@NonNull View view) {
    // Binds an existing view against the act_self_help layout id and casts the result to this
    // type.
    return (ActSelfHelpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_self_help);
  }
}
