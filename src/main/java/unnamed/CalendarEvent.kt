package unnamed

class CalendarEvent(val type: Int)
