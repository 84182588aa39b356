package com.mc.session.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_search; no screen of the app opens it, so it names no view.
 */
public abstract class ActSearchBinding extends ViewDataBinding {
  /**
   * Hands everything to ViewDataBinding; the Impl passes zero observed local fields.
   */
  protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
