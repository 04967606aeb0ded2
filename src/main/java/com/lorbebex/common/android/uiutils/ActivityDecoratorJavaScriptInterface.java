/*
 * Exposes methods that page JavaScript can call on an activity decorator. The footer-button text
 * update is posted to a handler instead of running on the JavaScript bridge thread.
 */
package com.lorbebex.common.android.uiutils;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.solveren.android.base.ActivityDecorator;

public class ActivityDecoratorJavaScriptInterface {

    private final ActivityDecorator decorator;
    private Handler handler;

    public ActivityDecoratorJavaScriptInterface(ActivityDecorator decorator) {
        this.decorator = decorator;
        // Binds to the looper of the thread that runs this constructor, so posted decorator
        // updates run on that thread.
        handler = new Handler();
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // Intentionally does nothing.
    }

    @JavascriptInterface
    public void setMainFooterButtonText(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                decorator.updateOptionsMenu(text, false);
            }
        });
    }
}
