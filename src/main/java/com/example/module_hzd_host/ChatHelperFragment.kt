/*
 * Builds a screen of four image tabs and four three-column text grids, each leading to another
 * activity. Tabs 1 and 4 and every grid tap put their navigation code inside the lambda passed to
 * loadRewardVideoAdPop, so when that code runs depends on that call. Tabs 2 and 3 start their
 * activities directly. Each grid shows a copy of its own list from the data package, and a tap
 * reads the text back from that same source list by position, then passes it on under
 * "searchName".
 */
package com.example.module_hzd_host

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.module_hzd_host.data.mDataList1
import com.example.module_hzd_host.data.mDataList2
import com.example.module_hzd_host.data.mDataList3
import com.example.module_hzd_host.data.mDataList4
import com.example.module_hzd_host.databinding.FragmentChatHelperBinding
import com.example.module_hzd_host.databinding.ItemLoveStyle4Binding
import com.example.module_ui_compose.adapter.BindViewAdapterConfig
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_verbal_trick.activity.HpVerbalTrickDuiHuaActivity
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.cyredex.like.ui.activity.head.HeadActivity

/**
 *  描述：
 *     解决聊天困境
 */
class ChatHelperFragment : BaseMvvmFragment<FragmentChatHelperBinding, BaseViewModel>() {

    override fun initLayout() = R.layout.fragment_chat_helper
    override fun initBR() = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.ivTab1.setOnClickListener {
            // The navigation sits in the ad callback, so ChatActivity.start only runs when
            // loadRewardVideoAdPop invokes it. Tab 4 calls the same secondpage ChatActivity with 7
            // and 2 instead of 0 and 4.
            AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()){
                com.example.module_hzd_host.secondpage.ChatActivity.start(requireContext(),0,4)
            }
        }
        binding.ivTab2.setOnClickListener {
            // The "type" extra, set to 1 here, is the only data handed to HeadActivity.
            val intent = Intent(mContext,HeadActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        }
        binding.ivTab3.setOnClickListener {
            // The fully qualified name keeps this ChatActivity apart from the secondpage
            // ChatActivity that tabs 1 and 4 open. No extras are sent.
            startActivity(Intent(mContext,com.cyredex.like.ui.activity.chat.ChatActivity::class.java))
        }
        binding.ivTab4.setOnClickListener {
            AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()){
                com.example.module_hzd_host.secondpage.ChatActivity.start(requireContext(),7,2)
            }
        }

        // The adapter gets a mutable copy of mDataList1, while the click handler indexes the
        // original list. The tapped text matches only while the copy keeps the same order and
        // length as the source.
        binding.rvList1.bindAdapter(
            mDataList1.toMutableList(),
            BindViewAdapterConfig<String, ItemLoveStyle4Binding>().apply {
                // Items flow into three columns, so a list of 7 strings lays out as rows of 3, 3
                // and 1.
                layoutManger = GridLayoutManager(requireContext(), 3)
                // Each cell shows its string as-is in tvTitle. No other view in
                // ItemLoveStyle4Binding is set.
                onBindView { itemBinding, itemData, i ->
                    itemBinding.tvTitle.text = itemData
                }
                onItemClick { view, item, i ->
                    AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()){
                        val bundle = Bundle()
                        // Every grid sends -1 for "index", so HpVerbalTrickDuiHuaActivity tells
                        // the grids apart only by "searchName".
                        bundle.putInt("index", -1)
                        // Position i from the click selects the string, which is the same one
                        // bound into that cell.
                        bundle.putString("searchName", mDataList1[i])
                        // navigateToWithBundle comes from the base fragment and receives the
                        // bundle built just above.
                        navigateToWithBundle(HpVerbalTrickDuiHuaActivity::class.java,bundle)
                    }
                }
            }
        )

        // The same pattern as the first grid, but backed by mDataList2 for both display and
        // lookup.
        binding.rvList2.bindAdapter(
            mDataList2.toMutableList(),
            BindViewAdapterConfig<String, ItemLoveStyle4Binding>().apply {
                layoutManger = GridLayoutManager(requireContext(), 3)
                onBindView { itemBinding, itemData, i ->
                    itemBinding.tvTitle.text = itemData
                }
                onItemClick { view, item, i ->
                    AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()){
                        val bundle = Bundle()
                        bundle.putInt("index", -1)
                        bundle.putString("searchName", mDataList2[i])
                        navigateToWithBundle(HpVerbalTrickDuiHuaActivity::class.java,bundle)
                    }

                }
            }
        )
        // The third grid reads mDataList3 both for binding cells and for resolving taps.
        binding.rvList3.bindAdapter(
            mDataList3.toMutableList(),
            BindViewAdapterConfig<String, ItemLoveStyle4Binding>().apply {
                layoutManger = GridLayoutManager(requireContext(), 3)
                onBindView { itemBinding, itemData, i ->
                    itemBinding.tvTitle.text = itemData
                }
                onItemClick { view, item, i ->
                    AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()){
                        val bundle = Bundle()
                        bundle.putInt("index", -1)
                        bundle.putString("searchName", mDataList3[i])
                        navigateToWithBundle(HpVerbalTrickDuiHuaActivity::class.java,bundle)
                    }

                }
            }
        )

        // The last grid repeats the pattern with mDataList4. Any change to the shared behaviour
        // has to be made in all four blocks.
        binding.rvList4.bindAdapter(
            mDataList4.toMutableList(),
            BindViewAdapterConfig<String, ItemLoveStyle4Binding>().apply {
                layoutManger = GridLayoutManager(requireContext(), 3)
                onBindView { itemBinding, itemData, i ->
                    itemBinding.tvTitle.text = itemData
                }
                onItemClick { view, item, i ->
                    AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()){
                        val bundle = Bundle()
                        bundle.putInt("index", -1)
                        bundle.putString("searchName", mDataList4[i])
                        navigateToWithBundle(HpVerbalTrickDuiHuaActivity::class.java,bundle)
                    }
                }
            }
        )
    }

}
