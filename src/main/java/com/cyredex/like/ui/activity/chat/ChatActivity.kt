/*
 * Shows chat items in a two-column staggered grid next to an information-flow ad. initView sets
 * insets, the ad, the adapter and the view model, then initData. Collecting dataChat starts before
 * getChat is called, and each Chat received is merged into the adapter's data. The ad is released
 * in onDestroy.
 */
package com.cyredex.like.ui.activity.chat

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.cyredex.like.LikeViewModel
import com.cyredex.like.R
import com.cyredex.like.adapter.LikeMainAdapter
import com.cyredex.like.databinding.ActivityChatBinding
import com.cyredex.like.entity.Chat

import kotlinx.coroutines.launch

class ChatActivity : BaseMvvmActivity<ActivityChatBinding, BaseViewModel>() {

    private lateinit var likeViewModel: LikeViewModel
    private val likeMainAdapter = LikeMainAdapter()
    /**
     * Every Chat received so far, so each emission flattens all of them.
     */
    private val list = arrayListOf<Chat>()
    /**
     * Items handed to the adapter; each emission appends to it rather than replacing it.
     */
    private val like = arrayListOf<Chat.Item>()

    override fun initBR(): Int = 0

    override fun initLayout(): Int = R.layout.activity_chat

    override fun initView() {
        enableEdgeToEdge()
        // Pads the root view by the system bar insets so content stays clear of them once
        // edge-to-edge is on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        AdUtils.getInstance().loadInformationFlowAd(this, binding.bannerContainer)
        binding.recyclerview.adapter = likeMainAdapter
        binding.recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        likeViewModel = LikeViewModel()
        initData()
    }


    private fun initData() {
        lifecycleScope.launch {
            likeViewModel.dataChat.collect {
                list.add(it)
                // Flattens the items of every Chat in list, drops equal duplicates, shuffles and
                // appends; a first Chat with items A, B, A adds A and B in random order.
                like.addAll(list.flatMap { chat -> chat.list }
                    .distinct().shuffled())
                likeMainAdapter.setNewData(like)
            }
        }
        likeViewModel.getChat()
        binding.back.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyInformationFlowAd()
    }
}
