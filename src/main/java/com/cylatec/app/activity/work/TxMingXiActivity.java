/*
 * Shows two tabbed pages for one work item, built from the "id" extra. onCreate creates the two
 * fragments with that id and stores them in fragmentList before initView attaches the pager
 * adapter. TabLayout then takes each tab's label from the strings array at the same index.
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
import com.cylatec.app.fragment.TxJiLuFragment;
import com.cylatec.app.fragment.TxShouRuFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细
 */
public class TxMingXiActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String workId;

    /**
     * Titles in tab order: index 0 labels the first fragment added in onCreate, and index 1 labels
     * the second.
     */
    private String []strings=new String[]{"收支明细","提现记录"};
    private List<Fragment>fragmentList=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("收支明细");
        if (getIntent()!=null){
            workId = getIntent().getStringExtra("id");
        }
        TxShouRuFragment txShouRuFragment = TxShouRuFragment.newInstance(workId);
        TxJiLuFragment txJiLuFragment = TxJiLuFragment.newInstance(workId);
        fragmentList.add(txShouRuFragment);
        // The order here sets the page order and must match strings, because getItem and
        // getPageTitle use the same position.
        fragmentList.add(txJiLuFragment);
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_tx_mingxi;
    }

    private void initView(){
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, the fragments learn when they are visible through
        // setUserVisibleHint calls.
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        viewPager.setAdapter(myAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 3 exceeds the two pages, so both fragments stay attached once the pager is
        // set up.
        viewPager.setOffscreenPageLimit(3);
    }


    @OnClick(R.id.iv_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Non-static so it can read the activity's fragmentList and strings.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two fragments and two titles; adding a tab means changing
            // this, fragmentList and strings together.
            return 2;
        }
    }

}
