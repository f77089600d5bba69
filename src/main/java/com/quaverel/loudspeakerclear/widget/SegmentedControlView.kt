/*
 * A horizontal row of equal-width text segments. addItems appends one view per item and wires its
 * click to the item's index. A click records that index, marks only that child selected and then
 * calls the listener with the item and index. The selected state drives the text-colour list and
 * the background.
 */
package com.quaverel.loudspeakerclear.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quaverel.loudspeakerclear.R

/**
 * Shows its items side by side; the chosen one is marked selected. The first item starts chosen.
 */
class SegmentedControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ISegmentedControl {

    private val items = mutableListOf<SegmentedControlItem>()
    private var selectedPosition = 0
    private var onSegItemClickListener: ((item: SegmentedControlItem, position: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun addItems(newItems: List<SegmentedControlItem>) {
        for (item in newItems) {
            // The index is taken before add, so each view's click reports its own place even when
            // items arrive over several calls.
            val position = items.size
            items.add(item)
            val itemView = AppCompatTextView(context).apply {
                text = item.name
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColorStateList(context, R.color.segmented_item_text))
                setBackgroundResource(R.drawable.bg_segmented_item)
                setOnClickListener { onItemClick(position) }
            }
            // Width 0 with weight 1 splits the row evenly, so three items each take a third.
            addView(itemView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        markSelected()
    }

    fun setOnSegItemClickListener(listener: (item: SegmentedControlItem, position: Int) -> Unit) {
        onSegItemClickListener = listener
    }

    private fun onItemClick(position: Int) {
        selectedPosition = position
        markSelected()
        // The selection is drawn before the listener runs, so the listener sees the new state. A
        // click on the segment already chosen still calls it.
        onSegItemClickListener?.invoke(items[position], position)
    }

    private fun markSelected() {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == selectedPosition
        }
    }

    override fun getItem(position: Int): SegmentedControlItem = items[position]

    override fun getName(position: Int): String = items[position].name

    override fun getCount(): Int = items.size
}
