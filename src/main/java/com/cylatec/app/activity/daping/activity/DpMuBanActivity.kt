/*
 * Shows a two-column grid of DpCollectBean items with a back button. onCreate builds the adapter
 * over dpCollectBeanList, and each onResume refills that same list in place and tells the adapter
 * to redraw. initData needs the adapter that initView creates, and onResume comes after onCreate,
 * so the adapter exists by then.
 */
package com.cylatec.app.activity.daping.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.cylatec.app.R
import com.cylatec.app.activity.daping.adapter.DpMubanAdapter
import com.cylatec.app.activity.daping.bean.DpCollectBean
import com.cylatec.app.base.BaseActivity

class DpMuBanActivity : BaseActivity()
{
    /**
     * Assigned only in initView, so it is set before initData reaches notifyDataSetChanged.
     */
    lateinit var dpMubanAdapter:DpMubanAdapter
    /**
     * Handed to the adapter once in initView and afterwards only changed in place.
     */
    var dpCollectBeanList:MutableList<DpCollectBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView()
    {
        findViewById<TextView>(R.id.tv_title).text="大屏背景"
        findViewById<RecyclerView>(R.id.rc_dp).layoutManager = GridLayoutManager(this, 2)

        dpMubanAdapter=DpMubanAdapter(this,dpCollectBeanList)
        findViewById<RecyclerView>(R.id.rc_dp).adapter=dpMubanAdapter
    }

    override fun onResume()
    {
        super.onResume()
        initData()
    }

    private fun initData()
    {
        // Clearing first keeps the list at 15 items on every resume, instead of growing by 15 each
        // time the screen comes back.
        dpCollectBeanList.clear()
        for (i in 0 until 15)
        {
            val dpCollectBean = DpCollectBean(
                "https://cdn.example/video/3c52e1381ff55c34f7646e8fbe81f41b.jpg",
                "白底小欢喜",
                "1.6w"
            )
            dpCollectBeanList.add(dpCollectBean)
        }
        dpMubanAdapter.notifyDataSetChanged()
    }

    @OnClick(R.id.iv_back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun setLayout(): Int = R.layout.activity_dp_muban
}
