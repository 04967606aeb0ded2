/*
 * Swaps a screen's content for a full-screen loading view and back. The constructor finds both
 * containers under the given root view and the text view inside the loading container, so those
 * ids must exist there; show and hide both route through toggleState.
 */
package com.solveren.wlc.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.common.android.uiutils.ViewUtils;

public class NoomLoadingViewController {
	
	private MultiPageActivity multiPageActivity;
	private final ViewGroup loadingContainer;
	private final View containerToHide;
	private TextView loadingTextView;
	
	public NoomLoadingViewController(MultiPageActivity multiPageActivity, View rootView) {
		this.multiPageActivity = multiPageActivity;
		loadingContainer = (ViewGroup) rootView.findViewById(R.id.noom_loading_view_container);
		containerToHide = rootView.findViewById(R.id.container_to_hide_when_loading);
		loadingTextView = (TextView) loadingContainer.findViewById(R.id.loading_text);
	}
	
	public void setText(int resId) {
		loadingTextView.setText(resId);
	}
	
	/**
	 * While loading, the activity goes fullscreen, hides its green footer and blocks the back
	 * button; hiding reverses all five changes.
	 */
	private void toggleState(boolean showLoadingView) {
		multiPageActivity.switchFullscreenMode(showLoadingView);
		multiPageActivity.setGreenFooterVisibility(!showLoadingView);
		multiPageActivity.allowBackButton(!showLoadingView);
		ViewUtils.setVisibilityIfChanged(loadingContainer, showLoadingView);
		ViewUtils.setVisibilityIfChanged(containerToHide, !showLoadingView);
	}
	
	public void show() {
		toggleState(true);
	}
	
	public void hide() {
		toggleState(false);
	}
}
