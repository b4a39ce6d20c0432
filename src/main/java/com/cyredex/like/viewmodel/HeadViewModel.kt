/*
 * Loads the Head and Enjoy lists from NetWorkRepository in viewModelScope and publishes each
 * through a read-only flow for views to collect. Each request runs inside runCatching. On success
 * the list is emitted; on failure a network-error toast is shown and the stack trace printed. The
 * shared flows have no replay, so a list emitted while nothing collects is lost.
 */
package com.cyredex.like.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.cyredex.like.entity.Enjoy
import com.cyredex.like.entity.Head
import com.cyredex.like.net.NetWorkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HeadViewModel : BaseViewModel() {
    private val _dataHead = MutableSharedFlow<List<Head>>()
    val dataHead: Flow<List<Head>> = _dataHead

    private val _dataEnjoy = MutableSharedFlow<List<Enjoy>>()
    val dataEnjoy: Flow<List<Enjoy>> = _dataEnjoy

    //获取头部数据
    fun getHead() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                //请求头部数据
                NetWorkRepository.head()
            }
            result.onSuccess {
                _dataHead.emit(it)
            }
            // On failure nothing is emitted, so collectors receive no value for that call.
            result.onFailure {
                ToastUtils.showShort("网络异常,请检查网络后再试")
                it.printStackTrace()
            }
        }
    }

    //获取 Enjoy 数据
    fun getEnjoy() {
        // Same pattern as getHead, but for the Enjoy list and dataEnjoy.
        viewModelScope.launch {
            val result = kotlin.runCatching {
                //请求 Enjoy 数据
                NetWorkRepository.enjoy()
            }
            result.onSuccess {
                _dataEnjoy.emit(it)
            }
            result.onFailure {
                ToastUtils.showShort("网络异常,请检查网络后再试")
                it.printStackTrace()
            }
        }
    }
}
