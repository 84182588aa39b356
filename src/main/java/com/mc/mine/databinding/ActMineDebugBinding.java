/*
 * Binding type for the act_mine_debug layout with no view fields, so the root view from the base
 * class is the only handle it gives. The three static factories inflate or bind the layout with
 * the default binding component.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.mine.R;

public abstract class ActMineDebugBinding extends ViewDataBinding {
  protected ActMineDebugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActMineDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActMineDebugBinding>inflateInternal(inflater, R.layout.act_mine_debug, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMineDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // adds the root to a container itself.
    return ViewDataBinding.<ActMineDebugBinding>inflateInternal(inflater, R.layout.act_mine_debug, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMineDebugBinding bind(@NonNull View view) {
    return (ActMineDebugBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_mine_debug);
  }
}
