/*
 * Declares the Dagger graph for the glucose monitor feature. Its external bindings come from a
 * Dependencies instance, which must be handed to the Builder before build(). The nested Module
 * exposes the package name and version as named strings, and binds the repository interface to its
 * implementation. The Dependencies interface adds the IO dispatcher on top of the base
 * dependencies.
 */
package com.solveren.diabetesmanagement.glucosemonitor.di

import android.content.Context

import com.solveren.android.base.BaseComponent
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepositoryImpl
import com.solveren.util.coroutines.Io

import dagger.Binds
import dagger.Component
import dagger.Provides

import javax.inject.Named

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineDispatcher

@Component(
    dependencies = [GlucoseMonitorComponent.Dependencies::class],
)
internal interface GlucoseMonitorComponent {

    @dagger.Module
    abstract class Module {
        companion object {
            const val APP_SOURCE_IDENTIFIER = "appSourceIdentifier"
            const val APP_VERSION = "appVersion"

            @Provides
            @Named(APP_SOURCE_IDENTIFIER)
            @JvmStatic
            fun provideAppSourceIdentifier(context: Context): String = context.packageName

            /**
             * Re-exposes the string bound as "versionName" under APP_VERSION, so consumers depend
             * on this module's key only.
             */
            @Provides
            @Named(APP_VERSION)
            @JvmStatic
            fun provideAppVersion(@Named("versionName") appVersion: String): String {
                return appVersion
            }
        }

        @Binds
        internal abstract fun bindGlucoseMonitorRepository(repository: GlucoseMonitorRepositoryImpl): GlucoseMonitorRepository
    }

    interface Dependencies : BaseComponent.Dependencies {
        /**
         * The Io qualifier tells this dispatcher apart from other CoroutineDispatcher bindings in
         * the graph.
         */
        @Io
        fun ioDispatcher(): CoroutineDispatcher
    }

    @Component.Builder
    interface Builder {
        fun dependencies(
            dependencies: Dependencies,
        ): Builder

        fun build(): GlucoseMonitorComponent
    }
}
