/*
 * Bottom-anchored input dialog that limits text by a weighted length, not a character count, and
 * hands the confirmed text to a listener. A TextWatcher on the field weighs each character after
 * every edit. When the weight passes maxLength it trims the newest characters, and it keeps the
 * counter label and oldCount in step. setText goes through that same watcher. On confirm,
 * containsEmoji blocks text with emoji-range characters. The context must be an Activity because
 * it is cast for the keyboard listener, and the dialog closes when the keyboard hides.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylatec.app.R;
import com.cylatec.app.bean.StringBean;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.KeyboardUtil;

public class TextEditDialog extends Dialog {
    private Context context;
    private EditText editText;
    /**
     * Upper bound on the weighted length, not on the number of chars; the counter shows the
     * current weight over this value.
     */
    private int maxLength;
    private TextView tv_ziShu;
    private OnConfirmClickListener onConfirmClickListener;
    /**
     * Weight of the text the last time the watcher found it within maxLength; it is shown in red
     * when an edit overflows, and setText shows it again.
     */
    private int oldCount;
    /**
     * Cursor position captured just before each change, used to locate the inserted run when an
     * edit in the middle must be trimmed.
     */
    private int titleSelectIndexBefore;
    private String oldText;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public TextEditDialog(@NonNull Context context, int maxLength) {
        super(context, R.style.dialog3);
        this.context = context;
        this.maxLength = maxLength;
        initView();

    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mv_text, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen width, wraps
        // its content and is pinned to the bottom by the next lines.
        params.width = -1;
        params.height = -2;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        editText = view.findViewById(R.id.editText);
        tv_ziShu = view.findViewById(R.id.tv_ziShu);
        LinearLayout ll_rootView = view.findViewById(R.id.ll_rootView);
        ImageView iv_confirm = view.findViewById(R.id.iv_confirm);
        FrameLayout.LayoutParams rootViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        rootViewParams.leftMargin = CommonUtil.dp2px(context, 12);
        rootViewParams.rightMargin = CommonUtil.dp2px(context, 12);
        rootViewParams.bottomMargin = CommonUtil.dp2px(context, 12);
        ll_rootView.setLayoutParams(rootViewParams);
        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is requested up front so the field is ready for the keyboard as soon as the dialog
        // shows.
        editText.requestFocus();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                titleSelectIndexBefore = editText.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // Moves the cursor to just after the changed text, so the selection check
                    // further down sees where the edit ended.
                    editText.setSelection(start + count);
                    String str = s.toString();
                    int length = 0;
                    int len = str.length();
                    // Weight per char: a char accepted by isEmojiCharacter counts 2 in the CJK
                    // blocks, 3 in Dingbats and 1 otherwise. A rejected char counts 2, and each
                    // half of a surrogate pair is rejected, so one supplementary emoji weighs 4.
                    // "ab中" weighs 1 + 1 + 2 = 4.
                    for (int i = 0; i < len; ) {
                        char aaa = str.charAt(i);
                        if(isEmojiCharacter(aaa)){
                            Character.UnicodeBlock ub = Character.UnicodeBlock.of(aaa);
                            if (isChinese(aaa)) {
                                length += 2;
                            } else {
                                if (ub == Character.UnicodeBlock.DINGBATS) {
                                    length += 3;
                                } else {
                                    if (!"".equals(aaa)) {
                                        length += 1;
                                    }
                                }
                            }
                        }else{
                            length += 2;
                        }

                        i++;
                    }

                    // Over the limit, index is the number of chars to drop: the excess halved and
                    // rounded up. With maxLength 10, weight 13 gives (13 - 9) / 2 = 2 and weight
                    // 12 gives 2 / 2 = 1.
                    if (length > maxLength) {
                        int index;
                        if ((length - maxLength) % 2 == 0) {
                            index = (length - maxLength) / 2;
                        } else {
                            index = (length - (maxLength - 1)) / 2;
                        }

                        int selectionStart = editText.getSelectionStart();
                        // With the cursor at the end, the last index chars are dropped. setText
                        // re-enters this watcher, which trims again until the weight fits and then
                        // records oldCount. For example, 12 ASCII chars against a limit of 10 are
                        // cut to 11, then to 10.
                        if (selectionStart >= editText.getText().toString().length()) {

                            editText.setText(editText.getText().toString().substring(0, editText.getText().toString().length() - index));
                            editText.setSelection(editText.getText().toString().length());
                        } else {
                            String input = editText.getText().toString();
                            StringBuilder sb = new StringBuilder();
                            // With the cursor in the middle, the inserted run is
                            // titleSelectIndexBefore to selectionStart. At most index chars are
                            // cut from its tail, and the text after the cursor is kept. If the
                            // cursor did not move forward, nothing is cut.
                            if (selectionStart > titleSelectIndexBefore) {
                                index = Math.min(index, selectionStart - titleSelectIndexBefore);
                                sb.append(input.substring(0, titleSelectIndexBefore));
                                String substring = input.substring(titleSelectIndexBefore, selectionStart);
                                sb = sb.append(substring.substring(0, substring.length() - index)).append(input.substring(selectionStart, input.length()));
                                editText.setText(sb.toString());
                                editText.setSelection(selectionStart - index);
                            }
                        }

                        // Runs after any nested watcher pass, so the red counter shows the weight
                        // that pass recorded for the trimmed text, not the overflowing weight.
                        tv_ziShu.setText(oldCount + "/" + maxLength);
                        tv_ziShu.setTextColor(context.getResources().getColor(R.color.red_ed5566));
                    } else {
                        oldCount = length;
                        tv_ziShu.setText(length + "/" + maxLength);
                        tv_ziShu.setTextColor(context.getResources().getColor(R.color.gray_999999));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener or with empty text. Text for which
                // containsEmoji is true shows a warning toast and keeps the dialog open; otherwise
                // the text is delivered and the dialog dismissed.
                if (onConfirmClickListener != null) {
                    String text = editText.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        if (containsEmoji(text)) {
                            new ToastDialog(context, R.mipmap.icon_notice_warning,"表情符号导出时不显示").show();
                            return;
                        }
                        onConfirmClickListener.onConfirm(editText.getText().toString());
                        dismiss();
                    }
                }
            }
        });

        // The context is cast to Activity here, so building the dialog with any other Context
        // throws ClassCastException. Hiding the keyboard dismisses the dialog.
        KeyboardUtil.getInstance().setListener((Activity) context, new KeyboardUtil.OnKeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHide(int keyboardHeight) {
                TextEditDialog.this.dismiss();
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter key events are consumed, so they insert no line and trigger no action; IME
                // actions that arrive without a key event return false and get the default
                // handling.
                if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    return true;
                }else{
                    return false;
                }

            }
        });

    }

    public void setText(String text) {
        // The cut result is not used here. The full text is set, and the watcher trims it if it is
        // over the limit.
        StringBean bean = cutStringToNum(text, maxLength);
        editText.setText(text);
        oldText = text;
        // The cursor goes to the end of whatever the watcher left after any trimming.
        editText.setSelection(editText.getText().toString().length());
        // Rewrites the counter with oldCount, the weight the watcher recorded for the kept text:
        // maxLength 10 with "abcdefghijkl" gives 10.
        tv_ziShu.setText(oldCount + "/" + maxLength);
    }

    /**
     * Covers the CJK ideograph, CJK symbol and punctuation, and half- and full-width blocks; the
     * weight code gives these chars weight 2.
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }

        return false;
    }

    /**
     * Scans UTF-16 chars for emoji-like code points. A high surrogate is joined with the next char
     * and matched against 0x1D000 to 0x1FAFF, and a high surrogate at the very end is skipped.
     * Other chars are checked against symbol ranges and single values, and any char followed by
     * U+20E3 also counts. Empty input returns false.
     */
    public boolean containsEmoji(String source) {
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                if (i + 1 < len) {
                    int low = (int) source.charAt(i + 1);

                    // combine the surrogate pair into a supplementary code point
                    int uc = ((codePoint - 0xD800) * 0x400) + (low - 0xDC00) + 0x10000;

                    if (uc >= 0x1D000 && uc <= 0x1FAFF) {

                        return true;
                    }

                }

            } else {
                // The low half of a pair also lands in this branch on the next pass, but values
                // from 0xDC00 up match none of these checks.
                if (codePoint >= 0x2100 && codePoint <= 0x27FF && codePoint != 0x263b) {
                    return true;
                }
                if (codePoint >= 0x2B05 && codePoint <= 0x2b07) {
                    return true;
                }
                if (codePoint >= 0x2934 && codePoint <= 0x2935) {
                    return true;
                }
                if (codePoint >= 0x3297 && codePoint <= 0x3299) {
                    return true;
                }
                if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d
                        || codePoint == 0x3030 || codePoint == 0x2b55 || codePoint == 0x2b1c
                        || codePoint == 0x2b1b || codePoint == 0x2b50 || codePoint == 0x231a) {
                    return true;
                }

                if (source.length() > 1 && i < source.length() - 1) {
                    char next = source.charAt(i + 1);

                    if (next == 0x20e3) {

                        return true;
                    }
                }
            }

        }

        return false;
    }

    /**
     * Walks str with the same weights as the watcher and returns the longest prefix whose weight
     * does not exceed maxByte. count is the weight including the char that stopped the walk. With
     * maxByte 5, "ab中文" weighs 1, 2, 4, 6, so content is "ab中" and count is 6. A char that hits
     * maxByte exactly is kept. A string that never reaches maxByte comes back whole with its full
     * weight.
     */
    private StringBean cutStringToNum(String str, int maxByte) {
        StringBean bean = new StringBean();
        StringBuilder sb = new StringBuilder();
        int length = 0;
        int len = str.length();
        for (int i = 0; i < len; ) {
            char aaa = str.charAt(i);
            if(isEmojiCharacter(aaa)){
                Character.UnicodeBlock ub = Character.UnicodeBlock.of(aaa);
                if (isChinese(aaa)) {
                    length += 2;
                } else {
                    if (ub == Character.UnicodeBlock.DINGBATS) {
                        length += 3;
                    } else {
                        length += 1;
                    }
                }
            }else{
                length += 2;
            }

            if (length < maxByte) {
                sb.append(aaa);
            } else if (length == maxByte) {
                //左边界
                sb.append(aaa);
                break;
            } else {
                //右边界
                break;

            }

            i++;
        }

        bean.setCount(length);
        bean.setContent(sb.toString());
        return bean;
    }

    /**
     * True for NUL, tab, newline, carriage return and the ranges 0x20-0xD7FF and 0xE000-0xFFFD.
     * False for other control chars, surrogates 0xD800-0xDFFF, 0xFFFE and 0xFFFF. The weight code
     * gives true chars block-based weights and false chars weight 2.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    /**
     * Receives non-empty text for which containsEmoji returned false.
     */
    public interface OnConfirmClickListener {
        void onConfirm(String text);
    }
}
