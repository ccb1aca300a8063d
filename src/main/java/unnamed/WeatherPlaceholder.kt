package unnamed

/**
 * 天气占位类
 */
class WeatherPlaceholder {
}
