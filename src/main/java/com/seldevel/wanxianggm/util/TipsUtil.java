/*
 * Renders a list of tip lines into a SpannableTextView, replacing its text; nothing happens when
 * the view or list is null or the list is empty.
 */
package com.seldevel.wanxianggm.util;

import android.graphics.Color;

import com.solrimex.base.views.SpannableTextView;

import java.util.List;

public class TipsUtil {


    public static void showTips(SpannableTextView spv, List<String> list){
        if(spv==null||list==null||list.size()==0){
            return;
        }
        spv.setText("");
        for (String msg:list){
            // Lines starting with "~" are drawn red at size 16 with the "~" kept; any other line
            // gets a leading newline and is drawn dark grey at size 20.
            if(msg.startsWith("~")){
                spv.appendSpannable(new SpannableTextView.SpannableItem(msg,0xffff0000,16));
                spv.append("\n");
            }else{
                spv.append("\n");
                spv.appendSpannable(new SpannableTextView.SpannableItem(msg, Color.parseColor("#212121") ,20));
            }
            spv.append("\n");
        }
    }
}
