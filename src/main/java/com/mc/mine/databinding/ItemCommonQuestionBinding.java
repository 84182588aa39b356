/*
 * Gives typed access to the two text views of one common-question list item: a title and the text
 * under it. The constructor sets both fields once. The inflate methods build
 * R.layout.item_common_question, and bind wraps an item view that is already inflated; both use
 * DataBindingUtil's default component.
 */
package com.mc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.mine.R;

public abstract class ItemCommonQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView idItemCommon;

  @NonNull
  public final TextView idItemTitle;

  /**
   * Takes idItemCommon before idItemTitle, the alphabetical order of the field names. A subclass
   * must follow this order, because swapping two TextViews would not fail the cast.
   */
  protected ItemCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idItemCommon,
      TextView idItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemCommon = idItemCommon;
    this.idItemTitle = idItemTitle;
  }

  /**
   * Passing the list's parent as root with attachToRoot false gives the item its layout parameters
   * without adding it to the parent.
   */
  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCommonQuestionBinding>inflateInternal(inflater, R.layout.item_common_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCommonQuestionBinding>inflateInternal(inflater, R.layout.item_common_question, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_common_question tree for the cast to hold.
   */
  @NonNull
  public static ItemCommonQuestionBinding bind(@NonNull View view) {
    return (ItemCommonQuestionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_common_question);
  }
}
