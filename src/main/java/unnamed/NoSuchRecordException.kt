/*
 * Extends NoSuchElementException, so handlers catching that type also catch this one.
 */
package unnamed

import java.util.NoSuchElementException

class NoSuchRecordException(message: String) : NoSuchElementException(message)
