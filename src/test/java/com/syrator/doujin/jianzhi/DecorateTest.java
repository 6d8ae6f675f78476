/*
 * Robolectric tests for the decoration pages: each page is started with a single string extra,
 * waited on until its data shows, then its texts, list rows and click targets are compared with
 * fixed answers. TestSupport.standIn() runs before every test, and each test ends with
 * TestSupport.down for the page it tested. The ID 999 is used on two pages to reach the "请求数据频率过快"
 * toast. Actions needing a login are tried once logged out, where they must open LoginActivity,
 * and again after logIn sets isLogin and cycles the page.
 */
package com.syrator.doujin.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.activity.DecorateDesignerDetailActivity;
import com.syrator.doujin.jianzhi.activity.DecorateNewsDetailActivity;
import com.syrator.doujin.jianzhi.activity.DecoratePhotoDetailActivity;
import com.syrator.doujin.jianzhi.activity.DecoratePlanActivity;
import com.syrator.doujin.jianzhi.activity.DecoratePlanDetailActivity;
import com.syrator.doujin.jianzhi.activity.DecorateShowDetailActivity;
import com.syrator.doujin.jianzhi.activity.LoginActivity;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.view.RxDialogPhone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecorateTest {

    /**
     * Runs before each test, so every page in the class starts with it in place.
     */
    @Before
    public void standIn() throws Exception {
        TestSupport.standIn();
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> cls, String key, String value) {
        // Puts a single string extra in the intent and takes the page to resumed.
        return Robolectric.buildActivity(cls, new Intent().putExtra(key, value)).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the page's answer: tv_id shows text. */
    private static void loaded(Activity activity, int id) throws InterruptedException {
        // Relies on the view being empty until the page's data has arrived.
        TestSupport.await(() -> !text(activity, id).isEmpty());
    }

    /** The texts of one view of each row of the page's list, once its list is filled. */
    private static String rows(Activity activity, int id) throws InterruptedException {
        // Waits for the list to get an adapter, then builds every row fresh with getView(i, null,
        // list) and appends its text followed by '|', so two rows A and B give "A|B|" and an empty
        // list gives "".
        ListView list = activity.findViewById(R.id.list_view);
        TestSupport.await(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.append(((TextView) adapter.getView(i, null, list).findViewById(id)).getText()).append('|');
        }
        return out.toString();
    }

    /** Clicks row position of the page's list and answers the ID extra of the plan detail it opens. */
    private static String openRow(Activity activity, int position) {
        // Clicks the row built at that position, asserts that DecoratePlanDetailActivity was
        // started and returns its ID extra.
        ListView list = activity.findViewById(R.id.list_view);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DecoratePlanDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("ID");
    }

    private static void assertOpensLogin(Activity activity) {
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void logIn(ActivityController<?> page) {
        // Stores isLogin, then pauses and resumes the page so later clicks happen after a resume
        // with the flag set.
        RxSPTool.putBoolean(page.get(), "isLogin", true);
        page.pause().resume();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Waits until the latest toast has exactly this text.
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void planTypeListsCasesAndRowOpensPlanDetail() throws Exception {
        // Type "2" gives the 方案专辑 title with the 小户型 heading and two cases; the first row opens
        // plan 403.
        Activity plans = start(DecoratePlanActivity.class, "type", "2").get();
        assertEquals("方案专辑", text(plans, R.id.tv_title_desc));
        assertEquals("小户型", text(plans, R.id.tv_title));
        assertEquals("小空间也能住得宽敞", text(plans, R.id.tv_desc));
        assertEquals("现代简约一居室|简约北欧两居室|", rows(plans, R.id.tv_title));
        String id = openRow(plans, 0);
        assertEquals("403", id);

        Activity plan = start(DecoratePlanDetailActivity.class, "ID", id).get();
        assertEquals("方案介绍", text(plan, R.id.tv_title_desc));
        loaded(plan, R.id.tv_title);
        assertEquals("现代简约一居室", text(plan, R.id.tv_title));
        assertEquals("户型：一居", text(plan, R.id.tv_huxing));
        assertEquals("面积：45㎡", text(plan, R.id.tv_area));
        assertEquals("风格：现代简约", text(plan, R.id.tv_style));
        assertEquals("预算：未填", text(plan, R.id.tv_money));
        assertEquals("小户型巧用收纳，功能齐全。", text(plan, R.id.tv_desc));
        // The plan detail shows one content row, 厨房.
        assertEquals("厨房|", rows(plan, R.id.tv_content));

        // An unknown ID yields the "请求数据频率过快" toast instead of data.
        start(DecoratePlanDetailActivity.class, "ID", "999");
        awaitToast("请求数据频率过快");
        TestSupport.down(DecoratePlanDetailActivity.class, new Intent().putExtra("ID", id));
    }

    @Test
    public void designerShowsProfileAndPlansAndContactNeedsLoginThenNameAndPhone() throws Exception {
        ActivityController<DecorateDesignerDetailActivity> page = start(DecorateDesignerDetailActivity.class, "ID", "501");
        Activity designer = page.get();
        loaded(designer, R.id.tv_name);
        assertEquals("王设计", text(designer, R.id.tv_name));
        assertEquals("所在城市：上海", text(designer, R.id.tv_city));
        assertEquals("服务地区：上海", text(designer, R.id.tv_area));
        assertEquals("设计报价：100-200元/㎡", text(designer, R.id.tv_money));
        assertEquals("个人简介：十年家装经验，擅长北欧与现代简约。", text(designer, R.id.tv_desc));
        // The designer's list holds the same two plans in the other order, so row 1 here is plan
        // 403.
        assertEquals("简约北欧两居室|现代简约一居室|", rows(designer, R.id.tv_title));
        assertEquals("403", openRow(designer, 1));

        designer.findViewById(R.id.tv_contact).performClick();
        assertOpensLogin(designer);

        logIn(page);
        designer.findViewById(R.id.tv_contact).performClick();
        RxDialogPhone dialog = (RxDialogPhone) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getEt_phone().setText("13800000000");
        // The dialog checks the name before the phone; a phone of only spaces counts as empty and
        // keeps the dialog open.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        dialog.getEt_name().setText("张三");
        dialog.getEt_phone().setText("  ");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.getEt_phone().setText("13800000000");
        dialog.findViewById(R.id.tv_sure).performClick();
        // With both fields filled the dialog shows the contact toast and closes.
        assertEquals("请保持电话畅通，客服会于24小时内与您联系", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // The left title button finishes the page.
        designer.findViewById(R.id.tv_title_left).performClick();
        assertTrue(designer.isFinishing());
        TestSupport.down(DecorateDesignerDetailActivity.class, new Intent().putExtra("ID", "501"));
    }

    @Test
    public void articleShowsTitleAndRecords() throws Exception {
        Activity article = start(DecorateNewsDetailActivity.class, "ID", "601").get();
        loaded(article, R.id.tv_title);
        assertEquals("小户型收纳的五个办法", text(article, R.id.tv_title));
        // Each paragraph of the article is one row of tv_content.
        assertEquals("墙面做满柜，顶天立地最能装。|床下做抽屉，换季衣物有处放。|", rows(article, R.id.tv_content));
        TestSupport.down(DecorateNewsDetailActivity.class, new Intent().putExtra("ID", "601"));
    }

    @Test
    public void photoShowsDescriptionAndOpensItsPlan() throws Exception {
        Activity photo = start(DecoratePhotoDetailActivity.class, "ID", "702").get();
        loaded(photo, R.id.tv_from);
        assertEquals("卧室飘窗改成了小书桌。", text(photo, R.id.tv_desc));
        assertEquals("来自作品 --- 简约北欧两居室", text(photo, R.id.tv_from));
        // tv_from opens the plan the photo comes from, here 401.
        photo.findViewById(R.id.tv_from).performClick();
        Intent next = shadowOf(photo).getNextStartedActivity();
        assertEquals(DecoratePlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("401", next.getStringExtra("ID"));

        Activity none = start(DecoratePhotoDetailActivity.class, "ID", "999").get();
        awaitToast("请求数据频率过快");
        // With no data loaded, tv_from starts nothing.
        none.findViewById(R.id.tv_from).performClick();
        assertNull(shadowOf(none).getNextStartedActivity());
        TestSupport.down(DecoratePhotoDetailActivity.class, new Intent().putExtra("ID", "702"));
    }

    @Test
    public void showHomeShowsPostAndCommentsAndSendingNeedsLoginAndText() throws Exception {
        ActivityController<DecorateShowDetailActivity> page = start(DecorateShowDetailActivity.class, "ID", "801");
        Activity show = page.get();
        assertEquals("晒家", text(show, R.id.tv_title_desc));
        loaded(show, R.id.tv_desc);
        assertEquals("北欧风小两居，入住半年分享。", text(show, R.id.tv_desc));
        assertEquals("小林的家", text(show, R.id.tv_name));
        assertEquals("阿木|小鱼|", rows(show, R.id.tv_name));
        assertEquals("配色真好看|求沙发链接|", rows(show, R.id.tv_content));

        EditText say = show.findViewById(R.id.et_say);
        say.setText("很喜欢");
        show.findViewById(R.id.tv_send).performClick();
        // Sending while logged out opens login and keeps the typed comment.
        assertOpensLogin(show);
        assertEquals("很喜欢", say.getText().toString());

        logIn(page);
        // Logged in, a comment of only spaces is refused; a real one shows a waiting dialog and
        // clears the field at once, then the toast arrives and the dialog is dismissed.
        say.setText("  ");
        show.findViewById(R.id.tv_send).performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        say.setText("很喜欢");
        show.findViewById(R.id.tv_send).performClick();
        Dialog sending = ShadowDialog.getLatestDialog();
        assertTrue(sending.isShowing());
        assertEquals("", say.getText().toString());
        awaitToast("提交成功，请静待审核评论内容");
        TestSupport.await(() -> !sending.isShowing());

        // On this page tv_from finishes the page instead of opening a plan.
        show.findViewById(R.id.tv_from).performClick();
        assertTrue(show.isFinishing());
        TestSupport.down(DecorateShowDetailActivity.class, new Intent().putExtra("ID", "801"));
    }
}
