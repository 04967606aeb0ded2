/*
 * Supplies curriculum network bindings to Dagger: one shared CurriculumApi built from the
 * authenticated Moshi Retrofit, and the companion JSON adapter added to a set multibinding.
 */
package com.solveren.curriculum.data

import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.network.json.JsonAdapter
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module internal object InternalCurriculumModule {

  @Provides
  @Singleton
  fun curriculumApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): CurriculumApi =
    retrofit.create(CurriculumApi::class.java)

  @Provides
  @ElementsIntoSet
  fun jsonAdapters(): @JvmSuppressWildcards Set<JsonAdapter<*, *>> = setOf(
    CurriculumDayUpdateJson
  )
}
