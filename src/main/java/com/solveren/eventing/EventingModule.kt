/*
 * Wires eventing for Dagger. Two Retrofit instances, one anonymous and one authenticated, are
 * rebased onto the event server URL. They are turned into EventingApi clients and merged with the
 * authentication state provider into a single EventingApi. The module also binds the repositories
 * and OS version provider and builds the SQLDelight database and its events queries. The Retrofit
 * instances, the API and the measurements repo are singletons, while the database, the queries and
 * the simple bindings are created per request.
 */
package com.solveren.eventing

import android.content.Context
import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput
import com.solveren.contracts.graphql.android.schema.type.NoomAppAttributionDataInput
import com.solveren.eventing.data.sql.EventsQueries
import com.solveren.eventing.data.sql.EventsTable
import com.solveren.eventing.data.sql.NoomDatabase
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.eventing.measurements.MeasurementsEventingRepoImpl
import com.solveren.graphql.api.getApolloOptional
import com.solveren.network.AuthenticationStateProvider
import com.solveren.network.di.AnonymousMoshiRetrofit
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.parameters.Parameters
import com.solveren.sql.LocalDateTimeSqlAdapter
import com.solveren.sql.NoomSqlDriver
import com.solveren.util.coroutines.Io
import com.squareup.sqldelight.db.SqlDriver
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

@Module
class EventingModule {
  /**
   * The attribution input carries only the app's package name, wrapped as an Apollo optional.
   */
  @Named @Provides internal fun defaultAttributionProvider(context: Context): AttributionDataInput {
    return AttributionDataInput(
        noom = NoomAppAttributionDataInput(context.packageName).getApolloOptional())
  }

  @AnonymousEventingRetrofit
  @Provides
  @Singleton
  fun anonymousEventingRetrofit(@AnonymousMoshiRetrofit anonymousRetrofit: Retrofit): Retrofit {
    // The base URL comes from the "app.server.url" system property when set, otherwise from
    // EVENT_API_UAT, and the authenticated instance uses the same rule.
    return anonymousRetrofit.newBuilder().baseUrl(System.getProperty("app.server.url", EVENT_API_UAT)).build()
  }

  @EventingRetrofit
  @Provides
  @Singleton
  fun eventingRetrofit(@AuthenticatedMoshiRetrofit retrofit: Retrofit): Retrofit {
    return retrofit.newBuilder().baseUrl(System.getProperty("app.server.url", EVENT_API_UAT)).build()
  }

  @Provides
  @Singleton
  fun measurementsEventingRepo(
      eventingRepo: EventingRepo,
      parameters: Parameters,
      @Io scope: CoroutineScope,
  ): MeasurementsEventingRepo {
    return MeasurementsEventingRepoImpl(eventingRepo, parameters, scope)
  }

  @Provides
  @Singleton
  fun eventingClient(
      @AnonymousEventingRetrofit anonymousRetrofit: Retrofit,
      @EventingRetrofit authenticatedRetrofit: Retrofit,
      authenticationStateProvider: AuthenticationStateProvider
  ): EventingApi {
    val anoymousClient = anonymousRetrofit.create(EventingApi::class.java)
    val authenticatedClient = authenticatedRetrofit.create(EventingApi::class.java)
    // Both clients are created up front, and the authentication state provider is passed with them
    // so that one EventingApi object serves either case.
    return AnonymousOrLoggedInEventingApi(
        authenticationStateProvider = authenticationStateProvider,
        anonymousEventingApi = anoymousClient,
        authenticatedEventingApi = authenticatedClient)
  }

  @Provides fun eventingRepo(impl: EventingRepoImpl): EventingRepo = impl

  @Provides fun osVersionProviderImpl(): OsVersionProvider = OsVersionProviderImpl()

  @Provides
  fun actionQueries(db: NoomDatabase): EventsQueries {
    return db.eventsQueries
  }

  @Provides
  fun noomDatabase(@NoomSqlDriver driver: SqlDriver): NoomDatabase {
    // The events table adapter stores its timestamp column through LocalDateTimeSqlAdapter.
    return NoomDatabase.invoke(
        driver, EventsTable.Adapter(timestampAdapter = LocalDateTimeSqlAdapter))
  }
}

/**
 * The default event server base URL, used when the system property is absent.
 */
const val EVENT_API_UAT = "https://eda-event-proxy-api.example"
