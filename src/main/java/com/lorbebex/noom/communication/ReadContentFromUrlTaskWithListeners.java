/*
 * Fetches a URL's text with optional parameters, like ReadContentFromUrlTask, but delivers it
 * through AsyncTaskWithListeners rather than a single listener. The background step stores the
 * text in a field that getTaskResult returns. A key built from the URL and parameters identifies
 * the task, and the static helper hands a new task plus a listener to the base class's
 * executeNewTaskOrAttachListener.
 */
package com.lorbebex.noom.communication;

import android.content.Context;

import com.solveren.common.CollectionUtils;
import com.lorbebex.common.android.file.FileDownloadUtils;
import com.lorbebex.common.android.utils.AsyncTaskListener;
import com.lorbebex.common.android.utils.AsyncTaskWithListeners;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Listener-based version of {@link ReadContentFromUrlTask}.
 */
public class ReadContentFromUrlTaskWithListeners<Void> extends AsyncTaskWithListeners <String, Void> {

    private String url;

    /**
     * Written on the background thread by performInBackground and read back through getTaskResult.
     */
    private String response;	// Result of the task;

    List<NameValuePair> parameters = null;

    public ReadContentFromUrlTaskWithListeners(Context appContext, String url, List<NameValuePair> parameters) {
        super(appContext);
        this.url = url;
        this.parameters = parameters;
    }

    @Override
    protected String getTaskResult() {
        return response;
    }

    /**
     * The class's type parameter is named Void and shadows java.lang.Void, so the parameter type
     * is spelled out in full here.
     */
    @Override
    protected Void performInBackground(java.lang.Void... params) {
        response = FileDownloadUtils.readContentFromUrl(url, parameters);
        // The real result lives in the response field, not in this return value.
        return null;
    }

    @Override
    protected String getTaskKey() {

        String taskKey;

        // Example: url u with pairs (q,1),(r,2) gives the key "u?&q=1&r=2", with a leading & after
        // the ?; the same pairs in a different order give a different key.
        if (!CollectionUtils.isEmpty(parameters)) {

            StringBuffer paramSb = new StringBuffer();

            for (NameValuePair nameValuePair : parameters) {
                paramSb.append("&" + nameValuePair.getName() + "=" + nameValuePair.getValue());
            }
            taskKey = url + "?" + paramSb.toString();

        } else {
            taskKey = url;
        }

        return taskKey;
    }

    public static void executeNewTaskOrAttachListener(Context appContext, String url, List<NameValuePair> parameters,
            AsyncTaskListener listener) {
        // java.lang.Void is given as the type argument to match the class's shadowed parameter
        // name.
        ReadContentFromUrlTaskWithListeners<java.lang.Void> task = new ReadContentFromUrlTaskWithListeners<java.lang.Void>(appContext, url, parameters);
        AsyncTaskWithListeners.executeNewTaskOrAttachListener(task, listener);
    }

}
