/*
 * Picks per-curriculum settings from the curriculum and curriculum assignment held in
 * UserAppStatusSettings, and each public method asks that settings object when it is called. The
 * curriculum configuration comes from the assignment or from a shared default. It decides whether
 * sodium and carbohydrate breakdown screens and budget bars are offered alongside the calorie
 * ones. Static tables map curricula to display-name and food-colour description string resources,
 * with fallbacks for curricula that have no entry. It also derives a weekly weight loss goal and a
 * total goal from the user's height and latest weight, and stores them in the profile and in the
 * weight loss settings.
 */
package com.solveren.wlc.curriculum;

import android.content.Context;

import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.android.foodlogging.breakdown.BreakdownScreenStrategy;
import com.solveren.android.foodlogging.breakdown.CaloriesBreakdownScreenStrategy;
import com.solveren.android.foodlogging.breakdown.CarbohydratesBreakdownScreenStrategy;
import com.solveren.android.foodlogging.breakdown.SodiumBreakdownScreenStrategy;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.android.program.ProgramSettings;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.model.curriculum.Curriculum;
import com.solveren.model.curriculum.CurriculumAssignment;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.shared.curriculum.configuration.CurriculumConfigurationFactory;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.lorbebex.noom.R;
import com.lorbebex.noom.coach.BudgetBarFactory;
import com.lorbebex.noom.setup.Constants;
import com.lorbebex.noom.trainer.goals.generation.NoomUserAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Manages curriculum specific configuration such as curriculum names, food color descriptions,
 * breakdown screens and budget bars.
 */
public class CurriculumConfigurationManager {
    /**
     * Used for string lookups and to build the settings, table and factory objects created inside
     * the methods.
     */
    private Context appContext;
    private UserAppStatusSettings settings;
    
    // Length of the weight loss program, used to spread the total weight loss goal over weeks.
    private static int PROGRAM_DURATION_IN_WEEKS = 16;
    /**
     * Target weight as a fraction of current weight: a 100 kg user is aimed at 93 kg, a 7 kg loss,
     * unless the BMI floor is higher.
     */
    private static final float TARGET_WEIGHT_PERCENT = 0.93f;

    /**
     * Display-name string resources, with some strings shared: NDPP, NDPPV2 and PT2 all map to
     * diabetes prevention, and DBM and DBMKO both map to diabetes. Curricula absent here fall back
     * to their enum name in getCurriculumName.
     */
    private static final Map<Curriculum, Integer> NAMES_BY_CURRICULUM =
            new CollectionUtils.MapBuilder<Curriculum, Integer>()
                    .put(Curriculum.HW, R.string.app_status_healthy_weight)
                    .put(Curriculum.BSP, R.string.app_status_bariatric_surgery)
                    .put(Curriculum.AOM, R.string.app_status_anti_obesity_medication)
                    .put(Curriculum.HTN, R.string.app_status_hypertension)
                    .put(Curriculum.PHTN, R.string.app_status_hypertension_prevention)
                    .put(Curriculum.DBM, R.string.app_status_diabetes)
                    .put(Curriculum.NDPP, R.string.app_status_diabetes_prevention)
                    .put(Curriculum.NDPPV2, R.string.app_status_diabetes_prevention)
                    .put(Curriculum.PT2, R.string.app_status_diabetes_prevention)
                    .put(Curriculum.DBMKO, R.string.app_status_diabetes)
                    .put(Curriculum.CDH, R.string.app_status_comorbidity)
                    .getMap();

    /**
     * Each array holds the green, yellow and red descriptions in that order, because
     * getDescriptionForColor indexes it by FoodType ordinal. DBMKO reuses the DBM strings.
     */
    private static final Map<Curriculum, int[]> FOOD_TYPE_DESCRIPTION_RESOURCES_BY_CURRICULUM =
            new CollectionUtils.MapBuilder<Curriculum, int[]>()
                    .put(Curriculum.HTN, new int[]{
                            R.string.color_description_green_htn,
                            R.string.color_description_yellow_htn,
                            R.string.color_description_red_htn})
                    .put(Curriculum.PHTN, new int[]{
                            R.string.color_description_green_phtn,
                            R.string.color_description_yellow_phtn,
                            R.string.color_description_red_phtn})
                    .put(Curriculum.DBM, new int[]{
                            R.string.color_description_green_dbm,
                            R.string.color_description_yellow_dbm,
                            R.string.color_description_red_dbm})
                    .put(Curriculum.DBMKO, new int[]{
                            R.string.color_description_green_dbm,
                            R.string.color_description_yellow_dbm,
                            R.string.color_description_red_dbm})
                    .put(Curriculum.CDH, new int[]{
                            R.string.color_description_green_cdh,
                            R.string.color_description_yellow_cdh,
                            R.string.color_description_red_cdh})
                    .getMap();

    /**
     * Used for any curriculum without an entry above, such as HW, BSP and AOM.
     */
    private static final int[] DEFAULT_FOOD_TYPE_DESCRIPTION_RESOURCES = new int[] {
            R.string.color_description_green,
            R.string.color_description_yellow,
            R.string.color_description_red};

    /**
     * Private, so instances are only made through get.
     */
    private CurriculumConfigurationManager(Context context) {
        this.appContext = context;
        settings = new UserAppStatusSettings(context);
    }

    private int[] foodTypeDescriptions() {
        Curriculum curriculum = settings.getCurriculum();
        // The curriculum is read fresh on each call, so a change of curriculum in settings changes
        // the descriptions returned.
        if (FOOD_TYPE_DESCRIPTION_RESOURCES_BY_CURRICULUM.containsKey(curriculum)) {
            return FOOD_TYPE_DESCRIPTION_RESOURCES_BY_CURRICULUM.get(curriculum);
        } else {
            return DEFAULT_FOOD_TYPE_DESCRIPTION_RESOURCES;
        }
    }

    /**
     * Builds a new manager, and with it a new UserAppStatusSettings, on every call; nothing is
     * cached between callers.
     */
    public static CurriculumConfigurationManager get(Context context) {
        return new CurriculumConfigurationManager(context);
    }

    public NoomUserAttribute daysSinceCurriculumStartNoomUserAttribute() {
        Curriculum selectedCurriculum = settings.getCurriculum();
        return NoomUserAttribute.getDaysSinceCurriculumStartAttribute(selectedCurriculum);
    }

    /**
     * Falls back to the shared default configuration when no curriculum assignment is stored.
     */
    public CurriculumConfiguration getCurriculumConfiguration() {
        CurriculumAssignment curriculumAssignment = settings.getCurriculumAssignment();
        if (curriculumAssignment != null) {
            return curriculumAssignment.getConfiguration();
        } else {
            return CurriculumConfigurationFactory.DEFAULT_CURRICULUM_CONFIGURATION;
        }
    }

    /**
     * The calories screen is always first, and sodium and then carbohydrates follow only when the
     * configuration tracks them, so the list has one to three entries.
     */
    public List<BreakdownScreenStrategy> getAvailableBreakdownScreenStrategies(FoodDay foodDay) {
        CurriculumConfiguration configuration = getCurriculumConfiguration();
        List<BreakdownScreenStrategy> breakdownStrategies = new ArrayList<BreakdownScreenStrategy>();

        breakdownStrategies.add(new CaloriesBreakdownScreenStrategy(appContext, foodDay));

        if (configuration.getTrackSodium()) {
            breakdownStrategies.add(new SodiumBreakdownScreenStrategy(appContext, foodDay));
        }

        if (configuration.getTrackCarbohydrates()) {
            breakdownStrategies.add(new CarbohydratesBreakdownScreenStrategy(appContext, foodDay));
        }

        return breakdownStrategies;
    }

    /**
     * The order is the reverse of the breakdown screens: the optional sodium and carbohydrate bars
     * come first and the calorie bar comes last. mealPhotoIndentation is passed unchanged to each
     * factory call.
     */
    public List<BudgetBarFactory.BudgetBar> getAvailableBudgetBars(FoodDay foodDay, boolean mealPhotoIndentation) {
        CurriculumConfiguration configuration = getCurriculumConfiguration();
        List<BudgetBarFactory.BudgetBar> budgetBars = new ArrayList<BudgetBarFactory.BudgetBar>();

        if (configuration.getTrackSodium()) {
            budgetBars.add(BudgetBarFactory.createSodiumBudgetBar(appContext, foodDay,
                    mealPhotoIndentation));
        }

        if (configuration.getTrackCarbohydrates()) {
            budgetBars.add(BudgetBarFactory.createCarbohydrateBudgetBar(appContext, foodDay,
                            mealPhotoIndentation));
        }

        // The calorie budget bar always comes last.
        budgetBars.add(BudgetBarFactory.createCalorieBudgetBar(appContext, foodDay,
                mealPhotoIndentation));

        return budgetBars;
    }

    public String getCurriculumName() {
        return getCurriculumName(settings.getCurriculum(), appContext);
    }

    /**
     * The FoodType ordinal indexes the three-entry description array. Ordinal 0 gives the green
     * text and 2 the red, and any ordinal of 3 or more returns an empty string instead of
     * throwing.
     */
    public String getDescriptionForColor(FoodType foodType) {
        int colorTypeIndex = foodType.ordinal();
        int[] descriptions = foodTypeDescriptions();
        if (colorTypeIndex < descriptions.length) {
            return appContext.getString(descriptions[foodType.ordinal()]);
        } else {
            return "";
        }
    }

    /**
     * Acts only when a stored profile exists, and writes the updated profile back through the same
     * table; with no profile, nothing is changed.
     */
    public void updateWeeklyWeightLossGoalAndTargetWeight() {
        UserProfileTable userProfileTable = new UserProfileTable(appContext);
        UserProfile userProfile = userProfileTable.getLatestProfile();
        if (userProfile != null) {
            updateWeeklyWeightLossGoalAndTargetWeightInProfile(userProfile);
            userProfileTable.store(userProfile);
        }
    }
    
    /**
     * Updates the {@link UserProfile} object with a weekly weight loss goal and target weight
     * according to the user's weight and height.
     * @param userProfile profile to update
     */
    public void updateWeeklyWeightLossGoalAndTargetWeightInProfile(@Nonnull UserProfile userProfile) {
        WeightlossSettings weightlossSettings = new WeightlossSettings(appContext);
        ProgramSettings programSettings = new ProgramSettings(appContext);
        Curriculum selectedCurriculum = settings.getCurriculum();
        // BMI floor in kg is the minimum BMI times height in metres squared; for 170 cm that is
        // 2.89 times the minimum BMI.
        float minimumHealthyValue = Constants.getMinBmi() * (float) Math.pow(userProfile.getHeightInCm()/100.0f, 2); 
        float userWeight = WeighInUtils.getLatestUserWeightOrDefault(
                appContext, programSettings.getDayOfProgramUpgrade());
        // The target is the larger of the BMI floor and 93% of current weight, so it is never
        // below either of them.
        float minimumWeightToLoose = Math.max(minimumHealthyValue, TARGET_WEIGHT_PERCENT * userWeight);
        // Example: a 100 kg user whose BMI floor is under 93 kg gets 100 - 93 = 7 kg.
        float totalWeightLossGoalInKg = userWeight - minimumWeightToLoose;
        // HW uses a flat 1.0 per week, while other curricula spread the total over 16 weeks, e.g.
        // 7 / 16 = 0.4375.
        if (selectedCurriculum == Curriculum.HW) {
            userProfile.setWeeklyWeightLossGoal(1.0f);
        } else {
            userProfile.setWeeklyWeightLossGoal(totalWeightLossGoalInKg / PROGRAM_DURATION_IN_WEEKS);
        }
        // The duration is the total divided by the weekly rate: 7 weeks for HW in the example, and
        // 16 for other curricula whenever the total is nonzero.
        float expectedWeightLossGoalDurantionInWeeks = totalWeightLossGoalInKg/userProfile.getWeeklyWeightLossGoal();
        weightlossSettings.setWeightLossGoalInKgAndDurationInWeeks(
                totalWeightLossGoalInKg,
                expectedWeightLossGoalDurantionInWeeks);
    }
    
    /**
     * Static, so callers without a manager can name any curriculum; a curriculum missing from the
     * table shows its raw enum identifier.
     */
    public static String getCurriculumName(Curriculum selectedCurriculum, Context context) {
        if (NAMES_BY_CURRICULUM.containsKey(selectedCurriculum)) {
            return context.getString(NAMES_BY_CURRICULUM.get(selectedCurriculum));
        } else {
            return selectedCurriculum.name(); 
        }
    }
}
