/*
 * Checks the host MainActivity's chat-helper and speak-page parts by the intents they start, not
 * by opening the target pages. Each tap is followed by reading the next started activity from
 * Robolectric's shadow. ShadowMember replaces MemberUtils.checkFuncEnableV2 for one test only, so
 * the same two buttons can be shown to start nothing for a non-member and to open chat lines for a
 * member.
 */
package com.example.module_hzd_host

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cyredex.like.row
import com.cyredex.like.ui.activity.chat.ChatActivity
import com.cyredex.like.ui.activity.head.HeadActivity
import com.cyredex.like.ui.activity.speak.SpeakActivity
import com.example.module_hzd_host.data.mDataList1
import com.example.module_hzd_host.data.mDataList2
import com.example.module_hzd_host.data.mDataList3
import com.example.module_hzd_host.data.mDataList4
import com.example.module_verbal_trick.activity.HpVerbalTrickDuiHuaActivity
import com.fwlst.lib_base.member.MemberUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** Test-only: makes the user a member. */
@Implements(MemberUtils::class)
class ShadowMember {
    @Implementation
    fun checkFuncEnableV2(context: Context, funcName: String, block: () -> Unit) = block()
}

@RunWith(RobolectricTestRunner::class)
class LauncherPagesTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns null when the click started no activity.
     */
    private fun tap(id: Int): Intent? {
        activity.findViewById<android.view.View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    @Test
    fun chatHelperTabsOpenTheirPages() {
        // -1 as the default shows when an expected extra is missing.
        tap(R.id.iv_tab1)!!.let {
            assertEquals(SpeakActivity::class.java.name, it.component!!.className)
            assertEquals(0, it.getIntExtra("type", -1))
        }
        tap(R.id.iv_tab2)!!.let {
            assertEquals(HeadActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("type", -1))
        }
        assertEquals(ChatActivity::class.java.name, tap(R.id.iv_tab3)!!.component!!.className)
        // Tab 4 opens chat lines of group 7.
        assertEquals(7, tap(R.id.iv_tab4)!!.getIntExtra("type", -1))
    }

    @Test
    fun chatHelperTopicsOpenTheDialoguePage() {
        // The first topic list has 7 entries.
        assertEquals(7, mDataList1.size)
        listOf(R.id.rv_list1 to mDataList1, R.id.rv_list2 to mDataList2, R.id.rv_list3 to mDataList3, R.id.rv_list4 to mDataList4)
            .forEach { (id, topics) ->
                val last = topics.size - 1
                assertEquals(topics.size, list(id).adapter!!.itemCount)
                // Taps the last topic of each list. The intent must carry index -1 and the topic's
                // own text as searchName. Index defaults to 0 here, so -1 has to be put
                // explicitly.
                list(id).row(last).performClick()
                val intent = shadowOf(activity).nextStartedActivity
                assertEquals(HpVerbalTrickDuiHuaActivity::class.java.name, intent.component!!.className)
                assertEquals(-1, intent.getIntExtra("index", 0))
                assertEquals(topics[last], intent.getStringExtra("searchName"))
            }
    }

    @Test
    fun speakPageTopicsOpenChatLinesAndTheButtonsNeedMembership() {
        // The three speak-page lists hold 11, 8 and 13 topics.
        assertEquals(listOf(11, 8, 13), listOf(R.id.recyclerview1, R.id.recyclerview2, R.id.recyclerview3).map { list(it).adapter!!.itemCount })
        // Row 3 of the second list opens chat lines of group 7.
        list(R.id.recyclerview2).row(3).findViewById<android.view.View>(R.id.speak_main_rl).performClick()
        assertEquals(7, shadowOf(activity).nextStartedActivity.getIntExtra("type", -1))
        // Without membership neither button starts anything, and the membership toast is shown.
        assertNull(tap(R.id.like_js_msg_iv))
        assertNull(tap(R.id.like_js_chat_iv))
        assertEquals("该功能需要开通会员", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(shadows = [ShadowMember::class])
    fun speakPageButtonsOpenChatLinesForAMember() {
        // For a member, the message button opens group 5 and the chat button opens group 7.
        assertEquals(5, tap(R.id.like_js_msg_iv)!!.getIntExtra("type", -1))
        tap(R.id.like_js_chat_iv)!!.let {
            assertEquals(SpeakActivity::class.java.name, it.component!!.className)
            assertEquals(7, it.getIntExtra("type", -1))
        }
    }
}
