/*
 * Computes which features are soft-blocked for the latest started program, and records when a
 * feature's dialog has been seen. softBlockedFeatures switches to a fresh combined flow whenever
 * the latest started program changes. That flow merges the dialog-seen preferences, the anchor
 * from progressAnchorFlow and the experiment curriculum, then maps every FeatureToBlock to a
 * SoftBlockedFeature. markDialogSeen writes a preference flag on the IO scope, and subscribers see
 * it through the same preferences data flow.
 */
package com.solveren.featureblocking

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.parameters.Parameters
import com.solveren.program.Program
import com.solveren.program.ProgramRepo
import com.solveren.program.latestStartedProgram
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.UserEventsRepo
import com.solveren.util.coroutines.Io
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class FeatureBlockerImpl @Inject constructor(
    private val parameters: Parameters,
    @FeatureBlockingPreferences
    internal val featureBlockingPreferences: DataStore<Preferences>,
    private val curriculumResetRepo: CurriculumResetRepo,
    internal val userEventsRepo: UserEventsRepo,
    private val programRepo: ProgramRepo,
    internal val experimentRepo: ExperimentRepo,
    internal val articleDistanceCalculator: ArticleDistanceCalculator,
    @Io private val ioScope: CoroutineScope,
) : FeatureBlocker {

    /**
     * Latest progress event since the last applied reset (or program start), falling back to the
     * reset's target content when there is no progress yet.
     */
    internal fun progressAnchorFlow(program: Program.Started): Flow<ProgressAnchor?> =
        curriculumResetRepo
            .latestApplied(program.id)
            .flatMapLatest { reset ->
                userEventsRepo.latestSince(
                    ProgramProgress::class.java,
                    reset?.appliedOn ?: program.startedOn.atZone(ZoneId.systemDefault()),
                ).map { progressEvent ->
                    when {
                        // A progress event recorded after the reset time (or program start) always
                        // wins over the reset target and counts as inclusive.
                        progressEvent != null -> ProgressAnchor(
                            contentId = progressEvent.contentId,
                            inclusive = true,
                        )

                        // With no progress since the reset, the reset's target becomes the anchor
                        // with inclusive set to false; with neither, the anchor is null and
                        // calculateDistance receives null.
                        reset != null -> ProgressAnchor(
                            contentId = reset.targetContentId,
                            inclusive = false,
                        )

                        else -> null
                    }
                }
            }
            .distinctUntilChanged()

    /**
     * Returns before the write finishes; the new flag reaches callers only later, through
     * featureBlockingPreferences.data in softBlockedFeatures.
     */
    override fun markDialogSeen(feature: FeatureToBlock) {
        ioScope.launch {
            featureBlockingPreferences.edit { it[feature.dialogSeenKey] = true }
        }
    }

    override fun softBlockedFeatures(): Flow<Set<SoftBlockedFeature>> {
        // The parameter is read once per call, so a later change does not alter a flow that was
        // already returned.
        if (!parameters[softBlockEnabled]) {
            return flowOf(emptySet())
        }
        return programRepo.latestStartedProgram()
            .transformLatest { program ->
                // A missing started program passes through as null and is filtered out below.
                val flow: Flow<Set<SoftBlockedFeature>?> =
                    if (program != null) {
                        // combine emits nothing until all three sources have emitted at least
                        // once, then re-emits whenever any of them changes.
                        combine(
                            featureBlockingPreferences.data,
                            progressAnchorFlow(program),
                            experimentRepo.definition()
                                .asFlow()
                                .map { it.orNull() }
                                .map { it?.curriculum },
                        ) { preferences, anchor, definition ->
                            definition?.let {
                                // A missing experiment definition or curriculum gives an empty
                                // set; a feature whose dialog key is absent counts as not seen.
                                FeatureToBlock.values().map { feature ->
                                    SoftBlockedFeature(
                                        feature,
                                        articleDistanceCalculator.calculateDistance(anchor, feature.articleTrigger),
                                        preferences[feature.dialogSeenKey] ?: false,
                                    )
                                }
                            }?.toSet() ?: emptySet()
                        }
                    } else {
                        // This null is dropped by filterNotNull, so subscribers keep the previous
                        // set while no program is started.
                        flowOf(null)
                    }
                // transformLatest cancels this collection when a new program arrives, so a stale
                // program can no longer emit.
                emitAll(flow)
            }
            .filterNotNull()
    }
}
