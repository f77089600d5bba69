/*
 * Checks MainActivity on Robolectric in three tests. The first covers the home screen and its
 * memory gauge once the agreement is stored. The second covers the first-run agreement dialog,
 * both accepted and refused. The third covers the side drawer, its share and contact entries, and
 * how back behaves. The agreement flag lives in SpUtil, so the tests that need the home screen
 * store it before building the activity.
 */
package com.quaverel.loudspeakerclear

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import com.quaverel.loudspeakerclear.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun agreementDialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("Agreement") as DialogFragment?

    private fun agreed() = SpUtil.put(SpUtil.KEY_AGREEMENT_STATE, true)

    @Test
    fun startShowsHomeScreenAndGaugeStopsInRange() {
        // Without a stored agreement the screen opens the agreement dialog, as the second test
        // shows.
        agreed()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = activity.mViewBinding
        assertEquals(activity.getString(R.string.home_dedust), binding.tvDedust.text.toString())
        assertEquals("V 1.01.001", binding.tvAppVersions.text.toString())
        // The gauge counts on a timer thread every 20 ms up to at most 94.
        Thread.sleep(2500)
        // Real time is slept because the gauge's timer runs on its own thread, outside the
        // looper's fake clock; idle then applies what it posted.
        shadowOf(Looper.getMainLooper()).idle()
        val percent = binding.tvMemoryPercent.text.toString().toInt()
        assertTrue("gauge stopped at $percent", percent in 65..94)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // A second read after more time shows the gauge has stopped rather than still counting.
        assertEquals(percent.toString(), binding.tvMemoryPercent.text.toString())
    }

    @Test
    fun firstRunAgreementIsStoredOrRefused() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = agreementDialog(first)!!
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<android.view.View>(R.id.tv_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The literal key read here must equal SpUtil.KEY_AGREEMENT_STATE, which agreed and
        // removeKey use.
        assertEquals(true, SpUtil.getBoolean("key_agreement_state"))
        // A fresh activity built once the agreement is stored finds no dialog under its tag.
        assertNull(agreementDialog(Robolectric.buildActivity(MainActivity::class.java).setup().get()))

        SpUtil.removeKey(SpUtil.KEY_AGREEMENT_STATE)
        // Restored (after a rotation, say), the screen keeps one dialog, and refusing it still finishes.
        val refused = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        // Recreating restores the dialog fragment from saved state; counting instances checks that
        // no second one is added on top.
        assertEquals(1, refused.supportFragmentManager.fragments.count { it is AgreementDialog })
        agreementDialog(refused)!!.requireView().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(refused.isFinishing)
        assertEquals(false, SpUtil.getBoolean("key_agreement_state"))
    }

    /** The drawer slides in draw passes, which the host runs with the clock; none run here. */
    private fun settle(drawer: DrawerLayout) = repeat(5) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        // computeScroll moves the drawer's slide on one step, in place of the draw pass that would
        // call it.
        drawer.computeScroll()
    }

    @Test
    fun drawerSharesContactsAndClosesOnBack() {
        agreed()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = activity.mViewBinding
        val app = shadowOf(activity)

        binding.tvShare.performClick()
        // nextStartedActivity pops the recorded intent, so the contact check below sees only its
        // own start.
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.quaverel.loudspeakerclear",
            share.getStringExtra(Intent.EXTRA_TEXT)
        )

        binding.tvContactUs.performClick()
        assertEquals(ContactUsActivity::class.java.name, app.nextStartedActivity.component!!.className)

        binding.ivMore.performClick()
        settle(binding.drawerLayout)
        assertTrue(binding.drawerLayout.isDrawerOpen(Gravity.START))
        // The first back closes the open drawer instead of leaving; only the second finishes the
        // activity.
        activity.onBackPressed()
        settle(binding.drawerLayout)
        assertFalse(binding.drawerLayout.isDrawerOpen(Gravity.START))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
