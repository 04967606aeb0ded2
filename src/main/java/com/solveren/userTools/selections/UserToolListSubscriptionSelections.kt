/*
 * Declares the selection tree for the toolList subscription: the root field takes accessCode and
 * programUuid and returns a ToolList whose tools carry ids, a content URL, flags and optional
 * metadata. Nesting goes root, toolList, tools, metadata, successKitMetadata, and each level is
 * declared before the level that references it, because object initializers run in order and a
 * forward reference would still be null.
 */
package com.solveren.userTools.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.contracts.graphql.android.schema.type.SuccessKitMetadata
import com.solveren.contracts.graphql.android.schema.type.Tool
import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.contracts.graphql.android.schema.type.ToolList
import com.solveren.contracts.graphql.android.schema.type.ToolMetadata

internal object UserToolListSubscriptionSelections {
    /**
     * All three string fields are nullable, so a metadata block may arrive with any of them
     * missing.
     */
    private val __successKitMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "subheader",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = GraphQLString.type
        ).build(),
    )

    /**
     * successKitMetadata itself is nullable, so a tool's metadata can omit the whole block.
     */
    private val __metadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "successKitMetadata",
            type = SuccessKitMetadata.type
        ).selections(__successKitMetadata).build(),
    )

    /**
     * id, contentUrl and the three booleans are non-null, while metadata is nullable. This
     * selection is wider than the one the mutation uses, which omits contentUrl, metadata and
     * enabled.
     */
    private val __tools: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = ToolId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "contentUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "metadata",
            type = ToolMetadata.type
        ).selections(__metadata).build(),
        CompiledField.Builder(
            name = "pinned",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "enabled",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "awardsNoomcoin",
            type = GraphQLBoolean.type.notNull()
        ).build(),
    )

    /**
     * The tools list and each Tool inside it are both non-null, matching the mutation's tools
     * type.
     */
    private val __toolList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tools",
            type = Tool.type.notNull().list().notNull()
        ).selections(__tools).build(),
    )

    /**
     * Unlike the mutation root, this one binds only two variables and sends no new state, so it
     * only reads the list.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "toolList",
            type = ToolList.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(Subscription.__toolList_accessCode).value(CompiledVariable("accessCode")).build(),
            CompiledArgument.Builder(Subscription.__toolList_programUuid).value(CompiledVariable("programUuid")).build()
        )).selections(__toolList).build(),
    )
}
