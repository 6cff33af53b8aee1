package com.cylatec.app.widget.tablayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Ties a FixedIndicatorView to a ViewPager: the adapter gives one tab view and one fragment per
 * page, a click on a tab shows its page, and swiping the pager moves the tab selection along.
 */
public class IndicatorViewPager {

    private final FixedIndicatorView indicatorView;
    private final ViewPager viewPager;
    private boolean clickIndicatorAnim = true;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        indicatorView.setOnTabClickListener(new FixedIndicatorView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                IndicatorViewPager.this.viewPager.setCurrentItem(position, clickIndicatorAnim);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorViewPager.this.indicatorView.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicatorView.setCurrentItem(position, scrollState == ViewPager.SCROLL_STATE_IDLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter.pagerAdapter);
        indicatorView.setTabs(adapter);
        indicatorView.setCurrentItem(viewPager.getCurrentItem(), true);
    }

    /**
     * Whether a tab click scrolls the pager smoothly to the page (default) or jumps there.
     */
    public void setClickIndicatorAnim(boolean clickIndicatorAnim) {
        this.clickIndicatorAnim = clickIndicatorAnim;
    }

    /**
     * Supplies the tab view and the fragment of each page. Only the page on screen is resumed;
     * the others kept by the pager stay started.
     */
    public abstract static class IndicatorFragmentPagerAdapter {

        final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        public abstract int getCount();
    }
}
