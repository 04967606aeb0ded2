/*
 * Holds a weight-loss program's six fields for upload. An instance can be built by Jackson through
 * the annotated constructor, read from an org.json object, or copied with defaults filled in.
 * createWithProgramOrDefaults returns a new instance in which any missing uuid, start time,
 * duration or goal is supplied. toJSONObject writes the fields under the same keys that
 * fromJSONObject reads.
 */
package com.lorbebex.CardioTrainer.weightloss.upload;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class WeightlossProgramForUpload {

    /**
     * Program length in weeks, used when no duration is given.
     */
    private static final float DEFAULT_PROGRAM_LENGTH = 16.0f;

    /**
     * The default goal is 7% of the starting weight.
     */
    private static final float TARGET_WEIGHT_LOSS_PERCENTAGE = (float)0.07;

    @Nonnull
    public String accessCode;

    @Nullable
    public String uuid;

    @Nullable
    public Long startTime;

    @Nonnull
    public Float startWeightInKg;

    @Nullable
    public Float programDurationInWeeks;

    @Nullable
    public Float weightLossGoalInKg;

    @JsonCreator
    public WeightlossProgramForUpload(
            @JsonProperty("accessCode") @Nonnull String accessCode,
            @JsonProperty("uuid") @Nullable String uuid,
            @JsonProperty("startTime") @Nullable Long startTime,
            @JsonProperty("startWeightInKg") @Nonnull Float startWeight,
            @JsonProperty("programDurationInWeeks") @Nullable Float programDurationInWeeks,
            @JsonProperty("weightLossGoalInKg") @Nullable Float weightLossGoalInKg) {
        this.accessCode = accessCode;
        this.uuid = uuid;
        this.startTime = startTime;
        this.startWeightInKg = startWeight;
        this.programDurationInWeeks = programDurationInWeeks;
        this.weightLossGoalInKg = weightLossGoalInKg;
    }

    @Nonnull
    public static WeightlossProgramForUpload createWithProgramOrDefaults(@Nonnull WeightlossProgramForUpload program) {
        // The input program is left unchanged, and each null optional field gets a value in the
        // copy. A missing uuid becomes a new random UUID string, and a missing start time becomes
        // the current epoch milliseconds.
        String uuid = program.uuid == null ? UUID.randomUUID().toString() : program.uuid;
        Long startTime = program.startTime != null ?  program.startTime : System.currentTimeMillis();
        Float programDurationInWeeks = program.programDurationInWeeks != null ? program.programDurationInWeeks : DEFAULT_PROGRAM_LENGTH;
        // With a 90 kg starting weight and no goal, the goal becomes 90 × 0.07 = 6.3 kg.
        Float weightLossGoal = program.weightLossGoalInKg != null ? program.weightLossGoalInKg : program.startWeightInKg * TARGET_WEIGHT_LOSS_PERCENTAGE;

        return new WeightlossProgramForUpload(program.accessCode, uuid, startTime, program.startWeightInKg, programDurationInWeeks, weightLossGoal);
    }

    public static WeightlossProgramForUpload fromJSONObject(JSONObject jsonObject) {

        WeightlossProgramForUpload weightlossProgram = null;
        try {
            // All six keys are required, including those that are nullable in the constructor. A
            // missing key or a value of the wrong type throws JSONException, which is printed, and
            // the method then returns null.
            weightlossProgram = new WeightlossProgramForUpload(
                    jsonObject.getString("accessCode"),
                    jsonObject.getString("uuid"),
                    jsonObject.getLong("startTime"),
                    (float)jsonObject.getDouble("startWeightInKg"),
                    (float)jsonObject.getDouble("programDurationInWeeks"),
                    (float)jsonObject.getDouble("weightLossGoalInKg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return weightlossProgram;
    }

    public JSONObject toJSONObject() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accessCode", accessCode);
            // org.json's put drops the key when the value is null, so an instance with null
            // optional fields produces an object lacking those keys, and fromJSONObject cannot
            // read that object back.
            jsonObject.put("uuid", uuid);
            jsonObject.put("startTime", startTime);
            jsonObject.put("startWeightInKg", startWeightInKg);
            jsonObject.put("programDurationInWeeks", programDurationInWeeks);
            jsonObject.put("weightLossGoalInKg", weightLossGoalInKg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

}
