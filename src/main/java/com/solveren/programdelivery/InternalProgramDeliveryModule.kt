/*
 * Wires the program-delivery internals into Dagger: it binds interfaces to their implementations,
 * adds a curriculum-tasks JSON reader to the shared adapter set, and builds the task-generation
 * Retrofit API from the authenticated client.
 */
package com.solveren.programdelivery

import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.network.json.JsonAdapter
import com.solveren.programdelivery.sstg.CurriculumTasksResponseJson
import com.solveren.programdelivery.sstg.ServerTaskApiFacadeImpl
import com.solveren.programdelivery.sstg.TaskGenerationApi
import com.solveren.programdelivery.sstg.TaskGenerationApiFacade
import com.solveren.programdelivery.tasks.DayTaskProviderImpl
import com.solveren.programdelivery.tasks.DayTasksProvider
import com.solveren.programdelivery.trackers.TrackerGenerator
import com.solveren.programdelivery.trackers.TrackerGeneratorImpl
import com.solveren.system.Clock
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
interface InternalProgramDeliveryModule {

    /**
     * Unscoped, so each injection may receive a new DayTaskProviderImpl.
     */
    @Binds
    fun provideDayTasksProvider(dayTasksProviderImpl: DayTaskProviderImpl): DayTasksProvider

    /**
     * This and the other Singleton bindings below give one shared instance per component.
     */
    @Binds
    @Singleton
    fun trackerGenerator(impl: TrackerGeneratorImpl): TrackerGenerator

    @Binds
    @Singleton
    fun taskGenerationService(service: TeaDayTaskGenerationService): DayTaskGenerationService

    @Binds
    @Singleton
    fun taskGenFacade(facade: ServerTaskApiFacadeImpl): TaskGenerationApiFacade

    @Binds
    @Singleton
    fun configurableTaskGenerator(generator: ConfigurableTaskGenerator): TaskGenerator

    companion object {

        /**
         * JvmStatic lets Dagger call these companion providers as static methods.
         */
        @JvmStatic
        @Provides
        @ElementsIntoSet
        fun jsonAdapters(
            clock: Clock
        ): Set<JsonAdapter<*, *>> {
            // Contributed through ElementsIntoSet, so this set is merged with any other
            // JsonAdapter sets in the graph; the reader needs the clock.
            return setOf(
                CurriculumTasksResponseJson.Reader(clock)
            )
        }

        @JvmStatic
        @Provides
        @Singleton
        fun taskGenApi(
            @AuthenticatedMoshiRetrofit retrofit: Retrofit
        ): TaskGenerationApi {
            // Copies the authenticated Retrofit and swaps only the base URL, which is read from a
            // JVM system property, with a built-in fallback when the property is unset.
            return retrofit.newBuilder()
                .baseUrl(System.getProperty("app.server.url", "https://curriculum-api.example"))
                .build()
                .create(TaskGenerationApi::class.java)
        }
    }
}
