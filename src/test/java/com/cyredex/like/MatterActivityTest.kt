/*
 * Drives MatterActivity under Robolectric against its Room database. Before each test the cached
 * MatterBase instance is cleared and a new activity is built, and the test waits until the list
 * holds one entry per title from MatterList. Tests then tap rows, fill the bottom sheet's fields,
 * and check two things: the activity's in-memory data and the rows read back through the DAO. Rows
 * are compared by position, so the DAO's read order must stay stable. Any result produced off the
 * main thread is awaited with waitFor, which idles the main looper between polls.
 */
package com.cyredex.like

import android.Manifest
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.cyredex.like.room.MatterBase
import com.cyredex.like.room.entity.Matter
import com.cyredex.like.ui.activity.matter.MatterActivity
import com.cyredex.like.ui.activity.matter.MatterList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatterActivityTest {
    /**
     * The seed titles; the first start must show exactly one list entry for each of these.
     */
    private val titles = MatterList.getTitleList()
    private lateinit var activity: MatterActivity

    @Before
    fun start() {
        // the database and the preferences of an earlier test are gone with its files
        Utils.init(RuntimeEnvironment.getApplication())
        // Reflection sets MatterBase's static field "instance" to null, so the activity under test
        // cannot reuse an instance cached by an earlier test in the same JVM.
        MatterBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // setup() runs create, start and resume, so the activity is fully shown before the test
        // touches it.
        activity = Robolectric.buildActivity(MatterActivity::class.java).setup().get()
        // The list can fill after setup() returns, so the test polls until its size matches the
        // seed titles.
        waitFor { activity.data.size == titles.size }
    }

    /**
     * Blocks the test thread for the first value the DAO's flow emits, which is the table's
     * current content.
     */
    private fun rows(): List<Matter> = runBlocking { activity.matterBase.matterDao().getAllMatter().first() }

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    private fun fill(date: String, place: String, description: String) {
        view<TextView>(R.id.matter_time).text = date
        view<TextView>(R.id.matter_address).text = place
        view<TextView>(R.id.matter_des).text = description
    }

    /**
     * RecyclerView.row lays the list out first, so the holder exists. The click goes to the row's
     * R.id.layout child, which carries the listener, not to the item view.
     */
    private fun tapItem(position: Int) = view<RecyclerView>(R.id.recyclerview).row(position).findViewById<View>(R.id.layout).performClick()

    @Test
    fun firstStartSeedsTheTitlesOnce() {
        // The list shows the seed titles in reverse order.
        assertEquals(titles.reversed(), activity.data.map { it.title })
        // The first row's title is changed straight in the database. If a second start re-seeded,
        // the old title would come back or extra rows would appear.
        runBlocking { activity.matterBase.matterDao().updateMatter(activity.data[0].copy(title = "改过")) }
        val before = rows()
        // A second activity over the same, now non-empty, database; it must not seed again.
        Robolectric.buildActivity(MatterActivity::class.java).setup()
        Thread.sleep(300)
        // The sleep gives background work time to run, and waitFor with a condition that is always
        // true then idles the main looper once before the rows are read again.
        waitFor { true }
        assertEquals(before, rows())
    }

    @Test
    fun saveStoresTheEditOnTheTappedItem() {
        val before = rows()
        tapItem(0)
        // Tapping a row opens the bottom sheet; editing starts only once it is fully expanded.
        waitFor { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // PictureSelector takes no tap within its double-tap interval of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(R.id.matter_add).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Stands in for a user picking a file: the picker's result listener gets one LocalMedia,
        // whose path must end up as the row's img.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = "/sdcard/DCIM/a.png" }))
        view<TextView>(R.id.matter_title).text = "一起去看海"
        view<View>(R.id.matter_time).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(dialog).view as DatePicker).updateDate(2025, 1, 14)
        // DatePicker months are zero-based, so updateDate(2025, 1, 14) is February 14th.
        // Confirming writes "2025-02-14" into the time field.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2025-02-14", view<TextView>(R.id.matter_time).text.toString())
        // Overwrites all three checked fields, including the date just set, with valid text, so
        // the save passes validation.
        fill("2025-02-14", "海边", "看日落")
        view<View>(R.id.matter_save).performClick()
        waitFor { activity.data[0].title == "一起去看海" }
        // The whole saved row is compared: the uid is kept, img comes from the picked path, and
        // the title, date, place and description come from the fields, in the Matter constructor's
        // argument order.
        assertEquals(Matter(before[0].uid, "/sdcard/DCIM/a.png", "一起去看海", "2025-02-14", "海边", "看日落"), rows()[0])
        // Only the tapped row may change.
        assertEquals(before.drop(1), rows().drop(1))
        waitFor { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN }
        // Once the sheet is hidden, the dimming mask must be gone too.
        assertEquals(View.GONE, view<View>(R.id.view_mask).visibility)
        // the next item keeps its own picture when none is picked
        tapItem(1)
        fill("2025-02-14", "海边", "看日落")
        view<View>(R.id.matter_save).performClick()
        waitFor { activity.data[1].date == "2025-02-14" }
        // Item 1 is saved without a picture being picked, so its img must still be the one it had
        // before.
        assertEquals(before[1].img, rows()[1].img)
    }

    @Test
    fun saveChecksDatePlaceAndDescription() {
        val before = rows()
        tapItem(2)
        // Each case leaves exactly one of date, place and description empty and expects that
        // field's toast. For example, an empty place gives "请输入地点~".
        listOf(
            Triple("", "海边", "看日落") to "请选择时间~",
            Triple("2025-02-14", "", "看日落") to "请输入地点~",
            Triple("2025-02-14", "海边", "") to "请输入描述~",
        ).forEach { (input, toast) ->
            fill(input.first, input.second, input.third)
            view<View>(R.id.matter_save).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // Gives any stray background write time to land before checking that no failed save
        // reached the database.
        Thread.sleep(200)
        assertEquals(before, rows())
    }
}
