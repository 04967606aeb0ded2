/*
 * Builds the navigation drawer's header and item list, then keeps the checked row, the toolbar
 * colors and the content frame in step with clicks and with the fragment back stack. The private
 * constructor does all setup in a fixed order: find the views, color the toolbar, fill the header
 * and items, mark and open the initial item, then install the drawer and click listeners. A click
 * either swaps the content through the item itself or, in standalone mode, relaunches the home
 * screen at the item's launch tag. When the drawer is open, that work waits in
 * pendingPostDrawerCloseOperation until the drawer closes. lastHighlightedItemPosition and
 * initialChoicePosition are the shared state that the click, back-stack and showInitialChoice
 * paths read and rewrite.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.foodlogging.recipes.RecipeSearchFragment;
import com.solveren.wlc.ui.groups.feed.GroupFeedFragment;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.android.refer.ReferABTestingUtils;
import com.solveren.android.refer.ReferFragment;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.ui.medication.MedicationPlanFragment;
import com.solveren.util.BuyflowUtil;
import com.solveren.util.ExperimentUtil;
import com.solveren.wlc.ui.articles.SavedArticlesListFragment;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.coaching.messaging.CoachMessagingFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.debug.DebugFragment;
import com.solveren.wlc.ui.debug.StagingUserPortalFragment;
import com.solveren.wlc.ui.history.HistoryFragment;
import com.solveren.wlc.ui.measurements.MeasurementGraphFragment;
import com.solveren.wlc.ui.tasklist.TaskListFragment;
import com.lorbebex.noom.help.HelpWebViewFragment;
import com.lorbebex.noom.preferences.MainPreferenceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main abstraction to control the drawer. Builds the drawer items, keeps the highlighted item
 * in sync with the fragment back stack and switches the content when an item is clicked.
 */
public class NavDrawer
{
	/**
	 * Callback for code that tracks which item became current. It fires on the initial selection,
	 * on each click that is not ignored, when the back stack empties, and from showInitialChoice.
	 */
	public interface OnNavDrawerItemSelectedListener
	{
		void onNavDrawerItemSelected(NavDrawerItem selectedItem);
	}

	/**
	 * Activity that item views and intents are built from. setActivity can replace it, but the
	 * click handler keeps the activity it captured at construction.
	 */
	private BaseFragmentActivity    activity;
	private FragmentContext context;
	private DrawerLayout drawerLayout;
	private Toolbar      toolbar;
	private NavDrawerAdapter adapter;
	private ListView         drawerList;
	/**
	 * Only created in non-standalone mode, so it stays null in standalone mode and
	 * onOptionsItemSelected and onPostCreate then skip it.
	 */
	private ActionBarDrawerToggle        drawerToggle;
	/**
	 * Holds at most one deferred click action, waiting for the drawer to finish closing. A newer
	 * click replaces an older action that has not run yet.
	 */
	private Runnable pendingPostDrawerCloseOperation;
	/**
	 * After setupDrawerItems this holds only items whose shouldShow returned true, so an index
	 * here matches a list position.
	 */
	private List<? extends NavDrawerItem> drawerItems;
	/**
	 * List position of the item treated as current. A click on this position is ignored, and the
	 * back-stack handler re-checks it.
	 */
	private int                           lastHighlightedItemPosition;
	/**
	 * Position picked by startInitialState; the back-stack handler and showInitialChoice return to
	 * it.
	 */
	private int                           initialChoicePosition;
	/**
	 * Item at initialChoicePosition. It is only assigned when not in standalone mode, so in
	 * standalone mode it stays null.
	 */
	private       NavDrawerItem             initialChoice;
	/**
	 * Id of the container that fragment items replace; it is passed to each item's initialize and
	 * onClick.
	 */
	private final int                       contentResId;
	private       OnNavDrawerItemSelectedListener listener;




	/**
	 * Recolors the toolbar for the screen whose title resource is given. The home title selects
	 * the configured home-screen theme and any other title selects the main theme. The toolbar
	 * then takes its title and background colors from that theme's defaultTextColor and
	 * defaultBackgroundColor attributes. Standalone mode leaves the toolbar untouched.
	 */
	private void adjustToolbar(int titleResId, boolean standalone)
	{
		if (standalone)
		{
			return;
		}

		if (titleResId == R.string.home_tab_home_title)
		{
			context.setTheme(AppConfiguration.get().getHomeScreenTheme());
		}
		else
		{
			context.setTheme(R.style.Theme_Noom_WeightlossCoach_Main);
		}

		TypedValue textColor = new TypedValue();
		TypedValue bkgColor = new TypedValue();

		// Passing true resolves attribute references, so data ends up holding the final color
		// value that is applied below.
		context.getTheme().resolveAttribute(R.attr.defaultTextColor, textColor, true);
		context.getTheme().resolveAttribute(R.attr.defaultBackgroundColor, bkgColor, true);

		toolbar.setTitleTextColor(textColor.data);
		toolbar.setBackgroundColor(bkgColor.data);

		// A fresh toggle bound to the same toolbar; syncState redraws the drawer indicator for the
		// current open or closed state. This toggle is not stored in drawerToggle or set as the
		// drawer listener.
		ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(
				activity,                  /* host Activity */
				drawerLayout,         /* DrawerLayout object */
				toolbar,
				R.string.drawer_open,  /* "open drawer" description */
				R.string.drawer_close  /* "close drawer" description */
		);

		mDrawerToggle.syncState();
	}



	/**
	 * Main-activity drawer: it opens on the COACH item, drives the toolbar and content itself, and
	 * has no listener until setOnDrawerItemSelectedListener is called.
	 */
	public static NavDrawer createForMainActivity(BaseFragmentActivity activity)
	{
		return new NavDrawer(activity, R.id.main, R.id.nav_drawer_list, R.id.content_frame,
							 null/* no listener */,
							 LaunchTag.COACH, false
		);
	}

	/**
	 * Standalone drawer: it highlights the item for initialLaunchTag without loading its content.
	 * Any click relaunches the home screen at that item's tag instead of swapping fragments here.
	 */
	public static NavDrawer createStandaloneDrawer(BaseFragmentActivity activity, LaunchTag initialLaunchTag)
	{
		return new NavDrawer(activity, R.id.main, R.id.nav_drawer_list, R.id.content_frame,
							 null/* no listener */,
							 initialLaunchTag, true
		);
	}


	/**
	 * @param initialLaunchTag which item to consider the selected one, drawing that highlighted
	 */
	private NavDrawer(BaseFragmentActivity activity,
					  int drawerLayoutResId,
					  int drawerListResId,
					  int contentResId,
					  OnNavDrawerItemSelectedListener listener,
					  LaunchTag initialLaunchTag, boolean standaloneMode)
	{
		this.activity = activity;
		this.context = new FragmentContext(activity);
		this.listener = listener;

		// Both views must be found first, because adjustToolbar and setupDrawerHeader below read
		// them.
		drawerLayout = (DrawerLayout)activity.findViewById(drawerLayoutResId);
		toolbar = (Toolbar)activity.findViewById(androidx.appcompat.R.id.action_bar);

		adjustToolbar(R.string.home_tab_home_title, standaloneMode);

		setupDrawerHeader(activity);
		setupDrawerItems();
		// Must follow setupDrawerItems, since it marks one of the already filtered items. A tag
		// with no shown item leaves every item unmarked.
		setInitialChoice(initialLaunchTag);

		adapter = new NavDrawerAdapter(activity, drawerListResId, drawerItems);
		drawerList = (ListView)activity.findViewById(drawerListResId);
		drawerList.setAdapter(adapter);

		// Assigned before startInitialState, which passes it to the initial item's initialize.
		this.contentResId = contentResId;

		setupDrawerToggleAction(activity, standaloneMode);
		setupDrawerItemClickListener(activity, standaloneMode);

		// Every back-stack change re-checks either the last highlighted row or, once the stack is
		// empty, the initial row.
		activity.getSupportFragmentManager().addOnBackStackChangedListener(
				new FragmentManager.OnBackStackChangedListener()
				{
					public void onBackStackChanged()
					{
						modifyHighlightAfterBackStackChange();
					}
				}
		);

		// In standalone mode the initial item is only checked, not initialized, and initialChoice
		// stays null.
		startInitialState(!standaloneMode);
	}


	/**
	 * Builds the GO_PRO entry. Under the Sx99 experiment it is a Sx99UpsellNavItem, otherwise a
	 * NavDrawerIntentItem; both get the same buyflow intent, label, icon and color, and both are
	 * shown only when IsApplicableForStructuredProgramPurchase allows.
	 */
	private NavDrawerItem getUpsellItem()
	{
		if ( ExperimentUtil.isSx99Experiment(context) )
		{
			return new Sx99UpsellNavItem(activity,
					BuyflowUtil.INSTANCE.getBuyflowIntent(activity, "navDrawerUpsell"),
					R.string.home_menu_start_a_course,
					R.drawable.drawer_icon_upgrade,
					R.color.apple
			).viewableBy(new NavDrawerItem.IsApplicableForStructuredProgramPurchase())
					.launchableBy(LaunchTag.GO_PRO);
		} else {
			return new NavDrawerIntentItem(activity,
					BuyflowUtil.INSTANCE.getBuyflowIntent(activity, "navDrawerUpsell"),
					R.string.home_menu_start_a_course,
					R.drawable.drawer_icon_upgrade,
					R.color.apple
			).viewableBy(new NavDrawerItem.IsApplicableForStructuredProgramPurchase())
					.launchableBy(LaunchTag.GO_PRO);
		}
	}


	/**
	 * Keeps the checked row in line with the back stack after it changes. Only the empty case
	 * resets lastHighlightedItemPosition and notifies the listener, passing initialChoice, which
	 * is null in standalone mode.
	 */
	private void modifyHighlightAfterBackStackChange()
	{
		// If the back stack is non-empty, we have a fragment to go back to, so highlight the nav
		// drawer item corresponding to that ("lastHighlightedItem").
		if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			drawerList.setItemChecked(lastHighlightedItemPosition, true);
		}
		// If all the fragments have been popped off the back stack, highlight the initial choice
		// again and tell the listener about it.
		else
		{
			drawerList.setItemChecked(initialChoicePosition, true);
			lastHighlightedItemPosition = initialChoicePosition;

			if (listener != null)
			{
				listener.onNavDrawerItemSelected(initialChoice);
			}
		}
	}


	/**
	 * Runs the deferred click action after the drawer has closed; both drawer listeners call it
	 * from onDrawerClosed.
	 */
	private void runPendingPostDrawerCloseOperation()
	{
		if (pendingPostDrawerCloseOperation == null)
		{
			return;
		}
		// The field is cleared before posting, so a later close event cannot post the same action
		// a second time.
		final Runnable operationToRun = pendingPostDrawerCloseOperation;
		pendingPostDrawerCloseOperation = null;
		// Post the operation instead of running it inline, so it runs after the messages already
		// queued on the UI thread.
		drawerLayout.post(operationToRun);
	}

	/**
	 * Marks only the first item whose launch tag equals the requested one. If none matches,
	 * nothing is marked and startInitialState falls back to the last item.
	 */
	private void setInitialChoice(LaunchTag initialChoice)
	{
		for (NavDrawerItem option : drawerItems)
		{
			if (option.getLaunchTag() == initialChoice)
			{
				option.asInitialChoice();
				break;
			}
		}
	}


	/**
	 * Fills the header from BrandingConfiguration: the icon and title always, and the status line
	 * only when a status string exists, otherwise that label is set to GONE. Tapping the header
	 * only closes the drawer. reloadItems calls this again, and each call sets the same views and
	 * replaces the click listener.
	 */
	private void setupDrawerHeader(BaseFragmentActivity parentActivity)
	{
		final int iconResId = BrandingConfiguration.get(parentActivity).getHomeScreenDrawerIconResId();
		final ImageView appIcon = (ImageView)drawerLayout.findViewById(R.id.nav_drawer_header_icon);
		appIcon.setImageResource(iconResId);

		final int titleResId = BrandingConfiguration.get(parentActivity).getHomeScreenDrawerTitleResId();
		final TextView appNameLabel = (TextView)drawerLayout.findViewById(R.id.nav_drawer_header_app_name);
		appNameLabel.setText(titleResId);

		final String statusString = BrandingConfiguration.get(parentActivity).getAppStatusString(parentActivity);
		final TextView statusLabel = (TextView)drawerLayout.findViewById(R.id.nav_drawer_header_status);
		if (statusString != null)
		{
			statusLabel.setText(statusString);
		}
		else
		{
			statusLabel.setVisibility(View.GONE);
		}

		final View headerView = drawerLayout.findViewById(R.id.nav_drawer_header);
		headerView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View view)
			{
				drawerLayout.closeDrawers();
			}
		});
	}


	/**
	 * Installs the list click handler. A handled click first fixes the checked row, then builds
	 * the action that loads the item. That action runs at once when the drawer is closed, or after
	 * the drawer has closed when it is open.
	 */
	private void setupDrawerItemClickListener(final BaseFragmentActivity activity, final boolean standalone)
	{
		final LinearLayout drawerContent = (LinearLayout)activity.findViewById(R.id.nav_drawer_menu);
		drawerList.setOnItemClickListener(
			new ListView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
				{

					if (position == lastHighlightedItemPosition)
					{
						// Clicking the item that's already selected (i.e. corresponds to the
						// current fragment) does nothing.
						return;
					}
					final NavDrawerItem item = adapter.getItem(position);

					// A click without a view is only logged to Crashlytics.
					if (view == null)
					{
						final String message =
								String.format("Clicked null view for nav drawer item %s.", item.getClass().toString());
						Crashlytics.log(message);
					}
					else
					{
						// Only an enabled fragment item becomes the new highlight. For any other
						// item, such as an intent item, the check moves back to the previous row,
						// so the highlight still marks the content on screen.
						if (view.isEnabled() && item instanceof NavDrawerFragmentItem)
						{
							lastHighlightedItemPosition = position;
							context.showContent(false);
						}
						else
						{
							drawerList.setItemChecked(position, false);
							drawerList.setItemChecked(lastHighlightedItemPosition, true);
						}

						// In standalone mode the home activity is started for the item's launch
						// tag and this activity finishes. Otherwise the item swaps the content,
						// notifyDataSetChanged redraws the rows so getView re-applies highlights,
						// and the toolbar is recolored for the item's title.
						Runnable operation = new Runnable()
						{
							@Override
							public void run()
							{
								if (standalone)
								{
									activity.startActivity(HomeActivityLauncher.createIntentWithTabExtra(
											activity, item.getLaunchTag(), true));
									activity.finish();
								}
								else
								{
									item.onClick(activity, contentResId);
									adapter.notifyDataSetChanged();
									adjustToolbar(item.getNameResId(), standalone);
								}

								if (listener != null)
								{
									listener.onNavDrawerItemSelected(item);
								}
							}
						};
						// Stored as the pending action, replacing any earlier one, and run by
						// runPendingPostDrawerCloseOperation from onDrawerClosed.
						if (drawerLayout.isDrawerOpen(drawerContent))
						{
							pendingPostDrawerCloseOperation = operation;
							drawerLayout.closeDrawer(drawerContent);
						}
						else
						{
							// If the drawer is already closed, we can just execute the operation right away
							operation.run();
						}
					}
					return;
				}
			}
		);
	}


	/**
	 * Builds every candidate item in display order, lets branding adjust the list, then keeps only
	 * the items whose shouldShow is true. It replaces drawerItems, so it must run before anything
	 * indexes into that list.
	 */
	private void setupDrawerItems()
	{

		NavDrawerItem upsellItem = getUpsellItem();

		// Wrapping in an ArrayList gives a resizable list, unlike the fixed-size list from
		// Arrays.asList.
		drawerItems = new ArrayList<NavDrawerItem>(Arrays.<NavDrawerItem>asList(
				new NavDrawerFragmentItem(activity, TaskListFragment.class,
										  R.string.home_tab_home_title,
										  R.drawable.drawer_icon_home)
						.launchableBy(LaunchTag.COACH),

				new NavDrawerFragmentItem(activity, GroupFeedFragment.class,
										  R.string.home_tab_group_title,
										  R.drawable.drawer_icon_group__active)
						.viewableBy(new NavDrawerItem.GroupsAllowed())
						.launchableBy(LaunchTag.GROUPS),

				new NavDrawerFragmentItem(activity, CoachMessagingFragment.class,
										  R.string.home_menu_coaching,
										  R.drawable.drawer_icon_messages)
						.viewableBy(new NavDrawerItem.ChatAllowed())
						.launchableBy(LaunchTag.COACH_MESSAGING),

				new NavDrawerFragmentItem(activity, MeasurementGraphFragment.class,
										  R.string.home_tab_weight_graph,
										  R.drawable.drawer_icon_weight_graph)
						.launchableBy(LaunchTag.WEIGHT_GRAPH),

				new NavDrawerFragmentItem(activity, RecipeSearchFragment.class,
										  R.string.home_tab_recipes_title,
										  R.drawable.drawer_icon_recipes)
						.viewableBy(new NavDrawerItem.AllowRecipes())
						.launchableBy(LaunchTag.RECIPES),

				new NavDrawerFragmentItem(activity, MedicationPlanFragment.class,
										  R.string.home_tab_mymeds_title,
										  R.drawable.drawer_icon_mymeds)
						.viewableBy(new NavDrawerItem.IsCourchNovo7())
						.launchableBy(LaunchTag.MYMEDS) ,
						new NavDrawerFragmentItem(activity, SavedArticlesListFragment.class,
								R.string.home_tab_saved_articles_title,
								R.drawable.drawer_icon_articles)
								.viewableBy(new NavDrawerItem.AllowSavedArticles())
								.launchableBy(LaunchTag.SAVED_ARTICLES),

				upsellItem,


				new NavDrawerFragmentItem(activity, HistoryFragment.class,
									 R.string.home_tab_history_title,
									 R.drawable.drawer_icon_history)
						.launchableBy(LaunchTag.HISTORY),

				new NavDrawerFragmentItem(activity, MainPreferenceFragment.class,
										  R.string.home_menu_settings,
										  R.drawable.drawer_icon_settings)
						.launchableBy(LaunchTag.SETTINGS),

				new NavDrawerFragmentItem(activity, HelpWebViewFragment.class,
										  R.string.home_menu_help,
										  R.drawable.drawer_icon_help)
						.launchableBy(LaunchTag.HELP),

				new NavDrawerFragmentItem(activity, StagingUserPortalFragment.class,
										  R.string.home_menu_user_portal,
										  R.drawable.drawer_icon_help)
						.viewableBy(new NavDrawerItem.DevEnvironmentOnly()),

				new NavDrawerFragmentItem(activity, DebugFragment.class,
										  R.string.home_menu_debug,
										  R.drawable.drawer_icon_debug)
						.viewableBy(new NavDrawerItem.DebugUsersOnly()),

				new NavDrawerFragmentItem(activity, ReferFragment.class,
										  R.string.home_tab_refer_title,
										  R.drawable.drawer_icon_refer,
										  R.color.watermelon,
										  ReferABTestingUtils.getTweak(context, ReferABTestingUtils.ReferTweak.NAV_DRAWER_TITLE))
						.viewableBy(new NavDrawerItem.ReferAllowed())
						.launchableBy(LaunchTag.REFER)
		));

		// Branding sees the full list here, before visibility filtering.
		BrandingConfiguration.get(activity).maybeCustomizeNavDrawer(activity, drawerItems);

		// Filtering keeps drawerItems indexes equal to adapter positions. If branding leaves the
		// list as built and GroupsAllowed and ChatAllowed both reject their items, the weight
		// graph item moves from index 3 to index 1.
		List<NavDrawerItem> shownDrawerItems = new ArrayList<>();
		for (NavDrawerItem item : drawerItems)
		{
			if (item.shouldShow())
			{
				shownDrawerItems.add(item);
			}
		}
		drawerItems = shownDrawerItems;
	}


	/**
	 * Sets the drawer listener. Both variants hide the soft keyboard once the drawer starts
	 * moving, track a drawer-opened event, and run the pending click action on close. Only the
	 * non-standalone variant also drives the toolbar indicator through the toggle and refreshes
	 * the options menu.
	 */
	private void setupDrawerToggleAction(final BaseFragmentActivity parentActivity, final boolean standalone)
	{
		if ( ! standalone)
		{
			drawerToggle = new ActionBarDrawerToggle(parentActivity, drawerLayout, toolbar,
													 R.string.drawer_open,      /* "open drawer" description */
													 R.string.drawer_close)     /* "close drawer" description */
			{
				/** Called when a drawer has settled in a completely closed state. */
				@Override
				public void onDrawerClosed(View drawerView)
				{
					super.onDrawerClosed(drawerView);
					// The click action waits until here, so it runs only after the close has fully
					// settled.
					runPendingPostDrawerCloseOperation();
					// creates call to onPrepareOptionsMenu()
					parentActivity.invalidateOptionsMenu();
				}

				/** Called when a drawer has settled in a completely open state. */
				@Override
				public void onDrawerOpened(View drawerView)
				{
					super.onDrawerOpened(drawerView);
					MixpanelClient.getInstance().event(MixpanelEvent.DRAWER_OPENED.eventName).track();

					// creates call to onPrepareOptionsMenu()
					parentActivity.invalidateOptionsMenu();
				}

				@Override
				public void onDrawerStateChanged(int newState)
				{
					super.onDrawerStateChanged(newState);
					// Any non-idle state, whether dragging or settling, hides the keyboard before
					// the drawer covers the content.
					if (newState != DrawerLayout.STATE_IDLE)
					{
						SoftKeyboardHelper.hide(parentActivity);
					}
				}
			};
			drawerLayout.setDrawerListener(drawerToggle);
		}
		else
		/* Standalone version cannot control the main contents */
		{
			// No toggle is created here, so drawerToggle stays null for standalone drawers.
			drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener()
			{
				@Override
				public void onDrawerSlide(final View drawerView, final float slideOffset)
				{
				}

				@Override
				public void onDrawerOpened(final View drawerView)
				{
					MixpanelClient.getInstance().event(MixpanelEvent.DRAWER_OPENED.eventName).track();
				}

				@Override
				public void onDrawerClosed(final View drawerView)
				{
					runPendingPostDrawerCloseOperation();
				}

				@Override
				public void onDrawerStateChanged(final int newState)
				{
					if (newState != DrawerLayout.STATE_IDLE)
					{
						SoftKeyboardHelper.hide(parentActivity);
					}
				}
			});
		}
	}


	/**
	 * Finds the marked item and records its position as both initialChoicePosition and
	 * lastHighlightedItemPosition, then checks that row. When asked, it also stores the item as
	 * initialChoice and lets it load its content. With an empty list nothing changes.
	 */
	private void startInitialState(boolean highlightInitialChoice)
	{
		if (drawerItems.size() == 0)
		{
			// Can only set the highlight if we have items set for the drawer.
			return;
		}

		// Find the position of the item marked as the initial choice (the last item if none is).
		lastHighlightedItemPosition = -1;
		// With five items and the third marked, the counter stops at 2; with none marked it ends
		// at 4, the last item.
		for (NavDrawerItem option : drawerItems)
		{
			lastHighlightedItemPosition += 1;
			if (option.isInitialChoice())
			{
				break;
			}
		}
		initialChoicePosition = lastHighlightedItemPosition;
		if (highlightInitialChoice)
		{
			initialChoice = drawerItems.get(initialChoicePosition);
			// initialize may leave the content alone, as NavDrawerFragmentItem does when the back
			// stack is not empty.
			initialChoice.initialize(activity, contentResId);
		}
		drawerList.setItemChecked(initialChoicePosition, true);

		// In standalone mode this passes null, because initialChoice was never set.
		if (listener != null)
		{
			listener.onNavDrawerItemSelected(initialChoice);
		}
	}


	/**
	 * Looks up the item at the current highlight in the adapter and reports whether it was marked
	 * as the initial choice.
	 */
	public boolean isCurrentItemInitialChoice()
	{
		// highlight position needs to be at least 0
		if (lastHighlightedItemPosition < 0)
		{
			return false;
		}
		return adapter.getItem(lastHighlightedItemPosition).isInitialChoice();
	}

	/**
	 * Clicks the shown item whose launch tag equals tag once the list has been laid out, so the
	 * click goes through the same handler as a user tap. The counter skips hidden items. When
	 * several items share the tag the last one wins, and an unmatched tag does nothing.
	 */
	public void launchBeforeFirstDraw(final LaunchTag tag)
	{
		int actualPositionToClickOn = -1;
		int positionOfItemsConsideringDisabled = 0;
		for (NavDrawerItem item : drawerItems)
		{
			if ( ! item.shouldShow())
				continue;

			if (tag.equals(item.getLaunchTag()))
			{
				actualPositionToClickOn = positionOfItemsConsideringDisabled;
			}
			++positionOfItemsConsideringDisabled;
		}
		if (actualPositionToClickOn < 0)
		{
			return;
		}
		// Simulate the click once the drawer list has finished its layout.
		final int actualPositionToClickOnExactCopyBecauseJavaOnSomePhonesComplainsUnlessThisIsCopiedIntoAFinalLocalVariable = actualPositionToClickOn;
		ViewUtils.setOnLayoutDoneListener(drawerList, new ViewUtils.OnLayoutDoneListener()
		{
			@Override
			public void onLayoutDone(final View view)
			{
				// Passing the row view lets the click handler act on it, since a click with a null
				// view is only logged.
				View childView = drawerList.getChildAt(actualPositionToClickOnExactCopyBecauseJavaOnSomePhonesComplainsUnlessThisIsCopiedIntoAFinalLocalVariable);
				long itemId = adapter.getItemId(actualPositionToClickOnExactCopyBecauseJavaOnSomePhonesComplainsUnlessThisIsCopiedIntoAFinalLocalVariable);
				drawerList.performItemClick(childView, actualPositionToClickOnExactCopyBecauseJavaOnSomePhonesComplainsUnlessThisIsCopiedIntoAFinalLocalVariable, itemId);
			}
		});
	}


	/**
	 * Lets the toggle handle the toolbar's home button. With no toggle, as in standalone mode,
	 * false is returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (drawerToggle != null)
		{
			return drawerToggle.onOptionsItemSelected(item);
		}
		return false;
	}


	/**
	 * Re-syncs the toggle indicator with whether the drawer is open; it does nothing in standalone
	 * mode.
	 */
	public void onPostCreate()
	{
		if (drawerToggle != null)
		{
			drawerToggle.syncState();
		}
	}


	/**
	 * Rebuilds the drawer header and items and hands the new items to the adapter.
	 */
	public void reloadItems()
	{
		// Rebuilds the header and items, so changed branding or shouldShow results take effect,
		// and then refills the adapter.
		setupDrawerHeader(activity);
		setupDrawerItems();
		adapter.setNavDrawerItems(drawerItems);
	}


	/**
	 * Only later reads of the field see the new activity, such as adjustToolbar,
	 * showInitialChoice, reloadItems and the adapter's inflater lookup.
	 */
	public void setActivity(BaseFragmentActivity activity)
	{
		this.activity = activity;
	}

	public void setOnDrawerItemSelectedListener(OnNavDrawerItemSelectedListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Switches back to the initial item unless it is already current. It moves the check, recolors
	 * the toolbar for the home title and reloads the initial item's content, and returns whether a
	 * switch happened. It uses initialChoice, which only the non-standalone setup assigns.
	 */
	public boolean showInitialChoice()
	{
		if (lastHighlightedItemPosition == initialChoicePosition)
		{
			return false;
		}
		context.showContent(false);
		this.adjustToolbar(R.string.home_tab_home_title, false);

		drawerList.setItemChecked(initialChoicePosition, true);
		drawerList.setItemChecked(lastHighlightedItemPosition, false);
		lastHighlightedItemPosition = initialChoicePosition;

		initialChoice.onClick(activity, contentResId);
		adapter.notifyDataSetChanged();

		if (listener != null)
		{
			listener.onNavDrawerItemSelected(initialChoice);
		}
		return true;
	}


	/**
	 * Re-filters the current drawerItems into the adapter without rebuilding them, which picks up
	 * changed shouldShow results.
	 */
	public void updateItems()
	{
		adapter.setNavDrawerItems(drawerItems);
	}

	/**
	 * Row adapter over the shown items; each row view is produced by the item itself.
	 */
	public class NavDrawerAdapter extends ArrayAdapter<NavDrawerItem>
	{
		private final LayoutInflater inflater;

		public NavDrawerAdapter(Context context, int drawerListResId, List<? extends NavDrawerItem> items)
		{
			super(context, drawerListResId);
			this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			setNavDrawerItems(items);
		}

		@Override
		public View getView(int position, View view, ViewGroup parent)
		{
			// The recycled view is not reused: the item builds its own view, and its highlight
			// follows the list's checked state for this position.
			final NavDrawerItem item = getItem(position);
			final View itemView = item.getView(inflater);

			// A missing item view is logged to Crashlytics and returned as is.
			if (itemView == null)
			{
				final String message =
						String.format("View for nav drawer item %s was null.", item.getClass().toString());
				Crashlytics.log(message);
			}
			else
			{
				item.highlight(drawerList.isItemChecked(position));
			}
			return itemView;
		}

		/**
		 * Replaces the contents, adding only items whose shouldShow is true; by default each add
		 * notifies the list.
		 */
		public void setNavDrawerItems(List<? extends NavDrawerItem> navDrawerItems)
		{
			clear();

			for (NavDrawerItem navDrawerItem : navDrawerItems)
			{
				if (navDrawerItem.shouldShow())
				{
					add(navDrawerItem);
				}
			}
		}
	}


	/**
	 * Used to specify which screen to display when jumping to a certain part of the home screen from
	 * an activity outside.
	 */
	public enum LaunchTag
	{
		/**
		 * Tag given to the home task list item, and the initial tag of the main-activity drawer.
		 */
		COACH,
		GROUPS,
		COACH_MESSAGING,
		WEIGHT_GRAPH,
		RECIPES,
		BRANDING_LINK,
		GO_PRO,
		HISTORY,
		SETTINGS,
		HELP,
		REFER,
		SAVED_ARTICLES,
		MYMEDS,
	}
}
