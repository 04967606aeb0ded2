/*
 * Posts one exercise to Facebook as an Open Graph story, using two asynchronous Graph requests.
 * shareOnFacebook stores the exercise and the options, then asks the fragment context for a
 * session with publish permission. The host relays session changes to onSessionStateChange, which
 * starts posting once the session allows it. postToFacebook first creates a fitness.course object
 * from the JSON that ExerciseSharingUtils builds. Its callback passes the returned object id to
 * postStoryToFacebook, which publishes the action story; failures are logged to Crashlytics and
 * shown as a toast, and success shows a toast.
 */
package com.lorbebex.CardioTrainer.sharing;

import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphObject;
import com.solveren.wlc.ui.common.FacebookSessionController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.common.android.uiutils.BackgroundToaster;
import com.lorbebex.resources.R;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExercisePublisher {

    private static final List<String> PUBLISH_PERMISSIONS = Arrays.asList("publish_actions");

    private final FragmentContext context;

    private Exercise exercise;
    private boolean shareWithMap;
    private boolean shareCalories;
    private String message;
    /**
     * Stops a second post when the session reports several state changes; shareOnFacebook resets
     * it for each new share.
     */
    private boolean posted = false;

    public ExercisePublisher(FragmentContext context) {
        this.context = context;
    }

    public void shareOnFacebook(String message, Exercise exercise, boolean shareWithMap, boolean shareCalories) {

        this.message = message;
        this.exercise = exercise;
        this.shareWithMap = shareWithMap;
        this.shareCalories = shareCalories;
        // Reset here so that a later share through the same publisher can post again.
        this.posted = false;
        context.requestFacebookSessionWithPermissions(PUBLISH_PERMISSIONS, true);

    }

    public void onSessionStateChange(Session session, Exception exception) {
        // Once posted is true, later session changes never post, but an exception still reports a
        // failure. A change that neither permits posting nor carries an exception does nothing.
        if (!posted && FacebookSessionController.canPostToFacebook(session, exception)) {
            postToFacebook(session);
            // Set as soon as the asynchronous requests are queued, not when they finish, so a
            // session change during the requests cannot start a second post.
            posted = true;
        } else if (exception != null){
            Crashlytics.logException(exception);
            onSharingFailed(exception);
        }
    }

    /**
     * shareOnFacebook must have set the exercise first, since both the action name and the object
     * JSON are read from it.
     */
    public void postToFacebook(final Session session) {
        // Computed before the request so the callback can capture it and pass it to
        // postStoryToFacebook as the path after "me/".
        final String graphAction = exercise.getExerciseType().getCategory().getFacebookActionName();

        JSONObject fitnessObject = null;

        try {
            fitnessObject = ExerciseSharingUtils.getFitnessObjectForExercise(context, exercise, message, shareWithMap, shareCalories);
        } catch (JSONException e) {
            e.printStackTrace();
            onSharingFailed(e);
            // Returning here ends the flow before any request is sent.
            return;
        }

        Bundle params = new Bundle();
        params.putString("object", fitnessObject.toString());

        Request.Callback callback = new Request.Callback() {
            @Override
            public void onCompleted(Response response) {

                GraphObject graphObject = response.getGraphObject();

                // A null graph object means the course object was not created, so no story is
                // posted.
                if(graphObject == null) {
                    onSharingFailed(new Exception("Could not create graph object: " + response));
                } else {
                    String ogActionID = (String) graphObject.getProperty("id");
                    postStoryToFacebook(session, graphAction, ogActionID, message);

                }
            }
        };

        Request.executeBatchAsync(new Request(session, "me/objects/fitness.course", params, HttpMethod.POST, callback));

    }

    private void onSharingFailed(Throwable e) {
        Crashlytics.logException(e);
        new BackgroundToaster(context, R.string.sharing_post_failed_msg).showToast();
    }

    private void postStoryToFacebook(Session session, String graphActionName, String graphObjectId, String  message) {
        Bundle params = new Bundle();

        // Marks the story as explicitly shared, and the course parameter links it to the object
        // created by the first request.
        params.putBoolean("fb:explicitly_shared", true);
        params.putString("course", graphObjectId);
        params.putString("message", message);

        Request.Callback requestCallback = new Request.Callback() {
            public void onCompleted(Response response) {
                onPostStoryCompleted(response);
            }
        };

        Request request = new Request(session, "me/" + graphActionName, params, HttpMethod.POST, requestCallback);

        Request.executeBatchAsync(request);
    }

    /**
     * A response without the new post's id, or any other failure here, is caught and goes to
     * onSharingFailed. (The exercise history keeps no post ids.)
     */
    public void onPostStoryCompleted(Response response) {

        try {
            response.getGraphObject().getInnerJSONObject().getString("id");
            new BackgroundToaster(context, R.string.sharing_post_succeeded_msg).showToast();
        } catch (Exception e) {
            e.printStackTrace();
            onSharingFailed(e);
        }
    }
}
