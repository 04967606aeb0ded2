/*
 * Dagger module that provides a single DbVersionCheckRepoImpl built from the Context, shared
 * across callers.
 */
package com.solveren.wlc.databases.dbversioncheck

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface DbVersionCheckModule {
    companion object {
        @Provides
        @Singleton
        fun checkVersionRepo(context: Context): DbVersionCheckRepo = DbVersionCheckRepoImpl(context)
    }
}
