/*
 * Fetches the text content of a URL, with optional name/value parameters, on a background thread
 * and then reports it to an optional listener. The fetched text is passed from performInBackground
 * to onPostExecute as the task's result.
 */
package com.lorbebex.noom.communication;

import android.content.Context;

import com.lorbebex.common.android.file.FileDownloadUtils;
import com.lorbebex.common.android.utils.NoomAsyncTask;

import java.util.List;

import org.apache.http.NameValuePair;

public class ReadContentFromUrlTask extends NoomAsyncTask<Void, Void, String> {

    private String url;
    List<NameValuePair> parameters = null;
    private OnReadContentFromUrlRequestCompletedListener listener;

    public static interface OnReadContentFromUrlRequestCompletedListener {
        public void onReadContentFromUrlRequestCompletedListener(String url, String response);
    }
    
    public ReadContentFromUrlTask(Context context, String url, List<NameValuePair> parameters, OnReadContentFromUrlRequestCompletedListener listener) {
        super(context);
        this.url = url;
        this.parameters = parameters;
        this.listener = listener;
    }

    @Override
    public String performInBackground(Void... params) {
        // The result is whatever readContentFromUrl returns, passed through unchanged.
        return FileDownloadUtils.readContentFromUrl(url, parameters);
    }

    @Override
    public void onPostExecute(String response) {
        super.onPostExecute(response);
        if (this.listener != null) {
            // The URL is passed along with the response so that one listener can tell several
            // requests apart.
            this.listener.onReadContentFromUrlRequestCompletedListener(this.url, response);
        }
    }


}
