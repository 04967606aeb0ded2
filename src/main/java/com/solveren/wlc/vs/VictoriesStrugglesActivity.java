/*
 * Web view screen for the community feed that opens with a header shown, and a URL that carries
 * the user's preferred email when one is set. On each onCreate it finds or adds the headless
 * JsUploadImageFragment under the tag "ImageUploader" and binds it to this activity's WebView, so
 * page scripts can upload pictures.
 */
package com.solveren.wlc.vs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent;
import com.solveren.common.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class VictoriesStrugglesActivity extends WebViewActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachImageUploader(savedInstanceState);
    }
    
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, VictoriesStrugglesActivity.class);
        intent.putExtra("com.lorbebex.extra.showheader", true);
        intent.putExtra(WebViewActivityTypedIntent.getURL(), getDefaultWeblink(context));
        return intent;
    }
    
    private static String getDefaultWeblink(Context context) {
        String BASE_VS_URL = "https://community-cdn.example/feed";
        try {
            String AccountEmail = SettingsTableHelper.getPreferredEmail(context);
            if (!StringUtils.isEmpty(AccountEmail)) {
                BASE_VS_URL += ("?email=" + URLEncoder.encode(AccountEmail, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return BASE_VS_URL;
    }

    private void attachImageUploader(Bundle savedInstanceState)
    {
        FragmentManager fm = getSupportFragmentManager();
        // Reusing the fragment by tag keeps a recreated activity from adding a second one.
        JsUploadImageFragment jsUploadImageFragment = (JsUploadImageFragment) fm.findFragmentByTag("ImageUploader");
        if (jsUploadImageFragment == null) {
            jsUploadImageFragment = new JsUploadImageFragment();
            // commitNow attaches the fragment right away, so it is added before initialize is
            // called.
            fm.beginTransaction().add(jsUploadImageFragment, "ImageUploader").commitNow();
        }
        // initialize runs on every onCreate, even for a reused fragment, because each activity
        // instance has its own WebView.
        jsUploadImageFragment.initialize(savedInstanceState, getController().getLayoutHelper().getWebViewHelper().getWebView());
    }
}
