/*
 * Links this module's nine layout resources to their binding classes and back. getDataBinder
 * converts a layout resource id into a local constant from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string, and builds
 * the matching binding. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns binding ids into names. collectDependencies returns the mappers of
 * other modules, so layouts outside this module can be handled by them.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityBiaoqingbaoMoreBindingImpl;
import com.example.module_hzd_host.databinding.ActivityBizhiMoreBindingImpl;
import com.example.module_hzd_host.databinding.ActivityPictureDetailsBindingImpl;
import com.example.module_hzd_host.databinding.FragmentChatHelperBindingImpl;
import com.example.module_hzd_host.databinding.FragmentLoveLanguageFineBindingImpl;
import com.example.module_hzd_host.databinding.FragmentSubTxBindingImpl;
import com.example.module_hzd_host.databinding.FragmentTikuBindingImpl;
import com.example.module_hzd_host.databinding.FragmentTouxiangBindingImpl;
import com.example.module_hzd_host.databinding.FragmentTouxiangMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYBIAOQINGBAOMORE = 1;

  private static final int LAYOUT_ACTIVITYBIZHIMORE = 2;

  private static final int LAYOUT_ACTIVITYPICTUREDETAILS = 3;

  private static final int LAYOUT_FRAGMENTCHATHELPER = 4;

  private static final int LAYOUT_FRAGMENTLOVELANGUAGEFINE = 5;

  private static final int LAYOUT_FRAGMENTSUBTX = 6;

  private static final int LAYOUT_FRAGMENTTIKU = 7;

  private static final int LAYOUT_FRAGMENTTOUXIANG = 8;

  private static final int LAYOUT_FRAGMENTTOUXIANGMORE = 9;

  /**
   * The static block fills all nine entries when the class loads, before any getDataBinder call
   * can read them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biaoqingbao_more, LAYOUT_ACTIVITYBIAOQINGBAOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bizhi_more, LAYOUT_ACTIVITYBIZHIMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_details, LAYOUT_ACTIVITYPICTUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_helper, LAYOUT_FRAGMENTCHATHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_love_language_fine, LAYOUT_FRAGMENTLOVELANGUAGEFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_tx, LAYOUT_FRAGMENTSUBTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiku, LAYOUT_FRAGMENTTIKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touxiang, LAYOUT_FRAGMENTTOUXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touxiang_more, LAYOUT_FRAGMENTTOUXIANGMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id absent from the lookup gives 0, skips the whole branch and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is an error, not a null result, so an inflated view that lost
      // its tag fails at once with RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIAOQINGBAOMORE: {
          // The tag must match exactly, including the "_0" suffix. The same strings are the keys
          // in InnerLayoutIdLookup, so a renamed tag must be changed in both places or getLayoutId
          // and this check stop agreeing.
          if ("layout/activity_biaoqingbao_more_0".equals(tag)) {
            return new ActivityBiaoqingbaoMoreBindingImpl(component, view);
          }
          // A tag that is present but different, for example one from another layout, throws
          // IllegalArgumentException with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_biaoqingbao_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIZHIMORE: {
          if ("layout/activity_bizhi_more_0".equals(tag)) {
            return new ActivityBizhiMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bizhi_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREDETAILS: {
          if ("layout/activity_picture_details_0".equals(tag)) {
            return new ActivityPictureDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATHELPER: {
          if ("layout/fragment_chat_helper_0".equals(tag)) {
            return new FragmentChatHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOVELANGUAGEFINE: {
          if ("layout/fragment_love_language_fine_0".equals(tag)) {
            return new FragmentLoveLanguageFineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_love_language_fine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBTX: {
          if ("layout/fragment_sub_tx_0".equals(tag)) {
            return new FragmentSubTxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_tx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKU: {
          if ("layout/fragment_tiku_0".equals(tag)) {
            return new FragmentTikuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tiku is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOUXIANG: {
          if ("layout/fragment_touxiang_0".equals(tag)) {
            return new FragmentTouxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOUXIANGMORE: {
          if ("layout/fragment_touxiang_more_0".equals(tag)) {
            return new FragmentTouxiangMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touxiang_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either returns
    // a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for null. No case here builds a binding from
    // several views, so a known layout with a tagged first view still returns null.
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
    // A null tag returns 0 without touching the map; an unknown tag also returns 0 below, since
    // the map lookup yields null.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_tiku_0" returns R.layout.fragment_tiku. Because sKeys sits in a
    // nested class, its map is built on the first call here, not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below; adding another mapper only grows
    // the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.example.module_verbal_trick.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.fwlst.module_splash.DataBinderMapperImpl());
    result.add(new com.cyredex.like.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the two binding id names: 0 maps to "_all" and 1 maps to "data". Being a nested class,
   * its table is filled on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; each key here must equal the tag
   * string tested in the matching getDataBinder case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_biaoqingbao_more_0", R.layout.activity_biaoqingbao_more);
      sKeys.put("layout/activity_bizhi_more_0", R.layout.activity_bizhi_more);
      sKeys.put("layout/activity_picture_details_0", R.layout.activity_picture_details);
      sKeys.put("layout/fragment_chat_helper_0", R.layout.fragment_chat_helper);
      sKeys.put("layout/fragment_love_language_fine_0", R.layout.fragment_love_language_fine);
      sKeys.put("layout/fragment_sub_tx_0", R.layout.fragment_sub_tx);
      sKeys.put("layout/fragment_tiku_0", R.layout.fragment_tiku);
      sKeys.put("layout/fragment_touxiang_0", R.layout.fragment_touxiang);
      sKeys.put("layout/fragment_touxiang_more_0", R.layout.fragment_touxiang_more);
    }
  }
}
