/*
 * Wraps registration on EventBus's default bus and records each subscriber, so unregisterAll can
 * later take all of them off together.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * Keeps the subscribers registered on the default bus through it, so they can all be removed at once.
 */
object EventRegistry {
    /**
     * The set holds each subscriber once, in registration order, however often register is called
     * for it.
     */
    private val subscribers = LinkedHashSet<Any>()

    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        // EventBus throws when an already registered subscriber registers again, so the check lets
        // register be called repeatedly; a subscriber registered elsewhere is still recorded.
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
        subscribers.add(subscriber)
    }

    fun unregisterAll() {
        val bus = EventBus.getDefault()
        // Subscribers already unregistered by other code are skipped; the set is emptied
        // afterwards either way.
        subscribers.forEach { if (bus.isRegistered(it)) bus.unregister(it) }
        subscribers.clear()
    }
}
