/*
 * Displays a two-column grid of collection items. newInstance stores a type string in the
 * arguments, onCreate reads it back, onCreateView inflates the layout and binds an adapter to the
 * shared list, and every onResume refills that list with fifteen identical hard-coded entries
 * before notifying the adapter.
 */
package com.cylatec.app.activity.daping.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylatec.app.R
import com.cylatec.app.activity.daping.adapter.DpCollectAdapter
import com.cylatec.app.activity.daping.bean.DpCollectBean

class DpCollectFragment : Fragment() {
    lateinit var type: String

    lateinit var rc_dp: RecyclerView
    /**
     * The adapter is given this same list instance, so the list is changed in place rather than
     * reassigned.
     */
    var dpCollectBeanList:MutableList<DpCollectBean> = mutableListOf()
    lateinit var  dpCollectAdapter: DpCollectAdapter

    companion object {
        // Argument key for the work type
        val TYPE = "work_type"

        fun newInstance(param1: String): DpCollectFragment {
            val fragment = DpCollectFragment()
            val args = Bundle()
            args.putString(TYPE, param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing value becomes the text "null" through toString.
            type = requireArguments().getString(TYPE).toString()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view= inflater.inflate(R.layout.fragment_dp_collect, container, false)
        rc_dp = view.findViewById(R.id.rc_dp)

        initView()
        return view
    }

    private fun initView() {
        rc_dp.layoutManager=GridLayoutManager(context,2)
        dpCollectAdapter=DpCollectAdapter(context,dpCollectBeanList)
        rc_dp.adapter=dpCollectAdapter
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        // Clearing first keeps repeated resumes from stacking duplicate entries.
        dpCollectBeanList.clear()
        // The range 0..14 is inclusive, giving fifteen items.
        for(i in 0..14){
            var bean=DpCollectBean("https://media.example/video/3c52e1381ff55c34f7646e8fbe81f41b.jpg","白底小欢喜","1.6w")
            dpCollectBeanList.add(bean)
        }
        // onResume runs after onCreateView, so the adapter is already set here.
        dpCollectAdapter.notifyDataSetChanged()
    }

}
