/*
 * Turns Android layout resource ids into data-binding objects for one module's layouts, and back
 * again. getDataBinder maps a resource id to a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the expected "layout/<name>_0"
 * string, and builds the matching binding class. getLayoutId goes the other way, from a tag string
 * to a resource id, through InnerLayoutIdLookup, while convertBrIdToString maps a variable id to
 * its name. collectDependencies returns two more mappers. All tables are static, filled once in
 * static initializers and only read afterward, so the forward table, the switch cases and the
 * reverse table must list the same layouts.
 */
package com.mc.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.mine.databinding.ActAboutBindingImpl;
import com.mc.mine.databinding.ActBindPhoneBindingImpl;
import com.mc.mine.databinding.ActBindVipBindingImpl;
import com.mc.mine.databinding.ActCusomerWebBindingImpl;
import com.mc.mine.databinding.ActCustomerBindingImpl;
import com.mc.mine.databinding.ActDeviceBindingImpl;
import com.mc.mine.databinding.ActLogOffBindingImpl;
import com.mc.mine.databinding.ActLoginBindingImpl;
import com.mc.mine.databinding.ActMineDebugBindingImpl;
import com.mc.mine.databinding.ActMyBindingImpl;
import com.mc.mine.databinding.ActMyOrderBindingImpl;
import com.mc.mine.databinding.ActPayWebviewBindingImpl;
import com.mc.mine.databinding.ActRefundBindingImpl;
import com.mc.mine.databinding.ActSelfHelpBindingImpl;
import com.mc.mine.databinding.ActSuggestBindingImpl;
import com.mc.mine.databinding.ActUnbindDeviceBindingImpl;
import com.mc.mine.databinding.ActUpdateApkBindingImpl;
import com.mc.mine.databinding.FragOrderBindingImpl;
import com.mc.mine.databinding.FragPaymentBindingImpl;
import com.mc.mine.databinding.ItemCommonQuestionBindingImpl;
import com.mc.mine.databinding.ItemMenuUesBindingImpl;
import com.mc.mine.databinding.ItemOrderBindingImpl;
import com.mc.mine.databinding.ItemPaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run densely from 1 to 23; none is 0, because 0 is what SparseIntArray.get
   * returns for a missing key, and getDataBinder reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTBINDPHONE = 2;

  private static final int LAYOUT_ACTBINDVIP = 3;

  private static final int LAYOUT_ACTCUSOMERWEB = 4;

  private static final int LAYOUT_ACTCUSTOMER = 5;

  private static final int LAYOUT_ACTDEVICE = 6;

  private static final int LAYOUT_ACTLOGOFF = 7;

  private static final int LAYOUT_ACTLOGIN = 8;

  private static final int LAYOUT_ACTMINEDEBUG = 9;

  private static final int LAYOUT_ACTMY = 10;

  private static final int LAYOUT_ACTMYORDER = 11;

  private static final int LAYOUT_ACTPAYWEBVIEW = 12;

  private static final int LAYOUT_ACTREFUND = 13;

  private static final int LAYOUT_ACTSELFHELP = 14;

  private static final int LAYOUT_ACTSUGGEST = 15;

  private static final int LAYOUT_ACTUNBINDDEVICE = 16;

  private static final int LAYOUT_ACTUPDATEAPK = 17;

  private static final int LAYOUT_FRAGORDER = 18;

  private static final int LAYOUT_FRAGPAYMENT = 19;

  private static final int LAYOUT_ITEMCOMMONQUESTION = 20;

  private static final int LAYOUT_ITEMMENUUES = 21;

  private static final int LAYOUT_ITEMORDER = 22;

  private static final int LAYOUT_ITEMPAYMENT = 23;

  /**
   * Maps an R.layout resource id to one of the LAYOUT_* indices; the initial capacity of 23 equals
   * the number of layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs a resource id with the index that selects its switch case in getDataBinder,
    // so a layout put here without a matching case would fall through to the final return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_phone, LAYOUT_ACTBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_vip, LAYOUT_ACTBINDVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cusomer_web, LAYOUT_ACTCUSOMERWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_customer, LAYOUT_ACTCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_device, LAYOUT_ACTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_log_off, LAYOUT_ACTLOGOFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_debug, LAYOUT_ACTMINEDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my, LAYOUT_ACTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_order, LAYOUT_ACTMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_webview, LAYOUT_ACTPAYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_refund, LAYOUT_ACTREFUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_self_help, LAYOUT_ACTSELFHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_suggest, LAYOUT_ACTSUGGEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_unbind_device, LAYOUT_ACTUNBINDDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_update_apk, LAYOUT_ACTUPDATEAPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order, LAYOUT_FRAGORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_payment, LAYOUT_FRAGPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_question, LAYOUT_ITEMCOMMONQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_ues, LAYOUT_ITEMMENUUES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
  }

  /**
   * Example: for R.layout.act_login the lookup yields 8, the LAYOUT_ACTLOGIN case matches, and a
   * root tag of "layout/act_login_0" returns a new ActLoginBindingImpl. A resource id missing from
   * the table returns null, and a known id with a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, which is why the test below is "> 0" rather
    // than a null check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled, so views of unrelated layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null, so the caller cannot mistake it for an unhandled layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          // Calling equals on the literal works for any tag type and cannot throw; a non-String
          // tag or a different suffix, such as "_1", falls through to the exception, because only
          // the "_0" form is accepted.
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag that was actually found, which is
          // enough to tell which inflated view had the wrong tag.
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDPHONE: {
          if ("layout/act_bind_phone_0".equals(tag)) {
            return new ActBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDVIP: {
          if ("layout/act_bind_vip_0".equals(tag)) {
            return new ActBindVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCUSOMERWEB: {
          if ("layout/act_cusomer_web_0".equals(tag)) {
            return new ActCusomerWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cusomer_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCUSTOMER: {
          if ("layout/act_customer_0".equals(tag)) {
            return new ActCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEVICE: {
          if ("layout/act_device_0".equals(tag)) {
            return new ActDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGOFF: {
          if ("layout/act_log_off_0".equals(tag)) {
            return new ActLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINEDEBUG: {
          if ("layout/act_mine_debug_0".equals(tag)) {
            return new ActMineDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMY: {
          if ("layout/act_my_0".equals(tag)) {
            return new ActMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYORDER: {
          if ("layout/act_my_order_0".equals(tag)) {
            return new ActMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYWEBVIEW: {
          if ("layout/act_pay_webview_0".equals(tag)) {
            return new ActPayWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREFUND: {
          if ("layout/act_refund_0".equals(tag)) {
            return new ActRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELFHELP: {
          if ("layout/act_self_help_0".equals(tag)) {
            return new ActSelfHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_self_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUGGEST: {
          if ("layout/act_suggest_0".equals(tag)) {
            return new ActSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUNBINDDEVICE: {
          if ("layout/act_unbind_device_0".equals(tag)) {
            return new ActUnbindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_unbind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUPDATEAPK: {
          if ("layout/act_update_apk_0".equals(tag)) {
            return new ActUpdateApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_update_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDER: {
          if ("layout/frag_order_0".equals(tag)) {
            return new FragOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPAYMENT: {
          if ("layout/frag_payment_0".equals(tag)) {
            return new FragPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONQUESTION: {
          if ("layout/item_common_question_0".equals(tag)) {
            return new ItemCommonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUUES: {
          if ("layout/item_menu_ues_0".equals(tag)) {
            return new ItemMenuUesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_ues is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // 23 indices has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout that is inflated into several root views. A null or empty array returns
   * null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout whose first view has a tag the method goes
      // on to return null, while a null tag on that view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check. For example, "layout/act_my_0" yields R.layout.act_my.
   * Both a null tag and a tag that is not in the table give 0, the same "not found" value the
   * forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown key, and the ternary below turns that into 0 before
    // unboxing, so no NullPointerException can occur.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that are not in the table; only id 0 is present, so
    // every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on each call; the capacity of 2 matches the
   * two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class defers filling sKeys until the first call to convertBrIdToString,
   * because Java runs a class's static initializer only when that class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is mapped to the name "_all"; it is the only variable id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId, and like InnerBrLookup it is built on first use.
   * It holds the same 23 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact strings
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must be spelled exactly like the literal in the matching getDataBinder case; if
      // one is renamed without the other, a tag could resolve to a layout id here and then be
      // rejected as invalid there.
      sKeys.put("layout/act_about_0", com.mc.mine.R.layout.act_about);
      sKeys.put("layout/act_bind_phone_0", com.mc.mine.R.layout.act_bind_phone);
      sKeys.put("layout/act_bind_vip_0", com.mc.mine.R.layout.act_bind_vip);
      sKeys.put("layout/act_cusomer_web_0", com.mc.mine.R.layout.act_cusomer_web);
      sKeys.put("layout/act_customer_0", com.mc.mine.R.layout.act_customer);
      sKeys.put("layout/act_device_0", com.mc.mine.R.layout.act_device);
      sKeys.put("layout/act_log_off_0", com.mc.mine.R.layout.act_log_off);
      sKeys.put("layout/act_login_0", com.mc.mine.R.layout.act_login);
      sKeys.put("layout/act_mine_debug_0", com.mc.mine.R.layout.act_mine_debug);
      sKeys.put("layout/act_my_0", com.mc.mine.R.layout.act_my);
      sKeys.put("layout/act_my_order_0", com.mc.mine.R.layout.act_my_order);
      sKeys.put("layout/act_pay_webview_0", com.mc.mine.R.layout.act_pay_webview);
      sKeys.put("layout/act_refund_0", com.mc.mine.R.layout.act_refund);
      sKeys.put("layout/act_self_help_0", com.mc.mine.R.layout.act_self_help);
      sKeys.put("layout/act_suggest_0", com.mc.mine.R.layout.act_suggest);
      sKeys.put("layout/act_unbind_device_0", com.mc.mine.R.layout.act_unbind_device);
      sKeys.put("layout/act_update_apk_0", com.mc.mine.R.layout.act_update_apk);
      sKeys.put("layout/frag_order_0", com.mc.mine.R.layout.frag_order);
      sKeys.put("layout/frag_payment_0", com.mc.mine.R.layout.frag_payment);
      sKeys.put("layout/item_common_question_0", com.mc.mine.R.layout.item_common_question);
      sKeys.put("layout/item_menu_ues_0", com.mc.mine.R.layout.item_menu_ues);
      sKeys.put("layout/item_order_0", com.mc.mine.R.layout.item_order);
      sKeys.put("layout/item_payment_0", com.mc.mine.R.layout.item_payment);
    }
  }
}
