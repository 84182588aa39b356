/*
 * Typed handles for the act_customer layout: a toolbar, a title, a RecyclerView and a second text
 * view, plus static inflate and bind helpers. ActCustomerBindingImpl sets the four fields once in
 * its constructor from the slots that mapBindings fills.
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
import androidx.recyclerview.widget.RecyclerView;
import com.mc.mine.R;

public abstract class ActCustomerBinding extends ViewDataBinding {
  /**
   * Each public field is a view with an id in the layout, assigned once and final.
   */
  @NonNull
  public final TextView idCustomerBtu;

  @NonNull
  public final RecyclerView idCustomerRv;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass picks each one from
   * its slot.
   */
  protected ActCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idCustomerBtu,
      RecyclerView idCustomerRv,
      Toolbar idToolbar,
      TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCustomerBtu = idCustomerBtu;
    this.idCustomerRv = idCustomerRv;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the tree stays
    // unattached.
    return ViewDataBinding.<ActCustomerBinding>inflateInternal(inflater, R.layout.act_customer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActCustomerBinding>inflateInternal(inflater, R.layout.act_customer, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCustomerBinding bind(@NonNull View view) {
    // For a view already inflated from act_customer; the cast assumes that layout.
    return (ActCustomerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_customer);
  }
}
