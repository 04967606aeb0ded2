/*
 * Declares the Dagger component for the commitments feature, which exposes the repository,
 * analytics and a factory for fragment-level subcomponents. Everything it needs from outside comes
 * from a Dependencies object supplied when the component is built, not from the modules of a
 * parent graph.
 */
package com.solveren.commitments.di

import android.app.Application
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.android.base.BaseComponent
import com.solveren.android.image.ImageStore
import com.solveren.commitments.analytics.Analytics
import com.solveren.commitments.data.CommitmentsRepo
import com.solveren.di.CommitmentPreferences
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.IoSupervisor
import com.squareup.moshi.Moshi
import dagger.Component
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Component(dependencies = [CommitmentComponent.Dependencies::class])
interface CommitmentComponent {
    fun repo(): CommitmentsRepo
    fun analytics(): Analytics

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun fragmentComponentFactory(): CommitmentFragmentsComponent.Factory

    /**
     * The host graph must satisfy this contract, because the extension in CommitmentComponentKt
     * casts the application's component to this type when it builds the component.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun getApplication(): Application
        fun parameters(): Parameters
        fun moshi(): Moshi
        fun programRepo(): ProgramRepo
        fun imageStore(): ImageStore

        @Io
        fun ioDispatcher(): CoroutineDispatcher

        @IoSupervisor
        fun ioSupervisorScope(): CoroutineScope

        @VisibleForTesting
        @CommitmentPreferences
        fun commitmentPreferencesDataStore(): DataStore<Preferences>
    }
}
