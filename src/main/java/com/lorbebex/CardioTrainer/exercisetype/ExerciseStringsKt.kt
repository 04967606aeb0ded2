/*
 * Maps exercise types to a pair of name and verb string resource IDs, the lookup behind
 * ExerciseStrings[type]. ExerciseType.strings() checks the subcategory table first and the
 * category table only when that gives null, so a specific subcategory overrides its category's
 * generic wording; when both give null it throws. Both tables are when-expressions with no else
 * branch, so adding a constant to Category or SubCategory stops compilation until it gets a branch
 * here. The JvmName keeps the Java facade class named ExerciseStringsKt, rather than the default
 * ExerciseStringsKtKt that this file name would produce.
 */
@file:JvmName("ExerciseStringsKt")

package com.lorbebex.CardioTrainer.exercisetype

import com.lorbebex.CardioTrainer.R

/**
 * Worked cases: subCategory RUNNING_TREADMILL gives the treadmill pair whatever the category is.
 * subCategory DEFAULT with category RUNNING falls through to the running pair. subCategory DEFAULT
 * with category HOUSEHOLD or RACQUET_SPORTS finds null twice and throws IllegalStateException,
 * with stringRepresentation in the message. The elvis chain is lazy, so category.strings() runs
 * only when the subcategory lookup returned null, and error() runs only when both did.
 */
fun ExerciseType.strings(): ExerciseStrings =
    subCategory.strings()
        ?: category.strings()
        ?: error("No display strings found for $stringRepresentation")

/**
 * Returns a generic pair for each broad category, or null for the two categories that have no
 * wording of their own. ExerciseType.strings() reaches this table only as the fallback, so these
 * entries show for types whose subcategory is DEFAULT.
 */
fun ExerciseType.Category.strings(): ExerciseStrings? =
    when(this) {
        // Every branch builds a new ExerciseStrings instance. Because it is a data class, results
        // for the same constant still compare equal and hash alike, so callers can compare them by
        // value rather than identity.
        ExerciseType.Category.WALKING -> ExerciseStrings(R.string.exercise_type_walking, R.string.exercise_verb_walking)
        ExerciseType.Category.RUNNING -> ExerciseStrings(R.string.exercise_type_running, R.string.exercise_verb_running)
        ExerciseType.Category.BIKING -> ExerciseStrings(R.string.exercise_type_biking, R.string.exercise_verb_biking)
        ExerciseType.Category.AEROBICS -> ExerciseStrings(R.string.exercise_type_aerobics, R.string.exercise_verb_aerobics)
        ExerciseType.Category.BOXING -> ExerciseStrings(R.string.exercise_type_boxing, R.string.exercise_verb_boxing)
        ExerciseType.Category.CALISTHENICS -> ExerciseStrings(R.string.exercise_type_calisthenics, R.string.exercise_verb_calisthenics)
        ExerciseType.Category.STAIRS -> ExerciseStrings(R.string.exercise_type_stairs, R.string.exercise_verb_stairs)
        ExerciseType.Category.DANCING -> ExerciseStrings(R.string.exercise_type_dancing, R.string.exercise_verb_dancing)
        ExerciseType.Category.DRIVING -> ExerciseStrings(R.string.exercise_type_driving, R.string.exercise_verb_driving)
        ExerciseType.Category.ELLIPTICAL -> ExerciseStrings(R.string.exercise_type_elliptical, R.string.exercise_verb_elliptical)
        ExerciseType.Category.GOLF -> ExerciseStrings(R.string.exercise_type_golf, R.string.exercise_verb_golf)
        ExerciseType.Category.HIKING -> ExerciseStrings(R.string.exercise_type_hiking, R.string.exercise_verb_hiking)
        ExerciseType.Category.HOUSE_CLEANING -> ExerciseStrings(R.string.exercise_type_house_cleaning, R.string.exercise_verb_house_cleaning)
        ExerciseType.Category.HORSEBACK_RIDING -> ExerciseStrings(R.string.exercise_type_horseback_riding, R.string.exercise_verb_horseback_riding)
        ExerciseType.Category.HULA_HOOP -> ExerciseStrings(R.string.exercise_type_hula_hoop, R.string.exercise_verb_hula_hoop)
        ExerciseType.Category.ROLLERBLADING -> ExerciseStrings(R.string.exercise_type_rollerblading, R.string.exercise_verb_rollerblading)
        ExerciseType.Category.INSANITY -> ExerciseStrings(R.string.exercise_type_insanity, R.string.exercise_verb_insanity)
        // Resource names do not always mirror constant names, as with JUMP_ROPE using jumprope.
        // Renaming either a constant or a resource means editing the matching branch by hand.
        ExerciseType.Category.JUMP_ROPE -> ExerciseStrings(R.string.exercise_type_jumprope, R.string.exercise_verb_jumprope)
        ExerciseType.Category.KAYAKING -> ExerciseStrings(R.string.exercise_type_kayaking, R.string.exercise_verb_kayaking)
        ExerciseType.Category.LEG_EXERCISE -> ExerciseStrings(R.string.exercise_type_leg_exercise, R.string.exercise_verb_leg_exercise)
        ExerciseType.Category.MARTIAL_ARTS -> ExerciseStrings(R.string.exercise_type_martial_arts, R.string.exercise_verb_martial_arts)
        ExerciseType.Category.NORDIC_WALKING -> ExerciseStrings(R.string.exercise_type_nordic_walking, R.string.exercise_verb_nordic_walking)
        ExerciseType.Category.PILATES -> ExerciseStrings(R.string.exercise_type_pilates, R.string.exercise_verb_pilates)
        ExerciseType.Category.PING_PONG -> ExerciseStrings(R.string.exercise_type_ping_pong, R.string.exercise_verb_ping_pong)
        ExerciseType.Category.ROCK_CLIMBING -> ExerciseStrings(R.string.exercise_type_rock_climbing, R.string.exercise_verb_rock_climbing)
        ExerciseType.Category.ROWING -> ExerciseStrings(R.string.exercise_type_rowing, R.string.exercise_verb_rowing)
        ExerciseType.Category.SCUBA_DIVING -> ExerciseStrings(R.string.exercise_type_scuba_diving, R.string.exercise_verb_scuba_diving)
        ExerciseType.Category.SIT_UPS -> ExerciseStrings(R.string.exercise_type_sit_ups, R.string.exercise_verb_sit_ups)
        ExerciseType.Category.SKATING -> ExerciseStrings(R.string.exercise_type_skating, R.string.exercise_verb_skating)
        ExerciseType.Category.SKIING -> ExerciseStrings(R.string.exercise_type_skiing, R.string.exercise_verb_skiing)
        ExerciseType.Category.SNOWBOARDING -> ExerciseStrings(R.string.exercise_type_snowboarding, R.string.exercise_verb_snowboarding)
        ExerciseType.Category.SOCCER -> ExerciseStrings(R.string.exercise_type_soccer, R.string.exercise_verb_soccer)
        ExerciseType.Category.SWIMMING -> ExerciseStrings(R.string.exercise_type_swimming, R.string.exercise_verb_swimming)
        ExerciseType.Category.TEAM_SPORTS -> ExerciseStrings(R.string.exercise_type_team_sports, R.string.exercise_verb_team_sports)
        ExerciseType.Category.WEIGHT_LIFTING -> ExerciseStrings(R.string.exercise_type_weight_lifting, R.string.exercise_verb_weight_lifting)
        ExerciseType.Category.WORKOUT_VIDEO -> ExerciseStrings(R.string.exercise_type_workout_video, R.string.exercise_verb_workout_video)
        ExerciseType.Category.YARD_WORK -> ExerciseStrings(R.string.exercise_type_yard_work, R.string.exercise_verb_yard_work)
        ExerciseType.Category.YOGA -> ExerciseStrings(R.string.exercise_type_yoga, R.string.exercise_verb_yoga)

        // CUSTOM has its own generic pair, so a custom type with a DEFAULT subcategory resolves
        // here and never reaches the error in ExerciseType.strings().
        ExerciseType.Category.CUSTOM -> ExerciseStrings(R.string.exercise_type_custom, R.string.exercise_verb_custom)

        // HOUSEHOLD and RACQUET_SPORTS return null, so a type in either category gets strings only
        // through a subcategory such as HOUSEHOLD_COOKING or RACQUET_TENNIS. Paired with DEFAULT,
        // either one makes ExerciseType.strings() throw. Giving either category a pair here would
        // turn that throw into a generic fallback.
        ExerciseType.Category.HOUSEHOLD,
        ExerciseType.Category.RACQUET_SPORTS -> null
    }

/**
 * Returns a specific pair for each named subcategory, and null only for DEFAULT, which sends
 * ExerciseType.strings() on to the category table. Because this table is checked first, any entry
 * here shadows its category's wording; for example, WALKING_TREADMILL replaces the plain walking
 * pair.
 */
fun ExerciseType.SubCategory.strings(): ExerciseStrings? =
    when (this) {
        // Constant names carry their category as a prefix, but nothing here checks that prefix
        // against the type's actual category. The result depends only on the subcategory.
        ExerciseType.SubCategory.WALKING_TREADMILL -> ExerciseStrings(R.string.exercise_type_walking_treadmill, R.string.exercise_verb_walking_treadmill)
        ExerciseType.SubCategory.RUNNING_TREADMILL -> ExerciseStrings(R.string.exercise_type_running_treadmill, R.string.exercise_verb_running_treadmill)
        ExerciseType.SubCategory.RUNNING_SAND -> ExerciseStrings(R.string.exercise_type_running_sand, R.string.exercise_verb_running_sand)
        ExerciseType.SubCategory.BIKING_STATIONARY -> ExerciseStrings(R.string.exercise_type_biking_stationary, R.string.exercise_verb_biking_stationary)
        // For a RACQUET_SPORTS type, a subcategory entry like this one is the only way to get
        // strings, since that category maps to null.
        ExerciseType.SubCategory.RACQUET_BADMINTON -> ExerciseStrings(R.string.exercise_type_badminton, R.string.exercise_verb_badminton)
        ExerciseType.SubCategory.TEAM_SPORTS_BASEBALL -> ExerciseStrings(R.string.exercise_type_baseball, R.string.exercise_verb_baseball)
        ExerciseType.SubCategory.TEAM_SPORTS_BASKETBALL -> ExerciseStrings(R.string.exercise_type_basketball, R.string.exercise_verb_basketball)
        ExerciseType.SubCategory.WEIGHT_LIFTING_CIRCUIT_TRAINING -> ExerciseStrings(R.string.exercise_type_circuit_training, R.string.exercise_verb_circuit_training)
        ExerciseType.SubCategory.SKIING_CROSS_COUNTRY -> ExerciseStrings(R.string.exercise_type_skiing_cross_country, R.string.exercise_verb_skiing_cross_country)
        ExerciseType.SubCategory.TEAM_SPORTS_HOCKEY -> ExerciseStrings(R.string.exercise_type_hockey, R.string.exercise_verb_hockey)
        ExerciseType.SubCategory.ROLLERBLADING_INDOOR -> ExerciseStrings(R.string.exercise_type_rollerblading_indoor, R.string.exercise_verb_rollerblading_indoor)
        ExerciseType.SubCategory.WEIGHT_LIFTING_KETTLEBELL -> ExerciseStrings(R.string.exercise_type_kettlebell_training, R.string.exercise_verb_kettlebell_training)
        ExerciseType.SubCategory.BIKING_MOUNTAIN_BIKE -> ExerciseStrings(R.string.exercise_type_mountain_biking, R.string.exercise_verb_mountain_biking)
        ExerciseType.SubCategory.WEIGHT_LIFTING_P90X -> ExerciseStrings(R.string.exercise_type_p90x, R.string.exercise_verb_p90x)
        // RACQUET_BALL maps to racquetball resources. Several other entries here also use resource
        // names unlike their constants, such as STAIRS_STEPPER to step_machine and
        // WEIGHT_LIFTING_KETTLEBELL to kettlebell_training. To trace a displayed label back to its
        // constant, search by resource name.
        ExerciseType.SubCategory.RACQUET_BALL -> ExerciseStrings(R.string.exercise_type_racquetball, R.string.exercise_verb_racquetball)
        ExerciseType.SubCategory.ROWING_MACHINE -> ExerciseStrings(R.string.exercise_type_rowing_machine, R.string.exercise_verb_rowing_machine)
        ExerciseType.SubCategory.SKATING_INDOOR -> ExerciseStrings(R.string.exercise_type_skating_indoor, R.string.exercise_verb_skating_indoor)
        ExerciseType.SubCategory.WALKING_SNOWSHOEING -> ExerciseStrings(R.string.exercise_type_snowshoeing, R.string.exercise_verb_snowshoeing)
        ExerciseType.SubCategory.BIKING_SPINNING -> ExerciseStrings(R.string.exercise_type_spinning, R.string.exercise_verb_spinning)
        ExerciseType.SubCategory.RACQUET_SQUASH -> ExerciseStrings(R.string.exercise_type_squash, R.string.exercise_verb_squash)
        ExerciseType.SubCategory.STAIRS_STEPPER -> ExerciseStrings(R.string.exercise_type_step_machine, R.string.exercise_verb_step_machine)
        ExerciseType.SubCategory.SWIMMING_INDOOR -> ExerciseStrings(R.string.exercise_type_swimming_indoor, R.string.exercise_verb_swimming_indoor)
        ExerciseType.SubCategory.TEAM_SPORTS_INDOOR -> ExerciseStrings(R.string.exercise_type_team_sports_indoor, R.string.exercise_verb_team_sports_indoor)
        ExerciseType.SubCategory.RACQUET_TENNIS -> ExerciseStrings(R.string.exercise_type_tennis, R.string.exercise_verb_tennis)
        ExerciseType.SubCategory.TEAM_SPORTS_VOLLEYBALL -> ExerciseStrings(R.string.exercise_type_volleyball, R.string.exercise_verb_volleyball)
        ExerciseType.SubCategory.DANCING_ZUMBA -> ExerciseStrings(R.string.exercise_type_zumba, R.string.exercise_verb_zumba)
        ExerciseType.SubCategory.RACQUET_PICKLEBALL -> ExerciseStrings(R.string.exercise_type_pickleball, R.string.exercise_verb_pickleball)
        ExerciseType.SubCategory.CALISTHENICS_PUSH_UPS -> ExerciseStrings(R.string.exercise_type_push_ups, R.string.exercise_verb_push_ups)
        ExerciseType.SubCategory.CALISTHENICS_PLANKS -> ExerciseStrings(R.string.exercise_type_planks, R.string.exercise_verb_planks)
        // The household subcategories supply the only display strings for HOUSEHOLD types, because
        // the HOUSEHOLD category itself maps to null.
        ExerciseType.SubCategory.HOUSEHOLD_COOKING -> ExerciseStrings(R.string.exercise_type_cooking, R.string.exercise_verb_cooking)
        ExerciseType.SubCategory.HOUSEHOLD_GROCERY_SHOPPING -> ExerciseStrings(R.string.exercise_type_grocery_shopping, R.string.exercise_verb_grocery_shopping)
        ExerciseType.SubCategory.HOUSEHOLD_PLAYING_WITH_KIDS -> ExerciseStrings(R.string.exercise_type_playing_with_kids, R.string.exercise_verb_playing_with_kids)
        ExerciseType.SubCategory.WALKING_DOG_WALKING -> ExerciseStrings(R.string.exercise_type_dog_walking, R.string.exercise_verb_dog_walking)
        ExerciseType.SubCategory.WALKING_WALKING_MEETING -> ExerciseStrings(R.string.exercise_type_walking_meeting, R.string.exercise_verb_walking_meeting)
        ExerciseType.SubCategory.WEIGHT_LIFTING_DUMBBELL_WORKOUT -> ExerciseStrings(R.string.exercise_type_dumbbell_workout, R.string.exercise_verb_dumbbell_workout)
        ExerciseType.SubCategory.WEIGHT_LIFTING_SQUATS -> ExerciseStrings(R.string.exercise_type_squats, R.string.exercise_verb_squats)
        // The WORKOUT_VIDEO entries use their own resources, separate from similarly named
        // categories. WORKOUT_VIDEO_BOXING uses workout_video_boxing, not the BOXING category
        // pair, and WORKOUT_VIDEO_PILATES is distinct from PILATES.
        ExerciseType.SubCategory.WORKOUT_VIDEO_BARRE -> ExerciseStrings(R.string.exercise_type_workout_video_barre, R.string.exercise_verb_workout_video_barre)
        ExerciseType.SubCategory.WORKOUT_VIDEO_BOXING -> ExerciseStrings(R.string.exercise_type_workout_video_boxing, R.string.exercise_verb_workout_video_boxing)
        ExerciseType.SubCategory.WORKOUT_VIDEO_CARDIO -> ExerciseStrings(R.string.exercise_type_workout_video_cardio, R.string.exercise_verb_workout_video_cardio)
        ExerciseType.SubCategory.WORKOUT_VIDEO_CIRCUITS -> ExerciseStrings(R.string.exercise_type_workout_video_circuits, R.string.exercise_verb_workout_video_circuits)
        ExerciseType.SubCategory.WORKOUT_VIDEO_HIIT -> ExerciseStrings(R.string.exercise_type_workout_video_hiit, R.string.exercise_verb_workout_video_hiit)
        ExerciseType.SubCategory.WORKOUT_VIDEO_MOBILITY -> ExerciseStrings(R.string.exercise_type_workout_video_mobility, R.string.exercise_verb_workout_video_mobility)
        ExerciseType.SubCategory.WORKOUT_VIDEO_MUSCLE_DEFENSE -> ExerciseStrings(R.string.exercise_type_workout_video_muscle_defense, R.string.exercise_verb_workout_video_muscle_defense)
        ExerciseType.SubCategory.WORKOUT_VIDEO_PILATES -> ExerciseStrings(R.string.exercise_type_workout_video_pilates, R.string.exercise_verb_workout_video_pilates)
        ExerciseType.SubCategory.WORKOUT_VIDEO_STRENGTH -> ExerciseStrings(R.string.exercise_type_workout_video_strength, R.string.exercise_verb_workout_video_strength)
        ExerciseType.SubCategory.WORKOUT_VIDEO_STRETCHING -> ExerciseStrings(R.string.exercise_type_workout_video_stretching, R.string.exercise_verb_workout_video_stretching)
        ExerciseType.SubCategory.WORKOUT_VIDEO_WALKING -> ExerciseStrings(R.string.exercise_type_workout_video_walking, R.string.exercise_verb_workout_video_walking)
        ExerciseType.SubCategory.WORKOUT_VIDEO_YOGA -> ExerciseStrings(R.string.exercise_type_workout_video_yoga, R.string.exercise_verb_workout_video_yoga)
        ExerciseType.SubCategory.WORKOUT_VIDEO_ZUMBA -> ExerciseStrings(R.string.exercise_type_workout_video_zumba, R.string.exercise_verb_workout_video_zumba)
        ExerciseType.SubCategory.YARD_WORK_GARDENING -> ExerciseStrings(R.string.exercise_type_gardening, R.string.exercise_verb_gardening)
        ExerciseType.SubCategory.YARD_WORK_SNOW_SHOVELING -> ExerciseStrings(R.string.exercise_type_snow_shoveling, R.string.exercise_verb_snow_shoveling)

        // DEFAULT is the only null in this table, so it is the only subcategory that defers to the
        // category table. Returning null is what triggers the elvis fallback in
        // ExerciseType.strings().
        ExerciseType.SubCategory.DEFAULT -> null
    }
