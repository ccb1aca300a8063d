/*
 * Draws a row of rounded dots that tracks a pager, with the current page's dot stretched to a
 * wider pill. Styled attributes set the colours, sizes and switches once, in init, and the paint
 * is built from them. setupWithViewPager then reads the page count, sizes the layout to fit the
 * row, and adds a page listener. Depending on animationEnabled, the listener updates
 * currentPosition and positionOffset either continuously while scrolling or only when a page is
 * selected. Each update triggers a redraw.
 */
package com.jallenia.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.jallenia.calendar.R

class CuteIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var paint: Paint
    private var rect: RectF = RectF()
    /**
     * Colours are held as Long because the ARGB literals exceed Int's range; toInt() restores the
     * signed colour value whenever one is handed to Android.
     */
    private var activeColor = 0xFFFFFFFF
    private var shadowColor = 0x88000000
    private var activeWidth = 0f
    private var dotSize = 0f
    private var spacing = 0f
    private var currentPosition = 0
    private var positionOffset = 0f
    private var animationEnabled = true
    private var shadowEnabled = true
    private var shadowRadius = 0f
    private var itemCount = 0

    init {
        initAttributes(attrs, 0)
    }

    /**
     * The dp defaults are set before the styled attributes are read, so they act as fallbacks when
     * the layout XML omits an attribute.
     */
    private fun initAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        activeWidth = dpToPx(20f)
        dotSize = dpToPx(10f)
        spacing = dpToPx(5f)
        shadowRadius = dpToPx(2f)
        // Without this, a LinearLayout skips onDraw and no dots would ever appear.
        setWillNotDraw(false)

        // Attributes are fetched by plain styleable index, so the numbers below must match the
        // order of the entries in the CuteIndicator styleable.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CuteIndicator, defStyleAttr, 0)
        this.activeColor = a.getColor(0, activeColor.toInt()).toLong()
        this.shadowColor = a.getColor(5, shadowColor.toInt()).toLong()
        this.activeWidth = a.getDimension(4, activeWidth)
        this.dotSize = a.getDimension(1, dotSize)
        this.spacing = a.getDimension(7, spacing)
        this.shadowRadius = a.getDimension(6, shadowRadius)
        this.animationEnabled = a.getBoolean(2, animationEnabled)
        this.shadowEnabled = a.getBoolean(3, shadowEnabled)
        a.recycle()

        if (shadowEnabled) {
            // The shadow layer set on the paint below is drawn with the view on a software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = activeColor.toInt()
        paint.style = Paint.Style.FILL
        if (shadowEnabled) paint.setShadowLayer(
            shadowRadius,
            shadowRadius / 2,
            shadowRadius / 2,
            shadowColor.toInt()
        )
    }

    fun dpToPx(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }


    /**
     * For i < currentPosition a dot has fixed width, currentPosition shrinks from activeWidth
     * toward dotSize as positionOffset grows, and the next dot widens by the same amount so the
     * total stays constant. Example with dotSize 10, spacing 5, activeWidth 20, position 1, offset
     * 0.5: dot 0 spans 0..10, dot 1 spans 15..30, dot 2 spans 35..50, and dot 3 spans 55..65.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode || itemCount == 0) {
            return
        }

        for (i in 0 until itemCount) {
            var left: Float
            var right: Float
            if (i < currentPosition) {
                left = i * (dotSize + spacing)
                right = left + dotSize
            } else if (i == currentPosition) {
                left = i * (dotSize + spacing)
                right = left + dotSize + (activeWidth - dotSize) * (1 - positionOffset)
            } else if (i == currentPosition + 1) {
                left =
                    (i - 1) * (dotSize + spacing) + dotSize + (activeWidth - dotSize) * (1 - positionOffset) + spacing
                right = i * (dotSize + spacing) + activeWidth
            } else {
                // Dots past the animating pair sit after one activeWidth-wide slot, which is where
                // the growing and shrinking pair always sums to.
                left = activeWidth + spacing + (i - 1) * (dotSize + spacing)
                right = activeWidth + spacing + (i - 1) * (dotSize + spacing) + dotSize
            }
            val top = 0f
            val bottom = dotSize
            this.rect.left = left
            this.rect.top = top
            this.rect.right = right
            this.rect.bottom = bottom

            canvas.drawRoundRect(this.rect, dotSize / 2, dotSize / 2, this.paint)
        }
    }

    /**
     * This method reads layoutParams, so the view must already have them, for example from
     * inflation. It reads the page count only once, so pages added later are not reflected. Width
     * example: 5 pages, dotSize 10, spacing 5, activeWidth 20 give 4*15+20 = 80, plus shadowRadius
     * when shadows are on.
     */
    fun setupWithViewPager(viewPager: MyViewPager) {
        val adapter = viewPager.adapter;
        if (adapter === null) {
            throw IllegalArgumentException("viewPager adapter not be null")
        }
        itemCount = adapter.count
        if (shadowEnabled) {
            layoutParams.width =
                ((itemCount - 1) * (dotSize + spacing) + activeWidth + shadowRadius).toInt()
            layoutParams.height = (dotSize + shadowRadius).toInt()
        } else {
            layoutParams.width = ((itemCount - 1) * (dotSize + spacing) + activeWidth).toInt()
            layoutParams.height = dotSize.toInt()
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(),
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, d: Int) {
                super.onPageScrolled(position, positionOffset, d)
                // When animation is off, onPageScrolled is ignored and positionOffset stays at its
                // last value, initially 0, so the active dot jumps at full width.
                if (animationEnabled) {
                    currentPosition = position
                    this@CuteIndicator.positionOffset = positionOffset
                    invalidate()
                }
            }

            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                if (!animationEnabled) {
                    currentPosition = i
                    invalidate()
                }
            }
        })
    }

}
