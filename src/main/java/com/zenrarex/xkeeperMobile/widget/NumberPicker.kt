package com.zenrarex.xkeeperMobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.databinding.ItemNumberPickerBinding

/**
 * Vertical wheel of the numbers minValue..maxValue (layout attributes), one item_number_picker row
 * each. The row snapped to the middle is the value; a snap, up() and down() report it to the
 * OnSnapNumberListener. Setting value moves the wheel without reporting.
 */
class NumberPicker(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    interface OnSnapNumberListener {
        fun onSnap(view: RecyclerView, nNumber: Int)
    }

    private val minValue: Int
    private val maxValue: Int
    private var current: Int
    private var scrollEnabled = true
    private var onSnapNumberListener: OnSnapNumberListener? = null
    private val snapHelper = LinearSnapHelper()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker)
        minValue = array.getInt(R.styleable.NumberPicker_minValue, 0)
        maxValue = array.getInt(R.styleable.NumberPicker_maxValue, minValue)
        array.recycle()
        current = minValue

        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        }
        adapter = NumberAdapter()
        clipToPadding = false
        snapHelper.attachToRecyclerView(this)
    }

    var value: Int
        get() = current
        set(value) {
            current = value.coerceIn(minValue, maxValue)
            scrollToCurrent()
        }

    fun up() {
        select(current + 1)
    }

    fun down() {
        select(current - 1)
    }

    private fun select(number: Int) {
        if (scrollEnabled && number in minValue..maxValue) {
            value = number
            onSnapNumberListener?.onSnap(this, current)
        }
    }

    fun setOnSnapListener(listener: OnSnapNumberListener?) {
        onSnapNumberListener = listener
    }

    fun disableScroll() {
        stopScroll()
        scrollEnabled = false
    }

    fun enableScroll() {
        scrollEnabled = true
    }

    private fun scrollToCurrent() {
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(current - minValue, 0)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val view = snapHelper.findSnapView(layoutManager) ?: return
            val position = getChildAdapterPosition(view)
            if (position != NO_POSITION && minValue + position != current) {
                current = minValue + position
                onSnapNumberListener?.onSnap(this, current)
            }
        }
    }

    /**
     * Without a fixed height the wheel is three rows high.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val row = getChildAt(0)?.measuredHeight ?: return
        setMeasuredDimension(measuredWidth, resolveSize(row * 3, heightSpec))
    }

    /**
     * Pads half the height less half a row above and below, so the first and the last row can
     * reach the middle.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val row = getChildAt(0)?.height ?: return
        val padding = (height - row) / 2
        if (padding != paddingTop) {
            setPadding(paddingLeft, padding, paddingRight, padding)
            scrollToCurrent()
        }
    }

    inner class NumberHolder(val binding: ItemNumberPickerBinding) : ViewHolder(binding.root)

    inner class NumberAdapter : RecyclerView.Adapter<NumberHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberHolder {
            val binding = ItemNumberPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The row keeps the text size and colour its layout gives it.
            binding.setTextSize(binding.tvValue.textSize)
            binding.setTextColorRes(binding.tvValue.currentTextColor)
            return NumberHolder(binding)
        }

        override fun getItemCount(): Int = maxValue - minValue + 1

        override fun onBindViewHolder(holder: NumberHolder, position: Int) {
            val number = minValue + position
            holder.binding.setValue(number)
            holder.binding.tvValue.text = String.format("%02d", number)
            holder.binding.executePendingBindings()
        }
    }
}
