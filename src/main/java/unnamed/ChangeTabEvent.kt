package unnamed

class ChangeTabEvent(val tabIndex: Int)
