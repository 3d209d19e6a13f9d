/*
 * Maps this module's data-binding layout resources to their generated binding classes. layoutIds
 * turns a resource id into a small local index, and getDataBinder switches on that index and
 * checks the root view's tag before it builds the binding. InnerLayoutIdLookup maps tags back to
 * resource ids. collectDependencies returns the mappers of other modules, which the data binding
 * library asks about layouts this mapper does not know.
 */
package com.seldevel.wanxianggm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.LayoutResources;

import com.seldevel.wanxianggm.databinding.ActivityBrasariaSetBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivityEditSiteBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivityInputChannelBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivityKtBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivityPhotoBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivityQaBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivitySenderBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivitySiteInfoBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivitySsMainBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivitySsWebBindingImpl;
import com.seldevel.wanxianggm.databinding.ActivityStrategyBindingImpl;
import com.seldevel.wanxianggm.databinding.DialogBrasariaListBindingImpl;
import com.seldevel.wanxianggm.databinding.DialogEditUidBindingImpl;
import com.seldevel.wanxianggm.databinding.DialogQaBindingImpl;
import com.seldevel.wanxianggm.databinding.DialogSelectAddressBindingImpl;
import com.seldevel.wanxianggm.databinding.DialogSenderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These local indices 1 to 16 drive the switch in getDataBinder. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYDAOJUSET = 1;

    private static final int LAYOUT_ACTIVITYEDITSITE = 2;

    private static final int LAYOUT_ACTIVITYINPUTCHANNEL = 3;

    private static final int LAYOUT_ACTIVITYKT = 4;

    private static final int LAYOUT_ACTIVITYPHOTO = 5;

    private static final int LAYOUT_ACTIVITYQA = 6;

    private static final int LAYOUT_ACTIVITYSENDER = 7;

    private static final int LAYOUT_ACTIVITYSITEINFO = 8;

    private static final int LAYOUT_ACTIVITYSSMAIN = 9;

    private static final int LAYOUT_ACTIVITYSSWEB = 10;

    private static final int LAYOUT_ACTIVITYSTRATEGY = 11;

    private static final int LAYOUT_DIALOGDAOJULIST = 12;

    private static final int LAYOUT_DIALOGEDITUID = 13;

    private static final int LAYOUT_DIALOGQA = 14;

    private static final int LAYOUT_DIALOGSELECTADDRESS = 15;

    private static final int LAYOUT_DIALOGSENDER = 16;

    /**
     * The capacity of 16 matches the sixteen entries added below. Each resource id must map to a
     * distinct index so that exactly one switch branch applies.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Keys are resource ids from LayoutResources. A duplicate key would overwrite the earlier
        // index and leave that index's case unreachable.
        layoutIds.put(LayoutResources.activity_brasaria_set, LAYOUT_ACTIVITYDAOJUSET);
        layoutIds.put(LayoutResources.activity_edit_site, LAYOUT_ACTIVITYEDITSITE);
        layoutIds.put(LayoutResources.activity_input_channel, LAYOUT_ACTIVITYINPUTCHANNEL);
        layoutIds.put(LayoutResources.activity_kt, LAYOUT_ACTIVITYKT);
        layoutIds.put(LayoutResources.activity_photo, LAYOUT_ACTIVITYPHOTO);
        layoutIds.put(LayoutResources.activity_qa, LAYOUT_ACTIVITYQA);
        layoutIds.put(LayoutResources.activity_sender, LAYOUT_ACTIVITYSENDER);
        layoutIds.put(LayoutResources.activity_site_info, LAYOUT_ACTIVITYSITEINFO);
        layoutIds.put(LayoutResources.activity_ss_main, LAYOUT_ACTIVITYSSMAIN);
        layoutIds.put(LayoutResources.activity_ss_web, LAYOUT_ACTIVITYSSWEB);
        layoutIds.put(LayoutResources.activity_strategy, LAYOUT_ACTIVITYSTRATEGY);
        layoutIds.put(LayoutResources.dialog_brasaria_list, LAYOUT_DIALOGDAOJULIST);
        layoutIds.put(LayoutResources.dialog_edit_uid, LAYOUT_DIALOGEDITUID);
        layoutIds.put(LayoutResources.dialog_qa, LAYOUT_DIALOGQA);
        layoutIds.put(LayoutResources.dialog_select_address, LAYOUT_DIALOGSELECTADDRESS);
        layoutIds.put(LayoutResources.dialog_sender, LAYOUT_DIALOGSENDER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown resource id gives 0, skips the tag check and returns null, so another mapper
        // can take the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The root must carry the tag that the binding compiler set. A view without one was
            // not inflated as a binding layout, so the call fails fast with RuntimeException
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Each case accepts only the single tag string of its own layout. A tag for any
                // other layout throws IllegalArgumentException naming the received tag, so no
                // binding is built for a view tree it does not match. For example, activity_kt
                // with tag layout/activity_kt_0 yields ActivityKtBindingImpl.
                case LAYOUT_ACTIVITYDAOJUSET: {
                    if ("layout/activity_brasaria_set_0".equals(tag)) {
                        return new ActivityBrasariaSetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brasaria_set is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYEDITSITE: {
                    if ("layout/activity_edit_site_0".equals(tag)) {
                        return new ActivityEditSiteBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_site is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYINPUTCHANNEL: {
                    if ("layout/activity_input_channel_0".equals(tag)) {
                        return new ActivityInputChannelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_channel is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYKT: {
                    if ("layout/activity_kt_0".equals(tag)) {
                        return new ActivityKtBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_kt is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPHOTO: {
                    if ("layout/activity_photo_0".equals(tag)) {
                        return new ActivityPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYQA: {
                    if ("layout/activity_qa_0".equals(tag)) {
                        return new ActivityQaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qa is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSENDER: {
                    if ("layout/activity_sender_0".equals(tag)) {
                        return new ActivitySenderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sender is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSITEINFO: {
                    if ("layout/activity_site_info_0".equals(tag)) {
                        return new ActivitySiteInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_site_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSSMAIN: {
                    if ("layout/activity_ss_main_0".equals(tag)) {
                        return new ActivitySsMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ss_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSSWEB: {
                    if ("layout/activity_ss_web_0".equals(tag)) {
                        return new ActivitySsWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ss_web is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSTRATEGY: {
                    if ("layout/activity_strategy_0".equals(tag)) {
                        return new ActivityStrategyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_strategy is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGDAOJULIST: {
                    if ("layout/dialog_brasaria_list_0".equals(tag)) {
                        return new DialogBrasariaListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_brasaria_list is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGEDITUID: {
                    if ("layout/dialog_edit_uid_0".equals(tag)) {
                        return new DialogEditUidBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_uid is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGQA: {
                    if ("layout/dialog_qa_0".equals(tag)) {
                        return new DialogQaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_qa is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSELECTADDRESS: {
                    if ("layout/dialog_select_address_0".equals(tag)) {
                        return new DialogSelectAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSENDER: {
                    if ("layout/dialog_sender_0".equals(tag)) {
                        return new DialogSenderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sender is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only for ids missing from layoutIds, because each of the sixteen indices
        // has a case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, which also keeps views[0] from
        // being read out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known id whose first view has a tag still returns
            // null. Only a missing tag changes the outcome, by throwing.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.solrimex.base.DataBinderMapperImpl());
        result.add(new com.seldevel.autoclick.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        /**
         * The only entry maps BR id 0 to _all.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * As a nested holder, this map is built on the first getLayoutId call and not when the outer
     * class loads.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            // Each key must match the exact literal tested in getDataBinder. If a tag is listed
            // here but spelled differently there, it resolves to a resource id whose binding then
            // throws IllegalArgumentException.
            sKeys.put("layout/activity_brasaria_set_0", LayoutResources.activity_brasaria_set);
            sKeys.put("layout/activity_edit_site_0", LayoutResources.activity_edit_site);
            sKeys.put("layout/activity_input_channel_0", LayoutResources.activity_input_channel);
            sKeys.put("layout/activity_kt_0", LayoutResources.activity_kt);
            sKeys.put("layout/activity_photo_0", LayoutResources.activity_photo);
            sKeys.put("layout/activity_qa_0", LayoutResources.activity_qa);
            sKeys.put("layout/activity_sender_0", LayoutResources.activity_sender);
            sKeys.put("layout/activity_site_info_0", LayoutResources.activity_site_info);
            sKeys.put("layout/activity_ss_main_0", LayoutResources.activity_ss_main);
            sKeys.put("layout/activity_ss_web_0", LayoutResources.activity_ss_web);
            sKeys.put("layout/activity_strategy_0", LayoutResources.activity_strategy);
            sKeys.put("layout/dialog_brasaria_list_0", LayoutResources.dialog_brasaria_list);
            sKeys.put("layout/dialog_edit_uid_0", LayoutResources.dialog_edit_uid);
            sKeys.put("layout/dialog_qa_0", LayoutResources.dialog_qa);
            sKeys.put("layout/dialog_select_address_0", LayoutResources.dialog_select_address);
            sKeys.put("layout/dialog_sender_0", LayoutResources.dialog_sender);
        }
    }
}
