/*
 * Describes, as a static tree of Apollo compiled selections, which fields a task-list subscription
 * asks for and how they nest. The private lists are built bottom-up: assignment feeds tasks, tasks
 * and additionalMetadata feed taskList, and taskList sits under the single root field in __root.
 * Each val in the object is initialised in declaration order, so a child list must be declared
 * above the list that refers to it. The root field's two arguments are bound to operation
 * variables, not literal values.
 */
package com.solveren.programdelivery.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.Assignment
import com.solveren.contracts.graphql.android.schema.type.ClientHints
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.contracts.graphql.android.schema.type.Task
import com.solveren.contracts.graphql.android.schema.type.TaskList
import com.solveren.contracts.graphql.android.schema.type.UUID
import com.solveren.programdelivery.fragment.selections.AnyAssignmentFragmentSelections

object CurrentDayTasksSubscriptionSelections {
    /**
     * Selects __typename next to the shared assignment fragment so the concrete type of each
     * assignment is known when deciding whether the fragment, limited to three possible types,
     * applies.
     */
    private val assignment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Assignment",
            possibleTypes = listOf("ArticleAssignment", "TrackerAssignment", "StandaloneContentSectionAssignment")
        )
            .selections(AnyAssignmentFragmentSelections.__root)
            .build()
    )

    /**
     * Fields of each task; all three are nullable, and the assignment field reuses the selection
     * above.
     */
    private val tasks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "taskCompletedEventMetadata",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "assignment",
            type = Assignment.type
        )
            .selections(assignment)
            .build(),
        CompiledField.Builder(
            name = "programUuid",
            type = UUID.type
        )
            .build()
    )

    private val additionalMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "usedDayOffsetStrategy",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "enableClientPostCore",
            type = GraphQLBoolean.type
        )
            .build()
    )

    /**
     * The tasks list itself must be present but its element type is nullable, so entries may be
     * null; additionalMetadata may be absent entirely.
     */
    private val taskList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tasks",
            type = Task.type.list().notNull()
        )
            .selections(tasks)
            .build(),
        CompiledField.Builder(
            name = "additionalMetadata",
            type = ClientHints.type
        )
            .selections(additionalMetadata)
            .build()
    )

    /**
     * Only public entry point; accessCode and taskListInput are taken from the operation's
     * variables when it runs, and taskList is declared non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "taskList",
            type = TaskList.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        Subscription.__taskList_accessCode
                    )
                        .value(CompiledVariable("accessCode"))
                        .build(),
                    CompiledArgument.Builder(
                        Subscription.__taskList_taskListInput
                    )
                        .value(CompiledVariable("taskListInput"))
                        .build()
                )
            )
            .selections(taskList)
            .build()
    )
}
