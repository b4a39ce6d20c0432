/*
 * Maps layout resource ids and root-view tags to the binding classes of five layouts.
 * getDataBinder first translates the resource id through a sparse table into a small internal
 * code, then checks the root view's tag before it builds the matching binding. getLayoutId works
 * the other way, from a tag string back to a resource id. Both tables are filled once in static
 * initializers and only read afterwards, and collectDependencies lists one further mapper so that
 * its layouts are resolved too.
 */
package com.cyredex.like;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyredex.like.databinding.ActivityChatBinding;
import com.cyredex.like.databinding.ActivityHeadBinding;
import com.cyredex.like.databinding.ActivityMatterBinding;
import com.cyredex.like.databinding.ActivitySpeakBinding;
import com.cyredex.like.databinding.FragmentSpeakMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYHEAD = 2;

  private static final int LAYOUT_ACTIVITYMATTER = 3;

  private static final int LAYOUT_ACTIVITYSPEAK = 4;

  private static final int LAYOUT_FRAGMENTSPEAKMAIN = 5;

  /**
   * Resource id to internal code. The codes start at 1 because SparseIntArray.get answers 0 for an
   * absent key, and getDataBinder reads 0 as not one of these layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head, LAYOUT_ACTIVITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matter, LAYOUT_ACTIVITYMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak, LAYOUT_ACTIVITYSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_main, LAYOUT_FRAGMENTSPEAKMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_head yields 2 and reaches the second case below, while any
    // other resource id yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is treated as an error rather than as an unknown layout, so the method
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The tag must match exactly, including the _0 suffix. A tag that names any other layout
          // throws, with the received tag in the message.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEAD: {
          if ("layout/activity_head_0".equals(tag)) {
            return new ActivityHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATTER: {
          if ("layout/activity_matter_0".equals(tag)) {
            return new ActivityMatterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEAK: {
          if ("layout/activity_speak_0".equals(tag)) {
            return new ActivitySpeakBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEAKMAIN: {
          if ("layout/fragment_speak_main_0".equals(tag)) {
            return new FragmentSpeakMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speak_main is invalid. Received: " + tag);
        }
      }
    }
    // A null result means the resource id is not one of these five layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input, so none of these layouts is built from an array of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value that the sparse table
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and maps to "_all"; any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Builds a new list and a new mapper on each call, and the list always has exactly one entry.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_head_0", R.layout.activity_head);
      sKeys.put("layout/activity_matter_0", R.layout.activity_matter);
      sKeys.put("layout/activity_speak_0", R.layout.activity_speak);
      sKeys.put("layout/fragment_speak_main_0", R.layout.fragment_speak_main);
    }
  }
}
