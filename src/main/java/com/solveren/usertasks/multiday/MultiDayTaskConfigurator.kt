/*
 * Declares a suspending call taking an id, a user config and a task class, and it may return null.
 */
package com.solveren.usertasks.multiday

import kotlin.reflect.KClass

interface MultiDayTaskConfigurator {
    suspend fun <Id: MultiDayTaskId, UserConfig, Task: AnyMultiDayTask<Id, *, UserConfig, *, *>> configure(
        withId: Id,
        userConfig: UserConfig,
        ofType: KClass<out Task>,
    ): Task?
}
