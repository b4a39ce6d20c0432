/*
 * Shows a three-column grid of `Matter` rows read from Room and lets the user edit one in a bottom
 * sheet, with its picture, date, place and description. On the first launch it seeds the table
 * from `MatterList` titles. After that, the `getAllMatter` stream feeds both the adapter and the
 * `data` mirror. A tap records `editPosition`, fills the sheet from `data` and expands it. Save
 * writes the sheet's fields back under that row's uid. The sheet's state callback shows or hides
 * `viewMask`, and tapping the mask hides the sheet.
 */
package com.cyredex.like.ui.activity.matter

import android.view.View
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.fwlst.lib_ad.AdUtils
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.fwlst.lib_base.utils.GlideEngine
import com.fwlst.lib_base.utils.MmkvUtils
import com.fwlst.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyredex.like.R
import com.cyredex.like.adapter.MatterAdapter
import com.cyredex.like.databinding.ActivityMatterBinding
import com.cyredex.like.room.MatterBase
import com.cyredex.like.room.entity.Matter
import com.cyredex.like.utils.hide
import com.cyredex.like.utils.show
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MatterActivity : BaseMvvmActivity<ActivityMatterBinding, BaseViewModel>() {
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var matterBase: MatterBase
    /**
     * Whole seconds of the last picked date, 0 until one is chosen, so the picker first opens at
     * the epoch start.
     */
    var seconds = 0
    /**
     * Index into `data` of the last tapped cell, which Save overwrites.
     */
    var editPosition = 0
    /**
     * Image reference stored with a row on Save or seeding. A resource id as text until a gallery
     * pick or a tap replaces it.
     */
    var img: String = R.mipmap.module_itjs_like22.toString()
    val matterAdapter = MatterAdapter()
    /**
     * Mirrors the adapter's current list so click positions can be turned into rows.
     */
    val data = mutableListOf<Matter>()
    override fun initLayout(): Int {
        return R.layout.activity_matter
    }

    override fun initBR(): Int {

        return 0
    }

    override fun initView() {
        enableEdgeToEdge()
        // Pads the root by the system bar insets so content stays clear of the bars after
        // edge-to-edge. It returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        matterBase = MatterBase.getDataBase(this)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Runs before `initRoom` registers the state callback, so this first hide does not pass
        // through the mask handler.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        initRoom()
       initListener()
    }
    private fun initListener() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer)
        binding.back.setOnClickListener {
            finish()
        }
        binding.viewMask.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        //添加
        binding.matterAdd.setOnClickListener {
            // The picker opens only from this callback, after the gallery permission step allows
            // it.
            AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限") {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            // Only one image can be selected, so the first result is the pick. Its
                            // path becomes the picture for the next Save.
                            img = result[0]!!.path
                            Glide.with(this@MatterActivity)
                                .load(img)
                                .error(R.mipmap.module_itjs_like22)
                                .into(binding.matterAdd)
                        }

                        override fun onCancel() {}
                    })
            }
        }
        // Only taps on the cell's `layout` view reach the child-click listener below.
        matterAdapter.addChildClickViewIds(R.id.layout)
        matterAdapter.setOnItemChildClickListener { adapter, view, position ->
            editPosition = position
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Valid because `data` is refilled from the same list handed to the adapter.
            val matter = data[position]
            // The tapped item's own picture is kept unless another one is picked.
            img = matter.img
            Glide.with(this@MatterActivity)
                .load(matter.img)
                .error(R.mipmap.module_itjs_like22)
                .into(binding.matterAdd)
            binding.matterTitle.setText(matter.title)
            binding.matterTime.setText(matter.date)
            binding.matterAddress.setText(matter.address)
            binding.matterDes.setText(matter.content)
        }
        binding.matterTime.setOnClickListener {
            CardDatePickerDialog.Builder(mContext)
                .showBackNow(false)
                .setBackGroundModel(2)
                .setDefaultTime(seconds.toLong() * 1000)
                .setThemeColor(0xFFEE9EB9.toInt())
                .setDisplayType(0, 1, 2)
                .setOnChoose("确定") { millisecond ->
                    seconds = (millisecond / 1000).toInt()
                    val format = BaseUtils.formatTime(seconds, "yyyy-MM-dd")
                    binding.matterTime.setText(format)
                }
                .build().show()
        }
        binding.matterSave.setOnClickListener {
            val date = binding.matterTime.text.toString()
            val title = binding.matterTitle.text.toString()
            val address = binding.matterAddress.text.toString()
            val content = binding.matterDes.text.toString()
            // Checks run date, then address, then content. The first empty field shows a toast and
            // stops the save. The title is not checked. Seeded rows carry a non-empty date
            // placeholder, so they pass the date check.
            if (date.isEmpty()) {
                showToast("请选择时间~")
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                showToast("请输入地点~")
                return@setOnClickListener
            }
            if (content.isEmpty()) {
                showToast("请输入描述~")
                return@setOnClickListener
            }
            // Room runs the insert off the main thread; the sheet is hidden back on the main thread.
            lifecycleScope.launch {
                // The edit replaces the tapped row, found by its uid.
                matterBase.matterDao().insertMatter(Matter(data[editPosition].uid, img, title, date, address, content))
                ToastUtils.showShort("更新成功")
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun initRoom() {
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Other states, such as dragging or settling, leave the mask as it is.
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.viewMask.hide()
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.viewMask.show()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // The MMKV flag `matter` is 0 only before the first seeding. It is set to 1 before the
        // inserts start, so a later launch never seeds again.
        val seeded = MmkvUtils.get("matter", 0)
        if (seeded == 0) {
            MmkvUtils.save("matter", 1)
            var i = 1
            GlobalScope.launch(Dispatchers.IO) {
                MatterList.getTitleList().forEach {
                    // Uids run 1, 2, 3… in title order. Every seeded row shares the current `img`
                    // and has an empty address and description.
                    val data = Matter(i, img, it, "请选择时间", "", "")
                    i++
                    matterBase.matterDao().insertMatter(data)
                }
            }
        }
        // A stream of the whole table. Each insert, including the seeding above and each Save,
        // makes it emit again and refreshes the grid.
        val all = matterBase.matterDao().getAllMatter()
        binding.recyclerview.adapter = matterAdapter
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        lifecycleScope.launch {
            all.collect {
                // The adapter receives its own copy, while `data` is cleared and refilled with the
                // same rows so positions match.
                matterAdapter.setNewData(it.toMutableList())
                data.clear()
                data.addAll(it)
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner that `initListener` loaded into `bannerContainer`.
        AdUtils.getInstance().destroyBannerAd()
    }
}
