package com.lorbebex.noom.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import external.com.android.internal.ui.WebViewFragment;

/**
 * A web page opened from the navigation drawer: the activity shows the page's title, and the
 * fragment's WebView loads the page's address once its view exists.
 */
public abstract class DrawerWebViewFragment extends WebViewFragment {

    @StringRes
    public abstract int getTitle();

    public abstract String getUrl(Context context);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().setTitle(getTitle());
        getWebView().loadUrl(getUrl(requireContext()));
    }
}
