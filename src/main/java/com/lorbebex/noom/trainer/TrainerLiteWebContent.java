/*
 * Catalogs the lite coach's web tasks, where each constant pairs a content key and a content type
 * with a title and a completion title. toWebGoal turns a constant into a WebTask. It adds a
 * language suffix to the key for non-English speakers, builds the content URL from that id and
 * resolves both titles from the app's resources.
 */
package com.lorbebex.noom.trainer;

import android.content.Context;
import android.content.res.Resources;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;
import com.lorbebex.noom.trainer.goals.content.TaskContent;

public enum TrainerLiteWebContent {
    USER_REFERRAL_SURVEY("userReferralSurvey", WebTaskContentType.SURVEY, R.string.coach_lite_referral_survey_title, R.string.coach_lite_thanks_will_help_coach),
    NOOM_MODEL_ONE("noomModel1", WebTaskContentType.MESSAGE, R.string.coach_lite_noom_model_title, R.string.coach_lite_noom_model_done_title),

    DONT_GO_HUNGRY("dontGoHungry", WebTaskContentType.ARTICLE, R.string.four_day_ramp_dont_go_hungry_title, R.string.coach_lite_great_you_read_the_article),
    EAT_SMARTER("eatSmarter", WebTaskContentType.CHALLENGE, R.string.four_day_ramp_eat_smarter_title, StringConstants.GREAT_JOB_RES_ID),
    HEALTH_QUESTIONNAIRE("healthQuestionnaire", WebTaskContentType.SURVEY, R.string.four_day_ramp_health_questionnaire_title, R.string.coach_lite_thanks_will_help_coach),
    EATING_HABIT_SURVEY("eatingHabitSurvey", WebTaskContentType.SURVEY, R.string.four_day_ramp_eating_habits_title, R.string.coach_lite_thanks_will_help_coach),

    READ_NUTRITION_LABELS("readNutritionLabels", WebTaskContentType.CHALLENGE, R.string.four_day_ramp_read_labels_title, StringConstants.GREAT_JOB_RES_ID),
    CALORIES_VS_MICRONUTRIENTS("caloriesVsMacronutrients", WebTaskContentType.ARTICLE, R.string.four_day_ramp_calories_vs_micronutrients_title, R.string.coach_lite_great_you_read_the_article),
    WILLPOWER("willpowerTechniques", WebTaskContentType.ARTICLE, R.string.four_day_ramp_willpower_title, R.string.coach_lite_great_you_read_the_article),

    ROLE_OF_EXERCISE("roleOfExercise", WebTaskContentType.ARTICLE, R.string.four_day_ramp_role_of_exercise_title, R.string.coach_lite_great_you_read_the_article),
    ADD_EXERCISE("addExercise", WebTaskContentType.CHALLENGE, R.string.four_day_ramp_add_exercise_title, StringConstants.GREAT_JOB_RES_ID),
    ACTIVITY_SURVEY("activitySurvey", WebTaskContentType.SURVEY, R.string.four_day_ramp_activity_survey_title, R.string.coach_lite_thanks_will_help_coach),

    PREP_BREAKFAST_CHALLENGE("prepBreakfast", WebTaskContentType.CHALLENGE, R.string.coach_lite_prep_breakfast_challenge_title, R.string.coach_lite_great_job),

    PENCIL_IN_WEIGHT_LOSS_CHALLENGE("pencilInWeightLoss", WebTaskContentType.CHALLENGE, R.string.coach_lite_pencil_in_weight_loss_challenge_title, StringConstants.GREAT_JOB_RES_ID),

    TRACK_PORTIONS_WITH_PHOTOS_CHALLENGE("trackPortionsWithPhotos", WebTaskContentType.CHALLENGE,
            R.string.coach_lite_track_portions_with_photos_challenge_title, StringConstants.GREAT_JOB_RES_ID),

    SAVVY_SHOPPING_ARTICLE("savvyShopping", WebTaskContentType.ARTICLE, R.string.coach_lite_savvy_shopping_article_title, R.string.coach_lite_great_you_read_the_article),
    SMART_GOALS_ARTICLE("smartGoals", WebTaskContentType.ARTICLE, R.string.coach_lite_smart_goals_article_title, R.string.coach_lite_smart_goals_article_done_title);

    /**
     * Base content id; for English speakers it is used unchanged as the article id.
     */
    public final String key;
    public final WebTaskContentType contentType;
    public final int titleResId;
    /**
     * Resource for the second title handed to WebTask, after the title from titleResId.
     */
    public final int titleDoneResId;

    private TrainerLiteWebContent(String key, WebTaskContentType contentType, int titleResId, int titleDoneResId) {
        this.key = key;
        this.contentType = contentType;
        this.titleResId = titleResId;
        this.titleDoneResId = titleDoneResId;
    }

    /**
     * Titles and the id are computed when this is called, so a WebTask built earlier keeps the
     * language that was current at that time.
     */
    public WebTask toWebGoal(Context appContext) {
        Resources res = appContext.getResources();

        String articleId = key;
        // The suffix is the current language upper-cased with the server locale; for example, if
        // getCurrentLanguage returned "es", DONT_GO_HUNGRY would yield "dontGoHungry.ES".
        if (!NoomLocalizationUtils.isEnglishSpeaker()) {
            articleId = articleId + "." + LocaleUtils.getCurrentLanguage().toUpperCase(StringUtils.SERVER_LOCALE);
        }

        // The URL comes from the localized id, so each language suffix maps to its own content
        // address.
        return new WebTask(articleId, TaskContent.getContentUrl(articleId), contentType, res.getString(titleResId),
                res.getString(titleDoneResId));
    }

    /**
     * Holder class, because enum constants are created before the enum's other static fields, so
     * the constant arguments above cannot name a static field of the enum itself.
     */
    private static class StringConstants {
        public static final int GREAT_JOB_RES_ID = R.string.coach_lite_great_job;
    }

}
