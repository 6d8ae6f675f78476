/*
 * Clicks through MainActivity's tabs and home rows and checks the screens they start. A fresh
 * MainActivity controller is set up before each test. tab() clicks a tab by its label and idles
 * the main looper, while shown() and find() match only views on screen, because the tabs reuse the
 * same ids. next() takes each started Intent from the application's shadow and checks its class,
 * and open() starts the screen from that same Intent so the extras arrive. The invite test also
 * flips the login flag and registers packages with the shadow package manager to drive the share
 * dialog.
 */
package com.syrator.doujin.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.activity.ImageActivity2;
import com.syrator.doujin.jianzhi.activity.InviteFriendActivity;
import com.syrator.doujin.jianzhi.activity.LoginActivity;
import com.syrator.doujin.jianzhi.activity.MTAppDetailActivity;
import com.syrator.doujin.jianzhi.activity.MTGameActivity;
import com.syrator.doujin.jianzhi.activity.MTPaiHangActivity;
import com.syrator.doujin.jianzhi.activity.MTShoutuTipsActivity;
import com.syrator.doujin.jianzhi.activity.MainActivity;
import com.syrator.doujin.jianzhi.activity.ShouTuActivity;
import com.syrator.doujin.jianzhi.activity.WzNewsActivity;
import com.syrator.doujin.jianzhi.utils.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

/** Jobs 2-6: task lists and detail, articles, banners, rankings, apprentices and invites. */
@RunWith(RobolectricTestRunner.class)
public class TabsJobsTest {

    /**
     * Rebuilt by startMain before each test, so one test's tab selection does not carry over to
     * the next.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void taskCategoriesOpenTheirListsAndATaskOpensItsDetail() {
        // ll_home_3 on the first tab opens the task list titled 好评任务; the same id on the 收徒 tab
        // opens a ranking instead, which is why clicks go through shown().
        click(R.id.ll_home_3);
        MTGameActivity list = open(MTGameActivity.class);
        assertEquals("好评任务", text(list, R.id.tv_title_desc));
        ListView rows = list.findViewById(R.id.grid_view);
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("店铺商品好评晒图", text(row, R.id.tv_name));
        assertEquals("+1.80元", text(row, R.id.tv_money));
        rows.performItemClick(row, 1, 1);
        MTAppDetailActivity detail = open(MTAppDetailActivity.class);
        assertEquals("店铺商品好评晒图", text(detail, R.id.tv_name));
        // The list row shows the reward with a leading plus sign, while the detail screen shows
        // the bare amount.
        assertEquals("1.80元", text(detail, R.id.tv_money));
        assertEquals("https://api.sample-host.example/goldhome/task8.html",
                shadowOf((WebView) detail.findViewById(R.id.web)).getLastLoadedUrl());

        ((ListView) shown(R.id.list_view)).performItemClick(null, 0, 0);
        // The home list was clicked above with a null row view and position 0, which is expected
        // to open the 新用户注册领红包 task.
        assertEquals("新用户注册领红包", text(open(MTAppDetailActivity.class), R.id.tv_name));

        tab("收徒");
        click(R.id.ll_home_2);
        assertEquals("收徒任务", text(open(MTGameActivity.class), R.id.tv_title_desc));

        // Each type from 1 to 11, passed as a String, must give two rows; collecting the first
        // name of each list into a set checks that all 11 lists differ, since 11 distinct names
        // give a set of size 11.
        Set<String> firsts = new HashSet<>();
        for (int type = 1; type <= 11; type++) {
            Intent intent = new Intent().putExtra("type", "" + type);
            // Built directly rather than from a click, so types with no entry on a tab are covered
            // too.
            MTGameActivity game = Robolectric.buildActivity(MTGameActivity.class, intent).setup().get();
            ListView view = game.findViewById(R.id.grid_view);
            assertEquals(2, view.getAdapter().getCount());
            firsts.add(text(view.getAdapter().getView(0, null, view), R.id.tv_name));
        }
        assertEquals(11, firsts.size());
    }

    @Test
    public void articlesOpenFromHomeRowsAndTheGuideTab() {
        // rl_2 on the home tab opens an article whose body is rendered from HTML: the paragraph
        // text appears, and no <p> tag is left.
        click(R.id.rl_2);
        WzNewsActivity article = open(WzNewsActivity.class);
        assertEquals("网赚，新型互联网创业方式", text(article, R.id.tv_title));
        assertEquals("热门网赚攻略", text(article, R.id.tv_name));
        // contains is used because the view-count text holds more than the bare number.
        assertTrue(text(article, R.id.tv_num).contains("13467"));
        String content = text(article, R.id.tv_content);
        assertTrue(content.contains("不论你在哪个网络领域平台"));
        assertFalse(content.contains("<p>"));

        tab("攻略");
        click(R.id.ll_home_1);
        article = open(WzNewsActivity.class);
        assertEquals("2020年新手还能在网络赚钱逆袭吗？", text(article, R.id.tv_title));
        assertEquals("每日精选", text(article, R.id.tv_name));

        ListView list = (ListView) shown(R.id.list_view);
        assertEquals("每天半小时，零花钱自己赚", text(list.getAdapter().getView(1, null, list), R.id.tv_title));
        // Again clicked with a null row view; position 1 is expected to open the article with that
        // row's title.
        list.performItemClick(null, 1, 1);
        article = open(WzNewsActivity.class);
        assertEquals("每天半小时，零花钱自己赚", text(article, R.id.tv_title));
        assertTrue(text(article, R.id.tv_num).contains("56"));
        assertTrue(text(article, R.id.tv_content).contains("利用碎片时间完成简单任务。"));
    }

    @Test
    public void bannersOpenTheirPictures() {
        // The arrays are paired by index, with iv_image expected to show banner_2 and iv_image2 to
        // show banner_1, so the picture ids run in the reverse order of the view ids.
        int[] banners = {R.id.iv_image, R.id.iv_image2};
        int[] pictures = {R.mipmap.banner_2, R.mipmap.banner_1};
        String[] titles = {"收徒奖励", "新人福利"};
        for (int i = 0; i < banners.length; i++) {
            click(banners[i]);
            ImageActivity2 image = open(ImageActivity2.class);
            assertEquals(titles[i], text(image, R.id.tv_title_desc));
            ImageView picture = image.findViewById(R.id.iv_image);
            // getCreatedFromResId gives the resource that the ImageView's drawable was loaded
            // from.
            assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void rankingRowsOpenTheirLists() {
        tab("排行");
        click(R.id.ll_home_2);
        MTPaiHangActivity ranking = open(MTPaiHangActivity.class);
        assertEquals("收入排行榜", text(ranking, R.id.tv_title_desc));
        ListView list = ranking.findViewById(R.id.list_view);
        // The expected rows come from the paihang_2 string array, so the count and the first item
        // are checked against the resource rather than against fixed text.
        String[] expected = ranking.getResources().getStringArray(R.array.paihang_2);
        assertEquals(expected.length, list.getAdapter().getCount());
        assertEquals(expected[0], list.getAdapter().getItem(0));

        tab("收徒");
        click(R.id.ll_home_3);
        assertEquals("收徒排行榜", text(open(MTPaiHangActivity.class), R.id.tv_title_desc));
    }

    @Test
    public void inviteRowLogsInFirstThenSharesTheCode() {
        tab("收徒");
        // Logged out, the invite code is masked with eight asterisks, and the invite button leads
        // to LoginActivity.
        assertEquals("********", text(shown(R.id.tv_code)));
        click(R.id.tv_yaoqing);
        next(LoginActivity.class);
        click(R.id.ll_home_1);
        assertEquals("收徒攻略", text(open(MTShoutuTipsActivity.class), R.id.tv_title_desc));

        RxSPTool.putBoolean(main.get(), "isLogin", true);
        // Cycling pause and resume after setting the flag is expected to make the tab show the
        // real code.
        main.pause().resume();
        assertEquals("32562146", text(shown(R.id.tv_code)));
        // Registers the package with the shadow package manager before the share dialog's button
        // for it is pressed.
        install("com.tencent.mm");
        click(R.id.tv_yaoqing);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_wx).performClick();
        // The share is an ACTION_SEND Intent aimed at that package, with the code in its text, and
        // pressing the button also closes the dialog.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("32562146"));
        assertFalse(dialog.isShowing());

        install("com.tencent.mobileqq");
        // InviteFriendActivity and ShouTuActivity are built directly and are expected to follow
        // the same login flag, showing either the code or the mask as the tab does.
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        assertEquals("32562146", text(invite, R.id.tv_code));
        invite.findViewById(R.id.tv_yaoqing).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq).performClick();
        assertEquals("com.tencent.mobileqq",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());

        RxSPTool.putBoolean(main.get(), "isLogin", false);
        ShouTuActivity shouTu = Robolectric.buildActivity(ShouTuActivity.class).setup().get();
        assertEquals("********", text(shouTu, R.id.tv_code));
        shouTu.findViewById(R.id.tv_yaoqing).performClick();
        next(LoginActivity.class);
    }

    private void tab(String label) {
        // Matches the first shown TextView whose text equals the label exactly; idling the main
        // looper afterwards runs the work posted by the tab switch before the next lookup.
        find(main.get().getWindow().getDecorView(),
                v -> v instanceof TextView && label.contentEquals(((TextView) v).getText())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        shown(id).performClick();
    }

    /** The view with this id in the tab now on screen (hidden tabs share ids). */
    private View shown(int id) {
        return find(main.get().getWindow().getDecorView(), v -> v.getId() == id);
    }

    /**
     * Depth-first, checking a parent before its children and returning the first match; a view
     * counts only if isShown() is true, which also needs every ancestor to be visible. It returns
     * null when nothing matches, so callers then fail with a NullPointerException.
     */
    private static View find(View view, Predicate<View> match) {
        if (view.isShown() && match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent next(Class<? extends Activity> expected) {
        // If no activity was started this Intent is null, and the next line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Class<T> expected) {
        // Starts the checked Intent itself, so the new screen receives the extras the click set.
        return Robolectric.buildActivity(expected, next(expected)).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Uses findViewById, so unlike shown() it can return a view that is hidden.
        return text(activity.findViewById(id));
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The ApplicationInfo is filled in too, with the same package name, so lookups that read
        // the package's application info find a complete entry.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
