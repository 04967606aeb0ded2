/*
 * Shows one recipe on a three-tab pager (overview, instructions, nutrition) below a header image,
 * and lets the user favorite the recipe or log it. onCreate reads the recipe UUID, title and image
 * URL from the launch intent, fills the header and wires the tabs. The pager gets no adapter until
 * onResume obtains the master foods database, loads the Recipe and builds a
 * RecipeViewPagerAdapter. Page changes move the tab indicator by reweighting two spacer views and
 * mark the matching tab selected, while tab clicks move the pager. The favorite flag is read once
 * in onCreate and written back to RecipeFavoritesTable on each menu toggle.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.common.DensityUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.TodayActivity;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.calorific.recipefavorites.RecipeFavoritesTable;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.RecipeLoader;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class RecipeActivity extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * Keys written by launchForRecipeUuid and read in onCreate; the UUID extra is cast straight to
	 * UUID, so it must be stored as one.
	 */
	public static final String EXTRA_RECIPE_UUID = "EXTRA_RECIPE_UUID";
	public static final String EXTRA_RECIPE_TITLE = "EXTRA_RECIPE_TITLE";
	public static final String EXTRA_RECIPE_IMAGE_URL = "EXTRA_RECIPE_IMAGE_URL";

	/**
	 * Weights for the spacers left and right of the tab indicator: overview uses 1/6 to put it on
	 * the left, instructions 7/7 to center it, and nutrition 6/1 to put it on the right.
	 */
	private static final int TAB_ON_THE_RIGHT_WEIGHT = 6;
	private static final int TAB_ON_THE_LEFT_WEIGHT = 1;
	private static final int TAB_CENTERED_WEIGHT = 7;

	private ViewPager viewPager;
	private View tabIndicatorSpacerLeft;
	private View tabIndicatorSpacerRight;
	private List<View> tabs;

	/**
	 * True while the header is shrunk to 220 dp. Only toggleHeaderView flips it, so it stays false
	 * on versions where that method does nothing.
	 */
	private boolean isImageViewCollapsed;
	private ViewGroup rootLayout;
	private ViewGroup recipeImageContainer;
	private ImageView recipeImage;

	private UUID recipeUuid;
	private Recipe recipe;
	private RecipeFavoritesTable recipeFavoritesTable;
	/**
	 * Cached favorite state that drives the menu icon; it is flipped and persisted together by the
	 * menu click listener.
	 */
	private boolean isFavorite;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityDecorator decorator = new ActivityDecorator(this);
		decorator.showBackButtonWithoutTitle().setupContentLayout(R.layout.recipe_screen);

		Intent intent = getIntent();
		recipeUuid = (UUID) intent.getSerializableExtra(EXTRA_RECIPE_UUID);
		recipeFavoritesTable = new RecipeFavoritesTable(CalorificDatabase.getInstance(this));
		isFavorite = recipeFavoritesTable.isFavorite(recipeUuid);

		String title = intent.getStringExtra(EXTRA_RECIPE_TITLE);
		TextView recipeTitle = (TextView) findViewById(R.id.recipe_overview_title);
		recipeTitle.setText(title);

		String imageUrl = intent.getStringExtra(EXTRA_RECIPE_IMAGE_URL);

		rootLayout = (ViewGroup) findViewById(R.id.recipe_root_layout);
		addTransitionIfJellyBeanOrAbove(rootLayout);

		recipeImageContainer = (ViewGroup) findViewById(R.id.recipe_image_container);
		addTransitionIfJellyBeanOrAbove(recipeImageContainer);

		ViewGroup tabContainer = (ViewGroup) findViewById(R.id.recipe_tab_indicator_container);
		addTransitionIfJellyBeanOrAbove(tabContainer);

		recipeImage = (ImageView) findViewById(R.id.recipe_image);
		tabIndicatorSpacerLeft = findViewById(R.id.recipe_tab_indicator_spacer_left);
		tabIndicatorSpacerRight = findViewById(R.id.recipe_tab_indicator_spacer_right);

		// The image is loaded only for a non-empty URL; otherwise the ImageView keeps whatever the
		// layout gives it.
		if (!StringUtils.isEmpty(imageUrl)) {
			PicassoImageLoader.getPicasso(this).load(imageUrl)
				.into(recipeImage);
		}

		viewPager = (ViewPager) findViewById(R.id.recipe_view_pager);
		// With three pages, a limit of 2 keeps every page alive from any position, so each page
		// keeps its scroll position across tab switches.
		viewPager.setOffscreenPageLimit(2);

		tabs = new ArrayList<View>(3);
		tabs.add(findViewById(R.id.recipe_tab_overview));
		tabs.add(findViewById(R.id.recipe_tab_instructions));
		tabs.add(findViewById(R.id.recipe_tab_nutrition));

		// Every tab routes clicks to onClick. Only the overview tab is clicked here, so that
		// onClick asks for page 0, and it is the only tab marked selected.
		for (View tab : tabs) {
			tab.setOnClickListener(this);
			if (tab.getId() == R.id.recipe_tab_overview) {
				tab.performClick();
			}
			tab.setSelected(tab.getId() == R.id.recipe_tab_overview);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The database request runs only while the pager has no adapter, so later resumes do not
		// reload the recipe or rebuild the pages.
		if (getWindow() == null || viewPager == null || viewPager.getAdapter() == null) {
			final FragmentContext context = new FragmentContext(this);
			FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

				@Override
				public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
					// The database can arrive after the activity is gone; the check avoids
					// touching destroyed views.
					if (!context.isDestroyed()) {
						initWithMaterFoodsDatabase(database);
					}
				}
			});
		}
	}

	/**
	 * Loads the recipe by the UUID from onCreate, then wires the adapter and the page-change
	 * handling. Both scroll callbacks check isImageViewCollapsed first, so a stream of scroll
	 * events toggles the header only once for each move away from or back to the top.
	 */
	private void initWithMaterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
		final ResourceAbstraction.FoodResources resources = ResourceAbstraction.onAndroid(getResources());
		recipe = new RecipeLoader(database, resources).loadByUuid(this.recipeUuid);

		final RecipeViewPagerAdapter.OnLogRecipeListener logRecipeListener = new RecipeViewPagerAdapter.OnLogRecipeListener() {

			@Override
			public void logRecipe() {
				// Logging opens the today screen with this recipe as the food source.
				Intent launchIntent = RecipeActivity.getIntentToLogRecipe(RecipeActivity.this, recipe);
				startActivity(launchIntent);
			}
		};

		final ScrollViewObserverHelper.OnScrollViewActionListener scrollStateListener = new ScrollViewObserverHelper.OnScrollViewActionListener() {

			@Override
			public void scrolledToTop() {
				if (isImageViewCollapsed) {
					toggleHeaderView();
				}
			}

			@Override
			public void scrolledAwayFromTop() {
				if (!isImageViewCollapsed) {
					toggleHeaderView();
				}
			}
		};

		RecipeViewPagerAdapter adapter = new RecipeViewPagerAdapter(this, logRecipeListener, scrollStateListener, recipe);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				LinearLayout.LayoutParams paramsLeft = (LinearLayout.LayoutParams) tabIndicatorSpacerLeft.getLayoutParams();
				LinearLayout.LayoutParams paramsRight = (LinearLayout.LayoutParams) tabIndicatorSpacerRight.getLayoutParams();
				// Positions map to RecipeViews by ordinal, as in onClick. The loop below also
				// compares list index to position, so the enum order must match the order of the
				// tabs list.
				RecipeViewPagerAdapter.RecipeViews view = RecipeViewPagerAdapter.RecipeViews.values()[position];
				if (view == RecipeViewPagerAdapter.RecipeViews.OVERVIEW) {
					paramsLeft.weight = TAB_ON_THE_LEFT_WEIGHT;
					paramsRight.weight = TAB_ON_THE_RIGHT_WEIGHT;
				} else if (view == RecipeViewPagerAdapter.RecipeViews.INSTRUCTIONS) {
					paramsLeft.weight = TAB_CENTERED_WEIGHT;
					paramsRight.weight = TAB_CENTERED_WEIGHT;
				} else if (view == RecipeViewPagerAdapter.RecipeViews.NUTRITION) {
					paramsLeft.weight = TAB_ON_THE_RIGHT_WEIGHT;
					paramsRight.weight = TAB_ON_THE_LEFT_WEIGHT;
				}
				// Setting the changed params back makes the container lay out again, which the
				// CHANGING transition animates.
				tabIndicatorSpacerLeft.setLayoutParams(paramsLeft);
				tabIndicatorSpacerRight.setLayoutParams(paramsRight);

				for (int i=0;i<tabs.size();i++) {
					tabs.get(i).setSelected(i == position);
				}
			}
		});
	}


	/**
	 * Gives each group a 300 ms transition that animates size changes, such as the spacer weights
	 * and the header height. getLayoutTransition is used without a null check, so these groups
	 * must already have a transition from the layout.
	 */
	@SuppressLint("NewApi")
	private void addTransitionIfJellyBeanOrAbove(ViewGroup view) {
		if (AndroidVersionUtils.isVersionJellyBeanOrHigher()) {
			LayoutTransition transition = view.getLayoutTransition();
			transition.setDuration(300);
			transition.enableTransitionType(LayoutTransition.CHANGING);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.recipe_favorite_menu, menu);
		MenuItem favoriteMenuItem = menu.findItem(R.id.recipe_favorite);
		
		favoriteMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// The flag is flipped first, so the persisted value, the icon and the toast check
				// all see the new state; the toast shows only when a recipe becomes a favorite.
				isFavorite = !isFavorite;
				recipeFavoritesTable.setFavorite(recipeUuid, isFavorite);
				item.setIcon(getResIdForFavoriteIcon());

				if (isFavorite) {
					ToastUtils.showCenteredToast(getBaseContext(), R.drawable.recipe_favorite_toast_icon,
							R.string.recipe_favorite_toast, Toast.LENGTH_SHORT);
				}
				// Returning true consumes the click, so onOptionsItemSelected is not called for
				// it.
				return true;
			}
		});

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Refreshes the icon from the cached flag each time the menu is prepared.
		MenuItem menuItem = menu.findItem(R.id.recipe_favorite);
		menuItem.setIcon(getResIdForFavoriteIcon());

		return super.onPrepareOptionsMenu(menu);
	}

	@SuppressLint("NewApi")
	private void toggleHeaderView() {
		if (AndroidVersionUtils.isVersionJellyBeanOrHigher()) {
			int height = 220;
			if (isImageViewCollapsed) {
				height = 320;
			}

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recipeImageContainer.getLayoutParams();
			params.height = DensityUtils.dipYToPx(height);
			recipeImageContainer.setLayoutParams(params);
			recipeImageContainer.requestLayout();

			isImageViewCollapsed = !isImageViewCollapsed;
		}
	}

	/**
	 * Passes the title and image URL along with the UUID, so the header can be filled before the
	 * database loads the full recipe.
	 */
	public static void launchForRecipeUuid(Context context, Recipe recipe) {
		Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(context, RecipeActivity.class);
		intent.putExtra(EXTRA_RECIPE_UUID, recipe.getUuid());
		intent.putExtra(EXTRA_RECIPE_TITLE, recipe.getRecipeName());
		intent.putExtra(EXTRA_RECIPE_IMAGE_URL, recipe.getImageUrl());
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// Maps each tab id to its page index with a smooth scroll; any other view id is ignored.
		if (v.getId() == R.id.recipe_tab_overview) {
			viewPager.setCurrentItem(RecipeViewPagerAdapter.RecipeViews.OVERVIEW.ordinal(), true);
		} else if (v.getId() == R.id.recipe_tab_instructions) {
			viewPager.setCurrentItem(RecipeViewPagerAdapter.RecipeViews.INSTRUCTIONS.ordinal(), true);
		} else if (v.getId() == R.id.recipe_tab_nutrition) {
			viewPager.setCurrentItem(RecipeViewPagerAdapter.RecipeViews.NUTRITION.ordinal(), true);
		}
	}

	private int getResIdForFavoriteIcon() {
		return isFavorite ? R.drawable.recipe_favorite_icon__checked : R.drawable.recipe_favorite_icon__unchecked;
	}
	
	/**
	 * Builds an intent for TodayActivity set to the start of today. It carries a FoodLoggingSource
	 * holding the recipe UUID and asks that screen to hide its finish-day option. The two extra
	 * keys are plain strings, so the receiving screen must read the same names.
	 */
	public static Intent getIntentToLogRecipe(Context context, Recipe recipe) {
		FoodLoggingSource foodLoggingSource = new FoodLoggingSource().setRecipeUuid(recipe.getUuid());
		Intent todayScreenIntent = ActivityDataUtils.getActivityStarter(context, TodayActivity.class)
															.withCurrentDate(DateUtils.getBeginningOfDay(Calendar.getInstance())).getIntent();
		todayScreenIntent.putExtra("EXTRA_FOOD_LOGGING_SOURCE", foodLoggingSource);
		todayScreenIntent.putExtra("EXTRA_HIDE_FINISH_DAY", true);
		return todayScreenIntent;
	}
}
