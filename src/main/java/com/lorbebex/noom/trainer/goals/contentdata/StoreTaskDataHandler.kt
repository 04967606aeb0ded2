/*
 * Replaces a task's content data with what getStoreableData derives from the submitted JSON, then
 * stores the task and blocks until the store finishes.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.solveren.repository.curriculum.TaskRepo
import com.solveren.service.curriculum.getStoreableData
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import org.json.JSONObject
import javax.inject.Inject

class StoreTaskDataHandler @Inject constructor(
    private val taskRepo: TaskRepo,
) {
    fun handle(task: WebTaskDecorator, json: JSONObject) {
        task.removeContentData()
        task.addContentData(getStoreableData(json))
        taskRepo.storeBlocking(task)
    }
}
