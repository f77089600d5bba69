/*
 * Runs a cleanup screen whose list holds five category rows (video, images, voice, files, emoji)
 * and, when unfolded, three summary rows in front of them. After the initial rows arrive in
 * wxAdapterDataCallBack, every scan starts, and each result comes back through its own callback.
 * Each callback sums the file sizes from the returned paths and updates rows on the UI thread.
 * Summary results go into needAddData and a running total shown in the header and on the clean
 * button, while category results are written into the last five list rows. Tapping a finished
 * category opens its detail screen, and the result code that screen returns triggers a rescan of
 * that one category.
 */
package com.quaverel.loudspeakerclear.weixinclean

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaverel.loudspeakerclear.R
import com.quaverel.loudspeakerclear.utils.AppUtils
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.IWeiXinCleanBack
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.WeiXinCleanTask
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.WxCleanAdapter
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.WxCleanEntity
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.wxutils.IRecycleItemClick
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ClearEmojiActivity
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ClearFileActivity
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ClearImageActivity
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ClearVideoActivity
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ClearVoiceActivity
import java.io.File
import java.util.ArrayList

class WeiXinCleanActivity : Activity(), IWeiXinCleanBack, IRecycleItemClick {
	private var clean_right_btn: View? = null //  顶部按钮
	private var clean_size: TextView? = null //  垃圾大小
	private var cleansizetext: TextView? = null //  垃圾大小
	private var wxltjlu: TextView? = null //  一键清理
	private var wx_recycleview: RecyclerView? = null //  RecycleView
	private var mAdapterItem: MutableList<WxCleanEntity?>? = null //  Adapter的数据类容
	private var mWeiXinCleanTask: WeiXinCleanTask? = null //task
	private var mRecycleAdapter: WxCleanAdapter? = null //  Adapter
	private var needAddData: MutableList<WxCleanEntity?>? = null //   不管List是否有  这3个，展开时都显示在 top
	private var fxCleanSize: Long = 0 //   朋友圈垃圾、缓存文件和垃圾文件的 总和数据
	/**
	 * True once the running summary total in fxCleanSize is above zero; recomputed on every
	 * summary result.
	 */
	private var hasData = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_weixin)
		clean_right_btn = findViewById(R.id.clean_right_btn)
		clean_size = findViewById(R.id.clean_size)
		cleansizetext = findViewById(R.id.cleansizetext)
		wxltjlu = findViewById(R.id.wxltjlu)
		mWeiXinCleanTask = WeiXinCleanTask(this)
		findViewById<View>(R.id.title_back).setOnClickListener { finish() }
		needAddData = ArrayList()
		findViewById<View>(R.id.wxltjlu)
				.setOnClickListener { startWxClean() }
		findViewById<View>(R.id.topcleanview)
				.setOnClickListener { showFxCleanView() }
		wx_recycleview = findViewById(R.id.wx_recycleview)
		mAdapterItem = ArrayList()
		// The adapter is given this same list object, so every add, remove or field change below
		// becomes visible after notifyDataSetChanged.
		mRecycleAdapter = WxCleanAdapter(mAdapterItem as MutableList<WxCleanEntity>, this)
		wx_recycleview?.adapter = mRecycleAdapter
		val manager = LinearLayoutManager(this)
		manager.orientation = LinearLayoutManager.VERTICAL
		wx_recycleview?.layoutManager = manager
		// The initial rows are added in wxAdapterDataCallBack, which also calls loadAllTaskData,
		// so the category rows are in the list when the scans are started.
		mWeiXinCleanTask!!.initAdapterData()
	}

	/**
	 * 所有内存文件，添加监听
	 */
	private fun loadAllTaskData() {
		// Called from wxAdapterDataCallBack after the category rows are in the list, which
		// category(index) needs because it counts from the end of the list.
		mWeiXinCleanTask!!.loadRunBufferFile()
		mWeiXinCleanTask!!.loadWxReceivedFile()
		mWeiXinCleanTask!!.loadFriendCacheFile()
		mWeiXinCleanTask!!.loadWxReceivedFile()
		mWeiXinCleanTask!!.loadWxJunkFile()
		mWeiXinCleanTask!!.loadWxScVoiceFile()
		mWeiXinCleanTask!!.loadWxImageFile()
		mWeiXinCleanTask!!.loadWxVideoFile()
		mWeiXinCleanTask!!.loadWxEmojFile()
	}

	/**
	 * Set by the three summary callbacks and cleared in startWxClean; showFxCleanView refuses to
	 * unfold until all three are true.
	 */
	private var cacheFileCallBack = false
	private var junkFileCallBack = false
	private var friendCallBack = false
	private var isNeedOpen = true//  下次点击是否展开数据

	/**
	 * 开始计算
	 */
	private fun showFxCleanView() {
		// Unfolding needs every summary result, because needAddData must hold all three summary
		// entries before it is inserted.
		if (!friendCallBack || !cacheFileCallBack || !junkFileCallBack) {
			Toast.makeText(this, "正在计算中，请稍后", Toast.LENGTH_LONG).show()
			return
		}
		if (isNeedOpen) {
			// Folded, the list holds only the five category rows, so this check keeps needAddData
			// from being inserted a second time. Example: 5 rows folded become 8 rows after the
			// three summary entries go in at the front.
			if (mAdapterItem!!.size <= 5) {
				mAdapterItem!!.addAll(0, needAddData!!)
			}
			for (i in mAdapterItem!!.indices) {
				// Summary rows, tagged isTitleType -1 in loadFXCleanAllData, are marked selected
				// whenever they are shown.
				if (mAdapterItem!![i]!!.isTitleType == -1) {
					mAdapterItem!![i]!!.isSelectImage = true
				}
			}
			isNeedOpen = false
			clean_right_btn?.isSelected = !isNeedOpen
			mRecycleAdapter!!.notifyDataSetChanged()
		} else {
			// removeAll takes out exactly the entities held in needAddData and leaves the five
			// category rows, so the loop after it finds only rows still tagged -1, if any remain.
			mAdapterItem!!.removeAll(needAddData!!)
			for (i in mAdapterItem!!.indices) {
				if (mAdapterItem!![i]!!.isTitleType == -1) {
					mAdapterItem!![i]!!.isSelectImage = false
				}
			}
			isNeedOpen = true
			clean_right_btn?.isSelected = !isNeedOpen
			mRecycleAdapter!!.notifyDataSetChanged()
		}
	}

	/**
	 * Adds one summary entity and grows the running total, so the header and button text show the
	 * sum of every summary result received so far. Example: results of 2 MB, 0 and 1 MB leave
	 * fxCleanSize at 3 MB and three entries in needAddData, including the empty one.
	 */
	private fun loadFXCleanAllData(textTypes: String, fileLength: Long, leftImageRes: Int, resultSearchList: MutableList<String>) {
		val entity = WxCleanEntity()
		entity.fileSize = fileLength
		entity.typeText = textTypes
		entity.leftViewIcon = leftImageRes
		entity.isTitleType = -1
		entity.filePathList = resultSearchList
		needAddData!!.add(entity)
		fxCleanSize += fileLength
		clean_size?.text = AppUtils.byteToStringUnit(fxCleanSize)
		cleansizetext?.text = AppUtils.byteToStringUnitNo(fxCleanSize)
		wxltjlu?.text = "一键清理 " + AppUtils.byteToStringUnit(fxCleanSize)
		hasData = fxCleanSize > 0
	}

	/**
	 * 微信朋友圈缓存文件回调
	 *
	 * @param resultSearchList
	 * @param ishasFile
	 */
	override fun wxFriendCacheFileCallBack(resultSearchList: MutableList<String>,
										   ishasFile: Boolean) {
		// Paths that no longer exist are skipped. With ishasFile false the size stays 0, and a
		// zero-size summary row is still built and the flag still set.
		var fileLength: Long = 0
		if (ishasFile) {
			for (path in resultSearchList) {
				val file = File(path)
				if (!file.exists()) {
					continue
				}
				fileLength += file.length()
			}
		}
		runOnUiThread {
			// resetEmptyRows runs before the new summary row is built, so a listed row with the
			// same label is reset when this source found nothing.
			resetEmptyRows(fileLength, "朋友圈垃圾")
			loadFXCleanAllData("朋友圈垃圾", fileLength, R.mipmap.wx_add_friend, resultSearchList)
		}
		// Marks this source as reported even when it found nothing, so an empty source does not
		// block unfolding.
		friendCallBack = true
	}

	fun resetEmptyRows(fileLength: Long, textTypes: String) {
		// Only an empty result touches existing rows; a non-empty result leaves a listed row with
		// the same label as it was. The label match is exact and case-sensitive.
		if (fileLength <= 0) {
			for (i in mAdapterItem!!.indices) {
				if (mAdapterItem!![i]!!.typeText.equals(textTypes, false)) {
					mAdapterItem!![i]!!.isSelectImage = false
					mAdapterItem!![i]!!.fileSize = fileLength
				}
			}
			mRecycleAdapter!!.notifyDataSetChanged()
		}
	}

	/**
	 * 微信缓存文件回调
	 *
	 * @param resultSearchList
	 * @param ishasFile
	 */
	override fun wxCacheFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean) {
		var fileLength: Long = 0
		if (ishasFile) {
			for (path in resultSearchList) {
				val file = File(path)
				if (!file.exists()) {
					continue
				}
				fileLength += file.length()
			}
		}
		runOnUiThread {
			// Follows the same flow as the moments callback, under the buffer-file label.
			resetEmptyRows(fileLength, "缓冲文件")
			loadFXCleanAllData("缓冲文件", fileLength, R.mipmap.wx_add_files, resultSearchList)
		}
		cacheFileCallBack = true
	}

	/**
	 * 微信垃圾文件回调
	 *
	 * @param resultSearchList
	 * @param ishasFile
	 */
	override fun wxJunkFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean) {
		var fileLength: Long = 0
		if (ishasFile) {
			for (path in resultSearchList) {
				val file = File(path)
				if (!file.exists()) {
					continue
				}
				fileLength += file.length()
			}
		}
		runOnUiThread {
			// Follows the same flow again, under the junk-file label.
			resetEmptyRows(fileLength, "垃圾文件")
			loadFXCleanAllData("垃圾文件", fileLength, R.mipmap.wx_add_delete, resultSearchList)
		}
		junkFileCallBack = true
	}

	/**
	 * 微信的 adapter数据回调
	 *
	 * @param mAdapterItem
	 */
	override fun wxAdapterDataCallBack(mAdapterItem: MutableList<WxCleanEntity?>) {
		runOnUiThread {
			// The five category rows are added before any scan starts, so the rows that the
			// per-category callbacks fill already exist when results arrive.
			this@WeiXinCleanActivity.mAdapterItem!!.addAll(mAdapterItem)
			mRecycleAdapter!!.notifyDataSetChanged()
			// Starting the scans only here, after the rows are added on the UI thread, keeps
			// category(index) from reading a list with fewer than five rows.
			loadAllTaskData()
		}
	}

	override fun wxVideoFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean) {
		// An empty result returns before touching the UI. The row keeps its old size and path
		// list, and scanVideoFinish keeps its value, so after a rescan recycleItemClick ignores
		// taps on this row.
		if (!ishasFile) return
		var fileSize: Long = 0
		for (path in resultSearchList) {
			val file = File(path)
			// File.length() returns 0 for a path that does not exist, so missing files add nothing
			// here even though there is no exists() check.
			fileSize += file.length()
		}
		runOnUiThread {
			// Category 0 is the video row. Images, voice, files and emoji are 1..4.
			category(0).fileSize = fileSize
			category(0).filePathList = resultSearchList
			mRecycleAdapter!!.notifyDataSetChanged()
			scanVideoFinish = true
		}
	}

	override fun wxImageFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean) {
		if (!ishasFile) return
		var fileSize: Long = 0
		for (path in resultSearchList) {
			val file = File(path)
			fileSize += file.length()
		}
		runOnUiThread {
			category(1).fileSize = fileSize
			category(1).filePathList = resultSearchList
			mRecycleAdapter!!.notifyDataSetChanged()
			scanImageFinish = true
		}
	}

	override fun wxVoiceFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean) {
		if (!ishasFile) return
		var fileSize: Long = 0
		for (path in resultSearchList) {
			val file = File(path)
			fileSize += file.length()
		}
		runOnUiThread {
			category(2).fileSize = fileSize
			category(2).filePathList = resultSearchList
			mRecycleAdapter!!.notifyDataSetChanged()
			scanVoiceFinish = true
		}
	}

	override fun wxReceivedFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean) {
		if (!ishasFile) return
		var fileSize: Long = 0
		for (path in resultSearchList) {
			val file = File(path)
			fileSize += file.length()
		}
		runOnUiThread {
			category(3).fileSize = fileSize
			category(3).filePathList = resultSearchList
			mRecycleAdapter!!.notifyDataSetChanged()
			scanFileFinish = true
		}
	}

	override fun wxEmojImageFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean) {
		if (!ishasFile) return
		var fileSize: Long = 0
		for (path in resultSearchList) {
			val file = File(path)
			fileSize += file.length()
		}
		runOnUiThread {
			category(4).fileSize = fileSize
			category(4).filePathList = resultSearchList
			mRecycleAdapter!!.notifyDataSetChanged()
			scanEmojiFinish = true
		}
	}

	/** The five category rows end the list; unfolded, the summary rows stand before them. */
	private fun category(index: Int) = mAdapterItem!![mAdapterItem!!.size - 5 + index]!!

	/**
	 * Each flag is set on the UI thread once a category's results are stored, and cleared in
	 * onActivityResult before that category is rescanned; recycleItemClick opens a category only
	 * while its flag is true.
	 */
	var scanVideoFinish = false
	var scanImageFinish = false
	var scanVoiceFinish = false
	var scanFileFinish = false
	var scanEmojiFinish = false

	/**
	 * item 点击
	 *
	 * @param position
	 */
	override fun recycleItemClick(position: Int) {
		// bundle and intents are shared fields, so each click overwrites the previous entity extra
		// and target class before launching.
		bundle.putSerializable("entity", mAdapterItem!![position])
		intents.putExtras(bundle)
		// Folded, positions 0..4 are the category rows. Unfolded, three summary rows sit in front
		// and shift them to 3..7, and summary positions 0..2 open nothing. Request codes
		// 1001..1005 follow the category order.
		if (isNeedOpen) {
			when (position) {
				0 -> if (scanVideoFinish) {
					intents.setClass(this, ClearVideoActivity::class.java)
					startActivityForResult(intents, 1001)
				}
				1 -> if (scanImageFinish) {
					intents.setClass(this, ClearImageActivity::class.java)
					startActivityForResult(intents, 1002)
				}
				2 -> if (scanVoiceFinish) {
					intents.setClass(this, ClearVoiceActivity::class.java)
					startActivityForResult(intents, 1003)
				}
				3 -> if (scanFileFinish) {
					intents.setClass(this, ClearFileActivity::class.java)
					startActivityForResult(intents, 1004)
				}
				4 -> if (scanEmojiFinish) {
					intents.setClass(this, ClearEmojiActivity::class.java)
					startActivityForResult(intents, 1005)
				}
			}
		} else {
			when (position) {
				3 -> if (scanVideoFinish) {
					intents.setClass(this, ClearVideoActivity::class.java)
					startActivityForResult(intents, 1001)
				}
				4 -> if (scanImageFinish) {
					intents.setClass(this, ClearImageActivity::class.java)
					startActivityForResult(intents, 1002)
				}
				5 -> if (scanVoiceFinish) {
					intents.setClass(this, ClearVoiceActivity::class.java)
					startActivityForResult(intents, 1003)
				}
				6 -> if (scanFileFinish) {
					intents.setClass(this, ClearFileActivity::class.java)
					startActivityForResult(intents, 1004)
				}
				7 -> if (scanEmojiFinish) {
					intents.setClass(this, ClearEmojiActivity::class.java)
					startActivityForResult(intents, 1005)
				}
			}
		}
	}

	/**
	 * Recounts the selected rows across the whole list and shows their summed size on the clean
	 * button. Example: selected summary rows of 2 MB and 1 MB plus one 4 MB category give 7 MB and
	 * i = 3. The top button shows as selected only when exactly three rows are selected.
	 */
	override fun change() {
		var size: Long = 0
		var i = 0
		for (j in mAdapterItem!!.indices) {
			if (mAdapterItem!![j]!!.isSelectImage) {
				i++
				size += mAdapterItem!![j]!!.fileSize
			}
		}
		wxltjlu?.text = "一键清理 " + AppUtils.byteToStringUnit(size)
		clean_right_btn?.isSelected = i == 3
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Dispatch is on resultCode, not requestCode. Each detail screen's own code clears that
		// category's finish flag and rescans it, and any other code changes nothing.
		if (resultCode == ClearVideoActivity.video_code) {
			scanVideoFinish = false
			mWeiXinCleanTask!!.loadWxVideoFile()
		} else if (resultCode == ClearImageActivity.imagecode) {
			scanImageFinish = false
			mWeiXinCleanTask!!.loadWxImageFile()
		} else if (resultCode == ClearVoiceActivity.voice_code) {
			scanVoiceFinish = false
			mWeiXinCleanTask!!.loadWxScVoiceFile()
		} else if (resultCode == ClearFileActivity.file_code) {
			scanFileFinish = false
			mWeiXinCleanTask!!.loadWxReceivedFile()
		} else if (resultCode == ClearEmojiActivity.emoji_code) {
			scanEmojiFinish = false
			mWeiXinCleanTask!!.loadWxEmojFile()
		}
	}

	fun startWxClean() {
		// Hands the shared list to AppUtils.deleteList. Only delSuccess reacts, and delNot leaves
		// every row and flag as it was.
		AppUtils.deleteList(this, mAdapterItem, object : IDel {
			override fun delSuccess() = runOnUiThread {
				// An unfolded list is folded first, which takes out the summary rows it shows.
				// The running total and the summary rows are reset before the three summary
				// sources are rescanned. Otherwise the new results would be added on top of the
				// old ones, and expanding stays blocked until all three report again.
				if (!isNeedOpen) showFxCleanView()
				fxCleanSize = 0
				needAddData!!.clear()
				friendCallBack = false
				cacheFileCallBack = false
				junkFileCallBack = false
				// Only the three summary sources are rescanned here; the category rows keep their
				// sizes and finish flags.
				mWeiXinCleanTask!!.loadRunBufferFile()
				mWeiXinCleanTask!!.loadFriendCacheFile()
				mWeiXinCleanTask!!.loadWxJunkFile()
			}

			override fun delNot() {
			}
		})
	}

	// 不保存界面状态
	override fun onSaveInstanceState(outState: Bundle) {}

	/**
	 * Reused for every row click and never recreated, so extras and the target class from earlier
	 * clicks stay in place until overwritten.
	 */
	var intents = Intent()
	var bundle = Bundle()
}
