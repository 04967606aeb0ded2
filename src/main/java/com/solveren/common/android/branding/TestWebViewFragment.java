/*
 * Shows the test branding's drawer link page in a web view and reveals the fragment's content once
 * the page finishes loading. The FragmentContext is made in onViewCreated and read in
 * onActivityCreated, so the code relies on the fragment lifecycle calling onViewCreated first.
 */
package com.solveren.common.android.branding;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.common.ui.R;

import external.com.android.internal.ui.WebViewFragment;

/**
 * The test branding's custom drawer link: its page in a web view, titled as the drawer entry.
 */
public class TestWebViewFragment extends WebViewFragment
{
    /**
     * Null until onViewCreated; both onActivityCreated and the page callback read it.
     */
    private FragmentContext context;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        WebView web_view = getWebView();
        web_view.loadUrl(context.getString(R.string.drawer_custom_link_url__test));
        web_view.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // The content appears only after the page has loaded, not when loading starts.
                context.showContent(true);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        context.setTitle(R.string.drawer_custom_link_title__test);
    }
}
