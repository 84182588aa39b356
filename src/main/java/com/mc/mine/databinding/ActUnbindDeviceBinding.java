/*
 * Holds typed references to the eleven views of the unbind-device layout, so callers can reach
 * each view without looking it up. The constructor fills these fields once and they never change
 * afterwards. The inflate methods build R.layout.act_unbind_device and return its binding, while
 * bind wraps a view tree that is already inflated. All three go through DataBindingUtil's default
 * component, and the concrete subclass supplies the actual view instances.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.mine.R;

public abstract class ActUnbindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView idUnbindDevCom;

  @NonNull
  public final LinearLayout idUnbindDevInfo;

  @NonNull
  public final ImageView idUnbindDevIv;

  @NonNull
  public final LinearLayout idUnbindDevLl;

  @NonNull
  public final TextView idUnbindDevTime;

  @NonNull
  public final TextView idUnbindSubmit;

  @NonNull
  public final TextView idUserDevice;

  @NonNull
  public final TextView idUserId;

  @NonNull
  public final TextView idUserPhone;

  /**
   * Receives the views in alphabetical order of field name, from idToolbar to idUserPhone. A
   * subclass must pass them in exactly this sequence, otherwise a view of a compatible type lands
   * in the wrong field without any error.
   */
  protected ActUnbindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar idToolbar,
      TextView idTvTitle,
      TextView idUnbindDevCom,
      LinearLayout idUnbindDevInfo,
      ImageView idUnbindDevIv,
      LinearLayout idUnbindDevLl,
      TextView idUnbindDevTime,
      TextView idUnbindSubmit,
      TextView idUserDevice,
      TextView idUserId,
      TextView idUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.idUnbindDevCom = idUnbindDevCom;
    this.idUnbindDevInfo = idUnbindDevInfo;
    this.idUnbindDevIv = idUnbindDevIv;
    this.idUnbindDevLl = idUnbindDevLl;
    this.idUnbindDevTime = idUnbindDevTime;
    this.idUnbindSubmit = idUnbindSubmit;
    this.idUserDevice = idUserDevice;
    this.idUserId = idUserId;
    this.idUserPhone = idUserPhone;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActUnbindDeviceBinding>inflateInternal(inflater, R.layout.act_unbind_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActUnbindDeviceBinding>inflateInternal(inflater, R.layout.act_unbind_device, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from R.layout.act_unbind_device, because the
   * result is cast to this binding type.
   */
  @NonNull
  public static ActUnbindDeviceBinding bind(@NonNull View view) {
    return (ActUnbindDeviceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_unbind_device);
  }
}
