/*
 * Gives typed access to the two views of the order-list fragment layout, a RecyclerView and a
 * SmartRefreshLayout. The constructor sets both fields once. The inflate methods and bind create
 * the binding through DataBindingUtil's default component for R.layout.frag_order.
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

public abstract class FragOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idSrf;

  /**
   * Parameters run in alphabetical order of field name, so idRv comes before idSrf whatever their
   * order in the layout.
   */
  protected FragOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv,
      SmartRefreshLayout idSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idSrf = idSrf;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragOrderBinding>inflateInternal(inflater, R.layout.frag_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragOrderBinding>inflateInternal(inflater, R.layout.frag_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from R.layout.frag_order, because the result is
   * cast to FragOrderBinding.
   */
  @NonNull
  public static FragOrderBinding bind(@NonNull View view) {
    return (FragOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_order);
  }
}
