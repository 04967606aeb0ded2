/*
 * Binds the weight logging implementations to the repository and analytics interfaces the weight
 * graph code uses, so other code injects only the interface types.
 */
package com.solveren.weightlogging

import com.solveren.usertasks.TaskBlueprint
import com.solveren.weightgraph.data.WeightLoggingRepo
import com.solveren.weightgraph.data.annotations.Analytics
import com.solveren.weightgraph.data.annotations.WeighInAnnotationsRepo
import com.solveren.weightgraph.data.annotations.WeighInSharingRepo
import com.solveren.weightlogging.annotations.AnalyticsImpl
import com.solveren.weightlogging.data.WeighInAnnotationsRepoImpl
import com.solveren.weightlogging.data.WeighInSharingRepoImpl
import com.solveren.weightlogging.data.WeightLoggingRepoImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class WeightLoggingAppModule {

    /**
     * IntoSet adds this blueprint to a multibound set of TaskBlueprint, so other modules can add
     * their own entries beside it. The other methods here are single bindings, and binding one of
     * those types a second time is a duplicate-binding error.
     */
    @Binds
    @IntoSet
    internal abstract fun weightLoggingTaskMapper(impl: WeightLoggingTaskBlueprint): TaskBlueprint

    @Binds
    internal abstract fun weightLoggingRepo(it: WeightLoggingRepoImpl): WeightLoggingRepo

    @Binds
    internal abstract fun weighInAnnotationsRepo(it: WeighInAnnotationsRepoImpl): WeighInAnnotationsRepo

    @Binds
    internal abstract fun weighInSharingRepo(it: WeighInSharingRepoImpl): WeighInSharingRepo

    @Binds
    internal abstract fun analytics(it: AnalyticsImpl): Analytics
}
