/*
 * Bottom-anchored, full-width dialog for editing text while a TextWatcher keeps a weighted length
 * within maxLength and shows it as "count/max" in tv_ziShu. Each edit re-weighs the whole text.
 * When the weight is over the limit, the watcher cuts characters and calls setText, which
 * re-enters the watcher; the nested in-limit pass stores the kept weight in oldCount before the
 * outer pass paints the label red. setText sends preset text through the same watcher. Confirm
 * passes non-empty text to the listener unless CommonUtil.containsEmoji matches, which shows a
 * warning instead.
 */
package com.cylatec.app.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.cylatec.app.R
import com.cylatec.app.bean.StringBean
import com.cylatec.app.util.CommonUtil

/**
 * Bottom dialog for editing text with a weighted character count.
 */

class DdPingTextEditDialog : Dialog {
    lateinit var iv_close: ImageView
    lateinit var iv_confirm: ImageView
    lateinit var editText: EditText
    lateinit var tv_ziShu: TextView

    /**
     * Cursor position captured in beforeTextChanged; with the post-edit cursor it bounds the span
     * an edit inserted.
     */
    var titleSelectIndexBefore = 0
    /**
     * Weight of the text the last time it was within maxLength, shown in red while the text is
     * over the limit.
     */
    var oldCount = 0
    var maxLength=0

    /**
     * Must be set through setOnConfirmClickListener1 before confirm is tapped with acceptable
     * text; reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onConfirmClickListener: OnConfirmClickListener

    fun setOnConfirmClickListener1(listener: OnConfirmClickListener) {
        this.onConfirmClickListener = listener
    }

    constructor(context: Context,maxLength: Int) : super(context, R.style.dialog3) {
        initView(maxLength)
    }

    interface OnConfirmClickListener {
        fun onConfirm(text: String)
    }

    @SuppressLint("UseCompatLoadingForColors")
    private fun initView(maxLength: Int) {
        this.maxLength=maxLength
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_dp_text, null)
        setContentView(view)
        //设置布局填充满屏幕
        val window = window
        // Full width plus bottom gravity anchors the dialog to the screen's bottom edge; the !!
        // throws if the dialog has no window.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setGravity(Gravity.BOTTOM)
        // Touches outside do not close it; iv_close does.
        setCanceledOnTouchOutside(false)

        iv_close = view.findViewById(R.id.iv_close);
        iv_confirm = view.findViewById(R.id.iv_confirm);
        editText = view.findViewById(R.id.editText);
        tv_ziShu = view.findViewById(R.id.tv_ziShu);
        editText.isCursorVisible = true
        editText.isFocusable=true
        editText.isFocusableInTouchMode=true
        editText.requestFocus()

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                titleSelectIndexBefore = editText.selectionStart
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Placing the cursor after the inserted span here means the selectionStart
                    // read below is the end of that span.
                    editText.setSelection(start + count)
                    // Per-char weight: when CommonUtil.isEmojiCharacter is true, 2 if
                    // CommonUtil.isChinese, 3 in the DINGBATS block, else 1 (a one-char string is
                    // never empty); when false, 2.
                    var mLength = 0
                    val charSequence = s.toString()
                    val length = charSequence.length
                    for (index in 0 until length) {
                        val codePoint = charSequence[index]
                        if (CommonUtil.isEmojiCharacter(codePoint)) {
                            val ub = Character.UnicodeBlock.of(codePoint)
                            if (CommonUtil.isChinese(codePoint)) {
                                mLength += 2
                            } else if (ub === Character.UnicodeBlock.DINGBATS) {
                                mLength += 3
                            } else if (!TextUtils.isEmpty(codePoint.toString())) {
                                mLength++
                            }
                        } else {
                            mLength = mLength + 2
                        }
                    }
                    if (mLength > maxLength) {
                        var subLength = 0
                        // subLength is the excess halved and rounded up, the chars to drop if each
                        // weighs 2: maxLength 20 with weight 23 gives (23-19)/2 = 2, weight 24
                        // gives 4/2 = 2. If the result is still over, the nested call trims again.
                        subLength = if ((mLength - maxLength) % 2 == 0) {
                            (mLength - maxLength) / 2
                        } else {
                            (mLength - (maxLength - 1)) / 2
                        }
                        val selectIndex = editText.selectionStart
                        // Cursor at the end (typing at the end, or setText): drop the last
                        // subLength chars and put the cursor at the new end.
                        if (selectIndex >= editText.text.toString().length) {
                            editText.setText(
                                editText.text.toString().substring(
                                    0,
                                    editText.text.toString().length - subLength
                                )
                            )
                            editText.setSelection(editText.text.toString().length)
                        } else {
                            val text = editText.text.toString()
                            val sb: StringBuilder = StringBuilder()
                            // Cursor mid-text after an insertion: drop at most subLength chars
                            // from the end of the inserted span [titleSelectIndexBefore,
                            // selectIndex), keeping text on both sides. Example: inserting "xyz"
                            // at index 2 with subLength 2 keeps "x" and puts the cursor at 3.
                            if (selectIndex > titleSelectIndexBefore) {
                                subLength = minOf(subLength, selectIndex - titleSelectIndexBefore)
                                sb.append(text.substring(0, titleSelectIndexBefore)).append(
                                    text.substring(
                                        titleSelectIndexBefore,
                                        selectIndex
                                    ).substring(
                                        0,
                                        text.substring(titleSelectIndexBefore, selectIndex).length - subLength
                                    )
                                ).append(text.substring(selectIndex, text.length))
                                editText.setText(sb.toString())
                                editText.setSelection(selectIndex - subLength)
                            }
                        }
                        // If neither branch trimmed, for example after a mid-text edit that did
                        // not move the cursor forward, the text stays over the limit and only the
                        // label changes.
                        tv_ziShu.setText("${oldCount}/${maxLength}");
                        tv_ziShu.setTextColor(context.resources.getColor(R.color.red_ed5566));
                    } else {
                        oldCount = mLength
                        tv_ziShu.setText("${mLength}/${maxLength}");
                        tv_ziShu.setTextColor(context.resources.getColor(R.color.gray_999999));
                    }
                } catch (e: Exception) {
                    // Exceptions from the index arithmetic are printed, and the text stays as the
                    // edit left it.
                    e.printStackTrace();
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        iv_close.setOnClickListener { dismiss(); }

        iv_confirm.setOnClickListener {
            val str=editText.text.toString()
            // Empty text does nothing; a containsEmoji match shows a warning and keeps the dialog
            // open; otherwise the listener gets the text and the dialog closes.
            if (!TextUtils.isEmpty(str)) {
                if (CommonUtil.containsEmoji(str)){
                    ToastDialog(context, R.mipmap.icon_notice_warning, "表情符号导出时不显示").show()
                }else{
                    onConfirmClickListener.onConfirm(editText.text.toString())
                    dismiss()
                }
            }
        }
    }

    //给编辑框设置内容(计算长度)
    fun setText(text: String){
        // The cut result is not used; the full text is set and the watcher trims it, recording
        // the weight of the kept text in oldCount.
        val strNum=cutStringToNum(text, maxLength)
        // setText fires the watcher synchronously, so over-long text is trimmed and oldCount
        // updated before the label below is set.
        editText.setText(text)
        editText.setSelection(editText.text.toString().length);
        // Replaces the label text with oldCount but keeps the color the watcher chose.
        tv_ziShu.setText("${oldCount}/${maxLength}");
    }

    /**
     * 根据一个字符串，按照指定长度来截取。其中每两个英文字符相当一个中文字符
     */
    @SuppressLint("NewApi")
    private fun cutStringToNum(content: String, maxLength: Int): StringBean {
        // Uses the watcher's per-char weights. Chars are appended while the running weight is
        // below maxLength; the char that reaches it exactly is kept and ends the loop, one that
        // passes it is dropped. count includes an overshooting char: maxLength 3 and two chars of
        // weight 2 give one char of content and count 4.
        var subLength = 0
        val sb = StringBuilder()
        // ch receives each visited char; index is pre-incremented, so the first lands at 0.
        var ch = CharArray(content.length)
        var index = -1
        for (s in content) {
            ch[++index] = s
            val ub = Character.UnicodeBlock.of(ch[index])
            if (CommonUtil.isEmojiCharacter(ch[index])) {
                if (CommonUtil.isChinese(ch[index])) {
                    subLength += 2
                } else if (ub === Character.UnicodeBlock.DINGBATS) {
                    subLength += 3
                } else {
                    subLength++
                }
            } else {
                subLength = subLength + 2
            }
            if (subLength < maxLength) {
                sb.append(ch[index])
            } else if (subLength == maxLength) {
                sb.append(ch[index])
                break
            } else {
                break
            }
        }
        val bean = StringBean()
        bean.count = subLength
        bean.content = sb.toString()
        return bean
    }
}
