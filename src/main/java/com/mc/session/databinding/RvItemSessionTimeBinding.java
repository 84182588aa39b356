/*
 * Holds the date-header row's single TextView and inflates rv_item_session_time with the default
 * component; the subclass supplies the view.
 */
package com.mc.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.session.R;

/**
 * Binding of rv_item_session_time: a date header of the chat history drawer.
 */
public abstract class RvItemSessionTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView idSessionTime;

  /**
   * The subclass passes an observed-field count of 0.
   */
  protected RvItemSessionTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idSessionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSessionTime = idSessionTime;
  }

  @NonNull
  public static RvItemSessionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent, as ChatHistoryAdapter does, sizes the row by the
    // parent's layout params without adding it.
    return ViewDataBinding.<RvItemSessionTimeBinding>inflateInternal(inflater, R.layout.rv_item_session_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
