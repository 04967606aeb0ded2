package com.solveren.foodlogging.review

// Content type lookup for indexed items; no content type is assigned.
class MealItemNoKey<T>(
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items still throws before null is returned.
        items[index]
        return null
    }
}
