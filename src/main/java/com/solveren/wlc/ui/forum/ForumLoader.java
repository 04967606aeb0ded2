/*
 * Fetches the forum list for a listener and turns the JSON reply into Forum objects. loadForums
 * stores the listener and keeps the started task. Each reply is handled only while that task
 * reference is set, and clearing it, by the reply or by cancelForumLoaderTask, makes later replies
 * be ignored. A reply carrying the error key triggers a permanent account request; its success
 * reloads with the same listener and its failure reports an error. isParentActive, set by the
 * owner, decides whether replies are delivered at all.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;

import com.solveren.common.android.AppConfiguration;
import com.lorbebex.CardioTrainer.account.PermanentAccountRequesterTask;
import com.lorbebex.CardioTrainer.account.model.LoginOrRegisterResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForumLoader implements 
        MyBBHttpClient.MyBBHttpResponseListener,
        PermanentAccountRequesterTask.OnSetupCompleteListener {

    public interface OnForumLoadedListener {
        public void onForumLoaded(List<Forum> forums);

        public void onForumLoadingError();
    }

    private boolean isParentActive;
    private Context context;
    private AsyncForumStub forumLoaderTask;
    private OnForumLoadedListener onForumLoadedListener;

    public ForumLoader(Context context) {
        this.context = context;
    }

    public void setParentActive(boolean isParentActive) {
        this.isParentActive = isParentActive;
    }

    @Override
    public void onMyBBHttpRequestComplete(JSONObject jsonObject) {
        // A null task means the load was cancelled or already answered, so stale replies are
        // dropped here.
        if (forumLoaderTask != null) {
            forumLoaderTask = null;
            if (jsonObject.has(AsyncForumStub.JSON_ERROR_KEY)) {
                addUserToDatabaseAndLoadForums();
            } else { // Loaded
                List<Forum> forums = createForumList(jsonObject);
                if (onForumLoadedListener != null) {
                    onForumLoadedListener.onForumLoaded(forums);
                }
            }
        }
    }

    private void addUserToDatabaseAndLoadForums() {
        // Request a permanent account for this user; the forums are reloaded once it is set up.
        String email = AppConfiguration.get().getAndroidAccountAccessor(context).getGoogleAccountName();
        PermanentAccountRequesterTask task = new PermanentAccountRequesterTask(context, email, this, false);
        // Runs the account task in parallel; completion comes back through
        // onPermanentAccountSetupComplete or onPermanentAccountSetupFailed.
        task.executeInParallel((Void[]) null);
    }

    private List<Forum> createForumList(JSONObject jsonObject) {
        List<Forum> result = new ArrayList<Forum>();
        try {
            // Testimonials come first in the result and get a read-only thread list; regular
            // forums follow with both flags false.
            if (jsonObject.has("testimonials")) {
                JSONArray testimonials = jsonObject.getJSONArray("testimonials");
                result.addAll(createForumListFromJsonArray(testimonials, true, false));
            }
            JSONArray forums = jsonObject.getJSONArray("forums");
            result.addAll(createForumListFromJsonArray(forums, false, false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private List<Forum> createForumListFromJsonArray(JSONArray rootArray, boolean threadListReadOnly,
                                                     boolean threadsReadOnly) throws JSONException {
        List<Forum> forums = new ArrayList<Forum>();
        for (int i = 0; i < rootArray.length(); i++) {
            JSONObject obj = rootArray.getJSONObject(i);
            Forum.Builder builder = new Forum.Builder(obj.getInt("id"), obj.getString("name"));
            builder.threadListReadOnly(threadListReadOnly);
            builder.threadsReadOnly(threadsReadOnly);
            // A JSON null converts to the text null, so forums without a latest post keep the
            // builder defaults for count, subject, author and date.
            if (!obj.get("latest_post_time").toString().equals("null")) {
                builder
                        .unreadThreadCount(obj.getInt("unread_threads"))
                        .latestPost(obj.getString("latest_thread_subject"))
                        .latestPostAuthor(obj.getString("latest_post_username"))
                        .date(obj.getLong("latest_post_time"));
            }
            forums.add(builder.build());
        }
        return forums;
    }

    @Override
    public void onMyBBHttpRequestFailed() {
        if (forumLoaderTask != null) {
            forumLoaderTask = null;
            if (onForumLoadedListener != null) {
                onForumLoadedListener.onForumLoadingError();
            }
        }
    }

    @Override
    public void onPermanentAccountSetupComplete(LoginOrRegisterResponse result) {
        loadForums(onForumLoadedListener);
    }

    @Override
    public void onPermanentAccountSetupFailed() {
        // Checked here because this path does not go through the task's isStillListening test.
        if (isParentActive && onForumLoadedListener != null) {
            onForumLoadedListener.onForumLoadingError();
        }
    }

    public void loadForums(OnForumLoadedListener listener) {
        onForumLoadedListener = listener;
        forumLoaderTask = MyBBHttpClient.getForums(context, this);
    }

    public void cancelForumLoaderTask() {
        if (forumLoaderTask != null) {
            forumLoaderTask.cancel(true);
            forumLoaderTask = null;
        }
    }

    @Override
    public boolean isStillListening() {
        // The task consults this before calling back, so setParentActive(false) suppresses both
        // success and failure replies.
        return isParentActive;
    }
}
