/*
 * One content entry whose property nullability mirrors the fixedContentList selection, where
 * contentUrl, title and contentType are non-null.
 */
package com.solveren.fixedcontent.state

import com.solveren.contracts.graphql.android.schema.type.FixedContentType

data class FixedContentItem(
    val contentId: String?,
    val contentUrl: String,
    val title: String,
    val averageReadingDurationInSeconds: Int?,
    val audioSourceUrl: String?,
    val imageUrl: String?,
    val contentType: FixedContentType
)
