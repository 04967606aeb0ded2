/*
 * Ties the level view to stored points and levels for the day being shown. The constructor builds
 * a LevelManager and shows its total at once. updateView first recomputes the total from today's
 * tasks and stores the derived level. Then, if that level is above the last seen one, it records
 * it, saves it to the settings table and schedules a server sync. Clicking the level view opens an
 * explanatory dialog.
 */
package com.lorbebex.noom.coach.levels;

import com.solveren.util.ContextExtensionsKt;

import android.content.Context;
import android.view.View;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.SettingsTableHelper;
import com.solveren.datasync.model.setting.Setting;
import com.lorbebex.calorific.replication.CalorificReplicationService;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.resources.R;

public class LevelController implements View.OnClickListener {

	private final LevelManager levelManager;
	private final LevelAndPointsView levelAndPointsView;
	private final Context context;

    public LevelController(Context appContext, View rootView) {
        this.context = appContext;
		levelManager = new LevelManager(appContext);
      
		levelAndPointsView = new LevelAndPointsView(rootView);
		levelAndPointsView.setProgress(levelManager.getTotalPoints());
		levelAndPointsView.setOnClickListener(this);
    }

	public void updateView(DailyTasks dailyTasks) {
		// This must run before maybeUpdateLevel, because it stores the level that maybeUpdateLevel
		// compares.
		maybeUpdateView(dailyTasks);
		maybeUpdateLevel();
	}

	public void showLevelView(boolean show)
	{
		levelAndPointsView.showView(show);
	}

	private void maybeUpdateLevel() {
		int currentLevel = levelManager.getCurrentLevel();
		int lastSeenLevel = levelManager.getLastSeenLevel();

		// Only a rise is handled: an equal or lower current level leaves the last seen level, the
		// setting and the sync untouched.
		if (currentLevel > lastSeenLevel) {
			levelManager.setLastSeenLevel(currentLevel);
            SettingsTableHelper.getSettingsTable(context).storeSettingWithName(Setting.SettingName.CURRENT_NOOM_LEVEL, currentLevel);
			CalorificReplicationService.scheduleDelayedSyncToServer(context);
		}
	}

	public void maybeUpdateView(DailyTasks dailyTasks) {
		// Tasks for any day other than today, per the service locator's clock, are ignored, so
		// past days never change the shown total.
		if (dailyTasks != null && DateUtils.isToday(dailyTasks.getDay(), ContextExtensionsKt.serviceLocator(context).clock())) {
			int totalPoints = levelManager.computeTotalPoints(dailyTasks);
            levelManager.setCurrentLevel(LevelUtils.getLevelForPoints(totalPoints));
			levelAndPointsView.setProgress(totalPoints);
		}
	}

	@Override
	public void onClick(View clickedView) {
		SimpleDialog.createSimpleDialog(clickedView.getContext())
			.withTitle(R.string.new_noom_score_title)
			.withText(R.string.new_noom_score_text)
			.show();
	}

	public void resetIfNeeded() {
		// Only a total of zero is pushed to the view.
		if (levelManager.getTotalPoints() == 0) {
			levelAndPointsView.setProgress(levelManager.getTotalPoints());
		}
	}

	public void addExtraPoints(int extraPoints) {
		// The view is not redrawn here; the extra points show once maybeUpdateView next computes
		// the total.
		levelManager.addExtraPoints(extraPoints);
	}
}
