/*
 * Persists the list of curriculum assignments as one JSON string under a single key in the
 * application's preference file. Writing an empty list stores null, and reading returns null when
 * nothing or an empty string is stored. Callers therefore get null rather than an empty list in
 * both cases and must check for it.
 */
package com.lorbebex.noom.curriculum;

import android.content.Context;

import com.solveren.common.CollectionUtils;
import com.solveren.common.utils.JsonUtils;
import com.solveren.shared.curriculum.CurriculumAssignment;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.solveren.common.utils.StringUtils;

import java.util.List;

public class CurriculumSettings {
    private static final String CURRICULUM_PREFERENCES_ASSIGNMENT_LIST_KEY =
            "PREFERENCES_CURRICULUM_ASSIGNMENT_LIST";

    private final PreferenceFileHelper helper;

    public CurriculumSettings(Context appContext) {
        helper =
                new PreferenceFileHelper(appContext, ApplicationPreferences.getApplicationPrefsName());
    }

    public void setCurriculumAssignmentList(List<CurriculumAssignment> assignmentList) {
        if (CollectionUtils.isEmpty(assignmentList)) {
            helper.setString(CURRICULUM_PREFERENCES_ASSIGNMENT_LIST_KEY, null);
        } else {
            // Serialized with the same JsonUtils helpers that getCurriculumAssignmentList uses to
            // read the list back.
            String assignmentListJson = JsonUtils.toJsonNoRethrow(assignmentList);
            helper.setString(CURRICULUM_PREFERENCES_ASSIGNMENT_LIST_KEY, assignmentListJson);
        }
    }

    public List<CurriculumAssignment> getCurriculumAssignmentList() {
        String data = helper.getString(CURRICULUM_PREFERENCES_ASSIGNMENT_LIST_KEY, null);
        return !StringUtils.isEmpty(data)
                ? JsonUtils.listFromJsonNoRethrow(data, CurriculumAssignment.class) : null;
    }
}
