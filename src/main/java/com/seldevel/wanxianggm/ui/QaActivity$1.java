package com.seldevel.wanxianggm.ui;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ColorRes;
import app.config.IdResources;
import app.config.LayoutResources;
import app.util.AppUtils;

import com.solrimex.base.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.bean.GameQa;
import top.solrimex.library.request.bean.GameQaResp;

import com.solrimex.base.recyclerview.base.ViewHolder;

/**
 * Adapter for question rows. Each row nests its own adapter for the answers shown under it.
 */
class QaActivity$1
        extends CommonAdapter<GameQaResp> {
    public final QaActivity this$0;

    public QaActivity$1(final QaActivity this$0, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.this$0 = this$0;
    }

    @Override
    public void convert(ViewHolder helper, GameQaResp item, int position) {
        helper.setText(IdResources.m_question, item.question.content);
        List<GameQa> array = new ArrayList<>();
        // When collapsed, only the first answer is shown and the label counts the hidden ones. For
        // example, 4 answers gives "查看更多(3)".
        if ((item.answer != null) && (item.answer.size() > 0)) {
            if (item.more) {
                array.addAll(item.answer);
                helper.setText(IdResources.m_more, "收起");
            } else {
                array.add(item.answer.get(0));
                helper.setText(IdResources.m_more, "查看更多(" + (item.answer.size() - 1) + ")");
            }
            helper.setVisible(IdResources.m_empty, false);
            helper.setTextColor(IdResources.m_question, this.this$0.getResources().getColor(ColorRes.main_color));
        } else {
            // A question with no answers is drawn in red and shows the empty placeholder.
            helper.setVisible(IdResources.m_empty, true);
            helper.setTextColor(IdResources.m_question, Color.RED);
        }
        ((RecyclerView) helper.getView(IdResources.m_list)).setAdapter(
                new QaActivity$1$1(this, this.this$0, LayoutResources.item_qa_a, array));
        // The toggle only makes sense with more than one answer, since a single answer is always
        // shown.
        helper.setVisible(IdResources.m_more, (item.answer != null) && (item.answer.size() > 1));
        AppUtils.clicks(helper.getView(IdResources.m_anwser)).throttleFirst(3, TimeUnit.SECONDS).subscribe(
                event -> this.this$0.showQaDialog(item.question));
        AppUtils.clicks(helper.getView(IdResources.m_more)).throttleFirst(3, TimeUnit.SECONDS).subscribe(
                event -> {
                    // The flag lives on the item, so the expanded state survives rebinding and
                    // view recycling.
                    item.more = (!item.more);
                    notifyDataSetChanged();
                });

        AppUtils.longClicks(helper.convertView).throttleFirst(4, TimeUnit.SECONDS).subscribe(
                event -> this.this$0.deleteQa(item.question));
    }
}
