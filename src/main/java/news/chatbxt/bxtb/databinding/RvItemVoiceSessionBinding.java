/*
 * Typed holder for the five views with ids in a session row: the icon, the name, the description,
 * and the rename and delete icons. It also has an inflate factory that adapter code can call in
 * place of LayoutInflater.
 */
package news.chatbxt.bxtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import news.chatbxt.bxtb.R;

/**
 * Binding of rv_item_voice_session: a session row of the voice history drawer.
 */
public abstract class RvItemVoiceSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idGptIcon;

  @NonNull
  public final TextView idSessionDescribe;

  @NonNull
  public final TextView idSessionName;

  @NonNull
  public final ImageView itemSessionDelete;

  @NonNull
  public final ImageView itemSessionRename;

  /**
   * Views arrive in alphabetical order of field name; the Impl takes each from its bindings array
   * by slot, for example idSessionDescribe from slot 3.
   */
  protected RvItemVoiceSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idGptIcon, TextView idSessionDescribe, TextView idSessionName, ImageView itemSessionDelete, ImageView itemSessionRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idGptIcon = idGptIcon;
    this.idSessionDescribe = idSessionDescribe;
    this.idSessionName = idSessionName;
    this.itemSessionDelete = itemSessionDelete;
    this.itemSessionRename = itemSessionRename;
  }

  /**
   * Inflates rv_item_voice_session with the default DataBindingComponent; with attachToRoot false,
   * root only supplies layout params, as a RecyclerView adapter needs.
   */
  @NonNull
  public static RvItemVoiceSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RvItemVoiceSessionBinding>inflateInternal(inflater, R.layout.rv_item_voice_session, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
