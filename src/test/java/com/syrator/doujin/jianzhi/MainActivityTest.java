/*
 * Robolectric test that MainActivity starts on its home page, titled 赚赚赚 with a non-empty list,
 * and that each tab click leaves exactly one visible BaseFragment of the matching class. After tab
 * 3 is chosen the activity is recreated, must come back showing ThirdFragment, and every tab is
 * checked again.
 */
package com.syrator.doujin.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.activity.MainActivity;
import com.syrator.doujin.jianzhi.base.BaseFragment;
import com.syrator.doujin.jianzhi.fragment.FourthFragment;
import com.syrator.doujin.jianzhi.fragment.HomeFragment;
import com.syrator.doujin.jianzhi.fragment.PersonalFragment;
import com.syrator.doujin.jianzhi.fragment.SecondFragment;
import com.syrator.doujin.jianzhi.fragment.ThirdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals("赚赚赚", ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
        assertTrue(((ListView) activity.findViewById(R.id.list_view)).getAdapter().getCount() > 0);
        assertShown(activity, HomeFragment.class);

        eachTabShowsItsFragment(activity);

        activity.findViewById(R.id.tv_tab_3).performClick();
        activity = controller.recreate().get();
        assertShown(activity, ThirdFragment.class);
        eachTabShowsItsFragment(activity);
    }

    private static void eachTabShowsItsFragment(MainActivity activity) {
        // The order 2, 3, 4, 5, 1 changes the fragment on every click and ends back on home.
        int[] tabs = {R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_tab_4, R.id.tv_tab_5, R.id.tv_tab_1};
        Class<?>[] shown = {SecondFragment.class, ThirdFragment.class, FourthFragment.class,
                PersonalFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Runs the tab's fragment transaction now, so the hidden state is current when it is
            // checked.
            activity.getFragmentManager().executePendingTransactions();
            assertShown(activity, shown[i]);
        }
    }

    private static void assertShown(MainActivity activity, Class<?> expected) {
        // Only BaseFragment instances are counted; exactly one may be not hidden, and it must be
        // of the expected class.
        int shown = 0;
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && !fragment.isHidden()) {
                assertEquals(expected, fragment.getClass());
                shown++;
            }
        }
        assertEquals(1, shown);
    }
}
