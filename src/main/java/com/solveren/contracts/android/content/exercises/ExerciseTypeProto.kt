/*
 * Defines a protobuf message that declares no fields, together with its nested enum of exercise
 * types, for use with the pbandk runtime. Decoding goes through the companion's decodeWith,
 * merging through plus, and both hand off to the library's generic implementations. Every decoded
 * tag is kept in unknownFields, so that map is the message's only state. The nested Value enum
 * maps numeric wire codes 0 to 102 to singleton constants, and fromValue wraps any other code in
 * UNRECOGNIZED.
 */
package com.solveren.contracts.android.content.exercises

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The message declares no fields of its own, so unknownFields is the only thing the data-class
 * equals, hashCode and copy look at. Two instances built with empty maps are equal to each other
 * and to defaultInstance. Anything read off the wire shows up only as entries in that map, keyed
 * by tag number.
 */
@Export
data class ExerciseTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and narrows the return type to ExerciseTypeProto; other is
     * nullable, as the Message interface allows.
     */
    override operator fun plus(other: Message?): ExerciseTypeProto = protoMergeImpl(other)

    /**
     * Computed from the inherited implementation on first access, then cached for the life of the
     * instance. This works because the only property is a val fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Acts as the Message.Companion that pbandk uses to decode and describe this type, so callers
     * reach decoding through ExerciseTypeProto rather than an instance.
     */
    companion object : Message.Companion<ExerciseTypeProto> {
        /**
         * Built on first use and then shared. It equals ExerciseTypeProto(), the instance with an
         * empty unknownFields map.
         */
        val defaultInstance: ExerciseTypeProto by lazy { ExerciseTypeProto() }

        /**
         * Delegates to decodeWithImpl with the decoder it is given and returns the resulting
         * ExerciseTypeProto.
         */
        override fun decodeWith(u: MessageDecoder): ExerciseTypeProto = decodeWithImpl(u)

        /**
         * The fields list is empty to match the class, which declares no fields. fullName is the
         * fully qualified protobuf name for this message and is independent of the Kotlin package.
         */
        override val descriptor: MessageDescriptor<ExerciseTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.exercises.ExerciseTypeProto",
                messageClass = ExerciseTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    /**
     * Each known enum case is a singleton object carrying its wire number and name. name is null
     * only when a subclass does not pass one, and in this file that is only UNRECOGNIZED.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality depends only on the numeric value, not on identity or name. For example, two
         * separate UNRECOGNIZED(200) instances compare equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        /**
         * Hashes only value, which keeps hashCode consistent with equals so that Value works as a
         * map key or set element.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, EXERCISE_TYPE_GOLF prints
         * ExerciseTypeProto.Value.EXERCISE_TYPE_GOLF(value=24), and UNRECOGNIZED(200) prints
         * ExerciseTypeProto.Value.UNRECOGNIZED(value=200) because its name is null.
         */
        override fun toString(): String = "ExerciseTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Provides the lookups that pbandk's Message.Enum.Companion contract requires, used to
         * turn wire numbers or names back into Value instances.
         */
        companion object : Message.Enum.Companion<Value> {
            /**
             * Holds the 103 named constants in ascending value order from 0 to 102, and leaves out
             * UNRECOGNIZED. The list is built on first access by values, fromValue or fromName. A
             * new constant must be added both as an object and to this list; otherwise fromValue
             * returns UNRECOGNIZED for its number and fromName throws for its name.
             */
            val values: List<Value> by lazy { listOf(
                UNKNOWN,
                EXERCISE_TYPE_AB_WHEEL,
                EXERCISE_TYPE_AEROBICS,
                EXERCISE_TYPE_BADMINTON,
                EXERCISE_TYPE_BASEBALL,
                EXERCISE_TYPE_BASKETBALL,
                EXERCISE_TYPE_BENCH_PRESS,
                EXERCISE_TYPE_BIKING,
                EXERCISE_TYPE_BIKING_STATIONARY,
                EXERCISE_TYPE_BOXING,
                EXERCISE_TYPE_CALISTHENICS,
                EXERCISE_TYPE_CAR_WASHING,
                EXERCISE_TYPE_CIRCUIT_TRAINING,
                EXERCISE_TYPE_COMMUTING,
                EXERCISE_TYPE_COOKING,
                EXERCISE_TYPE_CUSTOM,
                EXERCISE_TYPE_DANCING,
                EXERCISE_TYPE_DEADLIFTS,
                EXERCISE_TYPE_DIPS,
                EXERCISE_TYPE_DOG_WALKING,
                EXERCISE_TYPE_DRIVING,
                EXERCISE_TYPE_DUMBBELL_WORKOUT,
                EXERCISE_TYPE_ELLIPTICAL,
                EXERCISE_TYPE_GARDENING,
                EXERCISE_TYPE_GOLF,
                EXERCISE_TYPE_GROCERY_SHOPPING,
                EXERCISE_TYPE_HIKING,
                EXERCISE_TYPE_HOCKEY,
                EXERCISE_TYPE_HORSEBACK_RIDING,
                EXERCISE_TYPE_HOUSE_CLEANING,
                EXERCISE_TYPE_HULA_HOOP,
                EXERCISE_TYPE_INSANITY,
                EXERCISE_TYPE_INTERVAL_RUNNING,
                EXERCISE_TYPE_JUMPROPE,
                EXERCISE_TYPE_KAYAKING,
                EXERCISE_TYPE_KETTLEBELL_TRAINING,
                EXERCISE_TYPE_LAWN_MOWING,
                EXERCISE_TYPE_LEAF_RAKING,
                EXERCISE_TYPE_LEG_EXERCISE,
                EXERCISE_TYPE_MARTIAL_ARTS,
                EXERCISE_TYPE_MOUNTAIN_BIKING,
                EXERCISE_TYPE_NORDIC_WALKING,
                EXERCISE_TYPE_OVERHEAD_PRESS,
                EXERCISE_TYPE_P90X,
                EXERCISE_TYPE_PADDLEBOARDING,
                EXERCISE_TYPE_PICKLEBALL,
                EXERCISE_TYPE_PILATES,
                EXERCISE_TYPE_PING_PONG,
                EXERCISE_TYPE_PLANKS,
                EXERCISE_TYPE_PLAYING_WITH_KIDS,
                EXERCISE_TYPE_PULL_UPS,
                EXERCISE_TYPE_PUSH_UPS,
                EXERCISE_TYPE_RACQUETBALL,
                EXERCISE_TYPE_ROCK_CLIMBING,
                EXERCISE_TYPE_ROLLERBLADING,
                EXERCISE_TYPE_ROLLERBLADING_INDOOR,
                EXERCISE_TYPE_ROWING,
                EXERCISE_TYPE_ROWING_MACHINE,
                EXERCISE_TYPE_RUNNING,
                EXERCISE_TYPE_RUNNING_SAND,
                EXERCISE_TYPE_RUNNING_TREADMILL,
                EXERCISE_TYPE_SCUBA_DIVING,
                EXERCISE_TYPE_SIT_UPS,
                EXERCISE_TYPE_SKATING,
                EXERCISE_TYPE_SKATING_INDOOR,
                EXERCISE_TYPE_SKIING,
                EXERCISE_TYPE_SKIING_CROSS_COUNTRY,
                EXERCISE_TYPE_SNOW_SHOVELING,
                EXERCISE_TYPE_SNOWBOARDING,
                EXERCISE_TYPE_SNOWSHOEING,
                EXERCISE_TYPE_SOCCER,
                EXERCISE_TYPE_SPINNING,
                EXERCISE_TYPE_SQUASH,
                EXERCISE_TYPE_SQUATS,
                EXERCISE_TYPE_STAIRS,
                EXERCISE_TYPE_STAND_UP_PADDLEBOARDING,
                EXERCISE_TYPE_STEP_MACHINE,
                EXERCISE_TYPE_SWIMMING,
                EXERCISE_TYPE_SWIMMING_INDOOR,
                EXERCISE_TYPE_TEAM_SPORTS,
                EXERCISE_TYPE_TEAM_SPORTS_INDOOR,
                EXERCISE_TYPE_TENNIS,
                EXERCISE_TYPE_VOLLEYBALL,
                EXERCISE_TYPE_WALKING,
                EXERCISE_TYPE_WALKING_MEETING,
                EXERCISE_TYPE_WALKING_TREADMILL,
                EXERCISE_TYPE_WEIGHT_LIFTING,
                EXERCISE_TYPE_WORKOUT_VIDEO,
                EXERCISE_TYPE_WORKOUT_VIDEO_BARRE,
                EXERCISE_TYPE_WORKOUT_VIDEO_BOXING,
                EXERCISE_TYPE_WORKOUT_VIDEO_CARDIO,
                EXERCISE_TYPE_WORKOUT_VIDEO_CIRCUITS,
                EXERCISE_TYPE_WORKOUT_VIDEO_HIIT,
                EXERCISE_TYPE_WORKOUT_VIDEO_MOBILITY,
                EXERCISE_TYPE_WORKOUT_VIDEO_MUSCLE_DEFENSE,
                EXERCISE_TYPE_WORKOUT_VIDEO_PILATES,
                EXERCISE_TYPE_WORKOUT_VIDEO_STRENGTH,
                EXERCISE_TYPE_WORKOUT_VIDEO_STRETCHING,
                EXERCISE_TYPE_WORKOUT_VIDEO_YOGA,
                EXERCISE_TYPE_WORKOUT_VIDEO_ZUMBA,
                EXERCISE_TYPE_YARD_WORK,
                EXERCISE_TYPE_YOGA,
                EXERCISE_TYPE_ZUMBA
            ) }
            /**
             * Does a linear scan of values and returns the first case whose number matches. For
             * example, 24 gives EXERCISE_TYPE_GOLF, while 103 or -1 gives a new UNRECOGNIZED
             * instance holding that number. It never throws, so decoding does not fail on a number
             * that has no constant here.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the exact, case-sensitive constant name. "EXERCISE_TYPE_GOLF" succeeds, but
             * "golf" or "UNRECOGNIZED" throws IllegalArgumentException, because UNRECOGNIZED is
             * not in values and its name is null.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * The zero entry. Proto3 takes the enum value 0 as the default for an unset enum field, so
         * an absent value reads back as UNKNOWN.
         */
        object UNKNOWN : Value(0, "UNKNOWN")
        /**
         * From here through EXERCISE_TYPE_ZUMBA the codes run 1 to 102 without gaps, in the same
         * alphabetical order as the values list. These numbers are what is written on the wire, so
         * renumbering an existing constant would change how stored or transmitted data is read.
         */
        object EXERCISE_TYPE_AB_WHEEL : Value(1, "EXERCISE_TYPE_AB_WHEEL")
        object EXERCISE_TYPE_AEROBICS : Value(2, "EXERCISE_TYPE_AEROBICS")
        object EXERCISE_TYPE_BADMINTON : Value(3, "EXERCISE_TYPE_BADMINTON")
        object EXERCISE_TYPE_BASEBALL : Value(4, "EXERCISE_TYPE_BASEBALL")
        object EXERCISE_TYPE_BASKETBALL : Value(5, "EXERCISE_TYPE_BASKETBALL")
        object EXERCISE_TYPE_BENCH_PRESS : Value(6, "EXERCISE_TYPE_BENCH_PRESS")
        object EXERCISE_TYPE_BIKING : Value(7, "EXERCISE_TYPE_BIKING")
        object EXERCISE_TYPE_BIKING_STATIONARY : Value(8, "EXERCISE_TYPE_BIKING_STATIONARY")
        object EXERCISE_TYPE_BOXING : Value(9, "EXERCISE_TYPE_BOXING")
        object EXERCISE_TYPE_CALISTHENICS : Value(10, "EXERCISE_TYPE_CALISTHENICS")
        object EXERCISE_TYPE_CAR_WASHING : Value(11, "EXERCISE_TYPE_CAR_WASHING")
        object EXERCISE_TYPE_CIRCUIT_TRAINING : Value(12, "EXERCISE_TYPE_CIRCUIT_TRAINING")
        object EXERCISE_TYPE_COMMUTING : Value(13, "EXERCISE_TYPE_COMMUTING")
        object EXERCISE_TYPE_COOKING : Value(14, "EXERCISE_TYPE_COOKING")
        object EXERCISE_TYPE_CUSTOM : Value(15, "EXERCISE_TYPE_CUSTOM")
        object EXERCISE_TYPE_DANCING : Value(16, "EXERCISE_TYPE_DANCING")
        object EXERCISE_TYPE_DEADLIFTS : Value(17, "EXERCISE_TYPE_DEADLIFTS")
        object EXERCISE_TYPE_DIPS : Value(18, "EXERCISE_TYPE_DIPS")
        object EXERCISE_TYPE_DOG_WALKING : Value(19, "EXERCISE_TYPE_DOG_WALKING")
        object EXERCISE_TYPE_DRIVING : Value(20, "EXERCISE_TYPE_DRIVING")
        object EXERCISE_TYPE_DUMBBELL_WORKOUT : Value(21, "EXERCISE_TYPE_DUMBBELL_WORKOUT")
        object EXERCISE_TYPE_ELLIPTICAL : Value(22, "EXERCISE_TYPE_ELLIPTICAL")
        object EXERCISE_TYPE_GARDENING : Value(23, "EXERCISE_TYPE_GARDENING")
        object EXERCISE_TYPE_GOLF : Value(24, "EXERCISE_TYPE_GOLF")
        object EXERCISE_TYPE_GROCERY_SHOPPING : Value(25, "EXERCISE_TYPE_GROCERY_SHOPPING")
        object EXERCISE_TYPE_HIKING : Value(26, "EXERCISE_TYPE_HIKING")
        object EXERCISE_TYPE_HOCKEY : Value(27, "EXERCISE_TYPE_HOCKEY")
        object EXERCISE_TYPE_HORSEBACK_RIDING : Value(28, "EXERCISE_TYPE_HORSEBACK_RIDING")
        object EXERCISE_TYPE_HOUSE_CLEANING : Value(29, "EXERCISE_TYPE_HOUSE_CLEANING")
        object EXERCISE_TYPE_HULA_HOOP : Value(30, "EXERCISE_TYPE_HULA_HOOP")
        object EXERCISE_TYPE_INSANITY : Value(31, "EXERCISE_TYPE_INSANITY")
        object EXERCISE_TYPE_INTERVAL_RUNNING : Value(32, "EXERCISE_TYPE_INTERVAL_RUNNING")
        object EXERCISE_TYPE_JUMPROPE : Value(33, "EXERCISE_TYPE_JUMPROPE")
        object EXERCISE_TYPE_KAYAKING : Value(34, "EXERCISE_TYPE_KAYAKING")
        object EXERCISE_TYPE_KETTLEBELL_TRAINING : Value(35, "EXERCISE_TYPE_KETTLEBELL_TRAINING")
        object EXERCISE_TYPE_LAWN_MOWING : Value(36, "EXERCISE_TYPE_LAWN_MOWING")
        object EXERCISE_TYPE_LEAF_RAKING : Value(37, "EXERCISE_TYPE_LEAF_RAKING")
        object EXERCISE_TYPE_LEG_EXERCISE : Value(38, "EXERCISE_TYPE_LEG_EXERCISE")
        object EXERCISE_TYPE_MARTIAL_ARTS : Value(39, "EXERCISE_TYPE_MARTIAL_ARTS")
        object EXERCISE_TYPE_MOUNTAIN_BIKING : Value(40, "EXERCISE_TYPE_MOUNTAIN_BIKING")
        object EXERCISE_TYPE_NORDIC_WALKING : Value(41, "EXERCISE_TYPE_NORDIC_WALKING")
        object EXERCISE_TYPE_OVERHEAD_PRESS : Value(42, "EXERCISE_TYPE_OVERHEAD_PRESS")
        object EXERCISE_TYPE_P90X : Value(43, "EXERCISE_TYPE_P90X")
        object EXERCISE_TYPE_PADDLEBOARDING : Value(44, "EXERCISE_TYPE_PADDLEBOARDING")
        object EXERCISE_TYPE_PICKLEBALL : Value(45, "EXERCISE_TYPE_PICKLEBALL")
        object EXERCISE_TYPE_PILATES : Value(46, "EXERCISE_TYPE_PILATES")
        object EXERCISE_TYPE_PING_PONG : Value(47, "EXERCISE_TYPE_PING_PONG")
        object EXERCISE_TYPE_PLANKS : Value(48, "EXERCISE_TYPE_PLANKS")
        object EXERCISE_TYPE_PLAYING_WITH_KIDS : Value(49, "EXERCISE_TYPE_PLAYING_WITH_KIDS")
        object EXERCISE_TYPE_PULL_UPS : Value(50, "EXERCISE_TYPE_PULL_UPS")
        object EXERCISE_TYPE_PUSH_UPS : Value(51, "EXERCISE_TYPE_PUSH_UPS")
        object EXERCISE_TYPE_RACQUETBALL : Value(52, "EXERCISE_TYPE_RACQUETBALL")
        object EXERCISE_TYPE_ROCK_CLIMBING : Value(53, "EXERCISE_TYPE_ROCK_CLIMBING")
        object EXERCISE_TYPE_ROLLERBLADING : Value(54, "EXERCISE_TYPE_ROLLERBLADING")
        object EXERCISE_TYPE_ROLLERBLADING_INDOOR : Value(55, "EXERCISE_TYPE_ROLLERBLADING_INDOOR")
        object EXERCISE_TYPE_ROWING : Value(56, "EXERCISE_TYPE_ROWING")
        object EXERCISE_TYPE_ROWING_MACHINE : Value(57, "EXERCISE_TYPE_ROWING_MACHINE")
        object EXERCISE_TYPE_RUNNING : Value(58, "EXERCISE_TYPE_RUNNING")
        object EXERCISE_TYPE_RUNNING_SAND : Value(59, "EXERCISE_TYPE_RUNNING_SAND")
        object EXERCISE_TYPE_RUNNING_TREADMILL : Value(60, "EXERCISE_TYPE_RUNNING_TREADMILL")
        object EXERCISE_TYPE_SCUBA_DIVING : Value(61, "EXERCISE_TYPE_SCUBA_DIVING")
        object EXERCISE_TYPE_SIT_UPS : Value(62, "EXERCISE_TYPE_SIT_UPS")
        object EXERCISE_TYPE_SKATING : Value(63, "EXERCISE_TYPE_SKATING")
        object EXERCISE_TYPE_SKATING_INDOOR : Value(64, "EXERCISE_TYPE_SKATING_INDOOR")
        object EXERCISE_TYPE_SKIING : Value(65, "EXERCISE_TYPE_SKIING")
        object EXERCISE_TYPE_SKIING_CROSS_COUNTRY : Value(66, "EXERCISE_TYPE_SKIING_CROSS_COUNTRY")
        object EXERCISE_TYPE_SNOW_SHOVELING : Value(67, "EXERCISE_TYPE_SNOW_SHOVELING")
        object EXERCISE_TYPE_SNOWBOARDING : Value(68, "EXERCISE_TYPE_SNOWBOARDING")
        object EXERCISE_TYPE_SNOWSHOEING : Value(69, "EXERCISE_TYPE_SNOWSHOEING")
        object EXERCISE_TYPE_SOCCER : Value(70, "EXERCISE_TYPE_SOCCER")
        object EXERCISE_TYPE_SPINNING : Value(71, "EXERCISE_TYPE_SPINNING")
        object EXERCISE_TYPE_SQUASH : Value(72, "EXERCISE_TYPE_SQUASH")
        object EXERCISE_TYPE_SQUATS : Value(73, "EXERCISE_TYPE_SQUATS")
        object EXERCISE_TYPE_STAIRS : Value(74, "EXERCISE_TYPE_STAIRS")
        object EXERCISE_TYPE_STAND_UP_PADDLEBOARDING : Value(75, "EXERCISE_TYPE_STAND_UP_PADDLEBOARDING")
        object EXERCISE_TYPE_STEP_MACHINE : Value(76, "EXERCISE_TYPE_STEP_MACHINE")
        object EXERCISE_TYPE_SWIMMING : Value(77, "EXERCISE_TYPE_SWIMMING")
        object EXERCISE_TYPE_SWIMMING_INDOOR : Value(78, "EXERCISE_TYPE_SWIMMING_INDOOR")
        object EXERCISE_TYPE_TEAM_SPORTS : Value(79, "EXERCISE_TYPE_TEAM_SPORTS")
        object EXERCISE_TYPE_TEAM_SPORTS_INDOOR : Value(80, "EXERCISE_TYPE_TEAM_SPORTS_INDOOR")
        object EXERCISE_TYPE_TENNIS : Value(81, "EXERCISE_TYPE_TENNIS")
        object EXERCISE_TYPE_VOLLEYBALL : Value(82, "EXERCISE_TYPE_VOLLEYBALL")
        object EXERCISE_TYPE_WALKING : Value(83, "EXERCISE_TYPE_WALKING")
        object EXERCISE_TYPE_WALKING_MEETING : Value(84, "EXERCISE_TYPE_WALKING_MEETING")
        object EXERCISE_TYPE_WALKING_TREADMILL : Value(85, "EXERCISE_TYPE_WALKING_TREADMILL")
        object EXERCISE_TYPE_WEIGHT_LIFTING : Value(86, "EXERCISE_TYPE_WEIGHT_LIFTING")
        object EXERCISE_TYPE_WORKOUT_VIDEO : Value(87, "EXERCISE_TYPE_WORKOUT_VIDEO")
        object EXERCISE_TYPE_WORKOUT_VIDEO_BARRE : Value(88, "EXERCISE_TYPE_WORKOUT_VIDEO_BARRE")
        object EXERCISE_TYPE_WORKOUT_VIDEO_BOXING : Value(89, "EXERCISE_TYPE_WORKOUT_VIDEO_BOXING")
        object EXERCISE_TYPE_WORKOUT_VIDEO_CARDIO : Value(90, "EXERCISE_TYPE_WORKOUT_VIDEO_CARDIO")
        object EXERCISE_TYPE_WORKOUT_VIDEO_CIRCUITS : Value(91, "EXERCISE_TYPE_WORKOUT_VIDEO_CIRCUITS")
        object EXERCISE_TYPE_WORKOUT_VIDEO_HIIT : Value(92, "EXERCISE_TYPE_WORKOUT_VIDEO_HIIT")
        object EXERCISE_TYPE_WORKOUT_VIDEO_MOBILITY : Value(93, "EXERCISE_TYPE_WORKOUT_VIDEO_MOBILITY")
        object EXERCISE_TYPE_WORKOUT_VIDEO_MUSCLE_DEFENSE : Value(94, "EXERCISE_TYPE_WORKOUT_VIDEO_MUSCLE_DEFENSE")
        object EXERCISE_TYPE_WORKOUT_VIDEO_PILATES : Value(95, "EXERCISE_TYPE_WORKOUT_VIDEO_PILATES")
        object EXERCISE_TYPE_WORKOUT_VIDEO_STRENGTH : Value(96, "EXERCISE_TYPE_WORKOUT_VIDEO_STRENGTH")
        object EXERCISE_TYPE_WORKOUT_VIDEO_STRETCHING : Value(97, "EXERCISE_TYPE_WORKOUT_VIDEO_STRETCHING")
        object EXERCISE_TYPE_WORKOUT_VIDEO_YOGA : Value(98, "EXERCISE_TYPE_WORKOUT_VIDEO_YOGA")
        object EXERCISE_TYPE_WORKOUT_VIDEO_ZUMBA : Value(99, "EXERCISE_TYPE_WORKOUT_VIDEO_ZUMBA")
        object EXERCISE_TYPE_YARD_WORK : Value(100, "EXERCISE_TYPE_YARD_WORK")
        object EXERCISE_TYPE_YOGA : Value(101, "EXERCISE_TYPE_YOGA")
        /**
         * Value 102 is the highest code with a named constant. fromValue maps any larger number to
         * UNRECOGNIZED.
         */
        object EXERCISE_TYPE_ZUMBA : Value(102, "EXERCISE_TYPE_ZUMBA")
        /**
         * Created fresh by fromValue for each number that has no named constant, and it keeps that
         * number in value. It passes no name, so name stays null and toString shows UNRECOGNIZED.
         * It is a class rather than an object because each instance carries its own number.
         */
        class UNRECOGNIZED(value: Int) : Value(value)
    }
}
