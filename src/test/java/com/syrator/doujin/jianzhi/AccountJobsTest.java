/*
 * Robolectric tests that drive the account screens by filling fields, clicking views and reading
 * back the latest toast, dialog, started intent or stored preference. Screens are built fresh with
 * screen(), and next() follows the intent a screen just started, asserting its class before
 * building it. openMe() opens the personal tab and keeps its MainActivity controller in main and
 * its PersonalFragment in me, which tap() and text() then use. Login state is shared through
 * RxSPTool keys (isLogin, phone, pwd, headPath): tests write them before a screen is built and
 * assert them after actions.
 */
package com.syrator.doujin.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.syrator.doujin.jianzhi.activity.AboutActivity;
import com.syrator.doujin.jianzhi.activity.AgreementActivity;
import com.syrator.doujin.jianzhi.activity.AcountMangActivity;
import com.syrator.doujin.jianzhi.activity.EditTextActivity;
import com.syrator.doujin.jianzhi.activity.EmptyActivity;
import com.syrator.doujin.jianzhi.activity.FeedBackActivity;
import com.syrator.doujin.jianzhi.activity.LoginActivity;
import com.syrator.doujin.jianzhi.activity.MTGameActivity;
import com.syrator.doujin.jianzhi.activity.MainActivity;
import com.syrator.doujin.jianzhi.activity.ResetPwdActivity;
import com.syrator.doujin.jianzhi.activity.SettingActivity;
import com.syrator.doujin.jianzhi.activity.ShouTuActivity;
import com.syrator.doujin.jianzhi.activity.TiXianActivity;
import com.syrator.doujin.jianzhi.fragment.PersonalFragment;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Jobs 7-16: login, register and reset password, 我的, head picture, records, withdraw, feedback, about, settings, account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Account used for SMS codes, reset passwords and the logged-in personal tab, where it is
     * expected as the shown name.
     */
    private static final String PHONE = "13912345678";
    /**
     * Context for every RxSPTool read and write and for granting permissions, so the tests and the
     * screens see the same preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by openMe; the personal-tab tests read started intents and permission requests from
     * the activity it holds.
     */
    private ActivityController<MainActivity> main;
    /**
     * Fragment found by openMe; tap and text look up views in its layout, so openMe must run
     * first.
     */
    private PersonalFragment me;

    @Test
    public void fixedAccountLogsIn() {
        // The account 13800000000 with password 111111 logs in with nothing stored beforehand,
        // then login writes isLogin and phone and the screen finishes.
        LoginActivity login = screen(LoginActivity.class, null);
        assertEquals("登录成功", submit(login, "13800000000", "111111"));
        assertTrue(RxSPTool.getBoolean(app, "isLogin"));
        assertEquals("13800000000", RxSPTool.getString(app, "phone"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRules() {
        LoginActivity login = screen(LoginActivity.class, null);
        assertEquals("请输入账号", submit(login, "", "111111"));
        assertEquals("请输入密码", submit(login, "13800000000", ""));
        assertEquals("您输入的账号密码有误,请确认后重新输入", submit(login, "13800000000", "222222"));
        // After a wrong password, even correct credentials on the same screen are answered with
        // the repeated-click toast, and nothing is stored.
        assertEquals("请勿多次点击", submit(login, "13800000000", "111111"));
        assertFalse(RxSPTool.getBoolean(app, "isLogin"));

        // A phone and pwd pair stored in preferences also logs in; a new screen is needed because
        // the previous one now refuses clicks.
        RxSPTool.putString(app, "phone", PHONE);
        RxSPTool.putString(app, "pwd", "abc123");
        login = screen(LoginActivity.class, null);
        assertEquals("登录成功", submit(login, PHONE, "abc123"));
        assertTrue(login.isFinishing());
        // Once logged in, a new login screen answers "已登录" even with empty fields, so this check
        // comes before the empty-field checks.
        assertEquals("已登录", submit(screen(LoginActivity.class, null), "", ""));
    }

    @Test
    public void registerSetsAPasswordWithTheSmsCode() throws Exception {
        LoginActivity login = screen(LoginActivity.class, null);
        // tv_register finishes the login screen and starts ResetPwdActivity, which next() picks
        // up.
        click(login, R.id.tv_register);
        assertTrue(login.isFinishing());
        ResetPwdActivity reset = next(login, ResetPwdActivity.class);
        click(reset, R.id.tv_agreement);
        TextView agreement = next(reset, AgreementActivity.class).findViewById(R.id.tv_content);
        assertEquals(reset.getString(R.string.agreement), agreement.getText().toString());
        // The code read from the outbox is typed into et_password2 by submitReset, and success
        // stores the new pwd.
        String code = requestCode(reset);
        assertEquals("设置成功", submitReset(reset, PHONE, "abc123", code));
        assertEquals("abc123", RxSPTool.getString(app, "pwd"));
        // After success the reset screen starts LoginActivity, and the password just set is
        // accepted there.
        assertEquals("登录成功", submit(next(reset, LoginActivity.class), PHONE, "abc123"));
    }

    @Test
    public void registerAndResetRules() throws Exception {
        ResetPwdActivity reset = screen(ResetPwdActivity.class, null);
        // Requesting a code checks for an empty phone first, then its format; here a seven-digit
        // number is rejected.
        click(reset, R.id.tv_getcode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        edit(reset, R.id.et_phone, "1391234");
        click(reset, R.id.tv_getcode);
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());

        // Submitting checks in turn: phone, password, code, then the phone's format, so each line
        // leaves exactly one field wrong.
        assertEquals("请输入手机号", submitReset(reset, "", "abc123", "1234"));
        assertEquals("请输入密码", submitReset(reset, PHONE, "", "1234"));
        assertEquals("请输入验证码", submitReset(reset, PHONE, "abc123", ""));
        assertEquals("账号格式错误,请重新输入手机号", submitReset(reset, "2391234567", "abc123", "1234"));
        // After those refusals the same screen refuses even a well-formed submit, so the code
        // checks below use new screens.
        assertEquals("请勿多次点击", submitReset(reset, PHONE, "abc123", "1234"));

        reset = screen(ResetPwdActivity.class, null);
        String code = requestCode(reset);
        // Sends a code that surely differs from the real one: 0001 if the real code is 0000,
        // otherwise 0000.
        assertEquals("验证码错误，请确认后重新输入", submitReset(reset, PHONE, "abc123", code.equals("0000") ? "0001" : "0000"));
        reset = screen(ResetPwdActivity.class, null);
        code = requestCode(reset);
        // A correct code sent with a different phone is refused too, so a code only holds for the
        // phone it was requested for.
        assertEquals("验证码错误，请确认后重新输入", submitReset(reset, "13912345670", "abc123", code));
        // No failed attempt stored a password.
        assertEquals("", RxSPTool.getString(app, "pwd"));
    }

    @Test
    public void meLoggedOutSendsRowsNeedingLoginToLogin() {
        openMe(false);
        assertEquals("用户名", text(R.id.tv_name));
        assertEquals("登录获得码", text(R.id.tv_code));
        assertEquals("立即登录", text(R.id.tv_login));
        // Each of these views, clicked in turn while logged out, must start LoginActivity; tap
        // asserts the class and builds it.
        int[] needLogin = {R.id.iv_head, R.id.tv_name, R.id.tv_code, R.id.rl_5, R.id.rl_6, R.id.rl_7,
                R.id.rl_8, R.id.rl_9, R.id.rl_10, R.id.rl_login};
        for (int id : needLogin) {
            tap(id, LoginActivity.class);
        }
        // These rows and the settings icon open their screens without a login.
        assertEquals("新手任务", title(tap(R.id.rl_1, MTGameActivity.class)));
        tap(R.id.rl_4, ShouTuActivity.class);
        tap(R.id.iv_setting, SettingActivity.class);
    }

    @Test
    public void meLoggedInShowsTheAccountAndLogsOut() {
        openMe(true);
        assertEquals(PHONE, text(R.id.tv_name));
        // The invite code is shown inside 【】 brackets.
        assertEquals("【32562146】", text(R.id.tv_code));
        assertEquals("退出登录", text(R.id.tv_login));
        me.getView().findViewById(R.id.rl_login).performClick();
        // The logout row first asks for confirmation; sure() checks the message and presses
        // tv_sure.
        sure("确定退出登录？");
        assertFalse(RxSPTool.getBoolean(app, "isLogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming redraws the tab, which now reads the logged-out state.
        main.pause().resume();
        assertEquals("立即登录", text(R.id.tv_login));
    }

    @Test
    public void nicknameIsSavedAndShown() {
        openMe(true);
        EditTextActivity edit = tap(R.id.tv_name, EditTextActivity.class);
        assertEquals("设置昵称", title(edit));
        click(edit, R.id.tv_save);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Surrounding spaces are trimmed before saving, so " 小明 " is shown as "小明" after the tab
        // resumes.
        edit(edit, R.id.et_name, " 小明 ");
        click(edit, R.id.tv_save);
        assertTrue(edit.isFinishing());
        main.pause().resume();
        assertEquals("小明", text(R.id.tv_name));
    }

    @Test
    public void inviteCodeIsRefused() {
        openMe(true);
        EditTextActivity edit = tap(R.id.rl_5, EditTextActivity.class);
        assertEquals("拜师父", title(edit));
        click(edit, R.id.tv_save);
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        // Even the account's own code 32562146 is refused, and the screen stays open.
        edit(edit, R.id.et_name, "32562146");
        click(edit, R.id.tv_save);
        assertEquals("您输入的邀请码无效，请确认后重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void headPictureFromTheGalleryIsCroppedAndKept() throws Exception {
        openMe(true);
        me.getView().findViewById(R.id.iv_head).performClick();
        // The first tap on the head asks for CAMERA; answering request 101 with a denial shows a
        // dialog whose message mentions 相机.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main.get()).getLastRequestedPermission().requestedPermissions[0]);
        main.get().onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("相机"));

        // With CAMERA granted the tap shows a chooser whose tv_file entry starts an ACTION_PICK
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        me.getView().findViewById(R.id.iv_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 60×40 PNG in the app's files directory serves as the picked image.
        File picture = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the picked file makes main start UCrop; building UCropActivity with setup
        // finishes with RESULT_OK, and that result is passed back to main.
        shadowOf(main.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(main.get()).getNextStartedActivity();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(main.get()).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        String headPath = RxSPTool.getString(app, "headPath");
        // headPath holds the crop's output path; equal decoded width and height show the 60×40
        // image was cropped square.
        assertEquals(UCrop.getOutput(crop).getPath(), headPath);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(headPath, size);
        assertEquals(size.outWidth, size.outHeight);
        assertHeadShown();
        // Rebuilding the tab must load the picture again from headPath.
        openMe(true);
        assertHeadShown();
    }

    /** Glide's request on iv_head completes with the picture (it fails when the file cannot be read). */
    private void assertHeadShown() throws InterruptedException {
        // Glide keeps its Request in the view's tag; waiting for either completion or failure
        // makes an unreadable file fail the assert rather than hang the wait.
        Request request = (Request) me.getView().findViewById(R.id.iv_head).getTag();
        TestSupport.await(() -> request.isComplete() || request.isFailed());
        assertTrue(request.isComplete());
    }

    @Test
    public void recordsPagesAreNamedLikeTheirRows() {
        openMe(true);
        // Each record row opens EmptyActivity titled after that row.
        assertEquals("提现记录", title(tap(R.id.rl_10, EmptyActivity.class)));
        assertEquals("任务记录", title(tap(R.id.rl_7, EmptyActivity.class)));
        assertEquals("收徒记录", title(tap(R.id.rl_8, EmptyActivity.class)));
    }

    @Test
    public void withdrawChecksBothFieldsAndRefuses() {
        openMe(true);
        TiXianActivity tixian = tap(R.id.rl_9, TiXianActivity.class);
        // Withdrawal checks the Alipay account, then the real name, and with both filled it still
        // refuses for lack of balance.
        assertEquals("请输入支付宝账户", send(tixian, R.id.tv_send));
        edit(tixian, R.id.et_phone, "pay@example.com");
        assertEquals("请输入真实姓名", send(tixian, R.id.tv_send));
        edit(tixian, R.id.et_name, "张三");
        assertEquals("余额不足，无法提现", send(tixian, R.id.tv_send));
    }

    @Test
    public void feedbackAsksForTextThenThanks() {
        openMe(false);
        // Feedback opens without a login; an empty text keeps the screen open, and a filled one
        // thanks and finishes.
        FeedBackActivity feedback = tap(R.id.rl_11, FeedBackActivity.class);
        assertEquals("请输入您的意见或建议", send(feedback, R.id.tv_submit));
        assertFalse(feedback.isFinishing());
        edit(feedback, R.id.et_content, "任务再多一些");
        assertEquals("感谢您的反馈", send(feedback, R.id.tv_submit));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsThePackageVersion() {
        openMe(false);
        AboutActivity about = tap(R.id.rl_12, AboutActivity.class);
        assertEquals("关于我们", title(about));
        // The version line is "版本 " followed by the package version, here 1.0.
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void settingsSwitchAndClearCache() {
        openMe(false);
        SettingActivity setting = tap(R.id.iv_setting, SettingActivity.class);
        assertEquals("系统设置", title(setting));
        Switch push = setting.findViewById(R.id.switch1);
        // Clicking row rl_1 flips the push switch, here from checked to unchecked; rl_2 clears the
        // cache.
        push.setChecked(true);
        click(setting, R.id.rl_1);
        assertFalse(push.isChecked());
        assertEquals("清除成功！", send(setting, R.id.rl_2));
    }

    @Test
    public void accountManagementFollowsTheLoginState() {
        AcountMangActivity account = screen(AcountMangActivity.class, null);
        // Logged out, tv_login reads 用户登录, and ll_home_3 opens the login screen.
        assertEquals("用户登录", ((TextView) account.findViewById(R.id.tv_login)).getText().toString());
        click(account, R.id.ll_home_3);
        next(account, LoginActivity.class);

        RxSPTool.putBoolean(app, "isLogin", true);
        account = screen(AcountMangActivity.class, null);
        assertEquals("用户退出", ((TextView) account.findViewById(R.id.tv_login)).getText().toString());
        click(account, R.id.ll_home_2);
        // Logged in, ll_home_2 opens EditTextActivity with type "2", ll_home_3 opens the reset
        // screen, and ll_home_1 asks to log out, then opens login.
        assertEquals("2", next(account, EditTextActivity.class).getIntent().getStringExtra("type"));
        click(account, R.id.ll_home_3);
        next(account, ResetPwdActivity.class);
        click(account, R.id.ll_home_1);
        sure("确定退出登录？");
        assertFalse(RxSPTool.getBoolean(app, "isLogin"));
        next(account, LoginActivity.class);
    }

    private void openMe(boolean login) {
        // Preferences are written before MainActivity is built so the personal tab reads the login
        // state when it is created.
        if (login) {
            RxSPTool.putBoolean(app, "isLogin", true);
            RxSPTool.putString(app, "phone", PHONE);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.tv_tab_5);
        // Runs the queued fragment transaction of the tab switch so the PersonalFragment is
        // present to be found.
        shadowOf(Looper.getMainLooper()).idle();
        // If several PersonalFragments are attached the last one wins; if none, me keeps its
        // earlier value.
        for (Fragment fragment : main.get().getFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) {
                me = (PersonalFragment) fragment;
            }
        }
    }

    /**
     * Clicks a view in the personal tab and follows the next intent main started, asserting it
     * opens the given class.
     */
    private <T extends Activity> T tap(int id, Class<T> opens) {
        me.getView().findViewById(id).performClick();
        return next(main.get(), opens);
    }

    private String text(int id) {
        return ((TextView) me.getView().findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T screen(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume; a null intent gives the
        // default launch intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the next started intent, so a second call sees the following one; with none
        // started, getComponent fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return screen(type, intent);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void edit(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String send(Activity activity, int id) {
        // Clearing toasts first makes the result null when the click shows no toast, instead of an
        // earlier toast's text.
        ShadowToast.reset();
        click(activity, id);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String submit(LoginActivity login, String phone, String pwd) {
        edit(login, R.id.et_phone, phone);
        edit(login, R.id.et_password, pwd);
        return send(login, R.id.bt_login);
    }

    private static String submitReset(ResetPwdActivity reset, String phone, String pwd, String code) {
        edit(reset, R.id.et_phone, phone);
        edit(reset, R.id.et_password, pwd);
        // et_password2 is the SMS code field on the reset screen.
        edit(reset, R.id.et_password2, code);
        return send(reset, R.id.bt_login);
    }

    /** Asks for a code for PHONE and reads it from the SMS stand-in's outbox, as a person reads the SMS. */
    private static String requestCode(ResetPwdActivity reset) throws Exception {
        TestSupport.standIn();
        // The outbox path comes from the standin.outbox property, defaulting to
        // target/sms-outbox.txt; deleting it first means only this request's line is read.
        Path outbox = Paths.get(System.getProperty("standin.outbox", "target/sms-outbox.txt"));
        Files.deleteIfExists(outbox);
        edit(reset, R.id.et_phone, PHONE);
        click(reset, R.id.tv_getcode);
        // Waits until a full line ending in a newline has been written.
        TestSupport.await(() -> read(outbox).endsWith("\n"));
        String line = read(outbox).trim();
        // The line is PHONE, a tab, the message_title string and "您的验证码是：", followed by the code,
        // which is the rest of the line.
        String prefix = PHONE + "\t" + reset.getString(R.string.message_title) + "您的验证码是：";
        assertTrue(line, line.startsWith(prefix));
        // The get-code button is disabled once a code has been sent.
        assertFalse(((TextView) reset.findViewById(R.id.tv_getcode)).isEnabled());
        return line.substring(prefix.length());
    }

    private static String read(Path file) {
        try {
            return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable file reads as "", so the wait in requestCode keeps polling
            // until the file appears.
            return "";
        }
    }

    private static void sure(String content) {
        // Checks the latest dialog's message, confirms it with tv_sure, and expects the dialog to
        // close.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(content, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
    }
}
