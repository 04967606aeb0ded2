/*
 * Binds each commitments interface to its implementation, covering the repository, store, task
 * assigner, resources and analytics, so that consumers depend only on the interfaces. The
 * implementations are built by Dagger from their own injectable constructors.
 */
package com.solveren.commitments.di

import com.solveren.commitments.analytics.Analytics
import com.solveren.commitments.analytics.AnalyticsImpl
import com.solveren.commitments.data.CommitmentStore
import com.solveren.commitments.data.CommitmentTaskAssigner
import com.solveren.commitments.data.CommitmentTaskAssignerImpl
import com.solveren.commitments.data.CommitmentsRepo
import com.solveren.commitments.data.CommitmentsRepoImpl
import com.solveren.commitments.data.PrefsCommitmentStore
import com.solveren.commitments.domain.ResourceProvider
import com.solveren.commitments.domain.ResourceProviderImpl
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
interface CommitmentModule {
    @Binds
    fun bindRepo(repo: CommitmentsRepoImpl): CommitmentsRepo

    @Binds
    fun bindDataStore(store: PrefsCommitmentStore): CommitmentStore

    @Binds
    fun bindTaskAssigner(impl: CommitmentTaskAssignerImpl): CommitmentTaskAssigner

    @Binds
    fun bindResources(res: ResourceProviderImpl): ResourceProvider

    @Binds
    fun bindAnalytics(analytics: AnalyticsImpl): Analytics

    /**
     * Exposes the unqualified Moshi under the name "commitments" without creating a new instance,
     * so code that injects the named Moshi gets exactly what the host provides.
     */
    @Binds
    @Named("commitments")
    fun bindCommitmentsMoshi(moshi: Moshi): Moshi
}
