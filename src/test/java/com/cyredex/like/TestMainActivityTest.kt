/*
 * Checks that TestMainActivity shows three texts from one entry of its data.json asset. The test
 * reads the "data" array and passes if any entry's zhishu, shortmsg and logmsg match the three
 * shown texts in that order, so which entry the page picks does not matter.
 */
package com.cyredex.like

import android.widget.TextView
import com.cyredex.like.ui.activity.test.TestMainActivity
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestMainActivityTest {
    @Test
    fun showsOneEntryOfTheLoveIndex() {
        val activity = Robolectric.buildActivity(TestMainActivity::class.java).setup().get()
        val entries = JSONObject(activity.assets.open("data.json").reader().readText()).getJSONArray("data")
        val shown = listOf(R.id.tv_zhishu, R.id.tv_duanyu, R.id.tv_ping).map { activity.findViewById<TextView>(it).text.toString() }
        assertTrue((0 until entries.length()).map { entries.getJSONObject(it) }
            .any { listOf(it.getString("zhishu"), it.getString("shortmsg"), it.getString("logmsg")) == shown })
    }
}
