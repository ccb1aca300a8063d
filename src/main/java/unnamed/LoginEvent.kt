package unnamed

/**
 * Posted after a login is stored; [type] tells the way in (0 phone, 1 and 2 WeChat, 3 one-click).
 */
class LoginEvent(val type: Int)
