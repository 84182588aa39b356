/*
 * Gives typed access to the sixteen views of the received-message row: text views, image views, a
 * LinearLayoutCompat, a LabelsView and a PAGImageView. The inflate overloads create the row from
 * R.layout.row_received_message. The bind overloads wrap an existing row view, and those without a
 * component pass DataBindingUtil.getDefaultComponent(). Every field is final and set once by the
 * constructor, which RowReceivedMessageBindingImpl calls with the views it mapped.
 */
package com.mc.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import org.libpag.PAGImageView;
import com.mc.session.R;

public abstract class RowReceivedMessageBinding extends ViewDataBinding {
  /**
   * A TextView, filled from slot 3, the view with R.id.id_icon.
   */
  @NonNull
  public final TextView idIcon;

  @NonNull
  public final ImageView idMore;

  @NonNull
  public final ImageView idMp3;

  /**
   * A LinearLayoutCompat, not a plain LinearLayout, so any cast must use that type.
   */
  @NonNull
  public final LinearLayoutCompat idMp3Ll;

  @NonNull
  public final TextView idName;

  @NonNull
  public final ImageView idRetry;

  @NonNull
  public final ImageView idSearch;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final ImageView imgProgressPaly;

  /**
   * LabelsView from com.donkingliang.labels; filled from slot 8, R.id.labels.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llItem;

  /**
   * PAGImageView from org.libpag; filled from slot 12, R.id.pag_view.
   */
  @NonNull
  public final PAGImageView pagView;

  /**
   * Filled from slot 0, the layout root, rather than from an id-mapped view.
   */
  @NonNull
  public final LinearLayout rlBubbleOut;

  @NonNull
  public final LinearLayout rowMegLl;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  /**
   * Parameters are in alphabetical field order, not the layout's slot order, so a caller must
   * match each view to its name. For example, idMore comes second but holds slot 15.
   */
  protected RowReceivedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idIcon, ImageView idMore, ImageView idMp3, LinearLayoutCompat idMp3Ll, TextView idName, ImageView idRetry, ImageView idSearch, ImageView imgProgress, ImageView imgProgressPaly, LabelsView labels, LinearLayout llItem, PAGImageView pagView, LinearLayout rlBubbleOut, LinearLayout rowMegLl, TextView timestamp, TextView tvChatcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIcon = idIcon;
    this.idMore = idMore;
    this.idMp3 = idMp3;
    this.idMp3Ll = idMp3Ll;
    this.idName = idName;
    this.idRetry = idRetry;
    this.idSearch = idSearch;
    this.imgProgress = imgProgress;
    this.imgProgressPaly = imgProgressPaly;
    this.labels = labels;
    this.llItem = llItem;
    this.pagView = pagView;
    this.rlBubbleOut = rlBubbleOut;
    this.rowMegLl = rowMegLl;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
  }

  @NonNull
  public static RowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent gives the row proper layout params; attachToParent should follow what the
    // list or container expects.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RowReceivedMessageBinding>inflateInternal(inflater, R.layout.row_received_message, parent, attachToParent, component);
  }

  @NonNull
  public static RowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching; getRoot() has to be added to a view tree
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReceivedMessageBinding>inflateInternal(inflater, R.layout.row_received_message, null, false, component);
  }

  public static RowReceivedMessageBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_received_message, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReceivedMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup by layout id is cast to this class.
    return (RowReceivedMessageBinding)bind(component, view, R.layout.row_received_message);
  }
}
