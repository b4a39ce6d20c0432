/*
 * Fetches the Speak list from NetWorkRepository in viewModelScope and emits it on dataSpeak. A
 * failure shows a network-error toast and prints the trace instead. The shared flow keeps no
 * replay, so only collectors active at emit time receive the list.
 */
package com.cyredex.like.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.cyredex.like.entity.Speak
import com.cyredex.like.net.NetWorkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SpeakViewModel : BaseViewModel() {
    private val _dataSpeak = MutableSharedFlow<List<Speak>>()
    val dataSpeak: Flow<List<Speak>> = _dataSpeak

    //获取 Speak 列表
    fun getSpeak() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                //请求 Speak 数据
                NetWorkRepository.speak()
            }
            result.onSuccess {
                _dataSpeak.emit(it)
            }
            result.onFailure {
                ToastUtils.showShort("网络异常,请检查网络后再试")
                it.printStackTrace()
            }
        }
    }

}
