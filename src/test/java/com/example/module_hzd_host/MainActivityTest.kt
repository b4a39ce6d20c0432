/*
 * Checks that the host MainActivity holds views of both the chat helper and the speak page, and
 * that its three open buttons start HeadActivity, MatterActivity and TestMainActivity without a
 * "type" extra. It also checks the host's DataBinderMapperImpl: it binds a root whose tag names
 * its layout, rejects one whose tag names another, maps tags and BR ids back, and lets a layout of
 * the "like" pages inflate through data binding.
 */
package com.example.module_hzd_host

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.cyredex.like.databinding.ActivityHeadBinding
import com.cyredex.like.ui.activity.head.HeadActivity
import com.cyredex.like.ui.activity.matter.MatterActivity
import com.cyredex.like.ui.activity.test.TestMainActivity
import com.example.module_hzd_host.databinding.FragmentChatHelperBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherShowsTheChatHelperAndTheSpeakPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Views from both parts must be found in the one activity.
        assertNotNull(activity.findViewById(R.id.iv_tab1))
        assertNotNull(activity.findViewById(R.id.rv_list4))
        assertNotNull(activity.findViewById(R.id.like_js_msg_iv))
        assertNotNull(activity.findViewById(R.id.recyclerview3))
        val opened = mapOf(
            R.id.open_head to HeadActivity::class.java,
            R.id.open_matter to MatterActivity::class.java,
            R.id.open_index to TestMainActivity::class.java,
        )
        for ((button, page) in opened) {
            activity.findViewById<View>(button).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(page.name, intent.component?.className)
            // With no "type" extra, each page uses its own default.
            assertFalse(intent.hasExtra("type"))
        }
    }

    @Test
    fun hostMapperBindsTaggedRootsAndHandsOnTheOthers() {
        // The inflater is themed with AppTheme, which the layouts are inflated with here.
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val mapper = DataBinderMapperImpl()
        val root = inflater.inflate(R.layout.fragment_chat_helper, null)
        // The root inflated from the layout carries the tag "layout/fragment_chat_helper_0", which
        // the mapper turns into FragmentChatHelperBindingImpl.
        assertTrue(mapper.getDataBinder(null, root, R.layout.fragment_chat_helper) is FragmentChatHelperBindingImpl)
        root.tag = "layout/fragment_tiku_0"
        // A root whose tag names a different layout is rejected with IllegalArgumentException
        // rather than bound.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, root, R.layout.fragment_chat_helper) }
        // The reverse lookup turns a tag back into its layout id.
        assertEquals(R.layout.fragment_chat_helper, mapper.getLayoutId("layout/fragment_chat_helper_0"))
        // BR id 0 is the "_all" entry.
        assertEquals("_all", mapper.convertBrIdToString(0))
        // a layout of the "like" pages goes through the app's mapper to the host's dependencies
        assertNotNull(DataBindingUtil.inflate<ActivityHeadBinding>(inflater, R.layout.activity_head, null, false)?.tabLayout)
    }
}
