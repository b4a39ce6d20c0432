package com.cyredex.like

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cdn.CdnStandIn
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.like.adapter.SpeakItemAdapter
import com.cyredex.like.entity.Chat
import com.cyredex.like.entity.Enjoy
import com.cyredex.like.entity.Head
import com.cyredex.like.entity.Speak
import com.cyredex.like.ui.activity.chat.ChatActivity
import com.cyredex.like.ui.activity.head.HeadActivity
import com.cyredex.like.ui.activity.speak.SpeakActivity
import com.example.module_ui_compose.widget.WebActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class NetworkPagesTest {
    /**
     * Reads a served file relative to the working directory and decodes it with
     * kotlinx.serialization into the requested type.
     */
    private inline fun <reified T> sample(path: String): T =
        Json.decodeFromString(File("stubs/cdn/files/$path").readText())

    /**
     * Avatar categories; a category's index matches the index of its tab in HeadActivity.
     */
    private val heads = sample<List<Head>>("cdn.app.example/恋爱表情包/images/情侣头像.json")
    private val speaks = sample<List<Speak>>("cdn.app.example/恋爱表情包/images/恋爱话术.json")

    @Before
    fun startCdn() {
        Utils.init(RuntimeEnvironment.getApplication())
        CdnStandIn.start()
    }

    @After
    fun stopCdn() = CdnStandIn.stop()

    /**
     * With no type given, no extra is put, so the page falls back to its own default.
     */
    private inline fun <reified A : android.app.Activity> start(type: Int? = null): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        type?.let { intent.putExtra("type", it) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun title(activity: android.app.Activity) = activity.findViewById<TextView>(R.id.title_bar).text.toString()

    private fun list(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.recyclerview)

    @Test
    fun coupleAvatarsShowTheSelectedCategoryOnce() {
        val activity = start<HeadActivity>()
        assertEquals("情侣头像", title(activity))
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // The default avatar page shows 8 category tabs.
        assertEquals(8, tabs.tabCount)
        // distinct keeps the first occurrence of each element in order, so this expects the first
        // category with duplicates removed and its order kept.
        waitFor { activity.headAdapter.data == heads[0].list.distinct() }
        // Selecting tab 5 must replace the list with category 5, again without duplicates.
        tabs.getTabAt(5)!!.select()
        waitFor { activity.headAdapter.data == heads[5].list.distinct() }
    }

    @Test
    fun emojiPacksShowTheSelectedCategoryOverHttps() {
        val enjoys = sample<List<Enjoy>>("static.app.example/app-static/表情包/腾牛网表情包/腾牛网表情包.json")
        val activity = start<HeadActivity>(1)
        assertEquals("表情包", title(activity))
        assertEquals(15, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        // Equal size to the distinct list plus equal sets means duplicates are dropped; the order
        // is not checked here.
        waitFor { activity.headAdapter.data.size == enjoys[0].sub.distinct().size }
        assertEquals(enjoys[0].sub.toSet(), activity.headAdapter.data.toSet())
    }

    @Test
    fun tutorialsOpenTheirPageAndTheHeartChanges() {
        val items = sample<Chat>("cdn.app.example/恋爱表情包/qingHuaBangData.json").list
        val activity = start<ChatActivity>()
        // Star projection, because only the adapter's data list is read.
        val adapter = list(activity).adapter as BaseQuickAdapter<*, *>
        waitFor { adapter.data.size == items.size }
        val row = list(activity).row(0)
        val item = adapter.data[0] as Chat.Item
        assertEquals(item.title, row.findViewById<TextView>(R.id.chat_title).text.toString())
        // Tapping a tutorial must open WebActivity with the item's page address and a fixed page
        // name.
        row.findViewById<View>(R.id.chat_layout).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals(item.htmlUrl, intent.getStringExtra("url"))
        assertEquals("教程详情", intent.getStringExtra("name"))
        val love = row.findViewById<ImageView>(R.id.love)
        // The heart starts out as some image other than like6 and must switch to like6 after one
        // tap.
        assertNotEquals(R.mipmap.module_itjs_like6, shadowOf(love.drawable).createdFromResId)
        love.performClick()
        assertEquals(R.mipmap.module_itjs_like6, shadowOf(love.drawable).createdFromResId)
    }

    @Test
    fun chatLinesShowTheirGroupOnceAndCopyALine() {
        // Type 7 selects the chat-line group titled "搭讪升级", which is index 7 in the served list.
        val activity = start<SpeakActivity>(7)
        assertEquals("搭讪升级", title(activity))
        val adapter = list(activity).adapter as BaseQuickAdapter<*, *>
        // Each element is one group of lines; duplicate groups are expected to show only once.
        val groups = speaks[7].list.distinct()
        waitFor { adapter.data.size == groups.size }
        assertEquals(groups.toSet(), adapter.data.toSet())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each group row holds an inner list with one row per line.
        adapter.data.indices.forEach { i ->
            val lines = list(activity).row(i).findViewById<RecyclerView>(R.id.list)
            (adapter.data[i] as List<*>).forEachIndexed { j, line ->
                val row = lines.row(j)
                // A leading quote is dropped from the displayed text. The icon then follows the
                // first character of what is shown: 男 gives like10, 女 gives like11, anything else
                // hides the icon. For example, a line "\"hi" shows "hi" with no icon.
                val shown = (line as String).removePrefix("\"")
                assertEquals(shown, row.findViewById<TextView>(R.id.item_speak_tv).text.toString())
                val icon = row.findViewById<ImageView>(R.id.item_speak_img)
                when (shown.first()) {
                    '男' -> assertEquals(R.mipmap.module_itjs_like10, shadowOf(icon.drawable).createdFromResId)
                    '女' -> assertEquals(R.mipmap.module_itjs_like11, shadowOf(icon.drawable).createdFromResId)
                    else -> assertEquals(View.INVISIBLE, icon.visibility)
                }
                // Copy must put the raw line, leading quote included, on the clipboard.
                row.findViewById<View>(R.id.item_speak_copy).performClick()
                assertEquals(line, clipboard.primaryClip!!.getItemAt(0).text.toString())
            }
        }
        // toastText also reads toasts that carry their own view, which the copy message uses.
        waitFor { toastText() == "已复制" }
        // a row that showed no icon, recycled for a man's line, shows his icon
        val lines = list(activity).row(adapter.data.indexOfFirst { (it as List<*>)[0].toString().startsWith("\"") }).findViewById<RecyclerView>(R.id.list)
        // Takes the first holder of a group whose first line starts with a quote, so that holder's
        // icon is currently hidden.
        val holder = lines.findViewHolderForAdapterPosition(0) as BaseViewHolder
        (lines.adapter as SpeakItemAdapter).onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.getView<ImageView>(R.id.item_speak_img).visibility)
    }

    @Test
    fun aHostErrorKeepsThePageOpenAndTellsTheUser() {
        CdnStandIn.down = true
        val activity = start<SpeakActivity>(0)
        waitFor { toastText() == "网络异常,请检查网络后再试" }
        assertFalse(activity.isFinishing)
        // The page stays open and shows an empty list rather than closing.
        assertEquals(0, list(activity).adapter!!.itemCount)
    }

    @Test
    fun tappingAPictureSavesItToTheGallery() {
        // Media permissions are granted so saving to the gallery is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        val activity = start<HeadActivity>()
        waitFor { activity.headAdapter.data.isNotEmpty() }
        val resolver = shadowOf(activity.contentResolver)
        // Released when the page closes the output stream, which marks the end of its write.
        val written = CountDownLatch(1)
        val saved = object : ByteArrayOutputStream() {
            override fun close() = written.countDown()
        }
        // Robolectric's content resolver hands out this stream for the URI ending in /1, which is
        // where the test expects the first insert to land.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        list(activity).row(0).findViewById<View>(R.id.picture_item_img).performClick()
        waitFor { written.count == 0L }
        // Decoding the bytes checks that a whole image was written, not just some data.
        assertEquals(8, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).width)
        // Exactly one gallery row was inserted.
        assertEquals(1, resolver.insertStatements.size)
        // an address that serves no picture
        activity.picture[1] = "http://cdn.app.example/img/missing.png"
        list(activity).row(1).findViewById<View>(R.id.picture_item_img).performClick()
        waitFor { toastText() == "下载失败,请重试" }
        assertFalse(activity.isFinishing)
        // A failed download adds no further gallery row.
        assertEquals(1, resolver.insertStatements.size)
    }
}
