/*
 * Sends the user's in-progress weight-loss program (access code, uuid, start time, start weight,
 * duration in weeks and goal in kg) to a server as JSON. uploadWeightlossProgram wraps a new
 * instance in a BackgroundDataUploaderTask and calls maybeExecute, and the task reaches this class
 * through the BackgroundDataUploader methods hasDataToUpload and upload. The settings' "program
 * changed" flag is the shared state. Only a non-null server response clears it, so an offline or
 * failed attempt leaves the program pending for a later try.
 */
package com.lorbebex.CardioTrainer.weightloss.upload;

import android.content.Context;
import android.util.Log;

import com.solveren.android.common.InternetUtils;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.Flag;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.common.upload.BackgroundDataUploaderTask;

public class WeighlossProgramDataUploader implements BackgroundDataUploaderTask.BackgroundDataUploader
{
    private static final String TAG = "WeighlossProgramDataUploader";
    private final Context appContext;

    private WeightlossSettings settings;

    /**
     * The path is appended to the server flag's value as it stands when this class is initialized,
     * so the resulting string is fixed from then on.
     */
    public static Flag<String> UPLOAD_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/HighScoreServer/upload/uploadWeighlossProgram.htm");

    public WeighlossProgramDataUploader(Context appContext)
    {
        this.appContext = appContext;

        settings = new WeightlossSettings(appContext);
    }

    public static void uploadWeightlossProgram(Context context)
    {
        BackgroundDataUploaderTask uploaderTask = new BackgroundDataUploaderTask(context, new WeighlossProgramDataUploader(context));
        uploaderTask.maybeExecute();
    }

    @Override
    public boolean hasDataToUpload()
    {
        // Both conditions are required: with no program running, or with no change since the last
        // successful upload, there is nothing to send.
        return settings.isWeightLossProgramInProgress() && settings.hasProgramChanged();
    }

    @Override
    public void upload()
    {
        // Returning here leaves the changed flag untouched, so the program stays pending until a
        // call made while online.
        if (!InternetUtils.isOnline(appContext))
        {
            return;
        }

        // Checked again so a direct call with nothing pending does no network work.
        if (hasDataToUpload())
        {
            String accessCode = new AccessCodeSettings(appContext).getAccessCode();
            String uuid = settings.getUuid().toString();

            WeightlossProgramForUpload weightlossProgramForUpload =  new WeightlossProgramForUpload(accessCode,
                                                                                                    uuid,
                                                                                                    settings.getStartTime(),
                                                                                                    settings.getStartWeight(),
                                                                                                    settings.getWeightLossProgramDurationInWeeks(),
                                                                                                    settings.getWeightLossGoalInKg());
            // A null response counts as failure; any non-null response counts as success.
            if (CoachBaseApi.secure().postJsonRequest(UPLOAD_URL.value(),weightlossProgramForUpload.toJSONObject().toString()) != null)
            {
                DebugUtils.debugVLog(Log.DEBUG, TAG, "uploaded: " + uuid);
                // Clearing the flag makes hasDataToUpload false until the settings mark the
                // program as changed again.
                settings.setProgramChanged(false);
            }
            else
            {
                DebugUtils.debugVLog(Log.DEBUG, TAG, "upload failed: " + uuid);
            }

        }
    }
}
