package unnamed

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.WeatherHomeBean
import java.io.Serializable

/**
 * The daily list and the forty-day trend of one city; kept in saved state, so it is Serializable.
 */
class WeatherEvent(
    val dailyList: List<WeatherHomeBean.ItemDailyBean>,
    val trendBean: FortyDayTrendBean
) : Serializable
