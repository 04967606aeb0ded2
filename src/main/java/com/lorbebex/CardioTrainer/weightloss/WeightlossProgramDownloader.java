/*
 * Downloads the user's weight-loss program from the server in the background and stores it
 * locally. The constructor captures the access code and a WeightlossSettings instance.
 * performInBackground adds the access code to the download URL, makes a GET request through the
 * secure API client and parses a successful JSON body into a WeightlossProgramForUpload. A failed
 * response, an I/O error or bad JSON each leave the result null. onPostExecute binds a non-null
 * program into the settings and then notifies the listener.
 */
package com.lorbebex.CardioTrainer.weightloss;

import android.content.Context;
import android.net.Uri;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.Flag;
import com.lorbebex.CardioTrainer.weightloss.upload.WeightlossProgramForUpload;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;

import java.io.IOException;

import javax.annotation.Nonnull;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WeightlossProgramDownloader extends NoomAsyncTask<Void, Void, WeightlossProgramForUpload> {


    /**
     * Built once, when the class is initialised, from the server flag's value at that moment.
     */
    public static Flag<String> DOWNLOAD_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/HighScoreServer/downloadWeightlossProgram");


    private String accessCode;

    private Listener listener;
    private WeightlossSettings settings;

    public WeightlossProgramDownloader(final Context context, final Listener listener) {
        super(context);
        // Read once here, so a code changed after construction is not used by this task.
        accessCode = new AccessCodeSettings(context.getApplicationContext()).getAccessCode();

        this.listener = listener;
        this.settings = new WeightlossSettings(context);
    }

    private static String getRequestUrl(@Nonnull String accessCode) {
        Uri uri = Uri.parse(DOWNLOAD_URL.value());

        Uri.Builder uriBuilder = uri.buildUpon();
        // appendQueryParameter encodes the value, so an access code with spaces or symbols still
        // yields a valid URL.
        uriBuilder.appendQueryParameter("accessCode", accessCode);
        uri = uriBuilder.build();
        return uri.toString();
    }

    @Override
    protected void onPostExecute(WeightlossProgramForUpload weightlossProgram) {
        if (weightlossProgram != null) {
            settings.bindToDownloadedProgram(weightlossProgram);
        }
        // Called whether or not a program arrived, so this callback alone does not tell success
        // from failure.
        listener.onComplete();
    }

    @Override
    protected WeightlossProgramForUpload performInBackground(Void... params) {
        WeightlossProgramForUpload weightlossProgram = null;
        try {
            String jsonContents = null;

            Response response = CoachBaseApi.secure().get(getRequestUrl(accessCode));
            if (response.isSuccessful()) {
                jsonContents = response.body().string();
            } else {
                // Closes the unread body to release the connection; on success, string() reads the
                // body and closes it.
                response.body().close();
            }

            if (jsonContents != null) {
                weightlossProgram = WeightlossProgramForUpload.fromJSONObject(new JSONObject(jsonContents));
            }
        } catch (IOException e) {
        } catch (JSONException e) {
        }
        return weightlossProgram;
    }

    public interface Listener {
        void onComplete();
    }
}
