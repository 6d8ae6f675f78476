/*
 * Covers the plain text, step record, video player and lottery screens. Screens are started from
 * String extras given as key-value pairs, or with an int extra where a screen reads a number, and
 * are checked through their TextViews. The lottery test starts the StandInServer, waits with
 * TestSupport.await for the list or the empty panel, and ends with the 'too fast' and server-down
 * answers.
 */
package com.syrator.doujin.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.syrator.doujin.jianzhi.activity.AgreementActivity;
import com.syrator.doujin.jianzhi.activity.DetailActivity;
import com.syrator.doujin.jianzhi.activity.StepInfoActivity;
import com.syrator.doujin.jianzhi.activity.StringActivity;
import com.syrator.doujin.jianzhi.activity.TextActivity;
import com.syrator.doujin.jianzhi.activity.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TextVideoLotteryTest {

    private static <T extends Activity> ActivityController<T> start(Class<T> cls, String... extras) {
        Intent intent = new Intent();
        // Extras come as alternating keys and values: ("title", "兼职须知", "content", "按时完成任务") puts
        // two extras, at i = 0 and i = 2; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void textPagesShowTitleAndText() {
        Activity text = start(TextActivity.class, "title", "兼职须知", "content", "按时完成任务").get();
        assertEquals("兼职须知", text(text, R.id.tv_title_desc));
        assertEquals("按时完成任务", text(text, R.id.tv_content));
        // The left title-bar view acts as back: clicking it finishes the activity.
        text.findViewById(R.id.tv_title_left).performClick();
        assertTrue(text.isFinishing());

        Activity html = start(StringActivity.class, "content", "<p>今日<b>资讯</b></p>").get();
        assertEquals("资讯详情", text(html, R.id.tv_title_desc));
        // The HTML tags are rendered away, leaving only the text; trim() makes the check ignore
        // whitespace the rendering leaves around it.
        assertEquals("今日资讯", text(html, R.id.tv_content).trim());

        Activity agreement = start(AgreementActivity.class).get();
        assertEquals("用户注册协议", text(agreement, R.id.tv_title_desc));
        // Compared with the agreement string resource, so the check holds whatever text the
        // resource contains.
        assertEquals(agreement.getString(R.string.agreement), text(agreement, R.id.tv_content));
    }

    @Test
    public void stepRecordShowsFiguresAndPercentage() {
        // num is an int extra, so this uses Robolectric directly rather than the String-only start
        // helper.
        Activity steps = Robolectric.buildActivity(StepInfoActivity.class,
                new Intent().putExtra("num", 4000)).setup().get();
        assertEquals("步数记录", text(steps, R.id.tv_title_desc));
        assertEquals("2.00", text(steps, R.id.tv_long));
        assertEquals("33", text(steps, R.id.tv_time));
        assertEquals("160", text(steps, R.id.tv_kaluli));
        assertEquals("完成50%", text(steps, R.id.tv_1));
        Locale locale = Locale.getDefault();
        // Under a German default locale, formatted numbers could use a decimal comma, yet 1234
        // steps must still give a plain 完成15%; the finally block restores the locale for later
        // tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity comma = Robolectric.buildActivity(StepInfoActivity.class,
                    new Intent().putExtra("num", 1234)).setup().get();
            assertEquals("完成15%", text(comma, R.id.tv_1));
        } finally {
            Locale.setDefault(locale);
        }

        // With no num extra the screen falls back to zero steps, showing 0.00 and 完成0%.
        Activity none = start(StepInfoActivity.class).get();
        assertEquals("0.00", text(none, R.id.tv_long));
        assertEquals("完成0%", text(none, R.id.tv_1));
    }

    @Test
    public void videoPageStartsThePlayerAndPauseReleasesIt() {
        String url = "http://video.example/1.mp4";
        ActivityController<VideoPlayActivity> controller = start(VideoPlayActivity.class, "url", url);
        JzvdStd player = controller.get().findViewById(R.id.videoplay);
        assertEquals("视频详情", text(controller.get(), R.id.tv_title_desc));
        assertEquals(url, player.jzDataSource.getCurrentUrl());
        // Starting the page makes this player the static current one and leaves it preparing;
        // pausing clears that static reference and returns the player to its normal state.
        assertSame(player, Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        controller.pause();
        assertNull(Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_NORMAL, player.state);
    }

    @Test
    public void lotteryListsDrawsOrSaysThereAreNone() throws Exception {
        TestSupport.standIn();
        Activity known = start(DetailActivity.class, "name", "重庆时时彩", "value", "cqssc").get();
        ListView list = known.findViewById(R.id.list_view);
        // The adapter is set only when the draws arrive, so a non-null adapter marks the load as
        // done.
        TestSupport.await(() -> list.getAdapter() != null);
        assertEquals("重庆时时彩", text(known, R.id.tv_title_desc));
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("第20240101003期", ((TextView) row.findViewById(R.id.tv_expect)).getText().toString());
        assertEquals("0,9,5,2,7", ((TextView) row.findViewById(R.id.tv_opencode)).getText().toString());
        assertEquals("2024-01-01 00:50:40", ((TextView) row.findViewById(R.id.tv_opentime)).getText().toString());

        // A code with no draws shows the no-info panel and never sets an adapter.
        Activity empty = start(DetailActivity.class, "name", "北京PK拾", "value", "bjpk10").get();
        View noInfo = empty.findViewById(R.id.rl_no_info);
        TestSupport.await(() -> noInfo.getVisibility() == View.VISIBLE);
        assertEquals("暂时没有数据哦~~", text(empty, R.id.tv_no_info));
        assertNull(((ListView) empty.findViewById(R.id.list_view)).getAdapter());

        // Toasts are reset so the await waits for this screen's toast; an unknown code gets the
        // 'too fast' answer, and the no-info panel stays GONE.
        ShadowToast.reset();
        Activity unknown = start(DetailActivity.class, "name", "未知", "value", "nosuch").get();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求数据频率过快", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, unknown.findViewById(R.id.rl_no_info).getVisibility());
        TestSupport.down(DetailActivity.class, new Intent().putExtra("value", "cqssc"));
    }
}
