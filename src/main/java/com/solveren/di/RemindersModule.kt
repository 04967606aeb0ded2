/*
 * Any injection of RemindersRepo receives RemindersRepoImpl; the binding adds no scope.
 */
package com.solveren.di

import com.solveren.reminders.RemindersRepo
import com.solveren.repository.reminders.RemindersRepoImpl
import dagger.Binds
import dagger.Module

@Module
internal interface RemindersModule {

    @Binds
    fun remindersRepo(impl: RemindersRepoImpl): RemindersRepo
}
