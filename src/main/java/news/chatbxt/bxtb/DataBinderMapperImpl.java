/*
 * Maps this module's three data-binding layouts to their binding classes. A static table turns a
 * layout resource id into a small local number. getDataBinder switches on that number and checks
 * the root view's tag before building the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to a resource id. Layouts it does not know give null or 0, and
 * collectDependencies returns the mappers of the library modules, so their layouts can be looked
 * up as well.
 */
package news.chatbxt.bxtb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import news.chatbxt.bxtb.databinding.ActMediagptBindingImpl;
import news.chatbxt.bxtb.databinding.RvItemVoiceSessionBindingImpl;
import news.chatbxt.bxtb.databinding.RvItemVoiceSessionTimeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout belongs to another module.
   */
  private static final int LAYOUT_ACTMEDIAGPT = 1;

  private static final int LAYOUT_RVITEMVOICESESSION = 2;

  private static final int LAYOUT_RVITEMVOICESESSIONTIME = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(news.chatbxt.bxtb.R.layout.act_mediagpt, LAYOUT_ACTMEDIAGPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(news.chatbxt.bxtb.R.layout.rv_item_voice_session, LAYOUT_RVITEMVOICESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(news.chatbxt.bxtb.R.layout.rv_item_voice_session_time, LAYOUT_RVITEMVOICESESSIONTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 here and falls through to null, which leaves it to the
    // mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each case compares the tag to its "layout/<name>_0" string, so a root with no tag cannot
      // match anything and is refused at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMEDIAGPT: {
          // Example: act_mediagpt gives local id 1, and a root tagged "layout/act_mediagpt_0"
          // yields ActMediagptBindingImpl; any other tag on that layout throws.
          if ("layout/act_mediagpt_0".equals(tag)) {
            return new ActMediagptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mediagpt is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMVOICESESSION: {
          if ("layout/rv_item_voice_session_0".equals(tag)) {
            return new RvItemVoiceSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_voice_session is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMVOICESESSIONTIME: {
          if ("layout/rv_item_voice_session_time_0".equals(tag)) {
            return new RvItemVoiceSessionTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_voice_session_time is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, and only views[0] supplies the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a layout of this module ends in null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag or an unknown tag gives 0, the same value the binder methods read as "not this
    // module's".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is registered; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mc.mine.DataBinderMapperImpl());
    result.add(new com.mc.session.DataBinderMapperImpl());
    result.add(new com.mp.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to resource id, and read only by
     * getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/act_mediagpt_0", news.chatbxt.bxtb.R.layout.act_mediagpt);
      sKeys.put("layout/rv_item_voice_session_0", news.chatbxt.bxtb.R.layout.rv_item_voice_session);
      sKeys.put("layout/rv_item_voice_session_time_0", news.chatbxt.bxtb.R.layout.rv_item_voice_session_time);
    }
  }
}
