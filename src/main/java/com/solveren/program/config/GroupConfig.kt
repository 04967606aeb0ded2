/*
 * Holds one group's id, typed as GroupId instead of raw Int.
 */
package com.solveren.program.config

data class GroupConfig(
    val id: GroupId,
)
