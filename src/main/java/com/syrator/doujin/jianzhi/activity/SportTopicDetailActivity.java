/*
 * Shows one sport topic passed in the intent as a serialized bean: author, date, title, text, up
 * to three pictures, avatar and a list of item rows, plus a box for posting a comment. onCreate
 * reads the bean first, because initData reads it right after initView has found the views. The
 * login flag is read again on every onResume, so coming back from the login screen updates it
 * before the next send tap. Sending a comment checks the text, shows a progress dialog for about a
 * second on a worker thread, then reports success on the main thread; this code makes no request.
 */
package com.syrator.doujin.jianzhi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.adapter.SportTextAdapter;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.bean.SportTopicListBean;
import com.syrator.doujin.jianzhi.utils.RxSPTool;
import com.syrator.doujin.jianzhi.utils.ToastUtils;

import java.util.List;

public class SportTopicDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIv_head;
    private TextView mTv_name;
    private TextView mTv_time;
    private TextView mTv_title;
    private TextView mTv_content;
    private ImageView mIv_1;
    private ImageView mIv_2;
    private ImageView mIv_3;
    private ListView mList_view;
    private EditText mEt_say;
    private TextView mTv_send;
    /**
     * Topic bean from the "bean" intent extra, set in onCreate; initData reads every displayed
     * field from it.
     */
    private SportTopicListBean.DataBean mBean;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * 用户是否已经登录 默认没有登录
     */
    private boolean mIsLogin;

    @Override
    protected void onResume() {
        super.onResume();
        //获取登录的状态
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_topic_detail);
        // Must run before initData, which dereferences mBean and its pic and items lists.
        mBean = (SportTopicListBean.DataBean) getIntent().getSerializableExtra("bean");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mIv_head = findViewById(R.id.iv_head);
        mTv_name = findViewById(R.id.tv_name);
        mTv_time = findViewById(R.id.tv_time);
        mTv_title = findViewById(R.id.tv_title);
        mTv_content = findViewById(R.id.tv_content);
        mIv_1 = findViewById(R.id.iv_1);
        mIv_2 = findViewById(R.id.iv_2);
        mIv_3 = findViewById(R.id.iv_3);
        mList_view = findViewById(R.id.list_view);
        mEt_say = findViewById(R.id.et_say);
        mTv_send = findViewById(R.id.tv_send);

        mTvTitleLeft.setOnClickListener(this);
        mTv_send.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mTv_name.setText(mBean.username);
        // Keeps the first ten characters of createtime, so the value must be at least ten
        // characters long or substring throws.
        mTv_time.setText(mBean.createtime.substring(0, 10));
        // A null or empty title hides the title row with GONE, so it takes no space, unlike the
        // INVISIBLE picture slots below.
        if (TextUtils.isEmpty(mBean.title)) {
            mTv_title.setVisibility(View.GONE);
        } else {
            mTv_title.setVisibility(View.VISIBLE);
            mTv_title.setText(mBean.title);
        }
        mTv_content.setText(mBean.content);
        List<String> pic = mBean.pic;
        // A topic without pictures hides all three slots. Cases 0 to 2 hide the unused slots with
        // INVISIBLE, which keeps the row's layout. The default branch reads indexes 0 to 2, so any
        // size above 2 needs at least three entries.
        switch (pic.size()) {
            case 0:
                mIv_1.setVisibility(View.INVISIBLE);
                mIv_2.setVisibility(View.INVISIBLE);
                mIv_3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                // mContext comes from BaseActivity; thumbnail(0.3f) first shows the same image at
                // 30% of the target size while the full one loads.
                Glide.with(mContext)
                        .load(mBean.pic.get(0))
                        .thumbnail(0.3f)
                        .into(mIv_1);
                mIv_2.setVisibility(View.INVISIBLE);
                mIv_3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                Glide.with(mContext)
                        .load(mBean.pic.get(0))
                        .thumbnail(0.3f)
                        .into(mIv_1);
                Glide.with(mContext)
                        .load(mBean.pic.get(1))
                        .thumbnail(0.3f)
                        .into(mIv_2);
                mIv_2.setVisibility(View.VISIBLE);
                mIv_3.setVisibility(View.INVISIBLE);
                break;
            default:
                Glide.with(mContext)
                        .load(mBean.pic.get(0))
                        .thumbnail(0.3f)
                        .into(mIv_1);
                Glide.with(mContext)
                        .load(mBean.pic.get(1))
                        .thumbnail(0.3f)
                        .into(mIv_2);
                Glide.with(mContext)
                        .load(mBean.pic.get(2))
                        .thumbnail(0.3f)
                        .into(mIv_3);
                mIv_2.setVisibility(View.VISIBLE);
                mIv_3.setVisibility(View.VISIBLE);
                break;
        }
        // The avatar is loaded after the pictures, whatever their count.
        Glide.with(mContext)
                .load(mBean.userpic)
                .thumbnail(0.3f)
                .into(mIv_head);
        List<SportTopicListBean.DataBean.ItemsBean> items = mBean.items;
        // The item rows are the adapter's only data, and this class never refreshes the list after
        // setting it.
        final SportTextAdapter adapter = new SportTextAdapter(this,items);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("话题详情");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_send:
                // Without login, the tap only opens LoginActivity, and the typed text stays in the
                // box until the user returns.
                if (!mIsLogin){  //没有登录
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Input that is only whitespace trims to empty and gets the empty-comment toast.
                String trim = mEt_say.getText().toString().trim();
                if (TextUtils.isEmpty(trim)){
                    ToastUtils.showMyToast(this,"评论不能为空");
                }else {
                    // The dialog is indeterminate and cancelable, so a back press can close it
                    // before the thread does.
                    final ProgressDialog dialog = ProgressDialog.show(this, "", "提交评论ing", true, true);
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Holds the dialog for about one second; an interrupt only cuts
                                // the wait short, and the steps below still run.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                            // The toast is shown on the main thread, so this thread ends here.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showMyToast(SportTopicDetailActivity.this,"提交成功，请静待审核评论内容");
                                }
                            });
                        }
                    });
                    t.start();
                    // Cleared right after the thread starts, so the box is empty before the
                    // success toast appears.
                    mEt_say.setText("");
                }

                break;
}
    }
}
