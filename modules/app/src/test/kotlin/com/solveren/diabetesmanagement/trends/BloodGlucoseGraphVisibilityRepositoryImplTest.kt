/*
 * Builds the trends visibility repository on DataStore files in a temporary folder and a clock
 * moved on to a Wednesday. A GraphQL service answers the measurement query according to whether
 * the single reading falls inside the asked range. Proxies give a fixed access code and no user
 * tools. Each call to shown seeds the stores with a last sync ten days back and the given
 * past-logs flag, then returns the widget flow's first value.
 */
package com.solveren.diabetesmanagement.trends

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.diabetesmanagement.BloodGlucoseMeasurementDataListQuery
import com.solveren.graphql.GraphqlService
import com.solveren.system.ApplicationClock
import com.solveren.system.SystemClock
import com.solveren.userTools.UserToolsRepo
import java.io.File
import java.lang.reflect.Proxy
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * Whether the blood glucose trends widget shows without a reading in the last week, from the last
 * sync the app stored and the readings the GraphQL server holds (answered through the query's own
 * adapters), on a Wednesday.
 */
class BloodGlucoseGraphVisibilityRepositoryImplTest {
    /**
     * This is a fresh folder per test, removed afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * The DataStores run in this scope. The SupervisorJob stops one store's failure from
     * cancelling the others, and tearDown cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    /** Shown for a user whose last sync was ten days ago with [hadLogs] stored, who logged at [logged]. */
    private fun shown(hadLogs: Boolean, logged: (LocalDateTime) -> LocalDateTime): Boolean = runBlocking {
        fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "$name.preferences_pb") }
        // The file names carry hadLogs so that the two calls in one test get separate files, since
        // DataStore allows only one active instance per file in a process.
        val clock = ApplicationClock(SystemClock, store("clock$hadLogs"))
        // This moves the clock ahead to the next Wednesday, and the plus seven keeps the
        // difference positive. Example: on a Friday (5), (3 − 5 + 7) % 7 = 5 days, and on a
        // Wednesday it is 0.
        clock.offset = Duration.ofDays(((DayOfWeek.WEDNESDAY.value - SystemClock.date.dayOfWeek.value + 7) % 7).toLong())
        // The reading is dated from the moved clock, so it sits relative to that Wednesday.
        val reading = logged(clock.dateTime)
        val server = object : GraphqlService {
            override suspend fun <D : Query.Data> query(query: Query<D>): ApolloResponse<D> {
                // Only the measurement query is expected here; any other query fails this cast.
                val asked = query as BloodGlucoseMeasurementDataListQuery
                // A reading in range gives one measurement whose data is null; otherwise the list
                // is empty. Only its presence is answered.
                val held = if (reading in asked.startDate..asked.endDate) """{"bloodGlucoseData":null}""" else ""
                // The JSON goes through the query's own generated parser, as the real client would
                // use.
                return query.parseJsonResponse(Buffer().writeUtf8("""{"data":{"measurementDataList":{"measurements":[$held]}}}""").jsonReader())
            }
            override suspend fun <D : Mutation.Data> mutation(mutation: Mutation<D>) = error("not sent")
            override fun <D : Subscription.Data> subscription(subscription: Subscription<D>) = error("not sent")
        }
        // Every call on this proxy returns the same access code.
        val signedIn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccessCodeRepo::class.java)) { _, _, _ -> AccessCode("user") } as AccessCodeRepo
        val noTools = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserToolsRepo::class.java)) { _, _, _ -> flowOf(emptyMap<Any, Any>()) } as UserToolsRepo
        val preferences = store("glucose$hadLogs")
        preferences.edit {
            // The stored sync is ten days before the moved now, in epoch milliseconds.
            it[longPreferencesKey("BloodGlucosePreferences#last_sync_date")] = clock.instant.minus(Duration.ofDays(10)).toEpochMilli()
            it[booleanPreferencesKey("BloodGlucosePreferences#had_logs_in_past")] = hadLogs
        }
        // Only the first value the widget flow emits is taken.
        BloodGlucoseGraphVisibilityRepositoryImpl(noTools, server, signedIn, preferences, clock).shouldShowWidget().first()
    }

    /**
     * Both cases run in one test, each with its own store files.
     */
    @Test
    fun readingsSinceTheLastSyncOrInTheMonthBeforeItShowTheWidget() {
        // Logged yesterday, a Tuesday, after this week's Monday.
        assertTrue(shown(hadLogs = false) { it.minusDays(1) })
        // Logged twelve days ago, before the sync that stored it.
        assertTrue(shown(hadLogs = true) { it.minusDays(12) })
    }
}
