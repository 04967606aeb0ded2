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
 * A fragment that shows one WebView, kept paused, resumed and destroyed with the fragment. Its
 * requests go first to the injected loaders, which may answer them from the app's own content.
 */
public class WebViewFragment extends Fragment {
    @Inject
    @Nullable
    WebContentLoaders loaders;

    private WebView mWebView;
    private boolean mIsWebViewAvailable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mWebView != null) {
            mWebView.destroy();
        }
        mWebView = new WebView(requireContext());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Null lets the WebView fetch the request itself.
                return loaders != null ? loaders.interceptRequest(request) : null;
            }
        });
        mIsWebViewAvailable = true;
        return mWebView;
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        mWebView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        mIsWebViewAvailable = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /** The WebView, or null between onDestroyView and the next onCreateView. */
    public WebView getWebView() {
        return mIsWebViewAvailable ? mWebView : null;
    }
}
