/*
 * Builds a list dialog anchored at the bottom of the screen, offering breakfast, lunch, dinner and
 * an "other" choice. A meal row opens the meal overview for that time slot, on the day captured
 * when show() ran. "Other" opens the today screen. Each choice and each dismissal sends an event
 * under the button controller's category. On dismissal it runs the listener the button controller
 * supplies, so setDismissedListener must be called before the dialog can close.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.MealOverviewActivity;
import com.lorbebex.calorific.today.TodayActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.solveren.wlc.ui.R;

import java.util.Calendar;
import java.util.Locale;

public class LogFoodDialogController {

	/**
	 * The adapter is built from values(), so the declaration order is the row order in the list.
	 */
	private enum LogFoodDialogItem {
		BREAKFAST(TimeSlot.BREAKFAST),
		LUNCH(TimeSlot.LUNCH),
		DINNER(TimeSlot.DINNER),
		/**
		 * OTHER has no time slot; both the click handler and the row renderer special-case it
		 * before using timeSlot.
		 */
		OTHER(null);
				
		private final TimeSlot timeSlot;
		private LogFoodDialogItem(TimeSlot timeSlot) {
			this.timeSlot = timeSlot;
		}
	}
	
	private SimpleDialog dialog;
	private Runnable dismissedListener;
	
	/**
	 * The start of the day, captured on every show(), so a meal choice uses the day the dialog was
	 * opened rather than the day the controller was built.
	 */
	private Calendar date;
	
	public LogFoodDialogController(final Context context) {		
		ArrayAdapter<LogFoodDialogItem> adapter = createLogFoodListAdapter(context);		
		AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View button, int position, long id) {
				LogFoodDialogItem item = (LogFoodDialogItem)adapter.getItemAtPosition(position);
				Intent intent;
				if (item == LogFoodDialogItem.OTHER) {
					intent = new Intent(context, TodayActivity.class);
				} else {
					// Meal rows open the meal overview preset to the captured date and the row's
					// time slot.
					intent = ActivityDataUtils.getActivityStarter(context, MealOverviewActivity.class)
							.withCurrentDate(date)
							.withTimeSlot(item.timeSlot)
							.getIntent();			
				}
				
				// Labels are lowercased with Locale.US so they do not vary with device language;
				// for example, LUNCH gives dialog_button_clicked_lunch.
				WslEventTracker.sendEventToServer(context, LogFoodButtonController.EVENT_TYPE, "dialog_button_clicked_" + item.name().toLowerCase(Locale.US));
				context.startActivity(intent);
				// Closes the dialog after the chosen screen has been launched.
				hide();
			}			
		};
		
		// The header comes from a string resource, and the platform cancel label is used for the
		// dismiss button.
		dialog = SimpleDialog.getDialogWithList(context, R.string.log_meal_dialog_header, android.R.string.cancel, adapter, clickListener);
		dialog.setLayoutGravity(Gravity.BOTTOM);
		dialog.setBottomMargin(32);
		if (!AndroidVersionUtils.isVersionHigherThanGingerbread()) {
			// Extra top margin for the headline on Gingerbread and older.
			View headline = dialog.findViewById(R.id.simple_dialog_headline);
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)headline.getLayoutParams();
			// On Gingerbread and older, the headline gets a 20 dip top margin, converted to pixels
			// for the layout params.
			params.topMargin = (int) DensityUtils.dipToPx(20);
			headline.setLayoutParams(params);
		}
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				// Calls hide() before the listener runs, so the listener sees the dialog already
				// closing.
				hide();
				// Run without a null check, so the listener must already be set by the time any
				// dismissal happens.
				dismissedListener.run();
				WslEventTracker.sendEventToServer(context, LogFoodButtonController.EVENT_TYPE, "dialog_dismissed");
			}		
		});
	}
	
	public void show() {
		// Truncated to the beginning of today, so a later meal choice refers to the day the dialog
		// was shown.
		date = DateUtils.getBeginningOfDay(Calendar.getInstance());
		dialog.show();		
	}
	
	public void hide() {
		dialog.dismiss();
	}
	
	public void setDismissedListener(Runnable dismissedListener) {
		this.dismissedListener = dismissedListener;
	}
	
	
	/**
	 * Rows get their text from string resources rather than the enum's toString: OTHER uses the
	 * "other" option string, and each meal row uses its slot's short name.
	 */
	private ArrayAdapter<LogFoodDialogItem> createLogFoodListAdapter(final Context context) {
		return new ArrayAdapter<LogFoodDialogItem>(context, R.layout.insta_dialog_item_layout, LogFoodDialogItem.values()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The cast assumes the row layout's root view is a TextView.
				TextView result = (TextView)super.getView(position, convertView, parent);
				LogFoodDialogItem dialogItem = getItem(position); 
				
				int stringResourceId;
				if (dialogItem == LogFoodDialogItem.OTHER) {
					stringResourceId = R.string.log_meal_dialog_other_option;
				} else {
					stringResourceId = TimeSlotUtils.getSlotShortNameResId(dialogItem.timeSlot);
				}
				
				result.setText(stringResourceId);
				return result;
			}			
		}; 
	}
}
