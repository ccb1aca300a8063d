/*
 * Home-screen card that shows the user's latest note, a countdown to the nearest festival or solar
 * term, and links to the solar-term pages. The init block inflates the layout, binds the views,
 * applies the ad icon rule and wires the click listeners. The host then pushes data in through
 * setFestivals and setNote and registers a NoteAddCallback via setListener. A tap on the add-note
 * area is handed to that callback, while the solar-term and knowledge taps start activities
 * directly, the knowledge one behind a rewarded video when the ad icon is enabled.
 */
package com.jallenia.calendar.ui.home.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.LatelyFestivalBean
import com.jallenia.base.data.model.Note
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.home.activity.SolarTermsActivity
import com.jallenia.calendar.ui.home.activity.SolarTermsKnowledgeActivity
import com.hkcalendar.fytime.R

/**
 * 首页中间卡片（笔记和节气）
 */
class HomeCenterNote @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are bound once in init, so they are set before any public method can run.
     */
    private lateinit var addNoteLayout: LinearLayout
    private lateinit var solarTermLayout: LinearLayout
    private lateinit var newsNoteText: TextView
    private lateinit var knowledgeLayout: ShapeLinearLayout
    private lateinit var playerImage: ImageView
    private lateinit var dayText: TextView
    private lateinit var recentFestivalText: TextView
    private lateinit var dateText: TextView
    
    /**
     * Stays null until setListener is called, so taps on the add-note area before that do nothing.
     */
    private var callback: NoteAddCallback? = null

    // 存储所有节日/节气数据
    private val festivals = ArrayList<LatelyFestivalBean>()

    init {
        inflate(context, R.layout.layout_home_center_note, this)
        addNoteLayout = findViewById(R.id.layout_add_note)
        solarTermLayout = findViewById(R.id.layout_solar_term)
        newsNoteText = findViewById(R.id.tv_news_note)
        knowledgeLayout = findViewById(R.id.layout_solar_term_knowledge)
        playerImage = findViewById(R.id.img_solar_term_player)
        dayText = findViewById(R.id.tv_day)
        recentFestivalText = findViewById(R.id.tv_recently_festival)
        dateText = findViewById(R.id.tv_date)

        // 设置播放图标显示状态
        if (ProjectConfig.config.isShowAdIcon) {
            playerImage.setVisibility()
        } else {
            playerImage.setGone()
        }
        setListeners()
    }

    /**
     * 设置事件监听
     */
    private fun setListeners() {
        solarTermLayout.setOnClickListener {
            onSolarTermClick(context, it)
        }

        addNoteLayout.setOnClickListener {
            // 通知添加笔记
            callback?.onNoteAdd()
        }

        knowledgeLayout.setOnClickListener {
            onKnowledgeClick(context, it)
        }
    }

    /**
     * 设置广告图标显示状态
     */
    fun updateAdIcon() {
        if (ProjectConfig.config.isShowAdIcon) {
            playerImage.setVisibility()
        } else {
            playerImage.setGone()
        }
    }

    /**
     * 设置节日/节气列表
     */
    fun setFestivals(list: List<LatelyFestivalBean>) {
        // Replaces the stored list; an empty list leaves the countdown, name and date views
        // showing their previous values.
        festivals.clear()
        festivals.addAll(list)
        
        // 更新最近的节日/节气的倒计时和名称
        if (festivals.isNotEmpty()) {
            // Only the first entry is shown, so the caller's list order decides which festival
            // counts as the nearest.
            val recentFestival = festivals[0]
            dayText.text = recentFestival.countDownDay.toString()
            recentFestivalText.text = recentFestival.name
            
            // 更新日期显示
            val dateStr = recentFestival.date ?: ""
            // Drops the year: the text after the first 年 is kept. If 年 is missing or is the last
            // character, the whole string is used, and a null date gives an empty string.
            val index = dateStr.indexOf("年")
            val formattedDate = if (index != -1 && dateStr.length > index + 1) {
                dateStr.substring(index + 1)
            } else {
                dateStr
            }
            dateText.text = formattedDate
        }
    }

    /**
     * 设置笔记内容
     */
    fun setNote(note: Note) {
        newsNoteText.text = note.content
    }

    /**
     * 设置笔记添加回调
     */
    fun setListener(callback: NoteAddCallback) {
        this.callback = callback
    }

    /**
     * 笔记添加回调接口
     */
    interface NoteAddCallback {
        fun onNoteAdd()
    }

    companion object {
        private fun onSolarTermClick(context: Context, v: View) {
            // 启动SolarTermsActivity
            val intent = Intent(context, SolarTermsActivity::class.java)
            context.startActivity(intent)
        }

        private fun onKnowledgeClick(context: Context, it: View) {
            // 跳转到 节气知识界面
            val intent = Intent(context, SolarTermsKnowledgeActivity::class.java)
            // The context must be an AdBaseActivity here or the cast throws; the knowledge page
            // opens from the reward video's callback rather than at once.
            if (ProjectConfig.config.isShowAdIcon) {
                (context as AdBaseActivity<*, *>).startRewardVideoAD(false, {
                    context.startActivity(intent)
                })
            } else {
                context.startActivity(intent)
            }
        }
    }
}
