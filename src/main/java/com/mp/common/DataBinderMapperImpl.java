/*
 * Maps this module's data binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then equal the expected "layout/<name>_0" string before the binding is built. Ids not
 * registered here return null. getLayoutId goes the other way, from tag to resource id.
 * collectDependencies adds the base adapters mapper so that its bindings are also searched.
 */
package com.mp.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mp.common.databinding.ActWebviewBindingImpl;
import com.mp.common.databinding.ItemBuyVip35BindingImpl;
import com.mp.common.databinding.ItemBuyVip40BindingImpl;
import com.mp.common.databinding.ItemBuyVipVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTWEBVIEW = 1;

  private static final int LAYOUT_ITEMBUYVIP35 = 2;

  private static final int LAYOUT_ITEMBUYVIP40 = 3;

  private static final int LAYOUT_ITEMBUYVIPVOICE = 4;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_webview, LAYOUT_ACTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_vip_3_5, LAYOUT_ITEMBUYVIP35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_vip_4_0, LAYOUT_ITEMBUYVIP40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_vip_voice, LAYOUT_ITEMBUYVIPVOICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, an unregistered layout id looks up as 0, skips the whole block and ends at
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag fails here, before its layout is checked.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTWEBVIEW: {
          // The tag must match exactly: "layout/act_webview_0" builds ActWebviewBindingImpl, and
          // any other tag throws with the received value.
          if ("layout/act_webview_0".equals(tag)) {
            return new ActWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYVIP35: {
          if ("layout/item_buy_vip_3_5_0".equals(tag)) {
            return new ItemBuyVip35BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_vip_3_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYVIP40: {
          if ("layout/item_buy_vip_4_0_0".equals(tag)) {
            return new ItemBuyVip40BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_vip_4_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYVIPVOICE: {
          if ("layout/item_buy_vip_voice_0".equals(tag)) {
            return new ItemBuyVipVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_vip_voice is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and every path after that check returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id yields null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is chained so that lookups can fall through to its layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/act_webview_0", R.layout.act_webview);
      sKeys.put("layout/item_buy_vip_3_5_0", R.layout.item_buy_vip_3_5);
      sKeys.put("layout/item_buy_vip_4_0_0", R.layout.item_buy_vip_4_0);
      sKeys.put("layout/item_buy_vip_voice_0", R.layout.item_buy_vip_voice);
    }
  }
}
