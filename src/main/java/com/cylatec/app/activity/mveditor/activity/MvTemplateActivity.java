/*
 * Hosts two fragments in one container, a template list and a work list, and switches between them
 * in three ways: from a bottom bar, from a login-checked click, or from an EventBus message with
 * code 30. onCreate starts both fragments fresh, discarding any saved fragment state, and shows
 * the template one first. The activity also listens on the application's socket. Once connected,
 * it sends a login with the user's uid and forwards each editorPublish payload to EventBus as code
 * 33. The EventBus registration and the socket listeners are added in onCreate and removed in
 * onDestroy.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.cylatec.app.R;
import com.cylatec.app.activity.mveditor.fragment.MvTemplateFragment;
import com.cylatec.app.activity.mveditor.fragment.MvWorkFragment;
import com.cylatec.app.base.App;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.SharedPreferencesUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MvTemplateActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_mv_home)
    LinearLayout ll_mv_home;
    @BindView(R.id.iv_mv_home)
    ImageView iv_mv_home;
    @BindView(R.id.tv_mv_home)
    TextView tv_mv_home;
    @BindView(R.id.ll_mv_work)
    LinearLayout ll_mv_work;
    @BindView(R.id.iv_mv_work)
    ImageView iv_mv_work;
    @BindView(R.id.tv_mv_work)
    TextView tv_mv_work;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    /**
     * Both fragments are created once in onCreate and added to fl_content. After that,
     * switchFragment only changes which one is visible.
     */
    private MvTemplateFragment mvTemplateFragment;
    private MvWorkFragment mvWorkFragment;

    /**
     * Taken from App in onCreate. This activity adds and removes its own listeners on it but does
     * not close the connection.
     */
    private Socket mSocket;

    // State is not saved, so fragments are never restored by the system.
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removing the fragment manager's saved entry before super.onCreate stops old fragment
        // copies from being restored alongside the two added below.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        // The views are used only after super.onCreate. The screen opens on the template tab, with
        // the title shown and the tab bar hidden.
        tv_title.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        tv_title.setText("模板中心");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);
        if (mvTemplateFragment == null) {
            mvTemplateFragment = new MvTemplateFragment();
            transaction.add(R.id.fl_content, mvTemplateFragment);
            transaction.show(mvTemplateFragment);
        }
        if (mvWorkFragment == null) {
            // The work fragment receives the activity's tabLayout, which is made visible only
            // while that fragment is shown.
            mvWorkFragment = MvWorkFragment.newInstance(tabLayout);
            transaction.add(R.id.fl_content, mvWorkFragment);
            transaction.hide(mvWorkFragment);
        }

        // commitAllowingStateLoss still commits when state would already have been saved, a case
        // where commit() throws.
        transaction.commitAllowingStateLoss();

        EventBus.getDefault().register(this);

        App app = (App) getApplication();
        mSocket = app.getSocket();
        // The connect listener is attached before connect() so the first connection event cannot
        // be missed.
        mSocket.on(Socket.EVENT_CONNECT, connect);
        mSocket.connect();

    }

    /**
     * Runs on every connect, including reconnects. It sends the login, then detaches and
     * reattaches editorPublish, so that listener is registered once however often this fires.
     */
    Emitter.Listener connect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e("xxxx", "connect== ");
            mSocket.emit("login", CommonUtil.getUid(MvTemplateActivity.this));
            mSocket.off("editorPublish", editorPublish);
            mSocket.on("editorPublish", editorPublish);
        }
    };

    Emitter.Listener editorPublish = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Expects the first argument to be a String. An empty args array or another type
            // throws here.
            String mvInfo = (String) args[0];
            Log.e("xxxx", "editorPublish== " + mvInfo);
            // Code 33 carries the raw payload to whichever subscriber handles it. This activity's
            // own onMessageEvent ignores it.
            EventBus.getDefault().post(new MessageEvent(33, mvInfo));
        }
    };

    /**
     * The null checks let this run before either fragment exists. On the first pass through
     * onCreate it hides nothing.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        if (mvTemplateFragment != null) {
            transaction.hide(mvTemplateFragment);
        }
        if (mvWorkFragment != null) {
            transaction.hide(mvWorkFragment);
        }
    }

    /**
     * Hides both fragments and then shows the given one within one transaction.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.iv_back, R.id.ll_mv_home, R.id.ll_mv_work})
    public void onClick(View v) {
        // Each tab case updates the title, the tab bar, the shown fragment and both tab icons and
        // colours together. These must stay in step when a case is changed.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_mv_home:
                tv_title.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                switchFragment(mvTemplateFragment);
                tv_title.setText("模板中心");
                iv_mv_home.setImageResource(R.mipmap.icon_mv_mb_choose);
                tv_mv_home.setTextColor(getResources().getColor(R.color.home_select));
                iv_mv_work.setImageResource(R.mipmap.icon_mv_work_normal);
                tv_mv_work.setTextColor(getResources().getColor(R.color.gray_969696));

                break;

            case R.id.ll_mv_work:
                // A missing or empty SP_LOGIN value counts as logged out. In that case code 5 with
                // "fromHome" is posted and the tab does not change.
                String login = (String) SharedPreferencesUtils.getParam(MvTemplateActivity.this, "SP_LOGIN", "");
                if (TextUtils.isEmpty(login)) {
                    EventBus.getDefault().post(new MessageEvent(5, "fromHome"));
                    return;
                }
                // Releases any playing JCVideoPlayer video before the work tab is shown.
                JCVideoPlayer.releaseAllVideos();
                tv_title.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                switchFragment(mvWorkFragment);
                tv_title.setText("作品管理");
                iv_mv_home.setImageResource(R.mipmap.icon_mv_mb_normal);
                tv_mv_home.setTextColor(getResources().getColor(R.color.gray_969696));
                iv_mv_work.setImageResource(R.mipmap.icon_mv_work_choose);
                tv_mv_work.setTextColor(getResources().getColor(R.color.home_select));

                break;
        }
    }

    @Override
    public int setLayout() {
        // The layout resource this activity returns to BaseActivity through this override.
        return R.layout.activity_mv_template;
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the view updates are allowed. Code 30
     * switches to the work tab like the ll_mv_work click, but skips the login check and the video
     * release, then posts code 6.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 30) {
            tv_title.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            switchFragment(mvWorkFragment);
            tv_title.setText("作品管理");
            iv_mv_home.setImageResource(R.mipmap.icon_mv_mb_normal);
            tv_mv_home.setTextColor(getResources().getColor(R.color.gray_969696));
            iv_mv_work.setImageResource(R.mipmap.icon_mv_work_choose);
            tv_mv_work.setTextColor(getResources().getColor(R.color.home_select));
            EventBus.getDefault().post(new MessageEvent(6));
        }

    }

    @Override
    protected void onPause() {
        // Releasing videos before super.onPause stops playback whenever the activity pauses.
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from delivering to a destroyed
        // activity. Both socket listeners are removed as well, because the socket comes from App.
        EventBus.getDefault().unregister(this);
        mSocket.off(Socket.EVENT_CONNECT, connect);
        mSocket.off("editorPublish", editorPublish);
        super.onDestroy();
    }
}
