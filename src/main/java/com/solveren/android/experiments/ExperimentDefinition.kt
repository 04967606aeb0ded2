/*
 * Holds the experiment payload returned by the server: dialog and curriculum settings, a coach
 * prompt, client feature flags and the set of assigned experiments. Jackson builds it through the
 * private JsonCreator constructor, which also accepts the older npsDialogDefinition key and merges
 * a single legacy experimentName and experimentVariation pair into the set. The deprecated
 * single-experiment fields take their values from the first element of the set. areSameExperiments
 * compares only the experiment sets and ignores every other field.
 */
package com.solveren.android.experiments

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.solveren.android.experiments.curriculum.models.CurriculumDefinition
import com.solveren.shared.datastore.JsonSerializableWithUnknownPropertySupport
import kotlin.jvm.JvmField

/**
 * Kotlin callers must always supply clientFeatures, while JSON input may leave it out and gets an
 * empty list.
 */
class ExperimentDefinition(
    @JvmField val csatDialogDefinition: CSATDialogDefinition?,
    @JvmField val curriculumDefinition: CurriculumDefinition?,
    @JvmField val coachMessagePrompt: String?,
    @JvmField
    val clientFeatures: List<String>,
    @JvmField
    val experiments: Set<ExperimentIdentifier> = setOf(),
) : JsonSerializableWithUnknownPropertySupport() {

    /**
     * Null when the set is empty.
     */
    @Deprecated("Use experiments", ReplaceWith("experiments.first().name"))
    @JvmField
    val experimentName: String? = experiments.firstOrNull()?.name

    @Deprecated("Use experiments", ReplaceWith("experiments.first().variation"))
    @JvmField
    val experimentVariation: String? = experiments.firstOrNull()?.variation

    /**
     * Legacy JSON constructor
     */
    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Wrong constructor")
    @JsonCreator
    private constructor(
        @JsonAlias("npsDialogDefinition")
        @JsonProperty("csatDialogDefinition")
        csatDialogDefinition: CSATDialogDefinition?,
        @JsonProperty("curriculumDefinition")
        curriculumDefinition: CurriculumDefinition?,
        @JsonProperty("coachMessagePrompt") coachMessagePrompt: String?,
        @JsonProperty("clientFeatures") clientFeatures: List<String> = listOf(),
        @JsonProperty("experiments") experiments: Set<ExperimentIdentifier> = setOf(),
        @JsonProperty("experimentName") experimentName: String? = null,
        @JsonProperty("experimentVariation") experimentVariation: String? = null,
    ) : this(
        csatDialogDefinition = csatDialogDefinition,
        curriculumDefinition = curriculumDefinition,
        coachMessagePrompt = coachMessagePrompt,
        clientFeatures = clientFeatures,
        experiments = when {
            // Both legacy fields must be present; for example, {A/x} with name B and variation y
            // becomes {A/x, B/y}, and a pair that is already in the set is kept only once.
            experimentName != null && experimentVariation != null -> experiments +
                ExperimentIdentifier(experimentName, experimentVariation)
            else -> experiments
        }
    )

    /**
     * A null other returns false, so the first stored definition counts as a change; set equality
     * uses the name and variation of each identifier.
     */
    fun areSameExperiments(other: ExperimentDefinition?): Boolean =
        other != null && experiments == other.experiments
}
