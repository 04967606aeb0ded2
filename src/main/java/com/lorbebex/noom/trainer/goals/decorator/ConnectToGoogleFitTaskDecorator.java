/*
 * Supplies a task that prompts the user to set up Google Fit. Its title, feedback text and icon
 * come from resources, and its action opens ConnectToGoogleFitActivity. Completion and score both
 * come from GoogleFitConnectSettings: the task is done, with score 1, once the user has interacted
 * with the setup, and has score 0 before that.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.lorbebex.noom.R;
import com.lorbebex.noom.google.fit.ConnectToGoogleFitActivity;
import com.lorbebex.noom.google.fit.GoogleFitConnectSettings;
import com.lorbebex.noom.trainer.goals.Task;

import java.util.UUID;

import java.time.LocalDate;

public class ConnectToGoogleFitTaskDecorator extends TaskDecorator {

    /**
     * Shared by every decorator instance, so all of them report the same Task and UUID within one
     * process.
     */
    public final static Task CONNECT_TO_GOOGLE_FIT_TASK = new ConnectToGoogleFitTask();
    protected final GoogleFitConnectSettings googleFitConnectSettings;

    private final LocalDate date;

    public ConnectToGoogleFitTaskDecorator(Context context) {
        super(context);
        this.googleFitConnectSettings = new GoogleFitConnectSettings(context);
        // Captured once at construction, so the decorator keeps reporting the day it was created
        // even if it lives past midnight.
        this.date = LocalDate.now();
    }

    @Override
    public float computeScore() {
        return googleFitConnectSettings.hasUserInteractedWithGoogleFitSetup() ? 1 : 0;
    }

    @Override
    protected String constructFeedbackText() {
        return appContext.getString(R.string.google_fit_connect_to_feedback);
    }

    @Override
    protected String constructTitle() {
        return appContext.getString(R.string.google_fit_connect_to_title);
    }

    @Override
    public Intent getActionIntent() {
        return new Intent(appContext, ConnectToGoogleFitActivity.class);
    }

    @Override
    public LocalDate getDate() {
        return date;
    }

    @Override
    public int getIconResId() {
        return (isDone()) ? R.drawable.task_icon_connect_googlefit_done : R.drawable.task_icon_connect_googlefit;
    }

    @Override
    public Task getTask() {
        return CONNECT_TO_GOOGLE_FIT_TASK;
    }

    @Override
    public boolean isDone() {
        return googleFitConnectSettings.hasUserInteractedWithGoogleFitSetup();
    }

    @Override
    public boolean usesTaskTableStorage() {
        return false;
    }

    public static class ConnectToGoogleFitTask extends Task {
        /**
         * Random for each instance, so only the shared instance above gives a stable id, and that
         * id changes each time the class is loaded.
         */
        private final UUID constantUuid = UUID.randomUUID();
        @Override
        public TaskType getType() {
            return TaskType.CONNECT_TO_GOOGLE_FIT;
        }

        @Override
        public UUID getUuid() {
            return constantUuid;
        }
    }
}
