/*
 * Holds one task's state and converts it to and from org.json objects. That state is a score, a
 * time, an optional UUID, an extra-task flag, an optional prompt URI with its shown flag, and
 * content data, which maps each key to an ordered set of values. Subclasses give the kind through
 * getType, and that kind is written under "_type". Score updates go through setScore so the shared
 * TaskStats can compare the old and new scores before the field changes. Jackson is bridged by the
 * nested Serializer, which writes toJson raw, and the Deserializer, which hands the parsed tree's
 * text to TaskDeserializer.
 */
package com.lorbebex.noom.trainer.goals;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JsonDeserialize(using = Task.Deserializer.class)
@JsonSerialize(using = Task.Serializer.class)
public abstract class Task {
    /**
     * isDone needs a score strictly above this, so a score of exactly 0.8 does not count as done.
     */
    public static final float DONE_SCORE_THRESHOLD = 0.8f;
    public static final int DEFAULT_MAX_NOOM_POINTS = 10;
    /**
     * withInitParams and fromJsonObject write this directly, so only setScore records score-change
     * and completion timestamps.
     */
    private float score;
    private boolean isExtraTask;
    @Nullable
    private UUID uuid;
    @Nullable
    private String promptUri;
    private boolean wasPromptWebTaskShown;

    /**
     * Keys keep insertion order, and each value set is a LinkedHashSet, so a repeated value is
     * dropped and the first value added stays first, which getContentDataValue relies on.
     */
    protected Map<String, Set<String>> contentData;
    private Calendar time;
    private final TaskStats taskStats;

    public abstract TaskType getType();

    public enum TaskType {
        WEIGH_IN,
        LOG_MEAL,
        DO_EXERCISE,
        SCHEDULE_EXERCISE,
        WEB,
        LOCKED,
        GET_NOOM_GOAL,
        STEPS,
        SETUP_PROFILE,
        SETUP_WEIGHT_LOSS_PLAN,
        LOG_MULTI_MEAL,
        WHY_DIET_MATTERS,
        WEEKLY_EXERCISE,
        LOG_BLOOD_PRESSURE,
        COACH_INTRODUCTION,
        COACH_CUSTOM,
        CONNECT_TO_GOOGLE_FIT,
        MEASURE_BLOOD_SUGAR,
        LOG_BLOOD_GLUCOSE,
        PRO_SETTINGS,
        READ_ARTICLE,
        SETUP_PLAN,
        UPSELL,
        UNKNOWN;

        /**
         * valueOf throws IllegalArgumentException for any name that matches no constant, and that
         * becomes UNKNOWN; a null string is not caught and throws NullPointerException.
         */
        public static TaskType getTaskType(String str) {
            try {
                return valueOf(str);
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
        }
    }

    /**
     * Uses a tolerance of 1e-4, so 0.5 against 0.50005 is no change, while 0.5 against 0.5002 is a
     * change.
     */
    public boolean hasScoreChanged(float newScore) {
        return Math.abs(this.score - newScore) > 1.0E-4d;
    }

    /**
     * The stats must run first, because they read getScore as the old value; swapping these lines
     * would make every comparison see the new score and record nothing.
     */
    public void setScore(float newScore) {
        this.taskStats.maybeUpdateTimestampsOnScoreChange(this, newScore);
        this.score = newScore;
    }

    public float getScore() {
        return this.score;
    }

    /**
     * The Noom points a fully done task of this kind is worth; a task earns its score's share of
     * them. Kinds worth more or nothing say so.
     */
    public int getMaxNoomPoints() {
        return DEFAULT_MAX_NOOM_POINTS;
    }

    public void setTime(Calendar calendar) {
        this.time = calendar;
    }

    public Calendar getTime() {
        return this.time;
    }

    public boolean hasPromptUri() {
        return this.promptUri != null;
    }

    public boolean wasPromptWebTaskShown() {
        // Both conditions must hold, so setPromptWebTaskShown on a task with no URI still reads as
        // not shown.
        return this.promptUri != null && this.wasPromptWebTaskShown;
    }

    /**
     * For example, 0.8 gives false and 0.81 gives true.
     */
    public boolean isDone(float f) {
        return f > DONE_SCORE_THRESHOLD;
    }

    public boolean isDone() {
        return isDone(getScore());
    }

    public boolean isLockedTask() {
        return getType() == TaskType.LOCKED;
    }

    public boolean isExtraTask() {
        return this.isExtraTask;
    }

    @Nullable
    public String getContentId() {
        // By default this is the kind's constant name, for example WEIGH_IN.
        return getType().name();
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public void setUuid(UUID newUuid) {
        this.uuid = newUuid;
    }

    /**
     * Writes the fields straight and skips setScore, so no stats timestamps are recorded here.
     */
    public void withInitParams(TaskInitParams taskInitParams) {
        this.time = taskInitParams.getDate();
        this.score = taskInitParams.getScore();
        this.uuid = taskInitParams.getUuid();
    }

    public void setExtraTask(boolean extraTask) {
        this.isExtraTask = extraTask;
    }

    public void addContentData(Map<String, Set<String>> map) {
        // Merges value by value through addContentData, so existing keys gain values instead of
        // being replaced.
        for (Map.Entry<String, Set<String>> entry : map.entrySet()) {
            String key = entry.getKey();
            for (String value : entry.getValue()) {
                addContentData(key, value);
            }
        }
    }

    public void removeContentData() {
        this.contentData.clear();
    }

    public void setPromptUri(String uri) {
        this.promptUri = uri;
    }

    public LocalDate getDate() {
        return DateUtils.getLocalDateFromCalendar(this.time);
    }

    @Nullable
    public String getPromptUri() {
        return this.promptUri;
    }

    public void replaceContentData(Task task) {
        // Clearing before copying makes this a replacement; passing this same task leaves its
        // content data empty, because the source is cleared before it is read.
        removeContentData();
        addContentData(task.contentData);
    }

    public TaskStats getTaskStats() {
        return this.taskStats;
    }

    public void setPromptWebTaskShown() {
        this.wasPromptWebTaskShown = true;
    }

    /**
     * Starts with a score of 0, not extra, no prompt and the current time; uuid stays null until
     * it is set.
     */
    protected Task() {
        this.score = 0.0f;
        this.isExtraTask = false;
        this.contentData = new LinkedHashMap<>();
        this.taskStats = new TaskStats();
        this.wasPromptWebTaskShown = false;
        this.promptUri = null;
        this.time = Calendar.getInstance();
    }

    /**
     * Only keys present in the object overwrite fields, and absent keys keep the current values.
     */
    public void fromJsonObject(JSONObject object) throws JSONException {
        if (object.has("score")) {
            // Resets to 0 first, so a score of any other JSON type, such as a boolean, loads as 0.
            this.score = 0.0f;
            Object scoreValue = object.get("score");
            if (scoreValue instanceof Number) {
                this.score = ((Number) scoreValue).floatValue();
            } else if (scoreValue instanceof String) {
                // Keep only digits, dots and minus signs before parsing.
                String cleaned = object.getString("score").replaceAll("[^0-9.-]", "");
                if (cleaned.length() > 0) {
                    this.score = Float.parseFloat(cleaned);
                }
            }
        }
        if (object.has("time")) {
            this.time = SqlDateUtils.getCalendarDateFromString(object.getString("time"));
        }
        if (object.has("uuid")) {
            // UUID.fromString throws IllegalArgumentException on a malformed string.
            this.uuid = UUID.fromString(object.getString("uuid"));
        }
        if (object.has("isExtraTask")) {
            this.isExtraTask = object.getBoolean("isExtraTask");
        }
        if (object.has("promptUri")) {
            this.promptUri = object.getString("promptUri");
            // The shown flag is read only together with promptUri, matching toJsonObject, which
            // writes it only in that case.
            if (object.has("wasPromptWebGoalShown")) {
                this.wasPromptWebTaskShown = object.getBoolean("wasPromptWebGoalShown");
            }
        }
        if (object.has("contentData")) {
            // Replaces the whole map rather than merging into it, unlike addContentData(Map).
            this.contentData = new LinkedHashMap<>();
            JSONObject contentDataObject = object.getJSONObject("contentData");
            Iterator<String> keys = contentDataObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONArray values = contentDataObject.getJSONArray(key);
                for (int i = 0; i < values.length(); i++) {
                    addContentData(key, values.getString(i));
                }
            }
        }
        if (object.has("goalStats")) {
            // Fills the existing TaskStats in place, so stats keys missing from the object keep
            // their values.
            this.taskStats.fromJsonObject(object.getJSONObject("goalStats"));
        }
    }

    @Nullable
    public String toJson() {
        // Returns null instead of throwing when building the JSON fails.
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("_type", getType().name());
        object.put("score", (double) this.score);
        object.put("time", SqlDateUtils.getSQLDateTimeString(getTime()));
        // org.json drops a key put with a null value, so a task with no UUID writes no "uuid", and
        // reading that JSON back leaves uuid unchanged.
        object.put("uuid", this.uuid);
        object.put("goalStats", this.taskStats.toJsonObject());
        // Written only when true; on read, an absent key leaves the default false.
        if (isExtraTask()) {
            object.put("isExtraTask", true);
        }
        if (getPromptUri() != null) {
            object.put("promptUri", this.promptUri);
            object.put("wasPromptWebGoalShown", this.wasPromptWebTaskShown);
        }
        object.put("contentData", getContentDataJSON());
        return object;
    }

    public void addContentData(String key, String value) {
        // Creates the set the first time a key is used.
        if (!this.contentData.containsKey(key)) {
            this.contentData.put(key, new LinkedHashSet<>());
        }
        this.contentData.get(key).add(value);
    }

    /**
     * Gives a read-only view, and a missing key gives an empty set, never null.
     */
    public Set<String> getContentData(String key) {
        if (this.contentData.containsKey(key)) {
            return Collections.unmodifiableSet(this.contentData.get(key));
        }
        return Collections.emptySet();
    }

    @Nullable
    public String getContentDataValue(String key) {
        // Returns the first value inserted for the key, since each set keeps insertion order.
        Set<String> values = getContentData(key);
        if (!values.isEmpty()) {
            return values.iterator().next();
        }
        return null;
    }

    public JSONObject getContentDataJSON() throws JSONException {
        JSONObject object = new JSONObject();
        // A key whose set is empty is still written, as an empty array.
        for (Map.Entry<String, Set<String>> entry : this.contentData.entrySet()) {
            JSONArray array = new JSONArray();
            for (String value : entry.getValue()) {
                array.put(value);
            }
            object.put(entry.getKey(), array);
        }
        return object;
    }

    public static class Deserializer extends StdDeserializer<Task> {
        public Deserializer() {
            super(Task.class);
        }

        @Override
        public Task deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
            // Re-serializes the parsed tree to text and lets the TaskDeserializer singleton build
            // the concrete task.
            return TaskDeserializer.Companion.getInstance().createTaskFromJson(jsonParser.readValueAsTree().toString());
        }
    }

    public static class Serializer extends StdSerializer<Task> {
        public Serializer() {
            super(Task.class);
        }

        @Override
        public void serialize(Task task, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
            // writeRawValue inserts the text as is, without quoting or re-encoding it.
            jsonGenerator.writeRawValue(task.toJson());
        }
    }
}
