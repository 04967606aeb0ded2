/*
 * Dagger wiring that injects ForceFoodDbFragment. Its builder takes a Dependencies object, which
 * must expose ForceFoodDbDataRepo and the base dependencies, and a Context bound as an instance.
 * Both must be supplied before build(). ForceFoodDbModule declares ClearFoodDbRepoImpl as the
 * ClearFoodDbRepo under ForceFoodDbScope, a scope annotation retained at runtime.
 */
package com.solveren.forcefooddb

import android.content.Context
import com.solveren.android.base.BaseComponent
import com.solveren.forcefooddb.ui.ForceFoodDbFragment
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepo
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Component(
    dependencies = [
        ForceFoodDbComponent.Dependencies::class
    ]
)
@ForceFoodDbComponent.ForceFoodDbScope
interface ForceFoodDbComponent {

    fun inject(fragment: ForceFoodDbFragment)

    @Component.Builder
    interface Builder {

        fun dependencies(deps: Dependencies): Builder

        @BindsInstance
        fun context(context: Context): Builder

        fun build(): ForceFoodDbComponent
    }

    interface Dependencies : BaseComponent.Dependencies {
        fun forceFoodDbRepo(): ForceFoodDbDataRepo
    }

    @Module
    interface ForceFoodDbModule {
        @Binds
        @ForceFoodDbScope
        fun clearFoodDbRepo(impl: ClearFoodDbRepoImpl): ClearFoodDbRepo
    }

    @Scope
    @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
    annotation class ForceFoodDbScope
}
