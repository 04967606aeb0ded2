/*
 * Creates a ReminderSettingsListBuilder with the scope's adapters, lets the block fill it, then
 * returns the built map; each call starts from an empty builder.
 */
@file:JvmName("ReminderSettingsListKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildReminderSettingsList(block: ReminderSettingsListBuilder.() -> Unit):
        ReminderSettingsListMap {
    val builder = ReminderSettingsListBuilder(customScalarAdapters)
    block(builder)
    return builder.build()
}
