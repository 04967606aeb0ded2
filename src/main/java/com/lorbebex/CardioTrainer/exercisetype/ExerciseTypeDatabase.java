/*
 * Holds a fixed catalog of exercise types in one static list, built when the class loads, and
 * answers lookups against it. Each entry is built from a category, a subcategory and four boolean
 * flags, and most entries then get one chained setter call. Every lookup scans the list from the
 * front, so list order decides which entry wins when more than one could match. Lookups by string,
 * by category default, by query and by main type plus environment differ in what they return on no
 * match: some return null, others fall back to DEFAULT_EXERCISE_TYPE. The list object itself is
 * shared with callers through exerciseTypes.
 */
package com.lorbebex.CardioTrainer.exercisetype;

import java.util.ArrayList;
import java.util.List;

public class ExerciseTypeDatabase {

    // these constants are handy when creating new exercise types
    private static final boolean NO_PEDO_STEPS = false;
    /**
     * Each pair names the true and false value of one positional boolean argument, so the rows
     * below read as flags rather than bare literals; the rows always pass them in the order pedo
     * steps, pedo distance, GPS, distance.
     */
    private static final boolean PEDO_STEPS = true;
    private static final boolean NO_PEDO_DISTANCE = false;
    private static final boolean PEDO_DISTANCE = true;
    private static final boolean NO_GPS = false;
    private static final boolean GPS = true;
    private static final boolean NO_DISTANCE = false;
    private static final boolean DISTANCE = true;
    @Deprecated public static final String EXERCISE_TYPE_UNSPECIFIED_STRING = "exercise_type_unspecified";

    /**
     * This same instance is also the first list entry and the fallback result of two lookups, so
     * an exact string match on it and a failed lookup return the identical object; what is stored
     * is whatever the chained setter returns.
     */
    public static final ExerciseType DEFAULT_EXERCISE_TYPE =
            new ExerciseType(ExerciseType.Category.WALKING, ExerciseType.SubCategory.DEFAULT, PEDO_STEPS, PEDO_DISTANCE, GPS, DISTANCE).setDistanceAndInclineCoefficients(0.53, 0.095, 0.0095);

    /**
     * Double-brace initialization: an anonymous ArrayList subclass whose instance initializer
     * fills the list once, during static initialization; because every lookup returns the first
     * entry that fits, reordering rows can change lookup results.
     */
    private static final ArrayList<ExerciseType> allExerciseTypes = new ArrayList<ExerciseType>() {{

        // Static fields are initialized in textual order, and DEFAULT_EXERCISE_TYPE is not a
        // compile-time constant, so it must stay declared above this list or it would still be
        // null when added here.
        add(DEFAULT_EXERCISE_TYPE);
        add(new ExerciseType(ExerciseType.Category.WALKING, ExerciseType.SubCategory.WALKING_TREADMILL, NO_PEDO_STEPS, PEDO_DISTANCE, GPS, DISTANCE).setDistanceAndInclineCoefficients(0.53, 0.095, 0.0095));
        add(new ExerciseType(ExerciseType.Category.RUNNING, ExerciseType.SubCategory.DEFAULT, PEDO_STEPS, PEDO_DISTANCE, GPS, DISTANCE).setDistanceAndInclineCoefficients(0.75, 0.008400000000000001, 0.0114));
        add(new ExerciseType(ExerciseType.Category.RUNNING, ExerciseType.SubCategory.RUNNING_TREADMILL, NO_PEDO_STEPS, PEDO_DISTANCE, GPS, DISTANCE).setDistanceAndInclineCoefficients(0.75, 0.008400000000000001, 0.0114));
        // Across these rows, every row with DISTANCE calls a distance setter, either the one
        // taking three values or the one taking one, and every row that calls setMets passes
        // NO_DISTANCE.
        add(new ExerciseType(ExerciseType.Category.RUNNING, ExerciseType.SubCategory.RUNNING_SAND, PEDO_STEPS, PEDO_DISTANCE, GPS, DISTANCE).setDistanceCoefficient(0.86));
        add(new ExerciseType(ExerciseType.Category.BIKING, ExerciseType.SubCategory.DEFAULT            , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, DISTANCE).setDistanceCoefficient(0.28));
        // A subcategory of a distance category can flip the flags: this row turns off all four
        // flags and switches from a distance coefficient to setMets, unlike the other BIKING rows.
        add(new ExerciseType(ExerciseType.Category.BIKING, ExerciseType.SubCategory.BIKING_STATIONARY , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3, 5, 7.5));
        add(new ExerciseType(ExerciseType.Category.AEROBICS, ExerciseType.SubCategory.DEFAULT             , NO_PEDO_STEPS, NO_PEDO_DISTANCE, GPS, NO_DISTANCE).setMets(6, 8, 10));
        add(new ExerciseType(ExerciseType.Category.RACQUET_SPORTS, ExerciseType.SubCategory.RACQUET_BADMINTON       , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(4.5, 5.5, 6.5));
        add(new ExerciseType(ExerciseType.Category.TEAM_SPORTS, ExerciseType.SubCategory.TEAM_SPORTS_BASEBALL          , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3, 5, 7));
        add(new ExerciseType(ExerciseType.Category.TEAM_SPORTS, ExerciseType.SubCategory.TEAM_SPORTS_BASKETBALL          , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 8, 10));
        add(new ExerciseType(ExerciseType.Category.BOXING, ExerciseType.SubCategory.DEFAULT              , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 9, 12));
        add(new ExerciseType(ExerciseType.Category.CALISTHENICS, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(2.8, 3.8, 8));
        add(new ExerciseType(ExerciseType.Category.WEIGHT_LIFTING, ExerciseType.SubCategory.WEIGHT_LIFTING_CIRCUIT_TRAINING                 , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(7.0, 8.0, 9.0));
        add(new ExerciseType(ExerciseType.Category.STAIRS, ExerciseType.SubCategory.DEFAULT               , NO_PEDO_STEPS, NO_PEDO_DISTANCE, GPS, NO_DISTANCE).setMets(6, 8, 10));
        add(new ExerciseType(ExerciseType.Category.SKIING, ExerciseType.SubCategory.SKIING_CROSS_COUNTRY                , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(7, 8, 9));
        add(new ExerciseType(ExerciseType.Category.DANCING, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, GPS, NO_DISTANCE).setMets(3, 4.5, 5.5));
        add(new ExerciseType(ExerciseType.Category.DRIVING, ExerciseType.SubCategory.DEFAULT               , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(2, 2.5, 3));
        add(new ExerciseType(ExerciseType.Category.ELLIPTICAL, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 8, 10));
        add(new ExerciseType(ExerciseType.Category.GOLF, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(4.3, 4.8, 5.3));
        // GPS and pedometer distance can be on while the last flag is NO_DISTANCE; such rows still
        // use setMets, as with HIKING here and NORDIC_WALKING below.
        add(new ExerciseType(ExerciseType.Category.HIKING, ExerciseType.SubCategory.DEFAULT               , PEDO_STEPS, PEDO_DISTANCE, GPS, NO_DISTANCE).setMets(5, 6, 7));
        add(new ExerciseType(ExerciseType.Category.TEAM_SPORTS, ExerciseType.SubCategory.TEAM_SPORTS_HOCKEY          , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 8, 10));
        add(new ExerciseType(ExerciseType.Category.HOUSE_CLEANING, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(2.3, 3.8, 6.5));
        add(new ExerciseType(ExerciseType.Category.HULA_HOOP, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3, 5, 7));
        add(new ExerciseType(ExerciseType.Category.HORSEBACK_RIDING, ExerciseType.SubCategory.DEFAULT          , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(4, 5, 6));
        add(new ExerciseType(ExerciseType.Category.ROLLERBLADING, ExerciseType.SubCategory.DEFAULT             , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.5, 4, 4.5));
        add(new ExerciseType(ExerciseType.Category.ROLLERBLADING, ExerciseType.SubCategory.ROLLERBLADING_INDOOR, NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.5, 4, 4.5));
        add(new ExerciseType(ExerciseType.Category.INSANITY, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(8.8, 10.6, 12));
        add(new ExerciseType(ExerciseType.Category.JUMP_ROPE, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(8, 10, 12));
        add(new ExerciseType(ExerciseType.Category.KAYAKING, ExerciseType.SubCategory.DEFAULT                , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(4, 5, 6));
        add(new ExerciseType(ExerciseType.Category.WEIGHT_LIFTING, ExerciseType.SubCategory.WEIGHT_LIFTING_KETTLEBELL, NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(7, 8, 9));
        add(new ExerciseType(ExerciseType.Category.LEG_EXERCISE, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(4.0, 6.0, 8.0));
        add(new ExerciseType(ExerciseType.Category.BIKING, ExerciseType.SubCategory.BIKING_MOUNTAIN_BIKE    , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, DISTANCE).setDistanceCoefficient(0.28));
        add(new ExerciseType(ExerciseType.Category.MARTIAL_ARTS, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(5.3, 7.3, 10.3));
        add(new ExerciseType(ExerciseType.Category.NORDIC_WALKING, ExerciseType.SubCategory.DEFAULT                , PEDO_STEPS, PEDO_DISTANCE, GPS, NO_DISTANCE).setMets(4.5, 5.5, 6.5));
        add(new ExerciseType(ExerciseType.Category.WEIGHT_LIFTING, ExerciseType.SubCategory.WEIGHT_LIFTING_P90X   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(7.2, 8.2, 9.2));
        add(new ExerciseType(ExerciseType.Category.PILATES, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.5, 4, 4.5));
        add(new ExerciseType(ExerciseType.Category.PING_PONG, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3, 5, 7));
        add(new ExerciseType(ExerciseType.Category.RACQUET_SPORTS, ExerciseType.SubCategory.RACQUET_BALL     , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(5, 7, 10));
        add(new ExerciseType(ExerciseType.Category.ROCK_CLIMBING, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(5.0, 6.5, 8.0));
        add(new ExerciseType(ExerciseType.Category.ROWING, ExerciseType.SubCategory.DEFAULT                , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3, 7, 12));
        add(new ExerciseType(ExerciseType.Category.ROWING, ExerciseType.SubCategory.ROWING_MACHINE   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.5, 7, 8.5));
        add(new ExerciseType(ExerciseType.Category.SCUBA_DIVING, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 7, 8));
        add(new ExerciseType(ExerciseType.Category.SIT_UPS, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(4.0, 6.0, 8.0));
        add(new ExerciseType(ExerciseType.Category.SKATING, ExerciseType.SubCategory.DEFAULT                , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(5.5, 7, 9));
        add(new ExerciseType(ExerciseType.Category.SKATING, ExerciseType.SubCategory.SKATING_INDOOR   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(5.5, 7, 9));
        // The DEFAULT entry of a category need not come first within it: SKIING_CROSS_COUNTRY is
        // listed earlier, which matters for the environment lookup, though the category-default
        // lookup finds this row by subcategory regardless.
        add(new ExerciseType(ExerciseType.Category.SKIING, ExerciseType.SubCategory.DEFAULT           , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(5, 7, 9));
        add(new ExerciseType(ExerciseType.Category.SNOWBOARDING, ExerciseType.SubCategory.DEFAULT                , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(5, 7, 9));
        add(new ExerciseType(ExerciseType.Category.WALKING, ExerciseType.SubCategory.WALKING_SNOWSHOEING   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(5.3, 7, 10));
        add(new ExerciseType(ExerciseType.Category.SOCCER, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 8, 10));
        add(new ExerciseType(ExerciseType.Category.BIKING, ExerciseType.SubCategory.BIKING_SPINNING     , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(7.5, 10.5, 12.5));
        add(new ExerciseType(ExerciseType.Category.RACQUET_SPORTS, ExerciseType.SubCategory.RACQUET_SQUASH   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(10, 12, 14));
        add(new ExerciseType(ExerciseType.Category.STAIRS, ExerciseType.SubCategory.STAIRS_STEPPER      , NO_PEDO_STEPS, NO_PEDO_DISTANCE, GPS, NO_DISTANCE).setMets(7, 9, 11));
        add(new ExerciseType(ExerciseType.Category.SWIMMING, ExerciseType.SubCategory.SWIMMING_INDOOR     , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(7, 8, 10));
        add(new ExerciseType(ExerciseType.Category.SWIMMING, ExerciseType.SubCategory.DEFAULT                , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(7, 8, 10));
        // TEAM_SPORTS rows are spread through the list, and this DEFAULT row comes after the
        // baseball, basketball and hockey rows, so order-sensitive lookups in this category meet
        // those first.
        add(new ExerciseType(ExerciseType.Category.TEAM_SPORTS, ExerciseType.SubCategory.DEFAULT                , PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 8, 10));
        add(new ExerciseType(ExerciseType.Category.TEAM_SPORTS, ExerciseType.SubCategory.TEAM_SPORTS_INDOOR    , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 8, 10));
        add(new ExerciseType(ExerciseType.Category.RACQUET_SPORTS, ExerciseType.SubCategory.RACQUET_TENNIS   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 7, 8));
        add(new ExerciseType(ExerciseType.Category.TEAM_SPORTS, ExerciseType.SubCategory.TEAM_SPORTS_VOLLEYBALL   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3, 5, 7));
        add(new ExerciseType(ExerciseType.Category.WEIGHT_LIFTING, ExerciseType.SubCategory.DEFAULT, NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3, 4.5, 6));
        add(new ExerciseType(ExerciseType.Category.YARD_WORK, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.0, 4.0, 5.0));
        add(new ExerciseType(ExerciseType.Category.YOGA, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(2.5, 4, 5.5));
        add(new ExerciseType(ExerciseType.Category.DANCING, ExerciseType.SubCategory.DANCING_ZUMBA        , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6.5, 7.3, 8.5));
        add(new ExerciseType(ExerciseType.Category.RACQUET_SPORTS, ExerciseType.SubCategory.RACQUET_PICKLEBALL , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6, 7, 8));
        add(new ExerciseType(ExerciseType.Category.YARD_WORK, ExerciseType.SubCategory.YARD_WORK_GARDENING    , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.0, 4.0, 5.0));
        add(new ExerciseType(ExerciseType.Category.WALKING, ExerciseType.SubCategory.WALKING_DOG_WALKING    , PEDO_STEPS, PEDO_DISTANCE, GPS, DISTANCE).setDistanceAndInclineCoefficients(0.53, 0.095, 0.0095));
        add(new ExerciseType(ExerciseType.Category.HOUSEHOLD, ExerciseType.SubCategory.HOUSEHOLD_PLAYING_WITH_KIDS    , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.0, 4.0, 5.0));
        add(new ExerciseType(ExerciseType.Category.HOUSEHOLD, ExerciseType.SubCategory.HOUSEHOLD_GROCERY_SHOPPING    , PEDO_STEPS, PEDO_DISTANCE, GPS, DISTANCE).setDistanceAndInclineCoefficients(0.53, 0.095, 0.0095));
        add(new ExerciseType(ExerciseType.Category.YARD_WORK, ExerciseType.SubCategory.YARD_WORK_SNOW_SHOVELING    , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.0, 4.0, 5.0));
        add(new ExerciseType(ExerciseType.Category.HOUSEHOLD, ExerciseType.SubCategory.HOUSEHOLD_COOKING    , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.0, 4.0, 5.0));
        add(new ExerciseType(ExerciseType.Category.WALKING, ExerciseType.SubCategory.WALKING_WALKING_MEETING   , NO_PEDO_STEPS, PEDO_DISTANCE, GPS, DISTANCE).setDistanceAndInclineCoefficients(0.53, 0.095, 0.0095));
        add(new ExerciseType(ExerciseType.Category.WEIGHT_LIFTING, ExerciseType.SubCategory.WEIGHT_LIFTING_SQUATS   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.0, 4.5, 6.0));
        add(new ExerciseType(ExerciseType.Category.WEIGHT_LIFTING, ExerciseType.SubCategory.WEIGHT_LIFTING_DUMBBELL_WORKOUT   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.0, 4.5, 6.0));
        add(new ExerciseType(ExerciseType.Category.CALISTHENICS, ExerciseType.SubCategory.CALISTHENICS_PUSH_UPS   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.0, 4.5, 6.0));
        add(new ExerciseType(ExerciseType.Category.CALISTHENICS, ExerciseType.SubCategory.CALISTHENICS_PLANKS   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(3.0, 4.5, 6.0));
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.DEFAULT                , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_BARRE   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_BOXING   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_CARDIO   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_CIRCUITS   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_HIIT   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_MOBILITY   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_MUSCLE_DEFENSE   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_PILATES   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_STRENGTH   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_STRETCHING   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_WALKING   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_YOGA   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE)); // TODO TODO mets
        add(new ExerciseType(ExerciseType.Category.WORKOUT_VIDEO, ExerciseType.SubCategory.WORKOUT_VIDEO_ZUMBA   , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE).setMets(6.5, 7.3, 8.5));
        add(new ExerciseType(ExerciseType.Category.CUSTOM, ExerciseType.SubCategory.DEFAULT               , NO_PEDO_STEPS, NO_PEDO_DISTANCE, NO_GPS, NO_DISTANCE));

    }};

    /**
     * Scans the list in order and returns the first entry whose string representation matches;
     * null input or no match gives null, unlike the one-argument overload.
     */
    public static ExerciseType getExerciseTypeFromString(String stringRepresentation, boolean ignoreCase) {
        if (stringRepresentation != null) {
            for (int i = 0; i < allExerciseTypes.size(); i++) {
                ExerciseType exerciseType = allExerciseTypes.get(i);
                // Both tests run per entry, so with ignoreCase true an earlier entry that matches
                // only by case wins over a later entry that matches exactly; with ignoreCase false
                // only exact, case-sensitive equality counts.
                if (stringRepresentation.equals(exerciseType.getStringRepresentation()) || (ignoreCase && stringRepresentation.equalsIgnoreCase(exerciseType.getStringRepresentation())))
                    return exerciseType;
            }
        }
        // Callers of this overload must handle null, both for null input and for an unknown
        // string.
        return null;
    }
    /**
     * Case-sensitive only, and it never returns null: a null argument or an unmatched string
     * yields DEFAULT_EXERCISE_TYPE.
     */
    public static ExerciseType getExerciseTypeFromString(String stringRepresentation) {
        if (stringRepresentation != null) {
            for (int i = 0; i < allExerciseTypes.size(); i++) {
                ExerciseType exerciseType = allExerciseTypes.get(i);
                // Null list entries are skipped here, so the equality call is never made on a null
                // entry.
                if (exerciseType != null && stringRepresentation.equals(exerciseType.getStringRepresentation()))
                    return exerciseType;
            }
        }
        // unrecognized or missing types fall back to the default
        return DEFAULT_EXERCISE_TYPE;
    }

    public static List<ExerciseType> exerciseTypes() {
        // The returned list is the static list itself, so adding, removing or reordering through
        // it changes what every lookup in this class sees.
        return allExerciseTypes;
    }

    /**
     * Finds the first entry with the given category and SubCategory.DEFAULT. For WALKING that is
     * DEFAULT_EXERCISE_TYPE, the first entry, but categories that only have named subcategories,
     * such as RACQUET_SPORTS or HOUSEHOLD, give null; a null category throws on the equals call.
     */
    public static ExerciseType getDefaultExerciseTypeForCategory(ExerciseType.Category category) {
        for (int i = 0; i < allExerciseTypes.size(); i++) {
            ExerciseType exerciseType = allExerciseTypes.get(i);
            // The category is the receiver of equals, so the entry's category may be null, but
            // getSubCategory must return non-null for every entry scanned before a match.
            if (category.equals(exerciseType.getCategory()) && exerciseType.getSubCategory().equals(ExerciseType.SubCategory.DEFAULT))
                return exerciseType;
        }

        // Reached whenever no entry of that category uses SubCategory.DEFAULT.
        return null;
    }

    /**
     * The exercise types that pass every filter of the query, in list order.
     */
    public static QueryResult performQuery(Query query) {
        // A fresh result is built on each call, so results from earlier queries are never
        // affected.
        QueryResult result = new QueryResult();
        // Entries are visited in list order, and matches are added in that order.
        for (ExerciseType exerciseType : allExerciseTypes) {
            // The query object alone decides membership; an entry that matches nothing simply does
            // not appear, and a query that matches nothing gives an empty result rather than null.
            if (query.doesExerciseTypeMatchQuery(exerciseType)) {
                result.add(exerciseType);
            }
        }
        return result;
    }

    // gets an exercise type from a main type and an environment; prefers the type whose GPS use matches the environment
    public static ExerciseType getExerciseTypeFromMainTypeAndEnvironment(String mainType, String outdoorEnvironment) {
        // Remembers the most recent same-category entry whose GPS flag did not fit the
        // environment; each later non-fitting entry overwrites it, so the fallback is the last
        // such entry, not the first.
        ExerciseType outdoorType = null;
        // Only this exact string counts as outdoor; any other value is treated as not outdoor, and
        // a null environment throws here.
        boolean outdoor = outdoorEnvironment.equals("exercise_environment_outdoor");

        // For example, if a category's entries are A with canUseGpsToTrackDistance true and then B
        // with false, an outdoor request returns A at once, while any other environment skips A,
        // remembers it, and returns B.
        for (int i=0; i<allExerciseTypes.size(); i++) {
            ExerciseType exerciseType = allExerciseTypes.get(i);
            // mainType is compared with the category's string form, so every subcategory of that
            // category is a candidate; a null mainType throws on the first iteration.
            if (mainType.equals(exerciseType.getCategory().getString())) {
                // The first entry whose GPS flag equals the outdoor test is returned immediately,
                // which ends the scan.
                if (outdoor == exerciseType.canUseGpsToTrackDistance()) {
                    return exerciseType;
                }
                else
                    outdoorType = exerciseType;
            }
        }

        // Reached only when no entry's category matched mainType at all, since any matching entry
        // would either have been returned or stored.
        if (outdoorType == null)
            outdoorType = DEFAULT_EXERCISE_TYPE;

        // Either the last non-fitting entry of the category or the default, so this method never
        // returns null.
        return outdoorType;
    }

}
