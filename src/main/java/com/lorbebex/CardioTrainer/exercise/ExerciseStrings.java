/*
 * Maps each exercise type to a pair of Android string resource IDs: one for its display name and
 * one for its verb form. Two static tables are built once at class load, one keyed by subcategory
 * and one by category. get checks the subcategory table first and falls back to the category
 * table, so a subcategory entry overrides its parent category's strings. A type found in neither
 * table raises an IllegalStateException. The bundles hold only resource IDs, not text, so turning
 * them into strings against the app's resources is left to the caller.
 */
package com.lorbebex.CardioTrainer.exercise;

import android.support.annotation.StringRes;

import com.solveren.common.CollectionUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType.Category;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType.SubCategory;
import com.lorbebex.resources.R;

import java.util.Map;

/**
 * Holds only static lookup tables and static methods; nothing in it depends on an instance.
 */
public class ExerciseStrings {

    /**
     * Fallback table keyed by the broad category. Any exercise type whose subcategory has no entry
     * in SUBCATEGORIES must have its category listed here, or get throws. CUSTOM is included, so a
     * custom type resolves as long as its category is CUSTOM.
     */
    private static Map<ExerciseType.Category, StringBundle> CATEGORIES = new CollectionUtils.MapBuilder<ExerciseType.Category, ExerciseStrings.StringBundle>()
            .put(Category.WALKING, bundle(R.string.exercise_type_walking, R.string.exercise_verb_walking))
            .put(Category.RUNNING, bundle(R.string.exercise_type_running, R.string.exercise_verb_running))
            .put(Category.BIKING, bundle(R.string.exercise_type_biking, R.string.exercise_verb_biking))
            .put(Category.AEROBICS, bundle(R.string.exercise_type_aerobics, R.string.exercise_verb_aerobics))
            .put(Category.BOXING, bundle(R.string.exercise_type_boxing, R.string.exercise_verb_boxing))
            .put(Category.CALISTHENICS, bundle(R.string.exercise_type_calisthenics, R.string.exercise_verb_calisthenics))
            .put(Category.STAIRS, bundle(R.string.exercise_type_stairs, R.string.exercise_verb_stairs))
            .put(Category.DANCING, bundle(R.string.exercise_type_dancing, R.string.exercise_verb_dancing))
            .put(Category.DRIVING, bundle(R.string.exercise_type_driving, R.string.exercise_verb_driving))
            .put(Category.ELLIPTICAL, bundle(R.string.exercise_type_elliptical, R.string.exercise_verb_elliptical))
            .put(Category.GOLF, bundle(R.string.exercise_type_golf, R.string.exercise_verb_golf))
            .put(Category.HIKING, bundle(R.string.exercise_type_hiking, R.string.exercise_verb_hiking))
            .put(Category.HOUSE_CLEANING, bundle(R.string.exercise_type_house_cleaning, R.string.exercise_verb_house_cleaning))
            .put(Category.HORSEBACK_RIDING, bundle(R.string.exercise_type_horseback_riding, R.string.exercise_verb_horseback_riding))
            .put(Category.HULA_HOOP, bundle(R.string.exercise_type_hula_hoop, R.string.exercise_verb_hula_hoop))
            .put(Category.ROLLERBLADING, bundle(R.string.exercise_type_rollerblading, R.string.exercise_verb_rollerblading))
            .put(Category.INSANITY, bundle(R.string.exercise_type_insanity, R.string.exercise_verb_insanity))
            .put(Category.JUMP_ROPE, bundle(R.string.exercise_type_jumprope, R.string.exercise_verb_jumprope))
            .put(Category.KAYAKING, bundle(R.string.exercise_type_kayaking, R.string.exercise_verb_kayaking))
            .put(Category.LEG_EXERCISE, bundle(R.string.exercise_type_leg_exercise, R.string.exercise_verb_leg_exercise))
            .put(Category.MARTIAL_ARTS, bundle(R.string.exercise_type_martial_arts, R.string.exercise_verb_martial_arts))
            .put(Category.NORDIC_WALKING, bundle(R.string.exercise_type_nordic_walking, R.string.exercise_verb_nordic_walking))
            .put(Category.PILATES, bundle(R.string.exercise_type_pilates, R.string.exercise_verb_pilates))
            .put(Category.PING_PONG, bundle(R.string.exercise_type_ping_pong, R.string.exercise_verb_ping_pong))
            .put(Category.ROCK_CLIMBING, bundle(R.string.exercise_type_rock_climbing, R.string.exercise_verb_rock_climbing))
            .put(Category.ROWING, bundle(R.string.exercise_type_rowing, R.string.exercise_verb_rowing))
            .put(Category.SCUBA_DIVING, bundle(R.string.exercise_type_scuba_diving, R.string.exercise_verb_scuba_diving))
            .put(Category.SIT_UPS, bundle(R.string.exercise_type_sit_ups, R.string.exercise_verb_sit_ups))
            .put(Category.SKATING, bundle(R.string.exercise_type_skating, R.string.exercise_verb_skating))
            .put(Category.SKIING, bundle(R.string.exercise_type_skiing, R.string.exercise_verb_skiing))
            .put(Category.SNOWBOARDING, bundle(R.string.exercise_type_snowboarding, R.string.exercise_verb_snowboarding))
            .put(Category.SOCCER, bundle(R.string.exercise_type_soccer, R.string.exercise_verb_soccer))
            .put(Category.SWIMMING, bundle(R.string.exercise_type_swimming, R.string.exercise_verb_swimming))
            .put(Category.TEAM_SPORTS, bundle(R.string.exercise_type_team_sports, R.string.exercise_verb_team_sports))
            .put(Category.WEIGHT_LIFTING, bundle(R.string.exercise_type_weight_lifting, R.string.exercise_verb_weight_lifting))
            .put(Category.YARD_WORK, bundle(R.string.exercise_type_yard_work, R.string.exercise_verb_yard_work))
            .put(Category.YOGA, bundle(R.string.exercise_type_yoga, R.string.exercise_verb_yoga))
            .put(Category.CUSTOM, bundle(R.string.exercise_type_custom, R.string.exercise_verb_custom))
            .getMap();

    /**
     * Entries for specific variants, such as treadmill running or tennis, which get consults
     * before CATEGORIES. Resource names need not follow the enum names: RACQUET_TENNIS maps to
     * exercise_type_tennis and STAIRS_STEPPER maps to exercise_type_step_machine. A new
     * subcategory with no entry here silently takes its parent category's strings.
     */
    private static Map<ExerciseType.SubCategory, StringBundle> SUBCATEGORIES = new CollectionUtils.MapBuilder<ExerciseType.SubCategory, ExerciseStrings.StringBundle>()
            .put(SubCategory.WALKING_TREADMILL, bundle(R.string.exercise_type_walking_treadmill, R.string.exercise_verb_walking_treadmill))
            .put(SubCategory.RUNNING_TREADMILL, bundle(R.string.exercise_type_running_treadmill, R.string.exercise_verb_running_treadmill))
            .put(SubCategory.RUNNING_SAND, bundle(R.string.exercise_type_running_sand, R.string.exercise_verb_running_sand))
            .put(SubCategory.BIKING_STATIONARY, bundle(R.string.exercise_type_biking_stationary, R.string.exercise_verb_biking_stationary))
            .put(SubCategory.RACQUET_BADMINTON, bundle(R.string.exercise_type_badminton, R.string.exercise_verb_badminton))
            .put(SubCategory.TEAM_SPORTS_BASEBALL, bundle(R.string.exercise_type_baseball, R.string.exercise_verb_baseball))
            .put(SubCategory.TEAM_SPORTS_BASKETBALL, bundle(R.string.exercise_type_basketball, R.string.exercise_verb_basketball))
            .put(SubCategory.WEIGHT_LIFTING_CIRCUIT_TRAINING, bundle(R.string.exercise_type_circuit_training, R.string.exercise_verb_circuit_training))
            .put(SubCategory.SKIING_CROSS_COUNTRY, bundle(R.string.exercise_type_skiing_cross_country, R.string.exercise_verb_skiing_cross_country))
            .put(SubCategory.TEAM_SPORTS_HOCKEY, bundle(R.string.exercise_type_hockey, R.string.exercise_verb_hockey))
            .put(SubCategory.ROLLERBLADING_INDOOR, bundle(R.string.exercise_type_rollerblading_indoor, R.string.exercise_verb_rollerblading_indoor))
            .put(SubCategory.WEIGHT_LIFTING_KETTLEBELL, bundle(R.string.exercise_type_kettlebell_training, R.string.exercise_verb_kettlebell_training))
            .put(SubCategory.BIKING_MOUNTAIN_BIKE, bundle(R.string.exercise_type_mountain_biking, R.string.exercise_verb_mountain_biking))
            .put(SubCategory.WEIGHT_LIFTING_P90X, bundle(R.string.exercise_type_p90x, R.string.exercise_verb_p90x))
            .put(SubCategory.RACQUET_BALL, bundle(R.string.exercise_type_racquetball, R.string.exercise_verb_racquetball))
            .put(SubCategory.ROWING_MACHINE, bundle(R.string.exercise_type_rowing_machine, R.string.exercise_verb_rowing_machine))
            .put(SubCategory.SKATING_INDOOR, bundle(R.string.exercise_type_skating_indoor, R.string.exercise_verb_skating_indoor))
            .put(SubCategory.WALKING_SNOWSHOEING, bundle(R.string.exercise_type_snowshoeing, R.string.exercise_verb_snowshoeing))
            .put(SubCategory.BIKING_SPINNING, bundle(R.string.exercise_type_spinning, R.string.exercise_verb_spinning))
            .put(SubCategory.RACQUET_SQUASH, bundle(R.string.exercise_type_squash, R.string.exercise_verb_squash))
            .put(SubCategory.STAIRS_STEPPER, bundle(R.string.exercise_type_step_machine, R.string.exercise_verb_step_machine))
            .put(SubCategory.SWIMMING_INDOOR, bundle(R.string.exercise_type_swimming_indoor, R.string.exercise_verb_swimming_indoor))
            .put(SubCategory.TEAM_SPORTS_INDOOR, bundle(R.string.exercise_type_team_sports_indoor, R.string.exercise_verb_team_sports_indoor))
            .put(SubCategory.RACQUET_TENNIS, bundle(R.string.exercise_type_tennis, R.string.exercise_verb_tennis))
            .put(SubCategory.TEAM_SPORTS_VOLLEYBALL, bundle(R.string.exercise_type_volleyball, R.string.exercise_verb_volleyball))
            .put(SubCategory.DANCING_ZUMBA, bundle(R.string.exercise_type_zumba, R.string.exercise_verb_zumba))
            .getMap();

    public static class StringBundle {
        public final @StringRes int name;
        public final @StringRes int verb;

        public StringBundle(@StringRes int name, @StringRes int verb) {
            this.name = name;
            this.verb = verb;
        }
    }

    /**
     * Short factory that keeps the table entries compact; it adds no checking of the IDs.
     */
    private static StringBundle bundle(@StringRes int name, @StringRes int verb) {
        return new StringBundle(name, verb);
    }

    /**
     * Tries the subcategory table before the category table. For a type with subcategory
     * RUNNING_TREADMILL and category RUNNING, the result is the treadmill bundle rather than the
     * running one. For a type whose subcategory has no entry, for example plain running, the
     * lookup falls through to the RUNNING bundle. containsKey is checked before each get so that a
     * miss in one table leads to the next step instead of a null result.
     */
    public static StringBundle get(ExerciseType exerciseType) {
        if (SUBCATEGORIES.containsKey(exerciseType.getSubCategory())) {
            return SUBCATEGORIES.get(exerciseType.getSubCategory());
        } else if (CATEGORIES.containsKey(exerciseType.getCategory())) {
            return CATEGORIES.get(exerciseType.getCategory());
        } else {
            // Throws rather than returning null, so this method never hands back a missing bundle.
            // The message includes the type's string representation so the unmapped type can be
            // identified.
            throw new IllegalStateException("No display strings found for " + exerciseType.getStringRepresentation());
        }
    }
}
