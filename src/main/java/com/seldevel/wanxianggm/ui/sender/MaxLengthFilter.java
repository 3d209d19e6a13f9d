/*
 * InputFilter that caps the text length at the given max characters.
 */
package com.seldevel.wanxianggm.ui.sender;

import android.text.InputFilter;

public final class MaxLengthFilter extends InputFilter.LengthFilter {
    public MaxLengthFilter(int max) {
        super(max);
    }
}
