package app.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(1001);
            setContentView(container);
        }
    }

    public static class Tab extends BaseFragment {
        int lazy, visible, invisible;

        @Override
        public void findViews() {
            lazy++;
        }

        @Override
        public int setLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onSupportVisible() {
            visible++;
        }

        @Override
        public void onSupportInvisible() {
            super.onSupportInvisible();
            invisible++;
        }
    }

    @Test
    public void tabsInitLazilyOnceAndFollowShowHide() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Tab first = new Tab(), second = new Tab();
        host.loadMultipleRootFragment(1001, 0, Arrays.asList(first, second));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.lazy);
        assertEquals(1, first.visible);
        assertEquals(0, second.lazy);

        host.showHideFragment(second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, second.lazy);
        assertEquals(1, second.visible);
        assertEquals(1, first.invisible);

        host.showHideFragment(first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.lazy);
        assertEquals(2, first.visible);
        assertEquals(1, second.invisible);
    }
}
