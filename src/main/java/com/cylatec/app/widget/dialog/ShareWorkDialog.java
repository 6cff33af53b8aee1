/*
 * Runs a bottom-anchored share sheet for one work, letting the user edit a share title and
 * description under weighted length limits, change the cover image, and send the result to share
 * channels or the clipboard. Each accepted text edit and each new cover is saved through
 * updateShareMsg, which then posts a code-11 MessageEvent on EventBus. A new cover takes several
 * steps: storage permission, the image picker, a code-10 MessageEvent carrying the local path,
 * UCrop, an "imgCutSuccess" local broadcast carrying the cropped path, compression, a token fetch
 * and an upload. The upload key returns through the main-looper handler, which rebuilds imgUrl.
 * The EventBus subscription and the broadcast receiver are created during construction and
 * released together in the dismiss listener.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.StringBean;
import com.cylatec.app.bean.WorkSceneUpdateInfo;
import com.cylatec.app.bean.result.GetInvitation1Result;
import com.cylatec.app.bean.result.QiNiuTokenResult;
import com.cylatec.app.bean.result.QiNiuUpLoadResult;
import com.cylatec.app.bean.result.ShareMsgResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.PlatformUtil;
import com.cylatec.app.util.ShareUtils;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.util.UpLoadUtil;
import com.qiniu.android.http.ResponseInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Both constructors register with EventBus and the local broadcast manager, and the dismiss
 * listener set in initView undoes both, so this object stays reachable until dismiss() runs.
 */
public class ShareWorkDialog extends Dialog implements View.OnClickListener {
    private FragmentActivity context;
    private String domain;
    private String scenecode;
    private EditText edt_title;
    private EditText edt_des;
    private TextView tv_desNum;
    /**
     * Cursor start captured in beforeTextChanged; onTextChanged compares it with the new cursor to
     * find the span just inserted.
     */
    private int desSelectIndexBefore;
    private int titleSelectIndexBefore;
    private ImageView iv_thumb;
    /**
     * Must hold a decimal integer, because the save callback converts it with Integer.valueOf.
     */
    private String workId;
    private ShareMsgResult shareMsgResult;
    /**
     * Set only by the first constructor; when it is non-empty it takes priority over the
     * domain/scenecode link for every share and for the copy button.
     */
    private String shareUrl;
    private MyBroadcastReceiver broadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Index of the next cached description to show; getInvitation1 sets it to 1 after showing item
     * 0.
     */
    private int inviteClickNum = 0;
    /**
     * Cover URL used both in the save request and in every share; it starts as the server's wximg
     * and is replaced after each successful upload.
     */
    private String imgUrl;

    public ShareWorkDialog(FragmentActivity context, String shareUrl, ShareMsgResult shareMsgResult, String workId) {
        super(context, R.style.dialog);
        this.context = context;
        this.shareMsgResult = shareMsgResult;
        this.workId = workId;
        this.shareUrl = shareUrl;
        // Registration comes before initView so that a code-10 event is never missed once the
        // dialog exists; the matching unregister is in the dismiss listener.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Same setup as the other constructor, but shareUrl stays null, so the share link is built
     * from domain and scenecode.
     */
    public ShareWorkDialog(FragmentActivity context, String domain, String scenecode, ShareMsgResult shareMsgResult, String workId) {
        super(context, R.style.dialog);
        this.context = context;
        this.domain = domain;
        this.scenecode = scenecode;
        this.shareMsgResult = shareMsgResult;
        this.workId = workId;
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Bound to the main looper, so the Glide load and the save request run on the UI thread
     * whatever thread delivered the upload result.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String key = (String) msg.obj;
                // The CDN base comes from the system property "cylatec.cdnUrl", falling back to
                // the literal default, and the uploaded key (with its thumbnail query) is appended
                // directly to it.
                imgUrl = System.getProperty("cylatec.cdnUrl", "https://cdn.example/") + key;
                if (context != null && imgUrl != null && iv_thumb != null)
                    Glide.with(context).load(imgUrl).into(iv_thumb);
                // Saving here both persists the new cover and, through its callbacks, hides the
                // loading indicator shown at the start of the upload.
                updateShareMsg();
            }
        }
    };

    /**
     * Fetches an upload token, uploads the compressed file under "editorTempCustomPic", then hands
     * the key to the handler. The loading indicator shown here is hidden by the failure paths or by
     * the updateShareMsg callbacks.
     */
    private void upLoadImgAndGetHttpPath(String cutPath) {
        // The indicator is shown only while the activity is alive; the hide calls run
        // unconditionally, whether or not it was shown.
        if (context != null && !context.isFinishing()) LoadingUtil.showLoading(context);
        NetRequestUtil.qiNiuToken(CommonUtil.getUid(context), CommonUtil.getToken(context)
                , new BaseObserver<BaseResult<QiNiuTokenResult>>() {
                    @Override
                    public void onSuccess(BaseResult<QiNiuTokenResult> result) {
                        if (result != null && result.getData() != null) {
                            QiNiuTokenResult data = result.getData();
                            if (data != null && !TextUtils.isEmpty(data.getToken())) {
                                String token = data.getToken();
                                //cutPath为压缩后的图片路径
                                UpLoadUtil.upLoad(context, "editorTempCustomPic", token, cutPath, new UpLoadUtil.OnUploadListener() {
                                    @Override
                                    public void uploadSuccess(String key, ResponseInfo info, JSONObject res) {
                                        //上传七牛图片接口成功
                                        QiNiuUpLoadResult qiNiuUpLoadResult = new Gson().fromJson(res.toString(), QiNiuUpLoadResult.class);
                                        // Reuses a pooled Message; what = 1 is the only code the
                                        // handler acts on.
                                        Message message = handler.obtainMessage();
                                        message.what = 1;
                                        // The format gives "?imageMogr2/thumbnail/255x255!", so
                                        // the stored URL requests a fixed 255x255 thumbnail of the
                                        // uploaded image.
                                        message.obj = qiNiuUpLoadResult.getKey() + String.format("?imageMogr2/thumbnail/%dx%d!", 255, 255);
                                        handler.sendMessage(message);
                                    }

                                    @Override
                                    public void uploadFailed(String key, ResponseInfo info, JSONObject res) {
                                        //上传七牛图片接口失败
                                        LoadingUtil.hideLoading();
                                        ToastUtil.mYToast("上传失败", R.mipmap.icon_notice_fail, 2000);
                                    }
                                });
                                // Returning here keeps the token-success path from also reaching
                                // the failure toast below.
                                return;
                            }

                        }
                        // Reached when the result, its data or the token is empty: the indicator
                        // is hidden and an upload failure is reported.
                        LoadingUtil.hideLoading();
                        ToastUtil.mYToast("上传失败", R.mipmap.icon_notice_fail, 2000);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A failed token request only hides the indicator and shows no toast.
                        LoadingUtil.hideLoading();
                    }
                });
    }

    /**
     * Order matters: the receiver is registered first, then the content view is set so that
     * getWindow() has a decor to size, and the initial texts are filled in before the watchers are
     * attached so that prefilling does not send a save request.
     */
    private void initView() {
        //初始化广播接收者,接收页面之间广播实现数据传递
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // The receiver only reacts to the "imgCutSuccess" action added to the filter below.
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("imgCutSuccess");
        //注册广播接收者
        localBroadcastManager.registerReceiver(broadcastReceiver, myIntentFilter);

        View contentView = LayoutInflater.from(context).inflate(R.layout.share_work, null);
        setContentView(contentView);

        edt_title = contentView.findViewById(R.id.edt_title);
        edt_des = contentView.findViewById(R.id.edt_des);
        TextView tv_titleNum = contentView.findViewById(R.id.tv_titleNum);
        tv_desNum = contentView.findViewById(R.id.tv_desNum);

        ImageView chose = contentView.findViewById(R.id.iv_chose);
        LinearLayout ll_wx = contentView.findViewById(R.id.share_weixin);
        LinearLayout ll_pyq = contentView.findViewById(R.id.share_penyouquan);
        LinearLayout ll_qq = contentView.findViewById(R.id.share_qq);
        LinearLayout ll_kj = contentView.findViewById(R.id.share_zone);
        LinearLayout share_copy = contentView.findViewById(R.id.share_copy);
        LinearLayout share_weibo = contentView.findViewById(R.id.share_weibo);
        //更换分享描述
        LinearLayout ll_changeText = contentView.findViewById(R.id.ll_changeText);
        //更换封面
        TextView tv_fengMian = contentView.findViewById(R.id.tv_fengMian);

        iv_thumb = contentView.findViewById(R.id.iv_thumb);

        // Full width, height fitted to the content and gravity at the bottom make the dialog
        // appear as a bottom sheet.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //窗口宽度填充屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //窗口高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        chose.setOnClickListener(this);
        //点击微信、朋友圈、空间、qq
        ll_wx.setOnClickListener(this);
        ll_pyq.setOnClickListener(this);
        ll_kj.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        share_copy.setOnClickListener(this);
        share_weibo.setOnClickListener(this);
        iv_thumb.setOnClickListener(this);
        tv_fengMian.setOnClickListener(this);
        ll_changeText.setOnClickListener(this);
        // Releases both registrations made during construction; dialogs that are closed by cancel
        // or by a touch outside also pass through dismiss, so this runs for them too.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //解注册
                EventBus.getDefault().unregister(ShareWorkDialog.this);
                localBroadcastManager.unregisterReceiver(broadcastReceiver);
            }
        });
        // The launcher icon is shown as a placeholder until the server image loads.
        Glide.with(context).load(shareMsgResult.getWximg()).placeholder(R.mipmap.ic_launch).into(iv_thumb);
        // Seeds imgUrl so that sharing without changing the cover uses the server image.
        imgUrl = shareMsgResult.getWximg();

        if (TextUtils.isEmpty(shareMsgResult.getTitle())) {
            edt_title.setText("");
            tv_titleNum.setText("0");
        } else {
            // A server title longer than 48 units is trimmed, and the counter shows the kept
            // weight rather than the raw character count.
            StringBean stringBean = cutStringToNum(shareMsgResult.getTitle(), 48);
            edt_title.setText("" + stringBean.getContent());
            tv_titleNum.setText("" + stringBean.getCount());
            // Places the caret after the prefilled title so that typing appends to it.
            edt_title.setSelection(edt_title.getText().toString().length());
        }
        if (TextUtils.isEmpty(shareMsgResult.getDesc())) {
            edt_des.setText("");
            tv_desNum.setText("0");
        } else {
            // The description uses the same trimming with a 60-unit budget; its caret is not
            // moved.
            StringBean stringBean = cutStringToNum(shareMsgResult.getDesc(), 60);
            edt_des.setText("" + stringBean.getContent());
            tv_desNum.setText("" + stringBean.getCount());
        }
        // Keeps the description within 60 weight units, trims overflow, updates the counter and
        // saves after every change.
        edt_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before the edit is applied, so it captures the cursor position before an
                // insertion.
                desSelectIndexBefore = edt_des.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // cutNum is capped at the inserted span's length, so substring does not throw for
                // a short span. Any exception is only printed, so the text stays as typed.
                try {
                    // Recomputes the weight of the whole text on each change rather than adding
                    // only the delta.
                    int calculateLength = 0;
                    String textString = s.toString();
                    int reallyLength = textString.length();
                    for (int i = 0; i < reallyLength; i++) {
                        char newChar = textString.charAt(i);
                        // Characters accepted by isEmojiCharacter weigh 2 if they fall in an
                        // isChinese block, 3 in DINGBATS and 1 otherwise; rejected characters
                        // weigh 2.
                        if (isEmojiCharacter(newChar)) {
                            Character.UnicodeBlock ub = Character.UnicodeBlock.of(newChar);
                            if (isChinese(newChar)) {
                                calculateLength = calculateLength + 2;
                            } else if (ub == Character.UnicodeBlock.DINGBATS) {
                                //emoji表情长度为3
                                calculateLength = calculateLength + 3;
                            } else {
                                calculateLength = calculateLength + 1;
                            }
                        } else {
                            // Rejected characters include control codes other than tab, LF and CR
                            // and each half of a surrogate pair, so a character made of two UTF-16
                            // units adds 4.
                            calculateLength = calculateLength + 2;
                        }

                    }
                    // Example: 59 units followed by a pasted CJK character gives 61, so the
                    // overflow is 1 and cutNum becomes 1.
                    if (calculateLength > 60) {
                        //超出最大限制字符的计算
                        int length = calculateLength - 60;
                        int cutNum = 0;
                        // The overflow is halved and rounded up, treating each removed character
                        // as 2 units; an overflow of 3 gives cutNum 2.
                        if (length % 2 == 0) {
                            cutNum = length / 2;
                        } else {
                            cutNum = (length + 1) / 2;
                        }
                        //判断光标位置
                        int selectionStart = edt_des.getSelectionStart();
                        // When the caret is at the end, the last cutNum characters of the whole
                        // text are removed, whichever characters they are.
                        if (selectionStart >= edt_des.getText().toString().length()) {
                            //光标在最后面
                            edt_des.setText(edt_des.getText().toString().substring(0, edt_des.getText().toString().length() - cutNum));
                            // setText resets the caret to the start, so it is moved back to the
                            // end.
                            edt_des.setSelection(edt_des.getText().toString().length());
                        } else {
                            //非末尾位置
                            String des = edt_des.getText().toString();
                            StringBuilder stringBuilder = new StringBuilder();
                            // For a mid-text insertion, only the tail of the span between the old
                            // and new cursor is trimmed; if the cursor did not advance, nothing is
                            // cut.
                            if (selectionStart > desSelectIndexBefore) {
                                // Capping at the span length keeps the trim inside the inserted
                                // text, so the existing text on either side is left unchanged.
                                cutNum = Math.min(cutNum, selectionStart - desSelectIndexBefore);
                                stringBuilder.append(des.substring(0, desSelectIndexBefore)).
                                        append(des.substring(desSelectIndexBefore, selectionStart).
                                                substring(0, des.substring(desSelectIndexBefore, selectionStart).length() - cutNum))
                                        .append(des.substring(selectionStart, des.length()));
                                // setText re-enters this watcher with the shortened text, which
                                // recounts and saves once more before this call continues.
                                edt_des.setText(stringBuilder.toString());
                                //恢复输入时的光标位置
                                edt_des.setSelection(desSelectIndexBefore - cutNum);
                            }
                        }
                        // After trimming, the counter is set to the cap, even though the trimmed
                        // text can weigh slightly less.
                        tv_desNum.setText("60");

                    } else {
                        tv_desNum.setText("" + calculateLength);
                    }
                    // Each change sends a save request, including the re-entrant calls caused by
                    // trimming.
                    updateShareMsg();
                } catch (Exception e) {
                    // Any exception is only printed, so the text stays as it was and no save is
                    // sent for that change.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same algorithm as the description watcher, with a 48-unit cap and its own remembered
        // cursor.
        edt_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                titleSelectIndexBefore = edt_title.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int calculateLength = 0;
                    String textString = s.toString();
                    int reallyLength = textString.length();
                    for (int i = 0; i < reallyLength; i++) {
                        char newChar = textString.charAt(i);
                        if (isEmojiCharacter(newChar)) {
                            Character.UnicodeBlock ub = Character.UnicodeBlock.of(newChar);
                            if (isChinese(newChar)) {
                                calculateLength = calculateLength + 2;
                            } else if (ub == Character.UnicodeBlock.DINGBATS) {
                                //emoji表情长度为3
                                calculateLength = calculateLength + 3;
                            } else {
                                if (!"".equals(newChar))
                                    calculateLength = calculateLength + 1;
                            }
                        } else {
                            calculateLength = calculateLength + 2;
                        }
                    }

                    // Example: 47 units plus one CJK character gives 49, an overflow of 1, so one
                    // character is cut.
                    if (calculateLength > 48) {
                        //超出最大限制字符的计算
                        int length = calculateLength - 48;
                        int cutNum = 0;
                        if (length % 2 == 0) {
                            cutNum = length / 2;
                        } else {
                            cutNum = (length + 1) / 2;
                        }
                        //判断光标位置
                        int selectionStart = edt_title.getSelectionStart();
                        // The caret-at-end branch trims from the end of the title, exactly as in
                        // the description.
                        if (selectionStart >= edt_title.getText().toString().length()) {
                            //光标在最后面
                            edt_title.setText(edt_title.getText().toString().substring(0, edt_title.getText().toString().length() - cutNum));
                            edt_title.setSelection(edt_title.getText().toString().length());
                        } else {
                            //非末尾位置
                            String title = edt_title.getText().toString();
                            StringBuilder stringBuilder = new StringBuilder();
                            // Applies only when the cursor advanced, that is, when text was
                            // inserted before the caret.
                            if (selectionStart > titleSelectIndexBefore) {
                                cutNum = Math.min(cutNum, selectionStart - titleSelectIndexBefore);
                                stringBuilder.append(title.substring(0, titleSelectIndexBefore)).
                                        append(title.substring(titleSelectIndexBefore, selectionStart).
                                                substring(0, title.substring(titleSelectIndexBefore, selectionStart).length() - cutNum))
                                        .append(title.substring(selectionStart, title.length()));
                                edt_title.setText(stringBuilder.toString());
                                //恢复输入时的光标位置
                                edt_title.setSelection(titleSelectIndexBefore - cutNum);
                            }
                        }
                        // The counter is set to the cap after any trim, as in the description
                        // watcher.
                        tv_titleNum.setText("48");
                    } else {
                        tv_titleNum.setText("" + calculateLength);
                    }
                    // A save is sent for each title change; the first constructor's shareUrl is
                    // unaffected by edits.
                    updateShareMsg();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Consumes Enter key events so that the single-line title never takes a line break; editor
        // actions without a KeyEvent still pass through.
        edt_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        edt_des.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    //屏蔽回车键
                    return true;
                }
                return false;
            }
        });
        // Both focus listeners report an analytics event only when the field gains focus, not when
        // it loses it.
        edt_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //用户点击了编辑框
                    UmEventUtil.onEvent(context, "zuopinguanlizpfxbtxg");
                }

            }
        });
        edt_des.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //用户点击了编辑框
                    UmEventUtil.onEvent(context, "zuopinguanlizpfxnrxg");
                }
            }
        });
    }

    /**
     * Sends the current cover, title and description for workId; the success callback announces
     * the change to other EventBus subscribers.
     */
    private void updateShareMsg() {
        // An empty cover URL is replaced with the default image URL before sending, and that
        // default is also what gets shared afterwards.
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "https://cdn.example/HBa.jpg";
        }
        // Title and description are read when the request is built, so the latest text at that
        // moment is sent.
        NetRequestUtil.updateShareMsg(CommonUtil.getUid(context),
                CommonUtil.getToken(context),
                imgUrl, workId, edt_title.getText().toString(), edt_des.getText().toString(), new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> result) {
                        LoadingUtil.hideLoading();
                        WorkSceneUpdateInfo info = new WorkSceneUpdateInfo();
                        // Throws NumberFormatException if workId is not an integer string, which
                        // would stop the event from being posted.
                        info.setWorkId(Integer.valueOf(workId));
                        info.setImgUrl(imgUrl);
                        info.setTitle(edt_title.getText().toString());
                        // Code 11 carries the WorkSceneUpdateInfo; this dialog's own subscriber
                        // handles only code 10, so it ignores this post.
                        MessageEvent messageEvent = new MessageEvent(11);
                        messageEvent.setBody(info);
                        EventBus.getDefault().post(messageEvent);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Hiding here matters for the upload flow, whose indicator is otherwise
                        // left to this callback.
                        LoadingUtil.hideLoading();
                        ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
                    }
                });
    }

    //将字符串截取到以汉字字符串为统计1  （英文和数字为0.5）
    private StringBean cutStringToNum(String currentStr, int maxNum) {
        // Keeps the longest prefix whose weight is at most maxNum, using the same weights as the
        // text watchers; an empty input returns empty content and a count of 0.
        StringBean stringBean = new StringBean();
        //没有达到maxNum个ASCII码的字符串
        StringBuilder stringBuilder = new StringBuilder();
        String textString = currentStr;
        int calculateLength = 0;
        int keptLength = 0;
        int reallyLength = textString.length();
        for (int i = 0; i < reallyLength; i++) {
            // Weight before the current character, which is the value reported when that character
            // pushes the total past the limit.
            keptLength = calculateLength;
            char newChar = textString.charAt(i);
            if (isEmojiCharacter(newChar)) {
                Character.UnicodeBlock ub = Character.UnicodeBlock.of(newChar);
                if (isChinese(newChar)) {
                    calculateLength = calculateLength + 2;
                } else if (ub == Character.UnicodeBlock.DINGBATS) {
                    //emoji表情长度为3
                    calculateLength = calculateLength + 3;
                } else {
                    calculateLength = calculateLength + 1;
                }
            } else {
                calculateLength = calculateLength + 2;
            }
            //此处超出因为有加上后就超出的
            if (calculateLength < maxNum) {
                // Characters strictly under the limit are always kept and the scan continues.
                stringBuilder.append(newChar);
            } else {
                //此处等号存在
                if (calculateLength == maxNum)
                    stringBuilder.append(newChar);
                // The scan stops at the first character that reaches or passes the limit. Example
                // with maxNum 60: at 58 units a CJK character makes 60, is kept, and the count is
                // 60.
                break;
            }
        }
        // The count excludes the char that crossed the limit, since that char was not kept.
        // Example with maxNum 48: at 47 units a CJK char makes 49, the char is dropped, and 47 is
        // returned as the count shown.
        stringBean.setCount(calculateLength > maxNum ? keptLength : calculateLength);
        // The content and the count always describe the same prefix, so callers can show both
        // without recounting.
        stringBean.setContent(stringBuilder.toString());
        return stringBean;
    }

    /**
     * Counts as Chinese any character in the CJK ideograph blocks, CJK symbols and punctuation, or
     * halfwidth and fullwidth forms; for example U+3002 and U+FF0C both qualify and weigh 2.
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {//以上均判断为中文
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Each share button logs its own analytics event first and then requires a non-empty
        // title; the description may be empty.
        switch (v.getId()) {
            case R.id.iv_chose:
                dismiss();
                break;
            case R.id.share_weixin:
                UmEventUtil.onEvent(context, "zuopinguanlizpfxwx");
                if (TextUtils.isEmpty(edt_title.getText().toString())) {
                    ToastUtil.mYToast("请填写分享标题", R.mipmap.icon_notice_warning, 2000);
                } else {
                    String text = edt_title.getText().toString();
                    // The URL is chosen in the same way for every channel: shareUrl when it is
                    // non-empty, otherwise the link built from domain and scenecode.
                    if (!TextUtils.isEmpty(shareUrl)) {
                        // The string "1" is the channel code tied to this button; the other
                        // buttons pass "2", "3", "4" and "7" to the same call.
                        ShareUtils.startToShare(context, "1", text, edt_des.getText().toString(), imgUrl, shareUrl);
                    } else {
                        ShareUtils.startToShare(context, "1", text, edt_des.getText().toString(), imgUrl,
                                "https://" + domain + "/app/" + scenecode);
                    }

                }
                break;
            case R.id.share_penyouquan:
                UmEventUtil.onEvent(context, "zuopinguanlizpfxpyq");
                if (TextUtils.isEmpty(edt_title.getText().toString())) {
                    ToastUtil.mYToast("请填写分享标题", R.mipmap.icon_notice_warning, 2000);
                } else {
                    String text = edt_title.getText().toString();
                    if (!TextUtils.isEmpty(shareUrl)) {
                        ShareUtils.startToShare(context, "2", text, edt_des.getText().toString(), imgUrl, shareUrl);
                    } else {
                        ShareUtils.startToShare(context, "2", text, edt_des.getText().toString(), imgUrl,
                                "https://" + domain + "/app/" + scenecode);
                    }

                }
                break;
            case R.id.share_qq:
                UmEventUtil.onEvent(context, "zuopinguanlizpfxqq");
                if (TextUtils.isEmpty(edt_title.getText().toString())) {
                    ToastUtil.mYToast("请填写分享标题", R.mipmap.icon_notice_warning, 2000);
                } else {
                    String text = edt_title.getText().toString();
                    if (!TextUtils.isEmpty(shareUrl)) {
                        ShareUtils.startToShare(context, "3", text, edt_des.getText().toString(), imgUrl, shareUrl);
                    } else {
                        ShareUtils.startToShare(context, "3", text, edt_des.getText().toString(), imgUrl,
                                "https://" + domain + "/app/" + scenecode);
                    }
                }
                break;
            case R.id.share_zone:
                UmEventUtil.onEvent(context, "zuopinguanlizpfxkj");
                if (TextUtils.isEmpty(edt_title.getText().toString())) {
                    ToastUtil.mYToast("请填写分享标题", R.mipmap.icon_notice_warning, 2000);
                } else {
                    String text = edt_title.getText().toString();
                    if (!TextUtils.isEmpty(shareUrl)) {
                        ShareUtils.startToShare(context, "4", text, edt_des.getText().toString(), imgUrl, shareUrl);
                    } else {
                        ShareUtils.startToShare(context, "4", text, edt_des.getText().toString(), imgUrl,
                                "https://" + domain + "/app/" + scenecode);
                    }
                }
                break;
            case R.id.share_copy:
                UmEventUtil.onEvent(context, "zuopinguanlizpfxfz");
                // Copying does not require a title and always reports success after setting the
                // clip.
                if (!TextUtils.isEmpty(shareUrl)) {
                    copyToClipboard(shareUrl);
                } else {
                    copyToClipboard("https://" + domain + "/app/" + scenecode);
                }
                ToastUtil.mYToast("复制成功", R.mipmap.icon_notice_success, 2000);
                break;
            case R.id.share_weibo:
                UmEventUtil.onEvent(context, "zuopinguanlizpfxwb");
                // The Weibo branch checks for the installed "com.sina.weibo" package first and
                // returns before the title check if it is missing.
                if (!PlatformUtil.isInstalledSpecifiedApp(context, "com.sina.weibo")) {
                    ToastUtil.mYToast("新浪微博未安装", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                if (TextUtils.isEmpty(edt_title.getText().toString())) {
                    ToastUtil.mYToast("请填写分享标题", R.mipmap.icon_notice_warning, 2000);
                } else {
                    String text = edt_title.getText().toString();
                    if (!TextUtils.isEmpty(shareUrl)) {
                        ShareUtils.startToShare(context, "7", text, edt_des.getText().toString(), imgUrl, shareUrl);
                    } else {
                        ShareUtils.startToShare(context, "7", text, edt_des.getText().toString(), imgUrl,
                                "https://" + domain + "/app/" + scenecode);
                    }
                }
                break;
            case R.id.iv_thumb:
            case R.id.tv_fengMian:
                UmEventUtil.onEvent(context, "zuopinguanlizpfxghfm");
                //更换封面
                //手动获取相关权限
                RxPermissions rxPermissions = new RxPermissions(context);
                // 将其设置为true,会在logcat中看到log消息
                rxPermissions.setLogging(true);
                // Both storage permissions must be granted; the consumer receives a single
                // combined result.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //弹出选择封面的界面
                            Intent intent = new Intent(context, ChooseImageActivity.class);
                            // The picker is opened with mode 1 and a limit of one image; the
                            // chosen path comes back as a code-10 MessageEvent.
                            intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                            intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                            context.startActivity(intent);
                        } else {
                            ToastUtil.showShortToast("请打开相关权限");
                        }
                    }
                });

                break;
            //更换分享描述文案
            case R.id.ll_changeText:
                UmEventUtil.onEvent(context, "zuopinguanlizpfxhgwa");
                // If 24 hours have passed since the last successful fetch time stored in
                // Constants, a new list is requested; otherwise the list cached in preferences is
                // cycled.
                if (System.currentTimeMillis() - Constants.invite_text_get_time >= 24 * 60 * 60 * 1000L) {
                    //请求接口
                    getInvitation1();
                } else {
                    //直接用本地记录的文案依次填充
                    String invite_text = (String) SharedPreferencesUtils.getParam(context, "INVITE_TEXT", "");

                    // The cached list is the JSON written by getInvitation1 under the key
                    // "INVITE_TEXT".
                    List<String> titles = new Gson().fromJson(invite_text, new TypeToken<List<String>>() {
                    }.getType());
                    //记录点击了几次
                    if (inviteClickNum == 0 || inviteClickNum == titles.size()) {
                        // Wraps to the start. Example with 3 cached texts: after a fetch shows
                        // item 0, later clicks show items 1, 2, then 0 again.
                        inviteClickNum = 0;
                    }
                    // Setting the description here runs the description watcher, which recounts
                    // and saves before the counter below is set.
                    StringBean stringBean = cutStringToNum(titles.get(inviteClickNum), 60);
                    edt_des.setText("" + stringBean.getContent());
                    tv_desNum.setText("" + stringBean.getCount());
                    // Advances only after a text is shown, so the index always points at the next
                    // item to display.
                    inviteClickNum++;
                }
                break;
        }
    }

    /**
     * Fetches the list of description texts, records the fetch time and caches the list, then
     * shows its first entry.
     */
    private void getInvitation1() {
        NetRequestUtil.getInvitation1(CommonUtil.getUid(context)
                , CommonUtil.getToken(context), new BaseObserver<BaseResult<GetInvitation1Result>>() {
                    @Override
                    public void onSuccess(BaseResult<GetInvitation1Result> result) {
                        if (result != null && result.getData() != null) {
                            //更新时间
                            Constants.invite_text_get_time = System.currentTimeMillis();
                            // The list is cached as a JSON string so that the cached-path branch
                            // in onClick can rebuild it with Gson.
                            List<String> data = result.getData().getData();
                            String s = new Gson().toJson(data);
                            SharedPreferencesUtils.setParam(context, "INVITE_TEXT", s);
                            // Shows item 0 trimmed to 60 units; as in onClick, setText also
                            // triggers a save through the watcher.
                            StringBean stringBean = cutStringToNum(data.get(0), 60);
                            edt_des.setText("" + stringBean.getContent());
                            tv_desNum.setText("" + stringBean.getCount());
                            // Set to 1 so that the next click within 24 hours shows item 1 from
                            // the cache.
                            inviteClickNum = 1;
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        //请求失败则保留原有内容
                    }
                });
    }

    /**
     * 将分享的连接复制到剪切板
     *
     * @param clip 需要复制的文字
     */
    public void copyToClipboard(String clip) {
        // Uses the text-only setText on android.content.ClipboardManager and replaces the current
        // clip.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(clip);
    }

    /**
     * Handles the cropped-image broadcast by closing the picker, compressing the image and
     * starting the upload.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The picker is closed here, after cropping, so the user returns straight to this
            // dialog.
            if ("imgCutSuccess".equals(action)) {
                //关闭相册界面
                if (ChooseImageActivity.instance != null)
                    ChooseImageActivity.instance.finish();
                //裁剪成功广播接收
                File file = CommonUtil.getComPressFile(context, true, false, intent.getStringExtra("cutImgPath"));
                // A null compressed file ends the flow silently, with no indicator shown and no
                // toast.
                if (file != null) {
                    //上传七牛
                    upLoadImgAndGetHttpPath(file.getAbsolutePath());
                }

            }
        }
    }

    //接收eventBus传递的messageEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        //根据code进行不同的处理
        if (messageEvent.getCode() == 10) {
            //接收到本地文件路径，进行裁剪
            String localImg = (String) messageEvent.getBody();
            // Crop options come from CommonUtil with 375 by 375 as arguments; the output is
            // written as a new "IMG_"-prefixed JPEG in the disk cache directory.
            UCrop.Options options = CommonUtil.getUCropOption(375.0F, 375.0F);
            UCrop.of(Uri.fromFile(new File(localImg)), Uri.fromFile(new File(CommonUtil.getDiskCacheDir(context), CommonUtil.getCreateFileName("IMG_") + ".jpeg")))
                    .withOptions(options)
                    .startAnimationActivity(context, 0);

        }
    }

    // emoji
    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for tab, LF, CR, U+0020 to U+D7FF and U+E000 to U+FFFD; other control
        // codes, surrogate halves, U+FFFE and U+FFFF return false, and callers weight those as 2.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

}
