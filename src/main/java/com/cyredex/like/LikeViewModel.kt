/*
 * Fetches one Chat from NetWorkRepository on demand and pushes it to collectors of dataChat. A
 * failure shows a short toast instead.
 */
package com.cyredex.like

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.cyredex.like.entity.Chat
import com.cyredex.like.net.NetWorkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LikeViewModel : BaseViewModel() {
    /**
     * The flow has no replay or buffer, so emit suspends until every current collector takes the
     * value. A value emitted while nothing collects is lost.
     */
    private val _dataChat = MutableSharedFlow<Chat>()
    val dataChat: Flow<Chat> = _dataChat

    //获取教程数据
    fun getChat() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                NetWorkRepository.chat()
            }
            result.onSuccess {
                _dataChat.emit(it)
            }
            result.onFailure {
                ToastUtils.showShort("网络异常,请检查网络后再试")
                it.printStackTrace()
            }
        }
    }
}
