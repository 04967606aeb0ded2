/*
 * Hosts the screen for adding items to one meal. It shows one of up to three tabs (food search,
 * saved meals, barcode scanner) as a fragment in a shared container, plus a Done or Cancel action
 * driven by how many non-skipped entries the meal's time slot holds. The chosen tab comes from the
 * launching intent or saved state and is applied in onPostResume through maybeSwitchTab, which
 * keeps the barcode tab behind the camera runtime permission and its primer and settings dialogs.
 * The item count is recomputed on resume, on new intents and when a fragment asks for a refresh; a
 * changed count rebuilds the menu and may reset the search fragment. Leaving with items in the
 * meal goes through a dialog offering feedback or the meal overview, and static helpers build the
 * intent that brings this screen back with new extras and a tab.
 */
package com.solveren.android.foodlogging;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.android.foodlogging.feedback.MealFeedbackActivity;
import com.solveren.android.foodlogging.savedmeals.SavedMealsFragment;
import com.solveren.foodlogging.search.SearchSpeedTesterActivity;
import com.solveren.android.foodlogging.sessions.FoodLoggingEvent;
import com.solveren.android.foodlogging.sessions.FoodLoggingSessionManager;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.wlc.ui.NavDrawer;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

public class AddItemsToMealActivity extends BaseFragmentActivity implements View.OnClickListener, FragmentContext.OnFragmentUiRefreshRequestedListener {
  private static final String EXTRA_TAB = "EXTRA_TAB";
  /**
   * Marker a caller puts into the changed-entry id set given to refreshUi so that only the counter
   * and menu update and the search fragment is not reset.
   */
  public static final String ONLY_REFRESH_COUNTER = "ONLY_REFRESH_COUNTER";
  private static final String STATE_ITEM_COUNTER_VALUE = "STATE_ITEM_COUNTER_VALUE";
  private static final String STATE_SELECTED_TAB = "STATE_SELECTED_TAB";
  private ArrayList<AddItemsTab> visibleTabs;
  /**
   * -1 means not counted yet; refreshNumberOfItemsInMeal treats it as having no previous value, so
   * the first count never marks items as unreviewed.
   */
  private int numberOfItemsInMeal = -1;
  private AddItemsTab selectedTab = AddItemsTab.FOOD_SEARCH;
  /**
   * Chooses the badge style: true gives the white background with primary-colour text, false the
   * red one with white text. It turns false when the count grows past a known value and true again
   * when Done is tapped.
   */
  private boolean haveAllItemsBeenReviewed = true;
  // Keep track of whether we just showed the pre-permission dialog.
  private boolean justShowedPrimer = false;

  /**
   * Tabs in display order, each holding the id of its clickable tab view. name() also serves as
   * the fragment tag and as the value stored in EXTRA_TAB and saved state, so renaming a constant
   * makes valueOf throw on old values.
   */
  public enum AddItemsTab {
    FOOD_SEARCH(R.id.add_item_search_tab),
    SAVED_MEALS(R.id.add_item_saved_meals_tab),
    BARCODE_SCANNER(R.id.add_item_barcode_scanner_tab);

    public int viewId;

    AddItemsTab(int viewId) {
      this.viewId = viewId;
    }
  }

  /**
   * Counts the entries of the intent's time slot on its food day, skipping those whose
   * "isSkippedMeal" extra is "true" (a missing value counts as "false"). Returns whether the count
   * differs from the last one. Example: last count 2, now three entries with one skipped gives 2
   * and returns false; three unskipped gives 3, returns true and marks items unreviewed.
   */
  private boolean refreshNumberOfItemsInMeal() {
    // The controller is rebuilt from the current intent's extras on every call, so onNewIntent
    // must call setIntent before refreshing.
    final FoodLoggingController foodLoggingController = FoodLoggingUtils.createFoodLoggingController(this, getIntent().getExtras());

    int newNumber = 0;
    for (FoodEntry foodEntry : foodLoggingController.getFoodDay().getFoodEntriesForTimeSlot(
        foodLoggingController.getTimeSlot())) {
      if (foodEntry.getExtraDataValue("isSkippedMeal", "false").equals("true")) {
        continue;
      }

      newNumber++;
    }

    // Only a rise after a first count clears the reviewed flag; a drop leaves it as it was.
    if (numberOfItemsInMeal != -1) {
      // If we're getting more items then reset so that we don't start quitting early
      if (newNumber > numberOfItemsInMeal) {
        haveAllItemsBeenReviewed = false;
      }
    }

    // Runs even when nothing changed, so the Done/Cancel item and badge are always rebuilt from
    // the latest values.
    supportInvalidateOptionsMenu();

    final boolean hasChanged = newNumber != numberOfItemsInMeal;
    numberOfItemsInMeal = newNumber;

    return hasChanged;
  }

  /**
   * Stops unless the count changed. When it did and the set lacks the ONLY_REFRESH_COUNTER marker,
   * the search fragment is reset if it is the one shown; other tabs are left alone.
   */
  private void refreshNumberOfItemsInMealAndMaybeRefreshCurrentTab(Set<String> changedFoodEntryIds) {
    final boolean hasCounterChanged = refreshNumberOfItemsInMeal();
    if (!hasCounterChanged) {
      return;
    }

    if (changedFoodEntryIds.contains(ONLY_REFRESH_COUNTER)) {
      // None of the controller's food entries have changed
      return;
    }

    // The content and the counter will be updated
    final Fragment topFragment = getTopFragment();
    // The tag check passes only for fragments placed by switchToTab under the tab's name, which
    // getFragment builds as FoodSearchFragment for this tab, so the cast holds.
    if (topFragment != null && doesFragmentRepresentTab(topFragment, AddItemsTab.FOOD_SEARCH)) {
      final FoodSearchFragment foodSearchFragment = (FoodSearchFragment) topFragment;
      foodSearchFragment.reset();
    }
  }

  private void readSelectedTabFromIntent(Intent intent) {
    // read the tab from intent params
    if (intent.hasExtra(EXTRA_TAB)) {
      // valueOf throws IllegalArgumentException unless the extra is an exact constant name;
      // returnToScreenWithTab writes toString(), which equals name() for this enum.
      selectedTab = AddItemsTab.valueOf(intent.getStringExtra(EXTRA_TAB));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    final Bundle intentExtras = getIntent().getExtras();

    // The slot from the extras wins, with the slot for the current time as fallback; here it only
    // picks the screen title.
    final TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(
        TimeSlotUtils.computeTimeSlotForCurrentTime(this),
        intentExtras,
        null
    );
    super.onCreate(savedInstanceState);

    new ActivityDecorator(this)
        .setTitle(TimeSlotUtils.getSlotLongNameResId(timeSlot))
        .setDisplayHomeAsUpEnabled(false)
        .flattenActionBar()
        .setupContentLayout(R.layout.add_items_to_meal_screen);

    // register the navigation drawer
    NavDrawer.createStandaloneDrawer(this, NavDrawer.LaunchTag.COACH);
    readSelectedTabFromIntent(getIntent());

    // The barcode tab is kept only for these locales and countries; otherwise its view and spacer
    // are hidden and it gets no click listener.
    boolean showBarcodeTab = false;
    if (LocaleUtils.isLocale(Locale.US) ||
        LocaleUtils.isLocale(Locale.CANADA) ||
        LocaleUtils.isLocale(Locale.UK) ||
        LocaleUtils.isLocale(Locale.GERMANY) ||
        LocaleUtils.isLocale(Locale.JAPAN) ||
        LocaleUtils.isCountry("AT") ||
        LocaleUtils.isCountry("AU")
        ) {
      showBarcodeTab = true;
    }

    visibleTabs = new ArrayList<AddItemsTab>();
    for (final AddItemsTab tab : AddItemsTab.values()) {
      if (!showBarcodeTab && tab == AddItemsTab.BARCODE_SCANNER) {
        findViewById(R.id.add_item_barcode_scanner_spacer).setVisibility(View.GONE);
        findViewById(AddItemsTab.BARCODE_SCANNER.viewId).setVisibility(View.GONE);
      } else {
        visibleTabs.add(tab);
        findViewById(tab.viewId).setOnClickListener(this);
      }
    }

    // Sets the baseline count from -1 so the menu built afterwards knows whether to show Cancel or
    // Done.
    refreshNumberOfItemsInMeal();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saving the counter keeps the baseline across recreation; onRestoreInstanceState runs after
    // onCreate, so the saved value replaces the one counted there and the onPostResume refresh
    // compares against it.
    outState.putInt(STATE_ITEM_COUNTER_VALUE, numberOfItemsInMeal);
    outState.putString(STATE_SELECTED_TAB, selectedTab.name());
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(STATE_ITEM_COUNTER_VALUE)) {
        numberOfItemsInMeal = savedInstanceState.getInt(STATE_ITEM_COUNTER_VALUE);
      }
    }
    if (savedInstanceState.containsKey(STATE_SELECTED_TAB)) {
      selectedTab = AddItemsTab.valueOf(savedInstanceState.getString(STATE_SELECTED_TAB));
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.add_items_to_meal, menu);

    if (DefaultConfigurationFlags.DEBUG_USER) {
      menu.findItem(R.id.add_items_to_meal_debug_search_speeds).setVisible(true);
    }

    final MenuItem doneMenuItem = menu.findItem(R.id.add_items_to_meal_done_with_badge);
    final MenuItem cancelMenuItem = menu.findItem(R.id.add_items_to_meal_cancel);

    if (numberOfItemsInMeal == 0) {
      cancelMenuItem.setVisible(true);
      doneMenuItem.setVisible(false);

      // This isn't the right way to use MenuItems but it seems the only way how to have custom
      // layouts on MenuItems and Compat is through the native Api
      final ViewGroup cancelMenuItemViewGroup = (ViewGroup) MenuItemCompat.getActionView(cancelMenuItem);
      final TextView cancelLabel = (TextView) cancelMenuItemViewGroup.findViewById(R.id.add_items_to_meal_cancel_label);
      cancelLabel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startMealOverviewActivity();
        }
      });
    } else {
      cancelMenuItem.setVisible(false);
      doneMenuItem.setVisible(true);

      final ViewGroup doneMenuItemViewGroup = (ViewGroup) MenuItemCompat.getActionView(doneMenuItem);
      final TextView badgeLabel = (TextView) doneMenuItemViewGroup.findViewById(R.id.add_items_to_meal_badge_label);
      final TextView doneLabel = (TextView) doneMenuItemViewGroup.findViewById(R.id.add_items_to_meal_done_label);
      setBadgeColorAndText(badgeLabel);
      doneLabel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Marks items reviewed before leaving, so the badge is white the next time the menu is
          // built.
          haveAllItemsBeenReviewed = true;
          startMealOverviewActivity();
        }
      });
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int itemId = item.getItemId();

    // The debug item is handled only when the same flag that makes it visible is set.
    if (DefaultConfigurationFlags.DEBUG_USER && itemId == R.id.add_items_to_meal_debug_search_speeds) {
      startActivity(LaunchUtils.createIntentToLaunchActivityToTop(this, SearchSpeedTesterActivity.class));
    } else if (itemId == android.R.id.home) {
      // Up with items in the meal is consumed here and shows the exit dialog; with none it falls
      // through to the superclass.
      if (numberOfItemsInMeal > 0) {
        showDialogAndHandleExit();

        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }

  // Gets called after onStart() and onResume()
  @Override
  protected void onPostResume() {
    // If the barcode tab is selected but the camera permission is gone, search is shown through
    // switchToTab directly, so no permission request or primer appears. Otherwise maybeSwitchTab
    // skips the switch when the shown fragment already matches. The refresh passes an empty set so
    // that a changed count also resets the search fragment.
    super.onPostResume();
    if (selectedTab == AddItemsTab.BARCODE_SCANNER && !doWeHaveCameraPermission()) {
      // BarcodeFragment requires this permission to start.
      // If we don't bail out here, it means that the user has revoked this permission
      // in app settings.
      selectedTab = AddItemsTab.FOOD_SEARCH;
      switchToTab(selectedTab);
    } else {
      maybeSwitchTab(selectedTab);
    }
    refreshNumberOfItemsInMealAndMaybeRefreshCurrentTab(Collections.<String>emptySet());
  }

  @Override
  public void refreshUi(Fragment fragmentContext, Set<String> changedFoodEntryIds) {
    refreshNumberOfItemsInMealAndMaybeRefreshCurrentTab(changedFoodEntryIds);
  }

  private void setBadgeColorAndText(TextView badgeLabel) {
    final Drawable background;
    final int textColor;
    badgeLabel.setText(Integer.toString(numberOfItemsInMeal));
    if (haveAllItemsBeenReviewed) {
      background = getResources().getDrawable(R.drawable.food_item_badge_white_background);
      textColor = getResources().getColor(R.color.primary_color);
    } else {
      background = getResources().getDrawable(R.drawable.food_item_badge_red_background);
      textColor = getResources().getColor(R.color.white);
    }
    badgeLabel.setBackground(background);
    badgeLabel.setTextColor(textColor);
  }

  private void switchToTab(AddItemsTab tabToSwitchTo) {
    // Each switch logs a session event and hides the keyboard before replacing the container's
    // fragment, tagged with the tab name that doesFragmentRepresentTab relies on.
    FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.TAB_SWITCHED, Collections.singletonMap("tab", tabToSwitchTo.name()));
    SoftKeyboardHelper.hide(this);
    final Fragment fragment = getFragment(tabToSwitchTo);

    final FragmentManager fragmentManager = getSupportFragmentManager();
    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.add_items_fragment_container, fragment, tabToSwitchTo.name());
    // Allowing state loss lets this run from dialog and permission callbacks after state may
    // already be saved; in that case the switch can be lost if the activity is recreated.
    transaction.commitAllowingStateLoss();

    // Make the tab's views visually selected
    for (AddItemsTab tab : AddItemsTab.values()) {
      final View view = findViewById(tab.viewId);
      view.setSelected(tab == tabToSwitchTo);
    }

    selectedTab = tabToSwitchTo;

    if (selectedTab == AddItemsTab.BARCODE_SCANNER) {
      MixpanelClient.getInstance().event(MixpanelEvent.MEAL_TAP_BARCODE.eventName).track();
    }
  }

  /**
   * A null fragment, as in an empty container before the first switch, never matches, so that
   * switch always goes ahead.
   */
  private boolean doesFragmentRepresentTab(Fragment fragment, AddItemsTab tab) {
    if (fragment != null) {
      return (tab.name().equals(fragment.getTag()));
    }
    return false;
  }

  @Override
  public void onClick(View view) {
    for (AddItemsTab tab : AddItemsTab.values()) {
      if (tab.viewId == view.getId()) {
        maybeSwitchTab(tab);
        break;
      }
    }
  }

  // Switch to tab, but only if we have the camera permission if necessary
  private void maybeSwitchTab(AddItemsTab tabToSwitchTo) {
    // Skips the switch when the FragmentContext built on this activity reports itself destroyed.
    if (new FragmentContext(this).isDestroyed()) {
      // Bail out because we are about to destroy the fragment.
      return;
    }
    if (doesFragmentRepresentTab(getTopFragment(), tabToSwitchTo)) {
      // Bail out because we are already showing this tab.
      return;
    }

    // Without the camera permission the barcode tab is not shown here. If the system says a
    // rationale should be shown, a primer dialog appears and only its positive button requests the
    // permission; otherwise the request goes out at once. In both cases the switch waits for
    // onRequestPermissionsResult.
    if (tabToSwitchTo == AddItemsTab.BARCODE_SCANNER && !doWeHaveCameraPermission()) {
      boolean shouldShowRequestPermissionRationale = ActivityCompat.
          shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
      if (shouldShowRequestPermissionRationale) {
        // Lets onRequestPermissionsResult skip the settings dialog for a denial that follows this
        // primer.
        justShowedPrimer = true;
        new SimpleDialog(this)
            .withImage(R.drawable.camera_permission_bar_code_scanner_illustration_1)
            .withTitle(R.string.barcode_scanner_permission_dialog_1_headline)
            .withText(R.string.barcode_scanner_permission_dialog_1_body)
            .withPositiveButton(R.string.barcode_scanner_permission_dialog_1_button_positive)
            .withOnClickListener(new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                  requestCameraPermission();
                }
                dialog.dismiss();
              }
            })
            .show();
        return;

      } else {
        requestCameraPermission();
        return;
      }
    }
    switchToTab(tabToSwitchTo);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    readSelectedTabFromIntent(intent);
    refreshNumberOfItemsInMealAndMaybeRefreshCurrentTab(Collections.<String>emptySet());
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions, int[] grantResults) {
    // Only results for PERMISSIONS_REQUEST_CAMERA are handled, and an empty grantResults from a
    // cancelled request counts as a denial.
    if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
      // If request is cancelled, the result arrays are empty.
      if (grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        // permission was granted
        switchToTab(AddItemsTab.BARCODE_SCANNER);

      } else {
        // If the user has denied the permission previously your app should not request this permission again.
        boolean permissionMayBeRequestedAgain = ActivityCompat.
            shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        // After a denial, the settings dialog is skipped when the system still allows asking again
        // or the primer was just shown, and the flag is cleared here. Otherwise the user is
        // offered the app's settings page.
        if (permissionMayBeRequestedAgain || justShowedPrimer) {
          justShowedPrimer = false;
          return;
        }
        new SimpleDialog(this)
            .withImage(R.drawable.camera_permission_bar_code_scanner_illustration_2)
            .withText(R.string.barcode_scanner_permission_dialog_2_body)
            .withNegativeButton(R.string.simple_dialog_not_now)
            .withPositiveButton(R.string.simple_dialog_open_settings)
            .withOnClickListener(new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                  // Selecting the barcode tab before leaving means that on return onPostResume
                  // shows the scanner if the permission was granted in settings, or falls back to
                  // search if not.
                  selectedTab = AddItemsTab.BARCODE_SCANNER;
                  Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                      Uri.fromParts("package", AddItemsToMealActivity.this.getPackageName(), null));
                  startActivity(intent);
                }
                dialog.dismiss();
              }
            })
            .show();
        return;
      }
    }
  }

  private boolean doWeHaveCameraPermission() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
    PackageManager.PERMISSION_GRANTED;
    }

  /**
   * The request code is matched in onRequestPermissionsResult; results with any other code are
   * ignored.
   */
  public static final int PERMISSIONS_REQUEST_CAMERA = 1011;
  private void requestCameraPermission() {
    ActivityCompat.requestPermissions(this,
                                      new String[]{Manifest.permission.CAMERA},
                                      PERMISSIONS_REQUEST_CAMERA);
  }

  /**
   * Copies all extras of the current intent and adds the class name of the fragment now in the
   * container.
   */
  private void startMealOverviewActivity() {
    Intent newIntent = new Intent(this, MealOverviewActivity.class);
    newIntent.putExtras(getIntent());
    newIntent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", getTopFragment().getClass().getName());
    startActivity(newIntent);
  }

  /**
   * In the exit dialog the positive button skips review and opens the feedback screen with the
   * current extras, and the negative button opens the meal overview. Neither path finishes this
   * activity.
   */
  private void showDialogAndHandleExit() {
    FlurryHelper.mealLoggingEvent("User sees the dialog that we'll save for them").log();

    final SimpleDialog simpleDialog = new SimpleDialog(this)
        .withTitle(R.string.food_search_exit_dialog_title)
        .withText(R.string.food_search_exit_dialog_body)
        .withPositiveButton(R.string.food_search_exit_dialog_save_button_text)
        .withNegativeButton(R.string.food_search_exit_dialog_review_items_button_text)
        .withOnClickListener(new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            switch (which) {
              case DialogInterface.BUTTON_POSITIVE:
                // Save items button - move onto next screen
                FlurryHelper.mealLoggingEvent("User chooses to go ahead and save items without reviewing").log();
                final Intent intent = ActivityDataUtils.getActivityStarter(AddItemsToMealActivity.this, MealFeedbackActivity.class)
                    .extendFromExistingBundle(getIntent().getExtras())
                    .getIntent();
                startActivity(intent);
                break;

              case DialogInterface.BUTTON_NEGATIVE:
                // Cancel = review items button
                FlurryHelper.mealLoggingEvent("User chooses to review items").log();
                startMealOverviewActivity();
                break;
            }

            dialog.dismiss();
          }
        });

    simpleDialog.show();
  }

  @Override
  public void onBackPressed() {
    // Back with items in the meal shows the exit dialog instead of leaving. With zero or a
    // not-yet-counted -1, it records an abandonment event and leaves normally.
    if (numberOfItemsInMeal > 0) {
      // if there are items logged, show an exit confirm dialog that allows go to feedback without
      // viewing the food items
      showDialogAndHandleExit();
    } else {
      MixpanelClient.getInstance().event(MixpanelEvent.FOOD_LOGGING_ABANDONED.eventName).property("flow", "back_button").track();
      super.onBackPressed();
    }
  }

  private Fragment getTopFragment() {
    // Returns whichever fragment fills the container, or null before the first switch.
    return getSupportFragmentManager().findFragmentById(R.id.add_items_fragment_container);
  }

  private Fragment getFragment(AddItemsTab selectedTab) {
    // Each switch builds a new fragment from the current intent's extras without
    // "RETURN_DIRECTLY".
    final FragmentBuilder fragmentBuilder = new FragmentBuilder().addAll(getIntent()).removeExtra("RETURN_DIRECTLY");
    switch (selectedTab) {
      case FOOD_SEARCH:
        return fragmentBuilder.getFragment(FoodSearchFragment.class);
      case SAVED_MEALS:
        return fragmentBuilder.getFragment(SavedMealsFragment.class);
      case BARCODE_SCANNER:
        return fragmentBuilder.getFragment(BarcodeCaptureFragment.class);
      default:
        throw new IllegalArgumentException("Unknown tab: " + selectedTab);
    }
  }

  public static void returnToScreenWithTab(Context context, AddItemsTab tab, Bundle extras) {
    // Writes the tab into the caller's bundle, so extras must not be null here, unlike
    // returnToScreen.
    extras.putString(EXTRA_TAB, tab.toString());
    returnToScreen(context, extras);
  }

  public static void returnToScreen(Context context, Bundle intentExtras) {
    Intent intentToReturnToAnIntheritHistoryWithNewExtras = getIntentToReturnToScreen(context, intentExtras);

    context.startActivity(intentToReturnToAnIntheritHistoryWithNewExtras);
  }

  /**
   * Creates an intent that brings this activity to the top, carrying the given extras,
   * and marks the start of a food logging session.
   */
  public static Intent getIntentToReturnToScreen(Context context, Bundle intentExtras) {
    Intent foodSearchIntent = LaunchUtils.createIntentToLaunchActivityToTop(context, AddItemsToMealActivity.class);
    // Null extras are allowed and just leave the intent without extras.
    if (intentExtras != null) {
      foodSearchIntent.putExtras(intentExtras);
    }

    FoodLoggingSessionManager.getInstance().setStartFoodLoggingSession(foodSearchIntent);
    return foodSearchIntent;
  }

}
