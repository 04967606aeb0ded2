/*
 * Handles the reply to a single subscribe or unsubscribe request and reports the result to a
 * ThreadPostListController through setSubscribed. A reply with "success": true sets the requested
 * state; any other reply, or a failed request, sets the opposite state. Listening ends after the
 * first response. If "success" is present but not a boolean, the controller is left unchanged.
 */
package com.solveren.wlc.ui.forum;

import org.json.JSONException;
import org.json.JSONObject;

public class ThreadSubscribeRequestListener implements MyBBHttpClient.MyBBHttpResponseListener {

    private boolean isSubscribeRequest;
    private boolean isListening;
    private ThreadPostListController threadPostListener;

    public ThreadSubscribeRequestListener(ThreadPostListController threadPostListener, boolean isSubscribeRequest) {
        this.isSubscribeRequest = isSubscribeRequest;
        this.threadPostListener = threadPostListener;
        this.isListening = true;
    }

    @Override
    public void onMyBBHttpRequestComplete(JSONObject jsonObject) {
        try {
            if(jsonObject.has("success") && jsonObject.getBoolean("success")) {
                threadPostListener.setSubscribed(isSubscribeRequest);
            } else {
                threadPostListener.setSubscribed(!isSubscribeRequest);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        isListening = false;
    }

    @Override
    public void onMyBBHttpRequestFailed() {
        threadPostListener.setSubscribed(!isSubscribeRequest);
        isListening = false;
    }

    @Override
    public boolean isStillListening() {
        return isListening;
    }

}
