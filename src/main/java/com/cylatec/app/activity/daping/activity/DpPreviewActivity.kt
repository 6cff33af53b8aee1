/*
 * Previews an image decoded from the file path in the "imgPath" extra and lets the user pick an
 * output option before confirming. Tapping either option row sets `type` (0 for the link, 1 for
 * the album). It restyles both rows so only the tapped one is highlighted and relabels the confirm
 * button to match. Confirm then branches on `type`. The two download rows act on their own: the
 * high-quality one opens VIPBuyActivity, and the standard one only shows a toast.
 */
package com.cylatec.app.activity.daping.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.cylatec.app.R
import com.cylatec.app.activity.mine.VIPBuyActivity
import com.cylatec.app.base.BaseActivity
import com.cylatec.app.util.CommonUtil
import com.cylatec.app.util.ToastUtil

class DpPreviewActivity : BaseActivity()
{
    /**
     * Assigned only when the extra is present. If it is absent, the property stays uninitialized,
     * which is why confirm checks isInitialized and passes null instead of reading it.
     */
    lateinit var bitmap: Bitmap
    /**
     * Starts at 0, so confirming without tapping either option row takes the link branch.
     */
    var type=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "imgPath" extra the block is skipped, and the image view keeps whatever the
        // layout gives it.
        intent.getStringExtra("imgPath")?.let {
            bitmap = BitmapFactory.decodeFile(it)
            findViewById<ImageView>(R.id.iv_img).setImageBitmap(bitmap)
        }
    }

    /**
     * All six views route into the single onClick below, which dispatches on the view id.
     */
    @OnClick(
        R.id.iv_back,
        R.id.ll_bqDown,
        R.id.ll_gqDown,
        R.id.ll_lianJie,
        R.id.ll_xiangCe,
        R.id.tv_confirm
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            // The high-quality download sends the user to the VIP purchase screen instead of
            // acting directly.
            R.id.ll_gqDown -> startActivity(Intent(this,VIPBuyActivity::class.java))
            R.id.ll_bqDown -> ToastUtil.showLongToast("标清")
            // Each option branch sets the look of both rows explicitly. Tapping the already-chosen
            // row again therefore leaves the same state, and the rows never drift out of step with
            // `type`.
            R.id.ll_lianJie -> {
                type = 0
                findViewById<LinearLayout>(R.id.ll_lianJie).setBackgroundResource(R.drawable.bg_circle_ed5566_radius7)
                findViewById<ImageView>(R.id.iv_lianJie).setImageResource(R.mipmap.icon_mv_lianjie)
                findViewById<TextView>(R.id.tv_lianJie_title).setTextColor(resources.getColor(R.color.red_ed5566, theme))
                findViewById<TextView>(R.id.tv_lianJie_des).setTextColor(resources.getColor(R.color.red_ed5566, theme))
                findViewById<ImageView>(R.id.iv_lianJie_choose).setImageResource(R.mipmap.icon_mv_down_choose)

                findViewById<LinearLayout>(R.id.ll_xiangCe).setBackgroundResource(R.drawable.bg_circle_e5_radius7)
                findViewById<ImageView>(R.id.iv_xiangCe).setImageResource(R.mipmap.icon_mv_down_xiangce_normal)
                findViewById<TextView>(R.id.tv_xiangCe_title).setTextColor(resources.getColor(R.color.black_333, theme))
                findViewById<TextView>(R.id.tv_xiangCe_des).setTextColor(resources.getColor(R.color.gray_B0B0B0, theme))
                findViewById<ImageView>(R.id.iv_xiangCe_choose).setImageResource(R.mipmap.icon_mv_down_normal)

                findViewById<TextView>(R.id.tv_confirm).text="复制链接至电脑"
            }
            R.id.ll_xiangCe -> {
                type=1
                findViewById<LinearLayout>(R.id.ll_lianJie).setBackgroundResource(R.drawable.bg_circle_e5_radius7)
                findViewById<ImageView>(R.id.iv_lianJie).setImageResource(R.mipmap.icon_mv_lianjie_normal)
                findViewById<TextView>(R.id.tv_lianJie_title).setTextColor(resources.getColor(R.color.black_333, theme))
                findViewById<TextView>(R.id.tv_lianJie_des).setTextColor(resources.getColor(R.color.gray_B0B0B0, theme))
                findViewById<ImageView>(R.id.iv_lianJie_choose).setImageResource(R.mipmap.icon_mv_down_normal)

                findViewById<LinearLayout>(R.id.ll_xiangCe).setBackgroundResource(R.drawable.bg_circle_ed5566_radius7)
                findViewById<ImageView>(R.id.iv_xiangCe).setImageResource(R.mipmap.icon_mv_down_xiangce_choose)
                findViewById<TextView>(R.id.tv_xiangCe_title).setTextColor(resources.getColor(R.color.red_ed5566, theme))
                findViewById<TextView>(R.id.tv_xiangCe_des).setTextColor(resources.getColor(R.color.red_ed5566, theme))
                findViewById<ImageView>(R.id.iv_xiangCe_choose).setImageResource(R.mipmap.icon_mv_down_choose)

                findViewById<TextView>(R.id.tv_confirm).text="保存至相册"
            }
            // The chosen option: the album saves the previewed image as the editor's download
            // does, the link answers as the download dialog's link option does.
            R.id.tv_confirm -> if (type == 1) {
                CommonUtil.dpSaveImg(this, if (::bitmap.isInitialized) bitmap else null)
            } else {
                ToastUtil.mYToast("复制成功", R.mipmap.icon_notice_success, 2000)
            }
        }
    }

    override fun setLayout(): Int = R.layout.activity_dp_preview
}
