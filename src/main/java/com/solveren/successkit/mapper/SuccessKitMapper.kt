/*
 * Turns a success kit subscription payload into a list of Section models, dropping any section or
 * item that lacks required data. toSections maps each section through toSection. Depending on the
 * flag, toSection builds its items either from sectionItems (tool or article entries) or from
 * tools. Each item needs a non-empty title, a parseable image URL and resolvable content. Content
 * comes from toContent, which checks the legacy article list before the navigation tool mapping.
 * Dropped items and unusable URLs are logged as warnings; no mutable state is shared.
 */
package com.solveren.successkit.mapper

import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.logger.NoomLogger
import com.solveren.successkit.UserSuccessKitSubscription
import com.solveren.successkit.model.Section
import com.solveren.successkit.model.SectionItem
import java.net.URI
import com.solveren.successkit.nav.ToolId as NavToolId

/**
 * IDs in this list become Article content tagged with the ID's name, not navigation tools.
 */
private val legacyArticleToolIds = listOf(
  ToolId.ARTICLE_CONSTIPATION,
  ToolId.ARTICLE_FATIGUE,
  ToolId.ARTICLE_HEADACHES,
  ToolId.ARTICLE_INJECTION,
  ToolId.ARTICLE_NAUSEA,
  ToolId.ARTICLE_DIARRHEA,
  ToolId.ARTICLE_INDIGESTION,
  ToolId.ARTICLE_TAPERING_BEST_PRACTICES,
  ToolId.ARTICLE_MAINTENANCE_HABITS,
  ToolId.ARTICLE_SCIENCE_AM,
  ToolId.ARTICLE_PROTEIN_GUIDE,
  ToolId.ARTICLE_SLEEP_CHEAT_SHEET,
  ToolId.ARTICLE_WORKOUTS_FIT_STRONG,
  ToolId.ARTICLE_HOT_FLASHES
)

/**
 * Any ID with no branch here, including every legacy article ID, yields null.
 */
private fun toToolId(id: ToolId): NavToolId? {
  return when (id) {
    ToolId.FITNESS_WORKOUTS -> NavToolId.FitnessWorkouts
    ToolId.FOOD_COLOR_LOOK_UP -> NavToolId.FoodColorLookUp
    ToolId.BREATHING_EXERCISES -> NavToolId.BreathingExercises
    ToolId.MEDITATION -> NavToolId.Meditation
    ToolId.MUSCLE_DEFENSE -> NavToolId.MuscleDefense
    ToolId.VIDEO_MEDITATION -> NavToolId.MeditationVideos
    ToolId.RAPID_RELIEF -> NavToolId.RapidRelief
    ToolId.RIDE_THE_WAVE -> NavToolId.RideTheWave
    ToolId.CREATE_SPACE -> NavToolId.CreateSpace
    ToolId.REFRAME -> NavToolId.Reframe
    ToolId.SELF_CARE -> NavToolId.SelfCare
    ToolId.ZUMBA -> NavToolId.Zumba
    ToolId.RECIPES -> NavToolId.Recipes
    ToolId.PREMIUM_MEAL_PLANS -> NavToolId.MealPlan

    else -> null
  }
}

/**
 * Blank or unparseable input gives null with a warning instead of throwing. For example, "a b"
 * makes URI.create throw IllegalArgumentException because of the space.
 */
private fun toContentUrl(contentUrlString: String?): URI? {
  return if (contentUrlString.isNullOrBlank()) {
    NoomLogger.w("SuccessKit", "Content url is null or blank")
    null
  } else {
    try {
      URI.create(contentUrlString)
    } catch (e: IllegalArgumentException) {
      NoomLogger.w("SuccessKit", "Malformed url: $contentUrlString | $e")
      null
    }
  }
}

private fun UserSuccessKitSubscription.OnSuccessKitArticle.toArticle(): SectionItem.Content.Article? {
  val uri = toContentUrl(contentUrl) ?: return null
  // Without an analytics tag, the raw content URL string is used as the tag.
  val tag = analyticsTag ?: contentUrl ?: ""
  return SectionItem.Content.Article(
    contentUrl = uri,
    analyticsTag = tag
  )
}

private fun UserSuccessKitSubscription.OnSuccessKitTool.toContent(): SectionItem.Content? {
  return toContent(id, contentUrl)
}

private fun UserSuccessKitSubscription.SectionItem.toSectionItem(): SectionItem? {
  val title = title?.takeIf { it.isNotEmpty() }
  // Parsing here means the later URI.create on this string cannot throw.
  val imageURIString = imageUrl?.takeIf { it.isNotEmpty() && runCatching { URI.create(it) }.isSuccess }
  // A tool entry takes precedence; the article is only used when there is no tool
  val content = onSuccessKitTool.let { tool ->
    if (tool != null) tool.toContent() else onSuccessKitArticle?.toArticle()
  }

  // Title, image and content are all required; a missing subtitle is allowed.
  return if (title != null && imageURIString != null && content != null) {
    SectionItem(
      title = title,
      subtitle = subhead,
      imageUrl = URI.create(imageURIString),
      content = content
    )
  } else {
    NoomLogger.w("SuccessKit", "Unsupported section item: $this")
    null
  }
}

/**
 * Sections that fail mapping are omitted, and the rest keep their order.
 */
fun UserSuccessKitSubscription.SuccessKit.toSections(useSectionItems: Boolean): List<Section> {
  return sections.mapNotNull { it.toSection(useSectionItems) }
}

/**
 * For example, ARTICLE_FATIGUE with a valid URL gives an Article tagged "ARTICLE_FATIGUE", while a
 * null URL gives null. ZUMBA gives Tool(Zumba), and an unmapped ID gives null with a warning.
 */
fun toContent(id: ToolId, contentUrl: String? = null): SectionItem.Content? {
  return if (id in legacyArticleToolIds) {
    SectionItem.Content.Article(
      contentUrl = toContentUrl(contentUrl) ?: return null,
      analyticsTag = id.name
    )
  } else {
    val toolId = toToolId(id) ?: run {
      NoomLogger.w("SuccessKit", "Unsupported tool: $id")
      return null
    }
    SectionItem.Content.Tool(toolId)
  }
}

private fun UserSuccessKitSubscription.Tool.toSectionItem(): SectionItem? {
  val title = title?.takeIf { it.isNotEmpty() }
  val imageURIString = imageUrl?.takeIf { it.isNotEmpty() && runCatching { URI.create(it) }.isSuccess }
  val content = toContent(id, contentUrl)

  return if (title != null && imageURIString != null && content != null) {
    SectionItem(
      title = title,
      subtitle = subhead,
      imageUrl = URI.create(imageURIString),
      content = content
    )
  } else {
    NoomLogger.w("SuccessKit", "Unsupported tool: $this")
    null
  }
}

private fun UserSuccessKitSubscription.Section.toSection(useSectionItems: Boolean): Section? {
  // A section without a title is dropped.
  val validTitle = title?.takeIf { it.isNotEmpty() } ?: return null
  // In section-item mode, a section whose items all fail is dropped. In tools mode, an empty list
  // is kept, so the section can have no items.
  val validSectionItems = if (useSectionItems) sectionItems
    .mapNotNull { it.toSectionItem() }
    .takeIf { it.isNotEmpty() } ?: return null
  else tools.mapNotNull { it.toSectionItem() }

  return Section(
    id = id,
    title = validTitle,
    subtitle = subhead,
    sectionItems = validSectionItems
  )
}
