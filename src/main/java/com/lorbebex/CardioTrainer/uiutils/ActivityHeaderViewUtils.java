package com.lorbebex.CardioTrainer.uiutils;

import android.app.Activity;

import com.lorbebex.common.android.ui.decoration.TopNavigationBar;

public class ActivityHeaderViewUtils {

	/**
	 * Find the view with the given view id, initialize it to have the right onClickListener
	 * and set the title
	 */
	public static ActivityHeaderView findAndInitializeWithNavigation(Activity parent, int viewId, int titleId, TopNavigationBar.OnNavigationButtonClickListener onNavigationButtonClickListener) {
		ActivityHeaderView activityHeaderView = parent.findViewById(viewId);
		activityHeaderView.setOnNavigationButtonClickListener(onNavigationButtonClickListener);
		activityHeaderView.setTitle(titleId);
		return activityHeaderView;
	}
}
