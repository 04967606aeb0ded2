/*
 * Lets web content report that a telehealth onboarding task is finished. The task type travels as
 * an Intent extra. The Factory reads that extra back and builds the bridge only when the extra is
 * present. A JavaScript call then marks the task complete on a background scope.
 */
package com.solveren.telehealth

import android.content.Intent
import android.webkit.JavascriptInterface

import com.solveren.util.coroutines.IoSupervisor

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TelehealthJavaScriptInterface(
    val taskType: TelehealthOnboardingTaskType,
    val telehealthOnboardingTasksRepo: TelehealthOnboardingTasksRepo,
    @IoSupervisor val scope: CoroutineScope
) {
    /**
     * Called from page JavaScript off the main thread. It returns at once, and the repo write runs
     * later in scope.
     */
    @JavascriptInterface
    fun taskComplete() {
        scope.launch {
            telehealthOnboardingTasksRepo.markTaskComplete(taskType)
        }
    }

    companion object {

        /**
         * Name under which the bridge object is exposed to page JavaScript.
         */
        const val NAMESPACE = "AndroidTelehealth"

        private const val TASK_TYPE_KEY = "TASK_TYPE"

        fun addTaskTypeToIntent(
            intent: Intent,
            taskType: TelehealthOnboardingTaskType
        ) {
            // The task type is stored by enum name, so renaming a constant breaks Intents built
            // with the old name.
            intent.putExtra(
                TASK_TYPE_KEY,
                taskType.name
            )
        }

        fun getTaskTypeFromIntent(
            intent: Intent
        ) = intent.getStringExtra(TASK_TYPE_KEY)?.run {
            // valueOf throws IllegalArgumentException for a name that matches no constant. A
            // missing extra yields null instead.
            TelehealthOnboardingTaskType.valueOf(this)
        }
    }

    class Factory @Inject constructor(
        private val telehealthOnboardingTasksRepo: TelehealthOnboardingTasksRepo,
        @IoSupervisor val scope: CoroutineScope
    ) {
        /**
         * Returns null when the Intent carries no task type, so callers must handle a page without
         * the bridge.
         */
        fun create(intent: Intent) = getTaskTypeFromIntent(intent)?.let {
            TelehealthJavaScriptInterface(
                taskType = it,
                telehealthOnboardingTasksRepo = telehealthOnboardingTasksRepo,
                scope = scope
            )
        }
    }
}
