/*
 * Switches part of a screen between its main content and a ViewSwitcher that holds a loading view
 * and an error view. The constructor finds the switcher and its children under the given root. It
 * wires the retry control to the listener, or hides it when no listener is given. Each show method
 * sets optional message text, then calls showView, which makes either the switcher or the main
 * view visible and hides the other.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.ui.R;

public class LoadingViewWithRetryController {
	
	public interface OnUserRequestedRetryListener {
		public void onUserRequestedRetry();
	}

	private Context context;
	
	private View mainView;
	
	private ViewSwitcher viewSwitcher;

	private View loadingView;
	private TextView loadingViewText;
	
	private View errorView;
	private TextView errorViewText;
	
	public LoadingViewWithRetryController(Context context, View root, int mainViewId, OnUserRequestedRetryListener onUserRequestedRetryListener) {
		// The main view is looked up by id within the root; if none is found, mainView is null and
		// showMainView does nothing.
		this(context, root, root.findViewById(mainViewId), onUserRequestedRetryListener);
	}
	
	public LoadingViewWithRetryController(Context context, View root, View mainView, OnUserRequestedRetryListener onUserRequestedRetryListener) {
		this.context = context;
		this.mainView = mainView;
		
		viewSwitcher = (ViewSwitcher) root.findViewById(R.id.loading_view_switcher);
		
		loadingView = viewSwitcher.findViewById(R.id.loading_view);
		loadingViewText = (TextView)viewSwitcher.findViewById(R.id.loading_view_text);
		
		errorView = viewSwitcher.findViewById(R.id.error_view);
		errorViewText = (TextView)viewSwitcher.findViewById(R.id.error_view_text);
		
		View retryView = viewSwitcher.findViewById(R.id.error_view_retry);
		if (onUserRequestedRetryListener != null) {
			retryView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onUserRequestedRetryListener.onUserRequestedRetry();
				}
			});
		} else {
			ViewUtils.setVisibilityIfChanged(retryView, false);
		}
	}

	/**
	 * Ids of zero or below mean no text. The no-argument overloads pass -1 and so get an empty
	 * string.
	 */
	private String getTextOrEmpty(int textId) {
		return textId > 0? context.getString(textId) : "";
	}

	private void showView(View view) {
		// The main view is recognized by id. Showing the loading view, for example, makes the
		// switcher visible, selects the loading child by its index and hides the main view. With
		// no main view, the switcher is always shown.
		boolean switcherVisible = mainView == null || view.getId() != mainView.getId();
		ViewUtils.setVisibilityIfChanged(viewSwitcher, switcherVisible);
		
		if (switcherVisible) {
			viewSwitcher.setDisplayedChild(viewSwitcher.indexOfChild(view));
		}
		
		if (mainView != null) {
			ViewUtils.setVisibilityIfChanged(mainView, !switcherVisible);
		}
	}
	
	public void setBackground(int drawableId) {
		loadingView.setBackgroundResource(drawableId);
		errorView.setBackgroundResource(drawableId);
	}
	
	public void showErrorView() {
		showErrorView(-1);
	}
	
	public void showLoadingView() {
		showLoadingView(-1);
	}
	
	public void showMainView() {
		if (mainView != null) {
			showView(mainView);
		}
	}

	public void showErrorView(int resId) {
		errorViewText.setText(getTextOrEmpty(resId));
		showView(errorView);
	}

	public void showLoadingView(int resId) {
		loadingViewText.setText(getTextOrEmpty(resId));
		showView(loadingView);
	}

	/**
	 * The server text is used as given, with no resource lookup.
	 */
	public void showErrorView(String severSideText) {
		errorViewText.setText(severSideText);
		showView(errorView);
	}
}
