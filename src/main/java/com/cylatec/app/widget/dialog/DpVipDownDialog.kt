/*
 * Shows a bottom-anchored dialog with two mutually exclusive download options, tracked in the
 * integer type. Tapping either option row restyles both rows so that only the tapped one looks
 * selected, and relabels the confirm button. The confirm button then branches on type. For the
 * album option it requests storage permissions and dismisses the dialog only when they are
 * granted. For the link option it shows a toast.
 */
package com.cylatec.app.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cylatec.app.R
import com.cylatec.app.util.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 下载选择弹框
 */
class DpVipDownDialog(activity: FragmentActivity) : Dialog(activity, R.style.dialog) {

    /**
     * These views are bound in initView from the inflated layout. Touching them before the init
     * block finishes throws, because they are lateinit.
     */
    lateinit var ll_lianJie: LinearLayout
    lateinit var iv_lianJie: ImageView
    lateinit var tv_lianJie_title: TextView
    lateinit var tv_lianJie_des: TextView
    lateinit var iv_lianJie_choose: ImageView
    lateinit var ll_xiangCe: LinearLayout
    lateinit var iv_xiangCe: ImageView
    lateinit var tv_xiangCe_title: TextView
    lateinit var tv_xiangCe_des: TextView
    lateinit var iv_xiangCe_choose: ImageView
    lateinit var tv_confirm: TextView

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the type
     * initializer below. initView reads type only inside click listeners, so that later assignment
     * of 0 does not clash.
     */
    init {
        initView(activity)
    }

    // 0 复制链接 1 下载相册
    var type = 0

    lateinit var activity: Activity

    private fun initView(activity: FragmentActivity) {
        // Inflating with a null parent drops the root's layout params. Width and height are set on
        // the window attributes instead, and with bottom gravity the dialog spans the screen like
        // a sheet.
        var view = LayoutInflater.from(context).inflate(R.layout.dialog_dp_vip_download, null)
        setContentView(view)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = layoutParams
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)

        ll_lianJie = view.findViewById(R.id.ll_lianJie)
        iv_lianJie = view.findViewById(R.id.iv_lianJie)
        tv_lianJie_title = view.findViewById(R.id.tv_lianJie_title)
        tv_lianJie_des = view.findViewById(R.id.tv_lianJie_des)
        iv_lianJie_choose = view.findViewById(R.id.iv_lianJie_choose)
        ll_xiangCe = view.findViewById(R.id.ll_xiangCe)
        iv_xiangCe = view.findViewById(R.id.iv_xiangCe)
        tv_xiangCe_title = view.findViewById(R.id.tv_xiangCe_title)
        tv_xiangCe_des = view.findViewById(R.id.tv_xiangCe_des)
        iv_xiangCe_choose = view.findViewById(R.id.iv_xiangCe_choose)
        tv_confirm = view.findViewById(R.id.tv_confirm)

        // Sets type to 0 and gives the link row the red background, red text and checked icon. It
        // also resets the album row to grey, which is why every one of the ten styled views is
        // touched and no stale highlight remains.
        ll_lianJie.setOnClickListener {
            type = 0
            ll_lianJie.setBackgroundResource(R.drawable.bg_circle_ed5566_radius7)
            iv_lianJie.setImageResource(R.mipmap.icon_mv_lianjie)
            tv_lianJie_title.setTextColor(context.resources.getColor(R.color.red_ed5566, context.theme))
            tv_lianJie_des.setTextColor(context.resources.getColor(R.color.red_ed5566, context.theme))
            iv_lianJie_choose.setImageResource(R.mipmap.icon_mv_down_choose)
            ll_xiangCe.setBackgroundResource(R.drawable.bg_circle_e5_radius7)
            iv_xiangCe.setImageResource(R.mipmap.icon_mv_down_xiangce_normal)
            tv_xiangCe_title.setTextColor(context.resources.getColor(R.color.black_333, context.theme))
            tv_xiangCe_des.setTextColor(context.resources.getColor(R.color.gray_B0B0B0, context.theme))
            iv_xiangCe_choose.setImageResource(R.mipmap.icon_mv_down_normal)
            tv_confirm.setText("复制链接至电脑")
        }

        // Mirror of the link listener: type becomes 1 and the highlight moves to the album row.
        ll_xiangCe.setOnClickListener {
            type = 1
            ll_lianJie.setBackgroundResource(R.drawable.bg_circle_e5_radius7)
            iv_lianJie.setImageResource(R.mipmap.icon_mv_lianjie_normal)
            tv_lianJie_title.setTextColor(context.resources.getColor(R.color.black_333, context.theme))
            tv_lianJie_des.setTextColor(context.resources.getColor(R.color.gray_B0B0B0, context.theme))
            iv_lianJie_choose.setImageResource(R.mipmap.icon_mv_down_normal)
            ll_xiangCe.setBackgroundResource(R.drawable.bg_circle_ed5566_radius7)
            iv_xiangCe.setImageResource(R.mipmap.icon_mv_down_xiangce_choose)
            tv_xiangCe_title.setTextColor(context.resources.getColor(R.color.red_ed5566, context.theme))
            tv_xiangCe_des.setTextColor(context.resources.getColor(R.color.red_ed5566, context.theme))
            iv_xiangCe_choose.setImageResource(R.mipmap.icon_mv_down_choose)
            tv_confirm.setText("保存至相册")
        }

        // The branch depends only on the last tapped row. With no tap, type stays 0 and the link
        // branch runs.
        tv_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (type == 1) {
                    // Here activity is the initView parameter, the FragmentActivity that
                    // RxPermissions attaches to.
                    var open = RxPermissions(activity)
                    open.setLogging(true)
                    // The stream emits true only if both permissions are granted. Any denial
                    // yields false and the dialog stays open.
                    open.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe({ success ->
                                if (!success!!) {
                                    ToastUtil.showShortToast("请打开相关权限")
                                } else {
                                    this@DpVipDownDialog.dismiss()
                                }
                            })

                } else {
                    // Shows a 2000 ms toast with a success icon and leaves the dialog open.
                    ToastUtil.mYToast("复制成功", R.mipmap.icon_notice_success, 2000)
                }
            }
        })

    }
}
