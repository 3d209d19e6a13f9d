package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.DrawableRes;
import app.base.IdRes;
import app.base.LayoutRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogHelperTest {

    @Test
    public void builderFillsTheTitleBar() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity.setContentView(LayoutRes.main_navigator);
        View root = activity.findViewById(IdRes.m_navigator_root);
        boolean[] backClicked = {false};
        DialogHelper.Builder builder = DialogHelper.create(root);
        builder.title = "设置";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = v -> backClicked[0] = true;
        builder.right1Text = "保存";
        builder.apply();

        assertEquals("设置", ((TextView) root.findViewById(IdRes.m_title)).getText().toString());
        assertEquals("保存", ((TextView) root.findViewById(IdRes.m_right1)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(IdRes.m_left1_layout).getVisibility());
        assertNotNull(((TextView) root.findViewById(IdRes.m_left1)).getCompoundDrawables()[0]);
        assertEquals(View.INVISIBLE, root.findViewById(IdRes.m_left2_layout).getVisibility());
        root.findViewById(IdRes.m_left1_layout).performClick();
        assertTrue(backClicked[0]);
    }
}
