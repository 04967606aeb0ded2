/*
 * Loads the user's premium meal plan and exposes it as flows. User features and a remote parameter
 * decide a MealPlanStatus. An Active status triggers one download of every weekly plan for its
 * slug, and the referenced recipes are loaded by UUID and joined into weekly and daily plans plus
 * shared meal ideas. The result passes through a single replaying shared flow that weeklyMealPlan
 * also reads, and setDietaryPreferenceSlug sends a new preference using the food database's
 * language code.
 */
package com.solveren.mealplan.repo

import android.content.Context
import com.solveren.account.AccessCodeRepo
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.foodlogging.recipe.RecipeLoaderProvider
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.mealplan.MealPlanParameters
import com.solveren.mealplan.api.DietaryPreferencesApi
import com.solveren.mealplan.api.DietaryPreferencesParameterBody
import com.solveren.mealplan.api.MealPlanApi
import com.solveren.mealplan.api.MealPlanApiParameters
import com.solveren.mealplan.api.MealPlansJson
import com.solveren.mealplan.api.MealsJson
import com.solveren.mealplan.model.DailyMealPlan
import com.solveren.mealplan.model.DietaryPreferenceSlug
import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlan
import com.solveren.mealplan.model.MealPlanDay
import com.solveren.mealplan.model.MealPlanStatus
import com.solveren.mealplan.model.MealPlanWeek
import com.solveren.mealplan.model.WeeklyMealPlan
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.toCurrentLocalDate
import com.solveren.wlc.databases.PreloadedDatabaseMetaData
import com.solveren.wlc.databases.PreloadedDatabases
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext

/**
 * Divisor that turns the days elapsed since activation into a week index.
 */
private const val DAYS_TO_WEEK = 7
/**
 * Lower bound of the inclusive range of weeks kept in mealPlan.
 */
private val FIRST_WEEK = MealPlanWeek(1)

// Plans without a week hold the meal ideas, grouped by meal type and ordered within each type
private fun MealPlansJson.extractMealIdeas(recipes: Map<UUID, Recipe>): List<Meal> {
    // groupBy keeps meal types in the order they first appear, and a meal is dropped after sorting
    // when its recipe did not load.
    return plans.asSequence()
        .filter { it.week == null }
        .groupBy(keySelector = { it.mealType }, valueTransform = { it.meals })
        .mapValues { (_, meals) -> meals.flatten().sortedBy { it.order } }
        .mapValues { (mealType, meals) -> meals.mapNotNull { it.toMeal(mealType, recipes) } }
        .values
        .flatten()
}

/**
 * Throws IllegalStateException when the manager has no metadata; both API parameter building and
 * setDietaryPreferenceSlug depend on it.
 */
private fun Context.foodDbMetadata(): PreloadedDatabaseMetaData =
    PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition::class.java)
        .getManager(this).metaData
        ?: error("Food database metadata was null")

/**
 * Passes locale, the food database major and minor versions and the slug (the dietary-preference
 * path segment) from the parameter bundle. A missing body is an error.
 */
private suspend fun MealPlanApi.mealPlan(params: MealPlanApiParameters): MealPlansJson = mealPlan(
    locale = params.locale,
    foodDbMajorVersion = params.foodDbMajorVersion,
    foodDbMinorVersion = params.foodDbMinorVersion,
    dietaryPreference = params.slug,
) ?: error("Meal plan response had no body")

/**
 * The day key is the meal's order field. Days keep their first-seen order here and are sorted
 * later in toWeeklyMealPlans, while meals within a day use Meal's own ordering.
 */
private fun List<MealWithDay>.toDailyMealPlans(): List<DailyMealPlan> {
    return groupBy(keySelector = { it.day }, valueTransform = { it.meal })
        .map { (day, meals) -> DailyMealPlan(MealPlanDay(day), meals.sorted()) }
}

// Meals whose recipe is missing from the recipe map are skipped
private fun List<MealsJson>.toMealWithDays(recipes: Map<UUID, Recipe>): List<MealWithDay> {
    // Flattens every meal type of one week into a single list of day and meal pairs.
    return map { mealsJson ->
        mealsJson.meals.mapNotNull { mealJson ->
            MealWithDay(
                day = mealJson.order,
                meal = mealJson.toMeal(mealsJson.mealType, recipes) ?: return@mapNotNull null,
            )
        }
    }.flatten()
}

/**
 * Every week receives the same mealIdeas list.
 */
private fun Map<Int, List<DailyMealPlan>>.toWeeklyMealPlans(mealIdeas: List<Meal>): List<WeeklyMealPlan> {
    return map { (week, dailyPlans) -> WeeklyMealPlan(MealPlanWeek(week), mealIdeas, dailyPlans.sorted()) }
}

/**
 * Keeps a meal's day index until meals are grouped into daily plans.
 */
private data class MealWithDay(
    val day: Int,
    val meal: Meal,
)

/**
 * A singleton, so the shared mealPlan flow and its cached result are common to the whole app.
 */
@Singleton
class MealPlanRepoImpl @Inject constructor(
  private val context: Context,
  private val mealPlanApi: MealPlanApi,
  private val dietaryPreferencesApi: DietaryPreferencesApi,
  private val recipeLoaderProvider: RecipeLoaderProvider,
  private val userModelService: UserModelService,
  private val accessCodeRepo: AccessCodeRepo,
  internal val parameters: Parameters,
  private val clock: Clock,
  @IoSupervisor private val shareInScope: CoroutineScope,
) : MealPlanRepo {

  /**
   * Returns the same shared flow instance to every caller.
   */
  override fun mealPlan() = mealPlan

  /**
   * Each new features value first suspends until LOGIN-scope parameters are initialised, so the
   * enabled flag is read after those parameters are loaded.
   */
  override fun mealPlanStatus(): Flow<MealPlanStatus> =
    userModelService.baseline(Baselined::features)
      .map { features ->
        parameters.waitForInitialization(ProviderScope.LOGIN)
        // Null features or missing premium data lead to Inactive when the flag is on.
        val mealPlanData = features?.premiumMealPlan
        val isMealPlanEnabled = parameters.get(MealPlanParameters.mealPlanEnabled)

        val slug = mealPlanData?.slug
        val lastActiveDate = mealPlanData?.lastActive?.toCurrentLocalDate()
        when {
          // The disabled flag wins over any feature data.
          !isMealPlanEnabled -> MealPlanStatus.Ineligible
          mealPlanData?.active == true -> {
            // An active plan that is not eligible, or lacks a slug or a last-active date, counts
            // as Ineligible.
            if (!mealPlanData.eligible || slug == null || lastActiveDate == null) {
              MealPlanStatus.Ineligible
            } else {
              MealPlanStatus.Active(
                activeSince = lastActiveDate,
                slug = slug,
                week = currentMealPlanWeek(lastActiveDate),
                configured = mealPlanData.configured,
              )
            }
          }

          else -> MealPlanStatus.Inactive
        }
      }

  /**
   * Initialization of an up-to-date, uniform meal plan.
   *
   * The implementation here ensures that a new meal plan download does not
   * start before the previous one ends.
   *
   * In addition, once a meal plan is collected, it starts downloading immediately
   * and stores the result forever. Meant to be a single source of truth.
   *
   * This is using shareIn(.., 1) so that new collectors have the most recent result
   * available immediately on subsequent collections.
   */
  private val mealPlan =
    mealPlanStatus()
      .distinctUntilChanged()
      .map {
        // Runs once per distinct status; an Active status with a different week or slug starts a
        // new download.
        when (it) {
          is MealPlanStatus.Active -> {
            // Inclusive range, so week 3 keeps weeks 1, 2 and 3 and drops any later weeks from the
            // download.
            val range = FIRST_WEEK..it.week
            // A failed download becomes MealPlan.Error instead of an exception, so the shared flow
            // keeps running.
            fetchWeeklyMealPlans(it.slug)
              .fold(
                onSuccess = { weeklyMealPlans ->
                  MealPlan.WeeklyMealPlans(
                    weeklyMealPlans
                      .filter { week -> week.mealPlanWeek in range },
                  )
                },
                onFailure = { throwable ->
                  MealPlan.Error(throwable)
                },
              )
          }

          is MealPlanStatus.Ineligible,
          MealPlanStatus.Inactive,
          -> MealPlan.NoMealPlan
        }
      }
      .shareIn(shareInScope, replay = 1, started = SharingStarted.Lazily)

  /**
   * Integer division gives week 1 for days 0 to 6 and week 2 for days 7 to 13; for example, 10
   * days gives 10 / 7 + 1 = 2.
   */
  private fun currentMealPlanWeek(dateStarted: LocalDate): MealPlanWeek {
    val daysSince = ChronoUnit.DAYS.between(dateStarted, clock.date)
    return MealPlanWeek(daysSince.toInt() / DAYS_TO_WEEK + 1)
  }

  /**
   * Fetches all weekly meal plans for the given dietary preference slug.
   * Filtering to the weeks from [FIRST_WEEK] up to the current one happens in [mealPlan].
   */
  private suspend fun fetchWeeklyMealPlans(
    slug: String,
  ): Result<List<WeeklyMealPlan>> =
    withContext(Dispatchers.IO) {
      // Turns any exception from the metadata lookup, the API call, a missing body or recipe
      // loading into a failed Result.
      Result.runCatching {
        val mealPlansJson =
          mealPlanApi.mealPlan(mealPlanApiParameters(slug))

        mealPlansJson.toWeeklyMealPlans()
      }
    }

  /**
   * Takes locale and versions from the locally installed food database.
   */
  private fun mealPlanApiParameters(slug: String): MealPlanApiParameters {
    val overrideFoodDbMetadata = context.foodDbMetadata()
    // The schema version is the major version and the database version the minor one, as for
    // the food API.
    return MealPlanApiParameters(
      locale = overrideFoodDbMetadata.languageCode,
      foodDbMajorVersion = overrideFoodDbMetadata.schemaVersion,
      foodDbMinorVersion = overrideFoodDbMetadata.databaseVersion,
      slug = slug,
    )
  }

  /**
   * Builds the recipe map once for all plans. Plans with a week become weekly plans, while plans
   * without a week provide the meal ideas; the result is ordered by WeeklyMealPlan's own ordering.
   */
  private suspend fun MealPlansJson.toWeeklyMealPlans() =
    toUUIDToRecipeMap().let { uuidToRecipeMap ->
      plans
        .filter { it.week != null }
        .groupBy { it.week!! }
        .mapValues { (_, weeks) -> weeks.toMealWithDays(uuidToRecipeMap).toDailyMealPlans() }
        .toWeeklyMealPlans(extractMealIdeas(uuidToRecipeMap))
        .sorted()
    }

  /**
   * Loads every referenced recipe in a single call; if two loaded recipes share a UUID,
   * associateBy keeps the last one.
   */
  private suspend fun MealPlansJson.toUUIDToRecipeMap(): Map<UUID, Recipe> {
    val recipeUUIDs = toRecipeUUIDs()
    return recipeLoaderProvider.provide().loadByUuids(recipeUUIDs).associateBy { it.uuid }
  }

  /**
   * Splits the language code on an underscore: "en_US" gives language "en" and region "US", while
   * "de" gives region null.
   */
  override suspend fun setDietaryPreferenceSlug(slug: DietaryPreferenceSlug) {
    val languageCodeSegments =
      context.foodDbMetadata().languageCode.split("_")
    val language = languageCodeSegments[0]
    val region = languageCodeSegments.getOrNull(1)
    // Throws IllegalArgumentException when no access code is stored, so nothing is sent.
    dietaryPreferencesApi.setDietaryPreferences(
      accessCode = requireNotNull(accessCodeRepo.accessCode()?.value) {
        "Access code must not be null."
      },
      dietaryPreferencesParameterBody = DietaryPreferencesParameterBody(
        slug = slug.value,
        language = language,
        region = region,
      ),
    )
  }

  /**
   * Emits null when the plan is missing or failed, or when the requested week is not in the plan,
   * such as a week after the current one.
   */
  override fun weeklyMealPlan(week: MealPlanWeek) =
    mealPlan
      .map {
        when (it) {
          is MealPlan.WeeklyMealPlans -> {
            it.weeklyMealPlans.firstOrNull { it.mealPlanWeek == week }
          }

          is MealPlan.NoMealPlan -> null
          is MealPlan.Error -> null
        }
      }
}
