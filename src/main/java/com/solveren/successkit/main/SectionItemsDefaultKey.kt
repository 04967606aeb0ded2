package com.solveren.successkit.main

// Content keys and content types used by LazyListScope.items

object SectionItemsDefaultKey : Function1<Any?, Nothing?> {
    /**
     * A null key for every item leaves the list to key items by position.
     */
    override fun invoke(item: Any?) = null
}
