package unnamed

/**
 * A notice from the WeChat and payment callbacks: [type] tells what happened (1 login, 3 payment
 * success), [code] carries the WeChat auth code and [tag] names the screen that started it.
 */
class MessageEvent(val type: Int, val code: String = "", val tag: String = "")
