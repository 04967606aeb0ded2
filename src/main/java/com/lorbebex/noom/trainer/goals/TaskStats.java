/*
 * Tracks four optional timestamps for a task: the first and latest user interaction, the latest
 * score change, and the moment the score crossed into done. It round-trips them through org.json.
 * Task.setScore calls maybeUpdateTimestampsOnScoreChange before it stores the new score, and that
 * order is what lets the old and new scores be compared. A null timestamp is left out on write,
 * and an absent key leaves the field untouched on read.
 */
package com.lorbebex.noom.trainer.goals;

import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskStats {
    @Nullable
    private Calendar completionTimestamp;
    @Nullable
    private Calendar firstUserInteractionTimestamp;
    @Nullable
    private Calendar latestUserInteractionTimestamp;
    @Nullable
    private Calendar scoreChangedTimestamp;

    public void updateUserInteractionTimestamps() {
        // Latest moves forward on each call, while first is set only on the first call and at that
        // moment shares the same Calendar instance.
        this.latestUserInteractionTimestamp = Calendar.getInstance();
        if (this.firstUserInteractionTimestamp == null) {
            this.firstUserInteractionTimestamp = this.latestUserInteractionTimestamp;
        }
    }

    @Nullable
    public Calendar getFirstUserInteractionTimestamp() {
        return this.firstUserInteractionTimestamp;
    }

    @Nullable
    public Calendar getLatestUserInteractionTimestamp() {
        return this.latestUserInteractionTimestamp;
    }

    @Nullable
    public Calendar getScoreChangedTimestamp() {
        return this.scoreChangedTimestamp;
    }

    /**
     * The task must still hold its old score, for example: old 0.5 to new 0.9 stamps both the
     * change and completion; 0.9 to 0.95 stamps the change only; 0.9 to 0.3 stamps the change and
     * keeps the earlier completion.
     */
    protected void maybeUpdateTimestampsOnScoreChange(Task task, float f) {
        if (task.hasScoreChanged(f)) {
            this.scoreChangedTimestamp = Calendar.getInstance();
            if (!task.isDone(task.getScore()) && task.isDone(f)) {
                this.completionTimestamp = Calendar.getInstance();
            }
        }
    }

    /**
     * Only the score-change stamp has a setter; completion is set only by score changes or by
     * JSON.
     */
    public void setScoreChangedTimestamp(Calendar calendar) {
        this.scoreChangedTimestamp = calendar;
    }

    /**
     * Each key is optional, and a missing key keeps the current timestamp.
     */
    public void fromJsonObject(JSONObject object) throws JSONException {
        if (object.has("firstUserInteractionTimestamp")) {
            this.firstUserInteractionTimestamp = SqlDateUtils.getCalendarFromLocalDateTimeString(object.getString("firstUserInteractionTimestamp"));
        }
        if (object.has("latestUserInteractionTimestamp")) {
            this.latestUserInteractionTimestamp = SqlDateUtils.getCalendarFromLocalDateTimeString(object.getString("latestUserInteractionTimestamp"));
        }
        if (object.has("completionTimestamp")) {
            this.completionTimestamp = SqlDateUtils.getCalendarFromLocalDateTimeString(object.getString("completionTimestamp"));
        }
        if (object.has("scoreChangedTimestamp")) {
            this.scoreChangedTimestamp = SqlDateUtils.getCalendarFromLocalDateTimeString(object.getString("scoreChangedTimestamp"));
        }
    }

    @Nullable
    public String toJson() {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject toJsonObject() throws JSONException {
        // With nothing recorded, this yields an empty object.
        JSONObject object = new JSONObject();
        Calendar firstInteraction = this.firstUserInteractionTimestamp;
        if (firstInteraction != null) {
            object.put("firstUserInteractionTimestamp", SqlDateUtils.getSQLDateTimeString(firstInteraction));
        }
        Calendar latestInteraction = this.latestUserInteractionTimestamp;
        if (latestInteraction != null) {
            object.put("latestUserInteractionTimestamp", SqlDateUtils.getSQLDateTimeString(latestInteraction));
        }
        Calendar completion = this.completionTimestamp;
        if (completion != null) {
            object.put("completionTimestamp", SqlDateUtils.getSQLDateTimeString(completion));
        }
        Calendar scoreChanged = this.scoreChangedTimestamp;
        if (scoreChanged != null) {
            object.put("scoreChangedTimestamp", SqlDateUtils.getSQLDateTimeString(scoreChanged));
        }
        return object;
    }
}
