/*
 * Gives typed access to the four text views of one payment list item: end time, name, start time
 * and state. The constructor sets each field once. The inflate methods build R.layout.item_payment
 * and bind wraps an existing item view, all through DataBindingUtil's default component.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.mine.R;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemPaymentEndTime;

  @NonNull
  public final TextView idItemPaymentName;

  @NonNull
  public final TextView idItemPaymentStartTime;

  @NonNull
  public final TextView idItemPaymentState;

  /**
   * The parameters run in alphabetical order of field name, so end time comes before start time. A
   * subclass must keep this order, because all four are TextViews and a swap would not fail any
   * cast.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemPaymentEndTime,
      TextView idItemPaymentName,
      TextView idItemPaymentStartTime,
      TextView idItemPaymentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemPaymentEndTime = idItemPaymentEndTime;
    this.idItemPaymentName = idItemPaymentName;
    this.idItemPaymentStartTime = idItemPaymentStartTime;
    this.idItemPaymentState = idItemPaymentState;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the caller, usually a list
   * adapter, decides where the item is added.
   */
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_payment tree for the cast to ItemPaymentBinding to hold.
   */
  @NonNull
  public static ItemPaymentBinding bind(@NonNull View view) {
    return (ItemPaymentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_payment);
  }
}
