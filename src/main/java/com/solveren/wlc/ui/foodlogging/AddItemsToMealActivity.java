/*
 * Hosts the screen where the user adds food to one meal, swapping search, saved meals and barcode
 * scanner fragments in one container, plus a More tab that opens a popup of other screens. The
 * meal's time slot from the intent extras picks the theme, title and tab background. The shown tab
 * is kept in selectedTab, set by the intent, saved state and clicks, and onResume applies it
 * through selectTab. An action bar counter shows how many entries the meal holds; it is recounted
 * on resume, new intents and fragment refresh requests, and the menu is rebuilt only when the
 * number changes.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.android.foodlogging.FoodSearchFragment;
import com.solveren.barcode.BarcodeCaptureFragmentCompose;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.foodlogging.FoodLoggingEvent;
import com.solveren.wlc.foodlogging.FoodLoggingSessionManager;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.DialAMealActivity;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AddItemsToMealActivity extends BaseFragmentActivity implements View.OnClickListener, FragmentContext.OnFragmentUiRefreshRequestedListener {
	
	/**
	 * Each tab is tied to the id of its button view; the enum name doubles as the fragment tag and
	 * as the value stored in extras and saved state.
	 */
	public enum AddItemsTab {
		FOOD_SEARCH(R.id.add_item_search_tab),
		SAVED_MEALS(R.id.add_item_saved_meals_tab),
		BARCODE_SCANNER(R.id.add_item_barcode_scanner_tab),
		MORE_OPTIONS(R.id.add_item_more_tab);
		
		public int viewId;
		
		AddItemsTab(int viewId) {
			this.viewId = viewId;
		}
	}
	
	/**
	 * Users whose first training day falls before this fixed cutoff see the More tab.
	 */
	private static final Calendar MORE_OPTIONS_CUTOFF = SqlDateUtils.getCalendarFromLocalDateString("2014-12-20");
	
	private static final String EXTRA_TAB = "EXTRA_TAB";
	
	private static final String STATE_SELECTED_TAB = "STATE_SELECTED_TAB";
	private static final String STATE_ITEM_COUNTER_VALUE = "STATE_ITEM_COUNTER_VALUE";
	
	private View tabsBackground;
	/**
	 * Starts at 0, so the first count above zero invalidates the options menu.
	 */
	private int numberOfItemsInMeal;
	
	private ArrayList<AddItemsTab> visibleTabs;
	private AddItemsTab selectedTab = AddItemsTab.FOOD_SEARCH;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The time slot comes from the extras, falling back to the slot for the current time;
		// setTheme has to run before super.onCreate so the theme applies to the views created
		// afterwards.
		TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(this), getIntent().getExtras(), null);
		setTheme(TimeSlotUtils.themeForTimeSlot(timeSlot));
		
		super.onCreate(savedInstanceState);
		new ActivityDecorator(this).setTitle(TimeSlotUtils.getSlotLongNameResId(timeSlot)).flattenActionBar().setupContentLayout(R.layout.add_items_to_meal_screen);
		
		readSelectedTabFromIntent(getIntent());
		
		tabsBackground = findViewById(R.id.add_item_tabs_background);
		tabsBackground.setBackgroundResource(TimeSlotUtils.backgroundResForTimeSlot(timeSlot));
		
		// The barcode tab is offered only in these locales and countries.
		boolean shouldSeeBarcodeScanner =
			LocaleUtils.isLocale(Locale.US) ||
			LocaleUtils.isLocale(Locale.CANADA) ||
			LocaleUtils.isLocale(Locale.UK) ||
			LocaleUtils.isLocale(Locale.GERMANY) ||
			LocaleUtils.isLocale(Locale.JAPAN) ||
			LocaleUtils.isCountry("AT") ||
			LocaleUtils.isCountry("AU");
		
		long startDateInMillis = new NoomTrainerSettings(this).getFirstDayOfTraining();
		
		boolean shouldSeeMoreOptions = false;
		// A start day of zero or less hides the More tab.
		if (startDateInMillis > 0) {
			Calendar startDate = DateUtils.getCalendarFromTimeInMillis(startDateInMillis);
			shouldSeeMoreOptions = startDate.before(MORE_OPTIONS_CUTOFF) ? true : false;
		}
		
		visibleTabs = new ArrayList<AddItemsTab>();
		for (AddItemsTab tab : AddItemsTab.values()) {
			// A hidden barcode tab is left out of visibleTabs and gets no click listener; a hidden
			// More tab is only made invisible and is still listed and given the listener.
			if (!shouldSeeBarcodeScanner && tab == AddItemsTab.BARCODE_SCANNER) {
				findViewById(R.id.add_item_barcode_scanner_spacer).setVisibility(View.GONE);
				findViewById(AddItemsTab.BARCODE_SCANNER.viewId).setVisibility(View.GONE);
			} else {
				if (!shouldSeeMoreOptions && tab == AddItemsTab.MORE_OPTIONS) {
					findViewById(R.id.add_item_more_spacer).setVisibility(View.GONE);
					findViewById(AddItemsTab.MORE_OPTIONS.viewId).setVisibility(View.GONE);
				}
				visibleTabs.add(tab);
				findViewById(tab.viewId).setOnClickListener(this);
			}
		}
		
		refreshNumberOfItemsInMeal();
	}
	
	private void selectTab(AddItemsTab tabToSelect) {
		// Returns early once the activity is destroyed, so no fragment is committed then.
		if (new FragmentContext(this).isDestroyed()) {
			return;
		}
		Fragment existingFragmentForTab = getTopFragment();
		// Re-selecting the tab already on top does nothing: no event is logged and the fragment is
		// not rebuilt, which keeps its state across onResume.
		if (!doesFragmentRepresentTab(existingFragmentForTab, tabToSelect)) {
			Map<String, String> metadata = Collections.singletonMap("tab", tabToSelect.name());
			FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.TAB_SWITCHED, metadata);
			
			SoftKeyboardHelper.hide(this);
						
			Fragment fragment = getFragment(tabToSelect);
			// The tag is the tab name, which is how doesFragmentRepresentTab recognizes the
			// fragment later.
			getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.add_items_fragment_container, fragment, tabToSelect.name())
				.commit();
			
			for (AddItemsTab tab : AddItemsTab.values()) {
				// Every tab button is updated so only the chosen one is marked selected.
				findViewById(tab.viewId).setSelected(tab == tabToSelect);
			}
			
			selectedTab = tabToSelect;
		}
	}
	
	private Fragment getTopFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.add_items_fragment_container);
	}
	
	private boolean doesFragmentRepresentTab(Fragment fragment, AddItemsTab tab) {
		return fragment != null && tab.name().equals(fragment.getTag());
	}
	
	private Fragment getFragment(AddItemsTab tab) {
		Fragment fragment;
		// Each fragment gets the activity's extras minus RETURN_DIRECTLY.
		FragmentBuilder builder = new FragmentBuilder().addAll(getIntent()).removeExtra("RETURN_DIRECTLY");
		switch (tab) {
			case FOOD_SEARCH:
				fragment = builder.getFragment(FoodSearchFragment.class);
				break;
			case SAVED_MEALS: 
				fragment = builder.getFragment(SavedMealsFragment.class); 
				break;
			case BARCODE_SCANNER: 
				fragment = builder.getFragment(BarcodeCaptureFragmentCompose.class); 
				break;
			// MORE_OPTIONS has no fragment and lands here; onClick sends that tab to the popup
			// instead of selectTab.
			default: throw new IllegalArgumentException("Unknown tab: " + tab);
		}
		return fragment;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Applies the tab chosen by the intent, onNewIntent, restored state or the default search
		// tab.
		selectTab(selectedTab);
		refreshNumberOfItemsInMealAndMaybeRefreshCurrentTab();
	}

	private boolean refreshNumberOfItemsInMeal() {
		FoodLoggingController controller = FoodLoggingUtils.createFoodLoggingController(this, getIntent().getExtras());
		// Counts the food entries logged for this meal's time slot on its day, read fresh from the
		// extras each time.
		int numberOfItemsInMeal = controller.getFoodDay().getFoodEntriesForTimeSlot(controller.getTimeSlot()).size();
		boolean changed = numberOfItemsInMeal != this.numberOfItemsInMeal;
		if (changed) {
			// Rebuilding the menu redraws the counter; e.g. a stored 2 and a new count of 3
			// invalidate the menu and return true, while 3 and 3 return false.
			supportInvalidateOptionsMenu();
		}
		this.numberOfItemsInMeal = numberOfItemsInMeal;
		return changed;
	}
	
	private void refreshNumberOfItemsInMealAndMaybeRefreshCurrentTab() {
		if (refreshNumberOfItemsInMeal()) {
			Fragment fragment = getTopFragment();
			// Only a search fragment on top is reset, and only when the count changed.
			if (fragment != null && doesFragmentRepresentTab(fragment, AddItemsTab.FOOD_SEARCH)) {
				FoodSearchFragment searchFragment = (FoodSearchFragment) fragment;
				searchFragment.reset();
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.add_items_to_meal, menu);
        if (LocalConfigurationFlags.DEBUG_USER) {
            menu.findItem(R.id.add_items_to_meal_debug_search_speeds).setVisible(true);
        }
		MenuItem itemCounterMenuItem = menu.findItem(R.id.add_items_to_meal_counter);
		// With no items the counter is hidden; otherwise a new view is inflated, faded in with the
		// number, and tapping it opens the meal overview with the same extras.
		if (numberOfItemsInMeal == 0) {
			itemCounterMenuItem.setVisible(false);
		} else {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			TextView itemCounterView = (TextView) inflater.inflate(R.layout.add_items_to_meal_counter, null, false);
			animateLoggedItemCounterChange(itemCounterView, String.valueOf(numberOfItemsInMeal));

			itemCounterView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(AddItemsToMealActivity.this, MealOverviewActivity.class);
					intent.putExtras(getIntent());
					startActivity(intent);
				}
			});
			MenuItemCompat.setActionView(itemCounterMenuItem, itemCounterView);
		}
		return super.onCreateOptionsMenu(menu);
	}

	private void animateLoggedItemCounterChange(final TextView itemCounterView, final String newValue) {
		Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fast_fade_out);
		final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fast_fade_in);

		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {}
			@Override public void onAnimationRepeat(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The text changes while the view is faded out between the two animations; an
				// empty value would stay hidden.
				itemCounterView.setText(newValue);
				if (!StringUtils.isEmpty(newValue)) {
					itemCounterView.startAnimation(fadeIn);
				}
			}
		});

		itemCounterView.startAnimation(fadeOut);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
        // The search speed tester is reachable only for debug users; every item still goes on to
        // the superclass.
        if (LocalConfigurationFlags.DEBUG_USER && itemId == R.id.add_items_to_meal_debug_search_speeds) {
            startActivity(LaunchUtils.createIntentToLaunchActivityToTop(this, SearchSpeedTesterActivity.class));
        }
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls, used for fragment arguments and the count, see
		// the new extras; the tab itself is applied in the onResume that follows.
		setIntent(intent);
		readSelectedTabFromIntent(intent);
		refreshNumberOfItemsInMealAndMaybeRefreshCurrentTab();
	}
	
	private void readSelectedTabFromIntent(Intent intent) {
		if (intent.hasExtra(EXTRA_TAB)) {
			// valueOf throws IllegalArgumentException for a name that is not a tab.
			selectedTab = AddItemsTab.valueOf(intent.getStringExtra(EXTRA_TAB));
		}
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Runs before onResume, so the restored tab is the one selectTab shows.
		if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ITEM_COUNTER_VALUE)) {
			numberOfItemsInMeal = savedInstanceState.getInt(STATE_ITEM_COUNTER_VALUE);
		}
		if (savedInstanceState.containsKey(STATE_SELECTED_TAB)) {
			selectedTab = AddItemsTab.valueOf(savedInstanceState.getString(STATE_SELECTED_TAB));
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_ITEM_COUNTER_VALUE, numberOfItemsInMeal);
		// Stored by name, matching the valueOf used when restoring.
		outState.putString(STATE_SELECTED_TAB, selectedTab.name());
	}
	
	@Override
	public void onClick(View view) {
		for (AddItemsTab tab : AddItemsTab.values()) {
			// Finds the tab whose button was clicked; a click on any other view matches nothing
			// and is ignored.
			if (tab.viewId != view.getId()) {
				continue;
			}
			if (tab == AddItemsTab.MORE_OPTIONS) {
				showMoreOptionsMenu();
			} else {
				selectTab(tab);
				maybeSetElevationForTabsBackground(tab);
			}
			break;
		}
	}

	private void maybeSetElevationForTabsBackground(AddItemsTab tab) {
		// Elevation exists only from Lollipop; every tab but search raises the tab strip, and
		// search sets it back to 0.
		if (AndroidVersionUtils.isVersionLollipopOrHigher()) {
			if (tab != AddItemsTab.FOOD_SEARCH) {
				tabsBackground.setElevation(getResources().getDimension(R.dimen.elevation_level_high));
			} else {
				tabsBackground.setElevation(0);
			}
		}
	}

	private void showMoreOptionsMenu() {
		View moreOptionsTabButton = findViewById(AddItemsTab.MORE_OPTIONS.viewId);
		PopupMenu popupMenu = new PopupMenu(AddItemsToMealActivity.this, moreOptionsTabButton);
		popupMenu.inflate(R.menu.add_items_more_options);
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Both options start the next screen with this meal's extras and the
				// return-to-trainer flag cleared; the click is always reported as handled.
				if (item.getItemId() == R.id.add_items_dial_a_meal) {
					ActivityDataUtils.getActivityStarter(AddItemsToMealActivity.this, DialAMealActivity.class)
						.extendFromExistingBundle(getIntent().getExtras())
						.clearReturnToTrainerFlag()
						.startActivity();
				} else if (item.getItemId() == R.id.add_items_browse_categories) {
					ActivityDataUtils.getActivityStarter(AddItemsToMealActivity.this, BrowseFoodGroupsActivity.class)
						.extendFromExistingBundle(getIntent().getExtras())
						.clearReturnToTrainerFlag()
						.startActivity();
				}
				return true;
			}
		});
		popupMenu.show();
	}
	
	public static Intent getIntentToReturnToScreen(Context context, Bundle extras) {
		Intent backToOverview = LaunchUtils.createIntentToLaunchActivityToTop(context, AddItemsToMealActivity.class);
		if (extras != null) {
			backToOverview.putExtras(extras);
		}
		// The intent is registered with the session manager as the start of a food logging session
		// before it is returned.
		FoodLoggingSessionManager.getInstance().setStartFoodLoggingSession(backToOverview);
		return backToOverview;
	}
	
	public static void returnToScreen(Context context, Bundle extras) {
		Intent backToOverview = getIntentToReturnToScreen(context, extras);
		context.startActivity(backToOverview);
	}
	
	public static void returnToScreenWithTab(Context context, AddItemsTab tab, Bundle extras) {
		// Writes the tab into the caller's bundle, so extras must not be null; toString matches
		// the enum name because AddItemsTab does not override it.
		extras.putString(EXTRA_TAB, tab.toString());
		returnToScreen(context, extras);
	}
	
	@Override
	public void refreshUi(Fragment sourceFragment, Set<String> changedPropertyTags) {
		// Fragments ask for a refresh through this, which recounts the meal and may reset the
		// search tab.
		refreshNumberOfItemsInMealAndMaybeRefreshCurrentTab();
	}
	
}
