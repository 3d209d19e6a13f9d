package com.seldevel.wanxianggm.ui.sender;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaxLengthFilterTest {
    @Test
    public void pastedTextIsCutAtTheCap() {
        EditText uid = new EditText(RuntimeEnvironment.getApplication());
        uid.setFilters(new InputFilter[]{new MaxLengthFilter(4)});
        uid.setText("123456");
        assertEquals("1234", uid.getText().toString());
    }
}
