/*
 * Exposes, as read-only properties, a chosen tool activity definition together with its day task.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.usertasks.ActivityDayTask

public interface CompletableActivity {
    public val selectedActivity: ToolActivityDefinition
    public val dayTask: ActivityDayTask

    /**
     * Empty companion lets extension functions be called on the interface name itself.
     */
    public companion object
}
