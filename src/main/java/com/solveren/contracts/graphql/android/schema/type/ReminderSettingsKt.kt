/*
 * Runs a block on a new ReminderSettingsBuilder that uses the scope's adapters and returns the
 * built map; fields the block leaves unset stay absent.
 */
@file:JvmName("ReminderSettingsKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildReminderSettings(block: ReminderSettingsBuilder.() -> Unit):
        ReminderSettingsMap {
    val builder = ReminderSettingsBuilder(customScalarAdapters)
    block(builder)
    return builder.build()
}
