package unnamed

import kotlinx.coroutines.Job as JobType

/**
 * Exposes a job together with whether it is still active.
 */
interface JobHolder {
    val job: JobType
    val isActive: Boolean
}
