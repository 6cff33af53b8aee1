/*
 * Lets the user turn on, change or lift privacy protection for the item named by the "sCode"
 * intent extra. The user picks either a four-digit password mode or a question-and-answer mode,
 * and each mode has three display styles. onCreate reads the extras, fills the two style lists and
 * wires the edit box and both pagers. initData then asks the server for the current setting and
 * either shows the no-protection panel or restores the saved mode and style. The fields cat,
 * pwdStyle and queStyle hold the current choices; the save button sends them through setScenePwd
 * with state "1", and the switch button sends state "2" to lift the protection.
 */
package com.cylatec.app.activity.work;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.SongChengStyleBean;
import com.cylatec.app.bean.result.PrivateResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PrivateActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_setPwd)
    TextView tv_setPwd;
    @BindView(R.id.tv_setQue)
    TextView tv_setQue;
    @BindView(R.id.view_setPwd)
    View view_setPwd;
    @BindView(R.id.view_setQue)
    View view_setQue;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.ll_noPrivate)
    LinearLayout ll_noPrivate;
    @BindView(R.id.ll_setPrivate)
    LinearLayout ll_setPrivate;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Holds the most recently created instance. It is set in onCreate and cleared in onDestroy
     * when it still refers to the instance being destroyed.
     */
    public static PrivateActivity instance;
    @BindView(R.id.pwd_viewPager)
    ViewPager pwd_viewPager;
    @BindView(R.id.que_viewPager)
    ViewPager que_viewPager;
    private List<SongChengStyleBean> pwdBeans = new ArrayList<>();
    private List<SongChengStyleBean> queBeans = new ArrayList<>();
    @BindView(R.id.iv_pwdleft)
    ImageView iv_pwdleft;
    @BindView(R.id.iv_pwdright)
    ImageView iv_pwdright;
    @BindView(R.id.tv_pwd1)
    TextView tv_pwd1;
    @BindView(R.id.tv_pwd2)
    TextView tv_pwd2;
    @BindView(R.id.tv_pwd3)
    TextView tv_pwd3;
    @BindView(R.id.tv_pwd4)
    TextView tv_pwd4;
    @BindView(R.id.edt_pwd)
    EditText edt_pwd;
    @BindView(R.id.edt_question)
    EditText edt_question;
    @BindView(R.id.edt_answer)
    EditText edt_answer;
    @BindView(R.id.ll_pwd)
    LinearLayout ll_pwd;
    @BindView(R.id.ll_que)
    LinearLayout ll_que;
    @BindView(R.id.tv_pwdYangshi)
    TextView tv_pwdYangshi;
    @BindView(R.id.tv_queYangshi)
    TextView tv_queYangshi;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Key of the item whose setting is read and written; it is passed unchanged to both network
     * calls and stays null if the intent has no "sCode" extra.
     */
    private String scode;
    private boolean isVIPWork;
    private String ask;
    private String pwd;
    private String result;
    /**
     * cat "1" means password mode and "2" means question mode. pwdStyle and queStyle hold the
     * style string "1" to "3" of the selected pager page. The defaults match pager page 0 and the
     * password tab shown at start.
     */
    private String pwdStyle = "1", queStyle = "1", cat = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("私密");
        instance = this;
        if(getIntent() !=null){
            scode = getIntent().getStringExtra("sCode");
            isVIPWork = getIntent().getBooleanExtra("isVIPWork",false);
        }
        // Both style lists must be filled before initView attaches the adapters, because the
        // adapters report the list sizes as page counts. initData runs last because its callback
        // moves the pagers and shows or hides views prepared here.
        initPwdPagerData();
        initQuePagerData();
        initView();
        initData();
    }

    private void initData() {
        // The loading indicator is hidden again in both the success and the failure callback.
        LoadingUtil.showLoading(this);
        NetRequestUtil.scenePwd(CommonUtil.getUid(this), CommonUtil.getToken(this), scode, new BaseObserver<BaseResult<PrivateResult>>() {
            @Override
            public void onSuccess(BaseResult<PrivateResult> t) {
                LoadingUtil.hideLoading();
                // A missing payload, or any state other than 1, counts as "no protection set", so
                // the no-protection panel replaces the settings scroll view.
                if (t.getData() == null || t.getData().getState() != 1) {
                    ll_noPrivate.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                } else {
                    ll_noPrivate.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    PrivateResult bean = t.getData();
                    // A stored cat of 1 restores password mode; every other value falls through to
                    // question mode.
                    if (1 == bean.getCat()) {// 密码
                        // Setting this text fires the TextWatcher from initView, which spreads the
                        // saved digits into the four boxes. Concatenating with an empty string
                        // turns whatever getPwd returns into text.
                        edt_pwd.setText("" + bean.getPwd());
                        // Style strings are page index plus one, so subtracting one selects the
                        // page; for example, style "3" selects index 2. If the page actually
                        // changes, onPageSelected updates pwdStyle and the style label.
                        pwd_viewPager.setCurrentItem(Integer.valueOf(bean.getStyle()) - 1);
                        tv_setPwd.setTextColor(getResources().getColor(R.color.red_da4763));
                        view_setPwd.setVisibility(View.VISIBLE);
                        view_setPwd.setBackgroundColor(getResources().getColor(R.color.red_da4763));
                        tv_setQue.setTextColor(getResources().getColor(R.color.black_333));
                        view_setQue.setVisibility(View.INVISIBLE);

                        ll_pwd.setVisibility(View.VISIBLE);
                        ll_que.setVisibility(View.GONE);
                        tv_pwdYangshi.setVisibility(View.VISIBLE);
                        tv_queYangshi.setVisibility(View.GONE);
                        // Keeps cat in step with the visible tab so that a later save sends the
                        // mode the user is looking at.
                        cat = "1";
                    } else {
                        edt_question.setText("" + bean.getAsk());
                        edt_answer.setText("" + bean.getResult());
                        // Uses the same style-to-page mapping as the password pager: style "2"
                        // selects index 1.
                        que_viewPager.setCurrentItem(Integer.valueOf(bean.getStyle()) - 1);
                        tv_setPwd.setTextColor(getResources().getColor(R.color.black_333));
                        view_setPwd.setVisibility(View.INVISIBLE);
                        tv_setQue.setTextColor(getResources().getColor(R.color.red_da4763));
                        view_setQue.setVisibility(View.VISIBLE);
                        view_setQue.setBackgroundColor(getResources().getColor(R.color.red_da4763));

                        ll_pwd.setVisibility(View.GONE);
                        ll_que.setVisibility(View.VISIBLE);
                        tv_pwdYangshi.setVisibility(View.GONE);
                        tv_queYangshi.setVisibility(View.VISIBLE);
                        cat = "2";
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failed request is shown the same way as an unset one: the no-protection panel
                // is visible and the settings are hidden.
                LoadingUtil.hideLoading();
                if (ll_noPrivate != null)
                    ll_noPrivate.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Three question-mode styles. Each bean's style string equals its list position plus one,
     * which initData relies on when it subtracts one to pick a page.
     */
    private void initQuePagerData() {
        SongChengStyleBean bean1 = new SongChengStyleBean(R.mipmap.icon_question1, "1");
        SongChengStyleBean bean2 = new SongChengStyleBean(R.mipmap.icon_question2, "2");
        SongChengStyleBean bean3 = new SongChengStyleBean(R.mipmap.icon_question3, "3");
        queBeans.add(bean1);
        queBeans.add(bean2);
        queBeans.add(bean3);
    }

    /**
     * Three password-mode styles, numbered the same way as the question styles so that list
     * position plus one gives the style string.
     */
    private void initPwdPagerData() {
        SongChengStyleBean bean1 = new SongChengStyleBean(R.mipmap.icon_number1, "1");
        SongChengStyleBean bean2 = new SongChengStyleBean(R.mipmap.icon_number2, "2");
        SongChengStyleBean bean3 = new SongChengStyleBean(R.mipmap.icon_number3, "3");
        pwdBeans.add(bean1);
        pwdBeans.add(bean2);
        pwdBeans.add(bean3);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when no newer instance has already replaced it, so
        // destroying an old screen cannot null out a live one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_private;
    }

    private void initView() {
        // Copies the password text into four one-character boxes, one per position. For example,
        // "93" puts "9" in the first box and "3" in the second, and clears the other two. Text
        // longer than four characters matches no branch, so the boxes keep what they showed
        // before.
        edt_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String s = charSequence.toString();
                // Any empty text, including the text left after deleting everything, clears all
                // four boxes.
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    tv_pwd1.setText("");
                    tv_pwd2.setText("");
                    tv_pwd3.setText("");
                    tv_pwd4.setText("");
                } else if (s.length() == 1) {
                    tv_pwd1.setText(s);
                    tv_pwd2.setText("");
                    tv_pwd3.setText("");
                    tv_pwd4.setText("");
                } else if (s.length() == 2) {
                    tv_pwd1.setText(s.substring(0, 1));
                    tv_pwd2.setText(s.substring(1, 2));
                    tv_pwd3.setText("");
                    tv_pwd4.setText("");
                } else if (s.length() == 3) {
                    tv_pwd1.setText(s.substring(0, 1));
                    tv_pwd2.setText(s.substring(1, 2));
                    tv_pwd3.setText(s.substring(2, 3));
                    tv_pwd4.setText("");
                } else if (s.length() == 4) {
                    tv_pwd1.setText(s.substring(0, 1));
                    tv_pwd2.setText(s.substring(1, 2));
                    tv_pwd3.setText(s.substring(2, 3));
                    tv_pwd4.setText(s.substring(3, 4));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pwd_viewPager.setAdapter(pwdPagerAdapter);
        pwd_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected page's bean supplies the style string that a password save sends,
                // and the label names that style. This runs only when the page changes, which is
                // why the field defaults to "1" for page 0.
                pwdStyle = pwdBeans.get(i).getStyle();
                if ("1".equals(pwdStyle)) {
                    tv_pwdYangshi.setText("默认样式");
                } else if ("2".equals(pwdStyle)) {
                    tv_pwdYangshi.setText("样式一");
                } else if ("3".equals(pwdStyle)) {
                    tv_pwdYangshi.setText("样式二");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        que_viewPager.setAdapter(quePagerAdapter);
        que_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                queStyle = pwdBeans.get(i).getStyle();
                if ("1".equals(queStyle)) {
                    tv_queYangshi.setText("默认样式");
                } else if ("2".equals(queStyle)) {
                    tv_queYangshi.setText("样式一");
                } else if ("3".equals(queStyle)) {
                    tv_queYangshi.setText("样式二");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds one page per password style. It inflates the item layout, loads the style image with
     * Glide and adds the view to the container. Because the view itself is returned as the page
     * key, isViewFromObject can match pages by identity.
     */
    PagerAdapter pwdPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pwdBeans.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View banner = View.inflate(container.getContext(), R.layout.item_vp_yangshi, null);
            ImageView iv_icon = banner.findViewById(R.id.iv_icon);
            Glide.with(PrivateActivity.this).load(pwdBeans.get(position).getPic()).into(iv_icon);
            container.addView(banner);
            return banner;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page that the pager no longer keeps, undoing the addView done in
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    };
    /**
     * Works like the password adapter, but its pages and images come from queBeans.
     */
    PagerAdapter quePagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return queBeans.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View banner = View.inflate(container.getContext(), R.layout.item_vp_yangshi, null);
            ImageView iv_icon = banner.findViewById(R.id.iv_icon);
            Glide.with(PrivateActivity.this).load(queBeans.get(position).getPic()).into(iv_icon);
            container.addView(banner);
            return banner;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    };

    @OnClick({R.id.iv_back, R.id.ll_setPwd, R.id.ll_setQue, R.id.iv_pwdleft, R.id.iv_pwdright,
            R.id.iv_queleft, R.id.iv_queright, R.id.tv_open, R.id.iv_switch, R.id.tv_save})
    public void onClick(View view) {
        // A single handler for every bound button, which branches on the clicked view's id.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_setPwd) {// 设置密码
            // Password tab: it highlights its own label and underline, dims the question tab and
            // shows the password inputs. It sets cat to "1" so that save validates and sends
            // password data.
            tv_setPwd.setTextColor(getResources().getColor(R.color.red_da4763));
            view_setPwd.setVisibility(View.VISIBLE);
            view_setPwd.setBackgroundColor(getResources().getColor(R.color.red_da4763));
            tv_setQue.setTextColor(getResources().getColor(R.color.black_333));
            view_setQue.setVisibility(View.INVISIBLE);

            ll_pwd.setVisibility(View.VISIBLE);
            ll_que.setVisibility(View.GONE);
            tv_pwdYangshi.setVisibility(View.VISIBLE);
            tv_queYangshi.setVisibility(View.GONE);
            cat = "1";

        } else if (id == R.id.ll_setQue) {//  设置问题
            // Question tab: the mirror of the password branch, setting cat to "2" so that save
            // sends the question and answer.
            tv_setPwd.setTextColor(getResources().getColor(R.color.black_333));
            view_setPwd.setVisibility(View.INVISIBLE);
            tv_setQue.setTextColor(getResources().getColor(R.color.red_da4763));
            view_setQue.setVisibility(View.VISIBLE);
            view_setQue.setBackgroundColor(getResources().getColor(R.color.red_da4763));

            ll_pwd.setVisibility(View.GONE);
            ll_que.setVisibility(View.VISIBLE);
            tv_pwdYangshi.setVisibility(View.GONE);
            tv_queYangshi.setVisibility(View.VISIBLE);
            cat = "2";

        } else if (id == R.id.iv_pwdleft) {
            // The arrows step the pager one page at a time and stop at either end. For example, on
            // the first page the left arrow returns without moving.
            int currentItem = pwd_viewPager.getCurrentItem();
            if (currentItem == 0) {
                return;
            } else
                pwd_viewPager.setCurrentItem(currentItem - 1);

        } else if (id == R.id.iv_pwdright) {
            int currentItem = pwd_viewPager.getCurrentItem();
            // With three styles, the last index is 2, so the right arrow does nothing there.
            if (currentItem == pwdBeans.size() - 1) {
                return;
            } else
                pwd_viewPager.setCurrentItem(currentItem + 1);

        } else if (id == R.id.iv_queleft) {
            int currentItem = que_viewPager.getCurrentItem();
            if (currentItem == 0) {
                return;
            } else
                que_viewPager.setCurrentItem(currentItem - 1);

        } else if (id == R.id.iv_queright) {
            int currentItem = que_viewPager.getCurrentItem();
            if (currentItem == queBeans.size() - 1) {
                return;
            } else
                que_viewPager.setCurrentItem(currentItem + 1);

        } else if (id == R.id.tv_open) {
            // Only reveals the settings form on this screen; nothing reaches the server until save
            // is pressed.
            ll_noPrivate.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);

        } else if (id == R.id.iv_switch) {// 切换
            // State "2" with empty mode, style and text fields lifts the protection. When it
            // succeeds, the callback shows the no-protection panel again.
            setScenePwd("2","","","","","");
        } else if (id == R.id.tv_save) {
            // Only the active mode's inputs are checked. Password mode requires non-empty text,
            // and its length is not checked here. Question mode requires both a question and an
            // answer.
            if ("1".equals(cat)) {
                if (TextUtils.isEmpty(edt_pwd.getText().toString())) {
                    ToastUtil.mYToast("请输入四位数字密码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                // The arguments are state, cat, style, ask, result, pwd in that order. In password
                // mode the question and answer are sent empty, and in question mode the password
                // is sent empty.
                setScenePwd("1","1",pwdStyle,"","",edt_pwd.getText().toString());
            } else {
                if (TextUtils.isEmpty(edt_question.getText().toString())){
                    ToastUtil.mYToast("请输入设置的问题", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                if (TextUtils.isEmpty(edt_answer.getText().toString())){
                    ToastUtil.mYToast("请输入问题的答案", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                setScenePwd("1","2",queStyle,edt_question.getText().toString(),edt_answer.getText().toString(),"");
            }
        }
    }

    /**
     * Sends the user id, token and scode along with the given values. State "1" stores a setting
     * and "2" lifts it. The state parameter is captured by the callback, which uses it to decide
     * which result the screen shows.
     */
    private void setScenePwd(String state,String cat,String style,String ask,String result,String pwd){
        LoadingUtil.showLoading(this);
        String id = CommonUtil.getUid(this);
        NetRequestUtil.setScenePwd(id, CommonUtil.getToken(this), scode,state , cat, style, ask, result, pwd, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> t) {
                LoadingUtil.hideLoading();
                // A successful lift switches back to the no-protection panel. A successful save
                // keeps the form visible and shows a success toast.
                if ("2".equals(state)){ // 解除限制
                    ll_noPrivate.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                } else
                ToastUtil.mYToast("设置成功", R.mipmap.icon_notice_success, 2000);
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                // A failure toast appears only when the server gives a non-empty message, but the
                // loading indicator is hidden either way.
                if (!TextUtils.isEmpty(msg))
                ToastUtil.mYToast(msg,R.mipmap.icon_notice_fail,1000);
            }
        });
    }
}
