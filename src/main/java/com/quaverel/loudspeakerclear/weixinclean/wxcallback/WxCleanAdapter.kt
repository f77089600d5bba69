/*
 * Shows WxCleanEntity rows in a RecyclerView and forwards user actions to an IRecycleItemClick. A
 * tap on a whole row reports its position, read back from the tag set during binding. A tap on the
 * right-hand toggle of a non-title row flips that entity's isSelectImage, calls change() and
 * rebinds every row so the toggle shows the new state.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcallback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaverel.loudspeakerclear.MyApplication
import com.quaverel.loudspeakerclear.R
import com.quaverel.loudspeakerclear.utils.AppUtils
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.wxutils.IRecycleItemClick

class WxCleanAdapter(oneItem: MutableList<WxCleanEntity>, itemClick: IRecycleItemClick) :
    RecyclerView.Adapter<WxCleanAdapter.CleanInnerViewHolder>(), View.OnClickListener {
    private var mAdapterItem: MutableList<WxCleanEntity> = oneItem

    private var mItemClick: IRecycleItemClick? = itemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CleanInnerViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.wx_recycle_item, null)
        // One listener, the adapter itself, is shared by every row; onClick tells rows apart by
        // the tag set in onBindViewHolder.
        rootView.setOnClickListener(this)
        return CleanInnerViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return mAdapterItem.size
    }

    inner class CleanInnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewLeftIcon: ImageView = itemView.findViewById(R.id.left_icon)
        val typeTextView: TextView = itemView.findViewById(R.id.type_view_txt)
        val selectImage: ImageView = itemView.findViewById(R.id.right_select_image)
        val fileSizeTextView: TextView = itemView.findViewById(R.id.end_file_size)
    }

    override fun onBindViewHolder(holder: CleanInnerViewHolder, position: Int) {
        val item: WxCleanEntity = mAdapterItem[position]
        holder.typeTextView.text = item.typeText
        // Negative sizes blank the text; zero, the entity's default, is still formatted and shown.
        if (item.fileSize >= 0) {
            holder.fileSizeTextView.text = AppUtils.byteToStringUnit(item.fileSize)
        } else {
            holder.fileSizeTextView.text = ""
        }
        // -1 means no icon: Glide's clear removes any image a recycled view still shows instead of
        // loading a new one.
        if (item.leftViewIcon == null || item.leftViewIcon != -1) {
            Glide.with(MyApplication.getInstance()).load(item.leftViewIcon).into(holder.viewLeftIcon)
        } else {
            Glide.with(MyApplication.getInstance()).clear(holder.viewLeftIcon)
        }

        // Only rows with isTitleType -1 get the selection toggle. Title rows (0) show an arrow
        // instead, and drop a toggle that a recycled view still holds.
        if (-1 == item.isTitleType) {
            holder.selectImage.setImageResource(R.drawable.wx_right_selecticon)
            holder.selectImage.setOnClickListener {
                item.isSelectImage = !item.isSelectImage
                if (null != mItemClick) {
                    mItemClick?.change()
                }
                // Rebinds all rows so each isSelected matches the flipped flag.
                notifyDataSetChanged()
            }
            holder.selectImage.isSelected = item.isSelectImage
        } else {
            holder.selectImage.setImageResource(R.drawable.ic_arrow)
            holder.selectImage.setOnClickListener(null)
            holder.selectImage.isClickable = false
        }

        // Set on every bind because recycled views move between positions; onClick casts this tag
        // to Int.
        holder.itemView.tag = position
    }

    override fun onClick(v: View?) {
        if (null != mItemClick) {
            mItemClick?.recycleItemClick(v!!.tag as Int)
        }
    }

}
