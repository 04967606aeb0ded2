/*
 * Exposes UserEventsRepoImpl as the singleton UserEventsRepo and also adds it to the multibound
 * SyncedTable2 set, so the sync set receives the same implementation.
 */
package com.solveren.di

import com.solveren.datasync.SyncedTable2
import com.solveren.repository.userevents.UserEventsRepoImpl
import com.solveren.userevents.UserEventsRepo
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
interface UserEventsModule {
  @Singleton
  @Binds
  fun userEventsRepo(impl: UserEventsRepoImpl): UserEventsRepo

  @Binds
  @IntoSet
  fun userEventsTable(impl: UserEventsRepoImpl): SyncedTable2<*>
}
