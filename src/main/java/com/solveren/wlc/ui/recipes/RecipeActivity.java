/*
 * Shows one recipe as three swipeable pages (overview, instructions, nutrition) kept in step with
 * action bar tabs. The recipe UUID and title arrive as intent extras. The title goes to the action
 * bar, and the UUID goes into each page fragment's arguments. A page change listener selects the
 * matching tab and sends a tab_opened event the first time each page is selected.
 * launchForRecipeUuid builds the launching intent.
 */
package com.solveren.wlc.ui.recipes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;

import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.TabBarUtils;
import com.solveren.wlc.ui.common.ViewPagerActionBarHelper;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.common.sql.UuidUtils;
import com.lorbebex.resources.R;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class RecipeActivity extends BaseFragmentActivity {

	public static final String EXTRA_RECIPE_TITLE = "EXTRA_RECIPE_TITLE";
	/**
	 * Key for both the intent extra and each page fragment's argument, where
	 * AbstractRecipeFragment reads it.
	 */
	public static final String EXTRA_RECIPE_UUID = "EXTRA_RECIPE_UUID";

	private ViewPagerActionBarHelper viewPagerActionBarHelper;

	private UUID recipeUuid;


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		String title = intent.getStringExtra(EXTRA_RECIPE_TITLE);
		recipeUuid = (UUID)intent.getSerializableExtra(EXTRA_RECIPE_UUID);

		new ActivityDecorator(this)
			.setTitle(title)
			.setDisplayHomeAsUpEnabled(true)
			.setShowWithMargin(false)
			.setupContentLayout(R.layout.recipe_view_layout);

		RecipeTabPager pagerAdapter = new RecipeTabPager(getSupportFragmentManager());

		ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
		// Created before setupActionBar, which registers this helper as the listener for every
		// tab.
		viewPagerActionBarHelper = new ViewPagerActionBarHelper(getSupportActionBar(), viewPager);
		viewPager.setAdapter(pagerAdapter);

		// With three pages, a limit of 2 keeps all of them alive from any position, so no page
		// fragment is torn down and reloaded while the user swipes.
		viewPager.setOffscreenPageLimit(2);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			// Belongs to this listener instance, so each tab's tab_opened event is sent at most
			// once per activity instance.
			private Set<Integer> openedTabs = new HashSet<Integer>();

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

			@Override
			public void onPageSelected(int position) {
				final ActionBar actionBar = getSupportActionBar();
				actionBar.setSelectedNavigationItem(position);

				if (!openedTabs.contains(position)) {
					openedTabs.add(position);

					// Positions outside 0..2 are reported with an empty tab name.
					String textPosition = "";
					switch (position) {
						case 0:
							textPosition = "overview";
							break;
						case 1:
							textPosition = "instructions";
							break;
						case 2:
							textPosition = "nutrition";
							break;
					}
					WslEventTracker.sendEventToServer(RecipeActivity.this, "recipe", "tab_opened", "tab=" + textPosition + "&recipe=" + UuidUtils.toShortHex(recipeUuid));
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) { }
		});

		setupActionBar();
	}

	private void setupActionBar() {
		final ActionBar actionBar = getSupportActionBar();
		// Tabs are added in the same order as the pager positions 0, 1, 2. Changing that order
		// would make tab selections and onPageSelected point at the wrong pages.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		actionBar.addTab(actionBar.newTab()
				.setText(R.string.recipe_tab_overview_title)
				.setTabListener(viewPagerActionBarHelper));

		actionBar.addTab(actionBar.newTab()
				.setText(R.string.recipe_tab_instructions_title)
				.setTabListener(viewPagerActionBarHelper));

		actionBar.addTab(actionBar.newTab()
				.setText(R.string.recipe_tab_nutrition_title)
				.setTabListener(viewPagerActionBarHelper));

		TabBarUtils.styleActionBarTabs(this, actionBar);
	}

	/**
	 * Puts in the UUID and the recipe name that onCreate reads back.
	 */
	public static void launchForRecipeUuid(Context context, Recipe recipe) {
		Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(context, RecipeActivity.class);
		intent.putExtra(EXTRA_RECIPE_UUID, recipe.getUuid());
		intent.putExtra(EXTRA_RECIPE_TITLE, recipe.getRecipeName());

		context.startActivity(intent);
	}

	// ----------------------------------------------------------------------------
	// Pager adapter
	// ----------------------------------------------------------------------------

	private class RecipeTabPager extends FragmentPagerAdapter {

		public RecipeTabPager(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public Fragment getItem(int position) {
			// Each call builds a new fragment carrying the UUID. A position outside 0..2 returns
			// null.
			Class<? extends Fragment> fragmentClass = null;

			switch (position) {
			case 0: fragmentClass = RecipeOverviewFragment.class;		break;
			case 1:	fragmentClass = RecipeInstructionsFragment.class;	break;
			case 2:	fragmentClass = RecipeNutritionFragment.class;		break;
			}

			return (fragmentClass == null) ? null : new FragmentBuilder()
				.addSerializable(EXTRA_RECIPE_UUID, recipeUuid)
				.getFragment(fragmentClass);
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public int getCount() {
			// Must agree with the three switch cases in getItem and the three tabs added in
			// setupActionBar.
			return 3;
		}
	}
}
