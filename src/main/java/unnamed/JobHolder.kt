package unnamed

/**
 * Exposes a job together with whether it is still active.
 */
interface JobHolder {
    val job: JobType
    val isActive: Boolean
}
