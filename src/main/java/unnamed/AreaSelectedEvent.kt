package unnamed

class AreaSelectedEvent(val areaId: Int)
