/*
 * Gives each index a key computed from the index and its item.
 */
package com.solveren.articles.tasklist.ui

class ArticlesItemsIndexedKeyLambda(
    val key: (Int, ContentItem) -> Any,
    val items: List<ContentItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
