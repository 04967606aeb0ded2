/*
 * Reads the completed flag; ActivityMultiDayTask is the only branch the sealed type needs.
 */
package com.solveren.usertasks.multiday

fun AnyMultiDayTask<*, *, *, *, *>.isCompleted(): Boolean =
    when (this) {
        is ActivityMultiDayTask ->  this.isCompleted
    }
