/*
 * Lets the user rename a work: the field is pre-filled from oldTitle, a TextWatcher keeps a
 * weighted length counter in tv_titleNum and trims input beyond 48 units, and confirm sends the
 * text to the server under workId. The watcher and cutStringToNum weigh each char the same way,
 * using isEmojiCharacter and isChinese: CJK characters and chars outside isEmojiCharacter's ranges
 * count 2, DINGBATS chars count 3, and any other char counts 1. The dialog is dismissed before the
 * request is sent, and onTextChangeSuccessListener gets the new title only when the request
 * succeeds.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.bean.StringBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;

public class MvChangeTitleDialog extends Dialog {
    private Context context;
    private EditText edt_title;
    private TextView tv_titleNum;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private String oldTitle;
    private String workId;

    /**
     * Cursor position captured in beforeTextChanged; onTextChanged compares it with the position
     * after the edit to find the span just inserted.
     */
    private int titleSelectIndexBefore = 0;

    /**
     * Optional; when it is null, a successful rename only shows the toast.
     */
    private OnTextChangeSuccessListener onTextChangeSuccessListener;
    public void setOnTextChangeSuccessListener(OnTextChangeSuccessListener onTextChangeSuccessListener){
        this.onTextChangeSuccessListener = onTextChangeSuccessListener;
    }

    public MvChangeTitleDialog(Context context, String oldTitle,String workId) {
        super(context, R.style.dialog);
        this.context = context;
        this.oldTitle = oldTitle;
        this.workId = workId;
        // initView reads context and oldTitle, so both must be assigned before it runs.
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mv_change_title, null);
        setContentView(view);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dialog width is the screen width less 130dp, and the dialog is centred.
        lp.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context,130); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);// 外部点击取消

        edt_title = view.findViewById(R.id.edt_title);
        tv_titleNum = view.findViewById(R.id.tv_titleNum);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before setTitle runs; setTitle then reads the text from
                // edt_title.
                dismiss();
                setTitle();
            }
        });

        // An empty title, and the placeholder that setTitle sends for an empty field, both start
        // the editor blank with a count of 0.
        if ((TextUtils.isEmpty(oldTitle))||("未命名".equals(oldTitle))){
            edt_title.setText("");
            tv_titleNum.setText("0");
        }else {
            // Long existing titles are cut to the same 48-unit limit the watcher enforces, and the
            // counter shows the weight of the kept prefix, not of the whole title.
            StringBean stringBean = cutStringToNum(oldTitle,48);
            edt_title.setText(""+stringBean.getContent());
            tv_titleNum.setText(""+ stringBean.getCount());
            //设置edittext 光标在文本的后面
            edt_title.setSelection(edt_title.getText().toString().length());
        }

        // Focus plus SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard on the field as soon as
        // the dialog shows.
        edt_title.setCursorVisible(true);
        edt_title.setFocusable(true);
        edt_title.setFocusableInTouchMode(true);
        edt_title.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        edt_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                titleSelectIndexBefore = edt_title.getSelectionStart();
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Weighs the whole current text from scratch on each change, e.g. "ab中" gives
                    // 1 + 1 + 2 = 4.
                    int charCount = 0;
                    String sInAtDialog = s.toString();
                    int strLength = sInAtDialog.length();
                    for (int i = 0; i < strLength; i++) {
                        char c = sInAtDialog.charAt(i);
                        if (isEmojiCharacter(c)) {
                            Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
                            if (!isChinese(c)){
                                if (ub == Character.UnicodeBlock.DINGBATS) {
                                    // 其他emoji
                                    charCount += 3;
                                } else {
                                    if (!"".equals(c)) charCount += 1;
                                }
                            }else {
                                // 普通中文处理
                                charCount += 2;
                            }
                        } else {
                            // Chars outside isEmojiCharacter's ranges, such as each half of a
                            // surrogate pair, count 2, so an emoji stored as a pair weighs 4.
                            charCount += 2;
                        }
                    }
                    // outNum is the number of chars to remove: the excess halved and rounded up,
                    // as if each char weighs 2. A weight of 51 gives excess 3 and outNum (51 - 47)
                    // / 2 = 2; a weight of 52 gives excess 4 and outNum 2.
                    if (charCount > 48) {
                        int moreNum = charCount - 48;
                        int outNum = 0;
                        if (moreNum % 2 == 0) {
                            outNum = moreNum / 2;
                        } else {
                            outNum = (charCount - 47) / 2;
                        }
                        int _selectIndex = edt_title.getSelectionStart();
                        // With the cursor at the end, the last outNum chars are dropped and the
                        // cursor goes back to the end.
                        if (_selectIndex >= edt_title.getText().toString().length()) {
                            // setText fires this watcher again, so the shortened text is weighed
                            // anew before the outer call goes on.
                            edt_title.setText(edt_title.getText().toString().substring(0, edt_title.getText().toString().length() - outNum));
                            edt_title.setSelection(edt_title.getText().toString().length());
                        } else {
                            String oldStr = edt_title.getText().toString();
                            // With the cursor mid-text, chars are removed only from the end of the
                            // span just inserted, capped at that span's length. For example, old
                            // cursor 5, new cursor 8 and outNum 2 keep text[0..6) + text[8..] and
                            // put the cursor at 6. If the cursor did not move forward, the text is
                            // left as is.
                            if (_selectIndex > titleSelectIndexBefore) {
                                outNum = Math.min(outNum, _selectIndex - titleSelectIndexBefore);
                                String newStr = oldStr.substring(0, titleSelectIndexBefore) + oldStr.substring(titleSelectIndexBefore, _selectIndex).substring(0, oldStr.substring(titleSelectIndexBefore, _selectIndex).length() - outNum) + oldStr.substring(_selectIndex, oldStr.length());
                                edt_title.setText(newStr);
                                edt_title.setSelection(_selectIndex - outNum);
                            }
                        }
                        // Once the limit was exceeded, the counter is set to 48 after any
                        // re-entrant call from setText has written its own count.
                        tv_titleNum.setText("48");
                    }else {
                        tv_titleNum.setText(""+charCount);
                    }
                }catch (Exception e){
                    // Exceptions are logged and swallowed, so a failed trim leaves the edit and
                    // counter as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        edt_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME action buttons deliver no key event
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    // Returning true marks an Enter key event as handled; any other action,
                    // including IME buttons, returns false and is left to default handling.
                    return true;
                }else {
                    return false;
                }
            }
        });

    }

    //修改标题
    private void setTitle() {
        // The loading indicator shown here is hidden in both onSuccess and onFailure.
        LoadingUtil.showLoading(context);
        String title;
        // An empty field is sent as the placeholder title, the same value initView treats as no
        // title.
        if (TextUtils.isEmpty(edt_title.getText().toString())){
            title = "未命名";
        }else {
            title = edt_title.getText().toString();
        }
        // This final copy lets the anonymous observer pass the sent title to the listener.
        final String finalTitle = title;
        // The request carries the stored uid and token from CommonUtil; the response body is not
        // used.
        NetRequestUtil.setTitle(CommonUtil.getUid(context), CommonUtil.getToken(context), workId, title,
                new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> ObjectBaseResult) {
                        LoadingUtil.hideLoading();
                        ToastUtil.mYToast("修改成功",R.mipmap.icon_notice_success,2000);
                        if (onTextChangeSuccessListener != null){
                            onTextChangeSuccessListener.onSuccess(finalTitle);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Failure only hides the loading indicator; no message is shown and the
                        // listener is not called.
                        LoadingUtil.hideLoading();
                    }
                });
    }

    /**
     * Returns the longest prefix of str whose weight stays within num, together with the weight
     * of that prefix. Example: 30 CJK characters with num 48 keep 24 characters,
     * count 48.
     */
    private StringBean cutStringToNum(String str,int num) {
        StringBean stringBean = new StringBean();
        StringBuilder stringBuilder = new StringBuilder();
        int charCount = 0;
        int strLength = str.length();
        for (int i = 0; i < strLength; i++) {
            char c = str.charAt(i);
            int countBefore = charCount;
            if (isEmojiCharacter(c)) {
                Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
                if (!isChinese(c)) {
                    if (ub == Character.UnicodeBlock.DINGBATS) {
                        // 其他emoji
                        charCount += 3;
                    } else {
                        charCount += 1;
                    }
                } else {
                    // 普通中文处理
                    charCount += 2;
                }
            } else {
                charCount += 2;
            }
            // A char that lands exactly on num is kept and ends the loop.
            if (charCount < num) {
                stringBuilder.append(c);
            } else if (charCount == num) {
                // 刚好num个字符
                stringBuilder.append(c);
                break;
            } else {
                // A char that would exceed num is dropped and its weight undone, so the count
                // matches the kept text: a weight of 47 followed by a CJK char reaches 49, which
                // resets to 47.
                charCount = countBefore;
                break;
            }
        }
        stringBean.setCount(charCount);
        stringBean.setContent(stringBuilder.toString());
        return stringBean;
    }

    //判断中文
    public static boolean isChinese(char ch) {
        // True for chars in the CJK ideograph blocks, CJK symbols and punctuation, and
        // half/full-width forms; the weighing loops give these 2.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    private static boolean isEmojiCharacter(char codePoint) {
        // True for NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD; false for other control chars,
        // surrogate halves and 0xFFFE/0xFFFF, which the weighing loops count as 2.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || (codePoint >= 0x10000 && codePoint <= 0x10FFFF);
    }


    /**
     * Receives the title actually sent, which is the placeholder when the field was left empty.
     */
    public interface OnTextChangeSuccessListener{
        void onSuccess(String title);
    }



}
