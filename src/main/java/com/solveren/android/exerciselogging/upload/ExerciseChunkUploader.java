/*
 * Uploads one exercise to the data server as a series of XML chunks and returns the signed id the
 * server sends back. sendExerciseToServer walks an ExerciseXmlEncoder chunk by chunk.
 * sendStringToServer posts each chunk as a form to a URL built from the access code.
 * readSignedExerciseKeyFromJson turns each reply into a SignedExerciseId, and a null or
 * unparseable reply stops the upload with a null result.
 */
package com.solveren.android.exerciselogging.upload;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.SignedExerciseId;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.settings.VoiceOutputSettings;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.solveren.common.utils.Flag;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.ServerFlags;

import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseChunkUploader
{
    /**
     * Size limit handed to the encoder when it splits the exercise into chunks.
     */
    private static int MAX_PACKET_SIZE = 200000;
    /**
     * Built once at class load from the server flag; the %s is replaced by the access code on each
     * request.
     */
    public static Flag<String> TRACK_POST_URL_TEMPLATE = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/users/%s/exercises/upload");

    private final Context appContext;
    private UserSettings userSettings;
    private VoiceOutputSettings voiceOutputSettings;

    public ExerciseChunkUploader(Context context)
    {
        appContext = context;
        userSettings = new UserSettings(appContext);
        voiceOutputSettings = new VoiceOutputSettings(appContext);
    }

    public SignedExerciseId sendExerciseToServer(Exercise exercise, String accessCode, boolean isDiscarded)
    {
        // Stays null when the encoder yields no chunks at all.
        SignedExerciseId signedExerciseKey = null;
        ExerciseXmlEncoder exerciseXmlEncoder = new ExerciseXmlEncoder(appContext, exercise, userSettings, voiceOutputSettings, MAX_PACKET_SIZE);
        while (exerciseXmlEncoder.hasNext())
        {
            String chunk = exerciseXmlEncoder.next();
            // Checked after next() so it is true only for the final chunk; with three chunks the
            // flags sent are false, false, true.
            boolean isLastChunk = !exerciseXmlEncoder.hasNext();
            // Each accepted chunk overwrites the id, so the result is the id from the last chunk,
            // or null as soon as any chunk fails.
            signedExerciseKey = sendStringToServer(chunk, accessCode, isDiscarded, isLastChunk);
            if (signedExerciseKey == null)
                break; // can't send more chunks if one fails
        }

        return signedExerciseKey;
    }

    private SignedExerciseId sendStringToServer(String trackXML, String accessCode, boolean isDiscarded, boolean isLastChunk)
    {
        DebugUtils.debugLog("sendStringToServer", trackXML);

        String dataServerUrl;

        FormEncodingBuilderWrapper formEncodingBuilder = new FormEncodingBuilderWrapper();
        formEncodingBuilder.add("track", trackXML);
        formEncodingBuilder.add("access_code", accessCode);

        // The optional flags are sent as "1" only when true and are left out of the form
        // otherwise.
        if (isDiscarded)
        {
            formEncodingBuilder.add("discardedExercise", "1");
        }
        if (isLastChunk)
        {
            formEncodingBuilder.add("lastChunk", "1");
        }
        if (DefaultConfigurationFlags.DEBUG_USER)
        {
            formEncodingBuilder.add("debug", "1");
        }

        // The access code goes both into the URL path and into the access_code form field.
        dataServerUrl = String.format(TRACK_POST_URL_TEMPLATE.value(), accessCode);

        String response = CoachBaseApi.secure().postForString(dataServerUrl, formEncodingBuilder);
        return readSignedExerciseKeyFromJson(response);
    }

    private static SignedExerciseId readSignedExerciseKeyFromJson(String response)
    {
        // A null response from the post maps to null, so the caller treats the chunk as failed.
        if (response == null)
            return null;

        try
        {
            JSONObject jsonObject = new JSONObject(response);
            // Both trackId and trackSignature must be present; a missing key or malformed JSON
            // throws JSONException and the method returns null.
            return new SignedExerciseId(jsonObject.getString("trackId"), jsonObject.getString("trackSignature"));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
