/*
 * Describes, as Apollo compiled selections, the shape of a query that returns fixed content
 * sections, each with an optional title and a list of content entries. The three lists nest
 * bottom-up: __root selects fixedContentSections, whose fields are __fixedContentSections, which
 * in turn nests __fixedContentList for each entry.
 */
package com.solveren.fixedcontent.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.FixedContent
import com.solveren.contracts.graphql.android.schema.type.FixedContentSection
import com.solveren.contracts.graphql.android.schema.type.FixedContentType
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object FixedContentQuerySelections {
    /**
     * Leaf fields of one content entry; only contentUrl, title and contentType are notNull, which
     * matches the non-nullable properties of FixedContentItem.
     */
    private val __fixedContentList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "contentId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "contentUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "averageReadingDurationInSeconds",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "audioSourceUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "contentType",
            type = FixedContentType.type.notNull()
        ).build()
    )

    /**
     * Must stay below __fixedContentList, because object properties initialize top to bottom and
     * an earlier position would read that list before it is set.
     */
    private val __fixedContentSections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "fixedContentList",
            type = FixedContent.type.notNull().list().notNull()
        ).selections(__fixedContentList).build()
    )

    /**
     * Public selection set for the query; fixedContentSections is a non-null list of non-null
     * sections.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "fixedContentSections",
            type = FixedContentSection.type.notNull().list().notNull()
        ).selections(__fixedContentSections).build()
    )
}
