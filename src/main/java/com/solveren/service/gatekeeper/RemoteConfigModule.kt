/*
 * Dagger module that supplies the FirebaseRemoteConfig instance which GatekeeperService receives
 * through injection.
 */
package com.solveren.service.gatekeeper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides

@Module
class RemoteConfigModule {

    @Provides
    fun provideRemoteConfigInstance(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()
}
