/*
 * Shows and edits the signed-in user's avatar and nickname, starting from values passed as intent
 * extras. A nickname edit goes straight to setUserInfo. A new avatar goes from camera or gallery
 * through a crop and an upload, and setUserInfo then records the resulting address. The crop
 * starts from onActivityResult for camera shots or from an EventBus event with code 10 carrying a
 * path. The cropped image returns as a local imgCutSuccess broadcast that triggers the upload. The
 * EventBus and broadcast registrations made in onCreate are released in onDestroy.
 */
package com.cylatec.app.activity.mine;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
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
import com.cylatec.app.widget.dialog.GetPhotoDialog;
import com.cylatec.app.widget.dialog.TextEditDialog;
import com.qiniu.android.http.ResponseInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GeRenInfoActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    /**
     * Initial profile values read from the launching intent. Wherever a label is needed, phone
     * stands in for an empty nickName.
     */
    private String nickName;
    private String headImgUrl;
    private String phone;
    /**
     * Fixed camera output path, set in onCreate. requestCamera recreates this file and
     * onActivityResult crops from it, so both depend on the same value.
     */
    private String filePath;


    /**
     * Request code matched in onActivityResult to recognise the camera's return.
     */
    public static final int TAKE_PHOTO = 1;
    /**
     * URI handed to the camera as its output target. It is a content URI from API 24 and a file
     * URI below that.
     */
    private Uri imageUri;
    private LocalBroadcastManager localBroadcastManager;
    private MyBroadcastReceiver broadcastReceiver;

    @Override
    public int setLayout() {
        return R.layout.activity_geren_info;
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("个人信息");
        // Registering here lets onMessageEvent receive code-10 events carrying an image path to
        // crop. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            nickName = getIntent().getStringExtra("nickName");
            headImgUrl = getIntent().getStringExtra("headImgUrl");
            phone = getIntent().getStringExtra("phone");
        }

        Glide.with(this).load(headImgUrl)
                .placeholder(R.mipmap.icon_default_head)
                .into(iv_head);
        // Shows phone when nickName is null or empty.
        if (TextUtils.isEmpty(nickName)) {
            tv_nickName.setText("" + phone);
        } else {
            tv_nickName.setText("" + nickName);
        }

        // The receiver listens inside this app only, for the imgCutSuccess action, whose extra
        // cutImgPath holds the cropped file path.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("imgCutSuccess");
        localBroadcastManager.registerReceiver(broadcastReceiver, filter);
        // The file name is constant, so each camera shot reuses and overwrites head_img.jpg in the
        // directory returned by getDiskCacheDir.
        filePath = CommonUtil.getDiskCacheDir(this) + "/head_img.jpg";
    }

    @OnClick({R.id.iv_back, R.id.ll_editHead, R.id.ll_nickName})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_editHead) {
            //修改头像
            GetPhotoDialog getPhotoDialog = new GetPhotoDialog(GeRenInfoActivity.this);
            getPhotoDialog.show();
            // The listener is attached after show(). Both choices ask for permissions and dismiss
            // the dialog only when the request succeeds.
            getPhotoDialog.setOnPhotoChooseClickListener(new GetPhotoDialog.OnPhotoChooseClickListener() {
                @Override
                public void onTakeClick() {
                    RxPermissions rxPermissions = new RxPermissions(GeRenInfoActivity.this);
                    rxPermissions.setLogging(true);
                    // RxPermissions emits one Boolean that is true only when every listed
                    // permission is granted. A refusal leaves the dialog open and shows a toast.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                getPhotoDialog.dismiss();
                                requestCamera();
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
                }

                @Override
                public void onXiangCeClick() {
                    RxPermissions rxPermissions = new RxPermissions(GeRenInfoActivity.this);
                    rxPermissions.setLogging(true);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                getPhotoDialog.dismiss();
                                // Started with startActivity, not for a result, so no pick arrives
                                // through onActivityResult. The maximum image count is 1.
                                Intent intent = new Intent(GeRenInfoActivity.this, ChooseImageActivity.class);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                                startActivity(intent);
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
                }
            });

        } else if (id == R.id.ll_nickName) {
            //修改昵称
            TextEditDialog textEditDialog = new TextEditDialog(GeRenInfoActivity.this, 20);
            textEditDialog.show();

            // The dialog is prefilled with the current nickname, or with the phone if there is
            // none.
            if (TextUtils.isEmpty(nickName)) {
                textEditDialog.setText("" + phone);
            } else {
                textEditDialog.setText("" + nickName);
            }
            textEditDialog.setOnConfirmClickListener(new TextEditDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm(String text) {
                    // An empty headimg makes setUserInfo's success path leave the avatar
                    // untouched, so only the nickname label changes.
                    setUserInfo("", text);
                }
            });
        }
    }


    /**
     * On imgCutSuccess, closes the picker screen if its static instance is still open. It then
     * compresses the cropped image and starts the upload. A null compressed file ends the flow
     * with no message.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("imgCutSuccess".equals(intent.getAction())) {
                if (ChooseImageActivity.instance != null) {
                    ChooseImageActivity.instance.finish();
                }

                //图片裁剪成功后广播接收
                File file = CommonUtil.getComPressFile(context, false, false, intent.getStringExtra("cutImgPath"));
                if (null != file) {
                    upLoadImgAndGetHttpPath(file.getAbsolutePath());
                }

            }
        }
    }


    private void requestCamera() {
        File file = new File(filePath);
        try {
            // Parent directories are created first because createNewFile throws when they are
            // missing.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Deleting any earlier shot makes createNewFile produce a fresh empty file, since it
            // does nothing when the file already exists.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();

            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(this, "com.cylatec.app.fileprovider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }

            //启动相机程序
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, TAKE_PHOTO);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only TAKE_PHOTO is matched. A cancelled camera result does nothing, and UCrop's own
        // result is not handled here. This screen learns of the crop only through the
        // imgCutSuccess broadcast.
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    //裁剪拍摄的照片
                    try {
                        UCrop.Options options = CommonUtil.getUCropOption(200f, 200f);
                        // Crops the camera file into a new .jpeg in the cache directory, named by
                        // getCreateFileName with an IMG_ prefix.
                        UCrop.of(Uri.fromFile(new File(filePath)), Uri.fromFile(new File(CommonUtil.getDiskCacheDir(this), CommonUtil.getCreateFileName("IMG_") + ".jpeg"))).withOptions(options).startAnimationActivity(this, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 10 carries an image path as its body and starts a crop with the same options as for
        // camera shots. Every other code is ignored.
        switch (messageEvent.getCode()) {
            case 10:
                String path = (String) messageEvent.getBody();
                //裁剪图片
                UCrop.Options options = CommonUtil.getUCropOption(200f, 200f);
                UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(CommonUtil.getDiskCacheDir(this), CommonUtil.getCreateFileName("IMG_") + ".jpeg"))).withOptions(options).startAnimationActivity(this, 0);
                break;
            default:
                break;
        }
    }


    /**
     * Bound to the main looper, so setUserInfo and its view updates run on the main thread
     * whichever thread posts the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //用七牛返回的key拼出头像地址
                    String key = (String) msg.obj;
                    // The avatar address is the base read from the cylatec.cdnUrl system property
                    // (or the built-in default) followed directly by the key. For example, base B
                    // and key k give Bk, so the base must end with a slash.
                    String imgUrl = System.getProperty("cylatec.cdnUrl", "https://h5cdn.example/") + key;
                    // An empty nickname argument means only the avatar changes on success.
                    setUserInfo(imgUrl, "");
                    break;
            }
        }
    };

    /**
     * 要上传的图片地址
     *
     * @param cutPath
     */
    private void upLoadImgAndGetHttpPath(final String cutPath) {
        // This loading indicator is hidden by the failure paths or by setUserInfo's callbacks.
        LoadingUtil.showLoading(this);
        // Runs in two steps: fetch an upload token using the stored uid and login token, then
        // upload the file with that token.
        NetRequestUtil.qiNiuToken(CommonUtil.getUid(this), CommonUtil.getToken(this), new BaseObserver<BaseResult<QiNiuTokenResult>>() {
            @Override
            public void onSuccess(BaseResult<QiNiuTokenResult> result) {
                // A null result, null data or empty token all fall through to the shared failure
                // toast below.
                if (result != null && result.getData() != null) {
                    QiNiuTokenResult data = result.getData();
                    if (data != null && !TextUtils.isEmpty(data.getToken())) {
                        //七牛云token
                        String token = data.getToken();
                        // The token is used only when non-empty. Otherwise the flow stops with an
                        // upload failure notice.
                        UpLoadUtil.upLoad(GeRenInfoActivity.this, "editorTempCustomPic", token, cutPath, new UpLoadUtil.OnUploadListener() {
                            @Override
                            public void uploadSuccess(String key, ResponseInfo info, JSONObject response) {
                                // The key comes from the response JSON parsed with Gson, not from
                                // the callback's key argument.
                                QiNiuUpLoadResult qiNiuUpLoadResult = new Gson().fromJson(response.toString(), QiNiuUpLoadResult.class);
                                Message message = handler.obtainMessage();
                                message.what = 1;
                                message.obj = qiNiuUpLoadResult.getKey();
                                handler.sendMessage(message);
                            }

                            @Override
                            public void uploadFailed(String key, ResponseInfo info, JSONObject response) {
                                LoadingUtil.hideLoading();
                                ToastUtil.mYToast("上传失败", R.mipmap.icon_notice_fail, 2000);
                            }
                        });
                        // Returning here keeps the failure toast below from showing once an upload
                        // has started.
                        return;
                    }
                }
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("上传失败", R.mipmap.icon_notice_fail, 2000);
            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
            }
        });
    }


    /**
     * 设置用户信息
     *
     * @param headimg
     * @param wx_name
     */
    private void setUserInfo(final String headimg, final String wx_name) {
        NetRequestUtil.setUserInfo(CommonUtil.getUid(this), CommonUtil.getToken(this),
                headimg, wx_name, new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> result) {
                        LoadingUtil.hideLoading();
                        if (!TextUtils.isEmpty(headimg)) {
                            Glide.with(GeRenInfoActivity.this).load(headimg).placeholder(R.mipmap.icon_default_head).into(iv_head);
                        }

                        if (!TextUtils.isEmpty(wx_name)) {
                            tv_nickName.setText(wx_name);
                        }

                        ToastUtil.mYToast("修改成功", R.mipmap.icon_notice_success, 2000);
                        //修改成功后发出消息
                        EventBus.getDefault().post(new MessageEvent(1));
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        LoadingUtil.hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers before super.onDestroy, so no broadcast or event reaches a
        // destroyed activity.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
