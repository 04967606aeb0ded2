// Stand-in for the Giphy SDK (com.giphy.sdk), which no registry serves: no Giphy service is reached, so
// the picker finds no GIFs; the settings and button hold what they are given.
package com.giphy.sdk.ui;

import android.content.Context;

public final class GiphyCoreUI {
    public static final GiphyCoreUI INSTANCE = new GiphyCoreUI();
    private String apiKey;

    private GiphyCoreUI() {}

    public void configure(Context context, String apiKey, boolean verificationMode) { this.apiKey = apiKey; }
}
