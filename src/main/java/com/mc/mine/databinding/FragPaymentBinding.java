/*
 * Gives typed access to the two views of the payment-list fragment layout, a RecyclerView and a
 * SmartRefreshLayout. Both fields are set once in the constructor. The static inflate and bind
 * methods create the binding for R.layout.frag_payment through DataBindingUtil's default
 * component.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idSrf;

  /**
   * Parameters follow the alphabetical order of the field names, so idRv comes before idSrf; a
   * subclass must pass them in that order.
   */
  protected FragPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv,
      SmartRefreshLayout idSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idSrf = idSrf;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the returned tree is not
   * attached to it.
   */
  @NonNull
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragPaymentBinding>inflateInternal(inflater, R.layout.frag_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragPaymentBinding>inflateInternal(inflater, R.layout.frag_payment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a frag_payment tree for the cast to this binding type to hold.
   */
  @NonNull
  public static FragPaymentBinding bind(@NonNull View view) {
    return (FragPaymentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_payment);
  }
}
