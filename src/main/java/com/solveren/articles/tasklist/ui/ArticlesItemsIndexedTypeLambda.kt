/*
 * Gives every index a null content type; indexes outside items throw.
 */
package com.solveren.articles.tasklist.ui

@JvmInline
value class ArticlesItemsIndexedTypeLambda(val items: List<ContentItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
