/*
 * Maps between the app's ExerciseType hierarchy and the string ids of the exercise type database,
 * and builds ExerciseDayTask values from scheduled workout tasks plus logged ExerciseInfo entries.
 * A single lazily built BiMap is the source of truth for both directions, and a second lazy map
 * derived from it resolves database type objects back to ExerciseType. exerciseDayTask matches
 * infos to one task by exercise type alone, while exerciseDayTasks matches by type and calendar
 * day and drops repeated tasks. Both turn each matched info into a Record, and neither yields a
 * task when its type is unmapped or no info matches.
 */
package com.solveren.usertasks.mapper

import arrow.core.NonEmptyList

import com.solveren.measurement.Energy
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.ExerciseIntensity
import com.solveren.usertasks.ExerciseRecordId
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.RecordingSource
import com.solveren.util.collections.BiMap
import com.solveren.util.collections.biMapOf
import com.solveren.util.collections.nonEmptyOrNull
import com.solveren.util.time.LocalDates
import com.solveren.util.time.ZonedDateTimes
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType as ExerciseTypeData
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase

import java.time.LocalDate

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each pair ties one ExerciseType to a Category string for a top-level or Default kind, or to a
 * SubCategory string for a variant, such as Running.Treadmill to RUNNING_TREADMILL. Lookups in
 * both directions rely on it: getKeyOrNull goes from id to type, and getValue goes from type to
 * id. Because it is lazy, the table is built on first access and shared afterwards.
 */
private val exerciseTypeToString: BiMap<ExerciseType, String> by lazy {
	// A new ExerciseType needs a row here. Without one, toStringId and toExerciseTypeData have no
	// id to work with, and infos or tasks of that kind resolve to null and are skipped.
	biMapOf(
		ExerciseType.Aerobics to ExerciseTypeData.Category.AEROBICS.string,
		ExerciseType.Biking.Default to ExerciseTypeData.Category.BIKING.string,
		ExerciseType.Biking.Stationary to ExerciseTypeData.SubCategory.BIKING_STATIONARY.string,
		ExerciseType.Biking.Spinning to ExerciseTypeData.SubCategory.BIKING_SPINNING.string,
		ExerciseType.Biking.MountainBike to ExerciseTypeData.SubCategory.BIKING_MOUNTAIN_BIKE.string,

		ExerciseType.Boxing to ExerciseTypeData.Category.BOXING.string,

		ExerciseType.Calisthenics.Default to ExerciseTypeData.Category.CALISTHENICS.string,
		ExerciseType.Calisthenics.Planks to ExerciseTypeData.SubCategory.CALISTHENICS_PLANKS.string,
		ExerciseType.Calisthenics.PushUps to ExerciseTypeData.SubCategory.CALISTHENICS_PUSH_UPS.string,

		ExerciseType.Custom to ExerciseTypeData.Category.CUSTOM.string,

		ExerciseType.Dancing.Default to ExerciseTypeData.Category.DANCING.string,
		ExerciseType.Dancing.Zumba to ExerciseTypeData.SubCategory.DANCING_ZUMBA.string,

		ExerciseType.Driving to ExerciseTypeData.Category.DRIVING.string,
		ExerciseType.Elliptical to ExerciseTypeData.Category.ELLIPTICAL.string,
		ExerciseType.Golf to ExerciseTypeData.Category.GOLF.string,
		ExerciseType.Hiking to ExerciseTypeData.Category.HIKING.string,
		ExerciseType.HorsebackRiding to ExerciseTypeData.Category.HORSEBACK_RIDING.string,
		ExerciseType.HouseCleaning to ExerciseTypeData.Category.HOUSE_CLEANING.string,

		ExerciseType.Household.Cooking to ExerciseTypeData.SubCategory.HOUSEHOLD_COOKING.string,
		ExerciseType.Household.GroceryShopping to ExerciseTypeData.SubCategory.HOUSEHOLD_GROCERY_SHOPPING.string,
		ExerciseType.Household.PlayingWithKids to ExerciseTypeData.SubCategory.HOUSEHOLD_PLAYING_WITH_KIDS.string,

		ExerciseType.HulaHoop to ExerciseTypeData.Category.HULA_HOOP.string,
		ExerciseType.Insanity to ExerciseTypeData.Category.INSANITY.string,
		ExerciseType.JumpRope to ExerciseTypeData.Category.JUMP_ROPE.string,
		ExerciseType.Kayaking to ExerciseTypeData.Category.KAYAKING.string,
		ExerciseType.LegExercise to ExerciseTypeData.Category.LEG_EXERCISE.string,
		ExerciseType.MartialArts to ExerciseTypeData.Category.MARTIAL_ARTS.string,
		ExerciseType.NordicWalking to ExerciseTypeData.Category.NORDIC_WALKING.string,
		ExerciseType.Pilates to ExerciseTypeData.Category.PILATES.string,
		ExerciseType.PingPong to ExerciseTypeData.Category.PING_PONG.string,

		ExerciseType.RacquetSports.Badminton to ExerciseTypeData.SubCategory.RACQUET_BADMINTON.string,
		ExerciseType.RacquetSports.Ball to ExerciseTypeData.SubCategory.RACQUET_BALL.string,
		ExerciseType.RacquetSports.Pickleball to ExerciseTypeData.SubCategory.RACQUET_PICKLEBALL.string,
		ExerciseType.RacquetSports.Squash to ExerciseTypeData.SubCategory.RACQUET_SQUASH.string,
		ExerciseType.RacquetSports.Tennis to ExerciseTypeData.SubCategory.RACQUET_TENNIS.string,

		ExerciseType.RockClimbing to ExerciseTypeData.Category.ROCK_CLIMBING.string,

		ExerciseType.Rollerblading.Default to ExerciseTypeData.Category.ROLLERBLADING.string,
		ExerciseType.Rollerblading.Indoor to ExerciseTypeData.SubCategory.ROLLERBLADING_INDOOR.string,

		ExerciseType.Rowing.Default to ExerciseTypeData.Category.ROWING.string,
		ExerciseType.Rowing.Machine to ExerciseTypeData.SubCategory.ROWING_MACHINE.string,

		ExerciseType.Running.Default to ExerciseTypeData.Category.RUNNING.string,
		ExerciseType.Running.Treadmill to ExerciseTypeData.SubCategory.RUNNING_TREADMILL.string,
		ExerciseType.Running.Sand to ExerciseTypeData.SubCategory.RUNNING_SAND.string,

		ExerciseType.ScubaDiving to ExerciseTypeData.Category.SCUBA_DIVING.string,
		ExerciseType.SitUps to ExerciseTypeData.Category.SIT_UPS.string,

		ExerciseType.Skating.Default to ExerciseTypeData.Category.SKATING.string,
		ExerciseType.Skating.Indoor to ExerciseTypeData.SubCategory.SKATING_INDOOR.string,

		ExerciseType.Skiing.Default to ExerciseTypeData.Category.SKIING.string,
		ExerciseType.Skiing.CrossCountry to ExerciseTypeData.SubCategory.SKIING_CROSS_COUNTRY.string,

		ExerciseType.Snowboarding to ExerciseTypeData.Category.SNOWBOARDING.string,
		ExerciseType.Soccer to ExerciseTypeData.Category.SOCCER.string,

		ExerciseType.Stairs.Default to ExerciseTypeData.Category.STAIRS.string,
		ExerciseType.Stairs.Stepper to ExerciseTypeData.SubCategory.STAIRS_STEPPER.string,

		ExerciseType.Swimming.Default to ExerciseTypeData.Category.SWIMMING.string,
		ExerciseType.Swimming.Indoor to ExerciseTypeData.SubCategory.SWIMMING_INDOOR.string,

		ExerciseType.TeamSports.Default to ExerciseTypeData.Category.TEAM_SPORTS.string,
		ExerciseType.TeamSports.Indoor to ExerciseTypeData.SubCategory.TEAM_SPORTS_INDOOR.string,
		ExerciseType.TeamSports.Baseball to ExerciseTypeData.SubCategory.TEAM_SPORTS_BASEBALL.string,
		ExerciseType.TeamSports.Basketball to ExerciseTypeData.SubCategory.TEAM_SPORTS_BASKETBALL.string,
		ExerciseType.TeamSports.Hockey to ExerciseTypeData.SubCategory.TEAM_SPORTS_HOCKEY.string,
		ExerciseType.TeamSports.Volleyball to ExerciseTypeData.SubCategory.TEAM_SPORTS_VOLLEYBALL.string,

		ExerciseType.Walking.Default to ExerciseTypeData.Category.WALKING.string,
		ExerciseType.Walking.DogWalking to ExerciseTypeData.SubCategory.WALKING_DOG_WALKING.string,
		ExerciseType.Walking.Treadmill to ExerciseTypeData.SubCategory.WALKING_TREADMILL.string,
		ExerciseType.Walking.Snowshoeing to ExerciseTypeData.SubCategory.WALKING_SNOWSHOEING.string,
		ExerciseType.Walking.WalkingMeeting to ExerciseTypeData.SubCategory.WALKING_WALKING_MEETING.string,

		ExerciseType.WeighLifting.Default to ExerciseTypeData.Category.WEIGHT_LIFTING.string,
		ExerciseType.WeighLifting.CircuitTraining to ExerciseTypeData.SubCategory.WEIGHT_LIFTING_CIRCUIT_TRAINING.string,
		ExerciseType.WeighLifting.DumbbellWorkout to ExerciseTypeData.SubCategory.WEIGHT_LIFTING_DUMBBELL_WORKOUT.string,
		ExerciseType.WeighLifting.Kettlebell to ExerciseTypeData.SubCategory.WEIGHT_LIFTING_KETTLEBELL.string,
		ExerciseType.WeighLifting.P90x to ExerciseTypeData.SubCategory.WEIGHT_LIFTING_P90X.string,
		ExerciseType.WeighLifting.Squats to ExerciseTypeData.SubCategory.WEIGHT_LIFTING_SQUATS.string,

		ExerciseType.WorkoutVideo.Default to ExerciseTypeData.Category.WORKOUT_VIDEO.string,
		ExerciseType.WorkoutVideo.BarreVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_BARRE.string,
		ExerciseType.WorkoutVideo.BoxingVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_BOXING.string,
		ExerciseType.WorkoutVideo.CardioVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_CARDIO.string,
		ExerciseType.WorkoutVideo.CircuitsVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_CIRCUITS.string,
		ExerciseType.WorkoutVideo.HiitVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_HIIT.string,
		ExerciseType.WorkoutVideo.MobilityVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_MOBILITY.string,
		ExerciseType.WorkoutVideo.MuscleDefenseVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_MUSCLE_DEFENSE.string,
		ExerciseType.WorkoutVideo.PilatesVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_PILATES.string,
		ExerciseType.WorkoutVideo.StrengthVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_STRENGTH.string,
		ExerciseType.WorkoutVideo.StretchingVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_STRETCHING.string,
		ExerciseType.WorkoutVideo.WalkingVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_WALKING.string,
		ExerciseType.WorkoutVideo.YogaVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_YOGA.string,
		ExerciseType.WorkoutVideo.ZumbaVideo to ExerciseTypeData.SubCategory.WORKOUT_VIDEO_ZUMBA.string,

		ExerciseType.YardWork.Default to ExerciseTypeData.Category.YARD_WORK.string,
		ExerciseType.YardWork.Gardening to ExerciseTypeData.SubCategory.YARD_WORK_GARDENING.string,
		ExerciseType.YardWork.SnowShoveling to ExerciseTypeData.SubCategory.YARD_WORK_SNOW_SHOVELING.string,

		ExerciseType.Yoga to ExerciseTypeData.Category.YOGA.string,
	)
}

/**
 * Built from the BiMap rather than listed separately, so the database-type direction always agrees
 * with the string table.
 */
private val exerciseTypeDataToExerciseType: Map<ExerciseTypeData, ExerciseType> by lazy {
	// Each string id is turned into the database's own type object, which then becomes the key.
	// associate keeps the last pair when two ids resolve to equal keys.
	exerciseTypeToString.entries.associate { (exerciseType, id) ->

		ExerciseTypeDatabase.getExerciseTypeFromString(id) to (exerciseType)
	}
}

/**
 * Reverse lookup through the BiMap. An id with no row in the table yields null rather than a
 * default type.
 */
fun String.toExerciseType(): ExerciseType? = exerciseTypeToString.getKeyOrNull(this)

/**
 * Gives null for any database type whose string id has no row in the table. The callers below
 * treat that null as a reason to skip.
 */
private fun ExerciseTypeData.toExerciseType(): ExerciseType? = exerciseTypeDataToExerciseType[this]

/**
 * Matches infos to the task by type only, and the infos' start dates are ignored, so a walk logged
 * on any day joins a walking task. Returns null when the task's type is unmapped or no info shares
 * its type.
 */
fun exerciseDayTask(
	task: DoScheduledWorkoutTask,
	infos: List<ExerciseInfo>,
): ExerciseDayTask? {
	val type = task.scheduledWorkout.exerciseType.toExerciseType() ?: return null

	// An info whose own type is unmapped resolves to null, which can never equal the non-null
	// type, so it is filtered out here.
	return infos
		.filter { it.exerciseType.toExerciseType() == type }
		.nonEmptyOrNull()
		?.let { exerciseDayTask(task, it) }
}

/**
 * Takes a NonEmptyList, so the recording list it builds always holds at least one record.
 */
private fun exerciseDayTask(
	task: DoScheduledWorkoutTask,
	infos: NonEmptyList<ExerciseInfo>,
): ExerciseDayTask? {
	// Resolves the type again from the task. The tables never change once built, so this gives the
	// same type as in the public overload.
	val type = task.scheduledWorkout.exerciseType.toExerciseType() ?: return null

	// Every record is built with the task's date as its reference day, not the day of the info's
	// own start time.
	return ExerciseDayTask(
		date = task.date,
		config = ExerciseDayTask.Config(
			type = type
		),
		recording = infos.map { it.toRecord(task.date) },
	)
}

/**
 * This is the batch form. Output order follows the first occurrence of each type and date pair
 * among the tasks, and tasks without records are left out. Example: tasks (walking, Mon),
 * (walking, Mon), (running, Tue) with infos only for walking on Monday give one result, the first
 * Monday walking task.
 */
fun exerciseDayTasks(
	tasks: List<DoScheduledWorkoutTask>,
	infos: List<ExerciseInfo>,
): List<ExerciseDayTask> = buildList {
	// Keys pair the raw database type with the start day taken from epoch millis. A lookup only
	// hits when task.date is that same LocalDate, so an info that starts on a different day stays
	// unused. Unlike the single-task form, no ExerciseType mapping is applied before matching.
	val grouped = infos.groupBy { it.exerciseType to LocalDates.fromEpochMillis(it.startTime) }
	// Only one task per exercise type and date is kept

	tasks
		.distinctBy { it.scheduledWorkout.exerciseType to it.date }
		.forEach { task ->
			val records = grouped[task.scheduledWorkout.exerciseType to task.date]

			// return@forEach ends only this iteration. A task with no records for its type and
			// date, or with an unmapped type, is skipped and the loop moves on to the next task.
			val exerciseDay = records
				?.nonEmptyOrNull()
				?.let { exerciseDayTask(task, it) }
				?: return@forEach

			// Only tasks that produced a non-null ExerciseDayTask reach this point, so the result
			// never holds nulls.
			add(exerciseDay)
		}
}

/**
 * Goes through the string id: the table turns the ExerciseType into its id, and the database then
 * parses that id back into its type object.
 */
fun ExerciseType.toExerciseTypeData(): ExerciseTypeData =
	ExerciseTypeDatabase.getExerciseTypeFromString(exerciseTypeToString.getValue(this))

/**
 * Only the start time, duration, distance and calories come from the info. Intensity and recording
 * source are always the fixed values below.
 */
private fun ExerciseInfo.toRecord(
	forDate: LocalDate,
): ExerciseDayTask.Record =
	ExerciseDayTask.Record(
		id = ExerciseRecordId(key),
		time = ZonedDateTimes.fromEpochMillis(startTime).toLocalDateTime().toRecordingTime(forDate),
		duration = timeSpentExercising.toDuration(DurationUnit.MILLISECONDS),
		distance = Measurement(distance, Length.Meters),
		energySpent = Measurement(calories, Energy.KiloCalories),
		intensity = ExerciseIntensity.Medium,
		source = RecordingSource.Manual,
	)

/**
 * Gives the id stored for this type in the shared table. That is the same id string that
 * String.toExerciseType reads back, so the two round-trip for every type in the table.
 */
fun ExerciseType.toStringId(): String = exerciseTypeToString.getValue(this)
