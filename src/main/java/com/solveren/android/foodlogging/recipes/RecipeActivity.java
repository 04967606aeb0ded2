/*
 * Shows one recipe on three paged tabs (overview, instructions, nutrition), with a header image
 * and a favorite toggle in the menu. launchForRecipeUuid packs the recipe's UUID, title and image
 * URL into the intent. onCreate reads them, shows the title and image, wires the tabs and reads
 * the favorite flag. The recipe itself is loaded only in onResume, once the master foods database
 * is available; initWithMasterFoodsDatabase then builds the pager adapter and the page listener.
 * Scrolling inside a page collapses or expands the header, and page changes move the indicator
 * spacers and the selected tab.
 */
package com.solveren.android.foodlogging.recipes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.wlc.ui.foodlogging.TodayFragment;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.RecipeLoader;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.foodlogging.recipes.favorites.RecipeFavoritesTable;
import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class RecipeActivity extends BaseFragmentActivity implements View.OnClickListener
{
    /**
     * Intent keys written by launchForRecipeUuid and read back in onCreate.
     */
    public static final String EXTRA_RECIPE_UUID = "EXTRA_RECIPE_UUID";
    public static final String EXTRA_RECIPE_TITLE = "EXTRA_RECIPE_TITLE";
    public static final String EXTRA_RECIPE_IMAGE_URL = "EXTRA_RECIPE_IMAGE_URL";

    private static final int LAYOUT_TRANSITION_ANIMATION_DURATION_IN_MILLIS = 300;
    /**
     * The values are 1, 7 and 6. Overview gives the spacers 1:6, which pushes the space between
     * them to the left. Instructions gives 7:7, which centres it. Nutrition gives 6:1, which
     * pushes it to the right.
     */
    private static final int TAB_ON_THE_LEFT_WEIGHT = 1;
    private static final int TAB_CENTERED_WEIGHT = TAB_ON_THE_LEFT_WEIGHT + 6;
    private static final int TAB_ON_THE_RIGHT_WEIGHT = TAB_CENTERED_WEIGHT - 1;

    private ViewGroup rootLayout;
    private ViewGroup recipeImageContainer;
    private ImageView recipeImage;
    private ViewPager viewPager;
    private View tabIndicatorSpacerLeft;
    private View tabIndicatorSpacerRight;
    /**
     * Tab views in the same order as RecipeViewPagerAdapter.RecipeViews, so a list index equals a
     * page position.
     */
    private List<View> tabs;
    private Recipe recipe;

    private String title;
    private UUID recipeUuid;
    private RecipeFavoritesTable recipeFavoritesTable;
    private boolean isFavorite;
    /**
     * Starts false, meaning the header is expanded. Only toggleHeaderView flips it.
     */
    private boolean isImageViewCollapsed;

    /**
     * Builds an intent for a modal card that shows TodayFragment at the start of today. The food
     * logging source carries the recipe UUID, and a flag hides the finish-day option. It also
     * tracks RECIPE_LOGGED each time it is called, whether or not the intent is then started.
     */
    public static Intent getIntentToLogRecipe(Context context, Recipe recipe)
    {
        FoodLoggingSource source = new FoodLoggingSource().setRecipeUuid(recipe.getUuid());
        Intent intent = ActivityDataUtils.getActivityStarter(context, SimpleModalCardActivity.class)
                .extendFromExistingBundle(SimpleModalCardActivity.createExtras(TodayFragment.class))
                .withCurrentDate(DateUtils.getBeginningOfDay(Calendar.getInstance()))
                .getIntent();

        intent.putExtra("EXTRA_FOOD_LOGGING_SOURCE", source);

        intent.putExtra("EXTRA_HIDE_FINISH_DAY", true);

        MixpanelClient.getInstance().event(MixpanelEvent.RECIPE_LOGGED.eventName)
                .property("recipeTitle", recipe.getRecipeName())
                .track();

        return intent;
    }

    private int getResIdForFavoriteIcon()
    {
        return isFavorite ? R.drawable.recipe_favorite_icon__checked : R.drawable.recipe_favorite_icon__unchecked;
    }

    /**
     * Runs only after the database callback from onResume fires. It relies on viewPager, tabs, the
     * spacers and recipeUuid having been set in onCreate. It loads the recipe by UUID and gives
     * the adapter the recipe plus the log and scroll listeners.
     */
    private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase)
    {

        ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(getResources());
        FoodColorSystem foodColorSystem = CurriculumConfigurationManager
                .get(getApplicationContext())
                .getCurriculumConfiguration()
                .getFoodColorSystem();

        RecipeLoader loader = new RecipeLoader(masterFoodsDatabase, foodResources, foodColorSystem);

        this.recipe = loader.loadByUuid(recipeUuid);

        RecipeViewPagerAdapter.OnLogRecipeListener onLogRecipeListener = new RecipeViewPagerAdapter.OnLogRecipeListener() {
            @Override
            public void logRecipe() {
                Intent intent = getIntentToLogRecipe(RecipeActivity.this, recipe);
                startActivity(intent);
            }
        };

        ScrollViewObserverHelper.OnScrollViewActionListener onScrollViewActionListener =
                new ScrollViewObserverHelper.OnScrollViewActionListener()
                {
                    @Override
                    public void scrolledToTop() {
                        // Each callback toggles only when the header is in the opposite state, so
                        // repeated scroll reports cannot flip it back and forth.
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

        RecipeViewPagerAdapter adapter = new RecipeViewPagerAdapter(RecipeActivity.this, onLogRecipeListener, onScrollViewActionListener, recipe);
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LinearLayout.LayoutParams leftSpacerParam = (LinearLayout.LayoutParams) tabIndicatorSpacerLeft.getLayoutParams();
                LinearLayout.LayoutParams rightSpacerParam = (LinearLayout.LayoutParams) tabIndicatorSpacerRight.getLayoutParams();
                // Maps the page position to the enum by ordinal, which assumes the adapter's pages
                // follow the enum order, just as onClick does with ordinal().
                RecipeViewPagerAdapter.RecipeViews view = RecipeViewPagerAdapter.RecipeViews.values()[position];
                if (view == RecipeViewPagerAdapter.RecipeViews.OVERVIEW) {
                    leftSpacerParam.weight = TAB_ON_THE_LEFT_WEIGHT;
                    rightSpacerParam.weight = TAB_ON_THE_RIGHT_WEIGHT;
                } else if (view == RecipeViewPagerAdapter.RecipeViews.INSTRUCTIONS) {
                    leftSpacerParam.weight = TAB_CENTERED_WEIGHT;
                    rightSpacerParam.weight = TAB_CENTERED_WEIGHT;
                } else if (view == RecipeViewPagerAdapter.RecipeViews.NUTRITION) {
                    leftSpacerParam.weight = TAB_ON_THE_RIGHT_WEIGHT;
                    rightSpacerParam.weight = TAB_ON_THE_LEFT_WEIGHT;
                }
                tabIndicatorSpacerLeft.setLayoutParams(leftSpacerParam);
                tabIndicatorSpacerRight.setLayoutParams(rightSpacerParam);

                // Marks only the tab whose index equals the new position, for example position 2
                // selects the nutrition tab and clears the other two.
                for (int i = 0; i < tabs.size(); i++) {
                    View tab = tabs.get(i);
                    tab.setSelected(i == position);
                }
            }
        });
    }

    /**
     * Passes the title and image URL along with the UUID, so onCreate can show them before the
     * database has loaded the full recipe.
     */
    public static void launchForRecipeUuid(Context context, Recipe recipe)
    {
        Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(context, RecipeActivity.class);

        intent.putExtra(EXTRA_RECIPE_UUID, recipe.getUuid());
        intent.putExtra(EXTRA_RECIPE_TITLE, recipe.getRecipeName());
        intent.putExtra(EXTRA_RECIPE_IMAGE_URL, recipe.getImageUrl());

        context.startActivity(intent);
    }

    /**
     * Uses the title field read from the intent in onCreate, not the loaded recipe, so it works
     * before the recipe is loaded.
     */
    private void logMixpanelEvent(MixpanelEvent mixpanelEvent)
    {
        MixpanelClient.getInstance().event(mixpanelEvent.eventName)
                .property("recipeTitle", title)
                .track();
    }

    /**
     * The new height is chosen from the state before the flag flips: collapsed gives 320 dp,
     * expanded gives 220 dp. The first call, made while expanded, therefore shrinks the header to
     * 220 dp and marks it collapsed.
     */
    private void toggleHeaderView()
    {
        int desiredImageViewHeightInDP = isImageViewCollapsed ? 320 : 220;
        RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) recipeImageContainer.getLayoutParams();
        imageViewParams.height = DensityUtils.dipYToPx(desiredImageViewHeightInDP);
        recipeImageContainer.setLayoutParams(imageViewParams);
        recipeImageContainer.requestLayout();

        isImageViewCollapsed = !isImageViewCollapsed;
    }

    /**
     * Animated page changes here reach onPageSelected, which updates the spacers and the
     * selection. That listener exists only after the database has loaded. Only the instructions
     * and nutrition tabs log an event.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.recipe_tab_overview) {
            viewPager.setCurrentItem(RecipeViewPagerAdapter.RecipeViews.OVERVIEW.ordinal(), true);
        } else if (v.getId() == R.id.recipe_tab_instructions) {
            viewPager.setCurrentItem(RecipeViewPagerAdapter.RecipeViews.INSTRUCTIONS.ordinal(), true);
            logMixpanelEvent(MixpanelEvent.RECIPE_VIEWED_INSTRUCTIONS);
        } else if (v.getId() == R.id.recipe_tab_nutrition) {
            viewPager.setCurrentItem(RecipeViewPagerAdapter.RecipeViews.NUTRITION.ordinal(), true);
            logMixpanelEvent(MixpanelEvent.RECIPE_VIEWED_NUTRITION);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDecorator activityDecorator = new ActivityDecorator(RecipeActivity.this);
        activityDecorator.showBackButtonWithoutTitle().setupContentLayout(R.layout.recipe_screen);


        Intent intent = getIntent();
        // The cast must match the type put by launchForRecipeUuid, which is the value returned by
        // recipe.getUuid().
        recipeUuid = (UUID) intent.getSerializableExtra(EXTRA_RECIPE_UUID);

        recipeFavoritesTable = new RecipeFavoritesTable(CalorificDatabase.getInstance(this));
        // Read before the options menu is built, so onPrepareOptionsMenu shows the right icon on
        // first display.
        isFavorite = recipeFavoritesTable.isFavorite(recipeUuid);
        title = intent.getStringExtra(EXTRA_RECIPE_TITLE);

        // This local TextView shadows the title field; the text comes from this.title, the string
        // read from the intent.
        TextView title = (TextView) findViewById(R.id.recipe_overview_title);
        title.setText(this.title);

        String imageUrl = intent.getStringExtra(EXTRA_RECIPE_IMAGE_URL);

        rootLayout = (ViewGroup) findViewById(R.id.recipe_root_layout);
        ViewUtils.addTransition(rootLayout, LAYOUT_TRANSITION_ANIMATION_DURATION_IN_MILLIS);

        recipeImageContainer = (ViewGroup) findViewById(R.id.recipe_image_container);
        ViewUtils.addTransition(recipeImageContainer, LAYOUT_TRANSITION_ANIMATION_DURATION_IN_MILLIS);
        ViewGroup recipeTabIndicatorContainer = (ViewGroup) findViewById(R.id.recipe_tab_indicator_container);
        ViewUtils.addTransition(recipeTabIndicatorContainer, LAYOUT_TRANSITION_ANIMATION_DURATION_IN_MILLIS);

        recipeImage = (ImageView) findViewById(R.id.recipe_image);
        tabIndicatorSpacerLeft = findViewById(R.id.recipe_tab_indicator_spacer_left);
        tabIndicatorSpacerRight = findViewById(R.id.recipe_tab_indicator_spacer_right);

        // Picasso is only asked to load an image when the intent carried a non-empty URL;
        // otherwise the image view keeps its layout default.
        if (!StringUtils.isEmpty(imageUrl)) {
            PicassoImageLoader.getPicasso(this).load(imageUrl).into(recipeImage);
        }
        viewPager = (ViewPager) findViewById(R.id.recipe_view_pager);
        // A limit of 2 with three pages keeps every page alive from any position, so the pages are
        // not rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(2);

        tabs = new ArrayList<>(3);
        tabs.add(findViewById(R.id.recipe_tab_overview));
        tabs.add(findViewById(R.id.recipe_tab_instructions));
        tabs.add(findViewById(R.id.recipe_tab_nutrition));

        for (View tab : tabs) {
            tab.setOnClickListener(this);
            if (tab.getId() == R.id.recipe_tab_overview) {
                // Clicking the overview tab here calls onClick, which moves the pager to page 0.
                // The page listener is not attached yet, so setSelected below sets the initial
                // selected tab directly.
                tab.performClick();
            }

            tab.setSelected(tab.getId() == R.id.recipe_tab_overview);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recipe_favorite_menu, menu);
        MenuItem recipeFavoriteButton = menu.findItem(R.id.recipe_favorite);
        recipeFavoriteButton.setOnMenuItemClickListener(
                new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The "unfavorited" property is read before isFavorite flips, so true
                        // means this click removes the favorite. The new state is then stored in
                        // the table, the icon is updated, and a toast appears only when the recipe
                        // becomes a favorite.
                        MixpanelClient.getInstance().event(MixpanelEvent.RECIPE_FAVORITED.eventName)
                                .property("unfavorited", isFavorite)
                                .property("recipeTitle", title)
                                .track();
                        isFavorite = !isFavorite;
                        recipeFavoritesTable.setFavorite(recipeUuid, isFavorite);
                        menuItem.setIcon(getResIdForFavoriteIcon());

                        if (isFavorite) {
                            ToastUtils.showCenteredToast(getBaseContext(), R.drawable.recipe_favorite_toast_icon, R.string.recipe_favorite_toast, Toast.LENGTH_SHORT);
                        }
                        return true;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem recipeFavoriteButton = menu.findItem(R.id.recipe_favorite);
        // Sets the icon from isFavorite each time the menu is prepared, so it matches the state
        // read in onCreate.
        recipeFavoriteButton.setIcon(getResIdForFavoriteIcon());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The database is requested only while the pager has no adapter, so later resumes do not
        // load the recipe again.
        if (getWindow() == null || viewPager == null || viewPager.getAdapter() == null) {
            final FragmentContext context = new FragmentContext(this);
            FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context,
                    new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
                        @Override
                        public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
                            // Skips setup if the activity was destroyed while waiting for the
                            // database, because initWithMasterFoodsDatabase would touch views that
                            // are no longer in use.
                            if (context.isDestroyed()) {
                                return;
                            }
                            initWithMasterFoodsDatabase(masterFoodsDatabase);
                        }
                    });
        }
    }
}
