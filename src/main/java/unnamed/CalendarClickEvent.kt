package unnamed

class CalendarClickEvent
