/*
 * A coroutine Job paired with a flag telling whether its holder is active.
 */
package unnamed

import kotlinx.coroutines.Job

interface JobHolder {
    val job: Job
    val isActive: Boolean
}
