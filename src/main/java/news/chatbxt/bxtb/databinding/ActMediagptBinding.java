/*
 * Holds typed references to the eleven views of act_mediagpt that have ids. They are final and set
 * once, by the subclass constructor.
 */
package news.chatbxt.bxtb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGView;

/**
 * Binding of act_mediagpt: the voice chat screen.
 */
public abstract class ActMediagptBinding extends ViewDataBinding {
  @NonNull
  public final Button bt1;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llStart;

  /**
   * pagViewFinish is an org.libpag PAGView rather than a platform widget, so it needs that library
   * at runtime.
   */
  @NonNull
  public final PAGView pagViewFinish;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvVoiceType;

  /**
   * The view arguments come in alphabetical order of field name, not layout order. The subclass
   * picks each one from its bindings array by slot, so adding a view means changing both this
   * parameter list and that mapping. The subclass passes 0 as _localFieldCount.
   */
  protected ActMediagptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt1, FrameLayout flContent, FrameLayout flVoice, ImageView ivHistory, ImageView ivPlayState, ImageView ivSetting, LinearLayout llFinish, LinearLayout llStart, PAGView pagViewFinish, TextView tvVoiceTime, TextView tvVoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt1 = bt1;
    this.flContent = flContent;
    this.flVoice = flVoice;
    this.ivHistory = ivHistory;
    this.ivPlayState = ivPlayState;
    this.ivSetting = ivSetting;
    this.llFinish = llFinish;
    this.llStart = llStart;
    this.pagViewFinish = pagViewFinish;
    this.tvVoiceTime = tvVoiceTime;
    this.tvVoiceType = tvVoiceType;
  }
}
