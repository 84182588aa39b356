/*
 * Gives typed access to the four text views of one order list item: money, number, time and type.
 * The constructor sets each field once. The inflate methods build R.layout.item_order and bind
 * wraps an item view that is already inflated, all through DataBindingUtil's default component.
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

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemOrderMoney;

  @NonNull
  public final TextView idItemOrderNum;

  @NonNull
  public final TextView idItemOrderTime;

  @NonNull
  public final TextView idItemOrderType;

  /**
   * Takes the four TextViews in alphabetical order of field name: money, number, time, type.
   * Because all four have the same type, passing them in another order would put text in the wrong
   * field without any error.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemOrderMoney,
      TextView idItemOrderNum,
      TextView idItemOrderTime,
      TextView idItemOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemOrderMoney = idItemOrderMoney;
    this.idItemOrderNum = idItemOrderNum;
    this.idItemOrderTime = idItemOrderTime;
    this.idItemOrderType = idItemOrderType;
  }

  /**
   * For list items, pass the parent as root with attachToRoot false, so the item gets its layout
   * parameters without being added to the parent.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_order tree for the cast to hold.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View view) {
    return (ItemOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order);
  }
}
