package unnamed

/**
 * Posted when the main screen shows the tab at [position].
 */
class PageSelectEvent(val position: Int)
