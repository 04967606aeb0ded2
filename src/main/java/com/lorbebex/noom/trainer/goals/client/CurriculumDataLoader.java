/*
 * Reads the user's stored curriculum and writes curriculum attributes onto a NoomUser through
 * populateAttributes, the only public entry point. It always writes a HAS_CURRICULUM list of name
 * forms. Only for structured curricula does it also write a day count since the curriculum
 * started, adjusted by experiment offsets. When no curriculum is stored, nothing is written. The
 * AOM curriculum also receives the matching HW entries in both attributes.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.experiments.curriculum.models.CurriculumDefinition;
import com.solveren.common.utils.DateUtils;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.program.model.CurriculumCode;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CurriculumDataLoader implements DataLoader {

    /**
     * Used only to read the curriculum start date; populateAttributes builds its own
     * UserAppStatusSettings to read the curriculum itself.
     */
    private final UserAppStatusSettings settings;
    private final Context appContext;

    public CurriculumDataLoader(Context context) {
        appContext = context;
        settings = new UserAppStatusSettings(context);
    }

    /**
     * Worked example: a day difference of 10, contentOffsetInDays of 2 and a date offset of 0 give
     * an attribute value of 12.
     */
    private void populateDaysSinceCurriculumStartAttribute(NoomUser user, CurriculumCode curriculum) {
        LocalDate curriculumStartDate = settings.getCurriculumStartDate();
        // Without a stored start date the day-count attribute is left unset rather than defaulted.
        if (curriculumStartDate != null) {
            LocalDate today = user.getTaskGenerationDate();
            int daysSinceCurriculumStart = DateUtils.getDayDifference(curriculumStartDate, today);

            ExperimentManager experimentManager = new ExperimentManager(appContext);
            CurriculumDefinition curriculumDefinition = experimentManager.getCurriculumDefinition();

            // Offsets are added only when an experiment curriculum definition exists; otherwise
            // the raw day difference is stored.
            if (curriculumDefinition != null) {
                daysSinceCurriculumStart = daysSinceCurriculumStart +
                        curriculumDefinition.contentOffsetInDays +
                        experimentManager.getCurriculumContentOffsetForDate(today);
            }

            user.setAttribute(NoomUserAttribute.getDaysSinceCurriculumStartAttribute(curriculum), daysSinceCurriculumStart);

            if (curriculum == CurriculumCode.AOM) {
                // AOM users also get the same day count for the HW curriculum
                user.setAttribute(NoomUserAttribute.getDaysSinceCurriculumStartAttribute(CurriculumCode.HW), daysSinceCurriculumStart);
            }
        }
    }

    private void populateHasCurriculumAttribute(NoomUser user, CurriculumCode curriculum) {
        List<String> curriculumAttributes = new ArrayList<>();
        // Both the constant name and its lower-case form are stored, so AOM yields AOM, aom, HW
        // and hw.
        curriculumAttributes.addAll(Arrays.asList(curriculum.name(), curriculum.name().toLowerCase()));

        if (curriculum == CurriculumCode.AOM) {
            curriculumAttributes.addAll(Arrays.asList(CurriculumCode.HW.name(), CurriculumCode.HW.name().toLowerCase()));
        }

        user.setAttribute(NoomUserAttribute.HAS_CURRICULUM, curriculumAttributes);
    }


    @Override
    public void populateAttributes(NoomUser user) {
        CurriculumCode curriculum = new UserAppStatusSettings(appContext).getCurriculum();

        if (curriculum != null) {

            populateHasCurriculumAttribute(user, curriculum);

            // Unstructured curricula get HAS_CURRICULUM but no day count.
            if (curriculum.isStructured()) {
                populateDaysSinceCurriculumStartAttribute(user, curriculum);
            }
        }
    }

}
