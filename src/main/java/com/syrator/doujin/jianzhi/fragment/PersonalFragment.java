/*
 * Shows the personal page: a header with avatar, name and code, twelve menu rows, a settings icon
 * and a login/logout row. onResume reloads the login flag, avatar path, name and phone through
 * RxSPTool and redraws the header, so changes made on other screens appear on return. Every click
 * goes through one onClick switch, and several items open LoginActivity when the cached flag is
 * false. Tapping the avatar while logged in asks for camera permission, then shows an image
 * chooser; the chosen image goes through UCrop and then to roadHeadView, which stores the new
 * avatar path and shows the image.
 */
package com.syrator.doujin.jianzhi.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.activity.AboutActivity;
import com.syrator.doujin.jianzhi.activity.EditTextActivity;
import com.syrator.doujin.jianzhi.activity.EmptyActivity;
import com.syrator.doujin.jianzhi.activity.FeedBackActivity;
import com.syrator.doujin.jianzhi.activity.LoginActivity;
import com.syrator.doujin.jianzhi.activity.MTGameActivity;
import com.syrator.doujin.jianzhi.activity.SettingActivity;
import com.syrator.doujin.jianzhi.activity.ShouTuActivity;
import com.syrator.doujin.jianzhi.activity.TiXianActivity;
import com.syrator.doujin.jianzhi.base.BaseFragment;
import com.syrator.doujin.jianzhi.utils.AndroidShare;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.utils.StatusBarUtil;
import com.syrator.doujin.jianzhi.utils.ToastUtils;
import com.syrator.doujin.jianzhi.utils.XPermission;
import com.syrator.doujin.jianzhi.view.RxDialogChooseImage;
import com.syrator.doujin.jianzhi.view.RxDialogShare;
import com.syrator.doujin.jianzhi.view.RxDialogSureCancel;
import com.syrator.doujin.jianzhi.view.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Describe:我的
 */

public class PersonalFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mIv_head;
    private ImageView mIv_liuyue;
    private ImageView mIv_qiyue;
    private ImageView mIv_setting;
    private TextView mTv_name;
    private TextView mTv_code;
    private LinearLayout mRLView;
    private LinearLayout mRLView2;
    private LinearLayout mRLView3;
    private LinearLayout mRLView4;
    private LinearLayout mRLView5;
    private LinearLayout mRLView6;
    private LinearLayout mRLView7;
    private LinearLayout mRLView8;
    private LinearLayout mRLView9;
    private LinearLayout mRLView10;
    private LinearLayout mRLView11;
    private LinearLayout mRLView12;
    /**
     * Set only in the UCrop success branch of onActivityResult.
     */
    private Uri mResultUri;//裁剪之后的图片路径
    private AndroidShare mAndroidShare;
    private RelativeLayout mRLLogin;
    private TextView mTv_login;
    /**
     * These four fields hold the values read in onResume; mIsLogin decides the click branches
     * until the next resume.
     */
    private String mPhone;
    private String mHeadPath;
    private String mMyName;
    private boolean mIsLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
        // roadHeadView writes this path after a crop, so the new avatar survives leaving and
        // reopening the page.
        mHeadPath = RxSPTool.getString(mActivity, "headPath");
        mMyName = RxSPTool.getString(mActivity, "name");
        mPhone = RxSPTool.getString(mActivity, "phone");
        if (mIsLogin) {
            mTv_login.setText("退出登录");
            // error() makes Glide fall back to the bundled icon_head when the stored path cannot
            // be loaded.
            Glide.with(mActivity).load(mHeadPath).error(R.mipmap.icon_head).into(mIv_head);
            // TextUtils.isEmpty treats null and "" the same, so a user who never set a name sees
            // the phone number instead.
            if (TextUtils.isEmpty(mMyName)) {
                mTv_name.setText(mPhone);
            } else {
                mTv_name.setText(mMyName);
            }
            mTv_code.setText("【32562146】");
        } else {
            // The default icon also goes through Glide, so it replaces the request the logged-in
            // branch last started on this view and the old avatar cannot reappear after logout.
            Glide.with(mActivity).load(R.mipmap.icon_head).into(mIv_head);
            mTv_login.setText("立即登录");
            mTv_name.setText("用户名");
            mTv_code.setText("登录获得码");
        }
    }

    @Override
    protected void initView() {
        setStatusBar();
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mIv_head = findView(R.id.iv_head);
        mTv_name = findView(R.id.tv_name);
        mTv_code = findView(R.id.tv_code);
        mIv_setting = findView(R.id.iv_setting);
        mRLView = findView(R.id.rl_1);
        mRLView2 = findView(R.id.rl_2);
        mRLView3 = findView(R.id.rl_3);
        mRLView4 = findView(R.id.rl_4);
        mRLView5 = findView(R.id.rl_5);
        mRLView6 = findView(R.id.rl_6);
        mRLView7 = findView(R.id.rl_7);
        mRLView8 = findView(R.id.rl_8);
        mRLView9 = findView(R.id.rl_9);
        mRLView10 = findView(R.id.rl_10);
        mRLView11 = findView(R.id.rl_11);
        mRLView12 = findView(R.id.rl_12);
        mRLLogin = findView(R.id.rl_login);
        mTv_login = findView(R.id.tv_login);
        // Registration order has no effect, because onClick matches each view by id; a new item
        // needs both a listener here and a case in the switch.
        mIv_head.setOnClickListener(this);
        mTv_name.setOnClickListener(this);
        mTv_code.setOnClickListener(this);
        mIv_setting.setOnClickListener(this);
        mRLView.setOnClickListener(this);
        mRLView2.setOnClickListener(this);
        mRLView3.setOnClickListener(this);
        mRLView5.setOnClickListener(this);
        mRLView4.setOnClickListener(this);
        mRLView6.setOnClickListener(this);
        mRLView7.setOnClickListener(this);
        mRLView8.setOnClickListener(this);
        mRLView9.setOnClickListener(this);
        mRLView10.setOnClickListener(this);
        mRLView11.setOnClickListener(this);
        mRLView12.setOnClickListener(this);
        mRLLogin.setOnClickListener(this);

    }

    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
    }

    @Override
    protected void initData() {
        mAndroidShare = new AndroidShare(mActivity);


    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("我的");
    }

    @Override
    public void onClick(View v) {
        // The login checks use the flag cached by the last onResume, and every logged-out branch
        // opens LoginActivity.
        switch (v.getId()) {
            case R.id.iv_head:
                if (mIsLogin) {
                    doCamera();
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_name:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, EditTextActivity.class);
                    // EditTextActivity gets the String type "1" from the name label and "2" from
                    // rl_5.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_code:
                // When the user is logged in, tapping the code does nothing.
                if (!mIsLogin) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.iv_setting:
                Intent intent2 = new Intent(mActivity, SettingActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_1:
                Intent intent1 = new Intent(mActivity, MTGameActivity.class);
                // rl_1 to rl_3 open MTGameActivity with the String types "9", "10" and "11" and do
                // not check login.
                intent1.putExtra("type", "9");
                startActivity(intent1);
                break;
            case R.id.rl_2:
                Intent intent21 = new Intent(mActivity, MTGameActivity.class);
                intent21.putExtra("type", "10");
                startActivity(intent21);
                break;
            case R.id.rl_3:
                Intent intent3 = new Intent(mActivity, MTGameActivity.class);
                intent3.putExtra("type", "11");
                startActivity(intent3);
                break;
            case R.id.rl_4:
                Intent intent4 = new Intent(mActivity, ShouTuActivity.class);
                startActivity(intent4);
                break;
            case R.id.rl_5:
                if (mIsLogin) {
                    Intent intent5 = new Intent(mActivity, EditTextActivity.class);
                    intent5.putExtra("type", "2");
                    startActivity(intent5);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_6:
                if (mIsLogin) {
                    ShowShareDialog();
                } else {
                    Intent intent6 = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent6);
                }
                break;
            case R.id.rl_7:
                if (mIsLogin) {
                    // rl_7, rl_8 and rl_10 all open EmptyActivity and differ only by the String
                    // type "2", "3" or "1".
                    Intent intent7 = new Intent(mActivity, EmptyActivity.class);
                    intent7.putExtra("type", "2");
                    startActivity(intent7);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_8:
                if (mIsLogin) {
                    Intent intent8 = new Intent(mActivity, EmptyActivity.class);
                    intent8.putExtra("type", "3");
                    startActivity(intent8);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_9:
                if (mIsLogin) {
                    Intent intent9 = new Intent(mActivity, TiXianActivity.class);
                    startActivity(intent9);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_10:
                if (mIsLogin) {
                    Intent intent10 = new Intent(mActivity, EmptyActivity.class);
                    intent10.putExtra("type", "1");
                    startActivity(intent10);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_11:
                Intent intent11 = new Intent(mActivity, FeedBackActivity.class);
                startActivity(intent11);
                break;
            case R.id.rl_12:
                Intent intent12 = new Intent(mActivity, AboutActivity.class);
                startActivity(intent12);
                break;
            case R.id.rl_login:
                if (mIsLogin) {
                    // Declared final so that the anonymous listeners below can cancel this dialog.
                    final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mActivity);
                    dialogSureCancel.setContent("确定退出登录？");
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the flag is cleared; the stored name, phone and avatar path
                            // stay, and onResume does not show them while the flag is false.
                            RxSPTool.putBoolean(mActivity, "isLogin", false);
                            // The dialog is cancelled before LoginActivity starts so that it is
                            // not still showing when the user comes back to this page.
                            dialogSureCancel.cancel();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSureCancel.cancel();
                        }
                    });
                    dialogSureCancel.show();
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Works like the invite dialog on the other tab: each button shares one text containing the
     * fixed code, then cancels the dialog.
     */
    private void ShowShareDialog() {
        RxDialogShare dialogShare = new RxDialogShare(mActivity);
        AndroidShare mAndroidShare = new AndroidShare(mActivity);
        dialogShare.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAndroidShare.shareWeChatFriend("想赚钱快来呀~", "快去应用市场搜索“赚赚赚”下载吧~" +
                        "输入我的邀请码:32562146 可以获得更多奖励哦~", AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.setQQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAndroidShare.shareQQFriend("想赚钱快来呀~", "快去应用市场搜索“赚赚赚”下载吧~" +
                        "输入我的邀请码:32562146 可以获得更多奖励哦~", AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.show();

    }

    //权限判断和图片选择
    private void doCamera() {
        // The chooser is opened only from the granted callback; if permission is denied,
        // XPermission's tips dialog naming the camera is shown instead and no chooser appears.
        XPermission.requestPermissions(mActivity, 101, new String[]{Manifest.permission.CAMERA}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                initDialogChooseImage();
            }

            @Override
            public void onPermissionDenied() {
                XPermission.showTipsDialog(mActivity, "相机", "无法上传照片");
            }
        });
    }

    /**
     * 显示图片选择dialog
     */
    private void initDialogChooseImage() {
        // The dialog is given the fragment itself, and this class handles RxPhotoTool's gallery
        // and camera request codes in onActivityResult below.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(PersonalFragment.this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    //返回回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Flow: gallery or camera feeds initUCrop, and the UCrop.REQUEST_CROP result
        // feeds roadHeadView.
        switch (requestCode) {
            // Gallery result: the picked image's Uri comes from the returned Intent and is passed
            // to UCrop; any result other than RESULT_OK, such as a cancelled pick, is ignored.
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://从相册选取
                if (resultCode == Activity.RESULT_OK) {
                    initUCrop(data.getData());
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://相机拍照
                if (resultCode == Activity.RESULT_OK) {
                    // Camera result: the Uri is read from the static
                    // RxPhotoTool.imageUriFromCamera rather than from the returned Intent.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case 5003://普通裁剪后的处理
                roadHeadView(RxPhotoTool.cropImageUri);
                break;
            // initUCrop starts UCrop from the activity, so the crop result reaches the activity
            // first; this branch runs when that result is passed on to the fragment.
            case UCrop.REQUEST_CROP://UCrop裁剪之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    // On success the output Uri points to the timestamped jpeg in the cache
                    // directory named in initUCrop, and it becomes the new avatar.
                    mResultUri = UCrop.getOutput(data);
                    roadHeadView(mResultUri);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                    // A failed crop shows the library's error message after the prefix and leaves
                    // the current avatar unchanged.
                    ToastUtils.showMyToast(mActivity, "裁剪失败：" + cropError.getMessage());
                }
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                break;
            default:
                break;
        }
        // super is called after the switch for every request code, including the ones handled
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化UCrop参数，并进行加载
     */
    private void initUCrop(Uri uri) {
        //时间格式化格式设置,及裁剪后图片名设置
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        // The output file name is the current time to the second in yyyyMMdd_HHmmss form plus
        // ".jpeg", so two crops started within the same second share one destination file.
        long currentTimeMillis = System.currentTimeMillis();
        String time = dateFormat.format(new Date(currentTimeMillis));
        String userName = time;
        //定义输出文件,类型为jpeg格式
        final Uri destinationUri = Uri.fromFile(new File(mActivity.getCacheDir(), userName + ".jpeg"));
        //获取Ucrop配置参数类
        UCrop.Options options = new UCrop.Options();
        //设置图片裁剪手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);

        //设置裁剪toolbar颜色
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));

        // Limits zoom in the crop screen to five times the image's starting scale.
        options.setMaxScaleMultiplier(5);
        // Duration in milliseconds of the animation that moves the image back inside the crop
        // bounds.
        options.setImageToCropBoundsAnimDuration(666);
        //设置源uri及目标uri
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1f, 1f)//设置裁剪长宽比
                .withMaxResultSize(1000, 1000)//设置裁剪后最大值
                .withOptions(options)//设置裁剪参数,裁剪结果在Activity的onActivityResult方法中获取
                .start(mActivity);
    }

    /**
     * Turns the Uri into an absolute file path, stores it under "headPath" so the next onResume
     * loads the same picture, then shows the file with Glide.
     */
    private void roadHeadView(Uri resultUri) {
        String picPath = RxPhotoTool.getImageAbsolutePath(mActivity, resultUri);
        // The path is stored before the image loads, so the new avatar is kept even if the view is
        // rebuilt before Glide finishes.
        RxSPTool.putString(mActivity, "headPath", picPath);
        // Glide loads from this File; DiskCacheStrategy.RESULT caches the transformed image,
        // thumbnail(0.5f) shows a half-size version first, and LOW priority lets other loads go
        // first.
        File file = new File(picPath);
        // 加载本地图片
        Glide.with(this)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .thumbnail(0.5f)
                .priority(Priority.LOW)
                .into(mIv_head);
    }
}
