/*
 * Gives typed access to the views of the item_buy_vip_4_0 layout: idHotTxt, a LinearLayout and
 * TextViews for the title, the price, idItemVipPriceDw and the original price. inflate inflates
 * that layout with DataBindingUtil's default component, adding it to root only when attachToRoot
 * is true. bind wraps a view already inflated from it. All six view fields are final and set once
 * by the constructor.
 */
package com.mp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mp.common.R;

public abstract class ItemBuyVip40Binding extends ViewDataBinding {
  @NonNull
  public final TextView idHotTxt;

  @NonNull
  public final LinearLayout idItemVipLl;

  @NonNull
  public final TextView idItemVipOriginalPrice;

  @NonNull
  public final TextView idItemVipPrice;

  @NonNull
  public final TextView idItemVipPriceDw;

  @NonNull
  public final TextView idItemVipTitle;

  /**
   * Views arrive in field order, with idHotTxt first, whatever their order in the layout.
   */
  protected ItemBuyVip40Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idHotTxt,
      LinearLayout idItemVipLl,
      TextView idItemVipOriginalPrice,
      TextView idItemVipPrice,
      TextView idItemVipPriceDw,
      TextView idItemVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idHotTxt = idHotTxt;
    this.idItemVipLl = idItemVipLl;
    this.idItemVipOriginalPrice = idItemVipOriginalPrice;
    this.idItemVipPrice = idItemVipPrice;
    this.idItemVipPriceDw = idItemVipPriceDw;
    this.idItemVipTitle = idItemVipTitle;
  }

  @NonNull
  public static ItemBuyVip40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBuyVip40Binding>inflateInternal(inflater, R.layout.item_buy_vip_4_0, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyVip40Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attaching; the caller adds the returned root view.
    return ViewDataBinding.<ItemBuyVip40Binding>inflateInternal(inflater, R.layout.item_buy_vip_4_0, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyVip40Binding bind(@NonNull View view) {
    // The cast assumes the binding found for this view is one for item_buy_vip_4_0.
    return (ItemBuyVip40Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_buy_vip_4_0);
  }
}
