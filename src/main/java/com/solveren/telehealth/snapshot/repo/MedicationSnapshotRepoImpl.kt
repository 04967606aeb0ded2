/*
 * Checks whether a user can get a weight-medication snapshot and fetches that snapshot from the
 * GraphQL backend. Eligibility needs the snapshot parameter, an access code and a program id; the
 * backend answer is kept in an atomic reference. snapshot() reads the user's weight unit, queries
 * the backend and turns the response into a MedicationSnapshot with graph data and optional side
 * effects. Exceptions thrown inside its two try blocks come back as a failed Result rather than
 * being thrown.
 */
package com.solveren.telehealth.snapshot.repo

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.android.settings.UserSettings
import com.solveren.graphql.GraphqlService
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import com.solveren.telehealth.EligibleForWeightMedSnapshotQuery
import com.solveren.telehealth.WeightMedsSnapshotQuery
import com.solveren.telehealth.snapshotEnabled
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class MedicationSnapshotRepoImpl @Inject constructor(
    private val clock: Clock,
    private val accessCodeRepo: AccessCodeRepo,
    private val graphqlService: GraphqlService,
    private val userSettings: UserSettings,
    private val parameters: Parameters,
    private val programRepo: ProgramRepo,
) : MedicationSnapshotRepo {
    /**
     * Eligibility as retrieved from the backend; `null` until the first result has been stored.
     */
    private var eligibleForSnapshotCache: AtomicReference<Boolean> = AtomicReference(null)

    /**
     * Returns false without querying when the parameter is off or no access code or program id
     * exists. Otherwise it sends both, plus the clock's current date-time, to the backend.
     */
    private suspend fun fetchEligibleForSnapshot(): Boolean {
        if (!parameters.snapshotEnabled) return false
        val accessCode = accessCodeRepo.accessCode() ?: return false
        val programId = programRepo.programId()?.value ?: return false
        val query = EligibleForWeightMedSnapshotQuery(
            accessCode.value,
            programId.toString(),
            clock.dateTime,
        )

        val queryResult = graphqlService.query(query)

        // A response with no data and a null eligibility field both count as not eligible.
        return queryResult.data?.eligibleForWeightMedsSnapshotBasedOnGoals ?: false
    }

    override suspend fun eligibleForSnapshot(): Boolean {
        // fetchEligibleForSnapshot is evaluated before compareAndSet, so every call runs it. Only
        // the first value stored is kept, and a false counts too. For example, if the first call
        // returns false because no access code exists yet, later calls still return false.
        eligibleForSnapshotCache.compareAndSet(null, fetchEligibleForSnapshot())
        return eligibleForSnapshotCache.get()
    }

    override suspend fun snapshot(): Result<MedicationSnapshot> {
        // This call is outside the try, so an exception from weightUnit() is thrown to the caller
        // instead of becoming a failure.
        val weightUnit = userSettings.weightUnit()

        // A missing access code or a null weight unit fails inside this try, so each becomes a
        // failure result.
        val queryResult = try {
            val accessCode = checkNotNull(accessCodeRepo.accessCode())
            val query = WeightMedsSnapshotQuery(
                accessCode.value,
                Optional.present(weightUnit!!.toPreferredWeightUnit()),
            )
            graphqlService.query(query)
        } catch (e: Throwable) {
            return Result.failure(e)
        }

        return try {
            // dataAssertNoErrors throws if the response has errors or no data, and the catch below
            // turns that into a failure.
            val snapshotData = queryResult.dataAssertNoErrors.weightMedsSnapshot
            val title = snapshotData.title
            val animation = snapshotData.headerAnimation.toAnimation()
            val encouragementMarkdown = snapshotData.encouragementMarkdown
            val body = snapshotData.body
            val graphData = snapshotData.graph
            // Entries hold both measurements and annotations. Each pass keeps only its own kind,
            // in the original order. For example, [measurement, annotation, measurement] gives two
            // measurements and one annotation.
            val measurements = graphData.entries.mapNotNull {
                it.onTrendChartMeasurement?.let { measurement ->
                    WeightMeasurement(measurement.value, measurement.date)
                }
            }
            val annotations = graphData.entries.mapNotNull {
                it.onTrendChartAnnotation?.let { annotation ->
                    Annotation(annotation.title, annotation.subtitle, annotation.date, annotation.style.toStyle())
                }
            }
            // Both ranges are closed, so they include their end dates and the min and max values.
            val graphXRange = graphData.xAxis.start.toLocalDate()..graphData.xAxis.end.toLocalDate()
            val graphYRange = graphData.yAxis.min..graphData.yAxis.max
            val graph = WeightGraphData(
                measurements = measurements,
                annotations = annotations,
                xAxis = graphXRange,
                yAxis = graphYRange,
            )
            val ctaTitle = snapshotData.ctaTitle
            // A missing side-effects section leaves sideEffects null in the result.
            val sideEffects = snapshotData.sideEffectsSection
                ?.let { sideEffects ->
                    MedicationSnapshot.SideEffects(
                        title = sideEffects.title,
                        footer = sideEffects.footer,
                        ctaTitle = sideEffects.ctaTitle,
                        ctaDeeplink = sideEffects.ctaDeepLink,
                        sideEffects = sideEffects.sideEffects.map {
                            MedicationSnapshot.SideEffect(
                                id = it.sideEffectId,
                                title = it.title,
                                iconUrl = it.iconUrl,
                                deeplink = it.ctaDeepLink,
                            )
                        },
                    )
                }

            Result.success(
                MedicationSnapshot(
                    title = title,
                    animation = animation,
                    subtitle = encouragementMarkdown,
                    body = body,
                    trendGraphData = graph,
                    ctaTitle = ctaTitle,
                    sideEffects = sideEffects,
                ),
            )
        } catch (e: Throwable) {
            // Covers any exception from mapping the response, such as a date that fails to
            // convert.
            Result.failure(e)
        }
    }
}
