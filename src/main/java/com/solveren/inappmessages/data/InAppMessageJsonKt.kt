/*
 * Converts in-app message parts between their JSON models and domain types, in both directions,
 * with one extension function per pair. Reading turns optional JSON sub-objects into explicit Any
 * variants, wraps raw strings in typed keys and parses color strings. Empty lists and bad colors
 * throw JsonDataException, so callers see the same error type as for malformed JSON. Writing
 * undoes this, mapping each Any variant back to null and unwrapping typed values.
 */
package com.solveren.inappmessages.data

import com.solveren.RgbHexColor
import com.solveren.inappmessages.InAppMessage
import com.solveren.inappmessages.InAppMessage.Button
import com.solveren.inappmessages.InAppMessage.Filters
import com.solveren.inappmessages.InAppMessage.Filters.CurriculumCodeFilter
import com.solveren.inappmessages.InAppMessage.Filters.ExperimentFeatureFlagsFilter
import com.solveren.inappmessages.InAppMessage.Filters.ExperimentFilter
import com.solveren.inappmessages.InAppMessage.Filters.GatekeeperFilter
import com.solveren.inappmessages.InAppMessage.Filters.NoomFeatureFlagFilter
import com.solveren.inappmessages.InAppMessage.ImageWithOpacity
import com.solveren.inappmessages.InAppMessage.Title
import com.solveren.inappmessages.data.InAppMessageJson.BodyJson
import com.solveren.inappmessages.data.InAppMessageJson.ButtonJson
import com.solveren.inappmessages.data.InAppMessageJson.FiltersJson
import com.solveren.inappmessages.data.InAppMessageJson.FiltersJson.ExperimentInfoJson
import com.solveren.inappmessages.data.InAppMessageJson.FiltersJson.GatekeeperJson
import com.solveren.inappmessages.data.InAppMessageJson.ImageWithOpacityJson
import com.solveren.inappmessages.data.InAppMessageJson.TitleJson
import com.solveren.parameters.BooleanParameterKey
import com.solveren.program.ProgramDay
import com.solveren.program.experiment.ExperimentName
import com.solveren.program.experiment.ExperimentVariation
import com.solveren.util.collections.nonEmptyOrNull
import com.squareup.moshi.JsonDataException

/**
 * An absent forCurriculumCode object or an absent curriculumCodes list gives Any. A present list
 * that nonEmptyOrNull turns into null throws instead of becoming a filter; otherwise the codes
 * become AnyOf.
 */
internal fun InAppMessageJson.FiltersJson.getCurriculumCodeFilter(): CurriculumCodeFilter {
  val getFilterFromJson = this.forCurriculumCode?.curriculumCodes?.let {
    it.nonEmptyOrNull() ?: throw JsonDataException("CurriculumCodes must not be empty")
  }

  return getFilterFromJson?.let { CurriculumCodeFilter.AnyOf(it) } ?: CurriculumCodeFilter.Any
}

/**
 * Each optional filter object collapses to its Any variant when null. Experiments keep a null
 * variations list as null but throw when nonEmptyOrNull rejects the mapped list. Feature flags
 * become Any when either the object or its flags list is null. The Noom feature flag and
 * gatekeeper objects also become Any when their name is null, so an object with a null name and a
 * missing object read the same.
 */
internal fun InAppMessageJson.FiltersJson.toDomain(): Filters =
    Filters(
        forUserType = forUserType,
        fromProgramDay = ProgramDay(fromProgramDay),
        forExperiments = this.forExperiments?.let { json ->
          ExperimentFilter.ExperimentInfo(
              name = ExperimentName(json.name),
              variations = json.variations?.let { variations ->
                variations
                    .map(::ExperimentVariation)
                    .nonEmptyOrNull()
                    ?: throw JsonDataException("Experiment variations must not be empty")
              }
          )
        } ?: ExperimentFilter.Any,
        forFeatureFlag = this.forFeatureFlag?.let { json ->
          json.flags?.let { flags ->
            ExperimentFeatureFlagsFilter.AnyOf(flags.nonEmptyOrNull()
                ?: throw JsonDataException("Feature flags must not be empty"))
          } ?: ExperimentFeatureFlagsFilter.Any
        } ?: ExperimentFeatureFlagsFilter.Any,
        forCurriculumCode = this.getCurriculumCodeFilter(),
        forNoomFeatureFlag = this.forNoomFeatureFlag?.let { json ->
          json.name?.let { flag ->
            NoomFeatureFlagFilter.NoomFeatureFlag(BooleanParameterKey(flag))
          }
        } ?: NoomFeatureFlagFilter.Any,
        gatekeeperFilter = this.gatekeeperJson?.let { json ->
          json.name?.let { key ->
            GatekeeperFilter.Gatekeeper(BooleanParameterKey(key))
          }
        } ?: GatekeeperFilter.Any,
    )

/**
 * Inverse of the reader above: every Any variant becomes null and typed wrappers are unwrapped to
 * strings or ints. Round trips keep meaning but not always shape: a flags object with null flags
 * is read as Any and is written back as a null forFeatureFlag.
 */
internal fun Filters.toJson(): FiltersJson =
    FiltersJson(
        forUserType = forUserType,
        fromProgramDay = fromProgramDay.value,
        forExperiments = when (forExperiments) {
          // A null variations list stays null here, and the reader maps it back to null, so an
          // experiment filter with no variation list survives a round trip.
          ExperimentFilter.Any -> null
          is ExperimentFilter.ExperimentInfo -> ExperimentInfoJson(
              name = forExperiments.name.value,
              variations = forExperiments.variations?.map { it.value },
          )
        },
        forFeatureFlag = when (forFeatureFlag) {
          ExperimentFeatureFlagsFilter.Any -> null
          is ExperimentFeatureFlagsFilter.AnyOf -> FiltersJson.ExperimentFeatureFlagsJson(
              flags = forFeatureFlag.flags
          )
        },
        forCurriculumCode = when (this.forCurriculumCode) {
          CurriculumCodeFilter.Any -> null
          is CurriculumCodeFilter.AnyOf -> FiltersJson.CurriculumCodeJson(
              curriculumCodes = this.forCurriculumCode.curriculumCodes
          )
        },
        forNoomFeatureFlag = when (forNoomFeatureFlag) {
          NoomFeatureFlagFilter.Any -> null
          is NoomFeatureFlagFilter.NoomFeatureFlag -> FiltersJson.NoomFeatureFlagJson(
              name = forNoomFeatureFlag.key.name
          )
        },
        gatekeeperJson = when (gatekeeperFilter) {
          is GatekeeperFilter.Any -> null
          is GatekeeperFilter.Gatekeeper -> GatekeeperJson(name = gatekeeperFilter.booleanParameterKey.name)
        },
    )

/**
 * Text color and background color are optional, but a present string that RgbHexColor.fromString
 * cannot parse throws instead of being dropped; the action object is reduced to its deeplink.
 */
internal fun ButtonJson.toDomain(): Button =
    Button(
        text = text,
        textColor = textColor?.let {
          RgbHexColor.fromString(it) ?: throw JsonDataException("Button text color is not in #rrggbb format")
        },
        backgroundColor = backgroundColor?.let {
          RgbHexColor.fromString(it) ?: throw JsonDataException("Button background color is not in #rrggbb format")
        },
        action = action?.let {
          Button.Deeplink(action.deeplink)
        },
        dismissesMessage = dismissesMessage,
    )

internal fun Button.toJson(): ButtonJson =
    ButtonJson(
        text = text,
        textColor = textColor?.value,
        backgroundColor = backgroundColor?.value,
        action = action?.let { ButtonJson.DeeplinkJson(it.value) },
        dismissesMessage = dismissesMessage,
    )

/**
 * Unlike button colors, the title color is required, so a string that does not parse fails the
 * whole conversion.
 */
internal fun TitleJson.toDomain(): Title =
    Title(
        text = text,
        color = RgbHexColor.fromString(color) ?: throw JsonDataException("Title color is not in #rrggbb format"),
    )

internal fun Title.toJson(): TitleJson =
    TitleJson(
        text = text,
        color = color.value,
    )

/**
 * Same rule as Title: a body color that does not parse throws JsonDataException.
 */
internal fun BodyJson.toDomain(): InAppMessage.Body =
    InAppMessage.Body(
        text = text,
        color = RgbHexColor.fromString(color) ?: throw JsonDataException("Body color is not in #rrggbb format"),
    )

internal fun InAppMessage.Body.toJson(): InAppMessageJson.BodyJson =
    InAppMessageJson.BodyJson(
        text = text,
        color = color.value,
    )

/**
 * The JSON url field maps to imageUrl; opacity is copied without any range check.
 */
internal fun ImageWithOpacityJson.toDomain(): ImageWithOpacity = ImageWithOpacity(
    imageUrl = url,
    opacity = opacity,
)

internal fun ImageWithOpacity.toJson(): ImageWithOpacityJson = ImageWithOpacityJson(
    url = imageUrl,
    opacity = opacity,
)
