/*
 * Maps a layout resource id and its inflated root view to the binding class for that layout, for
 * the fourteen layouts listed here. LAYOUT_IDS and LAYOUT_TAGS are parallel arrays. A layout's
 * position in them is both the switch case that picks its binding and the index of the root tag it
 * must carry. getLayoutId walks the same arrays from tag to id. convertBrIdToString reads variable
 * names from a table built on first use, and collectDependencies supplies the base adapters
 * mapper.
 */
package com.garlanex.newspapers;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlanex.newspapers.databinding.ActivityContactUsBindingImpl;
import com.garlanex.newspapers.databinding.ActivityDetailsBindingImpl;
import com.garlanex.newspapers.databinding.ActivitySavedNewsBindingImpl;
import com.garlanex.newspapers.databinding.AppBarHomeBindingImpl;
import com.garlanex.newspapers.databinding.BottomsheetFavoriteSectionBindingImpl;
import com.garlanex.newspapers.databinding.BottomsheetRateBindingImpl;
import com.garlanex.newspapers.databinding.BottomsheetSuggestionBindingImpl;
import com.garlanex.newspapers.databinding.ContentHomeBindingImpl;
import com.garlanex.newspapers.databinding.CustomToolbarBindingImpl;
import com.garlanex.newspapers.databinding.FragmentAllNewsBindingImpl;
import com.garlanex.newspapers.databinding.FragmentRecentNewsBindingImpl;
import com.garlanex.newspapers.databinding.FragmentVideosBindingImpl;
import com.garlanex.newspapers.databinding.ItemAllBindingImpl;
import com.garlanex.newspapers.databinding.ItemNewsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Position here is the layout's index; it must stay aligned with LAYOUT_TAGS and with the case
   * numbers in getDataBinder, or a view gets the wrong binding class.
   */
  private static final int[] LAYOUT_IDS = {
      R.layout.activity_contact_us, R.layout.activity_details, R.layout.activity_saved_news,
      R.layout.app_bar_home, R.layout.bottomsheet_favorite_section, R.layout.bottomsheet_rate,
      R.layout.bottomsheet_suggestion, R.layout.content_home, R.layout.custom_toolbar,
      R.layout.fragment_all_news, R.layout.fragment_recent_news, R.layout.fragment_videos,
      R.layout.item_all, R.layout.item_news};

  /**
   * Expected root tag for each layout, at the same index as its id; getLayoutId compares these
   * strings exactly.
   */
  private static final String[] LAYOUT_TAGS = {
      "layout/activity_contact_us_0", "layout/activity_details_0", "layout/activity_saved_news_0",
      "layout/app_bar_home_0", "layout/bottomsheet_favorite_section_0", "layout/bottomsheet_rate_0",
      "layout/bottomsheet_suggestion_0", "layout/content_home_0", "layout/custom_toolbar_0",
      "layout/fragment_all_news_0", "layout/fragment_recent_news_0", "layout/fragment_videos_0",
      "layout/item_all_0", "layout/item_news_0"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id returns null before the view is even read.
    int localizedLayoutId = indexOf(layoutId);
    if (localizedLayoutId < 0) {
      return null;
    }
    // A known layout with an untagged root is an error, while an unknown id above only yields
    // null.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Example: R.layout.item_all is index 12, so the tag must equal "layout/item_all_0"; any other
    // value throws.
    if (!LAYOUT_TAGS[localizedLayoutId].equals(tag)) {
      throw new IllegalArgumentException("The tag for " + LAYOUT_TAGS[localizedLayoutId] + " is invalid. Received: " + tag);
    }
    switch (localizedLayoutId) {
      case 0: return new ActivityContactUsBindingImpl(component, view);
      case 1: return new ActivityDetailsBindingImpl(component, view);
      case 2: return new ActivitySavedNewsBindingImpl(component, view);
      case 3: return new AppBarHomeBindingImpl(component, view);
      case 4: return new BottomsheetFavoriteSectionBindingImpl(component, view);
      case 5: return new BottomsheetRateBindingImpl(component, view);
      case 6: return new BottomsheetSuggestionBindingImpl(component, view);
      case 7: return new ContentHomeBindingImpl(component, view);
      case 8: return new CustomToolbarBindingImpl(component, view);
      case 9: return new FragmentAllNewsBindingImpl(component, view);
      case 10: return new FragmentRecentNewsBindingImpl(component, view);
      case 11: return new FragmentVideosBindingImpl(component, view);
      case 12: return new ItemAllBindingImpl(component, view);
      // Index 13 (item_news) is the only value left after the explicit cases, since indexOf never
      // returns more than 13.
      default: return new ItemNewsBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // First matching tag wins; a null tag matches nothing because equals is called on the array
    // element.
    for (int i = 0; i < LAYOUT_TAGS.length; i++) {
      if (LAYOUT_TAGS[i].equals(tag)) {
        return LAYOUT_IDS[i];
      }
    }
    // Zero means no layout for this tag, as Android resource ids are never 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list holding a new base adapters mapper is built on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Linear search returning the switch index, or -1, which makes getDataBinder return null.
   */
  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUT_IDS.length; i++) {
      if (LAYOUT_IDS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Holder class: the JVM fills sKeys the first time it is used, with BR ids 0, 1 and 2.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.model, "model");
    }
  }
}
