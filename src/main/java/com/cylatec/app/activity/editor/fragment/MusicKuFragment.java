/*
 * A music picker for the editor: a header row for the current dub and a "no music" option, a
 * horizontal category strip, and a paged list of tracks. Every user choice is posted on the
 * default EventBus as a MessageEvent with code 23 carrying an Mp3Bean. The fragment also listens
 * for codes 22, 24, 27 and 29 to keep its selection marks and playback animation in step with
 * events from elsewhere. The starting track comes either from the arguments or from a
 * default-music request, and only then are initView and initData run, in that order. Paging state
 * (page, cat, listGeneration) lets late responses from an abandoned category or page be dropped.
 */
package com.cylatec.app.activity.editor.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.app.R;
import com.cylatec.app.activity.editor.bean.Mp3Bean;
import com.cylatec.app.adapter.music.MusicCatAdapter;
import com.cylatec.app.adapter.music.MusicListAdapter;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.music.DefaultMusicBean;
import com.cylatec.app.bean.music.MusicCatBean;
import com.cylatec.app.bean.music.MusicListBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicKuFragment extends Fragment {
    /**
     * Static, so it is shared by every instance; set whenever the current track is established,
     * and forced to "" in initView when empty.
     */
    public static String currentMicId;
    private View view_current;
    private LinearLayout ll_currentMusic, ll_noMusic;
    private ImageView iv_currentMusic, iv_musicChoose, iv_noMusicChoose;
    private AnimationDrawable mAnimationDrawable;   //当前配音播放动画
    private TextView tv_footer, tv_currentMusicName, tv_noMic;
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String MUSIC_DATA = "musicData";
    private static final String MUSIC_FROM = "comFrom";
    private static final String WORD_ID = "workId";
    private String comFrom;
    private String workId;
    /**
     * Track shown in the header's current row; taken from the arguments or built from the
     * default-music response, and overwritten field by field by code 24 events whose body is the
     * current dub.
     */
    private Mp3Bean mp3CurrentBean;
    /**
     * Holds the body of the most recent code 24 event.
     */
    private Mp3Bean mp3Bean;
    private Context context;
    private MusicCatAdapter musicCatAdapter;
    /**
     * Backs the category adapter and is changed in place; after loading, index 0 is a locally made
     * "全部" entry with no server id.
     */
    private List<MusicCatBean> musicCatList = new ArrayList<>();
    @BindView(R.id.rc_musicType)
    RecyclerView rc_musicType;
    private MusicListAdapter musicListAdapter;
    @BindView(R.id.rc_music)
    RecyclerView rc_music;
    /**
     * Backs the list adapter and is changed in place. Adapter position 0 is the header, so adapter
     * position p maps to index p - 1 here.
     */
    private List<MusicListBean.DataBean> musicList = new ArrayList<>();
    private MusicListBean.DataBean dataBean;
    /**
     * 1-based page index; incremented before a load-more request and decremented again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Either "all" or a category id as a string.
     */
    private String cat = "all";
    /**
     * Bumped by every first-page request; a response whose captured generation differs from this
     * is ignored.
     */
    private int listGeneration = 0;

    public MusicKuFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the track, origin and work id into the arguments so onCreate can read them back,
     * including after the fragment is recreated.
     */
    public static MusicKuFragment newInstance(Mp3Bean bean, String comFrom, String workId) {
        MusicKuFragment fragment = new MusicKuFragment();
        Bundle args = new Bundle();
        args.putSerializable(MUSIC_DATA, bean);
        args.putString(MUSIC_FROM, comFrom);
        args.putString(WORD_ID, workId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // May yield null, in which case onCreateView fetches a default track instead.
            mp3CurrentBean = (Mp3Bean) getArguments().getSerializable(MUSIC_DATA);
            comFrom = getArguments().getString(MUSIC_FROM);
            workId = getArguments().getString(WORD_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_music_ku, container, false);
        ButterKnife.bind(this, view);
        // Guards against registering twice when the view is recreated while the fragment lives on;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getActivity();
        // Both paths end in the same setup: the track is marked as the current dub and not
        // auto-play before initView broadcasts it.
        if (mp3CurrentBean != null) {
            mp3CurrentBean.setAutoPlay(false);
            mp3CurrentBean.setCurrentMic(true);
            currentMicId = mp3CurrentBean.getMusic_id();
            initView();
            initData();
        } else {
            // Until this response arrives no adapter exists, so codes 22 and 24 are ignored
            // through the null check on musicListAdapter.
            getDefaultMusic();
        }
        return view;
    }

    //获得默认音乐
    private void getDefaultMusic() {
        // On success builds a fresh Mp3Bean from the response and runs the same setup as the
        // arguments path.
        NetRequestUtil.getDefaultMusic(CommonUtil.getUid(context),
                CommonUtil.getToken(context),
                workId,
                new BaseObserver<BaseResult<DefaultMusicBean>>() {
                    @Override
                    public void onSuccess(BaseResult<DefaultMusicBean> result) {
                        if (result != null && result.getData() != null) {
                            DefaultMusicBean bean = result.getData();
                            mp3CurrentBean = new Mp3Bean();
                            // A null or empty id is stored as "", so currentMicId is never null
                            // here and initView's empty check hides the current row.
                            if (TextUtils.isEmpty(bean.getMusic_id())) {
                                mp3CurrentBean.setMusic_id("");
                            } else {
                                mp3CurrentBean.setMusic_id(bean.getMusic_id());
                            }
                            mp3CurrentBean.setUrl(bean.getUrl());
                            mp3CurrentBean.setName(bean.getName());
                            mp3CurrentBean.setHash(bean.getHash());
                            mp3CurrentBean.setBgcolor(bean.getBgcolor());
                            mp3CurrentBean.setAutoPlay(false);
                            mp3CurrentBean.setCurrentMic(true);
                            currentMicId = mp3CurrentBean.getMusic_id();
                            initView();
                            initData();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                    }
                });
    }

    //音乐操作
    private void musicOut(Mp3Bean bean) {
        MessageEvent busEvent = new MessageEvent(23);
        busEvent.setBody(bean);
        EventBus.getDefault().post(busEvent);
    }

    private void initView() {
        // Announces the starting track before any list is built.
        musicOut(mp3CurrentBean);
        rc_musicType.setLayoutManager(new LinearLayoutManagerWrap(context, LinearLayoutManager.HORIZONTAL, false));
        musicCatAdapter = new MusicCatAdapter(context, musicCatList);
        rc_musicType.setAdapter(musicCatAdapter);
        musicCatAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Single choice: only the tapped category is flagged, all others are cleared.
                for (int i = 0; i < musicCatList.size(); i++) {
                    if (position == i) {
                        musicCatList.get(i).setChoosed(true);
                    } else {
                        musicCatList.get(i).setChoosed(false);
                    }
                }
                page = 1;
                // The synthetic first entry has no server id, so it is recognised by its title and
                // mapped to "all"; any other entry uses its numeric id, e.g. id 7 gives cat "7".
                if (musicCatList.get(position).getTitle().equals("全部")) {
                    cat = "all";
                } else {
                    cat = String.valueOf(musicCatList.get(position).getId());
                }
                LoadingUtil.showLoading(context);
                // Page was reset to 1 above, so getMusicList starts a new generation and replaces
                // the list rather than appending.
                rc_music.scrollToPosition(0);
                getMusicList("", cat);
                musicCatAdapter.notifyDataSetChanged();
            }
        });
        rc_music.setLayoutManager(new LinearLayoutManagerWrap(context));
        musicListAdapter = new MusicListAdapter(context, musicList);
        rc_music.setAdapter(musicListAdapter);
        // The footer starts hidden; it later shows either the loading text or the end-of-list
        // text.
        View footerView = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = footerView.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        musicListAdapter.addFootView(footerView);
        //添加当前配音和不配音选项的列表头
        View headerView = LayoutInflater.from(context).inflate(R.layout.music_header, null);
        ll_currentMusic = headerView.findViewById(R.id.ll_currentMusic);
        view_current = headerView.findViewById(R.id.view_current);
        iv_currentMusic = headerView.findViewById(R.id.iv_currentMusic);
        tv_noMic = headerView.findViewById(R.id.tv_noMic);
        tv_currentMusicName = headerView.findViewById(R.id.tv_currentMusicName);
        iv_musicChoose = headerView.findViewById(R.id.iv_musicChoose);
        ll_noMusic = headerView.findViewById(R.id.ll_noMusic);
        iv_noMusicChoose = headerView.findViewById(R.id.iv_noMusicChoose);
        // Adding the header shifts every track one position down in the adapter.
        musicListAdapter.addHeaderView(headerView);
        tv_currentMusicName.setText("" + mp3CurrentBean.getName());
        // The layout must give this icon an AnimationDrawable background, or the cast fails.
        mAnimationDrawable = (AnimationDrawable) iv_currentMusic.getBackground();
        //点击事件
        ll_currentMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_currentMusic.setVisibility(View.VISIBLE);
                iv_musicChoose.setVisibility(View.VISIBLE);
                iv_noMusicChoose.setVisibility(View.INVISIBLE);
                tv_noMic.setTextColor(getResources().getColor(R.color.black));
                for (int i = 0; i < musicList.size(); i++) {
                    musicList.get(i).setChoosed(false);
                }
                musicListAdapter.notifyDataSetChanged();
                // Toggles against the stored state: if the current dub is already chosen and
                // playing the animation stops, otherwise it starts.
                if (mp3CurrentBean.isChooseAndPlay()) {
                    mAnimationDrawable.stop();
                } else {
                    mAnimationDrawable.start();
                }
                // A new bean is posted with auto-play on and the current chooseAndPlay flag;
                // mp3CurrentBean itself is not changed here.
                Mp3Bean bean = new Mp3Bean();
                bean.setUrl(mp3CurrentBean.getUrl());
                bean.setMusic_id(mp3CurrentBean.getMusic_id());
                bean.setName(mp3CurrentBean.getName());
                bean.setHash(mp3CurrentBean.getHash());
                bean.setAutoPlay(true);
                bean.setChooseAndPlay(mp3CurrentBean.isChooseAndPlay());
                bean.setCurrentMic(true);
                musicOut(bean);
            }
        });
        ll_noMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_currentMusic.setVisibility(View.INVISIBLE);
                iv_musicChoose.setVisibility(View.INVISIBLE);
                iv_noMusicChoose.setVisibility(View.VISIBLE);
                tv_noMic.setTextColor(getResources().getColor(R.color.red_ed5566));
                for (int i = 0; i < musicList.size(); i++) {
                    musicList.get(i).setChoosed(false);
                }
                musicListAdapter.notifyDataSetChanged();
                // "No music" is expressed as an empty id with currentMic false.
                Mp3Bean bean = new Mp3Bean();
                bean.setMusic_id("");
                bean.setCurrentMic(false);
                musicOut(bean);
            }
        });
        musicListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Subtracts one for the header, e.g. the first track sits at adapter position 1
                // and list index 0.
                dataBean = musicList.get(position - 1);
                iv_currentMusic.setVisibility(View.INVISIBLE);
                iv_musicChoose.setVisibility(View.INVISIBLE);
                iv_noMusicChoose.setVisibility(View.INVISIBLE);
                tv_noMic.setTextColor(getResources().getColor(R.color.black));
                for (int i = 0; i < musicList.size(); i++) {
                    if (position - 1 == i) {
                        musicList.get(i).setChoosed(true);
                    } else {
                        musicList.get(i).setChoosed(false);
                    }
                }
                musicListAdapter.notifyDataSetChanged();
                Mp3Bean bean = new Mp3Bean();
                bean.setUrl(dataBean.getUrl());
                bean.setMusic_id(String.valueOf(dataBean.getId()));
                bean.setName(dataBean.getTitle());
                bean.setHash(dataBean.getKugou_hash());
                bean.setAutoPlay(true);
                // The track's own playMusic flag is forwarded as chooseAndPlay.
                bean.setChooseAndPlay(dataBean.isPlayMusic());
                bean.setCurrentMic(false);
                musicOut(bean);
            }
        });
        //设置recyclerview 滑动监听
        rc_music.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the latest scroll movement was downward; a zero or upward delta
            // clears it.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个完全显示的itemposition
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Positions count the header and footer, e.g. header + 20 tracks + footer gives 22
                // items, so the last index is 21.
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = manager.getItemCount();
                // 判断是否正在滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部，并且是向底部滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        tv_footer.setVisibility(View.VISIBLE);
                        tv_footer.setText("努力加载中...");
                        // Incremented first so getMusicList requests the new page; a failed
                        // request rolls it back.
                        page++;
                        getMusicList("", cat);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
        //没有当前配音时，默认选择不配音
        if (TextUtils.isEmpty(currentMicId)) {
            // With no current dub the current row and its divider are hidden, "no music" is
            // marked, and a null id becomes "".
            ll_currentMusic.setVisibility(View.GONE);
            view_current.setVisibility(View.GONE);
            iv_currentMusic.setVisibility(View.INVISIBLE);
            iv_musicChoose.setVisibility(View.INVISIBLE);
            iv_noMusicChoose.setVisibility(View.VISIBLE);
            tv_noMic.setTextColor(getResources().getColor(R.color.red_ed5566));
            dataBean = null;
            for (int i = 0; i < musicList.size(); i++) {
                musicList.get(i).setChoosed(false);
            }
            musicListAdapter.notifyDataSetChanged();
            currentMicId = "";
        }
    }

    /**
     * Delivered on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Codes 22 and 24 touch the list and header views, which exist only after initView has
        // run.
        if ((event.getCode() == 22 || event.getCode() == 24) && musicListAdapter == null) {
            return;
        }
        if (event.getCode() == 22) {
            MusicListBean.DataBean bean = (MusicListBean.DataBean) event.getBody();
            // Compares the numeric id as a string with the current dub's id, e.g. id 15 and "15"
            // take the current-dub branch.
            if (!String.valueOf(bean.getId()).equals(mp3CurrentBean.getMusic_id())) {
                int position = 0;
                boolean b = false;
                // Searches only the pages already loaded for the active category, so the track may
                // not be found.
                for (int i = 0; i < musicList.size(); i++) {
                    if (musicList.get(i).getId() == bean.getId()) {
                        dataBean = musicList.get(i);
                        position = i;
                        b = true;
                        break;
                    }
                }
                // Found: the track becomes the only marked list item and is posted with its own
                // playMusic flag.
                if (b) {
                    dataBean = musicList.get(position);
                    iv_currentMusic.setVisibility(View.INVISIBLE);
                    iv_musicChoose.setVisibility(View.INVISIBLE);
                    iv_noMusicChoose.setVisibility(View.INVISIBLE);
                    for (int i = 0; i < musicList.size(); i++) {
                        if (position == i) {
                            musicList.get(i).setChoosed(true);
                        } else {
                            musicList.get(i).setChoosed(false);
                        }
                    }
                    musicListAdapter.notifyDataSetChanged();
                    Mp3Bean mp3Bean = new Mp3Bean();
                    mp3Bean.setUrl(dataBean.getUrl());
                    mp3Bean.setMusic_id(String.valueOf(dataBean.getId()));
                    mp3Bean.setName(dataBean.getTitle());
                    mp3Bean.setHash(dataBean.getKugou_hash());
                    mp3Bean.setAutoPlay(true);
                    mp3Bean.setChooseAndPlay(dataBean.isPlayMusic());
                    mp3Bean.setCurrentMic(false);
                    musicOut(mp3Bean);
                } else {
                    // Not in the loaded list: list marks are left untouched and the track is
                    // posted with chooseAndPlay forced on.
                    Mp3Bean mp3Bean = new Mp3Bean();
                    mp3Bean.setUrl(bean.getUrl());
                    mp3Bean.setMusic_id(String.valueOf(bean.getId()));
                    mp3Bean.setName(bean.getTitle());
                    mp3Bean.setHash(bean.getKugou_hash());
                    mp3Bean.setAutoPlay(true);
                    mp3Bean.setChooseAndPlay(true);
                    mp3Bean.setCurrentMic(false);
                    musicOut(mp3Bean);
                }
            } else {//当前配音
                // The event refers to the current dub, so this mirrors a tap on the header row.
                iv_currentMusic.setVisibility(View.VISIBLE);
                iv_musicChoose.setVisibility(View.VISIBLE);
                iv_noMusicChoose.setVisibility(View.INVISIBLE);
                for (int i = 0; i < musicList.size(); i++) {
                    musicList.get(i).setChoosed(false);
                }
                musicListAdapter.notifyDataSetChanged();
                if (mp3CurrentBean.isChooseAndPlay()) {
                    mAnimationDrawable.stop();
                } else {
                    mAnimationDrawable.start();
                }
                Mp3Bean mp3Bean = new Mp3Bean();
                mp3Bean.setUrl(mp3CurrentBean.getUrl());
                mp3Bean.setMusic_id(mp3CurrentBean.getMusic_id());
                mp3Bean.setName(mp3CurrentBean.getName());
                mp3Bean.setHash(mp3CurrentBean.getHash());
                mp3Bean.setAutoPlay(true);
                mp3Bean.setChooseAndPlay(mp3CurrentBean.isChooseAndPlay());
                mp3Bean.setCurrentMic(true);
                musicOut(mp3Bean);
            }
        } else if (event.getCode() == 24) {
            mp3Bean = (Mp3Bean) event.getBody();
            if (!mp3Bean.isCurrentMic()) {
                // An empty id means "no music" and needs no list change.
                if (TextUtils.isEmpty(mp3Bean.getMusic_id())) return;
                boolean b = false;
                int position = 0;
                MusicListBean.DataBean dataBean = null;
                for (int i = 0; i < musicList.size(); i++) {
                    if (String.valueOf(musicList.get(i).getId()).equals(mp3Bean.getMusic_id())) {
                        dataBean = musicList.get(i);
                        b = true;
                        position = i;
                        break;
                    }
                }
                if (b) {
                    // The matching item is replaced at the same index by a copy marked chosen with
                    // the reported play state; other items keep their flags.
                    MusicListBean.DataBean choosed = new MusicListBean.DataBean();
                    choosed.setId(dataBean.getId());
                    choosed.setType(dataBean.getType());
                    choosed.setTtype(dataBean.getTtype());
                    choosed.setTitle(dataBean.getTitle());
                    choosed.setUrl(dataBean.getUrl());
                    choosed.setUsages(dataBean.getUsages());
                    choosed.setDateline(dataBean.getDateline());
                    choosed.setQq_hash(dataBean.getQq_hash());
                    choosed.setKugou_hash(dataBean.getKugou_hash());
                    choosed.setIs_top(dataBean.getIs_top());
                    choosed.setState(dataBean.getState());
                    choosed.setChoosed(true);
                    choosed.setPlayMusic(mp3Bean.isChooseAndPlay());
                    musicList.remove(position);
                    musicList.add(position, choosed);
                    musicListAdapter.notifyDataSetChanged();
                }
            } else {
                // The current dub's fields are copied into mp3CurrentBean so later header taps and
                // code 22 events use the new values.
                mp3CurrentBean.setCurrentMic(mp3Bean.isCurrentMic());
                mp3CurrentBean.setChooseAndPlay(mp3Bean.isChooseAndPlay());
                mp3CurrentBean.setAutoPlay(mp3Bean.isAutoPlay());
                mp3CurrentBean.setUrl(mp3Bean.getUrl());
                mp3CurrentBean.setHash(mp3Bean.getHash());
                mp3CurrentBean.setName(mp3Bean.getName());
                mp3CurrentBean.setMusic_id(mp3Bean.getMusic_id());
                mp3CurrentBean.setBgcolor(mp3Bean.getBgcolor());
                iv_currentMusic.setVisibility(View.VISIBLE);
                iv_musicChoose.setVisibility(View.VISIBLE);
                iv_noMusicChoose.setVisibility(View.INVISIBLE);
                for (int i = 0; i < musicList.size(); i++) {
                    musicList.get(i).setChoosed(false);
                }
                musicListAdapter.notifyDataSetChanged();
                // Here the animation follows the reported play state directly, whereas the tap
                // paths invert the stored state.
                if (mp3Bean.isChooseAndPlay()) {
                    mAnimationDrawable.start();
                } else {
                    mAnimationDrawable.stop();
                }
            }
        } else if (event.getCode() == 27) {
            // Code 27 clears every mark: header row, "no music" and every list item.
            iv_currentMusic.setVisibility(View.INVISIBLE);
            iv_musicChoose.setVisibility(View.INVISIBLE);
            iv_noMusicChoose.setVisibility(View.INVISIBLE);
            tv_noMic.setTextColor(getResources().getColor(R.color.black));
            for (int i = 0; i < musicList.size(); i++) {
                musicList.get(i).setChoosed(false);
            }
            musicListAdapter.notifyDataSetChanged();
        } else if (event.getCode() == 29) {
            // Code 29 requests the default track again.
            getDefaultMusic();
        }
    }

    /**
     * Starts loading categories and the first page at the same time; hiding the loading indicator
     * is left to whichever request calls hideLoading.
     */
    private void initData() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.getMusicCat(CommonUtil.getUid(context), CommonUtil.getToken(context), new BaseObserver<BaseResult<List<MusicCatBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<MusicCatBean>> result) {
                // The category list is rebuilt only when the server returns at least one category,
                // with the synthetic "全部" entry first and selected.
                if (result.getData() != null && result.getData().size() > 0) {
                    musicCatList.clear();
                    MusicCatBean cat = new MusicCatBean();
                    cat.setTitle("全部");
                    cat.setChoosed(true);
                    musicCatList.add(cat);
                    musicCatList.addAll(result.getData());
                    musicCatAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
        //默认显示
        page = 1;
        // Always the first page of all categories; the cat field is not reset here.
        getMusicList("", "all");
    }

    /**
     * Requests 20 items per page; the page number and generation are captured at call time so the
     * response can be checked against later state.
     */
    private void getMusicList(String keyword, String cate_id) {
        final int requestPage = page;
        // Only a first-page request starts a new generation; load-more requests join the current
        // one. E.g. switching category while page 3 is loading moves generation from 1 to 2, and
        // the late page-3 response carrying 1 is dropped.
        final int generation = page == 1 ? ++listGeneration : listGeneration;
        NetRequestUtil.getMusicList(CommonUtil.getUid(context), CommonUtil.getToken(context), keyword, "20", cate_id, page, new BaseObserver<BaseResult<MusicListBean>>() {
            @Override
            public void onSuccess(BaseResult<MusicListBean> result) {
                // Stale responses return before hiding the loading indicator; the newer request
                // does that.
                if (generation != listGeneration) {
                    return;
                }
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null) {
                    List<MusicListBean.DataBean> data = result.getData().getData();
                    if (data.size() > 0) {
                        // A first page replaces the list, later pages append, and an empty first
                        // page empties it.
                        if (requestPage == 1) {
                            musicList.clear();
                        }
                        musicList.addAll(data);
                    } else {
                        if (requestPage == 1) {
                            musicList.clear();
                        } else {
                            // An empty later page means the end was reached.
                            tv_footer.setText("———— 已经到底了 ————");
                            tv_footer.setVisibility(View.VISIBLE);
                        }
                    }
                    // Final footer state: hidden when the list holds fewer than 10 items or this
                    // page brought data, otherwise shown. E.g. an empty page 2 after 20 items
                    // shows it; a first page of 5 hides it.
                    if (musicList.size() < 10 || data.size() > 0) {
                        tv_footer.setVisibility(View.GONE);
                    } else {
                        tv_footer.setVisibility(View.VISIBLE);
                    }
                    musicListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                // Rolls back a failed load-more only for the current generation, so the next
                // scroll to the bottom asks for the same page again.
                if (generation == listGeneration && page > 1) {
                    page--;
                    tv_footer.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Any exception from unregistering is printed and ignored so super.onDestroy still runs.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
