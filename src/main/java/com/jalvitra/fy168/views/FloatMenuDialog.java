/*
 * Shows a floating grid menu whose entries are rebuilt from fixed actions plus scripts supplied by
 * an OnMenuClickListener. initItems fills the shared items list with close, auto-click, an
 * optional third entry when showSender() is true, then each script ordered by lastTimes, highest
 * first. getHeight and onInited both call initItems, so the list is rebuilt for sizing and again
 * for setup, and the grid adapter reads that same list. Tapping an entry dismisses the dialog and
 * dispatches on the entry's type to an RxBus stop event or a listener callback.
 */
package com.jalvitra.fy168.views;

import android.content.Context;
import android.widget.ImageView;

import com.seldevel.autoclick.bean.MyScript;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.rxbus.RxBus;
import com.seldevel.autoclick.dialog.BaseServiceDialog;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.DialogFloatMenuBinding;

import com.solrimex.base.recyclerview.base.ViewHolder;

import top.solrimex.library.event.OnStopFloatService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FloatMenuDialog extends BaseServiceDialog<DialogFloatMenuBinding> {
    /**
     * One grid entry; type selects the click action in onInited: 0 closes, 1 is auto-click, 2
     * calls the sender callback, 4 runs a script.
     */
    public static class Item {
        public String name;
        public int type;
        public int res;
        public MyScript script;

        /**
         * Script entries always get type 4 and the shared script icon, and take their label from
         * the script's name.
         */
        public Item(MyScript script) {
            this.script = script;
            this.name = script.name;
            type = 4;
            res = R.drawable.icon_category_script;
        }

        public Item(int res, String name, int type) {
            this.res = res;
            this.name = name;
            this.type = type;
        }
    }

    /**
     * Reused by initItems, which clears it instead of replacing it, so the adapter built in
     * onInited keeps the same list instance.
     */
    public List<Item> items;
    public OnMenuClickListener onMenuClickListener;

    public FloatMenuDialog(Context context, OnMenuClickListener onMenuClickListener) {
        super(context, R.layout.dialog_float_menu);
        this.onMenuClickListener = onMenuClickListener;
    }

    private void initItems() {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        items.add(new Item(R.drawable.icon_close_float, "关闭浮窗", 0));
        items.add(new Item(R.drawable.icon_auto_click, "连点器", 1));
        // The listener is called here with no null check, so the dialog needs a non-null listener
        // before it is sized or set up.
        if (onMenuClickListener.showSender()) {
            items.add(new Item(2131231007, "超级后台", 2));
        }
        List<MyScript> scripts = onMenuClickListener.getScript();
        // Sorts the listener's list in place, highest lastTimes first; lastTimes 5 and 9 end up
        // ordered 9 then 5. A null list would throw here.
        Collections.sort(scripts, (script1, s2) -> Long.compare(s2.lastTimes, script1.lastTimes));
        if (scripts.size() > 0) {
            for (MyScript script : scripts) {
                items.add(new Item(script));
            }
        }
    }

    @Override
    public int getWidth() {
        // Three quarters of ScreenUtils.getScreenWidth(), using integer math; for example, 1080 gives 810.
        return ScreenUtils.getScreenWidth() * 3 / 4;
    }

    @Override
    public int getHeight() {
        // Items are built here so the count is known when sizing. More than three entries gets 160
        // instead of 80, passed through SizeUtils.dp2px.
        initItems();
        return SizeUtils.dp2px(items != null && items.size() > 3 ? 160 : 80 );
    }

    @Override
    public void onInited() {
        initItems();
        binding.mGrid.setAdapter(new CommonAdapter<FloatMenuDialog.Item>(getContext(), R.layout.item_dialog_float_menu, items) {
            @Override
            public void convert(final ViewHolder holder, final Item item, final int position) {
                holder.setText(R.id.m_text, item.name);
                int res = item.res;
                ((ImageView) holder.getView(R.id.m_img)).setImageResource(res);

                // Dismisses first, then acts; a type with no case, such as 3, only dismisses.
                holder.convertView.setOnClickListener(view -> {
                    dismiss();
                    switch (item.type) {
                        case 0:
                            RxBus.getDefault().post(new OnStopFloatService());
                            break;
                        case 1:
                            if (onMenuClickListener != null) {
                                onMenuClickListener.onClickClick();
                            }
                            break;
                        case 2:
                            if (onMenuClickListener != null) {
                                onMenuClickListener.onClickSender();
                            }
                            break;
                        case 4:
                            if (onMenuClickListener != null) {
                                onMenuClickListener.onClickScript(item.script);
                            }
                            dismiss();
                            break;
                    }
                });
            }
        });
    }

    /**
     * showSender and getScript are read each time the items are rebuilt; the click methods run
     * after the dialog is dismissed.
     */
    public interface OnMenuClickListener {
        void onClickClick();

        void onClickScript(MyScript s);

        void onClickSender();

        boolean showSender();

        List<MyScript> getScript();
    }
}
