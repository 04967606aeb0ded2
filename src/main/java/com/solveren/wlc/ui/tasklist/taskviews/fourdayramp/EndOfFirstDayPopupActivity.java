/*
 * Runs a two-page end-of-first-day popup: a congratulations page followed by a reminder page.
 * maybeShowCongratsPopup is the entry point. It launches the activity after a one-second delay
 * when it is training day one, every daily task is done, and the shown setting is not stored yet.
 * Finishing the last page schedules the task reminder, stores the shown setting, adds day-one
 * bonus tasks and flags the task UI for refresh. The action-bar Next button appears only while the
 * current page is not the reminder page.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.solveren.wlc.ui.base.MenuUtils;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.generation.generator.FourDayRampTaskGenerator;
import com.lorbebex.noom.trainer.notification.TaskNotifier;
import com.lorbebex.resources.R;

import java.util.ArrayList;

public class EndOfFirstDayPopupActivity extends MultiPageActivity {

	/**
	 * The static guard lasts only for the process, and the stored setting prevents repeats after a
	 * restart.
	 */
	private static boolean endOfFirstDayPopupStarted = false;
	private Menu optionsMenu;
	private SettingsTable settingsTable;
	/**
	 * onPageChanging and onCreateOptionsMenu test these pages for ReminderFragment to decide
	 * whether Next is shown.
	 */
	private ArrayList<Fragment> pages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionbarTitle(getResources().getString(R.string.end_of_first_day_title));

		pages = new ArrayList<Fragment>();
		pages.add(CongratsFragment.newInstance());
		pages.add(new ReminderFragment());

		showPages(pages);

		settingsTable = SettingsTableHelper.getSettingsTable(this);
	}

	@Override
	protected void onLastClick() {
		// The stored setting is what makes maybeShowCongratsPopup decline on later calls.
		maybeScheduleTaskNotification();
		settingsTable.storeSettingWithName(Setting.SettingName.END_OF_DAY_CONGRATS_SHOWN, "true");
		FourDayRampTaskGenerator dayRampTaskGenerator = new FourDayRampTaskGenerator(this);
		dayRampTaskGenerator.addDayOneBonusTasks();

		// The refresh flag is set after the bonus tasks are added.
		new NoomTrainerSettings(this).setTasksUiNeedsRefresh(true);

		finish();
	}

	@Override
	protected void onPageChanging(int newPageNumber, int oldPageNumber) {
		// Moving onto the reminder page removes Next. Moving back re-inflates it only when the
		// menu has no visible items, so it is not added twice.
		if (optionsMenu != null && pages.get(newPageNumber) instanceof ReminderFragment) {
			optionsMenu.removeItem(R.id.action_next);
		} else if (optionsMenu != null && !optionsMenu.hasVisibleItems()) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.next_button, optionsMenu);
			MenuUtils.styleActionBarMenuItems(getWindow(), optionsMenu);
		}
		super.onPageChanging(newPageNumber, oldPageNumber);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.next_button, menu);
		// The menu is kept so onPageChanging can later add or remove Next.
		this.optionsMenu = menu;

		// Next button is removed from action bar once you get to second page
		if (getCurrentPage() instanceof ReminderFragment) {
			menu.removeItem(R.id.action_next);
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Next advances only if the current page allows it, and the item is reported as handled
		// either way.
		if (item.getItemId() == R.id.action_next) {
			showNextPageIfAllowed();
			result = true;
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	public static boolean maybeShowCongratsPopup(final Context context, DailyTasks dailtyTasks) {
		int daysOfTraining = (new NoomTrainerSettings(context)).getDayOfTraining();
		boolean mayShowCongratsPopup = false;
		// All four conditions must hold, e.g. day 2 or an already stored setting returns false
		// without scheduling anything.
		if (daysOfTraining == 1 && dailtyTasks.isEachTaskDone() &&
			SettingsTableHelper.getSettingsTable(context).getByName(Setting.SettingName.END_OF_DAY_CONGRATS_SHOWN) == null && 
			!endOfFirstDayPopupStarted) {
			mayShowCongratsPopup = true;
			// The flag is set before posting, so a second call during the one-second delay returns
			// false.
			endOfFirstDayPopupStarted = true;
			// new Handler() binds to the calling thread's Looper, so this must be called on a
			// thread that has one.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					context.startActivity(new Intent(context, EndOfFirstDayPopupActivity.class));
				}
			}, 1000);
			}

		return mayShowCongratsPopup;
	}

	private void maybeScheduleTaskNotification() {
		Context context = getApplicationContext();
		// The application context is used for scheduling.
		TaskNotifier.maybeScheduleNewTasksReminder(context);	
	}
}
