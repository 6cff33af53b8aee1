/*
 * Builds six benefit items in onCreate, shows them in a horizontal RecyclerView and keeps one of
 * them marked as chosen. Only the first item is created with true as its flag. The item click
 * listener walks the whole list, sets the chosen flag for the tapped position only, and redraws
 * all rows. The list is filled once in onCreate, so the positions the adapter reports map directly
 * onto shangJiaQYDBBeanList.
 */
package com.cylatec.app.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.adapter.ShangJiaQYDBAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.ShangJiaQYDBBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * Merchant twin of VipGeRenQYDBActivity: the merchant VIP benefits as a row of icon-and-label
 * items built here in code. A tap marks the tapped item as the chosen one.
 */
public class VipShangJiaQYDBActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_quanYi)
    RecyclerView rc_quanYi;

    /**
     * Handed to the adapter; click handling changes the beans in place rather than rebuilding the
     * list.
     */
    private List<ShangJiaQYDBBean> shangJiaQYDBBeanList = new ArrayList<>();
    private ShangJiaQYDBAdapter shangJiaQYDBAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_newvip_shangjia_qydb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("权益对比");

        // The boolean passed here is true only for this first item.
        shangJiaQYDBBeanList.add(new ShangJiaQYDBBean(R.mipmap.icon_work_shangjiaban, "商家版模板", true));
        shangJiaQYDBBeanList.add(new ShangJiaQYDBBean(R.mipmap.icon_work_zunxiangban, "赠送尊享版卡券", false));
        shangJiaQYDBBeanList.add(new ShangJiaQYDBBean(R.mipmap.icon_noad_xuanzhong, "作品无广告", false));
        shangJiaQYDBBeanList.add(new ShangJiaQYDBBean(R.mipmap.icon_default_head, "访客详情", false));
        shangJiaQYDBBeanList.add(new ShangJiaQYDBBean(R.mipmap.icon_share, "每日转赠10份", false));
        shangJiaQYDBBeanList.add(new ShangJiaQYDBBean(R.mipmap.icon_down, "长图下载", false));

        // Horizontal and not reversed, so items read left to right in the order they were added.
        rc_quanYi.setLayoutManager(new LinearLayoutManagerWrap(this, RecyclerView.HORIZONTAL, false));
        shangJiaQYDBAdapter = new ShangJiaQYDBAdapter(this, shangJiaQYDBBeanList);
        rc_quanYi.setAdapter(shangJiaQYDBAdapter);
        shangJiaQYDBAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: tapping position 2 sets items 0, 1, 3, 4 and 5 to false and item 2 to
                // true, so exactly one item is chosen after any tap, even a repeat tap on the
                // chosen one.
                for (int i = 0; i < shangJiaQYDBBeanList.size(); i++) {
                    shangJiaQYDBBeanList.get(i).setChoosed(i == position);
                }
                // A full refresh, because two rows can change (the old and the new choice) and the
                // old index is not tracked.
                shangJiaQYDBAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // The back arrow is the only bound click, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
