/*
 * Declares the selection tree for the toolsState mutation: the root field takes three variables
 * and returns a ToolList whose tools each carry an id and two booleans. The lists are built
 * leaf-first because object property initializers run top to bottom; moving __root above the lists
 * it references would make it read them while still null.
 */
package com.solveren.userTools.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.Tool
import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.contracts.graphql.android.schema.type.ToolList

internal object ChangeToolPinStateMutationSelections {
    /**
     * All three leaf fields are non-null, so a tool in the response must provide each of them.
     */
    private val __tools: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = ToolId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "pinned",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "awardsNoomcoin",
            type = GraphQLBoolean.type.notNull()
        ).build(),
    )

    /**
     * The tools type is a non-null list of non-null Tool, so neither the list itself nor any
     * element in it may be null.
     */
    private val __toolsState: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tools",
            type = Tool.type.notNull().list().notNull()
        ).selections(__tools).build(),
    )

    /**
     * Each argument is bound to an operation variable by name, so accessCode, newToolsState and
     * programUuid must match the variable names the mutation declares.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "toolsState",
            type = ToolList.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(Mutation.__toolsState_accessCode).value(CompiledVariable("accessCode")).build(),
            CompiledArgument.Builder(Mutation.__toolsState_newToolsState).value(CompiledVariable("newToolsState")).build(),
            CompiledArgument.Builder(Mutation.__toolsState_programUuid).value(CompiledVariable("programUuid")).build()
        )).selections(__toolsState).build(),
    )
}
