/*
 * Wraps a web-content task (article, challenge, survey and other types) for the trainer list,
 * taking its score and content data from the copy saved in the task repository under the same
 * uuid. The launch URL is the task's URI with a branding query parameter added, and opening it
 * builds an intent through the web task launcher with the uuid and the displayed reading time,
 * marked to return to the trainer. Icons and secondary text are chosen by content type. Equality
 * and hashing both use the content id when it is present and otherwise defer to the superclass, so
 * the two stay consistent.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.solveren.android.metrics.LatencyTimer;
import com.solveren.android.metrics.CoachMixpanelEvent;
import com.solveren.logger.NoomLogger;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskFragmentParameters;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class WebTaskDecorator extends TaskWrappingTaskDecorator<WebTask> {

    public WebTaskDecorator(WebTask task, Context context) {
        super(task, context);
    }

    public void addContentData(Map<String, Set<String>> contentData) {
        task.addContentData(contentData);
    }

    @Override
    public float computeScore() {
        // The saved copy is looked up by the wrapped task's uuid with a blocking call, so this
        // runs on the calling thread.
        WebTaskDecorator storedTask = (WebTaskDecorator) ContextExtensionsKt.serviceLocator(appContext).taskRepo().getTaskByUuidBlocking(task.getUuid());

        // If the stored task is missing, log it and mark this task as done
        float taskScore = 0.0f;
        if(storedTask != null){
            taskScore=storedTask.getScore();
        }

        // The score is reset to the stored task's score, or 0, before the missing-task branch.
        // When nothing is stored the wrapped task ends at 1, and the value returned here is also
        // 1.
        task.setScore(taskScore);
        if (storedTask == null) {
            NoomLogger.INSTANCE.e("TrainerLite", "Tasks are null!!!!!!");
            taskScore = 1.0f;
            task.setScore(taskScore);
        } else {
            // With a saved copy found, the wrapped task takes that copy's content data as well as
            // its score, so a fresh decorator reflects what was saved; for example, a saved score
            // of 0.4 is set on the wrapped task and returned.
            task.replaceContentData(storedTask.getTask());
        }
        return taskScore;
    }

    @Override
    protected String constructFeedbackText() {
        // The cutoff is strict: a score of 0.7 shows the completed message, while exactly 0.6
        // still shows the title.
        if(getScore()>0.6f){
            return task.getTaskCompletedMessage();
        }
        else{
            return getTitle();
        }
    }

    protected String constructTaskUri(String taskUri) {
        // Any query the URI already has is kept, and branding=noom2 is appended after it; no check
        // is made for an existing branding parameter.
        return  Uri.parse(taskUri)
                .buildUpon()
                .appendQueryParameter("branding", "noom2")
                .build()
                .toString();
    }

    @Override
    protected String constructTitle() {
        return task.getTitle();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }

        // Only other WebTaskDecorators (or subclasses) can be equal to this one
        if (! WebTaskDecorator.class.isAssignableFrom(obj.getClass())) {
            return false;
        }

        WebTaskDecorator otherTask = (WebTaskDecorator) obj;
        String contentId = task.getContentId();
        // Two tasks with the same non-null content id are equal even if their uuids differ; with a
        // null id here, the superclass comparison decides.
        return contentId != null ? contentId.equals(otherTask.getContentId()) : super.equals(obj);
    }

    @Override
    public Intent getActionIntent() {
        // The uuid is passed as null when there is no wrapped task, and the intent is still built
        // from the URL.
        UUID uuid = task != null ? task.getUuid() : null;
        Intent result = ContextExtensionsKt.serviceLocator(appContext)
                .webTaskActivityLauncher()
                .createIntentFromUrl(appContext, getTaskUri(), uuid, getExtraFragmentParameters());
        // The flag set on the intent makes the web screen return to the trainer flow when it
        // closes.
        NoomCoachFlowUtils.markIntentShouldReturnToTrainer(result);
        return result;
    }

    public int getArticleDurationSeconds() {
        return task.getArticleDurationSeconds();
    }

    public String getContentDataValue(String key) {
        return task.getContentDataValue(key);
    }

    public String getContentId() {
        return task.getContentId();
    }

    public WebTaskContentType getContentType() {
        return task.getContentType();
    }

    public WebTaskFragmentParameters getExtraFragmentParameters() {
        WebTaskFragmentParameters params = new WebTaskFragmentParameters();
        // Without a wrapped task the parameters keep their defaults and no reading time is set.
        if (task != null) {
            params.setDisplayedReadingTime(task.getArticleDurationSeconds());
        }
        return params;
    }

    @Override
    public int getIconResId() {
        // Challenge and survey have their own icon pairs; every other content type falls to the
        // article icons, and isDone picks the done variant in each case.
        switch (task.getContentType()) {
            case CHALLENGE:
                if (isDone()) {
                    return R.drawable.task_icon_challenge_done;
                } else {
                    return R.drawable.task_icon_challenge;
                }
            case SURVEY:
                if (isDone()) {
                    return R.drawable.task_icon_survey_done;
                } else {
                    return R.drawable.task_icon_survey;
                }
            default:
                if (isDone()) {
                    return R.drawable.task_icon_article_done;
                } else {
                    return R.drawable.task_icon_article;
                }
        }
    }

    @Override
    public String getSecondaryText() {
        // Challenges show their score as a percentage
        if (task.getContentType() == WebTaskContentType.CHALLENGE) {
            // The score is shown as a rounded percentage, so 0.456 becomes round(45.6) = 46 and
            // reads "46%".
            return String.format(Locale.getDefault(), "%d%%", Math.round(task.getScore() * 100));
        } else {
            return super.getSecondaryText();
        }
    }

    public String getTaskUri() {
        return constructTaskUri(task.getTaskUri());
    }

    @Override
    public int hashCode() {
        String contentId = task.getContentId();
        // Hashes the same field that equals compares, so equal decorators with a content id land
        // in the same bucket.
        return contentId != null ? contentId.hashCode() : super.hashCode();
    }

    public void removeContentData() {
        task.removeContentData();
    }

    @Override
    protected void trackTaskOpenEvent() {
        // The open event records the title, category, content type, content id, the branded URL
        // and the reading time, then starts a latency timer for it.
        LatencyTimer
            .getInstance()
            .createEvent(CoachMixpanelEvent.TASK_OPENED.eventName)
            .addProperty("taskTitle", getTitle())
            .addProperty("taskCategory", getType().name())
            .addProperty("taskType", getContentType().name())
            .addProperty("contentId", getContentId())
            .addProperty("contentUrl", getTaskUri())
            .addProperty("displayedReadingTime", getArticleDurationSeconds())
            .startTracking();
    }
}
