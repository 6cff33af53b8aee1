/*
 * Hosts a ViewPager of three MvWorkTypeFragment pages, one per label in strings, and links it to a
 * TabLayout supplied by the caller through newInstance. Each onCreateView registers with EventBus
 * if needed, rebuilds fragmentList, and sets up the adapter and tabs. A MessageEvent with code 37
 * switches back to the first page, and onDestroy unregisters.
 */
package com.cylatec.app.activity.mveditor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.cylatec.app.R;
import com.cylatec.app.bean.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mv
 */
public class MvWorkFragment extends Fragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * getCount returns this value while getItem and getPageTitle index fragmentList and strings,
     * so all three must stay the same length.
     */
    static final int NUM_ITEMS = 3;
    private Context context;
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] strings = new String[]{"全部", "编辑中", "已付费"};
    /**
     * The host's tab layout, held by this instance only. newInstance must run before onCreateView,
     * or initView dereferences null.
     */
    private TabLayout tabLayout;

    public static MvWorkFragment newInstance(TabLayout tabLayoutImpl) {
        MvWorkFragment fragment = new MvWorkFragment();
        fragment.tabLayout = tabLayoutImpl;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mv_work, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // onCreateView can run more than once while the registration lasts until onDestroy;
        // EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Cleared first so that a second view creation does not append another three pages.
        fragmentList.clear();
        for (int i = 0; i < strings.length; i++) {
            MvWorkTypeFragment flowWorkTypeFragment = MvWorkTypeFragment.newInstance(strings[i]);
            fragmentList.add(flowWorkTypeFragment);
        }
        initView();
        return view;
    }

    private void initView() {
        // The pages are held by the activity's FragmentManager, not this fragment's child manager.
        MyAdapter adapter = new MyAdapter(getActivity().getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 keeps all three pages attached whichever page is current.
        viewPager.setOffscreenPageLimit(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 37:
                viewPager.setCurrentItem(0);
                break;
        }
    }


    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment yet
            // for the position; otherwise it reattaches the one it already holds.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
