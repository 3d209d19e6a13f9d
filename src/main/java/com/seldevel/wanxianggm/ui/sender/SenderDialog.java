package com.seldevel.wanxianggm.ui.sender;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvitra.fy168.R;
import com.seldevel.autoclick.dialog.BaseServiceDialog;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherC;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherD;
import com.seldevel.wanxianggm.databinding.DialogSenderBinding;
import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.DrawableResources;
import app.config.LayoutResources;
import app.util.AppUtils;
import bus.DaojuProgressEvent;
import top.solrimex.library.request.bean.Brasaria;

/**
 * Quick-send panel shown over other apps (FloatService): the loaded items of SenderActivity,
 * filtered by the code typed on its keypad; a tap sends the item through SenderActivity
 * (RxBus Brasaria) with the quantity and times chosen here.
 */
public class SenderDialog extends BaseServiceDialog<DialogSenderBinding> {
    private static final int[] TIMES = {1, 5, 20, 50, 100, 1000};
    public final List<Brasaria> shown = new ArrayList<>();
    public int times = 1;
    // The keypad types into the custom search field when true, else into the quantity.
    public boolean custom;

    public SenderDialog(Context context) {
        super(context, LayoutResources.dialog_sender);
    }

    @Override
    protected void onInited() {
        binding.tvOption1.setText("1");
        binding.mList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mList.setAdapter(new CommonAdapter<Brasaria>(getContext(), R.layout.item_dialog_sender, shown) {
            @Override
            public void convert(ViewHolder holder, Brasaria item, int position) {
                holder.setText(R.id.m_text, item.name + " (" + item.code + ")");
                holder.setText(R.id.m_num, item.isSending ? item.currTimes + "/" + item.times : "");
                holder.itemView.setOnClickListener(v -> send(item));
            }
        });
        binding.mKeyboard.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.mKeyboard.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_sender_btn,
                Arrays.asList("1", "2", "3", "删除", "4", "5", "6", "清空", "7", "8", "9", "0")) {
            @Override
            public void convert(ViewHolder holder, String key, int position) {
                ((TextView) holder.itemView).setText(key);
                holder.itemView.setOnClickListener(v -> onKey(key));
            }
        });
        AppUtils.clicks(binding.etCustom).subscribe(new DialogAcceptDispatcherC(this, 5));
        AppUtils.clicks(binding.tvOption1).subscribe(new DialogAcceptDispatcherD(this, 2));
        binding.tvOption2.setOnClickListener(v -> {
            int i = 0;
            while (TIMES[i] != times) {
                i++;
            }
            times = TIMES[(i + 1) % TIMES.length];
            binding.tvOption2.setText("x" + times);
        });
        RxBus.getDefault().toObservable(DaojuProgressEvent.class)
                .subscribe(event -> binding.mList.getAdapter().notifyDataSetChanged());
        forwardBuiltin(this);
    }

    @Override
    protected void onShow() {
        if (binding != null) {
            onInputModeSelected();
        }
    }

    private void onKey(String key) {
        TextView target = custom ? binding.etCustom : binding.tvOption1;
        String text = target.getText().toString();
        if ("删除".equals(key)) {
            target.setText(text.isEmpty() ? "" : text.substring(0, text.length() - 1));
        } else if ("清空".equals(key)) {
            target.setText("");
        } else {
            target.setText(text + key);
        }
        if (custom) {
            onInputModeSelected();
        }
    }

    // Re-filters the items by the custom field (code or name); an empty field lists them all.
    public void onInputModeSelected() {
        custom = binding.etCustom.isSelected();
        String word = binding.etCustom.getText().toString();
        shown.clear();
        for (Brasaria b : SenderActivity.allBrasaria) {
            if (b.code.startsWith(word) || b.name.contains(word)) {
                shown.add(b);
            }
        }
        binding.mList.getAdapter().notifyDataSetChanged();
    }

    private void send(Brasaria item) {
        String num = binding.tvOption1.getText().toString();
        if (num.replace("0", "").isEmpty()) {
            binding.tvOption1.setBackgroundResource(DrawableResources.bg_sender_dialog_edit_warn);
            return;
        }
        item.num = num;
        item.times = times;
        RxBus.getDefault().post(item);
    }

    // Back to the quantity field as the keypad's target.
    public static void forwardBuiltin(SenderDialog dialog) {
        DialogSenderBinding binding = dialog.binding;
        binding.tvOption1.setSelected(true);
        binding.tvOption1.setBackgroundResource(DrawableResources.bg_sender_dialog_edit);
        binding.etCustom.setSelected(false);
        dialog.onInputModeSelected();
    }

    @Override
    protected int getHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    @Override
    protected int getWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
