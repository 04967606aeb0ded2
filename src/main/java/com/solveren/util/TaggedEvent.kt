package com.solveren.util

/**
 * In many instances, an event handler will change behavior depending on the object sending the event. To accomodate
 * this, events are tagged. E.g., a RecyclerViewAdapter could have multiple OnTouchListeners where the event handler
 * will change behavior based on the row and column of the cell being interacted with. This allows the handler to not
 * have to determine which item was interacted with based on the MotionEvent's x,y coordinates.
 */
data class TaggedEvent<out Tag, out Event>(
    val tag: Tag,
    val event: Event,
) {
    /**
     * Only the event is compared and the tag is ignored, so the same event from two senders counts
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        return event == (other as? TaggedEvent<*, *>)?.event
    }

    /**
     * Must stay in step with equals, so it is also based on the event alone.
     */
    override fun hashCode(): Int {
        return event.hashCode()
    }
}
