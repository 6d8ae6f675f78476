/*
 * Hosts five tabs, each pairing a text view in the tab bar with a fragment shown in the fl_content
 * container. Tapping a tab calls showTab, which hides the current fragment, shows the chosen one
 * or adds it the first time, and moves the selected state. mCurrent records which tab is showing
 * and is saved when the activity is recreated. On recreation, initData swaps in the fragments the
 * fragment manager restored under their tab tags, so no duplicates are added.
 */
package com.syrator.doujin.jianzhi.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syrator.doujin.jianzhi.R;
import com.syrator.doujin.jianzhi.base.BaseActivity;
import com.syrator.doujin.jianzhi.fragment.FourthFragment;
import com.syrator.doujin.jianzhi.fragment.HomeFragment;
import com.syrator.doujin.jianzhi.fragment.PersonalFragment;
import com.syrator.doujin.jianzhi.fragment.SecondFragment;
import com.syrator.doujin.jianzhi.fragment.ThirdFragment;
import com.syrator.doujin.jianzhi.utils.XPermission;

/**
 * 主界面: 首页 攻略 排行 收徒 我的 五个Tab
 */
public class MainActivity extends BaseActivity {

    private TextView[] mTabs;
    private Fragment[] mFragments;
    /**
     * A value of -1 means no tab is shown yet, which lets the first showTab skip the hide step.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initData();
        setViewData();
        // setViewData has already shown tab 0, so a saved index such as 3 then hides tab 0 and
        // shows tab 3; a saved 0 returns early.
        if (savedInstanceState != null) {
            showTab(savedInstanceState.getInt("tab"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // By this point setViewData has shown tab 0, so the stored value is always between 0 and
        // 4.
        outState.putInt("tab", mCurrent);
    }

    @Override
    protected void initView() {
        // Array order defines the tab index used by mFragments, the fragment tags and the saved
        // state, so it must match the fragment order in initData.
        mTabs = new TextView[]{findViewById(R.id.tv_tab_1), findViewById(R.id.tv_tab_2),
                findViewById(R.id.tv_tab_3), findViewById(R.id.tv_tab_4), findViewById(R.id.tv_tab_5)};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        mFragments = new Fragment[]{new HomeFragment(), new SecondFragment(), new ThirdFragment(),
                new FourthFragment(), new PersonalFragment()};
        for (int i = 0; i < mFragments.length; i++) {
            // The tag is tab followed by the index, the same tag showTab uses when it adds a
            // fragment, so this finds the recreated instance and the new one is discarded.
            Fragment restored = getFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                mFragments[i] = restored;
            }
        }
    }

    @Override
    protected void setViewData() {
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            // Tabs are matched by reference, so the clicked view's index is its position in mTabs.
            if (mTabs[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
            mTabs[mCurrent].setSelected(false);
        }
        // A fragment is added once, with its tag, and after that is only shown and hidden, so its
        // view is kept between tab switches.
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.fl_content, mFragments[index], "tab" + index);
        }
        transaction.commit();
        mTabs[index].setSelected(true);
        mCurrent = index;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of the five fragments receives the result, whether or not it is shown, so each must
        // ignore request codes it did not start.
        for (Fragment fragment : mFragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
