/*
 * Shows three fixed sets of topic words in two-column grids, plus two icons that open
 * SpeakActivity for a category. initView loads the banner and fills two random view counts. It
 * then binds each RecyclerView to its own adapter and list and wires the listeners. The banner is
 * destroyed in onDestroy.
 */
package com.cyredex.like.ui.fragment.speak

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.member.MemberUtils
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.cyredex.like.R
import com.cyredex.like.adapter.SpeakMainAdapter
import com.cyredex.like.databinding.FragmentSpeakMainBinding
import com.cyredex.like.ui.activity.speak.SpeakActivity
import kotlin.random.Random

//说啥
class SpeakMainFragment : BaseMvvmFragment<FragmentSpeakMainBinding, BaseViewModel>() {

    /**
     * 你最美 is in both this list and mDataList3, so it appears in two grids.
     */
    private val mDataList1 = mutableListOf(
        "吃什么",
        "睡觉",
        "爬山",
        "喜欢什么",
        "去哪",
        "优点",
        "可爱",
        "告白",
        "完美",
        "工作",
        "你最美",
    )
    private val mDataList2 = mutableListOf(
        "看电影",
        "吸引",
        "笑一个",
        "拥抱",
        "宝宝",
        "赞美",
        "讨厌",
        "勇气"
    )
    private val mDataList3 = mutableListOf(
        "你喜欢过我吗",
        "好的去跑步",
        "如何表白",
        "这本书不错",
        "去跑步不",
        "要想我哦",
        "你最美",
        "洗澡去了",
        "今天打算吃什么",
        "出来吃饭吗",
        "一起看电影吗",
        "爱我吗",
        "周末有空吗",
    )

    /**
     * Each grid gets its own adapter because each shows a different list.
     */
    private val speakMainAdapter1= SpeakMainAdapter()
    private val speakMainAdapter2= SpeakMainAdapter()
    private val speakMainAdapter3= SpeakMainAdapter()

    override fun initLayout(): Int {
        return R.layout.fragment_speak_main
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer)
        // Random.nextInt(from, until) excludes the upper bound, so this shows 4432 to 5214
        // followed by 万查看; the next line ranges from 4432 to 6614.
        binding.likeMsg.setText(Random.nextInt(4432, 5215).toString() + "万查看")
        binding.likeChat.setText(Random.nextInt(4432, 6615).toString() + "万查看")

        //聊天话题
        binding.recyclerview1.adapter=speakMainAdapter1
        binding.recyclerview1.layoutManager=GridLayoutManager(mContext,2)
        // toMutableList hands the adapter a copy, so changes the adapter makes do not reach
        // mDataList1.
        speakMainAdapter1.setNewData(mDataList1.toMutableList())

        binding.recyclerview2.adapter=speakMainAdapter2
        binding.recyclerview2.layoutManager=GridLayoutManager(mContext,2)
        speakMainAdapter2.setNewData(mDataList2.toMutableList())

        binding.recyclerview3.adapter=speakMainAdapter3
        binding.recyclerview3.layoutManager=GridLayoutManager(mContext,2)
        speakMainAdapter3.setNewData(mDataList3.toMutableList())

        initListener()

        initData()
    }

    private fun initListener() {
        binding.likeJsMsgIv.setOnClickListener {
            // The launch sits inside the callback given to MemberUtils.checkFuncEnableV2, so it
            // happens only if that call invokes the callback.
            MemberUtils.checkFuncEnableV2(mContext, "funcName") {
                val intent = Intent(mContext, SpeakActivity::class.java)
                // SpeakActivity has no title branch for 5 but uses it as the group index, so the
                // data needs at least six groups.
                intent.putExtra("type",5)
                startActivity(intent)
            }
        }
        binding.likeJsChatIv.setOnClickListener {
            //搭讪升级
            MemberUtils.checkFuncEnableV2(mContext, "funcName") {
                val intent = Intent(mContext, SpeakActivity::class.java)
                // In SpeakActivity, 7 sets the 搭讪升级 title and selects the eighth group.
                intent.putExtra("type",7)
                startActivity(intent)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }

    private fun initData() {

    }
}
