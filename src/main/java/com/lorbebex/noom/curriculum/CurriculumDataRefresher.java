/*
 * Fetches the user's curriculum assignments from the data server and caches them in
 * CurriculumSettings. The request URL is the server flag's base URL plus the user's access code.
 * The call is asynchronous, so the settings, and optionally today's tasks, change only when
 * onSuccess runs later, not before refreshCurriculumAssignmentData returns.
 */
package com.lorbebex.noom.curriculum;

import android.content.Context;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.JsonUtils;
import com.solveren.shared.curriculum.CurriculumAssignment;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.trainer.database.TasksTable;

import java.util.Calendar;
import java.util.List;

public class CurriculumDataRefresher {

    private final Context context;
    private final CurriculumSettings settings;
    private final AccessCodeSettings accessCodeSettings;

    public CurriculumDataRefresher(Context context) {
        this.context = context;
        settings = new CurriculumSettings(context);
        accessCodeSettings = new AccessCodeSettings(context);
    }

    /**
     * Refreshes the assignments without touching any stored tasks.
     */
    public void refreshCurriculumAssignmentData() {
        refreshCurriculumAssignmentData(false);
    }

    public void refreshCurriculumAssignmentData(final boolean clearTasks) {
        String curriculaAssignmentUrl =
                ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value()
                        + "/users/" + accessCodeSettings.getAccessCode() + "/curricula";
        CoachBaseApi.secure().asyncPost(curriculaAssignmentUrl, new CallbackAdapter() {
            @Override
            protected void onSuccess(String response) {
                List<CurriculumAssignment> assignmentList =
                        JsonUtils.listFromJsonNoRethrow(response, CurriculumAssignment.class);
                settings.setCurriculumAssignmentList(assignmentList);

                // Tasks are deleted for the day that is current when the response arrives, which
                // can differ from the day the request was sent if the call spans midnight.
                if(clearTasks){
                    TasksTable tasksTable = TasksTable.getInstance(context);
                    tasksTable.deleteTasksForDay(Calendar.getInstance());
                }
            }
        });
    }

}
