/*
 * Wraps one HomeWeatherTotalData in a single class.
 */
package unnamed

import com.jallenia.base.data.bean.HomeWeatherTotalData

class WeatherTotalEvent(val totalData: HomeWeatherTotalData)
