/*
 * Lists the two formats a completion can be reported in: read or listen.
 */
package com.solveren.repository.curriculum

enum class TaskCompletionFormat {
    Read,
    Listen
}
