/*
 * Gives typed access to the single SettingBar in the item_menu_ues layout through the field
 * idMineVideo, which the constructor sets once. The inflate methods create the layout and bind
 * wraps an existing view, both using DataBindingUtil's default component.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mb.widget.layout.SettingBar;
import com.mc.mine.R;

public abstract class ItemMenuUesBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar idMineVideo;

  /**
   * The only view parameter is the SettingBar, which a subclass takes from its mapped views.
   */
  protected ItemMenuUesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar idMineVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMineVideo = idMineVideo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMenuUesBinding>inflateInternal(inflater, R.layout.item_menu_ues, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuUesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMenuUesBinding>inflateInternal(inflater, R.layout.item_menu_ues, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_menu_ues tree for the cast to ItemMenuUesBinding to hold.
   */
  @NonNull
  public static ItemMenuUesBinding bind(@NonNull View view) {
    return (ItemMenuUesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_menu_ues);
  }
}
