package com.lorbebex.common.android.uiutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Sometimes when there is a background operation that we want to do at the end of which we wish
 * to display a message, it's too late to place that message on screen.  This class lets you create
 * the toast, which does not take effect until you call showToast()
 */
public class BackgroundToaster {
    private final Context context;
    private final int msgResId;
    private final Handler handler;

    public BackgroundToaster(Context context, int msgResId) {
        this.context = context;
        this.msgResId = msgResId;
        // The handler is bound to the main looper, so showToast may be called from any thread and
        // the toast is still created on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Posts the toast to the main thread.
     */
    public void showToast() {
        // The context and message id are used when the post runs, not when it is queued.
        handler.post(new Runnable() {
            
            @Override
            public void run() {
                Toast.makeText(context, msgResId, Toast.LENGTH_LONG).show();
            }
        });
    }
}
