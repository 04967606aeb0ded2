/*
 * Fetches the user's curriculum assignment from the server by access code and, on success, stores
 * it and runs follow-up updates. The async path uses a Retrofit callback and an optional listener.
 * The timeout path makes a blocking call on the calling thread at most once per calendar day,
 * judged by the stored last fetch date. It falls back to the async path when a fetch already
 * happened today or when the blocking call throws RetrofitError. Both paths handle success through
 * onSuccessfulRefresh.
 */
package com.solveren.wlc.curriculum;

import android.content.Context;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.curriculum.CurriculumAssignment;
import com.solveren.wlc.program.data.net.CurriculumDataApi;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.BaseApplication;
import com.lorbebex.noom.trainer.database.TasksTable;

import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CurriculumDataRefresher {

    /**
     * onSuccess is called only after onSuccessfulRefresh has stored the assignment and run its
     * updates. onFailure receives the Retrofit error, and nothing is stored on failure.
     */
    public interface Listener {
        public void onSuccess(CurriculumAssignment curriculumAssignment);
        public void onFailure(RetrofitError error);
    }

    private final Context context;
    private final CurriculumSettings settings;
    private final AccessCodeSettings accessCodeSettings;

    /**
     * The first client serves the callback-based async requests; the second serves only the
     * blocking call in refreshCurriculumAssignmentDataWithTimeout.
     */
    private CurriculumDataApi curriculumDataApi;
    private CurriculumDataApi curriculumDataApiWithTimeout;

    public CurriculumDataRefresher(Context context) {
        this.context = context;
        settings = new CurriculumSettings(context);
        accessCodeSettings = new AccessCodeSettings(context);

        curriculumDataApi = CoachBaseApi.curriculumData();
        curriculumDataApiWithTimeout = CoachBaseApi.curriculumDataApiWithTimeout();
    }

    /**
     * Same as the two-argument version with no listener, so a failure is dropped without notice.
     */
    public void refreshCurriculumAssignmentDataAsync(final boolean clearTasks) {
        refreshCurriculumAssignmentDataAsync(clearTasks, null);
    }

    /**
     * Returns right away, and the result arrives later in the callback. The listener may be null.
     * On failure, the stored assignment and tasks are left unchanged.
     */
    public void refreshCurriculumAssignmentDataAsync(final boolean clearTasks, final Listener listener) {
        curriculumDataApi.getCurriculumData(accessCodeSettings.getAccessCode(), new Callback<CurriculumAssignment>() {

                    @Override
                    public void success(final CurriculumAssignment curriculumAssignment, final Response response) {
                        onSuccessfulRefresh(curriculumAssignment, clearTasks);

                        if (listener != null) {
                            listener.onSuccess(curriculumAssignment);
                        }
                    }

                    @Override
                    public void failure(final RetrofitError error) {
                        if (listener != null) {
                            listener.onFailure(error);
                        }
                    }

                }
        );
    }

    /**
     * Example: if the last fetch date is earlier today, the method skips the blocking call and
     * goes async. If it is yesterday or unset, it blocks on the timeout client. Only RetrofitError
     * triggers the async fallback; any other exception propagates to the caller.
     */
    public void refreshCurriculumAssignmentDataWithTimeout(final boolean clearTasks) {
        //We shouldn't make this call more then once a day
        //if we already call it today - skip the service call and fetch data using the ASYNC method instead
        Calendar lastFetchDate = settings.getLastCurriculumFetchDate();
        if (lastFetchDate != null && DateUtils.isSameDay(Calendar.getInstance(), lastFetchDate)) {
            refreshCurriculumAssignmentDataAsync(clearTasks);
        }
        else {
            try {
                CurriculumAssignment curriculumAssignment = curriculumDataApiWithTimeout.getCurriculumData(accessCodeSettings.getAccessCode());
                onSuccessfulRefresh(curriculumAssignment, clearTasks);

            } catch (RetrofitError e) {
                //fetching data using SYNC method failed - fetch it using the ASYNC method instead
                refreshCurriculumAssignmentDataAsync(clearTasks);
            }
        }

    }

    /**
     * The new assignment is stored first. When clearTasks is true, task rows for the current day
     * are then deleted.
     */
    private void onSuccessfulRefresh(CurriculumAssignment curriculumAssignment, boolean clearTasks) {
        settings.setCurriculumAssignment(curriculumAssignment);
        if (clearTasks) {
            TasksTable tasksTable = TasksTable.getInstance(context);
            tasksTable.deleteTasksForDay(Calendar.getInstance());
        }

        // After storing, the method schedules the next curriculum reminder, refreshes the
        // application configuration and updates branding. The cast requires the application
        // context to be a BaseApplication.
        CurriculumReminderManager.scheduleNextReminder(context);
        ((BaseApplication)context.getApplicationContext()).refreshAppConfiguration();
        BrandingConfiguration.update(context);
    }
}
