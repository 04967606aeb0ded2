package external.com.android.internal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solveren.android.content.WebContentLoaders;

import javax.inject.Inject;

/**
 * A fragment whose whole view is one WebView. Every request is offered to the injected loaders
 * first, and a null answer (or no loaders) leaves it to the WebView. Link navigation goes through
 * shouldOverrideUrlLoading, which subclasses override; by default the WebView loads the link.
 */
public class WebViewFragment extends Fragment {
    @Inject
    @Nullable
    public WebContentLoaders loaders;

    // Null until the view is created and again once it is destroyed.
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return WebViewFragment.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebContentLoaders contentLoaders = loaders;
                return contentLoaders != null ? contentLoaders.interceptRequest(request) : null;
            }
        });
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    public WebView getWebView() {
        return webView;
    }

    /** Returning false lets the WebView load the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
