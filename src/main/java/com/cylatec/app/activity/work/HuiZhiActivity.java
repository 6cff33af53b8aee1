/*
 * Hosts two fragments built for the intent id in one container, with a pair of tabs that show one
 * and hide the other. onCreate adds both fragments, with the BiaoDanFragment shown and the
 * QuanJuFragment hidden. On re-creation it reuses any fragments the fragment manager restored. A
 * tab click hides both fragments, shows the chosen one and recolors the tab labels and underlines.
 */
package com.cylatec.app.activity.work;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.fragment.BiaoDanFragment;
import com.cylatec.app.fragment.QuanJuFragment;

public class HuiZhiActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.line_biaoDan)
    View line_biaoDan;
    @BindView(R.id.line_quanJu)
    View line_quanJu;
    @BindView(R.id.tv_biaoDan)
    TextView tv_biaoDan;
    @BindView(R.id.tv_quanJu)
    TextView tv_quanJu;
    private BiaoDanFragment biaoDanFragment;
    private QuanJuFragment quanJuFragment;
    /**
     * Stays 0 when the intent has no id extra; it is passed to both fragments as a string.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("回执");
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After re-creation the fragment manager has already restored the fragments, so they are
        // picked up here. Adding new ones as well would stack duplicates in the container.
        if (savedInstanceState != null) {
            for (Fragment f : fragmentManager.getFragments()) {
                if (f instanceof BiaoDanFragment) {
                    biaoDanFragment = (BiaoDanFragment) f;
                } else if (f instanceof QuanJuFragment) {
                    quanJuFragment = (QuanJuFragment) f;
                }
            }
        }
        // Only fragments not found are created and added, so after a restore this transaction may
        // add nothing.
        if (biaoDanFragment == null) {
            biaoDanFragment = BiaoDanFragment.newInstance(String.valueOf(id));
            transaction.add(R.id.fl_huiZhi, biaoDanFragment);
            transaction.show(biaoDanFragment);
        }
        if (quanJuFragment == null) {
            quanJuFragment = QuanJuFragment.newInstance(String.valueOf(id));
            transaction.add(R.id.fl_huiZhi, quanJuFragment);
            transaction.hide(quanJuFragment);
        }
        // commitAllowingStateLoss does not throw if the state was already saved, though that
        // transaction can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_work_huizhi;
    }

    @OnClick({R.id.iv_back, R.id.ll_biaoDan, R.id.ll_quanJu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_biaoDan:
                switchFragment(biaoDanFragment);
                tv_biaoDan.setTextColor(getResources().getColor(R.color.home_select));
                line_biaoDan.setVisibility(View.VISIBLE);
                tv_quanJu.setTextColor(getResources().getColor(R.color.text_normal_black));
                line_quanJu.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_quanJu:
                switchFragment(quanJuFragment);
                tv_biaoDan.setTextColor(getResources().getColor(R.color.text_normal_black));
                line_biaoDan.setVisibility(View.INVISIBLE);
                tv_quanJu.setTextColor(getResources().getColor(R.color.home_select));
                line_quanJu.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void switchFragment(Fragment fragment) {
        // Hiding both fragments and showing the chosen one happen in one transaction, so the
        // change applies at once.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideAllFragment(ft);
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    public void hideAllFragment(FragmentTransaction ft) {
        // Null checks keep this usable before onCreate has assigned both fragments.
        if (biaoDanFragment != null) {
            ft.hide(biaoDanFragment);
        }
        if (quanJuFragment != null) {
            ft.hide(quanJuFragment);
        }
    }
}
