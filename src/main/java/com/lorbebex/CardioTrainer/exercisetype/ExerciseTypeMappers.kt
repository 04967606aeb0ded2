/*
 * Converts an app-side ExerciseType, made of a category and a subCategory, into the
 * ExerciseTypeProto.Value enum used by the proto contract. The outer when picks a branch by
 * category. Inside a branch, a nested when on subCategory picks a more specific proto value where
 * one exists. Most nested branches fall back to the category's generic value. HOUSEHOLD and
 * RACQUET_SPORTS instead yield null, as does any category not listed, and a single elvis at the
 * end turns every such null into UNKNOWN, so callers always receive a non-null value.
 */
package com.lorbebex.CardioTrainer.exercisetype

import com.solveren.contracts.android.content.exercises.ExerciseTypeProto

/**
 * Reads only this instance's category and subCategory, with no side effects. For example, BIKING
 * with BIKING_SPINNING gives EXERCISE_TYPE_SPINNING, while BIKING with any other subCategory gives
 * EXERCISE_TYPE_BIKING.
 */
fun ExerciseType.toExerciseTypeProto(): ExerciseTypeProto.Value {
    // The when's result type is nullable because some branches produce null. The trailing elvis
    // applies to the whole when expression, not just its last branch.
    return when (category) {
      // Within each category branch, only that category's own subcategories are matched. A
      // subCategory that belongs to another category, such as WALKING with RUNNING_SAND, falls
      // into this branch's else and gives EXERCISE_TYPE_WALKING.
      ExerciseType.Category.WALKING -> when (subCategory) {
        ExerciseType.SubCategory.WALKING_DOG_WALKING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_DOG_WALKING
        ExerciseType.SubCategory.WALKING_WALKING_MEETING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WALKING_MEETING
        ExerciseType.SubCategory.WALKING_TREADMILL ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WALKING_TREADMILL
        // Snowshoeing maps to a standalone proto value rather than a walking-prefixed one, so a
        // reverse mapping would need to know it belongs under WALKING.
        ExerciseType.SubCategory.WALKING_SNOWSHOEING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SNOWSHOEING
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WALKING
      }
      // RUNNING_TREADMILL and RUNNING_SAND get their own values. Everything else under RUNNING,
      // including an unset subCategory, becomes plain running.
      ExerciseType.Category.RUNNING -> when (subCategory) {
        ExerciseType.SubCategory.RUNNING_TREADMILL ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_RUNNING_TREADMILL
        ExerciseType.SubCategory.RUNNING_SAND ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_RUNNING_SAND
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_RUNNING
      }
      // The mountain-bike subcategory maps to EXERCISE_TYPE_MOUNTAIN_BIKING, so the subcategory
      // and proto names do not line up word for word.
      ExerciseType.Category.BIKING -> when (subCategory) {
        ExerciseType.SubCategory.BIKING_MOUNTAIN_BIKE ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_MOUNTAIN_BIKING
        ExerciseType.SubCategory.BIKING_SPINNING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SPINNING
        ExerciseType.SubCategory.BIKING_STATIONARY ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_BIKING_STATIONARY
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_BIKING
      }
      // No subCategory is consulted here, so any subCategory paired with BOXING is ignored. This
      // is separate from WORKOUT_VIDEO_BOXING, which has its own proto value.
      ExerciseType.Category.BOXING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_BOXING
      // Push-ups and planks are distinguished. Sit-ups are not a subcategory here; they come from
      // the SIT_UPS category further down.
      ExerciseType.Category.CALISTHENICS -> when (subCategory) {
        ExerciseType.SubCategory.CALISTHENICS_PUSH_UPS ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_PUSH_UPS
        ExerciseType.SubCategory.CALISTHENICS_PLANKS ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_PLANKS
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_CALISTHENICS
      }
      ExerciseType.Category.AEROBICS ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_AEROBICS
      // DANCING_ZUMBA gives EXERCISE_TYPE_ZUMBA, which differs from
      // EXERCISE_TYPE_WORKOUT_VIDEO_ZUMBA reached through the WORKOUT_VIDEO category.
      ExerciseType.Category.DANCING -> when (subCategory) {
        ExerciseType.SubCategory.DANCING_ZUMBA ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_ZUMBA
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_DANCING
      }
      ExerciseType.Category.DRIVING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_DRIVING
      ExerciseType.Category.ELLIPTICAL ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_ELLIPTICAL
      ExerciseType.Category.GOLF ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_GOLF
      ExerciseType.Category.HIKING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_HIKING
      ExerciseType.Category.HORSEBACK_RIDING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_HORSEBACK_RIDING
      ExerciseType.Category.HOUSE_CLEANING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_HOUSE_CLEANING
      // Unlike most branches, HOUSEHOLD has no generic proto fallback. A subCategory other than
      // these three yields null, which the final elvis turns into UNKNOWN.
      ExerciseType.Category.HOUSEHOLD -> when (subCategory) {
        ExerciseType.SubCategory.HOUSEHOLD_COOKING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_COOKING
        ExerciseType.SubCategory.HOUSEHOLD_GROCERY_SHOPPING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_GROCERY_SHOPPING
        ExerciseType.SubCategory.HOUSEHOLD_PLAYING_WITH_KIDS ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_PLAYING_WITH_KIDS
        else -> null
      }
      ExerciseType.Category.HULA_HOOP ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_HULA_HOOP
      ExerciseType.Category.INSANITY ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_INSANITY
      // The proto name is written JUMPROPE as one word, while the category is JUMP_ROPE.
      ExerciseType.Category.JUMP_ROPE ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_JUMPROPE
      ExerciseType.Category.KAYAKING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_KAYAKING
      ExerciseType.Category.LEG_EXERCISE ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_LEG_EXERCISE
      ExerciseType.Category.MARTIAL_ARTS ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_MARTIAL_ARTS
      // Nordic walking is its own category rather than a WALKING subcategory, so WALKING with any
      // subCategory never produces this value.
      ExerciseType.Category.NORDIC_WALKING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_NORDIC_WALKING
      ExerciseType.Category.PILATES ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_PILATES
      ExerciseType.Category.PING_PONG ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_PING_PONG
      // Like HOUSEHOLD, this branch has no generic racquet value. For example, RACQUET_SPORTS with
      // no matching subCategory ends as UNKNOWN, not as a racquet-sports type.
      ExerciseType.Category.RACQUET_SPORTS -> when (subCategory) {
        ExerciseType.SubCategory.RACQUET_TENNIS ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_TENNIS
        ExerciseType.SubCategory.RACQUET_SQUASH ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SQUASH
        ExerciseType.SubCategory.RACQUET_BALL ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_RACQUETBALL
        ExerciseType.SubCategory.RACQUET_BADMINTON ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_BADMINTON
        ExerciseType.SubCategory.RACQUET_PICKLEBALL ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_PICKLEBALL
        else -> null
      }
      ExerciseType.Category.ROCK_CLIMBING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_ROCK_CLIMBING
      // The ROLLERBLADING, ROWING, SKATING, SKIING and SWIMMING branches below follow one pattern:
      // a single subcategory picks an indoor, machine or cross-country variant, and everything
      // else maps to the base value.
      ExerciseType.Category.ROLLERBLADING -> when (subCategory) {
        ExerciseType.SubCategory.ROLLERBLADING_INDOOR ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_ROLLERBLADING_INDOOR
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_ROLLERBLADING
      }
      ExerciseType.Category.ROWING -> when (subCategory) {
        ExerciseType.SubCategory.ROWING_MACHINE ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_ROWING_MACHINE
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_ROWING
      }
      ExerciseType.Category.SCUBA_DIVING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_SCUBA_DIVING
      ExerciseType.Category.SIT_UPS ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_SIT_UPS
      ExerciseType.Category.SKATING -> when (subCategory) {
        ExerciseType.SubCategory.SKATING_INDOOR ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SKATING_INDOOR
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SKATING
      }
      ExerciseType.Category.SKIING -> when (subCategory) {
        ExerciseType.SubCategory.SKIING_CROSS_COUNTRY ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SKIING_CROSS_COUNTRY
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SKIING
      }
      ExerciseType.Category.SNOWBOARDING ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_SNOWBOARDING
      ExerciseType.Category.SOCCER ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_SOCCER
      // STAIRS_STEPPER maps to EXERCISE_TYPE_STEP_MACHINE. Any other STAIRS subcategory gives
      // EXERCISE_TYPE_STAIRS.
      ExerciseType.Category.STAIRS -> when (subCategory) {
        ExerciseType.SubCategory.STAIRS_STEPPER ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_STEP_MACHINE
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_STAIRS
      }
      ExerciseType.Category.SWIMMING -> when (subCategory) {
        ExerciseType.SubCategory.SWIMMING_INDOOR ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SWIMMING_INDOOR
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SWIMMING
      }
      // Five team sports have their own values, including an indoor variant. Any other subCategory
      // gives the generic EXERCISE_TYPE_TEAM_SPORTS.
      ExerciseType.Category.TEAM_SPORTS -> when (subCategory) {
        ExerciseType.SubCategory.TEAM_SPORTS_BASEBALL ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_BASEBALL
        ExerciseType.SubCategory.TEAM_SPORTS_BASKETBALL ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_BASKETBALL
        ExerciseType.SubCategory.TEAM_SPORTS_INDOOR ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_TEAM_SPORTS_INDOOR
        ExerciseType.SubCategory.TEAM_SPORTS_HOCKEY ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_HOCKEY
        ExerciseType.SubCategory.TEAM_SPORTS_VOLLEYBALL ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_VOLLEYBALL
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_TEAM_SPORTS
      }
      // The kettlebell subcategory maps to EXERCISE_TYPE_KETTLEBELL_TRAINING. The other four map
      // to values named after the subcategory's suffix.
      ExerciseType.Category.WEIGHT_LIFTING -> when (subCategory) {
        ExerciseType.SubCategory.WEIGHT_LIFTING_CIRCUIT_TRAINING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_CIRCUIT_TRAINING
        ExerciseType.SubCategory.WEIGHT_LIFTING_DUMBBELL_WORKOUT ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_DUMBBELL_WORKOUT
        ExerciseType.SubCategory.WEIGHT_LIFTING_KETTLEBELL ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_KETTLEBELL_TRAINING
        ExerciseType.SubCategory.WEIGHT_LIFTING_P90X ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_P90X
        ExerciseType.SubCategory.WEIGHT_LIFTING_SQUATS ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SQUATS
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WEIGHT_LIFTING
      }
      // This branch has twelve specific video values, each named WORKOUT_VIDEO_ plus the
      // subcategory suffix. Several overlap by name with top-level categories (boxing, pilates,
      // yoga, zumba), but they are kept distinct from those categories' values.
      ExerciseType.Category.WORKOUT_VIDEO -> when (subCategory) {
        ExerciseType.SubCategory.WORKOUT_VIDEO_BARRE ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_BARRE
        ExerciseType.SubCategory.WORKOUT_VIDEO_BOXING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_BOXING
        ExerciseType.SubCategory.WORKOUT_VIDEO_CARDIO ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_CARDIO
        ExerciseType.SubCategory.WORKOUT_VIDEO_CIRCUITS ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_CIRCUITS
        ExerciseType.SubCategory.WORKOUT_VIDEO_HIIT ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_HIIT
        ExerciseType.SubCategory.WORKOUT_VIDEO_MOBILITY ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_MOBILITY
        ExerciseType.SubCategory.WORKOUT_VIDEO_MUSCLE_DEFENSE ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_MUSCLE_DEFENSE
        ExerciseType.SubCategory.WORKOUT_VIDEO_PILATES ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_PILATES
        ExerciseType.SubCategory.WORKOUT_VIDEO_STRENGTH ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_STRENGTH
        ExerciseType.SubCategory.WORKOUT_VIDEO_STRETCHING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_STRETCHING
        ExerciseType.SubCategory.WORKOUT_VIDEO_YOGA ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_YOGA
        ExerciseType.SubCategory.WORKOUT_VIDEO_ZUMBA ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO_ZUMBA
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_WORKOUT_VIDEO
      }
      // Gardening and snow shoveling get their own values. Other yard-work subcategories give
      // EXERCISE_TYPE_YARD_WORK.
      ExerciseType.Category.YARD_WORK -> when (subCategory) {
        ExerciseType.SubCategory.YARD_WORK_GARDENING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_GARDENING
        ExerciseType.SubCategory.YARD_WORK_SNOW_SHOVELING ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_SNOW_SHOVELING
        else ->
          ExerciseTypeProto.Value.EXERCISE_TYPE_YARD_WORK
      }
      // The YOGA category maps here regardless of subCategory, while WORKOUT_VIDEO with
      // WORKOUT_VIDEO_YOGA maps to the video-specific yoga value.
      ExerciseType.Category.YOGA ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_YOGA
      // CUSTOM is passed through as its own proto value rather than UNKNOWN, keeping user-defined
      // exercises distinguishable from unmapped ones.
      ExerciseType.Category.CUSTOM ->
        ExerciseTypeProto.Value.EXERCISE_TYPE_CUSTOM
      else -> null
    } ?: ExerciseTypeProto.Value.UNKNOWN
}
