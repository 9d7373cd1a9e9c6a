package com.mm.pp.vv.ui.utils

/**
 * Stand-in for the analytics SDK, which is not rebuilt here: each event is written to the log
 * and the last ones are kept, so they can be looked at.
 */
object EventTracker {
    private const val KEEP = 50

    data class Event(val en: String, val enSub: String, val extra: Map<String, Any?>?)

    private val events = ArrayDeque<Event>()

    @JvmStatic
    fun onEvent(en: String, enSub: String, extra: Map<String, Any?>?) {
        AppLog.log("event $en/$enSub ${extra.orEmpty()}")
        synchronized(events) {
            events.addLast(Event(en, enSub, extra))
            if (events.size > KEEP) events.removeFirst()
        }
    }

    /** The last events tracked, oldest first. */
    @JvmStatic
    fun recentEvents(): List<Event> = synchronized(events) { events.toList() }
}
