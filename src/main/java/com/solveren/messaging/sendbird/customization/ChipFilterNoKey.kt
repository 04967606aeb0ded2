package com.solveren.messaging.sendbird.customization

// Default content type for the filter chip items: none.
object ChipFilterNoKey : Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so all chips share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
