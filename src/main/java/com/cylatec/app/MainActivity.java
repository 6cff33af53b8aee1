package com.cylatec.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.activity.login.CodeLoginActivity;
import com.cylatec.app.base.App;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.Card10Result;
import com.cylatec.app.bean.result.UpdateResult;
import com.cylatec.app.fragment.HomeFragment;
import com.cylatec.app.fragment.MineFragment;
import com.cylatec.app.fragment.WorkFragment;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.widget.dialog.ShengDanTenQuanShowDialog;
import com.cylatec.app.widget.dialog.TenQuanShowDialog;
import com.cylatec.app.widget.dialog.UpdateDialog;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: hosts the Home, Works and Mine tabs in fl_content with one bottom entry per tab.
 * It handles the app-wide events no screen below it consumes: 5 (log in), 0 and 6 (logged out or
 * account cancelled: back to the home tab), 38 (a home page asked for: the home tab), 35
 * (coupon banner tapped: coupon pop-up) and 16 (back to the works list: the works tab). While a user is signed in it relays the socket's
 * "editorPublish" render progress onto EventBus as code 33, as MvTemplateActivity does.
 */
public class MainActivity extends BaseActivity {

    public static MainActivity instance;

    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.tv_mine)
    TextView tv_mine;

    private HomeFragment homeFragment;
    private WorkFragment workFragment;
    private MineFragment mineFragment;

    private Socket mSocket;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // SplashActivity stores the holiday theme; HomeFragment reads it from Constants.
        Constants.holiday = (String) SharedPreferencesUtils.getParam(this, "HOLIDAY", "");
        EventBus.getDefault().register(this);
        mSocket = ((App) getApplication()).getSocket();
        // All three tabs are added at once: the hidden ones still get their events (MineFragment
        // answers the coupon claim's 18 with 19, WorkFragment reloads on 2, 7, 8 ...).
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
            workFragment = (WorkFragment) getSupportFragmentManager().findFragmentByTag("work");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        }
        if (homeFragment == null || workFragment == null || mineFragment == null) {
            homeFragment = HomeFragment.newInstance("", "");
            workFragment = WorkFragment.newInstance("", "");
            mineFragment = MineFragment.newInstance("", "");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, homeFragment, "home")
                    .add(R.id.fl_content, workFragment, "work").add(R.id.fl_content, mineFragment, "mine").commitNow();
        }
        switchTab(0);
        if (isLogin()) {
            getCard10();
            connectSocket();
        }
        getVersion();
    }

    @OnClick({R.id.tv_home, R.id.tv_work, R.id.tv_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                switchTab(0);
                break;
            case R.id.tv_work:
                switchTab(1);
                break;
            case R.id.tv_mine:
                if (!isLogin()) {
                    oneKeyLogin();
                    return;
                }
                switchTab(2);
                // MineFragment shows its cached USERINFO; event 1 makes it load the current one.
                // The tab's transaction runs first, so a newly added MineFragment is registered.
                getSupportFragmentManager().executePendingTransactions();
                EventBus.getDefault().post(new MessageEvent(1));
                break;
        }
    }

    private void switchTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(homeFragment).hide(workFragment).hide(mineFragment);
        Fragment fragment = index == 0 ? homeFragment : index == 1 ? workFragment : mineFragment;
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        tv_home.setSelected(index == 0);
        tv_work.setSelected(index == 1);
        tv_mine.setSelected(index == 2);
    }

    private boolean isLogin() {
        return !TextUtils.isEmpty(CommonUtil.getUid(this)) && !TextUtils.isEmpty(CommonUtil.getToken(this));
    }

    /**
     * One-tap login needs the carrier's number-auth SDK, which this build does not have, so no
     * access token can be obtained for aliTelLogin: the SMS-code login screen opens instead.
     */
    public void oneKeyLogin() {
        startActivity(new Intent(this, CodeLoginActivity.class));
    }

    /**
     * Asks whether a coupon campaign is on and shows its pop-up (the Christmas one on that holiday).
     */
    private void getCard10() {
        NetRequestUtil.get10Quan(CommonUtil.getUid(this), CommonUtil.getToken(this), new BaseObserver<BaseResult<Card10Result>>() {
            @Override
            public void onSuccess(BaseResult<Card10Result> result) {
                Card10Result card10Result = result.getData();
                if (card10Result == null || !card10Result.isCard_10() || isFinishing()) {
                    return;
                }
                if ("christmas".equals(Constants.holiday)) {
                    new ShengDanTenQuanShowDialog(MainActivity.this, card10Result).show();
                } else {
                    new TenQuanShowDialog(MainActivity.this, card10Result).show();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

    /**
     * Offers the update when the backend names a version other than the installed one.
     */
    private void getVersion() {
        NetRequestUtil.getVersion(new BaseObserver<BaseResult<UpdateResult>>() {
            @Override
            public void onSuccess(BaseResult<UpdateResult> result) {
                UpdateResult updateResult = result.getData();
                if (updateResult == null || TextUtils.isEmpty(updateResult.getVersion()) || isFinishing()
                        || updateResult.getVersion().equals(CommonUtil.getVersionName(MainActivity.this))) {
                    return;
                }
                new UpdateDialog(MainActivity.this, updateResult).show();
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == 5) {
            oneKeyLogin();
        } else if (event.getCode() == 2) {
            connectSocket();
        } else if (event.getCode() == 0 || event.getCode() == 6 || event.getCode() == 38) {
            if (event.getCode() != 38) {
                leaveSocket();
            }
            // 38 (works list "create", coupon "use") also turns HomeFragment's pager to a page.
            switchTab(0);
        } else if (event.getCode() == 35) {
            getCard10();
        } else if (event.getCode() == 16) {
            // "Back to the works list": its senders finish their screens, the user lands here.
            switchTab(1);
        }
    }

    /** Connects the app's socket; once connected it logs the user in and listens for progress. */
    private void connectSocket() {
        // A new sign-in starts from a closed socket, so that its connect sends the new uid.
        leaveSocket();
        // The connect listener is attached before connect() so the first connect event is not
        // missed.
        mSocket.on(Socket.EVENT_CONNECT, connect);
        mSocket.connect();
    }

    /** Stops listening and disconnects (signed out, or the screen is gone). */
    private void leaveSocket() {
        mSocket.off(Socket.EVENT_CONNECT, connect);
        mSocket.off("editorPublish", editorPublish);
        mSocket.disconnect();
    }

    Emitter.Listener connect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e("xxxx", "connect== ");
            mSocket.emit("login", CommonUtil.getUid(MainActivity.this));
            mSocket.off("editorPublish", editorPublish);
            mSocket.on("editorPublish", editorPublish);
        }
    };

    Emitter.Listener editorPublish = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String mvInfo = (String) args[0];
            Log.e("xxxx", "editorPublish== " + mvInfo);
            EventBus.getDefault().post(new MessageEvent(33, mvInfo));
        }
    };

    @Override
    protected void onDestroy() {
        leaveSocket();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
