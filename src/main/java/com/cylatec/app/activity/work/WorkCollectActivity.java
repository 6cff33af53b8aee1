/*
 * Hosts a three-tab favourites screen. onCreate builds one WorkCollectFragment for each title in
 * strings, and the inner adapter hands those same fragments and titles to a ViewPager, which the
 * TabLayout mirrors. The view fields must already be bound when super.onCreate returns, because
 * tv_title is used right after it. A static reference to the live activity is kept from onCreate
 * until onDestroy.
 */
package com.cylatec.app.activity.work;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.fragment.WorkCollectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品收藏夹
 */
public class WorkCollectActivity extends BaseActivity {

    /**
     * Points at the running activity only between onCreate and onDestroy; it is null before and
     * after.
     */
    public static WorkCollectActivity instance;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Page count reported to the pager. It must equal strings.length and fragmentList.size(), or
     * getItem and getPageTitle index past the end.
     */
    static final int NUM_ITEMS = 3;

    private String[] strings = {"翻页", "长页", "海报"};

    @Override
    public int setLayout() {
        return R.layout.activity_work_collect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("收藏夹");

        instance = this;
        for(int i = 0; i < strings.length; i++){
            WorkCollectFragment fragment = WorkCollectFragment.newInstance(strings[i]);
            fragmentList.add(fragment);
        }

        initView();
    }

    private void initView(){
        // With this behavior the adapter marks only the current page's fragment as user-visible,
        // through setUserVisibleHint.
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 with three pages keeps every fragment alive. From page 0, pages 1 and 2 are
        // retained; from page 1, both neighbours are.
        viewPager.setOffscreenPageLimit(2);
    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreate each time, so position must be below
            // fragmentList.size().
            return fragmentList.get(position);
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        // Returns the number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

    }

}
