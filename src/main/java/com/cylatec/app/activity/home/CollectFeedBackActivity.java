/*
 * Lets the user write template feedback, attach up to five images and submit both. The adapter's
 * image list holds picked paths followed by an empty string that serves as the add tile while
 * fewer than five images are picked. Tapping that tile opens ChooseImageActivity, and the returned
 * paths arrive by activity result or by an EventBus event and are merged back under the same rule.
 * On confirm, each image gets its own upload token and upload, and a main-thread Handler counts
 * the successes and sends the feedback once the count equals the number of real images. A 40
 * second CountDownTimer bounds the whole submit, and its timeOver flag makes results that arrive
 * late be ignored.
 */
package com.cylatec.app.activity.home;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.adapter.FeedUploadAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.QiNiuTokenResult;
import com.cylatec.app.bean.result.QiNiuUpLoadResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UpLoadUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.GridLayoutManagerWrap;
import com.qiniu.android.http.ResponseInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vincent.videocompressor.VideoCompress;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 模板需求反馈
 */
public class CollectFeedBackActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_photo)
    RecyclerView rc_photo;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_photoNum)
    TextView tv_photoNum;
    @BindView(R.id.edt_question)
    EditText edt_question;
    private FeedUploadAdapter feedUploadAdapter;
    /**
     * Starts out holding only the add tile and is handed to the adapter at creation.
     */
    private List<String> imgList = new ArrayList<>();
    private static final int REQUEST_CHOOSE_IMG = 0;
    private String outputDir = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    private CountDownTimer countDownTimer;
    /**
     * Set when the submit timer runs out, and checked so that uploads and messages arriving after
     * the timeout do nothing.
     */
    private boolean timeOver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives image picks
        // only while this screen exists.
        EventBus.getDefault().register(this);
        tv_title.setText("模板需求反馈");
        // The empty entry is the add tile, and every other entry is an image path.
        imgList.add("");
        rc_photo.setLayoutManager(new GridLayoutManagerWrap(this, 3));
        feedUploadAdapter = new FeedUploadAdapter(this, imgList);
        rc_photo.setAdapter(feedUploadAdapter);
        feedUploadAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (CommonUtil.doubleClick())
                    return;
                // Only the empty add tile opens the picker; taps on picked images do nothing here.
                if (TextUtils.isEmpty(imgList.get(position))) {
                    RxPermissions rxPermissions = new RxPermissions(CollectFeedBackActivity.this);
                    rxPermissions.setLogging(true);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean grande) throws Exception {
                            if (grande) {
                                Intent intent = new Intent(CollectFeedBackActivity.this, ChooseImageActivity.class);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 0);
                                // The picker may return at most 6 minus the list size, and that
                                // size counts the tile. With two images plus the tile the size is
                                // 3, so it allows 3 more, which makes five in total.
                                if (imgList.contains("")) {
                                    intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 6 - imgList.size());
                                }
                                startActivityForResult(intent, REQUEST_CHOOSE_IMG);
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
                }
            }
        });
        feedUploadAdapter.setOnItemDeleteListener(new FeedUploadAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(List<String> list) {
                // Recomputes the counter from the adapter list size minus one, taking that one
                // entry as the add tile.
                tv_photoNum.setText((feedUploadAdapter.getImgUrlList().size()-1) + "/5");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // An empty question blocks the submit, so images alone are not enough.
                if (TextUtils.isEmpty(edt_question.getText().toString())) {
                    ToastUtil.mYToast("请输入反馈内容",R.mipmap.icon_notice_warning,2000);
                    return;
                }
                // Starts the whole submit, which uploads any images and then sends the feedback.
                qiNiuToken();
                break;
        }
    }

    private void compressVideo(String url) {
        String destPath = outputDir + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + ".mp4";

        VideoCompress.compressVideoLow(url, destPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onProgress(float percent) {
            }
        });
    }

    private void qiNiuToken() {
        LoadingUtil.showLoading(this);
        timeOver = false;
        // Each submit replaces countDownTimer with a new 40 second timer. If it runs out first, it
        // hides the loading, shows a timeout toast and sets timeOver to stop the later steps.
        countDownTimer = new CountDownTimer(40 * 1000, 1 * 1000) {
            @Override
            public void onTick(long l) {

            }

            public void onFinish() {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("上传超时", R.mipmap.icon_notice_fail, 2000);
                timeOver = true;
            }
        };
        countDownTimer.start();
        // This round's timer is kept so a failure callback can tell whether a newer submit has
        // since replaced countDownTimer.
        CountDownTimer timer = countDownTimer;
        List<String> qiNiuKey = new ArrayList<>();
        // More than one entry means at least one image besides the add tile; otherwise the
        // feedback goes out at once with no keys.
        if (feedUploadAdapter.getImgUrlList().size() > 1) {
            // A one-element array, so the anonymous upload callbacks can increment one shared
            // success count.
            int[] time = {0};
            for (int i = 0; i < feedUploadAdapter.getImgUrlList().size(); i++) {
                // The loop stops at the add tile, which sits last, so only real image paths are
                // uploaded.
                if ("".equals(feedUploadAdapter.getImgUrlList().get(i)) || timeOver) {
                    break;
                } else {
                    // Copied into an effectively final local, so the callbacks pick the image of
                    // this iteration.
                    int finalI = i;
                    // A fresh token is requested for every image, and each upload starts only
                    // after its token arrives, so the uploads can finish in any order.
                    NetRequestUtil.qiNiuToken(CommonUtil.getUid(this), CommonUtil.getToken(this), new BaseObserver<BaseResult<QiNiuTokenResult>>() {
                        @Override
                        public void onSuccess(BaseResult<QiNiuTokenResult> result) {
                            if (result != null && result.getData() != null) {
                                QiNiuTokenResult data = result.getData();
                                if (data != null && !TextUtils.isEmpty(data.getToken())) {
                                    String token = data.getToken();
                                    UpLoadUtil.upLoad(CollectFeedBackActivity.this, "feedBack", token, feedUploadAdapter.getImgUrlList().get(finalI), new UpLoadUtil.OnUploadListener() {
                                        @Override
                                        public void uploadSuccess(String key, ResponseInfo info, JSONObject res) {
                                            // Keys are appended in the order the uploads finish,
                                            // not in list order. The running count is posted to
                                            // handler, which decides when all are done.
                                            time[0]++;
                                            QiNiuUpLoadResult qiNiuTokenResult = new Gson().fromJson(res.toString(), QiNiuUpLoadResult.class);
                                            qiNiuKey.add(qiNiuTokenResult.getKey());
                                            Message message = handler.obtainMessage();
                                            message.what = 1;
                                            message.arg1 = time[0];
                                            message.obj = qiNiuKey;
                                            handler.sendMessage(message);
                                        }

                                        @Override
                                        public void uploadFailed(String key, ResponseInfo info, JSONObject res) {
                                            // A failure after the timeout, or one from an earlier
                                            // round whose timer has been replaced, is dropped so
                                            // it cannot cancel the current round's timer or hide
                                            // its loading.
                                            if (timeOver || timer != countDownTimer) {
                                                return;
                                            }
                                            cancelCountDown();
                                            LoadingUtil.hideLoading();
                                            ToastUtil.mYToast("上传失败", R.mipmap.icon_notice_fail, 2000);
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onFailure(String code, String errorMsg) {
                            // A token failure ends the round: the timer is cancelled and the
                            // loading hidden, with no toast.
                            cancelCountDown();
                            LoadingUtil.hideLoading();
                        }
                    });
                }
            }
        } else {
            feedBack(qiNiuKey);
        }
    }

    /**
     * 使用list存储图片七牛云key，初始化上传一次即时存入，然后index递加，如果需要上传key的index的值等于上传成功的次数，则表明已经全部上传成功
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with what 1 carry the success count in arg1 and the shared key list in obj;
            // after a timeout they are ignored.
            if (msg.what == 1 && !timeOver) {
                int time = msg.arg1;
                List<String> qiNiuKey = (List<String>) msg.obj;
                // The expected count leaves out the add tile. For [a, b, tile] the feedback is
                // sent when arg1 reaches 2, and for five images with no tile when it reaches 5.
                if (feedUploadAdapter.getImgUrlList().contains("")) {//说明要总数-1
                    if (feedUploadAdapter.getImgUrlList().size() - 1 == time) {
                        feedBack(qiNiuKey);
                    }
                } else {
                    if (feedUploadAdapter.getImgUrlList().size() == time) {
                        feedBack(qiNiuKey);
                    }
                }
            }
        }
    };

    private void feedBack(List<String> qiNiuKey) {
        // Stays empty when no images were uploaded, so the request carries an empty image string.
        String ids = "";
        if (qiNiuKey.size() > 0) {
            StringBuilder sb = new StringBuilder();
            boolean onceFlag = false;//控制只有第一次才不加上","
            for (String qiNiuKeyId : qiNiuKey) {
                if (onceFlag) {
                    sb.append(",");
                } else {
                    onceFlag = true;
                }
                // Each key is prefixed with the base taken from the cylatec.cdnUrl system
                // property, or the built-in default when it is unset. Keys k1 and k2 give
                // base+k1,base+k2.
                sb.append(System.getProperty("cylatec.cdnUrl", "https://cdn.example/") + qiNiuKeyId);
            }
            ids = sb.toString();
        }
        NetRequestUtil.collectionFeedback(CommonUtil.getUid(this), CommonUtil.getToken(this), edt_question.getText().toString(), ids, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("反馈成功", R.mipmap.icon_notice_success, 2000);
                finish();
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // On failure the timer is stopped and the loading hidden, and the text and images
                // stay in place for another try.
                cancelCountDown();
                LoadingUtil.hideLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data the list is left as it is.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CHOOSE_IMG:
                String extra = data.getStringExtra(ChooseImageActivity.INTENT_NAME_RESULT_IMAGEPATH);
                // The picker returns one path, or several joined by ';', and each is appended
                // after the current entries, the tile included.
                if (extra.contains(";")) {
                    String[] split = extra.split(";");
                    for (int i = 0; i < split.length; i++) {
                        feedUploadAdapter.getImgUrlList().add(split[i]);
                    }
                } else {
                    feedUploadAdapter.getImgUrlList().add(extra);
                }
                // More than five entries means five images plus the tile, so the tile is dropped
                // and the counter shows 5/5; otherwise the tile is moved back to the end. Example:
                // [a, tile] plus b and c becomes [a, tile, b, c], size 4, then [a, b, c, tile] and
                // 3/5.
                if (feedUploadAdapter.getImgUrlList().size() > 5) {
                    feedUploadAdapter.getImgUrlList().remove("");
                    tv_photoNum.setText((5 + "/5"));
                } else {
                    feedUploadAdapter.getImgUrlList().remove("");
                    feedUploadAdapter.getImgUrlList().add("");
                    tv_photoNum.setText((feedUploadAdapter.getImgUrlList().size()-1) + "/5");
                }
                feedUploadAdapter.notifyDataSetChanged();
                break;
        }
    }

    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        // From API 24 the configuration holds a locale list and its first entry is used; older
        // versions expose a single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }

        return sysLocale;
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 10:
                // Event code 10 carries picked paths in the same ';'-joined form as the picker
                // result, and they are merged under the same five-image rule.
                String imgUrl = (String) event.getBody();
                if (imgUrl.contains(";")) {
                    String[] split = imgUrl.split(";");
                    for (int i = 0; i < split.length; i++) {
                        feedUploadAdapter.getImgUrlList().add(split[i]);
                    }
                } else {
                    feedUploadAdapter.getImgUrlList().add(imgUrl);
                }
                if (feedUploadAdapter.getImgUrlList().size() > 5) {
                    feedUploadAdapter.getImgUrlList().remove("");
                    tv_photoNum.setText((5 + "/5"));
                } else {
                    feedUploadAdapter.getImgUrlList().remove("");
                    feedUploadAdapter.getImgUrlList().add("");
                    tv_photoNum.setText((feedUploadAdapter.getImgUrlList().size()-1) + "/5");
                }
                feedUploadAdapter.notifyDataSetChanged();
                // The picker screen is then finished, if its static instance is set, so the user
                // lands back here.
                if (ChooseImageActivity.instance != null) {
                    ChooseImageActivity.instance.finish();
                }
                break;
        }
    }

    private void cancelCountDown() {
        // countDownTimer is null before any submit and after onDestroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_collect_feedback;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering image events to this destroyed activity.
        // The pending submit timer is then cancelled so it cannot show a timeout toast later.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
