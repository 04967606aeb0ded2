/*
 * Turns the user's stored curriculum into display text and configuration values. Each instance
 * holds the application context and its own UserAppStatusSettings. Every method reads through
 * those settings at call time, so results follow the latest stored status. get() builds a new
 * instance per call rather than sharing one.
 */
package com.solveren.program.curriculum;

import android.content.Context;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.food.FoodType;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.program.model.CurriculumCode;
import com.solveren.shared.program.R;

import java.util.Map;

public class CurriculumConfigurationManager {
	private Context appContext;
	private UserAppStatusSettings settings;

	/**
	 * Maps curricula to string resource ids. Four diabetes prevention variants share one label,
	 * and codes without an entry, such as COACH and FREE, have no label here.
	 */
	private final static Map<CurriculumCode, Integer> NAMES_BY_CURRICULUM = new CollectionUtils.MapBuilder<CurriculumCode, Integer>()
        .put(CurriculumCode.HW,          R.string.app_status_healthy_weight)
        .put(CurriculumCode.HM,          R.string.app_status_healthy_mind)
		.put(CurriculumCode.BSP,         R.string.app_status_bariatric_surgery)
		.put(CurriculumCode.AOM,         R.string.app_status_anti_obesity_medication)
		.put(CurriculumCode.HTN,         R.string.app_status_hypertension)
		.put(CurriculumCode.PHTN,        R.string.app_status_hypertension_prevention)
		.put(CurriculumCode.DBM,         R.string.app_status_diabetes)
		.put(CurriculumCode.NDPP,        R.string.app_status_diabetes_prevention)
		.put(CurriculumCode.NDPPV2,      R.string.app_status_diabetes_prevention)
		.put(CurriculumCode.PT2,         R.string.app_status_diabetes_prevention)
		.put(CurriculumCode.PT2V2,       R.string.app_status_diabetes_prevention)
		.put(CurriculumCode.CDH,         R.string.app_status_comorbidity)
		.getMap();

    public String getCurriculumName() {
        return getCurriculumName(settings.getCurriculum(), appContext);
    }

    /**
     * Looks up the resource label and falls back to the enum constant's name, so FREE comes back
     * as the text "FREE".
     */
    public static String getCurriculumName(CurriculumCode curriculum, Context context) {
        if (NAMES_BY_CURRICULUM.containsKey(curriculum)) {
            int reference = NAMES_BY_CURRICULUM.get(curriculum);
            return context.getString(reference);
        }
        return curriculum.name();
    }

	private CurriculumConfigurationManager(Context appContext) {
		this.appContext = appContext;
		this.settings = new UserAppStatusSettings(appContext);
	}

	public static CurriculumConfigurationManager get(Context context) {
		return new CurriculumConfigurationManager(context);
	}

	public CurriculumCode getCurriculum() {
		return settings.getCurriculum();
	}

	/**
	 * With no assignment stored, the companion's DEFAULT configuration is returned instead of
	 * null.
	 */
	public CurriculumConfiguration getCurriculumConfiguration() {
		CurriculumAssignment assignment = settings.getCurriculumAssignment();
		if (assignment != null) {
			return assignment.getConfiguration();
		}
		return CurriculumConfiguration.Companion.getDEFAULT();
	}

	/**
	 * Passes the current curriculum to the description helper, along with the color and the
	 * context.
	 */
	public String getDescriptionForColor(FoodType color) {
		CurriculumCode curriculumCode = settings.getCurriculum();
		return CurriculumConfigurationManagerResourcesKt.description(color, appContext, curriculumCode);
	}
}
