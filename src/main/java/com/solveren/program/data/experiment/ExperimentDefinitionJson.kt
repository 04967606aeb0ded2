/*
 * Describes the JSON shape of an experiment definition and maps assignment JSON and proto values
 * into domain types. The companion object holds the @FromJson and @ToJson hooks and forwards both
 * to a single ExperimentDefinitionConverter, so the conversion logic lives in one class. The
 * extension functions below convert an article assignment, its audio and video resources, and
 * article trigger proto values one field or one enum constant at a time.
 */
package com.solveren.program.data.experiment

import com.solveren.contracts.android.content.ArticleTriggerProto
import com.solveren.network.json.JsonAdapter
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentType
import com.solveren.program.curriculum.ContentUri
import com.solveren.program.curriculum.VideoResource
import com.solveren.program.experiment.ArticleAssignment
import com.solveren.program.experiment.ContentPlatform
import com.solveren.program.experiment.CsatConfig
import com.solveren.program.experiment.CurriculumDefinition
import com.solveren.program.experiment.Experiment
import com.solveren.program.experiment.ExperimentDefinition
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.net.URI
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Every property has a default, so any key may be left out of the JSON; the two deprecated fields
 * are read only when experiments is null. JvmSuppressWildcards keeps the Java element types as
 * plain String and Experiment instead of wildcard types.
 */
@JsonClass(generateAdapter = true)
data class ExperimentDefinitionJson(
  @Deprecated(message = "Use experiments list") val experimentName: String? = null,
  @Deprecated(message = "Use experiments list") val experimentVariation: String? = null,
  val csatDialogDefinition: CsatConfig? = null,
  val npsDialogDefinition: CsatConfig? = null,
  val clientFeatures: List<@JvmSuppressWildcards String> = listOf(),
  val curriculumDefinition: CurriculumDefinition? = null,
  val experiments: List<@JvmSuppressWildcards Experiment>? = null,
) {
  companion object : JsonAdapter<ExperimentDefinitionJson, ExperimentDefinition> {
    /**
     * Both hooks share this converter; with(delegate) brings its member extension functions into
     * scope, and this@fromJson / this@toJson name the receiver being converted, not the companion.
     */
    private val delegate = ExperimentDefinitionConverter()

    @FromJson
    override fun ExperimentDefinitionJson.fromJson(): ExperimentDefinition =
      with(delegate) { this@fromJson.fromJson() }

    @ToJson
    override fun ExperimentDefinition.toJson(): ExperimentDefinitionJson =
      with(delegate) { this@toJson.toJson() }
  }
}

/**
 * Arguments are positional, so their order must match the ArticleAssignment constructor.
 * java.net.URI throws URISyntaxException for a malformed contentUrl, and articleDuration is read
 * as seconds, e.g. 90 becomes 1m 30s. audioResource?.fromJson() gives null both when the field is
 * missing and when its URL is blank.
 */
internal fun AssignmentDefinitionJson.Article.fromJson(): ArticleAssignment {
    return ArticleAssignment(
        ContentId(contentId),
        URI(contentUrl).let(::ContentUri),
        when (contentType) {
            // This when is used as a value over an enum, so it must be exhaustive: a new
            // ContentTypeJson constant will not compile until it gets a branch.
            AssignmentDefinitionJson.Article.ContentTypeJson.ARTICLE -> ContentType.Article
            AssignmentDefinitionJson.Article.ContentTypeJson.SURVEY -> ContentType.Survey
            AssignmentDefinitionJson.Article.ContentTypeJson.CHALLENGE -> ContentType.Challenge
            AssignmentDefinitionJson.Article.ContentTypeJson.MESSAGE -> ContentType.Message
        },
        articleDuration.toDuration(DurationUnit.SECONDS),
        title,
        hideMenuButton,
        audioResource?.fromJson(),
        videoResource?.fromJson(),
        articleTriggers,
        targetPlatform?.let {
            // This is reached only for a non-null targetPlatform; when the field is absent, the
            // elvis below gives ContentPlatform.All, so only an explicit value limits the
            // platform.
            when (it) {
                AssignmentDefinitionJson.Article.ContentPlatformJson.ANDROID -> ContentPlatform.Android
                AssignmentDefinitionJson.Article.ContentPlatformJson.IOS -> ContentPlatform.IOs
            }
        } ?: ContentPlatform.All,
        itemDisplayedMetadata
    )
}

// A blank URL means there is no audio resource
internal fun AssignmentDefinitionJson.Article.AudioResourceJson.fromJson(): AudioResource? {
    // The test is on url's string form, so a URL made only of whitespace also counts as blank.
    return if (url.toString().isNotBlank())
        AudioResource(
            url,
        )
    else null
}

/**
 * Unlike audio, a video resource is always built, whatever its URL holds.
 */
internal fun AssignmentDefinitionJson.Article.VideoResourceJson.fromJson(): VideoResource {
    return VideoResource(
        url,
    )
}

/**
 * Maps each proto trigger to the domain trigger of the same name. Because the when is the return
 * value over a closed set of cases, adding a proto value breaks compilation until it is mapped
 * here.
 */
fun ArticleTriggerProto.Value.toDomainModel(): ArticleTrigger {
    return when (this) {
        ArticleTriggerProto.Value.SHOW_IN_MY_LIBRARY -> ArticleTrigger.SHOW_IN_MY_LIBRARY
        ArticleTriggerProto.Value.NOOM_COIN_INTRO -> ArticleTrigger.NOOM_COIN_INTRO
        ArticleTriggerProto.Value.WATER_LOGGING_INTRO -> ArticleTrigger.WATER_LOGGING_INTRO
        ArticleTriggerProto.Value.MEET_YOUR_GROUP -> ArticleTrigger.MEET_YOUR_GROUP
        ArticleTriggerProto.Value.HIDE_FROM_CURRICULUM -> ArticleTrigger.HIDE_FROM_CURRICULUM
        ArticleTriggerProto.Value.PROMPT_TO_CONTINUE_OR_STOP -> ArticleTrigger.PROMPT_TO_CONTINUE_OR_STOP
        ArticleTriggerProto.Value.TOOL -> ArticleTrigger.TOOL
        ArticleTriggerProto.Value.INTRO -> ArticleTrigger.INTRO
        ArticleTriggerProto.Value.SET_UP -> ArticleTrigger.SET_UP
        ArticleTriggerProto.Value.PRACTICE -> ArticleTrigger.PRACTICE
        ArticleTriggerProto.Value.RETRO -> ArticleTrigger.RETRO
        ArticleTriggerProto.Value.CREATE_SPACE -> ArticleTrigger.CREATE_SPACE
        ArticleTriggerProto.Value.GET_GROUNDED -> ArticleTrigger.GET_GROUNDED
        ArticleTriggerProto.Value.FREE_FEELINGS -> ArticleTrigger.FREE_FEELINGS
        ArticleTriggerProto.Value.GRATITUDE_REMIX -> ArticleTrigger.GRATITUDE_REMIX
        ArticleTriggerProto.Value.BRAIN_DUMP -> ArticleTrigger.BRAIN_DUMP
        ArticleTriggerProto.Value.SLEEP -> ArticleTrigger.SLEEP
        ArticleTriggerProto.Value.REFRAME -> ArticleTrigger.REFRAME
        ArticleTriggerProto.Value.SHARPEN_TOOLKIT -> ArticleTrigger.SHARPEN_TOOLKIT
        ArticleTriggerProto.Value.DEFUSE_THOUGHTS -> ArticleTrigger.DEFUSE_THOUGHTS
        ArticleTriggerProto.Value.CREATE_POSITIVE_EXPERIENCES -> ArticleTrigger.CREATE_POSITIVE_EXPERIENCES
        ArticleTriggerProto.Value.SOOTHE -> ArticleTrigger.SOOTHE
        ArticleTriggerProto.Value.RIDE_WAVES -> ArticleTrigger.RIDE_WAVES
        ArticleTriggerProto.Value.MOVE -> ArticleTrigger.MOVE
        ArticleTriggerProto.Value.FEEL_FEELINGS -> ArticleTrigger.FEEL_FEELINGS
        ArticleTriggerProto.Value.SELF_COMPASSION_BREAK -> ArticleTrigger.SELF_COMPASSION_BREAK
        ArticleTriggerProto.Value.GAMETIME -> ArticleTrigger.GAMETIME
        ArticleTriggerProto.Value.GUIDED_BREATHING -> ArticleTrigger.GUIDED_BREATHING
        ArticleTriggerProto.Value.WELCOME -> ArticleTrigger.WELCOME
        ArticleTriggerProto.Value.WATER_GOAL -> ArticleTrigger.WATER_GOAL
        ArticleTriggerProto.Value.WEIGH_IN -> ArticleTrigger.WEIGH_IN
        ArticleTriggerProto.Value.UNLOCK_FOOD_LOGGING -> ArticleTrigger.UNLOCK_FOOD_LOGGING
        ArticleTriggerProto.Value.COLOR_SYSTEM -> ArticleTrigger.COLOR_SYSTEM
        ArticleTriggerProto.Value.UNKNOWN_TRIGGER -> ArticleTrigger.UNKNOWN_TRIGGER
        ArticleTriggerProto.Value.GENERATE_TASKS -> ArticleTrigger.GENERATE_TASKS
        ArticleTriggerProto.Value.REFRESH_PROGRAM_PROGRESS -> ArticleTrigger.REFRESH_PROGRAM_PROGRESS
        ArticleTriggerProto.Value.WEIGHT_LOSS_ZONE_INTRO -> ArticleTrigger.WEIGHT_LOSS_ZONE_INTRO
        // Values the proto layer could not recognise, matched by type through the UNRECOGNIZED
        // case, become UNKNOWN_TRIGGER, the same as the explicit UNKNOWN_TRIGGER value.
        ArticleTriggerProto.Value.AUTOOPEN -> ArticleTrigger.AUTOOPEN
        is ArticleTriggerProto.Value.UNRECOGNIZED -> ArticleTrigger.UNKNOWN_TRIGGER
    }
}
