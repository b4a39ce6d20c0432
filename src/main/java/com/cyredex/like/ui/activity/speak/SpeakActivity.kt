/*
 * Shows a shuffled list of phrase groups for one category, chosen by the "type" intent extra. That
 * extra sets the title and indexes the groups that SpeakViewModel.dataSpeak emits. initView sets
 * up insets, the banner ad and the list, then calls initData. initData starts collecting before
 * calling getSpeak(), and onDestroy destroys the banner.
 */
package com.cyredex.like.ui.activity.speak

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.cyredex.like.R
import com.cyredex.like.adapter.SpeakAdapter
import com.cyredex.like.databinding.ActivitySpeakBinding
import com.cyredex.like.viewmodel.SpeakViewModel
import kotlinx.coroutines.launch

class SpeakActivity : BaseMvvmActivity<ActivitySpeakBinding, BaseViewModel>() {

    private lateinit var speakViewModel: SpeakViewModel
    val speakAdapter = SpeakAdapter()
    /**
     * Holds the "type" extra and is used as a direct index into the emitted groups, so type 7
     * needs at least eight groups.
     */
    var position = 0
    /**
     * Accumulates items across emissions and is never cleared, so a second emission appends to
     * what is already shown.
     */
    val speak = arrayListOf<List<String>>()

    override fun initLayout(): Int {
        return R.layout.activity_speak
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        enableEdgeToEdge()
        // Edge-to-edge draws under the system bars, so their insets become padding on the root
        // view; returning insets unconsumed still passes them to children.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer)
        position = intent.getIntExtra("type", 0)
        binding.recyclerview.adapter = speakAdapter
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        speakViewModel = SpeakViewModel()
        // Only 0, 2, 6 and 7 set a title; any other value, such as the 5 sent by
        // SpeakMainFragment, keeps the layout's title.
        when (position) {
            0 -> {
                binding.titleBar.setText("开场白")
            }

            2 -> {
                binding.titleBar.setText("幽默聊天")
            }

            6 -> {
                binding.titleBar.setText("日常聊天")
            }

            7 -> {
                binding.titleBar.setText("搭讪升级")
            }

        }

        initListener()
        initData()
    }

    private fun initData() {
        // lifecycleScope runs on Main.immediate, so this coroutine reaches collect before
        // getSpeak() below is called.
        lifecycleScope.launch {
            speakViewModel.dataSpeak.collect {
                val extracted = arrayListOf<List<String>>()
                for (i in it.indices) {
                    // Every pass adds the same it[position].list, so three groups add it three
                    // times. distinctBy below drops the repeats. position must be below it.size.
                    extracted.addAll(it[position].list)
                }
                // 去除重复的列表
                val uniqueLists = extracted.distinctBy { list -> list }.shuffled()
                // distinctBy keeps the first of each list equal by content, so three copies of one
                // list become one, and shuffled gives a new order on each emission.
                speak.addAll(uniqueLists)
                speakAdapter.setNewData(speak)
            }
        }
        speakViewModel.getSpeak()

    }

    private fun initListener() {
        binding.returnTb.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }
}
