package unnamed

typealias CityUpdateEvent = WeatherDataRefreshEvent
