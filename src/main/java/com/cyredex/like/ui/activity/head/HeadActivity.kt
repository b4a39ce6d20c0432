/*
 * Shows a three-column grid of picture URLs from one of two catalogues, chosen by the "type"
 * intent extra, with one tab per category, and saves a tapped picture to the gallery. initView
 * builds the tabs and the grid, then calls initListener and initData. Selecting a tab stores its
 * index in position and calls initData again, whose collector rebuilds picture from the view
 * model's flow for that index. Tapping an image runs a reward ad, then a permission request, then
 * an IO download through getBitmap and ImageDownloader; picture is the source for both the grid
 * and the download URL.
 */
package com.cyredex.like.ui.activity.head

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.cyredex.like.R
import com.cyredex.like.adapter.HeadAdapter
import com.cyredex.like.databinding.ActivityHeadBinding
import com.cyredex.like.utils.ImageDownloader
import com.cyredex.like.viewmodel.HeadViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HeadActivity : BaseMvvmActivity<ActivityHeadBinding, BaseViewModel>() {

    var bitmap: Bitmap? = null
    private lateinit var headViewModel: HeadViewModel
    /**
     * Index of the selected tab, read by initData's collectors on every emission, so it must stay
     * below the number of categories the flow delivers.
     */
    var position = 0
    private fun getBitmap(index: Int): Bitmap? {
        // The index comes from the adapter click and refers to the current picture list, so this
        // blocking network read must run off the main thread; decodeStream yields null when the
        // response is not a decodable image. Each download returns its own picture, so two taps
        // at once don't share one field, and the stream and connection are released.
        val imageUrlString = picture[index]
        val url = URL(imageUrlString)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.doInput = true
            connection.connect()
            return connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    }


    /**
     * Set from the "type" extra: 0 picks the head catalogue with tabTitles1 and 1 the sticker
     * catalogue with tabTitles2; any other value leaves the tabs and title unset and makes
     * initData do nothing.
     */
    private var type = 0
    /**
     * A click index from the adapter is looked up here by getBitmap, so this list's order must
     * match what the grid shows.
     */
    val picture = mutableListOf<String>()


    val headAdapter = HeadAdapter()


    private val tabTitles1 = arrayOf("独一无二", "左一右", "高冷", "动漫", "冷酷", "霸气", "亲吻", "配对")
    private val tabTitles2 =
        arrayOf("搞笑表情", "聊天表情", "可爱表情", "文字表情", "动态表情", "微信表情", "搞怪表情", "经典表情", "原创表情", "卖萌表情", "节日表情", "动漫表情", "暴走表情", "手绘表情", "斗图表情")


    override fun initLayout() = R.layout.activity_head
    override fun initBR() = 0

    override fun initView() {

        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        AdUtils.getInstance().loadInformationFlowAd(this, binding.informationFlowContainer)
        intent.getIntExtra("type", 0).run {
            type = this
            when (this) {
                0 -> {
                    binding.tabLayout.removeAllTabs()
                    binding.titleBar.setText("情侣头像")
                    for (title in tabTitles1) {
                        val tab = binding.tabLayout.newTab()
                        tab.setText(title)
                        binding.tabLayout.addTab(tab)
                    }
                }

                1 -> {
                    binding.titleBar.setText("表情包")
                    for (title in tabTitles2) {
                        val tab = binding.tabLayout.newTab()
                        tab.setText(title)
                        binding.tabLayout.addTab(tab)
                    }
                }

            }
        }

        // Three columns per row.
        binding.recyclerview.layoutManager = GridLayoutManager(mContext, 3)
        binding.recyclerview.adapter = headAdapter
        headViewModel = HeadViewModel()
        // initListener runs after the tabs are added, so adding them fires no selection callback;
        // the first load for position 0 comes from the initData call that follows.
        initListener()
        initData()
    }


    @OptIn(DelicateCoroutinesApi::class)
    private fun initListener() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The non-null assertion throws if the callback ever passes null.
                position = tab!!.position
                Log.e("TAG", "onTabSelected: " + position)
                initData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        headAdapter.addChildClickViewIds(R.id.picture_item_img)
        // The chain is ad callback, then permission grant, then background download; nothing is
        // saved unless both earlier steps complete.
        headAdapter.setOnItemChildClickListener { _, _, index ->
            AdUtils.getInstance().loadRewardVideoAdPop(this) {
                val permissions = mutableListOf<String>()
                // API 33 and above request the media read permissions; older versions ask for
                // external storage write and read.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions += Manifest.permission.READ_MEDIA_IMAGES
                    permissions += Manifest.permission.READ_MEDIA_VIDEO

                } else {
                    permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
                    permissions += Manifest.permission.READ_EXTERNAL_STORAGE
                }
                AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    this,
                    permissions,
                    "组合", "请开启权限"
                ) {


                    // GlobalScope is not tied to this activity, so the download and save keep
                    // running after finish.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            // 切换到IO线程执行
                            val bitmap = getBitmap(index)
                            // 调用 ImageDownloader 类的保存方法
                            ImageDownloader.saveBitmapToGallery(
                                mContext,
                                bitmap!!,
                                UUID.randomUUID().toString()
                            )
                        } catch (e: Exception) {

                            // Any failure ends here, including the NullPointerException from
                            // bitmap!! when decoding returned null, a network error, or an index
                            // no longer in picture.
                            Log.e("TAG", "initListener: " + e)
                            ToastUtils.showShort("下载失败,请重试")


                        }
                    }
                }
            }

        }
    }


    private fun initData() {


        when (type) {
            0 -> {

                // Each call starts another collector in lifecycleScope, then getHead below asks
                // the view model to fill dataHead.
                lifecycleScope.launch {
                    headViewModel.dataHead.collect {
                        picture.clear()
                        val allList = mutableListOf<String>()
                        // The body adds the selected category's list once for every category, e.g.
                        // 8 categories with 30 URLs at position 2 give 240 entries; the dedup
                        // below reduces them to those 30. An empty emission leaves the grid empty.
                        for (item in it) {
                            allList.addAll(it[position].list)
                        }
                        // The set keeps the first occurrence of each URL and preserves its order,
                        // so the head grid order is stable.
                        val uniqueList = mutableListOf<String>().apply {
                            val set = mutableSetOf<String>()
                            allList.forEach {
                                if (set.add(it)) {
                                    this.add(it)
                                }
                            }
                        }
                        picture.addAll(uniqueList)
                        // The adapter is given picture itself and then told to redraw everything.
                        headAdapter.setNewData(picture)
                        headAdapter.notifyDataSetChanged()

                    }
                }
                headViewModel.getHead()
            }

            1 -> {
                lifecycleScope.launch {
                    headViewModel.dataEnjoy.collect {

                        picture.clear()

                        val allList = mutableListOf<String>()
                        for (item in it) {
                            allList.addAll(it[position].sub)
                        }
                        val uniqueList = mutableListOf<String>().apply {
                            val set = mutableSetOf<String>()
                            // The stickers are shuffled before and after dedup, so the grid order
                            // is random on every emission and every tab change.
                            allList.shuffled().forEach {
                                if (set.add(it)) {
                                    this.add(it)
                                }
                            }
                        }
                        picture.addAll(uniqueList.shuffled())
                        headAdapter.setNewData(picture)
                        headAdapter.notifyDataSetChanged()
                        // Scrolling to the top keeps the reshuffled grid from opening mid-list.
                        binding.recyclerview.smoothScrollToPosition(0)
                    }
                }
                headViewModel.getEnjoy()


            }

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the information-flow ad that initView loaded into informationFlowContainer.
        AdUtils.getInstance().destroyInformationFlowAd()
    }

}
