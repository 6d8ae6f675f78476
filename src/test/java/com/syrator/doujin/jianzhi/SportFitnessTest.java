/*
 * Exercises the sport and fitness screens in Robolectric by starting each activity with the extras
 * its caller passes, reading the rendered views and clicking list rows. The click helper takes the
 * Intent the row started from the activity's shadow and asserts its target class, and the tests
 * then start the next screen from that same Intent, so the extras one screen sets are the ones the
 * next reads. Screens that fetch data are started after TestSupport.standIn() and polled with
 * TestSupport.await until the main-thread callback lands; those tests end by checking the answer
 * for an unknown ID and the server-down path.
 */
package com.syrator.doujin.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.syrator.doujin.jianzhi.activity.JianKeDetailActivity;
import com.syrator.doujin.jianzhi.activity.JianNewsDetailActivity;
import com.syrator.doujin.jianzhi.activity.JianNewsListActivity;
import com.syrator.doujin.jianzhi.activity.JianTiShiDetailActivity;
import com.syrator.doujin.jianzhi.activity.JianTiShiListActivity;
import com.syrator.doujin.jianzhi.activity.JianVideoActivity;
import com.syrator.doujin.jianzhi.activity.LoginActivity;
import com.syrator.doujin.jianzhi.activity.MyWebActivity2;
import com.syrator.doujin.jianzhi.activity.SportNewListActivity;
import com.syrator.doujin.jianzhi.activity.SportTopicActivity;
import com.syrator.doujin.jianzhi.activity.SportTopicDetailActivity;
import com.syrator.doujin.jianzhi.activity.SportVideoPlayActivity;
import com.syrator.doujin.jianzhi.activity.VideoPlayActivity;
import com.syrator.doujin.jianzhi.utils.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SportFitnessTest {

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so views
     * filled in onCreate or onResume can be read at once; the controller is returned so a test can
     * pause and resume the screen later.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * Shortcut for screens that read a single String extra; it returns the activity and drops the
     * controller, so its lifecycle cannot be driven further.
     */
    private static <T extends Activity> T start(Class<T> cls, String key, String value) {
        return start(cls, new Intent().putExtra(key, value)).get();
    }

    /**
     * Searches from the window's decor view, so title-bar views are found as well as those in the
     * content view.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        // Throws a ClassCastException if the id is not a TextView, or a NullPointerException if no
        // view under the parent has it.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int listId, int position) {
        AbsListView list = activity.findViewById(listId);
        // Asks the adapter for a fresh row with no view to recycle, so the row is built from the
        // data at that position and is not attached to the list; tests read its text and
        // visibilities directly.
        return list.getAdapter().getView(position, null, list);
    }

    /** Clicks a row of the list and returns what it opened, checked to be the expected screen. */
    private static Intent click(Activity activity, int listId, int position, Class<?> opened) {
        AbsListView list = activity.findViewById(listId);
        // The row view, the position and an id equal to the position are passed as a real tap
        // would pass them, so the screen's item-click listener runs right here and starts its
        // activity.
        list.performItemClick(row(activity, listId, position), position, position);
        // Takes the next recorded start off the activity shadow's queue; if the click started
        // nothing this is null and the next line throws, failing the test.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(opened.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String url(JzvdStd player) {
        // getCurrentUrl returns Object, so the cast fails if the player was given a URL that is
        // not a String.
        return (String) player.jzDataSource.getCurrentUrl();
    }

    @Test
    public void newsTypeListsItemsAndRowOpensWebPage() {
        Activity news = start(SportNewListActivity.class, "type", "2");
        assertEquals("饮食注意", text(news, R.id.tv_title_desc));
        assertEquals(2, ((AbsListView) news.findViewById(R.id.list_view)).getAdapter().getCount());
        assertEquals("健身餐搭配", text(row(news, R.id.list_view, 1), R.id.tv_title));
        // The url extra that the row puts on the Intent is what MyWebActivity2 later loads into
        // its WebView, so the hand-off is checked from both ends.
        Intent web = click(news, R.id.list_view, 1, MyWebActivity2.class);
        assertEquals("http://m.example/news-22.html", web.getStringExtra("url"));

        // Started from the captured Intent rather than a new one, so the page sees exactly the
        // extras the list row set.
        Activity page = start(MyWebActivity2.class, web).get();
        assertEquals("资讯详情", text(page, R.id.tv_title_desc));
        assertEquals("http://m.example/news-22.html",
                shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void topicOpensDetailWithCommentsAndSendingNeedsLoginAndText() throws Exception {
        // With type 4, row 1 is expected to hide its title and show a third image, while row 2
        // keeps the third image slot INVISIBLE, still taking space, rather than GONE; opening row
        // 2 then shows a detail with no first image.
        Activity topics = start(SportTopicActivity.class, "type", "4");
        assertEquals("秀出好身材", text(topics, R.id.tv_title_desc));
        View second = row(topics, R.id.list_view, 1);
        assertEquals("2018-04-04", text(second, R.id.tv_time));
        assertEquals(View.GONE, second.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_3).getVisibility());
        assertEquals(View.INVISIBLE, row(topics, R.id.list_view, 2).findViewById(R.id.iv_3).getVisibility());
        Activity textOnly = start(SportTopicDetailActivity.class,
                click(topics, R.id.list_view, 2, SportTopicDetailActivity.class)).get();
        assertEquals(View.INVISIBLE, textOnly.findViewById(R.id.iv_1).getVisibility());

        Intent open = click(topics, R.id.list_view, 0, SportTopicDetailActivity.class);
        // The controller is kept so the login flag can be picked up later with pause().resume().
        ActivityController<SportTopicDetailActivity> controller = start(SportTopicDetailActivity.class, open);
        Activity detail = controller.get();
        assertEquals("小鹿4", text(detail, R.id.tv_name));
        assertEquals("2018-03-04", text(detail, R.id.tv_time));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_2).getVisibility());
        assertEquals(2, ((AbsListView) detail.findViewById(R.id.list_view)).getAdapter().getCount());
        View comment = row(detail, R.id.list_view, 0);
        assertEquals("阿杰", text(comment, R.id.tv_name));
        assertEquals("厉害，一起坚持", text(comment, R.id.tv_content));

        EditText say = detail.findViewById(R.id.et_say);
        View send = detail.findViewById(R.id.tv_send);
        say.setText("加油");
        // Logged out, sending starts LoginActivity and leaves the typed text in place so it can be
        // sent after logging in.
        send.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("加油", say.getText().toString());

        // Sets the login flag through RxSPTool, then cycles the activity through onPause and
        // onResume before trying to send again.
        RxSPTool.putBoolean(detail, "isLogin", true);
        controller.pause().resume();
        // Two spaces count as an empty comment: a toast is shown and nothing is sent.
        say.setText("  ");
        send.performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        say.setText("加油");
        send.performClick();
        // A valid send clears the input at once and starts no activity; the confirmation toast
        // only arrives later, so it is polled for.
        assertEquals("", say.getText().toString());
        assertNull(shadowOf(detail).getNextStartedActivity());
        TestSupport.await(() -> "提交成功，请静待审核评论内容".equals(ShadowToast.getTextOfLatestToast()));
        // The sending thread ends once the toast is up.
        TestSupport.await(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(stack -> Arrays.toString(stack).contains("SportTopicDetailActivity")));
    }

    @Test
    public void sportVideoPlaysTheServedUrlOrSaysTooFast() throws Exception {
        // Starts the StandInServer on ports 80 and 443 so the screen's request gets a served
        // answer.
        TestSupport.standIn();
        ActivityController<SportVideoPlayActivity> controller =
                start(SportVideoPlayActivity.class, new Intent().putExtra("ID", "302"));
        JzvdStd player = controller.get().findViewById(R.id.videoplay);
        // The data source is set only once the answer for ID 302 is handled on the main thread, so
        // the test waits for it before reading the URL.
        TestSupport.await(() -> player.jzDataSource != null);
        assertEquals("运动视频", text(controller.get(), R.id.tv_title_desc));
        assertEquals("http://video.example/sport-302.mp4", url(player));
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        // Pausing the screen is expected to release the player, clearing the static
        // Jzvd.CURRENT_JZVD.
        controller.pause();
        assertNull(Jzvd.CURRENT_JZVD);

        // Clears the recorded toasts so the await below cannot be satisfied by an earlier one.
        ShadowToast.reset();
        // ID 999 gets a 'too fast' answer: a toast appears and the player never gets a data
        // source.
        JzvdStd none = start(SportVideoPlayActivity.class, "ID", "999").findViewById(R.id.videoplay);
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求数据频率过快", ShadowToast.getTextOfLatestToast());
        assertNull(none.jzDataSource);
        // Opens the ID 302 screen again while the server answers 503; TestSupport.down clears that
        // switch in its finally block.
        TestSupport.down(SportVideoPlayActivity.class, new Intent().putExtra("ID", "302"));
    }

    @Test
    public void exerciseVideoRowStartsThePlayer() {
        // The rows are read straight after setup with no await, so this grid must be filled from
        // the type extra without waiting on a response.
        Activity videos = start(JianVideoActivity.class, "type", "3");
        assertEquals("胸背动作", text(videos, R.id.tv_title_desc));
        assertEquals("跪姿俯卧撑", text(row(videos, R.id.grid_view, 1), R.id.tv_title));
        Intent play = click(videos, R.id.grid_view, 1, VideoPlayActivity.class);
        assertEquals("http://video.example/sport-v32.mp4", play.getStringExtra("url"));
    }

    @Test
    public void poseRowOpensDetailWithJoinedTextAndVideo() throws Exception {
        TestSupport.standIn();
        // Here type is put as an int, not as a String as in the other list screens.
        Activity poses = start(JianTiShiListActivity.class, new Intent().putExtra("type", 1)).get();
        assertEquals("零基础", text(poses, R.id.tv_title_desc));
        assertEquals("山式", text(row(poses, R.id.list_view, 0), R.id.tv_title));
        Intent open = click(poses, R.id.list_view, 0, JianTiShiDetailActivity.class);
        // The row passes its ID as a String extra, which the detail screen uses for its request.
        assertEquals("101", open.getStringExtra("ID"));

        Activity detail = start(JianTiShiDetailActivity.class, open).get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title stays empty until the response is applied on the main thread, so a non-empty
        // title marks the load as done.
        TestSupport.await(() -> title.getText().length() > 0);
        assertEquals("山式", title.getText().toString());
        // The description joins three fields with runs of five and four spaces, as the expected
        // string shows.
        assertEquals("初级站立     改善体态/增强专注    腿部/背部", text(detail, R.id.tv_desc));
        assertEquals("http://video.example/pose-101.mp4", url(detail.findViewById(R.id.videoplay)));
        assertEquals("注意事项", text(row(detail, R.id.list_view, 1), R.id.tv_name));

        // An unrecognised type such as 99 still lists 山式 first, the same first row as type 1.
        Activity other = start(JianTiShiListActivity.class, new Intent().putExtra("type", 99)).get();
        assertEquals("山式", text(row(other, R.id.list_view, 0), R.id.tv_title));

        // The activity is not kept; only the toast it raises is checked.
        start(JianTiShiDetailActivity.class, "ID", "999");
        TestSupport.await(() -> "请求数据频率过快".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.down(JianTiShiDetailActivity.class, open);
    }

    @Test
    public void postRowOpensDetailWithWebContent() throws Exception {
        TestSupport.standIn();
        Activity posts = start(JianNewsListActivity.class, "type", "5");
        assertEquals("热身", text(posts, R.id.tv_title_desc));
        assertEquals("减脂餐分享", text(row(posts, R.id.list_view, 0), R.id.tv_title));
        Intent open = click(posts, R.id.list_view, 0, JianNewsDetailActivity.class);
        assertEquals("202", open.getStringExtra("ID"));

        Activity detail = start(JianNewsDetailActivity.class, open).get();
        WebView web = detail.findViewById(R.id.web);
        // The WebView shadow records loadDataWithBaseURL only once the detail response has been
        // applied, so a recorded call marks the load as done.
        TestSupport.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The HTML is also passed as the failure message, so a mismatch prints the whole page.
        assertTrue(html, html.contains("<h3>减脂餐分享</h3>"));
        assertTrue(web.getSettings().getJavaScriptEnabled());

        start(JianNewsDetailActivity.class, "ID", "999");
        TestSupport.await(() -> "请求数据频率过快".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.down(JianNewsDetailActivity.class, open);
    }

    @Test
    public void courseShowsHeaderAndLessonRowStartsItsVideo() {
        // The header is read straight after setup, so it is filled from the type extra without
        // waiting on a response.
        Activity course = start(JianKeDetailActivity.class, "type", "3");
        assertEquals("燃脂训练第3期", text(course, R.id.tv_title));
        assertEquals("跟着练，21天见效果", text(course, R.id.tv_desc));
        assertEquals("320人参加", text(course, R.id.tv_num));
        Intent play = click(course, R.id.list_view, 1, VideoPlayActivity.class);
        assertEquals("http://video.example/sport-k32.mp4", play.getStringExtra("url"));

        // Type 0 is expected to fall back to a default course title.
        Activity fallback = start(JianKeDetailActivity.class, "type", "0");
        assertEquals("每日运动推荐", text(fallback, R.id.tv_title));
    }
}
