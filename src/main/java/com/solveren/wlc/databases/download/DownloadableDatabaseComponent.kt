/*
 * Dagger component that injects DownloadableDatabaseUpdateService; its Dependencies extend the
 * base dependencies and must expose the version-check repo, force-food-db repo and parameters.
 */
package com.solveren.wlc.databases.download

import com.solveren.android.base.BaseComponent
import com.solveren.parameters.Parameters
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepo
import dagger.Component

@Component
interface DownloadableDatabaseComponent {
  /**
   * Fills the service's injected fields.
   */
  fun inject(downloadableDatabaseUpdateService: DownloadableDatabaseUpdateService)

  interface Dependencies : BaseComponent.Dependencies {
    fun dbVersionCheckRepo(): DbVersionCheckRepo
    fun forceFoodDbRepo(): ForceFoodDbDataRepo
    fun parameters(): Parameters
  }
}
