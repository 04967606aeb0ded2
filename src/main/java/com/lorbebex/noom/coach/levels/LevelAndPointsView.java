/*
 * Shows the user's level number and a thin progress bar toward the next level, wrapping views
 * looked up from a root view. The constructor hides all three views when the app configuration
 * turns levels and points off. setProgress derives the level and in-level progress from a running
 * total through LevelUtils. The click listener and showView act only on the layout view, not on
 * the text or the bar.
 */
package com.lorbebex.noom.coach.levels;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.common.android.AppConfiguration;
import com.lorbebex.resources.R;

public class LevelAndPointsView {

	private final TextView levelTextView;
	private final ProgressBar levelProgressBar;
	private final View levelLayout;
	/**
	 * The total last shown by setProgress.
	 */
	private int totalPoints;

	public LevelAndPointsView(View rootView) {
		levelTextView = rootView.findViewById(R.id.level_number);
		levelProgressBar = rootView.findViewById(R.id.thin_progress_bar);
		levelLayout = rootView.findViewById(R.id.level_view_layout);

		// The views are only hidden here; setProgress still updates them, so later calls are
		// harmless while they stay gone.
		if (!AppConfiguration.get().showLevelsAndPoints()) {
			levelTextView.setVisibility(View.GONE);
			levelProgressBar.setVisibility(View.GONE);
			levelLayout.setVisibility(View.GONE);
		}
	}

	public void setOnClickListener(View.OnClickListener clickListener) {
		levelLayout.setOnClickListener(clickListener);
	}

	public void setProgress(int totalPoints) {
		this.totalPoints = totalPoints;
		// With 300 points: the level is 3, the bar max is 250 (the level 4 step), and progress is
		// 300 - 260 = 40.
		int level = LevelUtils.getLevelForPoints(totalPoints);
		int pointsRequiredToReachNextLevel = LevelUtils.getRequiredPointsForLevel(level + 1);
		int currentPointsToNextLevel = totalPoints - LevelUtils.getPointsWhenLevelStarted(level);
		levelProgressBar.setMax(pointsRequiredToReachNextLevel);
		levelProgressBar.setProgress(currentPointsToNextLevel);
		levelTextView.setText(Integer.toString(level));
	}

	public int getTotalPoints() {
		return totalPoints;
	}

	public void showView(boolean show) {
		ViewUtils.setVisibilityIfChanged(levelLayout, show);
	}
}
