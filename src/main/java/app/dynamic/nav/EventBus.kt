/*
 * A small publish/subscribe registry. Named listeners get only events whose name matches, with the
 * raw data; global listeners get every event wrapped in an EventPayload. Each callback is held
 * through a SoftReference, so a cleared one is skipped but stays in the list. Adding and removing
 * build a new list instead of changing the old one, so a dispatch in progress keeps iterating its
 * snapshot.
 */
package app.dynamic.nav

import java.lang.ref.SoftReference
import java.util.ArrayList

object EventBus {
    /**
     * Only NamedListener and GlobalListener entries are delivered; any other object is ignored.
     */
    var listeners = ArrayList<Any>()

    interface EventListener {
        fun onEvent(dispatcher: Any, data: Any?)
    }

    class GlobalListener(onEventListener: EventListener) {
        var listener: SoftReference<EventListener> = SoftReference(onEventListener)
    }

    class NamedListener(eventName: String, onEventListener: EventListener) {
        var eventName: String = eventName
        var listener: SoftReference<EventListener> = SoftReference(onEventListener)
    }

    class EventPayload(eventName: String, data: Any?) {
        @JvmField var eventName: String = eventName
        var data: Any? = data
    }

    fun addGlobalListener(listener: GlobalListener) {
        listeners = ArrayList(listeners + listener)
    }

    @JvmStatic
    fun addEventListener(event: NamedListener) {
        listeners = ArrayList(listeners + event)
    }

    fun removeListener(event: Any) {
        // These wrappers do not override equals, so the same wrapper instance must be passed, not
        // its EventListener.
        listeners = ArrayList(listeners.filter { it != event })
    }

    @JvmStatic
    fun dispatch(dispatcher: Any, eventName: String, data: Any?) {
        listeners.forEach {
            if (it is NamedListener) {
                if (it.eventName == eventName) {
                    it.listener.get()?.onEvent(dispatcher, data)
                }
            } else if (it is GlobalListener) {
                it.listener.get()?.onEvent(dispatcher, EventPayload(eventName, data))
            }
        }
    }
}
