/*
 * Supplies configuration plumbing to the Dagger graph: a RefreshParameters alias, the default
 * Firebase installations and remote-config instances, and a batch of JSON adapters. The
 * companion's @Provides functions take no parameters, so none of them depends on anything else in
 * the graph.
 */
package com.solveren.di

import com.google.firebase.Firebase
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.installations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.solveren.devices.steps.data.HardwarePedometerConfigJson
import com.solveren.devices.steps.data.SensorConfigJson
import com.solveren.home.CcsatConfigJson
import com.solveren.home.ReviewRequestConfigJson
import com.solveren.model.welnovik.WelnovikConfigJson
import com.solveren.network.json.JsonAdapter
import com.solveren.program.config.UpsellServiceConfigJson
import com.solveren.referral.model.ShareReferralConfigJson
import com.solveren.service.upsell.RefreshParameters
import com.solveren.service.upsell.RefreshParametersImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
internal interface InternalConfigModule {

    @Binds
    fun refreshParameters(impl: RefreshParametersImpl): RefreshParameters

    companion object {
        @Provides
        fun firebaseInstallations(): FirebaseInstallations = Firebase.installations

        @Provides
        fun firebaseRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig

        @Provides
        @ElementsIntoSet
        fun jsonAdapters(): Set<JsonAdapter<*, *>> = setOf(
            HardwarePedometerConfigJson,
            SensorConfigJson,
            CcsatConfigJson,
            ReviewRequestConfigJson,
            UpsellServiceConfigJson,
            WelnovikConfigJson,
            ShareReferralConfigJson,
        )
    }
}
