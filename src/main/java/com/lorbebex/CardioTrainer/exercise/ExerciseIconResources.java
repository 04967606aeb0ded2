/*
 * Maps an exercise category or sub-category constant to the integer id of a drawable resource. A
 * static table gives each constant a name suffix, and get adds the "icon_" prefix and resolves the
 * result at run time against the resources of the context passed to the constructor. Several
 * constants share one suffix, so they share an icon: for example, RACQUET_BALL, RACQUET_SQUASH and
 * RACQUET_TENNIS all resolve to "icon_racquet". A constant missing from the table, or a suffix
 * with no matching drawable, gives null rather than an id.
 */
package com.lorbebex.CardioTrainer.exercise;

import android.content.Context;

import com.solveren.common.CollectionUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;

import java.util.Map;

/**
 * Maps exercise categories and sub-categories to drawable icon resources
 * named <tt>icon_&lt;name&gt;</tt>.
 */
public class ExerciseIconResources {

	/**
	 * Keys are typed as Object so that ExerciseType.Category and ExerciseType.SubCategory
	 * constants can live in one map. Lookups match by equals, so any object that is not one of
	 * these constants finds no entry. Values are only the part after "icon_"; a sub-category whose
	 * value is the same as its parent's suffix, such as RUNNING_SAND with "running", shows the
	 * parent's icon.
	 */
	private static final Map<Object, String> ICON_STRINGS =
            new CollectionUtils.MapBuilder<Object, String>()
                .put(ExerciseType.Category.AEROBICS,           "aerobics")
                .put(ExerciseType.Category.BIKING,             "biking")
                .put(ExerciseType.Category.BOXING,             "boxing")
                .put(ExerciseType.Category.CALISTHENICS,       "calisthenics")
                .put(ExerciseType.Category.DANCING,            "dancing")
                .put(ExerciseType.Category.DRIVING,            "driving")
                .put(ExerciseType.Category.ELLIPTICAL,         "elliptical")
                .put(ExerciseType.Category.GOLF,               "golf")
                .put(ExerciseType.Category.HIKING,             "hiking")
                .put(ExerciseType.Category.HORSEBACK_RIDING,   "horseback_riding")
                .put(ExerciseType.Category.HOUSE_CLEANING,     "house_cleaning")
                .put(ExerciseType.Category.HULA_HOOP,          "hula_hoop")
                .put(ExerciseType.Category.JUMP_ROPE,          "jumprope")
                .put(ExerciseType.Category.KAYAKING,           "kayaking")
                .put(ExerciseType.Category.LEG_EXERCISE,       "leg_exercise")
                .put(ExerciseType.Category.MARTIAL_ARTS,       "martial_arts")
                .put(ExerciseType.Category.NORDIC_WALKING,     "nordic_walking")
                .put(ExerciseType.Category.PILATES,            "pilates")
                .put(ExerciseType.Category.PING_PONG,          "ping_pong")
                .put(ExerciseType.Category.ROCK_CLIMBING,      "rock_climbing")
                .put(ExerciseType.Category.ROLLERBLADING,      "inline_skating")
                .put(ExerciseType.Category.ROWING,             "rowing")
                .put(ExerciseType.Category.RUNNING,            "running")
                .put(ExerciseType.Category.SCUBA_DIVING,       "scuba_diving")
                .put(ExerciseType.Category.SIT_UPS,            "calisthenics")
                .put(ExerciseType.Category.SKATING,            "skating")
                .put(ExerciseType.Category.SKIING,             "downhill_skiing")
                .put(ExerciseType.Category.SNOWBOARDING,       "snowboarding")
                .put(ExerciseType.Category.SOCCER,             "soccer")
                .put(ExerciseType.Category.STAIRS,             "stairs")
                .put(ExerciseType.Category.SWIMMING,           "swimming_outdoor")
                .put(ExerciseType.Category.TEAM_SPORTS,        "team_sports")
                .put(ExerciseType.Category.WALKING,            "walking")
                .put(ExerciseType.Category.WEIGHT_LIFTING,     "weightlifting")
                .put(ExerciseType.Category.YARD_WORK,          "yard_work")
                .put(ExerciseType.Category.YOGA,               "yoga")
                .put(ExerciseType.SubCategory.BIKING_STATIONARY,          "stationary_biking")
                .put(ExerciseType.SubCategory.BIKING_SPINNING,            "stationary_biking")
                .put(ExerciseType.SubCategory.BIKING_MOUNTAIN_BIKE,       "mountain_biking")
                .put(ExerciseType.SubCategory.RACQUET_BADMINTON,          "badminton")
                .put(ExerciseType.SubCategory.RACQUET_BALL,               "racquet")
                .put(ExerciseType.SubCategory.RACQUET_SQUASH,             "racquet")
                .put(ExerciseType.SubCategory.RACQUET_TENNIS,             "racquet")
                .put(ExerciseType.SubCategory.ROLLERBLADING_INDOOR,       "inline_skating")
                .put(ExerciseType.SubCategory.ROWING_MACHINE,             "rowing_machine")
                .put(ExerciseType.SubCategory.RUNNING_TREADMILL,          "treadmill_run")
                .put(ExerciseType.SubCategory.SKIING_CROSS_COUNTRY,       "cross_country_skiing")
                .put(ExerciseType.SubCategory.SWIMMING_INDOOR,            "swimming_indoor")
                .put(ExerciseType.SubCategory.TEAM_SPORTS_BASEBALL,       "baseball")
                .put(ExerciseType.SubCategory.TEAM_SPORTS_BASKETBALL,     "basketball")
                .put(ExerciseType.SubCategory.TEAM_SPORTS_HOCKEY,         "hockey")
                .put(ExerciseType.SubCategory.TEAM_SPORTS_INDOOR,         "team_sports")
                .put(ExerciseType.SubCategory.TEAM_SPORTS_VOLLEYBALL,     "volleyball")
                .put(ExerciseType.SubCategory.WALKING_TREADMILL,          "treadmill_walk")
                .put(ExerciseType.SubCategory.WALKING_SNOWSHOEING,        "snowshoeing")
                .put(ExerciseType.SubCategory.WEIGHT_LIFTING_KETTLEBELL,  "kettlebell_training")
                .put(ExerciseType.SubCategory.DANCING_ZUMBA,              "dancing")
                .put(ExerciseType.SubCategory.RUNNING_SAND,               "running")
                .put(ExerciseType.SubCategory.SKATING_INDOOR,             "skating")
                .put(ExerciseType.SubCategory.STAIRS_STEPPER,             "elliptical")
                .put(ExerciseType.SubCategory.WEIGHT_LIFTING_CIRCUIT_TRAINING, "weightlifting")
                .put(ExerciseType.SubCategory.WEIGHT_LIFTING_P90X,        "weightlifting")
                .getMap();

    /**
     * Used only in get, to reach the resources and package name when the drawable id is looked up.
     */
    private final Context context;

    /**
     * Icons are resolved on every call to get, so the context must still give valid resources at
     * that time, not just when the object is built.
     */
    public ExerciseIconResources(Context context) {
        this.context = context;
    }

    /**
     * Returns the drawable id for the given category or sub-category, or null if there is none.
     * For example, SubCategory.RUNNING_TREADMILL maps to "treadmill_run", so the name looked up is
     * "icon_treadmill_run".
     */
    public Integer get(Object exercise) {
        // Without this check the lookup below would return null, and the concatenation would turn
        // it into the name "icon_null".
        if (!ICON_STRINGS.containsKey(exercise)) {
            return null;
        }

        final String resourceString = "icon_" + ICON_STRINGS.get(exercise);
        // The search is by name, limited to the "drawable" type and to the app's own package, so
        // icons from other packages are never found.
        int resId = context.getResources().getIdentifier(resourceString,
                "drawable", context.getPackageName());

        // getIdentifier returns 0 when no resource has that name, so a table entry with no
        // matching drawable also gives null instead of an unusable id.
        return resId == 0 ? null : resId;
    }

}
