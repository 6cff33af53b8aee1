package com.cylatec.app.activity

import android.os.Bundle
import android.text.TextUtils
import com.cylatec.app.R
import com.cylatec.app.base.BaseActivity
import com.cylatec.app.util.ToastUtil

class TestKotlin : BaseActivity() {

    var result = ""
    val wheels: List<String> = emptyList()

    interface OnClickListener{
        fun onClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // substring(0,1) keeps only the first character and throws if getString() returns an empty
        // string.
        result = this.getString().substring(0,1)
        getString2(2)

        if (intent != null){
            // Throws NullPointerException when the launching intent has no "testId" string extra;
            // otherwise replaces the value set above.
            result = intent.getStringExtra("testId")!!
            ToastUtil.showLongToast(result)
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_setting
    }

    private fun getString():String{
        return if(TextUtils.isEmpty("")) "aaa" else ""
    }

    private fun getString2(id:Int):Boolean{
        return id == 1
    }

}
