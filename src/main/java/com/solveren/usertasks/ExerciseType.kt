/*
 * Lists exercise types as a closed hierarchy. An activity with one form is an object. An activity
 * with several forms is an enum class whose constants are the actual values, such as
 * Running.Treadmill. Because the interface is sealed, a when over an ExerciseType can be
 * exhaustive. ExerciseDayTask builds its Id from this value together with the date.
 */
package com.solveren.usertasks

sealed interface ExerciseType {
    object Aerobics : ExerciseType
    /**
     * Each enum constant is itself an ExerciseType, so Biking.Stationary and Biking.Default are
     * distinct values and give distinct day-task Ids.
     */
    enum class Biking : ExerciseType { Default, Stationary, Spinning, MountainBike }
    object Boxing : ExerciseType
    enum class Calisthenics : ExerciseType { Default, Planks, PushUps }
    object Custom : ExerciseType
    enum class Dancing : ExerciseType { Default, Zumba }
    object Driving : ExerciseType
    object Elliptical : ExerciseType
    object Golf : ExerciseType
    object Hiking : ExerciseType
    object HorsebackRiding : ExerciseType
    object HouseCleaning : ExerciseType
    /**
     * Household and RacquetSports have no Default constant, so a value must always name one of
     * their specific constants.
     */
    enum class Household : ExerciseType { Cooking, GroceryShopping, PlayingWithKids }
    object HulaHoop : ExerciseType
    object Insanity : ExerciseType
    object JumpRope : ExerciseType
    object Kayaking : ExerciseType
    object LegExercise : ExerciseType
    object MartialArts : ExerciseType
    object NordicWalking : ExerciseType
    object Pilates : ExerciseType
    object PingPong : ExerciseType
    enum class RacquetSports : ExerciseType { Badminton, Ball, Pickleball, Squash, Tennis }
    object RockClimbing : ExerciseType
    enum class Rollerblading : ExerciseType { Default, Indoor }
    enum class Rowing : ExerciseType { Default, Machine }
    enum class Running : ExerciseType { Default, Treadmill, Sand }
    object ScubaDiving : ExerciseType
    object SitUps : ExerciseType
    enum class Skating : ExerciseType { Default, Indoor }
    enum class Skiing : ExerciseType { Default, CrossCountry }
    object Snowboarding : ExerciseType
    object Soccer : ExerciseType
    enum class Stairs : ExerciseType { Default, Stepper }
    enum class Swimming : ExerciseType { Default, Indoor }
    enum class TeamSports : ExerciseType {
        Default, Indoor, Baseball, Basketball, Hockey, Volleyball
    }

    enum class Walking : ExerciseType {
        Default, Treadmill, Snowshoeing, DogWalking, WalkingMeeting
    }

    enum class WeighLifting : ExerciseType {
        Default, CircuitTraining, DumbbellWorkout, Kettlebell, P90x, Squats
    }

    /**
     * Adding a constant here breaks any exhaustive when that lists this enum's constants without
     * an else branch.
     */
    enum class WorkoutVideo : ExerciseType {
        Default,
        BarreVideo,
        BoxingVideo,
        CardioVideo,
        CircuitsVideo,
        HiitVideo,
        MobilityVideo,
        MuscleDefenseVideo,
        PilatesVideo,
        StrengthVideo,
        StretchingVideo,
        WalkingVideo,
        YogaVideo,
        ZumbaVideo,
    }

    enum class YardWork : ExerciseType {
        Default, Gardening, SnowShoveling
    }

    /**
     * Each object is a single instance, so Yoga is equal only to itself.
     */
    object Yoga : ExerciseType
}
