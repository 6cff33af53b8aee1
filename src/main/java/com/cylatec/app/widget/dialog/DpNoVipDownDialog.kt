/*
 * Full-width bottom dialog with two download rows: ll_gqDown opens VIPBuyActivity and closes the
 * dialog, while ll_bqDown only shows a long toast and leaves it open. Touches outside the dialog
 * close it.
 */
package com.cylatec.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cylatec.app.R
import com.cylatec.app.activity.mine.VIPBuyActivity
import com.cylatec.app.util.ToastUtil

class DpNoVipDownDialog : Dialog {

    lateinit var ll_gqDown: LinearLayout
    lateinit var ll_bqDown: LinearLayout

    constructor(context: Context) : super(context, R.style.dialog) {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_dp_novip_download, null)
        setContentView(view)
        //设置布局填充满屏幕
        val window = window
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)

        ll_gqDown = view.findViewById(R.id.ll_gqDown)
        ll_bqDown = view.findViewById(R.id.ll_bqDown)

        // Only a toast; the dialog stays open and nothing is downloaded here.
        ll_bqDown.setOnClickListener { ToastUtil.showLongToast("标清") }

        ll_gqDown.setOnClickListener {
            // context must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, as an
            // Activity context can.
            val intent = Intent(context, VIPBuyActivity::class.java)
            context.startActivity(intent)
            dismiss()
        }
    }
}
