/*
 * Lets the user build an entry for a work: pick one of 21 styles, enter a name and a phrase, and
 * submit them to the server. Two parallel style lists feed the views: topStyleBeans drives the
 * horizontal thumbnail strip and bottomStyleBeans drives the ViewPager preview. The listeners keep
 * the two in step by index, since a thumbnail tap moves the pager and a page change re-marks the
 * thumbnail. The style field holds the current code; initStyle turns it into labels and
 * addSongcheng sends it along with the work id read from the intent.
 */
package com.cylatec.app.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.adapter.work.TopYangShiAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.SongChengStyleBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;
import com.cylatec.app.widget.dialog.DuanYuDialog;

import java.util.ArrayList;
import java.util.List;

public class AddSongChengActivity extends BaseActivity {

    @BindView(R.id.iv_vpright)
    ImageView iv_vpright;
    @BindView(R.id.iv_vpleft)
    ImageView iv_vpleft;
    @BindView(R.id.rc_yangshi)
    RecyclerView rc_yangshi;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_nameLength)
    TextView tv_nameLength;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_duanyu)
    EditText edt_duanyu;
    @BindView(R.id.tv_yangshi)
    TextView tv_yangshi;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Built in initView from topStyleBeans; the pager listener calls notifyDataSetChanged on it
     * after it changes the selection flags.
     */
    private TopYangShiAdapter topYangShiAdapter;
    /**
     * Current style code. It starts as "15", the code of the first bean in both lists, which is
     * the only bean created with the selected flag set, so the initial label, thumbnail and page
     * agree.
     */
    private String style="15";
    /**
     * Id of the work the entry belongs to; it is 0 when the intent carries no "id" extra. It is
     * sent as a string in the request and passed on as "id" after a successful submit.
     */
    private int workId;
    /**
     * Thumbnail models. Index i here must describe the same style as index i of bottomStyleBeans,
     * because the listeners in initView pass positions between the two lists unchanged.
     */
    private  List<SongChengStyleBean>topStyleBeans=new ArrayList<>();
    /**
     * Preview models shown by pagerAdapter; its size is the page count and decides which page
     * counts as last for the arrow visibility.
     */
    private  List<SongChengStyleBean>bottomStyleBeans=new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_add_songcheng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("送呈");
        if(getIntent()!=null){
            workId=getIntent().getIntExtra("id",0);
        }
        // Both lists must be filled before initView, because the thumbnail adapter is built on
        // topStyleBeans and the pager counts bottomStyleBeans once its adapter is set.
        initTopData();
        initBottomData();
        initView();

    }

    /**
     * Fills the pager list with 21 beans: codes "15" to "21" first, then "1" to "14", each paired
     * with its full-size image, and only the first marked selected. The order must stay identical
     * to initTopData.
     */
    private void initBottomData(){
        SongChengStyleBean songChengStyleBean1=new SongChengStyleBean(R.mipmap.songcheng_15,true,"15");
        SongChengStyleBean songChengStyleBean2=new SongChengStyleBean(R.mipmap.songcheng_16,false,"16");
        SongChengStyleBean songChengStyleBean3=new SongChengStyleBean(R.mipmap.songcheng_17,false,"17");
        SongChengStyleBean songChengStyleBean4=new SongChengStyleBean(R.mipmap.songcheng_18,false,"18");
        SongChengStyleBean songChengStyleBean5=new SongChengStyleBean(R.mipmap.songcheng_19,false,"19");
        SongChengStyleBean songChengStyleBean6=new SongChengStyleBean(R.mipmap.songcheng_20,false,"20");
        SongChengStyleBean songChengStyleBean7=new SongChengStyleBean(R.mipmap.songcheng_21,false,"21");
        SongChengStyleBean songChengStyleBean8=new SongChengStyleBean(R.mipmap.letter1,false,"1");
        SongChengStyleBean songChengStyleBean9=new SongChengStyleBean(R.mipmap.letter2,false,"2");
        SongChengStyleBean songChengStyleBean10=new SongChengStyleBean(R.mipmap.letter3,false,"3");
        SongChengStyleBean songChengStyleBean11=new SongChengStyleBean(R.mipmap.letter4,false,"4");
        SongChengStyleBean songChengStyleBean12=new SongChengStyleBean(R.mipmap.letter5,false,"5");
        SongChengStyleBean songChengStyleBean13=new SongChengStyleBean(R.mipmap.letter6,false,"6");
        SongChengStyleBean songChengStyleBean14=new SongChengStyleBean(R.mipmap.letter7,false,"7");
        SongChengStyleBean songChengStyleBean15=new SongChengStyleBean(R.mipmap.letter8,false,"8");
        SongChengStyleBean songChengStyleBean16=new SongChengStyleBean(R.mipmap.letter9,false,"9");
        SongChengStyleBean songChengStyleBean17=new SongChengStyleBean(R.mipmap.letter10,false,"10");
        SongChengStyleBean songChengStyleBean18=new SongChengStyleBean(R.mipmap.letter11,false,"11");
        SongChengStyleBean songChengStyleBean19=new SongChengStyleBean(R.mipmap.letter12,false,"12");
        SongChengStyleBean songChengStyleBean20=new SongChengStyleBean(R.mipmap.letter13,false,"13");
        SongChengStyleBean songChengStyleBean21=new SongChengStyleBean(R.mipmap.letter14,false,"14");
        bottomStyleBeans.add(songChengStyleBean1);
        bottomStyleBeans.add(songChengStyleBean2);
        bottomStyleBeans.add(songChengStyleBean3);
        bottomStyleBeans.add(songChengStyleBean4);
        bottomStyleBeans.add(songChengStyleBean5);
        bottomStyleBeans.add(songChengStyleBean6);
        bottomStyleBeans.add(songChengStyleBean7);
        bottomStyleBeans.add(songChengStyleBean8);
        bottomStyleBeans.add(songChengStyleBean9);
        bottomStyleBeans.add(songChengStyleBean10);
        bottomStyleBeans.add(songChengStyleBean11);
        bottomStyleBeans.add(songChengStyleBean12);
        bottomStyleBeans.add(songChengStyleBean13);
        bottomStyleBeans.add(songChengStyleBean14);
        bottomStyleBeans.add(songChengStyleBean15);
        bottomStyleBeans.add(songChengStyleBean16);
        bottomStyleBeans.add(songChengStyleBean17);
        bottomStyleBeans.add(songChengStyleBean18);
        bottomStyleBeans.add(songChengStyleBean19);
        bottomStyleBeans.add(songChengStyleBean20);
        bottomStyleBeans.add(songChengStyleBean21);
    }

    /**
     * Uses the same 21 codes in the same order as initBottomData, but with the smaller sletter
     * images for the thumbnail strip.
     */
    private void initTopData(){
        SongChengStyleBean songChengStyleBean1=new SongChengStyleBean(R.mipmap.songcheng_15,true,"15");
        SongChengStyleBean songChengStyleBean2=new SongChengStyleBean(R.mipmap.songcheng_16,false,"16");
        SongChengStyleBean songChengStyleBean3=new SongChengStyleBean(R.mipmap.songcheng_17,false,"17");
        SongChengStyleBean songChengStyleBean4=new SongChengStyleBean(R.mipmap.songcheng_18,false,"18");
        SongChengStyleBean songChengStyleBean5=new SongChengStyleBean(R.mipmap.songcheng_19,false,"19");
        SongChengStyleBean songChengStyleBean6=new SongChengStyleBean(R.mipmap.songcheng_20,false,"20");
        SongChengStyleBean songChengStyleBean7=new SongChengStyleBean(R.mipmap.songcheng_21,false,"21");
        SongChengStyleBean songChengStyleBean8=new SongChengStyleBean(R.mipmap.sletter1,false,"1");
        SongChengStyleBean songChengStyleBean9=new SongChengStyleBean(R.mipmap.sletter2,false,"2");
        SongChengStyleBean songChengStyleBean10=new SongChengStyleBean(R.mipmap.sletter3,false,"3");
        SongChengStyleBean songChengStyleBean11=new SongChengStyleBean(R.mipmap.sletter4,false,"4");
        SongChengStyleBean songChengStyleBean12=new SongChengStyleBean(R.mipmap.sletter5,false,"5");
        SongChengStyleBean songChengStyleBean13=new SongChengStyleBean(R.mipmap.sletter6,false,"6");
        SongChengStyleBean songChengStyleBean14=new SongChengStyleBean(R.mipmap.sletter7,false,"7");
        SongChengStyleBean songChengStyleBean15=new SongChengStyleBean(R.mipmap.sletter8,false,"8");
        SongChengStyleBean songChengStyleBean16=new SongChengStyleBean(R.mipmap.sletter9,false,"9");
        SongChengStyleBean songChengStyleBean17=new SongChengStyleBean(R.mipmap.sletter10,false,"10");
        SongChengStyleBean songChengStyleBean18=new SongChengStyleBean(R.mipmap.sletter11,false,"11");
        SongChengStyleBean songChengStyleBean19=new SongChengStyleBean(R.mipmap.sletter12,false,"12");
        SongChengStyleBean songChengStyleBean20=new SongChengStyleBean(R.mipmap.sletter13,false,"13");
        SongChengStyleBean songChengStyleBean21=new SongChengStyleBean(R.mipmap.sletter14,false,"14");
        topStyleBeans.add(songChengStyleBean1);
        topStyleBeans.add(songChengStyleBean2);
        topStyleBeans.add(songChengStyleBean3);
        topStyleBeans.add(songChengStyleBean4);
        topStyleBeans.add(songChengStyleBean5);
        topStyleBeans.add(songChengStyleBean6);
        topStyleBeans.add(songChengStyleBean7);
        topStyleBeans.add(songChengStyleBean8);
        topStyleBeans.add(songChengStyleBean9);
        topStyleBeans.add(songChengStyleBean10);
        topStyleBeans.add(songChengStyleBean11);
        topStyleBeans.add(songChengStyleBean12);
        topStyleBeans.add(songChengStyleBean13);
        topStyleBeans.add(songChengStyleBean14);
        topStyleBeans.add(songChengStyleBean15);
        topStyleBeans.add(songChengStyleBean16);
        topStyleBeans.add(songChengStyleBean17);
        topStyleBeans.add(songChengStyleBean18);
        topStyleBeans.add(songChengStyleBean19);
        topStyleBeans.add(songChengStyleBean20);
        topStyleBeans.add(songChengStyleBean21);
    }



    /**
     * Wires the thumbnail strip, the pager, the name counter and Enter handling. initStyle runs
     * first so the labels show the default style before any selection is made.
     */
    private void initView() {


        initStyle();
        rc_yangshi.setLayoutManager(new LinearLayoutManagerWrap(this,LinearLayoutManager.HORIZONTAL,false));
        topYangShiAdapter = new TopYangShiAdapter(this,topStyleBeans);

        rc_yangshi.setAdapter(topYangShiAdapter);


        // pagerAdapter is set up by a field initializer, so it already exists when this runs.
        viewPager.setAdapter(pagerAdapter);

        topYangShiAdapter.setOnItemClickListener(new TopYangShiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping thumbnail 3 sets style to "18" and moves the pager to page 3. If the
                // page actually changes, onPageSelected then re-marks the thumbnails and sets the
                // same style again from the pager list.
                style=topStyleBeans.get(position).getStyle();
                initStyle();
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page selection is where everything is synced: style comes from the pager list,
                // the arrow at an end is hidden, only the thumbnail at the same index is marked,
                // and the strip scrolls to it. With 21 pages, page 0 hides the left arrow and page
                // 20 hides the right one.
                style=bottomStyleBeans.get(position).getStyle();
                if(position==0){
                    iv_vpleft.setVisibility(View.INVISIBLE);
                    iv_vpright.setVisibility(View.VISIBLE);
                }else if(position==bottomStyleBeans.size()-1){
                    iv_vpleft.setVisibility(View.VISIBLE);
                    iv_vpright.setVisibility(View.INVISIBLE);
                }else{
                    iv_vpleft.setVisibility(View.VISIBLE);
                    iv_vpright.setVisibility(View.VISIBLE);
                }
                // Clears every other flag so exactly one thumbnail is marked; the adapter is then
                // refreshed as a whole.
                for (int i = 0; i < topStyleBeans.size(); i++) {
                    if(position==i){
                        topStyleBeans.get(i).setChoosed(true);
                    }else{
                        topStyleBeans.get(i).setChoosed(false);
                    }
                }
                topYangShiAdapter.notifyDataSetChanged();
                // Keeps the marked thumbnail on screen when the pager is swiped to a style far
                // from the visible part of the strip.
                rc_yangshi.scrollToPosition(position);
                initStyle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        edt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Caps the name at 16 chars (UTF-16 units). Pasting 20 chars cuts the text to its
                // first 16, and that setText fires this callback again with 16 chars, which takes
                // the else branch and shows 16/16. The cursor is then moved back to the end,
                // because setText does not keep it there.
                String s = charSequence.toString();
                if(s.length()>16){
                    tv_nameLength.setText("16/16");
                    edt_name.setText(s.substring(0,16));
                    edt_name.setSelection(edt_name.getText().toString().length());
                }else{
                    tv_nameLength.setText(s.length()+"/16");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edt_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // IME action buttons deliver no key event
                if(keyEvent!=null && keyEvent.getKeyCode()== KeyEvent.KEYCODE_ENTER){
                    // Consuming a hardware Enter stops it acting on the field; any other action
                    // returns false and gets the default handling.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Maps the style code to the label shown in both tv_yangshi and tv_bottom. "15" is the default
     * style, "16" to "21" are styles one to six, and code n from "1" to "14" is style n+6, so "1"
     * is style seven and "14" is style twenty. An unknown code leaves both labels as they were.
     */
    private void initStyle(){
        if("15".equals(style)){
            tv_yangshi.setText("默认样式");
            tv_bottom.setText("默认样式");
        }else if("16".equals(style)){
            tv_yangshi.setText("样式一");
            tv_bottom.setText("样式一");
        }else if("17".equals(style)){
            tv_yangshi.setText("样式二");
            tv_bottom.setText("样式二");
        }else if("18".equals(style)){
            tv_yangshi.setText("样式三");
            tv_bottom.setText("样式三");
        }else if("19".equals(style)){
            tv_yangshi.setText("样式四");
            tv_bottom.setText("样式四");
        }else if("20".equals(style)){
            tv_yangshi.setText("样式五");
            tv_bottom.setText("样式五");
        }else if("21".equals(style)){
            tv_yangshi.setText("样式六");
            tv_bottom.setText("样式六");
        }else if("1".equals(style)){
            tv_yangshi.setText("样式七");
            tv_bottom.setText("样式七");
        }else if("2".equals(style)){
            tv_yangshi.setText("样式八");
            tv_bottom.setText("样式八");
        }else if("3".equals(style)){
            tv_yangshi.setText("样式九");
            tv_bottom.setText("样式九");
        }else if("4".equals(style)){
            tv_yangshi.setText("样式十");
            tv_bottom.setText("样式十");
        }else if("5".equals(style)){
            tv_yangshi.setText("样式十一");
            tv_bottom.setText("样式十一");
        }else if("6".equals(style)){
            tv_yangshi.setText("样式十二");
            tv_bottom.setText("样式十二");
        }else if("7".equals(style)){
            tv_yangshi.setText("样式十三");
            tv_bottom.setText("样式十三");
        }else if("8".equals(style)){
            tv_yangshi.setText("样式十四");
            tv_bottom.setText("样式十四");
        }else if("9".equals(style)){
            tv_yangshi.setText("样式十五");
            tv_bottom.setText("样式十五");
        }else if("10".equals(style)) {
            tv_yangshi.setText("样式十六");
            tv_bottom.setText("样式十六");
        }else if("11".equals(style)) {
            tv_yangshi.setText("样式十七");
            tv_bottom.setText("样式十七");
        }else if("12".equals(style)) {
            tv_yangshi.setText("样式十八");
            tv_bottom.setText("样式十八");
        }else if("13".equals(style)) {
            tv_yangshi.setText("样式十九");
            tv_bottom.setText("样式十九");
        }else if("14".equals(style)) {
            tv_yangshi.setText("样式二十");
            tv_bottom.setText("样式二十");
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_duanYu,R.id.iv_vpleft,R.id.iv_vpright,R.id.tv_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                    // The name is checked before the phrase, so only the first empty field is
                    // reported and nothing is sent until both have text. The text is not trimmed,
                    // so spaces alone count as filled.
                    if(TextUtils.isEmpty(edt_name.getText().toString())){
                        ToastUtil.mYToast("请输入送呈名字", R.mipmap.icon_notice_warning, 2000);
                        return;
                    }
                if(TextUtils.isEmpty(edt_duanyu.getText().toString())){
                    ToastUtil.mYToast("请输入送呈短语", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                addSongcheng();
                break;
            case R.id.iv_vpleft:
                // ViewPager clamps the requested index to the page range, so stepping past either
                // end keeps the current page; onPageSelected also hides the arrow at that end.
                int currentItem=viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItem-1);
                break;
            case R.id.iv_vpright:
                int currentItems=viewPager.getCurrentItem();
                viewPager.setCurrentItem(currentItems+1);
                break;
            case R.id.tv_duanYu:
                // The listener is attached after show(), and a chosen phrase replaces whatever
                // edt_duanyu already holds.
                DuanYuDialog duanYuDialog = new DuanYuDialog(this);
                duanYuDialog.show();
                duanYuDialog.setOnDuanyuChooseListener(new DuanYuDialog.OnDuanyuChooseListener() {
                    @Override
                    public void onChoosed(String name) {
                        edt_duanyu.setText(name);
                    }
                });
                break;
        }
    }
    /**
     * Created as an instance field, so it exists before onCreate runs. getCount reads
     * bottomStyleBeans live, so the list must be filled before the pager first asks for its count.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return bottomStyleBeans.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough here.
            return view==o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //在此可以使用位置进行区分，最终都是添加的这个view
            View inflate = View.inflate(container.getContext(), R.layout.item_vp_yangshi, null);
            // Each page is inflated fresh and filled through Glide, tied to this activity, with
            // the image of the bean at the same position.
            ImageView iv_icon = inflate.findViewById(R.id.iv_icon);
            Glide.with(AddSongChengActivity.this).load(bottomStyleBeans.get(position).getPic()).into(iv_icon);
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for a page the pager no longer keeps.
            container.removeView((View)object);
        }
    };


    private void addSongcheng() {
        // 提交数据到服务器，显示加载动画
        LoadingUtil.showLoading(this);
        // Sends the uid, token, work id, the name and phrase as typed, and the current style code.
        // The loading indicator shown just before must be hidden in both callbacks.
        NetRequestUtil.addSongcheng(CommonUtil.getUid(this),CommonUtil.getToken(this),
                String.valueOf(workId), edt_name.getText().toString(),edt_duanyu.getText().toString(),style,new BaseObserver<BaseResult<Object>>() {

                    @Override
                    public void onSuccess(BaseResult<Object> model) {
                        LoadingUtil.hideLoading();
                        ToastUtil.mYToast("添加成功", R.mipmap.icon_notice_success, 2000);
                        // After success the form gives way to the management screen for the same
                        // work. finish keeps Back from returning to the filled-in form.
                        Intent intent=new Intent(AddSongChengActivity.this,SongChengManageActivity.class);
                        intent.putExtra("id",workId);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String failure, String msg) {
                        LoadingUtil.hideLoading();
                        // A failure with an empty message only hides the loading indicator, so the
                        // user sees no toast.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 1000);
                        }
                    }
                });
    }

}
