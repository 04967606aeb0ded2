/*
 * Maps exercise categories and subcategories to drawable resource ids for their icons. An entry
 * point that takes Any checks the runtime type and hands off to one of two lookups, one for
 * Category and one for SubCategory, each written as a when over every constant. A lookup returns
 * null when no icon is mapped, and the entry point also returns null for any other type. Several
 * values share one drawable, so an id does not identify a single value. DEFAULT_ICON is a separate
 * constant that holds the running icon.
 */
@file:JvmName("ExerciseIconResources")

package com.lorbebex.CardioTrainer.exercisetype

import androidx.annotation.DrawableRes
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType.Category
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType.SubCategory
import kotlin.jvm.JvmField
import kotlin.jvm.JvmName

/**
 * This is the same drawable id that get returns for Category.RUNNING, and JvmField exposes it to
 * Java callers as a static field.
 */
@DrawableRes
@JvmField
val DEFAULT_ICON = R.drawable.icon_running

/**
 * A SubCategory argument, for example, is smart-cast and sent to the SubCategory overload, while a
 * String argument yields null.
 */
@DrawableRes
fun get(exercise: Any): Int? {
	// The smart cast makes overload resolution pick the typed get, so this call does not recurse
	// into the Any version.
	if (exercise is Category) return get(exercise)
	else if (exercise is SubCategory) return get(exercise)
	// Reached for any argument that is neither a Category nor a SubCategory.
	return null
}

/**
 * This when has no else branch, so a new Category constant will not compile until it gets a branch
 * here.
 */
@DrawableRes
@JvmName("get")
fun get(category: Category): Int? = when (category) {
	Category.WALKING -> R.drawable.icon_walking
	Category.HIKING -> R.drawable.icon_hiking
	Category.NORDIC_WALKING -> R.drawable.icon_nordic_walking

	Category.RUNNING -> R.drawable.icon_running
	Category.JUMP_ROPE -> R.drawable.icon_jumprope

	Category.BIKING -> R.drawable.icon_biking
	Category.DRIVING -> R.drawable.icon_driving

	Category.PING_PONG -> R.drawable.icon_ping_pong
	Category.RACQUET_SPORTS -> R.drawable.icon_racquet
	Category.SOCCER -> R.drawable.icon_soccer
	Category.GOLF -> R.drawable.icon_golf
	Category.TEAM_SPORTS -> R.drawable.icon_team_sports

	Category.MARTIAL_ARTS -> R.drawable.icon_martial_arts
	Category.BOXING -> R.drawable.icon_boxing

	Category.ROWING -> R.drawable.icon_rowing
	Category.KAYAKING -> R.drawable.icon_kayaking
	Category.ROCK_CLIMBING -> R.drawable.icon_rock_climbing
	Category.WEIGHT_LIFTING -> R.drawable.icon_weightlifting
	Category.CALISTHENICS -> R.drawable.icon_calisthenics
	// Sit-ups reuse the calisthenics drawable and have no icon of their own.
	Category.SIT_UPS -> R.drawable.icon_calisthenics
	Category.LEG_EXERCISE -> R.drawable.icon_leg_exercise

	Category.YOGA -> R.drawable.icon_yoga
	Category.PILATES -> R.drawable.icon_pilates
	Category.DANCING -> R.drawable.icon_dancing
	Category.AEROBICS -> R.drawable.icon_aerobics
	Category.WORKOUT_VIDEO -> R.drawable.icon_workout_video
	Category.STAIRS -> R.drawable.icon_stairs
	Category.ELLIPTICAL -> R.drawable.icon_elliptical

	Category.SWIMMING -> R.drawable.icon_swimming_outdoor
	Category.SCUBA_DIVING -> R.drawable.icon_scuba_diving
	Category.HOUSE_CLEANING -> R.drawable.icon_house_cleaning
	// HOUSEHOLD and HOUSE_CLEANING map to the same drawable.
	Category.HOUSEHOLD -> R.drawable.icon_house_cleaning
	Category.YARD_WORK -> R.drawable.icon_yard_work
	Category.SKATING -> R.drawable.icon_skating
	Category.ROLLERBLADING -> R.drawable.icon_inline_skating
	Category.SKIING -> R.drawable.icon_downhill_skiing
	Category.SNOWBOARDING -> R.drawable.icon_snowboarding

	Category.HORSEBACK_RIDING -> R.drawable.icon_horseback_riding
	Category.HULA_HOOP -> R.drawable.icon_hula_hoop

	// These two categories have no icon and return null, so callers need their own fallback for
	// them.
	Category.INSANITY -> null
	Category.CUSTOM -> null
}

/**
 * Like the Category lookup, this when covers every SubCategory constant without an else branch,
 * and many subcategories reuse their parent's drawable; RUNNING_SAND, for example, gets the plain
 * running icon.
 */
@DrawableRes
@JvmName("get")
fun get(subCategory: SubCategory): Int? = when (subCategory) {
	SubCategory.WALKING_DOG_WALKING -> R.drawable.icon_walking
	SubCategory.WALKING_WALKING_MEETING -> R.drawable.icon_walking
	SubCategory.WALKING_TREADMILL -> R.drawable.icon_treadmill_walk
	SubCategory.WALKING_SNOWSHOEING -> R.drawable.icon_snowshoeing

	SubCategory.RUNNING_SAND -> R.drawable.icon_running
	SubCategory.RUNNING_TREADMILL -> R.drawable.icon_treadmill_run

	SubCategory.BIKING_STATIONARY -> R.drawable.icon_stationary_biking
	SubCategory.BIKING_SPINNING -> R.drawable.icon_stationary_biking
	SubCategory.BIKING_MOUNTAIN_BIKE -> R.drawable.icon_mountain_biking

	SubCategory.TEAM_SPORTS_INDOOR -> R.drawable.icon_team_sports
	SubCategory.TEAM_SPORTS_BASEBALL -> R.drawable.icon_baseball
	SubCategory.TEAM_SPORTS_BASKETBALL -> R.drawable.icon_basketball
	SubCategory.TEAM_SPORTS_HOCKEY -> R.drawable.icon_hockey
	SubCategory.TEAM_SPORTS_VOLLEYBALL -> R.drawable.icon_volleyball
	SubCategory.RACQUET_BALL -> R.drawable.icon_racquet
	SubCategory.RACQUET_BADMINTON -> R.drawable.icon_badminton
	SubCategory.RACQUET_PICKLEBALL -> R.drawable.icon_racquet
	SubCategory.RACQUET_SQUASH -> R.drawable.icon_racquet
	SubCategory.RACQUET_TENNIS -> R.drawable.icon_racquet

	SubCategory.ROWING_MACHINE -> R.drawable.icon_rowing_machine

	SubCategory.WEIGHT_LIFTING_DUMBBELL_WORKOUT -> R.drawable.icon_weightlifting
	SubCategory.WEIGHT_LIFTING_SQUATS -> R.drawable.icon_weightlifting
	SubCategory.WEIGHT_LIFTING_KETTLEBELL -> R.drawable.icon_kettlebell_training
	SubCategory.WEIGHT_LIFTING_CIRCUIT_TRAINING -> R.drawable.icon_weightlifting
	SubCategory.WEIGHT_LIFTING_P90X -> R.drawable.icon_weightlifting

	SubCategory.CALISTHENICS_PUSH_UPS -> R.drawable.icon_calisthenics
	SubCategory.CALISTHENICS_PLANKS -> R.drawable.icon_calisthenics

	SubCategory.DANCING_ZUMBA -> R.drawable.icon_dancing

	// Every WORKOUT_VIDEO subcategory shares one drawable, whatever the workout style.
	SubCategory.WORKOUT_VIDEO_CARDIO -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_HIIT -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_MUSCLE_DEFENSE -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_STRENGTH -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_YOGA -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_PILATES -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_ZUMBA -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_BOXING -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_BARRE -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_STRETCHING -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_CIRCUITS -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_WALKING -> R.drawable.icon_workout_video
	SubCategory.WORKOUT_VIDEO_MOBILITY -> R.drawable.icon_workout_video

	// The stepper uses the elliptical drawable, not the stairs one.
	SubCategory.STAIRS_STEPPER -> R.drawable.icon_elliptical

	SubCategory.SWIMMING_INDOOR -> R.drawable.icon_swimming_indoor
	SubCategory.HOUSEHOLD_COOKING -> R.drawable.icon_house_cleaning
	SubCategory.HOUSEHOLD_GROCERY_SHOPPING -> R.drawable.icon_house_cleaning
	SubCategory.HOUSEHOLD_PLAYING_WITH_KIDS -> R.drawable.icon_house_cleaning
	SubCategory.YARD_WORK_SNOW_SHOVELING -> R.drawable.icon_yard_work
	SubCategory.YARD_WORK_GARDENING -> R.drawable.icon_yard_work
	SubCategory.SKATING_INDOOR -> R.drawable.icon_skating
	SubCategory.ROLLERBLADING_INDOOR -> R.drawable.icon_inline_skating
	// Cross-country skiing gets its own drawable, unlike the downhill icon used for SKIING.
	SubCategory.SKIING_CROSS_COUNTRY -> R.drawable.icon_cross_country_skiing

	// DEFAULT has no icon of its own and yields null.
	SubCategory.DEFAULT -> null
}
