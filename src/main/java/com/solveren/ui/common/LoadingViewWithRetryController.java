/*
 * Toggles between a main content view and a ViewSwitcher that holds a loading view and an error
 * view. The constructor finds the switcher and its children under a given view and wires up the
 * retry control. Each show method sets the message text and then passes the view to showView,
 * which decides what is visible.
 */
package com.solveren.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solveren.android.common.ViewUtils;
import com.solveren.common.ui.R;

/**
 *
 * Switches between the main view and the loading and error views held in a ViewSwitcher.
 *
 */
public class LoadingViewWithRetryController {

    private ViewSwitcher viewSwitcher;
    private TextView loadingViewText;
    private TextView errorViewText;
    private View loadingView;
    private View errorView;
    private View mainView;
    private Context context;

    public LoadingViewWithRetryController(Context context, View viewGroupToBeViewSwitcher, int mainViewId, OnUserRequestedRetryListener onUserRequestedRetryListener) {
        // The main view is looked up by id under the same parent; if it is not found it is null
        // and the controller works with the switcher alone.
        this(context, viewGroupToBeViewSwitcher, viewGroupToBeViewSwitcher.findViewById(mainViewId), onUserRequestedRetryListener);
    }

    public LoadingViewWithRetryController(Context context, View viewGroupToBeViewSwitcher, View mainView, OnUserRequestedRetryListener onUserRequestedRetryListener) {
        this.context = context;
        this.mainView = mainView;

        viewSwitcher = viewGroupToBeViewSwitcher.findViewById(R.id.loading_view_switcher);

        loadingView = viewSwitcher.findViewById(R.id.loading_view);
        loadingViewText = viewSwitcher.findViewById(R.id.loading_view_text);

        errorView = viewSwitcher.findViewById(R.id.error_view);
        errorViewText = viewSwitcher.findViewById(R.id.error_view_text);
        final View errorViewRetry = viewSwitcher.findViewById(R.id.error_view_retry);

        // With no listener the retry control is hidden rather than left doing nothing.
        if (onUserRequestedRetryListener != null) {
            errorViewRetry.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onUserRequestedRetryListener.onUserRequestedRetry();
                }

            });
        } else {
            ViewUtils.setVisibilityIfChanged(errorViewRetry, false);
        }
    }

    private String getTextOrEmpty(int resourceId) {
        // Ids of zero or below give an empty string; the no-argument show methods pass -1 to clear
        // the text.
        if (resourceId > 0) {
            return context.getString(resourceId);
        }
        return "";
    }

    public void setBackground(int resourceId) {
        loadingView.setBackgroundResource(resourceId);
        errorView.setBackgroundResource(resourceId);
    }

    private void showView(View view) {
        // Views are matched by id. For example, showView(errorView) makes this true, so the
        // switcher shows and flips to the error child while the main view hides. showMainView
        // makes it false and reverses both.
        boolean toggleViewSwitcher = (mainView == null || view.getId() != mainView.getId());
        ViewUtils.setVisibilityIfChanged(viewSwitcher, toggleViewSwitcher);

        if (toggleViewSwitcher) {
            // The view must be a direct child of the switcher for indexOfChild to find it.
            viewSwitcher.setDisplayedChild(viewSwitcher.indexOfChild(view));
        }

        if (mainView != null) {
            ViewUtils.setVisibilityIfChanged(mainView, !toggleViewSwitcher);
        }
    }

    public void showErrorView(int errorTextResource) {
        errorViewText.setText(getTextOrEmpty(errorTextResource));
        showView(errorView);
    }

    public void showErrorView(String message) {
        errorViewText.setText(message);
        showView(errorView);
    }

    public void showErrorView() {
        showErrorView(-1);
    }


    public void showLoadingView(int loadingTextResource) {
        loadingViewText.setText(getTextOrEmpty(loadingTextResource));
        showView(loadingView);
    }


    public void showLoadingView() {
        showLoadingView(-1);
    }

    public void showMainView() {
        if (mainView != null) {
            showView(mainView);
        }
    }


    public interface OnUserRequestedRetryListener {

        void onUserRequestedRetry();

    }

}
