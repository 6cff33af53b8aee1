/*
 * Shows the user's uploaded music as a paged RecyclerView and lets them pick, delete, crop or add
 * tracks. Each page from NetRequestUtil.myMusic is merged into musicList, the one list the adapter
 * reads. Scrolling to the end raises page and fetches again. Picks and crop results leave through
 * musicOut as EventBus events carrying an Mp3Bean, while incoming events change the selection,
 * reload the list or start uploading a chosen file. Upload and crop both end in prefop polling
 * every three seconds until the server reports code 0, and the page-1 reload that follows closes
 * the transfer dialog.
 */
package com.cylatec.app.activity.editor.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.MusicChooseActivity;
import com.cylatec.app.activity.editor.MusicEditActivity;
import com.cylatec.app.activity.editor.adapter.MyMicAdapter;
import com.cylatec.app.activity.editor.bean.CutMp3Bean;
import com.cylatec.app.activity.editor.bean.Mp3Bean;
import com.cylatec.app.activity.editor.bean.QiNiuPreFopBean;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.music.MyMusicResult;
import com.cylatec.app.bean.music.QiNiuMp3Result;
import com.cylatec.app.bean.music.QiniuFileData;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.FileUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.util.UpLoadUtil;
import com.cylatec.app.widget.AudioMimeTypes;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.LinearLayoutManagerWrap;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.cylatec.app.widget.dialog.Mp3TransferDialog;
import com.cylatec.app.widget.dialog.MusicCutDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicLocalFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ISVIPWORK = "isVIPWork";

    private static final String COME_FROM = "comFrom";
    /**
     * These views are bound by ButterKnife in onCreateView and are null until that bind runs, so
     * initView and every callback that touches them depend on it having run first.
     */
    @BindView(R.id.rc_myMusic)
    RecyclerView rc_myMusic;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;

    @BindView(R.id.iv_uploadMp3)
    ImageView iv_uploadMp3;

    /**
     * Item most recently tapped in the list.
     */
    private MyMusicResult.DataBean dataBean;
    private Context context;
    /**
     * Built in initView around musicList itself, so each list change below is made in place and
     * followed by notifyDataSetChanged.
     */
    private MyMicAdapter myMicAdapter;
    /**
     * Text view inside the footer row, reused for both the loading text and the end-of-list text.
     */
    private TextView tv_footer;
    /**
     * 1-based page requested by getMusicList. The scroll listener raises it, event 17 and a
     * successful prefop reset it to 1, and a failed load rolls it back by one.
     */
    private int page = 1;
    /**
     * Shared with myMicAdapter. Reassigning this field instead of mutating it would leave the
     * adapter showing the old list.
     */
    private List<MyMusicResult.DataBean> musicList = new ArrayList<>();

    private boolean isVIPWork;
    private String comeFrom;
    /**
     * -1 means no crop is pending. The cut listener sets it and the next successful getMusicList
     * consumes it and resets it to -1.
     */
    private int cutPosition = -1;
    /**
     * Holds the dialog from the latest cutMp3 or upLoadMp3. Every later dismiss acts on whatever
     * dialog this field refers to at that moment.
     */
    private Mp3TransferDialog mp3TransferDialog;

    /**
     * Stores both values as fragment arguments, which the framework keeps when it recreates the
     * fragment, so onCreate can restore them.
     */
    public static MusicLocalFragment newInstance(boolean isVIPWork, String comeFrom) {
        MusicLocalFragment fragment = new MusicLocalFragment();
        Bundle args = new Bundle();
        args.putBoolean(ISVIPWORK, isVIPWork);
        args.putString(COME_FROM, comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them. Values
     * are passed through newInstance instead.
     */
    public MusicLocalFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, isVIPWork stays false and comeFrom stays null, so only
        // CommonUtil.isVIPUser can unlock local upload and the list.
        if (getArguments() != null) {
            isVIPWork = getArguments().getBoolean(ISVIPWORK);
            comeFrom = getArguments().getString(COME_FROM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music_local, container,false);
        ButterKnife.bind(this,view);
        // The guard stops a second register call if the view is created again for the same
        // instance, since onDestroy unregisters only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // context must be set before initView and getMusicList, because both use it straight away.
        context = getActivity();
        initView();
        getMusicList();

        return view;
    }

    /**
     * Loads the current page, merges it into musicList and sets which of list, empty view and
     * footer is visible. It also sends any pending crop result and closes the transfer dialog.
     */
    private void getMusicList() {

        NetRequestUtil.myMusic(CommonUtil.getUid(context), CommonUtil.getToken(context), page, new BaseObserver<BaseResult<MyMusicResult>>() {
            @Override
            public void onSuccess(BaseResult<MyMusicResult> myMusicResultBaseResult) {
                LoadingUtil.hideLoading();
                if (mp3TransferDialog!=null)
                {
                    mp3TransferDialog.dismiss();
                }
                // A non-empty page 1 replaces the list, and later non-empty pages append. An empty
                // page 1 clears the list, while an empty later page shows the end-of-list footer.
                if (myMusicResultBaseResult != null && myMusicResultBaseResult.getData() != null) {
                    MyMusicResult data = myMusicResultBaseResult.getData();
                    List<MyMusicResult.DataBean> dataList = data.getData();
                    if (dataList.size() > 0) {
                        if (page == 1) {
                            musicList.clear();
                        }
                        musicList.addAll(dataList);
                    } else {
                        if (page == 1) {
                            musicList.clear();

                        } else {
                            tv_footer.setText("———— 已经到底了 ————");
                            tv_footer.setVisibility(View.VISIBLE);
                        }
                    }

                    // For example, a first page of 7 items gives size 7, which is under 10, so the
                    // footer is hidden and the list is shown. With 10 items loaded and an empty
                    // next page, dataList is empty, so the footer stays visible.
                    if (musicList.size() < 10) {
                        tv_footer.setVisibility(View.GONE);
                        if (musicList.size() == 0) {
                            rc_myMusic.setVisibility(View.GONE);
                            ll_emptyView.setVisibility(View.VISIBLE);

                        } else {
                            rc_myMusic.setVisibility(View.VISIBLE);
                            ll_emptyView.setVisibility(View.GONE);

                        }
                    } else {
                        rc_myMusic.setVisibility(View.VISIBLE);
                        ll_emptyView.setVisibility(View.GONE);
                        tv_footer.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                    myMicAdapter.notifyDataSetChanged();
                    // Cleared after every successful load, whichever page was fetched.
                    MusicEditActivity.oldMusicId ="";
                    // Builds the Mp3Bean from the entry at index cutPosition, preferring crop_url,
                    // with autoPlay false and currentMic true. It posts it and then resets
                    // cutPosition so it is posted once.
                    if (cutPosition != -1) {
                        Mp3Bean mp3Bean = new Mp3Bean();
                        MyMusicResult.DataBean cutDataBean = musicList.get(cutPosition);
                        mp3Bean.setMusic_id(String.valueOf(cutDataBean.getId()));

                        if (!TextUtils.isEmpty(cutDataBean.getCrop_url()))//裁剪过
                        {
                            mp3Bean.setUrl(cutDataBean.getCrop_url());
                        } else {
                            mp3Bean.setUrl(cutDataBean.getUrl());
                        }

                        mp3Bean.setName( cutDataBean.getTitle());
                        mp3Bean.setHash(String.valueOf(cutDataBean.getHash()));
                        mp3Bean.setAutoPlay(false);
                        mp3Bean.setCurrentMic(true);
                        musicOut(mp3Bean);
                        cutPosition = -1;

                    }

                    // Runs last, so it overrides the visibility set above. Without VIP status,
                    // isVIPWork or comeFrom "mvEditor", the list is hidden even when items were
                    // loaded.
                    if (CommonUtil.isVIPUser(context) || isVIPWork || "mvEditor".equals(comeFrom)) {
                        if (musicList.size() > 0) {
                            rc_myMusic.setVisibility(View.VISIBLE);
                            ll_emptyView.setVisibility(View.GONE);
                        } else {
                            rc_myMusic.setVisibility(View.GONE);
                            ll_emptyView.setVisibility(View.VISIBLE);
                        }
                    }else
                    {
                        rc_myMusic.setVisibility(View.GONE);
                        ll_emptyView.setVisibility(View.VISIBLE);

                    }

                }

            }

            @Override
            public void onFailure(String code, String desc) {
                // Rolling page back makes the next scroll ask for the same page again. For
                // example, if page 3 fails, page drops to 2 and the next scroll requests 3. A
                // failure on page 1 leaves the list as it was.
                LoadingUtil.hideLoading();
                if (mp3TransferDialog!=null)
                {
                    mp3TransferDialog.dismiss();
                }
                if (page > 1) {
                    page -= 1;
                    tv_footer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Wires the adapter to musicList, adds the footer row and installs the click, delete, cut and
     * scroll listeners.
     */
    private void initView() {
        rc_myMusic.setLayoutManager(new LinearLayoutManagerWrap(context));
        myMicAdapter = new MyMicAdapter(context, musicList);
        rc_myMusic.setAdapter(myMicAdapter);

        // Inflated without a parent and handed to the adapter as its footer row.
        View footerView = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = footerView.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        myMicAdapter.addFootView(footerView);
        myMicAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Marks only the tapped item as chosen and sends it out with autoPlay true,
                // currentMic false and chooseAndPlay taken from the item's playMusic flag.
                // crop_url is preferred over url when it is non-empty.
                dataBean = musicList.get(position);
                for (int i = 0; i < musicList.size(); i++) {
                    if (position == i) {
                        musicList.get(i).setChoosed(true);
                    } else {
                        musicList.get(i).setChoosed(false);
                    }

                }
                myMicAdapter.notifyDataSetChanged();
                Mp3Bean mp3Bean = new Mp3Bean();
                if (!TextUtils.isEmpty(dataBean.getCrop_url()))
                {
                    mp3Bean.setUrl(( dataBean.getCrop_url()));
                }else
                {
                    mp3Bean.setUrl(( dataBean.getUrl()));
                }

                mp3Bean.setMusic_id(String.valueOf(dataBean.getId()));
                mp3Bean.setName(( dataBean.getTitle()));
                mp3Bean.setHash(String.valueOf((dataBean.getHash())));
                mp3Bean.setAutoPlay(true);
                mp3Bean.setChooseAndPlay(dataBean.isPlayMusic());
                mp3Bean.setCurrentMic(false);
                musicOut(mp3Bean);

            }
        });

        // Deleting asks for confirmation first. Confirm passes the server id and the list position
        // to delMyMusic.
        myMicAdapter.setOnDelClickListener(new MyMicAdapter.OnDelClickListener() {
            @Override
            public void onClick(final int myMusicId,final int position) {

                final CommonDialog dialog = new CommonDialog(context);
                dialog.setTitleText("温馨提示")
                        .setDesText("确认删除？")
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setOnCanCelClickListener(new CommonDialog.OnCanCelClickListener() {
                            @Override
                            public void onClick() {
                                dialog.dismiss();
                            }
                        }).setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        delMyMusic(String.valueOf(myMusicId),position);
                    }
                });
                dialog.show();

            }
        });

        myMicAdapter.setOnCutClickListener(new MyMicAdapter.OnCutClickListener() {
            @Override
            public void onClick(final int musicId, int duration, String title, TextView tv, String fileUrl) {
                // Stores the listener's first argument. getMusicList later reads this value as an
                // index into musicList once the crop has finished.
                cutPosition = musicId;
                // Posted before the crop dialog opens.
                EventBus.getDefault().post(new MessageEvent(28));

                MusicCutDialog cutDialog = new MusicCutDialog(context, duration, title,fileUrl);
                cutDialog.show();
                // The crop dialog supplies its own id, time, file type and name, which go to
                // cutMp3 unchanged.
                cutDialog.setOnConfirmCutClickListener(new MusicCutDialog.OnConfirmCutClickListener() {
                    @Override
                    public void onClick(int id, String time, String fileType, String name) {

                        cutMp3(id, time, fileType, name);

                    }
                });
            }
        });

        // Loads more only when scrolling comes to rest, the last fully visible position is the
        // last item the layout manager counts, and the latest movement had dy > 0. Nothing here
        // blocks a second request while one is still running.
        rc_myMusic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition;
                lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();//最后一个完全可见的Item位置

                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == layoutManager.getItemCount() - 1) {
                    if (isSlidingToLast) {
                        tv_footer.setVisibility(View.VISIBLE);
                        tv_footer.setText("努力加载中...");
                        page += 1;
                        getMusicList();
                    }
                }

            }

            /**
             * 记录当前RecyclerView是向上滑动还是向下滑动
             */
            boolean isSlidingToLast = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    //大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * Shows the transfer dialog and asks the server to crop. A successful reply starts prefop
     * polling with isCut true on the returned key, and the dialog stays open until the reload that
     * follows or a failure.
     */
    private void cutMp3(int musicId, String time, String fileType, String name) {

        mp3TransferDialog = new Mp3TransferDialog(context);
        mp3TransferDialog.setContent("音乐裁剪时间较长,辛苦耐心\n等待,请勿返回哦~");
        mp3TransferDialog.show();
        NetRequestUtil.cutMp3(CommonUtil.getUid(context), CommonUtil.getToken(context), String.valueOf(musicId), time, fileType, name, new BaseObserver<BaseResult<CutMp3Bean>>() {
            @Override
            public void onSuccess(BaseResult<CutMp3Bean> cutMp3BeanBaseResult) {
                if (cutMp3BeanBaseResult != null&&cutMp3BeanBaseResult.getData()!=null)
                {
                    CutMp3Bean cutMp3Bean = cutMp3BeanBaseResult.getData();
                    prefop(true,cutMp3Bean.getKey());
                }
            }

            @Override
            public void onFailure(String code, String desc) {
                // The loading indicator and mp3TransferDialog are both hidden on failure.
                LoadingUtil.hideLoading();
                if (mp3TransferDialog!=null)
                {
                    mp3TransferDialog.dismiss();
                }
            }
        });
    }

    /**
     * Wraps the Mp3Bean in event 23 and posts it on the default EventBus. Item clicks and finished
     * crops both leave through here.
     */
    private void musicOut(Mp3Bean dataBean) {
        MessageEvent messageEvent = new MessageEvent(23);
        messageEvent.setBody(dataBean);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 删除我的音乐
     *
     * @param myMusicId
     */
    private void delMyMusic(final String myMusicId,final int position) {

        // Shows loading until the delete reply arrives.
        LoadingUtil.showLoading(context);
        NetRequestUtil.delMyMusic(CommonUtil.getUid(context), CommonUtil.getToken(context), myMusicId, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                LoadingUtil.hideLoading();
                ToastUtil.showShortToast("删除成功");
                // Removes by the position captured when delete was tapped, not by id. If the list
                // is reloaded in between, a different entry may be removed.
                musicList.remove(position);
                myMicAdapter.notifyDataSetChanged();
                if (musicList.size() > 0) {
                    rc_myMusic.setVisibility(View.VISIBLE);
                    ll_emptyView.setVisibility(View.GONE);
                } else {
                    rc_myMusic.setVisibility(View.GONE);
                    ll_emptyView.setVisibility(View.VISIBLE);
                }

                // When the deleted id matches MusicKuFragment.currentMicId, event 29 is posted.
                if (myMusicId.equals(MusicKuFragment.currentMicId)) {
                    MessageEvent messageEvent = new MessageEvent(29);
                    EventBus.getDefault().post(messageEvent);
                }
            }

            @Override
            public void onFailure(String code, String desc) {
                LoadingUtil.hideLoading();

            }
        });
    }


    /**
     * The add and upload buttons share one path. The save button only shows a toast.
     */
    @OnClick({R.id.tv_addMic, R.id.tv_uploadMp3, R.id.tv_save})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_addMic:
            case R.id.tv_uploadMp3:
                UmEventUtil.onEvent(context, "zuopinguanlibjqyyljsc");
                // The same three-way gate used at the end of getMusicList decides between the
                // picker and the upgrade prompt.
                if (CommonUtil.isVIPUser(context) || isVIPWork || "mvEditor".equals(comeFrom)) {

                    //用于权限申请
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.setLogging(true);
                    // RxPermissions emits true only if both storage permissions are granted. Only
                    // then does MusicChooseActivity open, and otherwise a toast asks the user to
                    // grant them.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        //处理业务
                                        Intent intent = new Intent(context, MusicChooseActivity.class);
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.showShortToast("请打开相关权限");
                                    }

                                }
                            });



                } else {
                    // Users who fail the gate get a prompt whose confirm button opens
                    // VIPBuyActivity with type 1 and source "android_music". Both buttons log an
                    // analytics event.
                    final CommonDialog dialog = new CommonDialog(context);
                    dialog.setTitleText("温馨提示")
                            .setDesText("本地上传音乐为VIP功能，请升级后使用")
                            .setCancelText("取消")
                            .setConfirmText("前往升级")
                            .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    UmEventUtil.onEvent(context, "zuopinguanlibjqbdscqwsj");
                                    Intent intent = new Intent(context, VIPBuyActivity.class);
                                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                                    intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_music");
                                    startActivity(intent);
                                }
                            }).setOnCanCelClickListener(new CommonDialog.OnCanCelClickListener() {
                        @Override
                        public void onClick() {
                            UmEventUtil.onEvent(context, "zuopinguanlibjqbdscqx");
                        }
                    });

                    dialog.show();


                }


                break;
            case R.id.tv_save:
                ToastUtil.showShortToast("保存");
                break;
            default:
                break;
        }
    }







    /**
     * Runs on the main thread, so the list and views can be changed directly. The handler branches
     * on the event code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == 25) {
            // Event 25 carries a chosen file path. The file is checked in turn for a non-empty
            // path, existence, a supported extension, existence again, a positive size and a size
            // cap, and only a file that passes every check is uploaded.
            String filePath = event.getMessage();
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            if (!FileUtil.isFilePathExist(filePath)) {
                ToastUtil.showShortToast("选择的文件不存在");
                return;
            }
            String fileExt = FileUtil.getFileExt(filePath);

            Log.d("CylatecApp", "Choose File fileExt: " + fileExt);

            List<String> audioExts = Arrays.asList(AudioMimeTypes.supportAudioExts);
            // The extension is lower-cased before lookup, so "MP3" matches a lowercase entry in
            // supportAudioExts.
            if (!audioExts.contains(fileExt.toLowerCase())) {
                ToastUtil.showShortToast("不支持的音频格式");
                return;
            }


            File musicFile = new File(filePath);
            if (!musicFile.exists()) {
                ToastUtil.showShortToast("文件不存在");
                return;
            }

            long fileSize = FileUtil.getFileSize2(musicFile);
            Log.d("CylatecApp", "Choose File size: " + fileSize);

            if (fileSize <= 0) {
                ToastUtil.showShortToast("文件大小异常");
                return;
            }

            //上传

            int maxFileSizeToUploadM = 60;
            // The cast to long comes before the multiplication, so the limit is 60 * 1024 * 1024 =
            // 62,914,560 bytes. A 70,000,000-byte file is rejected.
            if (fileSize > ((long) maxFileSizeToUploadM) * 1024 * 1024) {
                ToastUtil.showShortToast(String.format("文件大小不能超过%dM", maxFileSizeToUploadM));
                return;
            }
            startUploadFile(musicFile);

            return;
        }

        // Event 24 looks for the item whose id, as a string, equals the bean's music_id. That item
        // is replaced at the same index by a copy marked chosen, with playMusic set from
        // chooseAndPlay. Other items keep their chosen flags.
        if (event.getCode() == 24) {
            Mp3Bean mp3Bean = (Mp3Bean) event.getBody();
            boolean chooseMusic = false;
            int index = -1;
            MyMusicResult.DataBean dataBean2Change = null;
            for (int i = 0; i < musicList.size(); i++) {
                if (String.valueOf((musicList.get(i).getId())).equals(mp3Bean.getMusic_id())) {
                    chooseMusic = true;
                    index = i;
                    dataBean2Change = musicList.get(i);

                    break;
                }
            }

            if (chooseMusic) {
                MyMusicResult.DataBean dataBean = new MyMusicResult.DataBean();

                dataBean.setId(dataBean2Change.getId());
                dataBean.setUid(dataBean2Change.getUid());
                dataBean.setCat(dataBean2Change.getCat());
                dataBean.setUrl(dataBean2Change.getUrl());
                dataBean.setHash(dataBean2Change.getHash());
                dataBean.setDateline(dataBean2Change.getDateline());
                dataBean.setDateline(dataBean2Change.getDateline());
                dataBean.setTitle(dataBean2Change.getTitle());
                dataBean.setCrop(dataBean2Change.getCrop());
                dataBean.setCrop_url(dataBean2Change.getCrop_url());
                dataBean.setPer_id(dataBean2Change.getPer_id());
                dataBean.setState(dataBean2Change.getState());
                dataBean.setThumb(dataBean2Change.getThumb());
                dataBean.setChoosed(true);
                dataBean.setPlayMusic(mp3Bean.isChooseAndPlay());
                musicList.remove(index);
                musicList.add(index, dataBean);
                myMicAdapter.notifyDataSetChanged();
            }
        } else if (event.getCode() == 26) {
            // Event 26 clears the chosen flag on every item.
            for (int i = 0; i < musicList.size(); i++) {

                musicList.get(i).setChoosed(false);


            }
            myMicAdapter.notifyDataSetChanged();
        } else if (event.getCode() == 17) {

            // Event 17 reloads from the first page, which replaces musicList.
            page = 1;
            getMusicList();
        }
    }

    /**
     * Fetches an upload token and key, then hands the file to UpLoadUtil.musicUpload, which
     * reports back through mQiNiuFileUploadResultHandler. Loading is hidden here only when the
     * token request fails, and otherwise the handler hides it.
     */
    private void startUploadFile(final File compressToFile) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.qiniuTokenMp3(CommonUtil.getUid(context), CommonUtil.getToken(context), new BaseObserver<BaseResult<QiNiuMp3Result>>() {
            @Override
            public void onSuccess(BaseResult<QiNiuMp3Result> qiNiuBeanBaseResult) {
                QiNiuMp3Result qiNiuBean = qiNiuBeanBaseResult.getData();
                String token = qiNiuBean.getToken();
                String key = qiNiuBean.getKey();
                UpLoadUtil.musicUpload(compressToFile, token,key, mQiNiuFileUploadResultHandler);

            }

            @Override
            public void onFailure(String code, String desc) {
                LoadingUtil.hideLoading();
            }
        });


    }


    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * fragment. Each message carries a "result" string in its data Bundle: "fail", "progress", or
     * a JSON reply.
     */
    public Handler mQiNiuFileUploadResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // These run for every message, progress updates included.
            ll_emptyView.setVisibility(View.GONE);
            LoadingUtil.hideLoading();
            if (msg == null) {
                ToastUtil.showShortToast("文件上传失败,msg == null");
                return;
            }
            Bundle bundle = msg.getData();
            String result = bundle.getString("result");

            Log.d("CylatecApp", "文件上传, result = " + result);

            if ("fail".equalsIgnoreCase(result)) {
                String failReason = null;
                if (bundle.containsKey("failReason")) {
                    failReason = bundle.getString("failReason");
                }
                ToastUtil.showShortToast("上传失败：" + failReason);
                return;
            } else if ("progress".equalsIgnoreCase(result)) {
                String percent = null;
                if (bundle.containsKey("failReason")) {
                    percent = bundle.getString("failReason");
                }
                // The progress value is read from the "failReason" key. For example, "45%" becomes
                // 45, and at 100 the progress loading is hidden.
                LoadingUtil.showProgressLoading(context, "上传中", Integer.valueOf(percent.replace("%", "")));
                if (Integer.valueOf(percent.replace("%", "")) == 100) {
                    LoadingUtil.hideProgressLoading();
                }
                return;
            }


            // A JSON reply with code 200 moves on to upLoadMp3 with the persistent id, url and
            // file name. Any other code shows a failure toast, and parse exceptions are ignored.
            try {
                QiniuFileData qiniuFileData = new Gson().fromJson(result, QiniuFileData.class);
                if (200 == qiniuFileData.getCode()) {
                    Log.e("xxxx", "url=  "+qiniuFileData.getData().getUrl()+"id== "+qiniuFileData.getData().getPersistentId()+"name== "+qiniuFileData.getData().getFileName());
                    upLoadMp3(qiniuFileData.getData().getPersistentId(),qiniuFileData.getData().getUrl(),qiniuFileData.getData().getFileName());


                } else {
                    ToastUtil.showShortToast("上传失败");
                }

            } catch (Exception e) {
            }
        }
    };

    /**
     * The dialog shown here stays open until a later getMusicList callback dismisses it after
     * prefop reports code 0, or until registration or polling fails.
     */
    private void upLoadMp3(final String id,final String url,final String name)
    {
        mp3TransferDialog = new Mp3TransferDialog(context);
        mp3TransferDialog.setContent("音乐转码时间较长,辛苦耐心\n等待,请勿返回哦~");
        mp3TransferDialog.show();
        // Registers the uploaded file with the server under type "music". On success, prefop polls
        // with isCut false on the persistent id.
        NetRequestUtil.uploadMp3(CommonUtil.getUid(context), CommonUtil.getToken(context), id,url,name, "music", new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                prefop(false,id);
            }

            @Override
            public void onFailure(String code, String desc) {
                if (mp3TransferDialog!=null)
                {
                    mp3TransferDialog.dismiss();
                }
                ToastUtil.showShortToast("上传失败");
            }
        });
    }

    /***
     * 上传音频转码结果查询
     * @param id 音频id
     */
    private void prefop(final boolean isCut,final String id) {
        // Sends one status query per call. A non-zero code schedules another call three seconds
        // later, with no limit on retries, until code 0 or an error arrives.
        NetRequestUtil.prefop(id, new Observer<QiNiuPreFopBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QiNiuPreFopBean qiNiuPreFopBean) {
                if (qiNiuPreFopBean == null)
                    return;
                //code为0表示处理成功，否则3秒后重新查询
                if (qiNiuPreFopBean.getCode() == 0) {
                    // The page-1 reload closes the transfer dialog in its callback. After a crop,
                    // it also posts the entry at cutPosition.
                    page = 1;
                    getMusicList();
                    if (isCut) {
                        ToastUtil.mYToast("裁剪成功", R.mipmap.icon_notice_success, 2000);
                    }else
                    {
                        ToastUtil.mYToast("上传成功", R.mipmap.icon_notice_success, 2000);
                    }

                } else{
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            prefop(isCut,id);
                        }
                    }, 1000 * 3);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors end polling. The dialog is closed and the toast names crop or upload
                // according to isCut.
                if (mp3TransferDialog!=null)
                {
                    mp3TransferDialog.dismiss();
                }
                ToastUtil.showShortToast(isCut ? "裁剪失败" : "上传失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }


    @Override
    public void onDestroy() {
        // Any exception from unregistering is printed, so super.onDestroy still runs.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
