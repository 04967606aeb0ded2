/*
 * Hoists the commitment component into a host graph: the component is built once within that
 * graph's singleton scope, and the repository is fetched from it on every request.
 */
package com.solveren.commitments.di

import android.app.Application
import com.solveren.commitments.data.CommitmentsRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object CommitmentHoistModule {

    @Provides
    @Singleton
    @JvmStatic
    internal fun providesComponent(
        app: Application,
    ): CommitmentComponent = app.commitmentComponent()

    @Provides
    @JvmStatic
    internal fun providesCommitmentRepo(
        component: CommitmentComponent,
    ): CommitmentsRepo = component.repo()
}
