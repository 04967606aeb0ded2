/*
 * Implementations react to a task's question results, and handle may throw InterruptedException.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator

interface ContentDataHandler {
    @Throws(InterruptedException::class)
    fun handle(task: WebTaskDecorator, results: List<QuestionAndAnswer>)
}
