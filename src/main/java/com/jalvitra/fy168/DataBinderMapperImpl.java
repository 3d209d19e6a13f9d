/*
 * Maps this module's data binding layouts to their generated binding classes and back.
 * getDataBinder turns a raw layout resource id into a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string and constructs the matching
 * binding, returning null for ids it does not know. getLayoutId turns a tag string into a resource
 * id through InnerLayoutIdLookup, and convertBrIdToString turns a BR id into its name through
 * InnerBrLookup. The tables are static, filled once in static initializers, and must agree with
 * each other and with the switch for a layout to resolve both ways. collectDependencies supplies
 * other modules' mappers.
 */
package com.jalvitra.fy168;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.fy168.databinding.ActivityAboutBindingImpl;
import com.jalvitra.fy168.databinding.ActivityBtGameBindingImpl;
import com.jalvitra.fy168.databinding.ActivityBtGameSearchBindingImpl;
import com.jalvitra.fy168.databinding.ActivityBtRegistBindingImpl;
import com.jalvitra.fy168.databinding.ActivityCdkBindingImpl;
import com.jalvitra.fy168.databinding.ActivityDownloadListBindingImpl;
import com.jalvitra.fy168.databinding.ActivityGamePhotosBindingImpl;
import com.jalvitra.fy168.databinding.ActivityGameToolsBindingImpl;
import com.jalvitra.fy168.databinding.ActivityHistoryBindingImpl;
import com.jalvitra.fy168.databinding.ActivityMainBindingImpl;
import com.jalvitra.fy168.databinding.ActivityPermissionBindingImpl;
import com.jalvitra.fy168.databinding.ActivityPublishBindingImpl;
import com.jalvitra.fy168.databinding.ActivityRegistBindingImpl;
import com.jalvitra.fy168.databinding.ActivitySearchBindingImpl;
import com.jalvitra.fy168.databinding.ActivitySearchGameBindingImpl;
import com.jalvitra.fy168.databinding.ActivitySellDetailBindingImpl;
import com.jalvitra.fy168.databinding.ActivitySellListBindingImpl;
import com.jalvitra.fy168.databinding.ActivitySettingBindingImpl;
import com.jalvitra.fy168.databinding.ActivitySitehomeBindingImpl;
import com.jalvitra.fy168.databinding.ActivitySplashBindingImpl;
import com.jalvitra.fy168.databinding.ActivitySuggestBindingImpl;
import com.jalvitra.fy168.databinding.ActivityUnbndingBindingImpl;
import com.jalvitra.fy168.databinding.ActivityVideosCourseBindingImpl;
import com.jalvitra.fy168.databinding.ActivityWebBindingImpl;
import com.jalvitra.fy168.databinding.DialogFloatMenuBindingImpl;
import com.jalvitra.fy168.databinding.FragmentMainBindingImpl;
import com.jalvitra.fy168.databinding.FragmentMoreBindingImpl;
import com.jalvitra.fy168.databinding.FragmentPhotoBindingImpl;
import com.jalvitra.fy168.databinding.FragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so all instances behave the same and share one
 * set of lookups.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 29 with no gaps. 0 must stay unused, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not one of ours". A new layout
   * needs a new constant here, a put in the static block below, a case in the switch and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBTGAME = 2;

  private static final int LAYOUT_ACTIVITYBTGAMESEARCH = 3;

  private static final int LAYOUT_ACTIVITYBTREGIST = 4;

  private static final int LAYOUT_ACTIVITYCDK = 5;

  private static final int LAYOUT_ACTIVITYDOWNLOADLIST = 6;

  private static final int LAYOUT_ACTIVITYGAMEPHOTOS = 7;

  private static final int LAYOUT_ACTIVITYGAMETOOLS = 8;

  private static final int LAYOUT_ACTIVITYHISTORY = 9;

  /**
   * Worked example: R.layout.activity_main maps to 10 in the table below, so getDataBinder reaches
   * the activity_main case and builds ActivityMainBindingImpl only when the view's tag equals
   * "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPERMISSION = 11;

  private static final int LAYOUT_ACTIVITYPUBLISH = 12;

  private static final int LAYOUT_ACTIVITYREGIST = 13;

  private static final int LAYOUT_ACTIVITYSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSEARCHGAME = 15;

  private static final int LAYOUT_ACTIVITYSELLDETAIL = 16;

  private static final int LAYOUT_ACTIVITYSELLLIST = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSITEHOME = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSUGGEST = 21;

  private static final int LAYOUT_ACTIVITYUNBNDING = 22;

  private static final int LAYOUT_ACTIVITYVIDEOSCOURSE = 23;

  private static final int LAYOUT_ACTIVITYWEB = 24;

  /**
   * Dialog and fragment layouts share one numbering with the activity layouts; the mapper treats
   * them alike, keying only on resource id and tag.
   */
  private static final int LAYOUT_DIALOGFLOATMENU = 25;

  private static final int LAYOUT_FRAGMENTMAIN = 26;

  private static final int LAYOUT_FRAGMENTMORE = 27;

  private static final int LAYOUT_FRAGMENTPHOTO = 28;

  private static final int LAYOUT_FRAGMENTVIDEO = 29;

  /**
   * The capacity of 29 equals the number of entries put below. Adding layouts past that only makes
   * the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each R.layout
    // id must appear once: a second put with the same key replaces the earlier value, and that
    // layout would then resolve to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bt_game, LAYOUT_ACTIVITYBTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bt_game_search, LAYOUT_ACTIVITYBTGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bt_regist, LAYOUT_ACTIVITYBTREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdk, LAYOUT_ACTIVITYCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_list, LAYOUT_ACTIVITYDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_photos, LAYOUT_ACTIVITYGAMEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_tools, LAYOUT_ACTIVITYGAMETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_game, LAYOUT_ACTIVITYSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_detail, LAYOUT_ACTIVITYSELLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_list, LAYOUT_ACTIVITYSELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sitehome, LAYOUT_ACTIVITYSITEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbnding, LAYOUT_ACTIVITYUNBNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos_course, LAYOUT_ACTIVITYVIDEOSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_menu, LAYOUT_DIALOGFLOATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
  }

  /**
   * Builds a new list on every call, holding one fresh mapper from each of five other modules,
   * among them the androidx base adapters. The initial capacity of 5 matches the adds, so the list
   * never grows. The data binding runtime can consult these for layouts and BR ids this mapper
   * does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrimex.base.DataBinderMapperImpl());
    result.add(new com.seldevel.autoclick.DataBinderMapperImpl());
    result.add(new com.seldevel.wanxianggm.DataBinderMapperImpl());
    result.add(new com.ixlevex.ttplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null only when layoutId is not one of the 29 layouts; for a known layout it either
   * returns a new binding or throws. Example: R.layout.activity_web maps to 24, and a root tag of
   * "layout/activity_web_0" yields ActivityWebBindingImpl, while any other tag, such as
   * "layout/activity_web_1", throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The raw resource id is turned into a dense 1..29 value so the switch can use constant case
    // labels.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 29, so any positive result is a layout of this module
    // and no negative value can occur.
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked before dispatch, so a known layout whose root view lacks
      // a tag fails here with RuntimeException rather than in its case; for unknown layouts the
      // tag is never read.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: each value from 1 to 29 has a case, and each case ends in
      // return or throw, so control cannot leave the switch for a mapped id.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag that is not a String compares false and
          // reaches the IllegalArgumentException below instead of failing with a cast.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message embeds the tag through string concatenation, so it shows whatever the tag
          // object's toString produces.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBTGAME: {
          if ("layout/activity_bt_game_0".equals(tag)) {
            return new ActivityBtGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bt_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBTGAMESEARCH: {
          if ("layout/activity_bt_game_search_0".equals(tag)) {
            return new ActivityBtGameSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bt_game_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBTREGIST: {
          if ("layout/activity_bt_regist_0".equals(tag)) {
            return new ActivityBtRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bt_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCDK: {
          if ("layout/activity_cdk_0".equals(tag)) {
            return new ActivityCdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADLIST: {
          if ("layout/activity_download_list_0".equals(tag)) {
            return new ActivityDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEPHOTOS: {
          if ("layout/activity_game_photos_0".equals(tag)) {
            return new ActivityGamePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETOOLS: {
          if ("layout/activity_game_tools_0".equals(tag)) {
            return new ActivityGameToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGAME: {
          if ("layout/activity_search_game_0".equals(tag)) {
            return new ActivitySearchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLDETAIL: {
          if ("layout/activity_sell_detail_0".equals(tag)) {
            return new ActivitySellDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sell_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLLIST: {
          if ("layout/activity_sell_list_0".equals(tag)) {
            return new ActivitySellListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sell_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITEHOME: {
          if ("layout/activity_sitehome_0".equals(tag)) {
            return new ActivitySitehomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sitehome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGEST: {
          if ("layout/activity_suggest_0".equals(tag)) {
            return new ActivitySuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNBNDING: {
          if ("layout/activity_unbnding_0".equals(tag)) {
            return new ActivityUnbndingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unbnding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSCOURSE: {
          if ("layout/activity_videos_course_0".equals(tag)) {
            return new ActivityVideosCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Same pattern as the activity cases; only the expected tag string and the binding class
        // differ, so a new layout copies one case and changes both.
        case  LAYOUT_DIALOGFLOATMENU: {
          if ("layout/dialog_float_menu_0".equals(tag)) {
            return new DialogFloatMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_float_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId belongs to no layout of this
    // mapper; null is the "not mine" answer, not an error.
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: a tag string gives its R.layout id, and anything unknown
   * gives 0. Example: "layout/fragment_more_0" returns R.layout.fragment_more, while
   * "layout/fragment_more_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null without consulting the map; 0 is the same no-match value the other
    // lookups use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only the first view is inspected. Null or empty input returns null, and a known layout whose
   * first view has no tag throws RuntimeException. Every other input, including a known layout
   * with a tagged first view, returns null, since no layout here has a case that builds a binding
   * from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the rule that 0 means unknown holds here
    // too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the name for a BR id, or null for an id missing from InnerBrLookup; with its one
   * entry, 0 gives "_all" and every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested so its table is built on the first access to sKeys, which convertBrIdToString triggers,
   * not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * Private constructor; the class only carries a static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, and keys are the
   * same strings the switch compares against, so a tag passed through getLayoutId and then
   * getDataBinder lands on the case that accepts that tag. Like InnerBrLookup, its map is built on
   * first access, here from getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 29 matches the number of layouts. A HashMap with this capacity still resizes
     * once it passes its load factor, so the number is only an initial size.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Every tag ends in "_0", and a tag with any other suffix finds no entry. The fully
      // qualified R names the same class as the plain R used above, since both sit in this
      // package.
      sKeys.put("layout/activity_about_0", com.jalvitra.fy168.R.layout.activity_about);
      sKeys.put("layout/activity_bt_game_0", com.jalvitra.fy168.R.layout.activity_bt_game);
      sKeys.put("layout/activity_bt_game_search_0", com.jalvitra.fy168.R.layout.activity_bt_game_search);
      sKeys.put("layout/activity_bt_regist_0", com.jalvitra.fy168.R.layout.activity_bt_regist);
      sKeys.put("layout/activity_cdk_0", com.jalvitra.fy168.R.layout.activity_cdk);
      sKeys.put("layout/activity_download_list_0", com.jalvitra.fy168.R.layout.activity_download_list);
      sKeys.put("layout/activity_game_photos_0", com.jalvitra.fy168.R.layout.activity_game_photos);
      sKeys.put("layout/activity_game_tools_0", com.jalvitra.fy168.R.layout.activity_game_tools);
      sKeys.put("layout/activity_history_0", com.jalvitra.fy168.R.layout.activity_history);
      sKeys.put("layout/activity_main_0", com.jalvitra.fy168.R.layout.activity_main);
      sKeys.put("layout/activity_permission_0", com.jalvitra.fy168.R.layout.activity_permission);
      sKeys.put("layout/activity_publish_0", com.jalvitra.fy168.R.layout.activity_publish);
      sKeys.put("layout/activity_regist_0", com.jalvitra.fy168.R.layout.activity_regist);
      sKeys.put("layout/activity_search_0", com.jalvitra.fy168.R.layout.activity_search);
      sKeys.put("layout/activity_search_game_0", com.jalvitra.fy168.R.layout.activity_search_game);
      sKeys.put("layout/activity_sell_detail_0", com.jalvitra.fy168.R.layout.activity_sell_detail);
      sKeys.put("layout/activity_sell_list_0", com.jalvitra.fy168.R.layout.activity_sell_list);
      sKeys.put("layout/activity_setting_0", com.jalvitra.fy168.R.layout.activity_setting);
      sKeys.put("layout/activity_sitehome_0", com.jalvitra.fy168.R.layout.activity_sitehome);
      sKeys.put("layout/activity_splash_0", com.jalvitra.fy168.R.layout.activity_splash);
      sKeys.put("layout/activity_suggest_0", com.jalvitra.fy168.R.layout.activity_suggest);
      sKeys.put("layout/activity_unbnding_0", com.jalvitra.fy168.R.layout.activity_unbnding);
      sKeys.put("layout/activity_videos_course_0", com.jalvitra.fy168.R.layout.activity_videos_course);
      sKeys.put("layout/activity_web_0", com.jalvitra.fy168.R.layout.activity_web);
      sKeys.put("layout/dialog_float_menu_0", com.jalvitra.fy168.R.layout.dialog_float_menu);
      sKeys.put("layout/fragment_main_0", com.jalvitra.fy168.R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", com.jalvitra.fy168.R.layout.fragment_more);
      sKeys.put("layout/fragment_photo_0", com.jalvitra.fy168.R.layout.fragment_photo);
      sKeys.put("layout/fragment_video_0", com.jalvitra.fy168.R.layout.fragment_video);
    }

    /**
     * Private constructor; the class exists only to hold sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
