/*
 * Lets the user pick background music for a work from two tabs, preview it, and save the choice to
 * the server. The library and local fragments post event code 23 with an Mp3Bean, and
 * onMessageEvent stores it as mp3Bean. initPlayControl then either tears playback down or calls
 * initMusicData, which pauses or resumes when the id matches the static oldMusicId and otherwise
 * starts a fresh MP3Player through playMusic, resolving a hash to a URL first if needed. The seek
 * bar, the CountTimeUtil counter and the rotating disc animator are kept in step with the player.
 * Tapping use saves through setMusic and returns the choice as the activity result when comFrom is
 * "mvEditor", and through setH5Music otherwise.
 */
package com.cylatec.app.activity.editor;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.MusicChooseActivity;
import com.cylatec.app.activity.editor.bean.Mp3Bean;
import com.cylatec.app.activity.editor.fragment.MusicKuFragment;
import com.cylatec.app.activity.editor.fragment.MusicLocalFragment;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.music.Seth5micResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.CountTimeUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.MP3Player;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * item编辑页的音乐编辑
 */
public class MusicEditActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy; setMusic checks it before setting a result, so a
     * response that arrives after destruction does nothing.
     */
    public static MusicEditActivity instance;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_noMic)
    TextView tv_noMic;
    @BindView(R.id.ll_control)
    LinearLayout ll_control;
    @BindView(R.id.fl_playOrPause)
    FrameLayout fl_playOrPause;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_use)
    TextView tv_use;
    @BindView(R.id.tv_playName)
    TextView tv_playName;
    @BindView(R.id.iv_playOrPause)
    ImageView iv_playOrPause;
    @BindView(R.id.iv_zhuan)
    ImageView iv_zhuan;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.seek)
    SeekBar seek;

    /**
     * Tab titles; the index must match the order of fragmentList, because getPageTitle reads this
     * array by page position.
     */
    private String[] strings  = {
            "音乐库", "本地上传",
    };
    /**
     * Holds the library fragment at index 0 and the local fragment at index 1; onPageSelected
     * treats position 0 as the library tab, so this order must not change.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    private MP3Player mp3Player;
    /**
     * The bean passed in through the intent; it is only forwarded to MusicKuFragment, while
     * playback uses mp3Bean.
     */
    private Mp3Bean mp3CurrentBean;
    private String comFrom;
    private String workId;
    /**
     * True while tab 0 is shown; decides whether iv_search opens search or starts a local upload.
     */
    private boolean isMusicKu = true;
    private boolean isVIPWork;

    /**
     * Static, so it outlives this activity instance. initMusicData compares it with the selected
     * id to choose between toggling the current player and starting a new one. It is reset to an
     * empty string when a hash lookup fails or when a bean with an empty id arrives.
     */
    public static String oldMusicId="";//播放过的音乐的id
    private ObjectAnimator objectAnimator;
    /**
     * Current selection received through event 23; it stays null until the first event, which is
     * why the play button handler checks it.
     */
    private Mp3Bean mp3Bean;

    private CountTimeUtil countTimeUtil;
    /**
     * Track length from the prepared callback; the seek bar max is set to duration/1000, so seek
     * progress counts whole seconds.
     */
    private int duration;
    /**
     * Fraction from 0 to 1 of the seek bar, updated on every progress change and applied when the
     * user releases the thumb.
     */
    private float seekPrecent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;
        EventBus.getDefault().register(this);

        // Extras are read before the fragments are built, because newInstance receives them.
        if (getIntent()!=null){
            mp3CurrentBean= (Mp3Bean) getIntent().getSerializableExtra("mp3CurrentBean");
            comFrom=getIntent().getStringExtra("comFrom");
            workId=getIntent().getStringExtra("workId");
            isVIPWork=getIntent().getBooleanExtra("isVIPWork",false);
        }

        MusicKuFragment musicKuFragment = MusicKuFragment.newInstance(mp3CurrentBean, comFrom, workId);
        MusicLocalFragment musicLocalFragment = MusicLocalFragment.newInstance(isVIPWork, comFrom);
        fragmentList.add(musicKuFragment);
        fragmentList.add(musicLocalFragment);

        // Runs after fragmentList is filled, because the adapter reads that list as soon as it is
        // attached.
        initView();
    }

    private void initView() {

        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        viewPager.setAdapter(myAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Also posts code 26 or 27 so the fragments learn which tab is now shown, and
                // swaps the iv_search icon between search and upload.
                if (position==0){
                    UmEventUtil.onEvent(MusicEditActivity.this, "zuopinguanliyyyyk");
                    isMusicKu=true;
                    iv_search.setImageResource(R.mipmap.icon_search_black);
                    EventBus.getDefault().post(new MessageEvent(26));
                }else{
                    UmEventUtil.onEvent(MusicEditActivity.this, "zuopinguanlibjqbdsc");
                    isMusicKu=false;
                    iv_search.setImageResource(R.mipmap.icon_up_music);
                    EventBus.getDefault().post(new MessageEvent(27));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 30 with max 120 gives 0.25.
                float abs=(float)progress/seek.getMax();
                seekPrecent=abs;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mp3Player!=null) {
                    // Continuing the example, 0.25 of a 240000 duration seeks to 60000. The
                    // counter then restarts from the progress value in seconds, so tv_time and the
                    // bar continue from the new spot.
                    mp3Player.seekTo((int) (seekPrecent*duration));
                    startTimeCount(seekBar.getProgress());
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_search,R.id.fl_playOrPause,R.id.tv_use})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use:
                // The "mvEditor" caller receives the choice back as the activity result; every
                // other caller saves it through setH5Music.
                if ("mvEditor".equals(comFrom)){
                    setMusic();
                }else{
                    setH5Music();
                }
                break;

            case R.id.fl_playOrPause:
                // Setting autoPlay lets initMusicData pass its first guard, so a tap either
                // toggles playback or starts it.
                if (mp3Bean!=null) {
                    mp3Bean.setAutoPlay(true);
                    initMusicData();
                }
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_search:
                if (isMusicKu){
                    UmEventUtil.onEvent(this, "zuopinguanlibjqyysstb");
                    startActivity(new Intent(MusicEditActivity.this,MusicSearchActivity.class));
                }else{
                    UmEventUtil.onEvent(this, "zuopinguanlibjqyybdsctb");
                    //先判断vip
                    if (CommonUtil.isVIPUser(this)||isVIPWork||"mvEditor".equals(comFrom)){
                        RxPermissions rxPermission = new RxPermissions(this);
                        rxPermission.setLogging(true);
                        // RxPermissions emits a single Boolean that is true only when both storage
                        // permissions are granted.
                        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            //具备权限
                                            Intent intent = new Intent(MusicEditActivity.this, MusicChooseActivity.class);
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.showShortToast( "请打开相关权限");
                                        }
                                    }
                                });
                    }else{
                        CommonDialog commonDialog = new CommonDialog(this);
                        commonDialog.setTitleText("温馨提示")
                                .setDesText("本地上传音乐为VIP功能，请升级后使用")
                                .setCancelText("取消")
                                .setConfirmText("前往升级")
                                .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                                    @Override
                                    public void onClick() {
                                        UmEventUtil.onEvent(MusicEditActivity.this, "zuopinguanlibjqbdscqwsj");
                                        Intent intent=new Intent(MusicEditActivity.this, VIPBuyActivity.class);
                                        intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE,1);
                                        intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM,"android_music");
                                        startActivity(intent);
                                    }
                                }).setOnCanCelClickListener(new CommonDialog.OnCanCelClickListener() {
                            @Override
                            public void onClick() {
                                UmEventUtil.onEvent(MusicEditActivity.this, "zuopinguanlibjqbdscqx");
                            }
                        });
                        commonDialog.show();
                    }
                }
                break;
        }
    }

    /*h5mic*/
    private void setH5Music() {
        // Nothing is saved when nothing has been selected yet.
        if (mp3Bean==null) return;
        LoadingUtil.showLoading(MusicEditActivity.this);
        String url="";
        // When a hash is present and is not the literal text "null", the URL is sent empty and the
        // hash identifies the track; otherwise the bean's URL is sent.
        if (!TextUtils.isEmpty(mp3Bean.getHash())&&!"null".equals(mp3Bean.getHash())){
            //隐藏url
        }else{
            url=mp3Bean.getUrl();
        }

        NetRequestUtil.setH5Music(CommonUtil.getUid(this), CommonUtil.getToken(this),url, mp3Bean.getName(),mp3Bean.getHash() , mp3Bean.getMusic_id(), workId, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                // String data is treated as success and closes the screen. Any other data is
                // round-tripped through Gson into Seth5micResult, and a "delete" value shows the
                // server message as a warning while the screen stays open.
                if (result.getData() instanceof String){
                    ToastUtil.mYToast("设置成功", R.mipmap.icon_notice_success,2*1000);
                    finish();
                }else{
                    Gson gson=new Gson();
                    Seth5micResult seth5micResult = new Gson().fromJson(gson.toJson(result.getData()), Seth5micResult.class);
                    if ("delete".equals(seth5micResult.getData())){
                        ToastUtil.mYToast(result.getMsg(), R.mipmap.icon_notice_warning,2*1000);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failure only hides the loading view, so the user stays on this screen and can
                // retry.
                LoadingUtil.hideLoading();
            }
        });
    }

    private void initMusicData() {
        // Returns unless autoPlay was set; a selection event therefore only updates the controls.
        if (!mp3Bean.isAutoPlay()) return;
        // Same id as the last played track with a live player means a tap on the current song, so
        // it toggles pause and resume instead of reloading.
        if (oldMusicId.equals(mp3Bean.getMusic_id())&&mp3Player!=null){
            if (mp3Player!=null) {
                if (mp3Player.isPlaying()) {
                    mp3Player.pause();

                    if (objectAnimator != null) {
                        objectAnimator.pause();
                    }

                    iv_playOrPause.setImageResource(R.mipmap.icon_music_play);
                    mp3Bean.setChooseAndPlay(false);
                } else {
                    mp3Player.rePlay();

                    if (objectAnimator != null) {
                        objectAnimator.resume();
                    }

                    iv_playOrPause.setImageResource(R.mipmap.icon_music_pause);
                    mp3Bean.setChooseAndPlay(true);
                }

                if (countTimeUtil!=null){
                    countTimeUtil.puseTimer();
                }
            }

            // Posts code 24 with the bean, whose chooseAndPlay flag now reflects the toggled
            // state.
            musicIn();
        }else{
            // Plays directly when a URL is known; otherwise the hash is resolved to a URL first,
            // and playback starts in the callback.
            if (!TextUtils.isEmpty(mp3Bean.getUrl())){
                playMusic();
            }else{
                String hash=mp3Bean.getHash();
                hashToLink(hash);
            }
        }
        // Recorded before any hash lookup finishes; hashToLink's failure callback clears it again.
        oldMusicId=mp3Bean.getMusic_id();
    }

    private void musicIn(){
        MessageEvent messageEvent3 = new MessageEvent(24);
        messageEvent3.setBody(mp3Bean);
        EventBus.getDefault().post(messageEvent3);
    }

    private void hashToLink(String musicHash) {
        NetRequestUtil.hashToLink(CommonUtil.getUid(MusicEditActivity.this), CommonUtil.getToken(MusicEditActivity.this), musicHash, new BaseObserver<BaseResult<String>>() {
            @Override
            public void onSuccess(BaseResult<String> result) {
                if (result==null) return;

                // The resolved URL is kept in the bean, so later plays and the save calls reuse it
                // without another lookup.
                mp3Bean.setUrl(result.getData());
                playMusic();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Clearing the id makes the next tap take the full load path rather than the
                // toggle path.
                oldMusicId="";
            }
        });
    }

    /*播放音乐*/
    private void playMusic(){
        try {
            // The previous player is stopped and released before a new one is made, so two tracks
            // never play at once.
            if (mp3Player!=null) {
                mp3Player.stop();
                mp3Player.destroy();
                mp3Player=null;
            }

            mp3Player = new MP3Player(this);
            mp3Player.playMusic(mp3Bean.getUrl(), new MP3Player.OnMusicPreparedListener() {
                @Override
                public void onComplete(MediaPlayer mediaPlayer,int duration) {
                    mp3Bean.setChooseAndPlay(true);

                    MusicEditActivity.this.duration=duration;
                    // Example: a duration of 185000 gives a seek max of 185, matching the seconds
                    // counted by CountTimeUtil.
                    if (seek!=null)
                        seek.setMax(duration/1000);

                    mp3Player.getPosition();
                    // The old animator is cancelled first, so rotations do not stack when a new
                    // track starts.
                    if (objectAnimator!=null) {
                        objectAnimator.cancel();
                        objectAnimator = null;
                    }
                    // The disc makes one full turn every 1400 ms with a linear interpolator and
                    // repeats without end.
                    objectAnimator = ObjectAnimator.ofFloat(iv_zhuan, "rotation", 0f, 360f);
                    objectAnimator.setDuration(1400);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
                    objectAnimator.start();

                    iv_playOrPause.setImageResource(R.mipmap.icon_music_pause);
                    tv_duration.setText(""+TimeUtil.timeFormat2(duration, "mm:ss"));
                    // Starts the elapsed-time counter from zero for the new track.
                    startTimeCount(0);

                    // Posts code 24 once the track is prepared, so subscribers see the bean marked
                    // as playing.
                    musicIn();
                }
            });

            // At the end of a track the timer is stopped and playMusic runs again with the same
            // URL, so the track loops from the start.
            mp3Player.getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (countTimeUtil!=null){
                        countTimeUtil.stopTimer();
                    }
                    playMusic();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startTimeCount(int step) {
        // The old counter is stopped before a new one is made, so only one timer writes to
        // tv_time.
        if (countTimeUtil!=null){
            countTimeUtil.stopTimer();
            countTimeUtil=null;
        }

        countTimeUtil = new CountTimeUtil(tv_time);
        // The step is in seconds, the same unit as the seek progress, so restarting after a seek
        // keeps the two aligned.
        countTimeUtil.setCount(step);
        countTimeUtil.startTimer();
        countTimeUtil.setOnTimeUnderWayListener(new CountTimeUtil.OnTimeUnderWayListener() {
            @Override
            public void onTime(int time) {
                // Each tick moves the seek bar, so the bar follows the counter rather than polling
                // the player.
                seek.setProgress(time);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 23 carries a newly selected bean; code 28 pauses any playing track and then posts
        // code 24 with the current bean.
        if (messageEvent.getCode() == 23) {
            mp3Bean= (Mp3Bean) messageEvent.getBody();
            initPlayControl();
        }else if (messageEvent.getCode() == 28) {
            if (mp3Player!=null&&mp3Player.isPlaying()) {
                mp3Player.pause();
                objectAnimator.pause();
                iv_playOrPause.setImageResource(R.mipmap.icon_music_play);
                mp3Bean.setChooseAndPlay(false);
                countTimeUtil.puseTimer();
            }
            musicIn();
        }
    }

    private void initPlayControl() {
        // An empty music id stands for choosing no music: the controls are hidden, the button is
        // disabled, the player is released and oldMusicId is cleared so the next real choice loads
        // fresh.
        if (TextUtils.isEmpty(mp3Bean.getMusic_id())){
            ll_control.setVisibility(View.INVISIBLE);
            tv_noMic.setVisibility(View.VISIBLE);
            fl_playOrPause.setEnabled(false);
            iv_playOrPause.setImageResource(R.mipmap.icon_music_play);

            if (objectAnimator!=null) {
                objectAnimator.pause();
            }

            try {
                if (mp3Player!=null) {
                    mp3Player.stop();
                    mp3Player.destroy();
                    mp3Player=null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (countTimeUtil!=null){
                countTimeUtil.stopTimer();
            }

            oldMusicId="";
        }else{
            tv_playName.setText(mp3Bean.getName()+"");
            // The icon follows the bean's chooseAndPlay flag; initMusicData may change it again if
            // autoPlay is set.
            if (mp3Bean.isChooseAndPlay()) {
                iv_playOrPause.setImageResource(R.mipmap.icon_music_pause);
            }else{
                iv_playOrPause.setImageResource(R.mipmap.icon_music_play);
            }
            ll_control.setVisibility(View.VISIBLE);
            tv_noMic.setVisibility(View.INVISIBLE);
            fl_playOrPause.setEnabled(true);

            initMusicData();
        }
    }

    /*保存*/
    private void setMusic() {
        LoadingUtil.showLoading(MusicEditActivity.this);
        String url="";
        // Same rule as setH5Music: a usable hash replaces the URL in the request.
        if (!TextUtils.isEmpty(mp3Bean.getHash())&&!"null".equals(mp3Bean.getHash())){
            //隐藏url
        }else{
            url=mp3Bean.getUrl();
        }

        NetRequestUtil.setMusic(CommonUtil.getUid(this), CommonUtil.getToken(this), workId, url, mp3Bean.getName(), mp3Bean.getHash(), mp3Bean.getMusic_id(), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                // Returns musicUrl, musicId, musicName and musicHash to the caller, then closes
                // the screen.
                if (instance!=null){
                    Intent intent=new Intent();
                    intent.putExtra("musicUrl",mp3Bean.getUrl());
                    intent.putExtra("musicId",mp3Bean.getMusic_id());
                    intent.putExtra("musicName",mp3Bean.getName());
                    intent.putExtra("musicHash", mp3Bean.getHash());
                    setResult(RESULT_OK,intent);
                    MusicEditActivity.this.finish();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }


    /**
     * Serves the two fragments and titles by position; getCount is fixed at 2 to match strings and
     * fragmentList.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared and the EventBus subscription removed before the player
        // and timer are released.
        instance=null;
        EventBus.getDefault().unregister(this);

        if (mp3Player!=null){
            mp3Player.stop();
            mp3Player.destroy();
            mp3Player=null;
        }

        if (countTimeUtil!=null){
            countTimeUtil.stopTimer();
        }

        super.onDestroy();
    }

    /**
     * Layout resource used for this screen.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_music_edit;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses a playing track, updates the icon, flag and timer, and then posts code 24
        // whenever a player exists, even when it was already paused.
        if (mp3Player!=null) {
            if (mp3Player.isPlaying()) {
                mp3Player.pause();
                objectAnimator.pause();
                iv_playOrPause.setImageResource(R.mipmap.icon_music_play);
                mp3Bean.setChooseAndPlay(false);
                countTimeUtil.puseTimer();
            }
            musicIn();
        }
    }
}
