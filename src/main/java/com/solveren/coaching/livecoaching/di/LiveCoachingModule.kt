/*
 * Wires live coaching into Dagger: it binds the repository interface to its implementation, adds
 * the next-appointment JSON adapter to a multibound adapter set, and builds the API from the
 * authenticated Moshi Retrofit.
 */
package com.solveren.coaching.livecoaching.di

import com.solveren.coaching.livecoaching.api.LiveCoachingApi
import com.solveren.coaching.livecoaching.api.NextAppointmentUrlJson
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepo
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepoImpl
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.network.json.JsonAdapter
import com.solveren.network.retrofit.appendNullOrEmptyConverter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import retrofit2.Retrofit

@Module
public abstract class LiveCoachingModule {

    @Binds
    public abstract fun liveCoachingRepo(impl: LiveCoachingRepoImpl): LiveCoachingRepo

    public companion object {

        /**
         * ElementsIntoSet merges this one-element set into the component's Set<JsonAdapter>
         * multibinding instead of providing a separate set.
         */
        @Provides
        @ElementsIntoSet
        public fun jsonAdapters(): Set<JsonAdapter<*, *>> =
            setOf<JsonAdapter<*, *>>(NextAppointmentUrlJson)

        @Provides
        public fun liveCoachingApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): LiveCoachingApi =
            retrofit.appendNullOrEmptyConverter().create(LiveCoachingApi::class.java)
    }
}
