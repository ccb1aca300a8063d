/*
 * Carries an Int type to its handlers; the meaning of each value is set by the code that posts it.
 */
package unnamed

class LoginSuccessEvent(val type: Int)
