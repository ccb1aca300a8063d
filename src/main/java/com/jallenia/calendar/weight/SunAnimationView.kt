/*
 * Draws a dashed upper semicircle with a sun or moon bitmap that slides along it, plus start and
 * end time labels under its two ends. setTimeRange converts a start/current/end time triple into a
 * completed fraction and animates progressAngle from 0 to 180 times that fraction; each animation
 * frame runs updatePosition, which moves iconX/iconY and invalidates so onDraw repaints. onMeasure
 * sets viewWidth and the icon's start coordinates, and the drawing methods all place their shapes
 * relative to viewWidth / 2 and radius. Paint and the bitmap exist only when the view is inflated
 * with attributes.
 */
package com.jallenia.calendar.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import com.jallenia.base.util.SizeUtil
import com.jallenia.calendar.R.styleable
import com.hkcalendar.fytime.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

class SunAnimationView : View {
    private var paint: Paint? = null
    private var windowManager: WindowManager? = null
    private var radius = 0
    private var dashColor = 0
    private var arcRect: RectF? = null
    private var viewWidth = 0
    private var textColor = 0
    private var textSize = 0f
    private var bitmap: Bitmap? = null

    //月亮太阳图标的绘制坐标（左上角）
    private var iconX = 0f
    private var iconY = 0f

    private var bitmapWidth = 0f
    private var bitmapHeight = 0f
    /**
     * Angle in degrees along the arc: 0 puts the icon at the left end, 90 at the top and 180 at
     * the right end.
     */
    private var progressAngle = 0f
    /**
     * Vertical padding in pixels above the arc, also added to the label baseline.
     */
    private var topOffset = 20
    private var isSun = false
    private var showSun = false
    private var needTime = 0f
    private var totalTime = 0f
    private var ratio = 0f
    private var currentTime: String? = null
    private var startTime: String? = null
    private var endTime: String? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // The indices 0 to 4 read the entries of the SunAnimationView styleable array in
            // declaration order.
            val array = context.obtainStyledAttributes(attrs, styleable.SunAnimationView)
            dashColor = array.getColor(1, Color.BLACK)
            textColor = array.getColor(3, Color.BLACK)
            isSun = array.getBoolean(0, true)
            // Read as a dp count (default 10) and converted to pixels on the next line, so radius
            // is in pixels everywhere else.
            radius = array.getInteger(2, 10)
            radius = SizeUtil.dp2px(radius)
            textSize = array.getDimension(4, 16f)
            array.recycle() //对应obtainStyledAttributes方法回收资源

            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            if (isSun) {
                bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.weather_sun)
            } else {
                bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.weather_moon)
            }
            // Icon size is cached here because layout and position maths use it before any drawing
            // happens.
            bitmapHeight = bitmap!!.height.toFloat()
            bitmapWidth = bitmap!!.width.toFloat()
        }
    }

    private fun drawBitmapIcon(canvas: Canvas) {
        if (!showSun) {
            return
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap!!, iconX, iconY, paint)
        }
    }

    /**
     * Both labels share a baseline just below the arc at radius + bitmapHeight + topOffset; the
     * start label is left-aligned to the arc's left end, and the end label is right-aligned to its
     * right end.
     */
    private fun drawTimeLabels(canvas: Canvas) {
        paint?.color = textColor
        paint?.textSize = textSize
        paint?.style = Paint.Style.FILL
        val startTime = if (TextUtils.isEmpty(this.startTime)) "" else this.startTime
        val endTime = if (TextUtils.isEmpty(this.endTime)) "" else this.endTime
        paint?.let {
            canvas.drawText(
                startTime.toString(),
                viewWidth / 2 - radius.toFloat(),
                radius + bitmapHeight + topOffset,
                it
            )
        }
        paint?.let {
            canvas.drawText(
                endTime.toString(),
                (viewWidth / 2 + radius - measureText(
                    it,
                    endTime
                )).toFloat(),
                radius + bitmapHeight + topOffset,
                it
            )
        }
    }

    /**
     * Returns db / da rounded to two decimals with a dot separator, so the caller can parse it
     * back with toFloat. For example, da = 720, db = 360 gives "0.50". A zero da yields "0.00"
     * instead of dividing by zero.
     */
    private fun formatRatio(da: Float, db: Float): String {
        if (da == 0f) return "0.00"
        val demo = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)) //构造方法的字符格式这里如果小数不足2位,会以0补足.
        return demo.format(db / da) //format 返回的是字符串
    }

    /**
     * 绘制一段虚线圆弧
     *
     * @param canvas Canvas实例
     */
    private fun drawDashedArc(canvas: Canvas) {
        /**矩形的四个角坐标点 */
        arcRect = RectF(
            (viewWidth / 2 - radius).toFloat(), bitmapHeight / 2 + topOffset, (viewWidth / 2 + radius).toFloat(),
            (radius * 2 + topOffset).toFloat()
        )
        // The shared paint is restyled here and again in drawTimeLabels, so each draw method must
        // set every property it relies on.
        paint?.style = Paint.Style.STROKE
        paint?.isDither = true
        paint?.color = dashColor //设置线的颜色
        paint?.strokeWidth = 3f //设置线的宽度

        // 此处是虚线的参数设置
        val intervals = floatArrayOf(10f, 10f)
        paint?.pathEffect = DashPathEffect(intervals, 0f)
        paint?.let {
            // Starts at 185° and sweeps 170°, so it draws the upper half of the oval but leaves 5°
            // off each end.
            canvas.drawArc(arcRect!!, 185f, 170f, false, it)
        }
    }

    /**
     * 更新球的位置
     */
    private fun updatePosition() {
        // Points on the circle around the view centre, offset by half the icon so the icon is
        // centred on the path. With radius 100, bitmapWidth 40 and viewWidth 240: at 0° iconX =
        // 120 - 100 - 20 = 0; at 90° iconX = 100 and iconY = bitmapHeight / 4.
        iconX = viewWidth / 2 -
                radius * cos(progressAngle * Math.PI / 180).toFloat() -
                bitmapWidth / 2
        iconY = radius - radius * sin(progressAngle * Math.PI / 180).toFloat() + bitmapHeight / 4
        invalidate()
    }

    private fun animateProgress(from: Float, to: Float, duration: Int) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration.toLong()
        // The animated value runs from `from` to `to` over `duration` milliseconds, and each frame
        // repositions the icon.
        animator.setTarget(to)
        animator.addUpdateListener { animation ->
            progressAngle = animation.animatedValue as Float
            updatePosition()
        }
        animator.start()
    }

    /**
     * Adds up the width of each character, rounding each one up separately. For example, two
     * glyphs of 7.2 px give 8 + 8 = 16. Null or empty text gives 0.
     */
    fun measureText(paint: Paint?, str: String?): Int {
        var iRet = 0
        if (str != null && str.isNotEmpty()) {
            val len = str.length
            val widths = FloatArray(len)
            paint?.getTextWidths(str, widths)
            for (j in 0 until len) {
                iRet += ceil(widths[j].toDouble()).toInt()
            }
        }
        return iRet
    }

    override fun onDraw(canvas: Canvas) {
        drawDashedArc(canvas) // 绘制虚线圆弧
        canvas.save()
        drawBitmapIcon(canvas)
        drawTimeLabels(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, viewWidth / 2 - radius, topOffset, viewWidth / 2 + radius, radius * 2 + topOffset)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        // viewWidth starts as the screen width. It is replaced by the measured width below.
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (windowManager != null) {
            val size = Point()
            windowManager!!.defaultDisplay.getSize(size)
            viewWidth = size.x
            iconX = (viewWidth / 2 - radius - bitmapWidth / 2.toFloat())
            iconY = radius - bitmapHeight / 2.toFloat()
        }
        //获取宽-测量规则的模式和大小
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        //获取高-测量规则的模式和大小
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (widthMode == MeasureSpec.EXACTLY) {
            if (radius * 2 > widthSize) {
                // In exact mode the requested spec is enlarged only when the diameter does not
                // fit, while viewWidth still takes the parent's size.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (radius * 2 + bitmapWidth).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
            //精确模式（具体的值和match_parent）
            viewWidth = widthSize
        } else {
            // Without an exact width, the view asks for the diameter plus one icon width. With
            // radius 100 and a 40 px icon, that gives 240, and iconX becomes 120 - 100 - 20 = 0.
            widthMeasureSpec =
                MeasureSpec.makeMeasureSpec((radius * 2 + bitmapWidth).toInt(), MeasureSpec.EXACTLY)
            viewWidth = (radius * 2 + bitmapWidth).toInt()
            iconX = (viewWidth / 2 - radius - bitmapWidth / 2.toFloat())
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            if (radius * 2 > heightSize) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (radius * 2 + bitmapHeight).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    //根据起止时间和当前时间计算进度并启动动画
    fun setTimeRange(startTime: Long, endTime: Long, curent: Long) {
        // The icon is shown only when the current time is strictly after the start and before the
        // end; otherwise it still animates but is not drawn.
        showSun = (startTime + 1) <= curent && curent < endTime
        // Labels use the default locale and time zone.
        val sdf = SimpleDateFormat("HH:mm")
        this.startTime = sdf.format(Date(startTime))
        this.endTime = sdf.format(Date(endTime))
        currentTime = sdf.format(Date(curent))
        // The same factor scales both durations, so it cancels in the ratio. For example, start 0,
        // current 30 and end 60 give 0.5, which makes progressAngle 90.
        totalTime = (endTime - startTime) * 1000 * 60f
        needTime = (curent - startTime) * 1000 * 60f
        ratio = formatRatio(totalTime, needTime).toFloat()
        progressAngle = 180 * ratio
        // The animation always runs from the arc's left end to the target angle over 5000 ms.
        animateProgress(0f, progressAngle, 5000)
    }

}
