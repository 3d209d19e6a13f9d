/*
 * Turns a layout resource id and its inflated root view into the binding object for one of ten
 * layouts, and maps a layout tag string back to its resource id. getDataBinder first turns the
 * resource id into a local number from 1 to 10 through layoutIdIndex. It then checks the root's
 * tag against an exact string before building the binding. collectDependencies returns two other
 * mappers that the binding runtime can also consult for layouts absent here. The tag strings in
 * the switch and in LayoutIdLookup must agree.
 */
package com.seldevel.autoclick;

import app.resource.LayoutIds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldevel.autoclick.databinding.ActivityEditScriptBindingImpl;
import com.seldevel.autoclick.databinding.ActivityScriptStoreBindingImpl;
import com.seldevel.autoclick.databinding.ActivityScriptsBindingImpl;
import com.seldevel.autoclick.databinding.DialogAddNameBindingImpl;
import com.seldevel.autoclick.databinding.DialogAddPointBindingImpl;
import com.seldevel.autoclick.databinding.DialogEditDelayBindingImpl;
import com.seldevel.autoclick.databinding.DialogEditScriptHelpBindingImpl;
import com.seldevel.autoclick.databinding.DialogPointsBindingImpl;
import com.seldevel.autoclick.databinding.DialogScriptDetailBindingImpl;
import com.seldevel.autoclick.databinding.DialogScriptHelpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds new instances of both mappers on each call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.solrimex.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as not being this mapper's layout.
     */
    private static final int LAYOUT_ACTIVITYEDITSCRIPT = 1;
    private static final int LAYOUT_ACTIVITYSCRIPTSTORE = 2;
    private static final int LAYOUT_ACTIVITYSCRIPTS = 3;
    private static final int LAYOUT_DIALOGADDNAME = 4;
    private static final int LAYOUT_DIALOGADDPOINT = 5;
    private static final int LAYOUT_DIALOGEDITDELAY = 6;
    private static final int LAYOUT_DIALOGEDITSCRIPTHELP = 7;
    private static final int LAYOUT_DIALOGPOINTS = 8;
    private static final int LAYOUT_DIALOGSCRIPTDETAIL = 9;
    private static final int LAYOUT_DIALOGSCRIPTHELP = 10;

    /**
     * Maps each resource id to its local number; it is filled once by the static block below and
     * only read afterwards in this file.
     */
    public static final SparseIntArray layoutIdIndex = new SparseIntArray(10);

    static {
        // Each put pairs a layout with its constant. Adding a layout needs an entry here, a case
        // in getDataBinder and a tag in LayoutIdLookup.
        layoutIdIndex.put(LayoutIds.activity_edit_script, LAYOUT_ACTIVITYEDITSCRIPT);
        layoutIdIndex.put(LayoutIds.activity_script_store, LAYOUT_ACTIVITYSCRIPTSTORE);
        layoutIdIndex.put(LayoutIds.activity_scripts, LAYOUT_ACTIVITYSCRIPTS);
        layoutIdIndex.put(LayoutIds.dialog_add_name, LAYOUT_DIALOGADDNAME);
        layoutIdIndex.put(LayoutIds.dialog_add_point, LAYOUT_DIALOGADDPOINT);
        layoutIdIndex.put(LayoutIds.dialog_edit_delay, LAYOUT_DIALOGEDITDELAY);
        layoutIdIndex.put(LayoutIds.dialog_edit_script_help, LAYOUT_DIALOGEDITSCRIPTHELP);
        layoutIdIndex.put(LayoutIds.dialog_points, LAYOUT_DIALOGPOINTS);
        layoutIdIndex.put(LayoutIds.dialog_script_detail, LAYOUT_DIALOGSCRIPTDETAIL);
        layoutIdIndex.put(LayoutIds.dialog_script_help, LAYOUT_DIALOGSCRIPTHELP);
    }

    /**
     * A layoutId that is not in the index gives null rather than an error. A known id needs the
     * exact tag on the root: no tag throws RuntimeException, and any other tag throws
     * IllegalArgumentException naming the layout. Every case either returns a binding or throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutIds.dialog_points gives 8 and reaches the dialog_points case; an
        // unknown id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so roots of other layouts may be untagged.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // The cases cover all ten local numbers, and the index holds only these values, so no
            // positive number misses a case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEDITSCRIPT: {
                    // String.equals on a non-String tag is false, so such a tag ends in the
                    // exception below.
                    if ("layout/activity_edit_script_0".equals(tag)) {
                        return new ActivityEditScriptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_script is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCRIPTSTORE: {
                    if ("layout/activity_script_store_0".equals(tag)) {
                        return new ActivityScriptStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_script_store is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCRIPTS: {
                    if ("layout/activity_scripts_0".equals(tag)) {
                        return new ActivityScriptsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scripts is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDNAME: {
                    if ("layout/dialog_add_name_0".equals(tag)) {
                        return new DialogAddNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_name is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDPOINT: {
                    if ("layout/dialog_add_point_0".equals(tag)) {
                        return new DialogAddPointBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_point is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEDITDELAY: {
                    if ("layout/dialog_edit_delay_0".equals(tag)) {
                        return new DialogEditDelayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_delay is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEDITSCRIPTHELP: {
                    if ("layout/dialog_edit_script_help_0".equals(tag)) {
                        return new DialogEditScriptHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_script_help is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPOINTS: {
                    if ("layout/dialog_points_0".equals(tag)) {
                        return new DialogPointsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_points is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSCRIPTDETAIL: {
                    if ("layout/dialog_script_detail_0".equals(tag)) {
                        return new DialogScriptDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_script_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSCRIPTHELP: {
                    if ("layout/dialog_script_help_0".equals(tag)) {
                        return new DialogScriptHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_script_help is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * This overload is for a layout inflated with several root views; it looks at the first root
     * only.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns before the lookup, so views[0] exists below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked, and a missing one throws RuntimeException.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        return null;
    }

    /**
     * For example, layout/dialog_points_0 gives LayoutIds.dialog_points; null or an unlisted tag
     * gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds Integer, so a miss is null and must be unboxed only after the null check.
        Integer tmpVal = LayoutIdLookup.layoutTagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The map lives in a holder class, so it is built the first time getLayoutId touches it.
     */
    public static final class LayoutIdLookup {

        /**
         * There is one entry per layout, and each key is the tag string that the matching case in
         * getDataBinder expects.
         */
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(10);

        static {

            layoutTagToId.put("layout/activity_edit_script_0", LayoutIds.activity_edit_script);

            layoutTagToId.put("layout/activity_script_store_0", LayoutIds.activity_script_store);

            layoutTagToId.put("layout/activity_scripts_0", LayoutIds.activity_scripts);

            layoutTagToId.put("layout/dialog_add_name_0", LayoutIds.dialog_add_name);

            layoutTagToId.put("layout/dialog_add_point_0", LayoutIds.dialog_add_point);

            layoutTagToId.put("layout/dialog_edit_delay_0", LayoutIds.dialog_edit_delay);

            layoutTagToId.put("layout/dialog_edit_script_help_0", LayoutIds.dialog_edit_script_help);

            layoutTagToId.put("layout/dialog_points_0", LayoutIds.dialog_points);

            layoutTagToId.put("layout/dialog_script_detail_0", LayoutIds.dialog_script_detail);

            layoutTagToId.put("layout/dialog_script_help_0", LayoutIds.dialog_script_help);
        }
    }

    /**
     * Returns the registered name, or null for any id but 0, since SparseArray.get yields null for
     * a missing key.
     */
    @Override
    public final String convertBrIdToString(int brId) {
        return BrIdLookup.brIdNames.get(brId);
    }

    public static final class BrIdLookup {
        public static final SparseArray<String> brIdNames;

        static {
            brIdNames = new SparseArray<String>(1);
            // Id 0 is the only entry, named _all.
            brIdNames.put(0, "_all");
        }
    }
}
