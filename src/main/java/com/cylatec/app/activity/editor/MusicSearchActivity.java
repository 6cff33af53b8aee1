/*
 * Lets the user search a paged music list and pick one entry, which is posted on the default
 * EventBus as MessageEvent 22 before the screen closes. The shared state is page, keyWords and
 * musicList, which is also the adapter's data. Three things start a fetch: the keyboard hiding
 * (reload from page 1), a downward scroll that reaches the bottom (next page), and the clear
 * button (page 1 with no keyword). getMusicList replaces the list for page 1 and appends for later
 * pages, and it steps page back when a later page fails. A footer row shows either the loading
 * text or the end-of-list text.
 */
package com.cylatec.app.activity.editor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.adapter.music.MusicListAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.music.MusicListBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.KeyboardUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rc_music)
    RecyclerView rc_music;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    private MusicListAdapter musicListAdapter;
    private TextView tv_footer;
    /**
     * 1-based page sent with each request. Callers set it before calling getMusicList, which reads
     * the field rather than taking it as a parameter.
     */
    private int page = 1;
    /**
     * The same list object is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<MusicListBean.DataBean> musicList = new ArrayList<>();
    /**
     * Mirrors the search box text, and is an empty string while the box is empty.
     */
    private String keyWords = "";

    @Override
    public int setLayout() {
        return R.layout.activity_music_choose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void getMusicList(String keys, String otherTag) {
        NetRequestUtil.getMusicList(CommonUtil.getUid(this), CommonUtil.getToken(this), keys, "20", otherTag, page, new BaseObserver<BaseResult<MusicListBean>>() {
            @Override
            public void onSuccess(BaseResult<MusicListBean> baseResult) {
                LoadingUtil.hideLoading();
                if (baseResult != null && baseResult.getData() != null) {
                    List<MusicListBean.DataBean> list = baseResult.getData().getData();
                    // A non-empty page replaces the list when it is page 1 and is appended
                    // otherwise. An empty page 1 empties the list, while an empty later page shows
                    // the end-of-list text.
                    if (list.size() > 0) {
                        if (page == 1) {
                            musicList.clear();
                        }
                        musicList.addAll(list);
                    } else {
                        if (page == 1) {
                            musicList.clear();
                        } else {
                            tv_footer.setText("———— 已经到底了 ————");
                            tv_footer.setVisibility(View.VISIBLE);
                        }
                    }

                    // The footer is hidden if fewer than 10 items are held in total or if this
                    // page brought items. For example, an empty page 3 with 40 items held keeps
                    // the footer visible, but an empty page 2 with 8 items held hides the footer
                    // that was just shown.
                    if (musicList.size() < 10 || list.size() > 0) {
                        tv_footer.setVisibility(View.GONE);
                    } else {
                        tv_footer.setVisibility(View.VISIBLE);
                    }

                    // The null checks skip the empty-view toggle if the bound fields have already
                    // been cleared.
                    if (musicList.size() <= 0) {
                        if (ll_emptyView != null && rc_music != null) {
                            ll_emptyView.setVisibility(View.VISIBLE);
                            rc_music.setVisibility(View.GONE);
                        }
                    } else {
                        if (ll_emptyView != null && rc_music != null) {
                            ll_emptyView.setVisibility(View.GONE);
                            rc_music.setVisibility(View.VISIBLE);
                        }
                    }
                    // Reached only when the result and its data are non-null, so a null result
                    // leaves the list as it was.
                    musicListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                LoadingUtil.hideLoading();
                // A failed page 1 leaves page unchanged. A failed later page steps back, so the
                // next scroll to the bottom asks for the same page again.
                if (page > 1) {
                    page--;
                    tv_footer.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView() {

        // 设置可用
        edt_search.setCursorVisible(true);
        edt_search.setFocusable(true);
        edt_search.setFocusableInTouchMode(true);
        edt_search.requestFocus();
        // 呼出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The scroll listener below casts this manager to LinearLayoutManager.
        rc_music.setLayoutManager(new LinearLayoutManagerWrap(this));
        musicListAdapter = new MusicListAdapter(this,musicList);
        rc_music.setAdapter(musicListAdapter);
        // The footer is inflated without a parent, added to the adapter as its footer, and kept
        // hidden until a load-more request or the end of the list.
        final View footerView = LayoutInflater.from(this).inflate(R.layout.home_footer, null);
        tv_footer = footerView.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        musicListAdapter.addFootView(footerView);

        musicListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the tapped entry by its adapter position, posts it as event 22 to any
                // subscriber, and then closes the screen.
                MusicListBean.DataBean dataBean = musicList.get(position);
                MessageEvent event = new MessageEvent(22);
                event.setBody(dataBean);
                //发送消息
                EventBus.getDefault().post(event);
                finish();
            }
        });
        rc_music.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last scroll moved down, so stopping at the bottom after an
            // upward scroll does not load more.
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        tv_footer.setVisibility(View.VISIBLE);
                        tv_footer.setText("努力加载中...");
                        page++;
                        getMusicList(keyWords, "all");
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only updates keyWords and the delete icon; typing by itself sends no request.
                if(!TextUtils.isEmpty(edt_search.getText().toString())){
                     keyWords = edt_search.getText().toString();
                     iv_delete.setVisibility(View.VISIBLE);

                }else {
                     keyWords = "";
                    iv_delete.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    CommonUtil.hideSoftInputFromWindow(MusicSearchActivity.this);
                }
                // Returning false lets the editor's default action handling continue.
                return false;
            }
        });

        //设置软键盘监听
        KeyboardUtil.getInstance().setListener(this, new KeyboardUtil.OnKeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
            }

            @Override
            public void onKeyboardHide(int height) {
                // Hiding the keyboard is what actually runs a search: it restarts at page 1 with
                // the current keyWords. The search button and the search action only hide the
                // keyboard, which leads here.
                page = 1;
                getMusicList(keyWords, "all");
            }
        });
    }


    /**
     * Bound to three ids, and dispatches on the id of the clicked view.
     */
    @OnClick({R.id.iv_back,R.id.tv_search,R.id.iv_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();

        }else if(id==R.id.tv_search){
            //点击搜索的时候隐藏软键盘
            UmEventUtil.onEvent(this,"zuopinguanlibjqyysstbss");
            CommonUtil.hideSoftInputFromWindow(MusicSearchActivity.this);
        }else if(id==R.id.iv_delete){
            // Clears the box and requests page 1 again with an empty keyword.
            edt_search.setText("");
            iv_delete.setVisibility(View.GONE);
            keyWords = "";
            page = 1;
            getMusicList("", "all");
        }
    }
}
