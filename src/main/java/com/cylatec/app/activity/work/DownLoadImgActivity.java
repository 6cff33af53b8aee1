/*
 * Downloads an image from the URL in the intent, decodes it, saves it through
 * CommonUtil.saveImage, shows it and keeps it for sharing. The right-hand title button asks the
 * server to build the image again for workId. If that reply already has a URL, the image is
 * downloaded at once. Otherwise a 40-second timer polls checkDownImg with the returned id until a
 * URL arrives or time runs out. The countDownTimer field is shared by that request, the poll and
 * onDestroy, which cancels it.
 */
package com.cylatec.app.activity.work;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.DownImgResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ShareUtils;
import com.cylatec.app.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownLoadImgActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    private String imgUrl;
    private String workId;
    /**
     * Last decoded bitmap. The share buttons do nothing while it is null, as before the first
     * download completes.
     */
    private Bitmap result;
    /**
     * Non-null only while a poll for a rebuilt image is running.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("保存图片到相册");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("重新下载");
        tv_right.setTextColor(getResources().getColor(R.color.changjing_text));
        if (getIntent() != null) {
            imgUrl = getIntent().getStringExtra("imgUrl");
            workId = getIntent().getStringExtra("workId");
        }
        // Hidden again by onComplete or onError of the download.
        LoadingUtil.showLoading(this);
        downLoadImg(imgUrl);
    }

    private void downLoadImg(String imgUrl) {
        NetRequestUtil.downLoadImg(imgUrl, new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                InputStream inputStream = responseBody.byteStream();
                // decodeStream returns null when the bytes are not a decodable image, and that
                // null is still stored in result and passed on.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                result = bitmap;
                // 图片自动保存到相册
                CommonUtil.saveImage(DownLoadImgActivity.this, bitmap);
                // Null-checked because unbind nulls this field.
                if (iv_img != null)
                    iv_img.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("下载超时,请重试", R.mipmap.icon_notice_fail, 2000);
            }

            @Override
            public void onComplete() {
                // Hiding happens here, after the stream ends, rather than in onNext.
                LoadingUtil.hideLoading();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_down_img;
    }

    @Override
    protected void onDestroy() {
        // Stops any running poll so no checkDownImg request is sent after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_shareWx, R.id.ll_circle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                downLongImg(workId);
                break;
            case R.id.ll_shareWx:
                if (result != null) {
                    // The strings "1" and "2" select the two share targets handled by
                    // ShareUtils.shareBitmapToWX.
                    ShareUtils.shareBitmapToWX(result, "1");
                }
                break;
            case R.id.ll_circle:
                if (result != null) {
                    ShareUtils.shareBitmapToWX(result, "2");
                }
                break;

        }
    }

    /**
     * 下载/重新下载 长图
     */
    private void downLongImg(String workId) {
        LoadingUtil.showLoading(this);
        // "reDown" and "androidApp" are fixed arguments of this request. Loading stays visible
        // until a download ends, the poll times out or a request fails.
        NetRequestUtil.downLongImg(CommonUtil.getUid(this), CommonUtil.getToken(this), workId, "reDown", "androidApp", new BaseObserver<BaseResult<DownImgResult>>() {
            @Override
            public void onSuccess(BaseResult<DownImgResult> result) {
                if (result != null && result.getData() != null) {
                    DownImgResult downImgResult = result.getData();
                    if (!TextUtils.isEmpty(downImgResult.getUrl())) {
                        downLoadImg(downImgResult.getUrl());
                    } else {
                        final String downId = downImgResult.getId();
                        // Cancels an earlier poll so repeated taps leave only one timer running.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new CountDownTimer(40000, 1000) {
                            @Override
                            public void onTick(long l) {
                                // onTick receives milliseconds left and the timer ticks about once
                                // a second, so a poll is sent roughly every 3 seconds. For
                                // example, 36000 ms left gives 36 and a poll, while 35000 gives 35
                                // and none.
                                if ((l / 1000) % 3 == 0) {
                                    checkDownImg(downId);
                                }
                            }

                            @Override
                            public void onFinish() {
                                LoadingUtil.hideLoading();
                                ToastUtil.mYToast("下载超时,请重试", R.mipmap.icon_notice_fail, 2000);
                                // Cleared so a later tap or onDestroy does not act on a finished
                                // timer.
                                countDownTimer = null;
                            }
                        }.start();
                    }
                } else {
                    LoadingUtil.hideLoading();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * 查询下载结果
     */
    private void checkDownImg(String downId) {
        NetRequestUtil.checkDownImg(CommonUtil.getUid(this), CommonUtil.getToken(this), downId, new BaseObserver<BaseResult<DownImgResult>>() {
            @Override
            public void onSuccess(BaseResult<DownImgResult> result) {
                // A reply without data leaves the timer running, so the next poll tries again.
                if (result == null || result.getData() == null) {
                    return;
                }
                String url = result.getData().getUrl();
                // An empty URL means the image is not ready yet, and the timer keeps polling.
                if (!TextUtils.isEmpty(url)) {
                    // Polling stops before the download so later ticks cannot start a second
                    // download.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    downLoadImg(url);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // Hides the loading indicator, but a running timer keeps polling.
                LoadingUtil.hideLoading();
            }
        });
    }
}
