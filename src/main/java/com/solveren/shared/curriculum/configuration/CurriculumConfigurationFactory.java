/*
 * Builds one fixed CurriculumConfiguration per listed Curriculum when the class loads, and get
 * hands them out, falling back to the default for null or unlisted curricula. Most variants are
 * derived from another one through ConfigurationBuilder's copy constructor, which seeds every
 * setting from an existing configuration, so each variant states only what it changes. A parent
 * must therefore be assigned in the static block before any variant that copies it. Weekly
 * exercise schedules are integer-to-integer maps that several configurations reuse by reference.
 */
package com.solveren.shared.curriculum.configuration;

import android.annotation.SuppressLint;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.NumberUtils;
import com.solveren.model.curriculum.Curriculum;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.model.fooddatabase.FoodColorSystem;

import java.util.HashMap;
import java.util.Map;

public class CurriculumConfigurationFactory {

    /**
     * Four single keys, 5 through 8, with the values 60, 90, 120 and 150; used by NDPP, NDPPV2 and
     * PT2.
     */
    private static final Map<Integer, Integer> NDPP_WEEKLY_EXERCISE_SCHEDULES;
    private static final Map<Integer, Integer> OP_WEEKLY_EXERCISE_SCHEDULES;
    private static final Map<Integer, Integer> HW_WEEKLY_EXERCISE_SCHEDULES;
    /**
     * The one schedule shared by HTN, PHTN, DBM, DBMKO and CDH; its keys start at 7, so lower keys
     * are absent rather than mapped to zero.
     */
    private static final Map<Integer, Integer> WEEKLY_EXERCISE_SCHEDULE;

    /**
     * Public so callers can compare against it; it is not in the map and is reached through get
     * only as the fallback.
     */
    public static final CurriculumConfiguration DEFAULT_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration OP_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration HW_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration NDPP_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration NDPPV2_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration PT2_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration HTN_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration PHTN_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration DBM_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration DBMKO_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration CDH_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration BSP_CURRICULUM_CONFIGURATION;
    private static final CurriculumConfiguration AOM_CURRICULUM_CONFIGURATION;

    private static final Map<Curriculum, CurriculumConfiguration> CURRICULUM_CONFIGURATION_MAP;

    /**
     * Example: get(null), or a Curriculum constant not put into the map below, returns
     * DEFAULT_CURRICULUM_CONFIGURATION, so this never returns null.
     */
    public static CurriculumConfiguration get(Curriculum curriculum) {
        if (curriculum != null && CURRICULUM_CONFIGURATION_MAP.containsKey(curriculum)) {
            return CURRICULUM_CONFIGURATION_MAP.get(curriculum);
        }
        return DEFAULT_CURRICULUM_CONFIGURATION;
    }

    static {
        // Each putAll gives every number that NumberUtils.range yields for its bounds the same
        // value, and 17 is set on its own.
        WEEKLY_EXERCISE_SCHEDULE = new CollectionUtils.MapBuilder<Integer, Integer>()
                .putAll(NumberUtils.range(7, 9), 30)
                .putAll(NumberUtils.range(10, 12), 60)
                .putAll(NumberUtils.range(13, 14), 90)
                .putAll(NumberUtils.range(15, 16), 120)
                .put(17, 150)
                .getMap();

        NDPP_WEEKLY_EXERCISE_SCHEDULES = new CollectionUtils.MapBuilder<Integer, Integer>()
                .put(5, 60)
                .put(6, 90)
                .put(7, 120)
                .put(8, 150)
                .getMap();

        OP_WEEKLY_EXERCISE_SCHEDULES = new CollectionUtils.MapBuilder<Integer, Integer>()
                .put(10, 60)
                .put(11, 90)
                .put(12, 120)
                .put(13, 150)
                .getMap();

        // Built on the same pattern as the shared schedule, but with its keys starting at 5
        // instead of 7.
        HW_WEEKLY_EXERCISE_SCHEDULES = new CollectionUtils.MapBuilder<Integer, Integer>()
                .putAll(NumberUtils.range(5, 6), 30)
                .putAll(NumberUtils.range(7, 8), 60)
                .putAll(NumberUtils.range(9, 10), 90)
                .putAll(NumberUtils.range(11, 12), 120)
                .put(13, 150)
                .getMap();

        // Every setting that build requires is given here because there is no parent to copy from;
        // with no schedule set, build gives it an empty map.
        DEFAULT_CURRICULUM_CONFIGURATION = new ConfigurationBuilder()
                .withTrackSodium(false)
                .withTrackCarbohydrates(false)
                .withAllowsRecipes(false)
                .withBPTrackingMode(CurriculumConfiguration.BloodPressureTrackingMode.MANUAL_ONLY)
                .withBGTrackingMode(CurriculumConfiguration.BloodGlucoseTrackingMode.MANUAL_ONLY)
                .withFoodColorSystem(FoodColorSystem.OBESITY)
                .build();

        // Inherits the default settings and turns recipes on; HW, NDPP, BSP and, through them,
        // NDPPV2, PT2 and AOM all descend from this.
        OP_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(DEFAULT_CURRICULUM_CONFIGURATION)
                .withAllowsRecipes(true)
                .withWeeklyExerciseSchedule(OP_WEEKLY_EXERCISE_SCHEDULES)
                .build();

        // Keeps the OP settings, recipes included, and swaps in the HW schedule.
        HW_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(OP_CURRICULUM_CONFIGURATION)
                .withWeeklyExerciseSchedule(HW_WEEKLY_EXERCISE_SCHEDULES)
                .build();

        NDPP_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(OP_CURRICULUM_CONFIGURATION)
                .withWeeklyExerciseSchedule(NDPP_WEEKLY_EXERCISE_SCHEDULES)
                .build();

        // Copies NDPP and sets the schedule it already holds, so its settings equal NDPP's, but it
        // is a separate object.
        NDPPV2_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(NDPP_CURRICULUM_CONFIGURATION)
                .withWeeklyExerciseSchedule(NDPP_WEEKLY_EXERCISE_SCHEDULES)
                .build();

        // Likewise ends up with NDPP's settings as its own object.
        PT2_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(NDPP_CURRICULUM_CONFIGURATION)
                .withWeeklyExerciseSchedule(NDPP_WEEKLY_EXERCISE_SCHEDULES)
                .build();

        // Starts from the default, so recipes stay off, and adds sodium tracking, device or manual
        // blood pressure, and the hypertension colour system.
        HTN_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(DEFAULT_CURRICULUM_CONFIGURATION)
                .withTrackSodium(true)
                .withBPTrackingMode(CurriculumConfiguration.BloodPressureTrackingMode.IHEALTH_DEVICE_OR_MANUAL)
                .withFoodColorSystem(FoodColorSystem.HYPERTENSION)
                .withWeeklyExerciseSchedule(WEEKLY_EXERCISE_SCHEDULE)
                .build();

        // Same settings as HTN.
        PHTN_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(HTN_CURRICULUM_CONFIGURATION)
                .withWeeklyExerciseSchedule(WEEKLY_EXERCISE_SCHEDULE)
                .build();

        // Starts from the default and adds carbohydrate tracking, device or manual glucose, and
        // the diabetes colour system.
        DBM_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(DEFAULT_CURRICULUM_CONFIGURATION)
                .withTrackCarbohydrates(true)
                .withBGTrackingMode(CurriculumConfiguration.BloodGlucoseTrackingMode.IHEALTH_DEVICE_OR_MANUAL)
                .withFoodColorSystem(FoodColorSystem.DIABETES)
                .withWeeklyExerciseSchedule(WEEKLY_EXERCISE_SCHEDULE)
                .build();

        // DBM with glucose tracking set back to manual only.
        DBMKO_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(DBM_CURRICULUM_CONFIGURATION)
                .withBGTrackingMode(CurriculumConfiguration.BloodGlucoseTrackingMode.MANUAL_ONLY)
                .withWeeklyExerciseSchedule(WEEKLY_EXERCISE_SCHEDULE)
                .build();

        // Starts from the default and enables both the HTN and the DBM tracking settings, with its
        // own colour system.
        CDH_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(DEFAULT_CURRICULUM_CONFIGURATION)
                .withTrackSodium(true)
                .withTrackCarbohydrates(true)
                .withBPTrackingMode(CurriculumConfiguration.BloodPressureTrackingMode.IHEALTH_DEVICE_OR_MANUAL)
                .withBGTrackingMode(CurriculumConfiguration.BloodGlucoseTrackingMode.IHEALTH_DEVICE_OR_MANUAL)
                .withFoodColorSystem(FoodColorSystem.COMORBIDITY_DIABETES_HYPERTENSION)
                .withWeeklyExerciseSchedule(WEEKLY_EXERCISE_SCHEDULE)
                .build();

        // OP with the HW schedule, which gives the same settings as HW.
        BSP_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(OP_CURRICULUM_CONFIGURATION)
                .withWeeklyExerciseSchedule(HW_WEEKLY_EXERCISE_SCHEDULES)
                .build();

        // Copies HW without changes.
        AOM_CURRICULUM_CONFIGURATION = new ConfigurationBuilder(HW_CURRICULUM_CONFIGURATION)
                .build();

        // Only these twelve curricula have entries; any other value, and null, goes to the default
        // through get.
        CURRICULUM_CONFIGURATION_MAP = new CollectionUtils.MapBuilder<Curriculum, CurriculumConfiguration>()
                .put(Curriculum.OP, OP_CURRICULUM_CONFIGURATION)
                .put(Curriculum.HW, HW_CURRICULUM_CONFIGURATION)
                .put(Curriculum.NDPP, NDPP_CURRICULUM_CONFIGURATION)
                .put(Curriculum.NDPPV2, NDPPV2_CURRICULUM_CONFIGURATION)
                .put(Curriculum.PT2, PT2_CURRICULUM_CONFIGURATION)
                .put(Curriculum.HTN, HTN_CURRICULUM_CONFIGURATION)
                .put(Curriculum.PHTN, PHTN_CURRICULUM_CONFIGURATION)
                .put(Curriculum.DBM, DBM_CURRICULUM_CONFIGURATION)
                .put(Curriculum.DBMKO, DBMKO_CURRICULUM_CONFIGURATION)
                .put(Curriculum.CDH, CDH_CURRICULUM_CONFIGURATION)
                .put(Curriculum.BSP, BSP_CURRICULUM_CONFIGURATION)
                .put(Curriculum.AOM, AOM_CURRICULUM_CONFIGURATION)
                .getMap();
    }

    /**
     * Settings are held as Boolean wrappers and references so that null means not yet set, which
     * build checks for.
     */
    public static class ConfigurationBuilder {
        private Boolean trackSodium;
        private Boolean trackCarbohydrates;
        private Boolean allowsRecipes;
        private CurriculumConfiguration.BloodPressureTrackingMode bpTrackingMode;
        private CurriculumConfiguration.BloodGlucoseTrackingMode bgTrackingMode;
        private FoodColorSystem foodColorSystem;
        private Map<Integer, Integer> weeklyExerciseSchedule;

        public ConfigurationBuilder() {
        }

        /**
         * Android lint prefers SparseArray for Integer-keyed HashMaps; the warning is suppressed
         * here because the configuration takes a Map.
         */
        @SuppressLint("UseSparseArrays")
        public CurriculumConfiguration build() throws IllegalStateException {
            // The weekly exercise schedule is the one optional setting; all the others must be
            // set, or build throws.
            if (trackSodium == null || trackCarbohydrates == null || allowsRecipes == null ||
                    bpTrackingMode == null || bgTrackingMode == null || foodColorSystem == null) {
                throw new IllegalStateException("Missing curriculum configuration setting");
            }
            if (weeklyExerciseSchedule == null) {
                // Stored back into the builder, so a second build on the same builder reuses this
                // same map.
                weeklyExerciseSchedule = new HashMap<>();
            }
            // The schedule map is passed by reference; the builder makes no copy of it.
            return new CurriculumConfiguration(trackSodium, trackCarbohydrates, allowsRecipes, bpTrackingMode, bgTrackingMode,
                    foodColorSystem, weeklyExerciseSchedule);
        }

        public ConfigurationBuilder withAllowsRecipes(boolean recipesAllowed) {
            this.allowsRecipes = recipesAllowed;
            return this;
        }

        public ConfigurationBuilder withBGTrackingMode(CurriculumConfiguration.BloodGlucoseTrackingMode bgTrackingMode) {
            this.bgTrackingMode = bgTrackingMode;
            return this;
        }

        public ConfigurationBuilder withBPTrackingMode(CurriculumConfiguration.BloodPressureTrackingMode bpTrackingMode) {
            this.bpTrackingMode = bpTrackingMode;
            return this;
        }

        public ConfigurationBuilder withFoodColorSystem(FoodColorSystem foodColorSystem) {
            this.foodColorSystem = foodColorSystem;
            return this;
        }

        public ConfigurationBuilder withTrackCarbohydrates(boolean trackingEnabled) {
            this.trackCarbohydrates = trackingEnabled;
            return this;
        }

        public ConfigurationBuilder withTrackSodium(boolean trackingEnabled) {
            this.trackSodium = trackingEnabled;
            return this;
        }

        /**
         * Null is accepted, and build then replaces it with an empty map.
         */
        public ConfigurationBuilder withWeeklyExerciseSchedule(Map<Integer, Integer> weeklyExerciseSchedule) {
            this.weeklyExerciseSchedule = weeklyExerciseSchedule;
            return this;
        }

        /**
         * Seeds every setting from the given configuration, so build succeeds without further
         * calls if its getters return non-null values; the schedule map is taken by reference, so
         * derived configurations can share it.
         */
        public ConfigurationBuilder(CurriculumConfiguration configuration) {
            this.trackSodium = configuration.getTrackSodium();
            this.trackCarbohydrates = configuration.getTrackCarbohydrates();
            this.allowsRecipes = configuration.getAllowsRecipes();
            this.bpTrackingMode = configuration.getBloodPressureTrackingMode();
            this.bgTrackingMode = configuration.getBloodGlucoseTrackingMode();
            this.foodColorSystem = configuration.getFoodColorSystem();
            this.weeklyExerciseSchedule = configuration.getWeeklyExerciseSchedule();
        }
    }
}
