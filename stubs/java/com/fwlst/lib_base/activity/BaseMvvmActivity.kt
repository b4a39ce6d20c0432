// Stand-in for lib_base's BaseMvvmActivity: binds the page's layout through DataBindingUtil, then
// calls initView.
package com.fwlst.lib_base.activity

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fwlst.lib_base.viewModel.BaseViewModel

abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var mContext: Context

    abstract fun initLayout(): Int
    abstract fun initBR(): Int
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = DataBindingUtil.setContentView(this, initLayout())
        binding.lifecycleOwner = this
        initView()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
