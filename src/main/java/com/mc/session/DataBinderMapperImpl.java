/*
 * Resolves the session module's layout resources to their binding classes, and back again.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local id. getDataBinder switches on
 * that id and checks the root view's tag before building the matching binding. getLayoutId maps a
 * tag string back to its resource id through InnerLayoutIdLookup. Layouts missing from the tables
 * get null or 0, and collectDependencies lists the mappers of the base adapters and the common
 * module. The tables must stay in step: each layout needs a local id, a resource-id entry, a
 * switch case and a tag entry.
 */
package com.mc.session;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.session.databinding.ActChatBindingImpl;
import com.mc.session.databinding.ActDebugBindingImpl;
import com.mc.session.databinding.ActHomeChatBindingImpl;
import com.mc.session.databinding.ActSearchBindingImpl;
import com.mc.session.databinding.ChatNoticeItemBindingImpl;
import com.mc.session.databinding.ItemHomeChatMsgBindingImpl;
import com.mc.session.databinding.RowReceivedMessageBindingImpl;
import com.mc.session.databinding.RowReceivedPictureBindingImpl;
import com.mc.session.databinding.RowReceivedVideoBindingImpl;
import com.mc.session.databinding.RowReceivedVoiceBindingImpl;
import com.mc.session.databinding.RowSendMessageBindingImpl;
import com.mc.session.databinding.RowSendPictureBindingImpl;
import com.mc.session.databinding.RowSendVideoBindingImpl;
import com.mc.session.databinding.RowSendVoiceBindingImpl;
import com.mc.session.databinding.RvItemSessionBindingImpl;
import com.mc.session.databinding.RvItemSessionTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run from 1 to 16 with no gaps. Zero is never used, because SparseIntArray.get
   * returns 0 for an unknown key, and getDataBinder reads that as a layout this module does not
   * handle.
   */
  private static final int LAYOUT_ACTCHAT = 1;

  private static final int LAYOUT_ACTDEBUG = 2;

  private static final int LAYOUT_ACTHOMECHAT = 3;

  private static final int LAYOUT_ACTSEARCH = 4;

  private static final int LAYOUT_CHATNOTICEITEM = 5;

  private static final int LAYOUT_ITEMHOMECHATMSG = 6;

  private static final int LAYOUT_ROWRECEIVEDMESSAGE = 7;

  private static final int LAYOUT_ROWRECEIVEDPICTURE = 8;

  private static final int LAYOUT_ROWRECEIVEDVIDEO = 9;

  private static final int LAYOUT_ROWRECEIVEDVOICE = 10;

  private static final int LAYOUT_ROWSENDMESSAGE = 11;

  private static final int LAYOUT_ROWSENDPICTURE = 12;

  private static final int LAYOUT_ROWSENDVIDEO = 13;

  private static final int LAYOUT_ROWSENDVOICE = 14;

  private static final int LAYOUT_RVITEMSESSION = 15;

  private static final int LAYOUT_RVITEMSESSIONTIME = 16;

  /**
   * Sized for the sixteen layouts registered below. SparseIntArray grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each R.layout value is paired with exactly one local id. Adding a layout here without a
    // matching case in the switch makes getDataBinder fall through to null, even though the lookup
    // succeeded.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.act_chat, LAYOUT_ACTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.act_debug, LAYOUT_ACTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.act_home_chat, LAYOUT_ACTHOMECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.chat_notice_item, LAYOUT_CHATNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.item_home_chat_msg, LAYOUT_ITEMHOMECHATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.row_received_message, LAYOUT_ROWRECEIVEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.row_received_picture, LAYOUT_ROWRECEIVEDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.row_received_video, LAYOUT_ROWRECEIVEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.row_received_voice, LAYOUT_ROWRECEIVEDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.row_send_message, LAYOUT_ROWSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.row_send_picture, LAYOUT_ROWSENDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.row_send_video, LAYOUT_ROWSENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.row_send_voice, LAYOUT_ROWSENDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.rv_item_session, LAYOUT_RVITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.session.R.layout.rv_item_session_time, LAYOUT_RVITEMSESSIONTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId returns 0, which fails the next check and leads straight to the final
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view tells which layout file produced the view. A null tag is treated
      // as an error instead of falling back to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.act_chat gives local id 1. The tag must then equal
      // "layout/act_chat_0" to build ActChatBindingImpl. Any other non-null tag throws
      // IllegalArgumentException naming act_chat and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCHAT: {
          // equals is called on the literal, so comparing it with a tag that is not a String
          // simply returns false.
          if ("layout/act_chat_0".equals(tag)) {
            return new ActChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEBUG: {
          if ("layout/act_debug_0".equals(tag)) {
            return new ActDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHOMECHAT: {
          if ("layout/act_home_chat_0".equals(tag)) {
            return new ActHomeChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_home_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCH: {
          if ("layout/act_search_0".equals(tag)) {
            return new ActSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATNOTICEITEM: {
          if ("layout/chat_notice_item_0".equals(tag)) {
            return new ChatNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECHATMSG: {
          if ("layout/item_home_chat_msg_0".equals(tag)) {
            return new ItemHomeChatMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_chat_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECEIVEDMESSAGE: {
          if ("layout/row_received_message_0".equals(tag)) {
            return new RowReceivedMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_received_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECEIVEDPICTURE: {
          if ("layout/row_received_picture_0".equals(tag)) {
            return new RowReceivedPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_received_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECEIVEDVIDEO: {
          if ("layout/row_received_video_0".equals(tag)) {
            return new RowReceivedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_received_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECEIVEDVOICE: {
          if ("layout/row_received_voice_0".equals(tag)) {
            return new RowReceivedVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_received_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSENDMESSAGE: {
          if ("layout/row_send_message_0".equals(tag)) {
            return new RowSendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_send_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSENDPICTURE: {
          if ("layout/row_send_picture_0".equals(tag)) {
            return new RowSendPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_send_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSENDVIDEO: {
          if ("layout/row_send_video_0".equals(tag)) {
            return new RowSendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_send_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSENDVOICE: {
          if ("layout/row_send_voice_0".equals(tag)) {
            return new RowSendVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_send_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSESSION: {
          if ("layout/rv_item_session_0".equals(tag)) {
            return new RvItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_session is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSESSIONTIME: {
          if ("layout/rv_item_session_time_0".equals(tag)) {
            return new RvItemSessionTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_session_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which prevents an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload. Only the first view's tag is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a non-null tag still returns null here.
      // None of this module's layouts is built from an array of views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers can treat 0 as not
    // found.
    if (tag == null) {
      return 0;
    }
    // The map lookup returns null for unknown tags. The null check is needed before unboxing,
    // because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored. The only entry is 0, so every other id
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. A new dependency is appended to this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, loaded only when convertBrIdToString first reads sKeys, so its table is
   * built on first use.
   */
  private static class InnerBrLookup {
    /**
     * Holds one entry, mapping id 0 to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder for the tag-to-layout table, built the first time getLayoutId passes a non-null tag.
   * Each key is the same tag string that getDataBinder checks for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys follow the "layout/<name>_0" form used in the switch above. A key that differs there
      // makes getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/act_chat_0", com.mc.session.R.layout.act_chat);
      sKeys.put("layout/act_debug_0", com.mc.session.R.layout.act_debug);
      sKeys.put("layout/act_home_chat_0", com.mc.session.R.layout.act_home_chat);
      sKeys.put("layout/act_search_0", com.mc.session.R.layout.act_search);
      sKeys.put("layout/chat_notice_item_0", com.mc.session.R.layout.chat_notice_item);
      sKeys.put("layout/item_home_chat_msg_0", com.mc.session.R.layout.item_home_chat_msg);
      sKeys.put("layout/row_received_message_0", com.mc.session.R.layout.row_received_message);
      sKeys.put("layout/row_received_picture_0", com.mc.session.R.layout.row_received_picture);
      sKeys.put("layout/row_received_video_0", com.mc.session.R.layout.row_received_video);
      sKeys.put("layout/row_received_voice_0", com.mc.session.R.layout.row_received_voice);
      sKeys.put("layout/row_send_message_0", com.mc.session.R.layout.row_send_message);
      sKeys.put("layout/row_send_picture_0", com.mc.session.R.layout.row_send_picture);
      sKeys.put("layout/row_send_video_0", com.mc.session.R.layout.row_send_video);
      sKeys.put("layout/row_send_voice_0", com.mc.session.R.layout.row_send_voice);
      sKeys.put("layout/rv_item_session_0", com.mc.session.R.layout.rv_item_session);
      sKeys.put("layout/rv_item_session_time_0", com.mc.session.R.layout.rv_item_session_time);
    }
  }
}
