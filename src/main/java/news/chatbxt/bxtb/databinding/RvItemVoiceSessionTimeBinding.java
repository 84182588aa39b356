/*
 * Typed holder for the single date TextView of a header row, with an inflate factory for adapters.
 */
package news.chatbxt.bxtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import news.chatbxt.bxtb.R;

/**
 * Binding of rv_item_voice_session_time: a date header of the voice history drawer.
 */
public abstract class RvItemVoiceSessionTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView idSessionTime;

  protected RvItemVoiceSessionTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idSessionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSessionTime = idSessionTime;
  }

  /**
   * Uses the default DataBindingComponent; the returned binding exposes idSessionTime directly for
   * the adapter to fill.
   */
  @NonNull
  public static RvItemVoiceSessionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RvItemVoiceSessionTimeBinding>inflateInternal(inflater, R.layout.rv_item_voice_session_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
