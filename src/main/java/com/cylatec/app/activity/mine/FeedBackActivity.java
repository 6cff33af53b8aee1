/*
 * Collects a feedback text and up to five images, uploads each image to Qiniu, then submits the
 * text with the joined image URLs. The image grid holds picked paths plus an empty-string "add"
 * slot; onActivityResult and onMessageEvent append paths and keep that slot last. The confirm
 * button calls qiNiuToken. It starts a 40-second timeout, then fetches a token and uploads each
 * image. Each upload success posts to the main-looper handler, which calls feedBack once the
 * success count equals the number of images. countDownTimer and timeOver are shared across these
 * callbacks so that late results from a timed-out or superseded submission are dropped.
 */
package com.cylatec.app.activity.mine;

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
import com.cylatec.app.activity.WebViewActivity;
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

public class FeedBackActivity extends BaseActivity {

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

    /**
     * Backing list handed to the adapter; an empty string in it marks the "add image" cell rather
     * than a path.
     */
    private List<String> imgList = new ArrayList<>();
    private FeedUploadAdapter feedUploadAdapter;
    private static final int REQUEST_CHOOSE_IMG = 0;
    /**
     * Set only by the timer's onFinish; upload callbacks check it so that results arriving after
     * the timeout are not counted.
     */
    private boolean timeOver;
    /**
     * Identifies the current submission: each call to qiNiuToken replaces it, and onDestroy sets
     * it to null, so callbacks comparing against their captured timer ignore stale runs.
     */
    private CountDownTimer countDownTimer;

    /**
     * Target directory for compressVideo output; the file name is appended directly to this path.
     */
    private String outputDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    @Override
    public int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        tv_title.setText("意见反馈");

        // Seeds the grid with only the add placeholder, so an empty form shows a single clickable
        // cell.
        imgList.add("");
        // Three columns per row.
        rc_photo.setLayoutManager(new GridLayoutManagerWrap(this, 3));
        feedUploadAdapter = new FeedUploadAdapter(this, imgList);
        rc_photo.setAdapter(feedUploadAdapter);

        // Only a tap on the placeholder cell (empty path) opens the picker; taps on existing
        // images do nothing here.
        feedUploadAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Drops rapid repeat taps so the permission request and picker are not launched
                // twice.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(imgList.get(position))) {
                    RxPermissions rxPermissions = new RxPermissions(FeedBackActivity.this);
                    rxPermissions.setLogging(true);
                    // Both storage permissions must be granted, because RxPermissions emits a
                    // single combined boolean; if either is denied, the user gets a toast instead.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        Intent cropImageIntent = new Intent(FeedBackActivity.this,
                                                ChooseImageActivity.class);
                                        cropImageIntent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 0);
                                        // The placeholder is present only while fewer than five
                                        // images are chosen; with n images plus the slot the list
                                        // size is n+1, so the cap sent is 6-(n+1)=5-n, e.g. 2
                                        // images gives a limit of 3.
                                        if (imgList.contains("")) {
                                            // When no placeholder exists this extra is not set,
                                            // which leaves the picker's own default limit in
                                            // effect.
                                            cropImageIntent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 6 - imgList.size());
                                        }

                                        startActivityForResult(cropImageIntent, REQUEST_CHOOSE_IMG);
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
            public void onDelete(List<String> imgPath) {

                // Subtracts one from the adapter list size so the add placeholder is not counted
                // in the "x/5" label.
                tv_photoNum.setText((feedUploadAdapter.getImgUrlList().size() - 1) + "/5");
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
                // Blocks submission when the text is empty; images alone are not enough.
                if (TextUtils.isEmpty(edt_question.getText().toString())) {
                    ToastUtil.mYToast("请输入反馈内容", R.mipmap.icon_notice_warning, 2000);
                    return;
                }

                // Starts the upload-then-submit chain; feedBack is reached from inside it, not
                // here.
                qiNiuToken();

                break;
        }
    }

    /**
     * Writes a low-quality copy named VID_<timestamp>.mp4 using the device locale for the date
     * format; all listener callbacks are empty, so nothing observes the result.
     */
    private void compressVideo(String videoPath) {
        VideoCompress.compressVideoLow(videoPath, outputDir + "VID_"
                        + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale())
                        .format(new Date()) + ".mp4",
                new VideoCompress.CompressListener() {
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

    /**
     * Each call starts a new submission: it shows loading, restarts the timeout and launches one
     * token request and upload per image. With no images it submits directly.
     */
    private void qiNiuToken() {
        LoadingUtil.showLoading(this);

        // Resets the flag so that a timeout from an earlier submission does not block this one.
        timeOver = false;
        // Cancels a still-running timer from a previous press so its onFinish cannot fire against
        // this attempt.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Single 40-second deadline for the whole batch; onTick is unused because only expiry
        // matters.
        countDownTimer = new CountDownTimer(40 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            // On expiry, hides loading and marks the run timed out, so in-flight upload callbacks
            // return without counting.
            @Override
            public void onFinish() {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("上传超时", R.mipmap.icon_notice_fail, 2000);
                timeOver = true;
            }
        };
        countDownTimer.start();
        // Captured copy lets each upload callback tell whether it still belongs to the latest
        // submission; a later press or onDestroy changes countDownTimer.
        final CountDownTimer timer = countDownTimer;

        // Collects uploaded keys in the order the uploads finish, which can differ from the grid
        // order; it is shared by all callbacks of this run.
        final List<String> qiNiuKey = new ArrayList<>();

        // A size above one means at least one real image, since one slot may be the placeholder;
        // otherwise feedBack runs with an empty key list.
        if (feedUploadAdapter.getImgUrlList().size() > 1) {
            // Array wrapper so the anonymous callbacks can increment a shared success counter.
            final int[] time = {0};
            // stops at the empty "add" placeholder or once the upload has timed out
            for (int i = 0; i < feedUploadAdapter.getImgUrlList().size()
                    && !"".equals(feedUploadAdapter.getImgUrlList().get(i)) && !timeOver; i++) {
                // Copies the loop index into a final local for use inside the asynchronous
                // callback.
                final int num = i;
                // Requests a separate upload token for every image rather than one token per
                // batch.
                NetRequestUtil.qiNiuToken(CommonUtil.getUid(this), CommonUtil.getToken(this), new BaseObserver<BaseResult<QiNiuTokenResult>>() {
                    @Override
                    public void onSuccess(BaseResult<QiNiuTokenResult> baseResult) {
                        // A missing body or token silently stops this image, so the success count
                        // never reaches the total and only the 40-second timeout ends the loading
                        // state.
                        if (baseResult == null || baseResult.getData() == null) {
                            return;
                        }
                        QiNiuTokenResult result = baseResult.getData();
                        if (result == null || TextUtils.isEmpty(result.getToken())) {
                            return;
                        }
                        String token = result.getToken();

                        // Uploads the local path under the "feedBack" prefix; the path is read
                        // again at callback time, so the list must not change while uploads run.
                        UpLoadUtil.upLoad(FeedBackActivity.this, "feedBack", token, feedUploadAdapter.getImgUrlList().get(num), new UpLoadUtil.OnUploadListener() {
                            @Override
                            public void uploadSuccess(String key, ResponseInfo info, JSONObject response) {
                                // Drops results from a timed-out run or from a submission that has
                                // since been replaced.
                                if (timeOver || timer != countDownTimer) {
                                    return;
                                }
                                // Counts the success before posting, so the handler sees a count
                                // that includes this image, e.g. the third of three uploads posts
                                // arg1=3.
                                time[0]++;
                                Gson gson = new Gson();
                                QiNiuUpLoadResult uploadResult = gson.fromJson(response.toString(), QiNiuUpLoadResult.class);
                                // Parses the upload response and keeps only its key; the CDN
                                // prefix is added later in feedBack.
                                qiNiuKey.add(uploadResult.getKey());
                                // Hands the completion check to the main-thread handler together
                                // with the running count and the shared key list.
                                Message message = handler.obtainMessage();
                                message.what = 1;
                                message.arg1 = time[0];
                                message.obj = qiNiuKey;
                                handler.sendMessage(message);
                            }

                            @Override
                            public void uploadFailed(String key, ResponseInfo info, JSONObject response) {
                                if (timeOver || timer != countDownTimer) {
                                    return;
                                }
                                // One failed upload ends the whole submission: the timer is
                                // stopped and loading hidden, and the uploads that succeeded are
                                // not submitted.
                                countDownTimer.cancel();
                                LoadingUtil.hideLoading();
                                ToastUtil.mYToast("上传失败", R.mipmap.icon_notice_fail, 2000);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A token request failure stops the timeout and hides loading without a
                        // toast; other images of the same run may still upload.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        LoadingUtil.hideLoading();
                    }
                });
            }
        } else {
            feedBack(qiNiuKey);
        }
    }

    /**
     * Bound to the main looper, so the completion check and feedBack run on the UI thread whatever
     * thread posted the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what==1, the upload-success message, is handled.
            if (msg.what == 1) {
                int time = msg.arg1;
                List<String> qiNiuKey = (List<String>) msg.obj;

                // The image count is size-1 when the placeholder is present and size when it is
                // not (all five chosen). For example, 3 images plus the slot gives size 4, so the
                // third success triggers submission.
                if (feedUploadAdapter.getImgUrlList().contains("")) {
                    // Only the message whose count equals the image total submits, so feedBack
                    // runs once per fully successful batch.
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

    /**
     * Builds a comma-separated URL string from the upload keys and posts it with the text and
     * screen DPI. On success it closes related screens and opens the feedback list.
     */
    private void feedBack(List<String> qiNiuKey) {

        String uploadUrl = "";
        // An empty key list leaves uploadUrl as "", which is what a text-only submission sends.
        if (qiNiuKey.size() > 0) {
            StringBuilder builder = new StringBuilder();

            // The flag suppresses the comma before the first entry, so keys a and b give
            // "<prefix>a,<prefix>b".
            boolean isFirst = false;
            for (String s : qiNiuKey) {
                if (!isFirst) {
                    isFirst = true;
                } else {
                    builder.append(",");
                }
                // The prefix comes from the system property cylatec.cdnUrl when it is set,
                // otherwise from the built-in default.
                builder.append(System.getProperty("cylatec.cdnUrl", "https://h5cdn.example/") + s);
            }
            uploadUrl = builder.toString();
        }

        // Sends the user id, the session token, the feedback text, the joined URLs and the device
        // DPI as a string.
        NetRequestUtil.feedback(CommonUtil.getUid(this),
                CommonUtil.getToken(this),
                edt_question.getText().toString(),
                uploadUrl,
                String.valueOf(CommonUtil.getPhoneDPI(this)),
                new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> baseResult) {
                        LoadingUtil.hideLoading();

                        ToastUtil.mYToast("反馈成功", R.mipmap.icon_notice_success, 2000);

                        // Closes the help and web screens if they are still open, so going back
                        // after submitting does not return to them.
                        if (HelpCenterActivity.instance != null) {
                            HelpCenterActivity.instance.finish();
                        }

                        if (WebViewActivity.instance != null) {
                            WebViewActivity.instance.finish();
                        }

                        // Opens the list screen only when none exists; an existing one reloads
                        // page 1 in its own onResume when it is shown again.
                        if (FeedBackListActivity.instance == null) {
                            Intent intent = new Intent(FeedBackActivity.this, FeedBackListActivity.class);
                            startActivity(intent);
                        }

                        // Finishing is left to the end so the list screen can be started from this
                        // activity first.
                        finish();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On submit failure the timeout is stopped and loading hidden, but no
                        // message is shown and the form stays filled in for another try.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        LoadingUtil.hideLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return no data, so the image list is left unchanged.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CHOOSE_IMG:
                // The picker returns one path or several paths joined by ';', and each is appended
                // after the existing entries.
                String imgPath = data.getStringExtra(ChooseImageActivity.INTENT_NAME_RESULT_IMAGEPATH);
                // A multi-selection string is split on ';' and each part appended in order.
                if (imgPath.contains(";")) {
                    String[] split = imgPath.split(";");
                    for (int i = 0; i < split.length; i++) {
                        feedUploadAdapter.getImgUrlList().add(split[i]);
                    }
                } else {
                    feedUploadAdapter.getImgUrlList().add(imgPath);
                }

                // More than five entries after appending means five images plus the placeholder,
                // so the slot is removed and the grid is full.
                if (feedUploadAdapter.getImgUrlList().size() > 5) {
                    feedUploadAdapter.getImgUrlList().remove("");
                    tv_photoNum.setText("5/5");
                } else {
                    // Moves the placeholder to the end: with [""] plus a and b the list becomes
                    // [a,b,""], and the label reads 2/5.
                    feedUploadAdapter.getImgUrlList().remove("");
                    feedUploadAdapter.getImgUrlList().add("");
                    tv_photoNum.setText((feedUploadAdapter.getImgUrlList().size() - 1) + "/5");
                }
                feedUploadAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the primary configured locale, using the locale list on API 24 and later and the
     * single locale field before that.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        // Configuration.getLocales exists only from API 24, hence the version branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }

        return sysLocale;
    }

    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    /**
     * Receives picked images posted through EventBus on the main thread; this path gives the same
     * list handling as onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 10 carries a String body of one or more ';'-joined paths; other codes are ignored.
        if (messageEvent.getCode() == 10) {
            String imgPath = (String) messageEvent.getBody();

            if (imgPath.contains(";")) {
                String[] split = imgPath.split(";");
                for (int i = 0; i < split.length; i++) {
                    feedUploadAdapter.getImgUrlList().add(split[i]);
                }
            } else {
                feedUploadAdapter.getImgUrlList().add(imgPath);
            }

            if (feedUploadAdapter.getImgUrlList().size() > 5) {
                feedUploadAdapter.getImgUrlList().remove("");
                tv_photoNum.setText("5/5");
            } else {
                feedUploadAdapter.getImgUrlList().remove("");
                feedUploadAdapter.getImgUrlList().add("");
                tv_photoNum.setText((feedUploadAdapter.getImgUrlList().size() - 1) + "/5");
            }
            feedUploadAdapter.notifyDataSetChanged();

            // Closes the picker from here, because on this path the images arrive as an event
            // instead of through an activity result.
            if (ChooseImageActivity.instance != null) {
                ChooseImageActivity.instance.finish();
            }
        }
    }

    /**
     * Unregisters from EventBus and stops the timeout; setting countDownTimer to null also makes
     * any late upload callback fail its timer check and return.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
