package com.jallenia.calendar.view

import android.content.Context
import android.util.AttributeSet
import com.contrarywind.view.WheelView

class MyWheelView(context: Context, attrs: AttributeSet?) : WheelView(context, attrs)
