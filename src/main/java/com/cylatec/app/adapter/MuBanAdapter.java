/*
 * Binds one template group's data list to template cards. Each row loads a thumbnail with Glide
 * and shows the title, a price badge, image and maker counts and a type label. Tapping a row opens
 * WebViewActivity on the template's scene page. Every count and bind reads the list from the same
 * TemplateBean, so later changes to that bean's data show only after the adapter is notified. One
 * price test decides both the badge and the isVipWork extra.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.bean.result.HomeTemPlateResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class MuBanAdapter extends BaseRecyclerViewAdapter<MuBanAdapter.MyViewHolder> {

    private Context context;
    /**
     * Only the getData() list of this group is read, and a null list counts as zero rows.
     */
    private HomeTemPlateResult.TemplateBean templateBean;

    public MuBanAdapter(Context context, HomeTemPlateResult.TemplateBean templateBean) {
        this.context = context;
        this.templateBean = templateBean;
    }

    @Override
    public int wgetItemCount() {
        return templateBean.getData() == null ? 0 : templateBean.getData().size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_muban, parent, false);
        return new MuBanAdapter.MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MuBanAdapter.MyViewHolder holder, final int position) {
        // The list is final so the click listener created below can read it. The listener keeps
        // this list and position, so on a tap it reads whatever entry sits at that index then.
        final List<HomeTemPlateResult.TemplateBean.DataBean> dataBeanList = templateBean.getData();
        Glide.with(context).load(dataBeanList.get(position).getMobile_thumb()).into(holder.iv_muBan);
        holder.tv_muBanName.setText(dataBeanList.get(position).getTitle() + "");
        // Price is a numeric string: "0" hides both badges, "20" shows only iv_xianshiVip, and any
        // other positive value such as "30" shows only iv_vip. A null or non-integer price makes
        // Integer.valueOf throw NumberFormatException.
        if (Integer.valueOf(dataBeanList.get(position).getPrice()) > 0) {
            if ("20".equals(dataBeanList.get(position).getPrice())) {
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_xianshiVip.setVisibility(View.VISIBLE);
            } else {
                holder.iv_vip.setVisibility(View.VISIBLE);
                holder.iv_xianshiVip.setVisibility(View.GONE);
            }
        } else {
            holder.iv_vip.setVisibility(View.GONE);
            holder.iv_xianshiVip.setVisibility(View.GONE);
        }
        // An image count of 0 gets a no-image prefix instead of "0" with the image unit. Both
        // variants end with the maker count.
        if (dataBeanList.get(position).getImg_num() == 0) {
            holder.tv_sceneInfo.setText("无图 | " + dataBeanList.get(position).getMake_num() + "人制作");
        } else {
            holder.tv_sceneInfo.setText(dataBeanList.get(position).getImg_num() + "图 | " + dataBeanList.get(position).getMake_num() + "人制作");
        }

        String leixing = dataBeanList.get(position).getLeixing();
        // A null or empty type clears the label and click listener and returns here.
        if (TextUtils.isEmpty(leixing)) {
            holder.tv_type.setText("");
            holder.ll_rootView.setOnClickListener(null);
            return;
        }
        // Only h5, long_page and poster set a label. The click listener below is still attached
        // for any other non-empty type.
        if ("h5".equals(leixing)) {
            holder.tv_type.setText("翻页");
        } else if ("long_page".equals(leixing)) {
            holder.tv_type.setText("长页");
        } else if ("poster".equals(leixing)) {
            holder.tv_type.setText("海报");
        }

        holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from CommonUtil.doubleClick() ends the tap here without starting
                // the page.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // The scene code fills the %s slot, so a null scene code puts the text null into
                // the path.
                String format = String.format("https://h5.wedding-cards.example/app/%s", dataBeanList.get(position).getScenecode());
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", format);
                intent.putExtra("isRightShare", true);
                intent.putExtra("openFrom", "fromHome");
                // This repeats the badge test: only a positive price other than "20" marks the
                // work as VIP. For example "30" gives true, while "0" and "20" give false.
                if (Integer.valueOf(dataBeanList.get(position).getPrice()) > 0) {
                    if ("20".equals(dataBeanList.get(position).getPrice())) {
                        intent.putExtra("isVipWork", false);
                    } else {
                        intent.putExtra("isVipWork", true);
                    }
                } else {
                    intent.putExtra("isVipWork", false);
                }
                ShareBean shareBean = new ShareBean();
                ShareBean.ShareInfoBean shareInfoBean = new ShareBean.ShareInfoBean();
                // The share URL is the page URL with any "?create=1" substring removed. The share
                // card reuses the row's title, description and thumbnail.
                shareInfoBean.setUrl(format.replace("?create=1", ""));
                shareInfoBean.setTitle(dataBeanList.get(position).getTitle());
                shareInfoBean.setDesc(dataBeanList.get(position).getDesc());
                shareInfoBean.setThumb(dataBeanList.get(position).getMobile_thumb());
                shareBean.setShareInfo(shareInfoBean);
                intent.putExtra("shareBean", shareBean);
                // workId uses String.valueOf of the same scene code that was placed in the URL.
                intent.putExtra("workId", String.valueOf(dataBeanList.get(position).getScenecode()));
                intent.putExtra("from", "android_previewApp");
                intent.putExtra("isShowLiJiMake", true);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Every row returns view type 0, so all rows use one layout and share one holder pool.
     */
    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    /**
     * Looks up the row's views once per inflated item_muban layout, so binding does not search the
     * view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_rootView;
        private ImageView iv_muBan;
        private ImageView iv_vip;
        private ImageView iv_xianshiVip;
        private TextView tv_muBanName;
        private TextView tv_sceneInfo;
        private TextView tv_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_muBan = itemView.findViewById(R.id.iv_muBan);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            tv_muBanName = itemView.findViewById(R.id.tv_muBanName);
            tv_type = itemView.findViewById(R.id.tv_type);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            tv_sceneInfo = itemView.findViewById(R.id.tv_sceneInfo);
            iv_xianshiVip = itemView.findViewById(R.id.iv_xianshiVip);
        }
    }
}
