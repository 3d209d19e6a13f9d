// Stand-in for WheelPicker (com.aigestudio.wheelpicker, not served): a NumberPicker over a list.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelPicker extends NumberPicker {
    private List data;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List data) {
        this.data = data;
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return getValue();
    }
}
