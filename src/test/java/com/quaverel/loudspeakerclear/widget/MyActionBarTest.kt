/*
 * Checks that MyActionBar reads its title, its right-hand text and its navigation icon from
 * attributes. It also checks that tapping the icon reaches the hosting activity's back handling.
 * BackActivity counts back presses instead of finishing, so one tap shows up as backs equal to 1.
 */
package com.quaverel.loudspeakerclear.widget

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.quaverel.loudspeakerclear.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class BackActivity : Activity() {
    var backs = 0
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() { backs++ }
}

@RunWith(RobolectricTestRunner::class)
class MyActionBarTest {
    @Test
    fun showsAttributesAndNavigatesBack() {
        val activity = Robolectric.buildActivity(BackActivity::class.java).setup().get()
        // Three attributes, as an XML layout would supply them; the icon is given as a framework
        // drawable reference.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.actionBarTitle, "Settings")
            .addAttribute(R.attr.actionMoreText, "Edit")
            .addAttribute(R.attr.actionNavigationSrc, "@android:drawable/ic_delete")
            .build()
        // Built directly with the attributes rather than inflated; onFinishInflate is protected,
        // so it is called by reflection below.
        val bar = MyActionBar(activity, attrs)
        // As LayoutInflater does once a view from XML has its children.
        MyActionBar::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(bar)

        assertEquals("Settings", bar.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Edit", bar.findViewById<TextView>(R.id.tv_more).text.toString())
        val nav = bar.findViewById<ImageView>(R.id.iv_navigation)
        // createdFromResId shows the icon was loaded from android.R.drawable.ic_delete.
        assertEquals(android.R.drawable.ic_delete, shadowOf(nav.drawable).createdFromResId)
        nav.performClick()
        assertEquals(1, activity.backs)
    }
}
