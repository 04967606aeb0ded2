/*
 * One section of fixed content: an optional title and its list of entries.
 */
package com.solveren.fixedcontent.state

data class FixedContentSectionData(
    val title: String?,
    val content: List<FixedContentItem>
)
