/*
 * Contract for marking the task behind a content id as complete in a given format.
 */
package com.solveren.repository.curriculum

interface TaskCompletionRepo {
    suspend fun markTaskComplete(contentId: String, format: TaskCompletionFormat)
}
