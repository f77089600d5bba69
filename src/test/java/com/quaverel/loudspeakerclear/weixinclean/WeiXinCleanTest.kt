/*
 * Exercises the WeChat cleaning screens with files laid out under WxDirPath folders. The tests
 * cover the card on MainActivity and the category and summary rows of WeiXinCleanActivity with
 * their sizes. They also cover the one-click clean and the image screen's preview, save and
 * delete, with its result flowing back to the list. The last two tests cover reuse of the loading
 * dialog across activities and two-finger zoom in the preview. Results arrive asynchronously, so
 * idleUntil alternates main-looper runs with short sleeps, and rowViews forces a layout so that
 * rows can read each RecyclerView row as a title and size string.
 */
package com.quaverel.loudspeakerclear.weixinclean

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.quaverel.loudspeakerclear.MainActivity
import com.quaverel.loudspeakerclear.R
import com.quaverel.loudspeakerclear.utils.AppUtils
import com.quaverel.loudspeakerclear.utils.SpUtil
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.PhotoView
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.wxutils.WxDirPath
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ClearImageActivity
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.DisplayImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WeiXinCleanTest {
    /**
     * A 32-character hex folder under WXBASEPATH serves as the account directory holding the
     * video, image2, voice2 and emoji folders used below.
     */
    private val account = WxDirPath.WXBASEPATH + "0123456789abcdef0123456789abcdef"

    @Before
    fun clearWeChatFolder() {
        // Runs before each test, so any files an earlier test left in this folder cannot change
        // the sizes being asserted.
        File(WxDirPath.OTHERFILETHREE).deleteRecursively()
    }

    /**
     * Creates missing parent folders and writes size zero bytes; the returned File is kept so its
     * existence can be checked later.
     */
    private fun file(path: String, size: Int) =
        File(path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** Runs main-looper tasks until the scans on WeiXinCleanTask's pool have reported. */
    private fun idleUntil(cond: () -> Boolean) {
        // Sets a ten-second deadline. Each pass runs main-looper tasks and returns once cond
        // holds; otherwise it fails if the deadline has passed, or sleeps 20 ms so worker threads
        // get time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Lays out a RecyclerView and returns its row views. */
    private fun rowViews(a: Activity, id: Int): List<View> {
        val rv = a.findViewById<RecyclerView>(id)
        // Exact 1000 by 5000 px bounds are tall enough for the tests to read all eight rows, so
        // the children are the rows in adapter order.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Each row reads as its title and its size joined by a space, for example 聊天视频 100B.
     */
    private fun rows(a: Activity) = rowViews(a, R.id.wx_recycleview).map {
        it.findViewById<TextView>(R.id.type_view_txt).text.toString() + " " +
                it.findViewById<TextView>(R.id.end_file_size).text
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun wechatCardOpensScanThatShowsSizesAndCleansSummaryRows() {
        SpUtil.put("key_agreement_state", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Before com.tencent.mm is installed, the card only shows a toast and starts no activity.
        main.mViewBinding.cardWeixin.performClick()
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        val app = RuntimeEnvironment.getApplication()
        // Installing the package and granting the storage permission lets the second click start
        // WeiXinCleanActivity.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.mViewBinding.cardWeixin.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WeiXinCleanActivity::class.java.name, intent.component!!.className)

        // Five category files of 100 to 500 bytes, one per category row, which cleaning has to
        // leave in place.
        val kept = listOf(file("$account/video/a.mp4", 100), file("$account/image2/b.png", 200),
            file("$account/voice2/c.amr", 300), file(WxDirPath.WXGETFILEPATH + "/d.txt", 400),
            file("$account/emoji/e", 500))
        // The cache and junk files, 600 and 700 bytes, are the only files the one-click clean
        // counts and deletes.
        val cache = file(WxDirPath.WXCACHEPATH + "/f.dat", 600)
        val junk = file(WxDirPath.JUNK7 + "/g.xlog", 700)
        val wx = Robolectric.buildActivity(WeiXinCleanActivity::class.java, intent).setup().get()
        val categories = listOf("聊天视频 100B", "聊天图片 200B", "语音 300B", "文件 400B", "表情 500B")
        // Folded, the list shows only the five categories. The clean total is 600 + 700 = 1300
        // bytes, and 1300 / 1024 ≈ 1.27 shows as 1.3KB, so the category sizes are not part of it.
        idleUntil { rows(wx) == categories && text(wx, R.id.wxltjlu) == "一键清理 1.3KB" }

        // topcleanview unfolds three summary rows above the categories; the click repeats until
        // eight rows are laid out.
        idleUntil { wx.findViewById<View>(R.id.topcleanview).performClick(); rows(wx).size == 8 }
        // Only the set of summary rows is checked, not their order.
        assertEquals(setOf("朋友圈垃圾 0B", "缓冲文件 600B", "垃圾文件 700B"), rows(wx).take(3).toSet())
        assertEquals(categories, rows(wx).drop(3))
        // The three summary rows start with their select arrows on.
        assertTrue(rowViews(wx, R.id.wx_recycleview).take(3).all { it.findViewById<View>(R.id.right_select_image).isSelected })
        assertEquals("一键清理 1.3KB", text(wx, R.id.wxltjlu))
        // Scrolled in a short list, category rows reuse the summary rows' views: their arrows select nothing.
        val list = wx.findViewById<RecyclerView>(R.id.wx_recycleview)
        // The list is made 200 px tall and scrolled by 1000 px, which lays out category rows in
        // recycled views. After their arrows are clicked, clean_right_btn stays selected and the
        // total stays 1.3KB.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 200)
        list.scrollBy(0, 1000)
        (0 until list.childCount).forEach { list.getChildAt(it).findViewById<View>(R.id.right_select_image).performClick() }
        assertTrue(wx.findViewById<View>(R.id.clean_right_btn).isSelected)
        assertEquals("一键清理 1.3KB", text(wx, R.id.wxltjlu))
        list.scrollToPosition(0)

        wx.findViewById<View>(R.id.wxltjlu).performClick()
        // Cleaning finishes asynchronously, so the test waits until both junk files are gone and
        // the total reads 0B.
        idleUntil { !cache.exists() && !junk.exists() && text(wx, R.id.wxltjlu) == "一键清理 0B" }
        // Every category file survives the clean.
        assertTrue(kept.all { it.exists() })
        // Cleaning folds the list; unfolded again it shows the rescanned summary rows, and folds back.
        assertEquals(categories, rows(wx))
        idleUntil { wx.findViewById<View>(R.id.topcleanview).performClick(); rows(wx).size == 8 }
        assertEquals(setOf("朋友圈垃圾 0B", "缓冲文件 0B", "垃圾文件 0B"), rows(wx).take(3).toSet())
        // One more click folds the summary rows away again.
        wx.findViewById<View>(R.id.topcleanview).performClick()
        assertEquals(categories, rows(wx))
    }

    @Test
    fun imageScreenDeletesPreviewsSavesAndReportsBack() {
        // Two images of 100 and 200 bytes make the image category, row 1 after video, read 300B.
        val images = listOf(file("$account/image2/a.png", 100), file("$account/image2/b.png", 200))
        val wx = Robolectric.buildActivity(WeiXinCleanActivity::class.java).setup().get()
        idleUntil { rows(wx).getOrNull(1) == "聊天图片 300B" }
        // Clicking the image row starts ClearImageActivity for a result. The request is kept so
        // its intent can launch that screen and so its result can be delivered later.
        rowViews(wx, R.id.wx_recycleview)[1].performClick()
        val request = shadowOf(wx).nextStartedActivityForResult

        val screen = Robolectric.buildActivity(ClearImageActivity::class.java, request.intent).setup().get()
        // Delete with nothing checked only shows a toast.
        screen.findViewById<View>(R.id.textViewDelete).performClick()
        assertEquals("您没有选择", ShadowToast.getTextOfLatestToast())

        val cells = rowViews(screen, R.id.recyclerView)
        assertEquals(2, cells.size)
        // Clicking a cell opens the preview with a path extra naming one of the two images; which
        // one it names is not assumed.
        cells[0].performClick()
        val display = shadowOf(screen).nextStartedActivity
        assertEquals(DisplayImageActivity::class.java.name, display.component!!.className)
        assertTrue(display.getStringExtra("path") in images.map { it.path })
        // Starting the preview with that intent checks that it sets up with a real image path.
        Robolectric.buildActivity(DisplayImageActivity::class.java, display).setup()

        cells[0].findViewById<View>(R.id.imageViewCheck).performClick()
        // Saving the checked image copies it into the public Pictures folder under the same file
        // name.
        screen.findViewById<View>(R.id.textViewSavePhoto).performClick()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        assertTrue(File(pictures, File(display.getStringExtra("path")!!).name).exists())

        // Selects all, deletes and confirms with the dialog's positive button. After the looper
        // runs, both files are gone and the grid is empty.
        screen.findViewById<View>(R.id.tvAllSelect).performClick()
        screen.findViewById<View>(R.id.textViewDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(images.any { it.exists() })
        assertEquals(0, rowViews(screen, R.id.recyclerView).size)
        screen.findViewById<View>(R.id.title_back).performClick()
        // Back reports imagecode as the result code, which is fed to the list screen below.
        assertEquals(ClearImageActivity.imagecode, shadowOf(screen).resultCode)

        // Unfolded, the rescan still reaches the image row, below the three summary rows.
        idleUntil { wx.findViewById<View>(R.id.topcleanview).performClick(); rows(wx).size == 8 }
        // Written before the result arrives, so the rescan that follows finds a single 50-byte
        // image.
        file("$account/image2/c.png", 50)
        shadowOf(wx).receiveResult(request.intent, shadowOf(screen).resultCode, null)
        // Once unfolded, index 4 is the image row: three summary rows, then video, then images.
        idleUntil { rows(wx)[4] == "聊天图片 50B" }
        assertEquals(setOf("朋友圈垃圾 0B", "缓冲文件 0B", "垃圾文件 0B"), rows(wx).take(3).toSet())
        // The account holds no emoji, so the emoji row opens nothing.
        shadowOf(wx).clearNextStartedActivities()
        // Index 7 is the emoji row, the last of the five categories after the three summary rows;
        // earlier started activities were cleared so the null check sees only this click.
        rowViews(wx, R.id.wx_recycleview)[7].performClick()
        assertNull(shadowOf(wx).nextStartedActivity)
    }

    @Test
    fun loadingDialogCancelledWithBackIsNotReusedOnAnotherScreen() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        // The first loading dialog is cancelled as the back key would cancel it, and then its
        // activity is destroyed.
        AppUtils.showLoadingDialog(first.get())
        ShadowDialog.getLatestDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        first.destroy()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Shown again on a second activity, the dialog must be built on that activity: the base of
        // its wrapped context is second.
        AppUtils.showLoadingDialog(second)
        assertSame(second, (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
        AppUtils.dismissLoadingDialog()
    }

    /**
     * Native graphics mode makes PNG decoding, drawable bounds and matrix mapping real, so drawn
     * sizes can be measured.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun previewZoomsWithTwoFingers() {
        // A 40 by 20 pixel PNG in the cache folder is the image to preview.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "p.png")
        png.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), DisplayImageActivity::class.java).putExtra("path", png.path)
        val view = Robolectric.buildActivity(DisplayImageActivity::class.java, intent).setup().get()
            .findViewById<PhotoView>(R.id.photo_view)
        // Waits for the decoded bitmap to be set on the view.
        idleUntil { view.drawable is BitmapDrawable }
        // Maps the drawable's bounds through imageMatrix, giving its width as drawn on screen.
        fun drawnWidth(): Float {
            shadowOf(Looper.getMainLooper()).idle() // the layout pass that fits it again
            return RectF(view.drawable.bounds).also { view.imageMatrix.mapRect(it) }.width()
        }
        val before = drawnWidth()
        // Two fingers around x = 160, each `half` px from it.
        fun touch(action: Int, vararg halves: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, halves.size,
            Array(halves.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(halves.size) { MotionEvent.PointerCoords().apply { x = 160 + halves[it]; y = 300f; pressure = 1f } },
            0, 0, 1f, 1f, 0, 0, 0, 0))
        // The first finger goes down at x = 60, and the second joins at 260, 200 px away, with
        // pointer index 1 shifted into the action.
        touch(MotionEvent.ACTION_DOWN, -100f)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), -100f, 100f)
        // Spreading the fingers to 1000 px apart, five times the starting span, must more than
        // double the drawn width.
        for (half in listOf(200f, 300f, 400f, 500f)) touch(MotionEvent.ACTION_MOVE, -half, half)
        assertTrue(drawnWidth() > before * 2)
        // Pinched closer than they began, it goes back to the fitted size and no smaller.
        for (half in listOf(400f, 300f, 200f, 95f)) touch(MotionEvent.ACTION_MOVE, -half, half)
        // The last span, 190 px, is under the starting 200 px, yet the width comes back to the
        // fitted value, within 0.01 px.
        assertEquals(before, drawnWidth(), 0.01f)
    }
}
