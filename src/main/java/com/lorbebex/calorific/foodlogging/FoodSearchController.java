package com.lorbebex.calorific.foodlogging;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.Toast;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.common.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.DisplayableFood;
import com.solveren.wlc.foodlogging.FoodCategory;
import com.solveren.wlc.foodlogging.FoodLoggingEvent;
import com.solveren.wlc.foodlogging.FoodLoggingSessionManager;
import com.solveren.wlc.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.ComplexFoodLoggingFragment;
import com.solveren.wlc.ui.foodlogging.LogFoodActivity;
import com.solveren.wlc.ui.foodlogging.LogFoodFragment;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.PersonalFoodAssociationsTable;
import com.lorbebex.calorific.TimeSlotUtils;
import com.solveren.android.foodlogging.complexmeal.ComplexFood;
import com.lorbebex.calorific.foodlogging.complexmeal.ComplexFoodLoggingActivity;
import com.lorbebex.calorific.settings.CalorificSettings;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.DisplayableFoodFactory;
import com.lorbebex.noom.fooddatabase.FoodAssociationsTable;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.RecipeLoader;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;
import com.lorbebex.noom.fooddatabase.SearchResult;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class FoodSearchController implements AdapterView.OnItemClickListener, FoodSearchAdapter.SearchCompleteListener,
        FoodSearchFooterViewController.OnSearchRefreshRequestedListener
{
    private static final int MAX_RECENT_ITEMS_PER_TIMESLOT = 20;
    private static final int MAX_RECENT_ITEMS = 80;

    protected FragmentContext context;
    protected final ListView listView;
    
    protected FoodSearchAdapter adapter = null;
    private final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
    private final RecentlyLoggedFoodCache recentlyLoggedFoodCache;
    private EditText searchEditView;
    private Filter searchFilter;
    private int lastNumberOfSearchResults;
    private final CalorificSettings calorificSettings;
    private boolean isSkipMealAllowed;
    private FoodSearchHeaderViewController headerController;
    private FoodSearchFooterViewController footerController;
    private FoodLoggingController foodLoggingController;
    
    public FoodSearchController(FragmentContext context, ListView listView, FoodLoggingController foodLoggingController,
            PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase,
            RecentlyLoggedFoodCache recentlyLoggedFoodCache)
    {
        this.context = context;
        this.listView = listView;
        this.foodLoggingController = foodLoggingController;
        this.masterFoodsDatabase = masterFoodsDatabase;
        this.recentlyLoggedFoodCache = recentlyLoggedFoodCache;
        calorificSettings = new CalorificSettings(context);
        // init uses the controller, database and cache, so they must be assigned before this call.
        init(context);
    }
    
    public void maybeRestoreActiveSearchFilter(String searchQuery)
    {
        // The filter is restored only when the last search showed no results, which includes
        // before any search has completed.
        if (lastNumberOfSearchResults == 0)
        {
            if (!StringUtils.isEmpty(searchQuery))
            {
                focusOnSearchView();
                setSearchFilter(searchQuery);
            }
            else
            {
                clearFocusFromSearchView();
                setSearchFilter("");
            }
        }
    }
    
    public String getCurrentSearchFilter()
    {
        return adapter.getCurrentSearchFilter();
    }

    private void init(FragmentContext context)
    {
        searchEditView = (EditText) context.findViewById(R.id.food_logging_search_search_box); 

        // Disable suggestions in the search box.
        searchEditView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        searchEditView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence input, int start, int before, int count)
            {
                String filter = input.toString();
                applySearchFilter(filter);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        // This is computed before the header controller is built, because onSearchComplete later
        // uses it to decide on the header.
        isSkipMealAllowed = canSkipCurrentMeal();
        headerController = new FoodSearchHeaderViewController(context, listView, foodLoggingController.getTimeSlot());
        footerController = new FoodSearchFooterViewController(context, listView, masterFoodsDatabase, this);
        
        List<SearchResult> inMemoryItemsSearchResults = getInMemoryItemsAsSearchResults();
        adapter = new FoodSearchAdapter(context, R.layout.food_search_result_row, inMemoryItemsSearchResults,
                masterFoodsDatabase, this, recentlyLoggedFoodCache);
        
        searchFilter = adapter.getFilter();

        // A zero cache color hint keeps the list from drawing an opaque background while
        // scrolling.
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Footer taps are ignored. The footer drives refreshes through onSearchRefreshRequested
        // instead.
        boolean isFooter = footerController.isFooter(view);
        if (isFooter)
            return;

        // List positions include header views, so they are shifted to index into the adapter.
        int adapterPosition = position - listView.getHeaderViewsCount();
        SearchResult searchResult;

        // The header row is the skip-meal item. It is not backed by the adapter, so a source is
        // built for it here.
        if (headerController.isHeader(view))
        {
            FoodLoggingSource skipMealSource = new FoodLoggingSource().setSkipMealItem();
            searchResult = new SearchResult(null, skipMealSource, null);
        }
        else
        {
            searchResult = adapter.getItem(adapterPosition);
        }

        // Clear focus and hide the keyboard
        clearFocusFromSearchView();
        
        if (searchResult.getSource().isSkipMealItem())
        {
            maybeShowSkipMealDialog();
        }
        else
        {
            Map<String, String> loggingExtras = CollectionUtils.createMapBuilderAndPut("position", Integer.toString(adapterPosition))
                    .put("recent", Boolean.toString(searchResult.getSource().isRecentResult()))
                    .getMap();
            FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.CLICK, loggingExtras);

            FoodLoggingSource source = searchResult.getSource();
            
            // Complex foods open their own screen, keyed by the category code of the result.
            if (FoodLoggingUtils.isSearchResultAComplexFood(context, searchResult, masterFoodsDatabase))
            {
                FoodCategory category = FoodLoggingUtils.getCategoryFromSearchResult(searchResult, masterFoodsDatabase);
                ComplexFood complexFood = FoodLoggingUtils.getAllComplexFoods(context).get(category.getCode());
                
                ActivityLauncher.withActivityClass(context, ComplexFoodLoggingActivity.class, ComplexFoodLoggingFragment.Extras.values())
                                .withExtras(context.getStartingArguments())
                                .withExtra(ComplexFoodLoggingFragment.Extras.TITLE, searchResult.getItemTitle())
                                .withExtra(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, complexFood)
                                .withExtra(ComplexFoodLoggingFragment.Extras.SOURCE_FOR_COMPLEX, source)
                                .launch();
            }
            else if (source.isCustomFood())
            {
                ActivityLauncher.withActivityClass(context, LogCustomFoodActivity.class, LogCustomFoodActivity.Extras.values())
                                .withExtras(context.getStartingArguments())
                                .withExtra(LogCustomFoodActivity.Extras.SOURCE, source)
                                .launch();
            }
            else
            {
                ActivityLauncher.withActivityClass(context, LogFoodActivity.class, LogFoodFragment.Extras.values())
                                .withExtras(context.getStartingArguments())
                                .withExtra(LogFoodFragment.Extras.SOURCE, source)
                                .launch();
            }
        }
    }

    private void applySearchFilter(String incomingSearchFilter)
    {
        Map<String, String> loggingExtras = Collections.singletonMap("query", incomingSearchFilter);
        FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.SEARCH_START, loggingExtras);
        
        // Header and footer stay hidden until onSearchComplete decides what to show for the new
        // result.
        headerController.hideListHeader();
        footerController.hideListFooterComponents();
        
        // Any filtering still running is cancelled so a stale result cannot complete after this
        // query.
        adapter.cancelPendingOperations();
        searchFilter.filter(incomingSearchFilter);
    }

    public void onSearchComplete(int resultCount, String query)
    {
        listView.setSelectionAfterHeaderView();

        if (StringUtils.isEmpty(query))
        {
            focusOnSearchView();
        }

        Map<String, String> loggingExtras = CollectionUtils.createMapBuilderAndPut("query", query)
                .put("count", Integer.toString(resultCount))
                .getMap();
        FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.SEARCH, loggingExtras);
        
        footerController.showListFooter(query, resultCount);
        
        // The skip-meal header only makes sense on the unfiltered list, so any query hides it.
        if (isSkipMealAllowed && StringUtils.isEmpty(query))
        {
            headerController.showListHeader();
        }
        else
        {
            headerController.hideListHeader();
        }

        // maybeRestoreActiveSearchFilter reads this count. It stays 0 until the first search
        // completes.
        lastNumberOfSearchResults = resultCount;
    }

    private List<SearchResult> getInMemoryItemsAsSearchResults()
    {
        // The LinkedHashSet keeps insertion order and drops repeats, so a food found by several
        // sources keeps its first, highest position. The order is personal associations, then
        // general associations, then recent items.
        LinkedHashSet<UUID> allUuids = new LinkedHashSet<UUID>();
        List<FoodEntry> currentlyLoggedMealEntries = foodLoggingController.getCurrentlyLoggedMeal();

        boolean isCurrentlyLoggedMealEmpty = CollectionUtils.isEmpty(currentlyLoggedMealEntries);
        
        if (!isCurrentlyLoggedMealEmpty)
        {
            Set<UUID> currentlyLoggedMealUUIDs = DisplayableFoodEntryFactory.getMasterFoodsUuidsFromEntries(currentlyLoggedMealEntries);

            // Add personal food associations from the currently logged meal
            PersonalFoodAssociationsTable personalFoodAssociationsTable = new PersonalFoodAssociationsTable(context);
            List<UUID> personalFoodAssociations = personalFoodAssociationsTable.getAssociatedFoodItems(currentlyLoggedMealUUIDs, foodLoggingController.getTimeSlot());
            allUuids.addAll(personalFoodAssociations);

            //  Add general food associations from the currently logged meal
            FoodAssociationsTable foodAssociationsTable = new FoodAssociationsTable(SqliteAbstraction.onAndroid(masterFoodsDatabase.getDatabase()));
            List<UUID> generalFoodAssocations = foodAssociationsTable.getAssociatedFoodItems(currentlyLoggedMealUUIDs, foodLoggingController.getTimeSlot());
            allUuids.addAll(generalFoodAssocations);
        }

        // Add recently logged items
        allUuids.addAll(getRecentlyLoggedUUIDs());

        if (!isCurrentlyLoggedMealEmpty)
        {
            // Move items in the currently logged meal to the bottom
            moveItemsInCurrentlyLoggedMealToBottom(allUuids);
        }

        return getInMemoryFoodUuidsAsSearchResults(allUuids);
    }

    private List<UUID> getRecentlyLoggedUUIDs()
    {
        Set<UUID> excludedUuids = new HashSet<UUID>();
        // Takes up to 20 recent items for this time slot, then fills the rest from all slots, so
        // the total never exceeds MAX_RECENT_ITEMS. For example, 20 slot items leave 60 for the
        // second call, and 5 slot items leave 75.
        List<UUID> uuids = recentlyLoggedFoodCache.getTopItemsForTimeSlot(MAX_RECENT_ITEMS_PER_TIMESLOT, foodLoggingController.getTimeSlot(), excludedUuids);

        // we don't want to return more than MAX_RECENT_ITEMS in total.
        int otherLimit = MAX_RECENT_ITEMS - uuids.size();
        
        // The slot items are excluded from the second query so the same food is not listed twice.
        // The set is still empty during the first query.
        excludedUuids.addAll(uuids);
        List<UUID> otherUuids = recentlyLoggedFoodCache.getTopItems(otherLimit, excludedUuids, foodLoggingController.getTimeSlot());
        uuids.addAll(otherUuids);
        
        return uuids;
    }

    /**
     * Matching uuids are removed and appended again in their original relative order. On a
     * LinkedHashSet this places them after everything else.
     */
    private void moveItemsInCurrentlyLoggedMealToBottom(Collection<UUID> uuids)
    {
        Set<UUID> currentMealItems = getCurrentMealUuids();

        List<UUID> uuidsMovedToBottom = new ArrayList<UUID>();

        Iterator<UUID> uuidIterator = uuids.iterator();

        while (uuidIterator.hasNext())
        {
            UUID current = uuidIterator.next();

            if (currentMealItems.contains(current))
            {
                uuidsMovedToBottom.add(current);
                uuidIterator.remove();
            }
        }

        uuids.addAll(uuidsMovedToBottom);
    }

    /**
     * This reads the meal from the stored entries for the date in the starting arguments,
     * defaulting to the start of today. A custom food uuid takes precedence over the master food
     * uuid of the same entry.
     */
    private Set<UUID> getCurrentMealUuids()
    {
        final Calendar date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), context.getStartingArguments(), null);
        List<FoodEntry> currentMeal = new FoodEntriesTable(context).getFoodDay(date).getFoodEntriesForTimeSlot(foodLoggingController.getTimeSlot());

        Set<UUID> currentMealUuids = new HashSet<UUID>();
        for (FoodEntry entry : currentMeal)
        {
            if (entry.getCustomFoodUuid() != null)
            {
                currentMealUuids.add(entry.getCustomFoodUuid());
            }
            else if (entry.getMasterFoodUuid() != null)
            {
                currentMealUuids.add(entry.getMasterFoodUuid());
            }
        }
        return currentMealUuids;
    }

    private List<SearchResult> getInMemoryFoodUuidsAsSearchResults(LinkedHashSet<UUID> uuids)
    {
        final Set<UUID> uuidsToLoad = new HashSet<UUID>(uuids);
        ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());

        {
            // Try to load master-db items first
            final List<DisplayableFood> foods = new DisplayableFoodFactory(masterFoodsDatabase, foodResources).loadByUuids(uuidsToLoad);
            final Map<UUID, DisplayableFood> uuidToFoodMap = new HashMap<UUID, DisplayableFood>(foods.size());

            for (DisplayableFood food : foods)
            {
                uuidToFoodMap.put(food.getUuid(), food);
            }

            uuidsToLoad.removeAll(uuidToFoodMap.keySet());

            // Try custom food
            Map<UUID, FoodEntry> uuidToCustomFoodMap = new HashMap<UUID, FoodEntry>();
            if (!uuidsToLoad.isEmpty())
            {
                FoodEntriesTable entriesTable = FoodEntriesTable.createInstance(context);
                for (FoodEntry food : entriesTable.getCustomFoods(uuidsToLoad))
                {
                    uuidToCustomFoodMap.put(food.getCustomFoodUuid(), food);
                }
                uuidsToLoad.removeAll(uuidToCustomFoodMap.keySet());
            }

            // Try the recipes database
            Map<UUID, Recipe> uuidToRecipeMap = new HashMap<UUID, Recipe>();
            if (!uuidsToLoad.isEmpty())
            {
                RecipeLoader recipeFactory = new RecipeLoader(masterFoodsDatabase, foodResources);
                for (Recipe food : recipeFactory.loadByUuids(uuidsToLoad))
                {
                    uuidToRecipeMap.put(food.getUuid(), food);
                }
                uuidsToLoad.removeAll(uuidToRecipeMap.keySet());
            }

            List<SearchResult> results = new ArrayList<SearchResult>();

            // Position counts every uuid in the list, including ones skipped below. Resolved
            // results therefore keep their list index, with gaps. For example, with A, B and C
            // where B is not found, A and C get positions 0 and 2.
            int position = 0;
            for (UUID uuid : uuids)
            {
                SearchResult result = null;
                if (uuidToCustomFoodMap.containsKey(uuid))
                {
                    FoodEntry entry = uuidToCustomFoodMap.get(uuid);
                    result = getSearchResultFromCustomFoodEntry(masterFoodsDatabase, entry);
                }
                else if (uuidToFoodMap.containsKey(uuid))
                {
                    DisplayableFood food = uuidToFoodMap.get(uuid);
                    result = getSearchResultFromRecentFood(food);
                }
                else if (uuidToRecipeMap.containsKey(uuid))
                {
                    Recipe recipe = uuidToRecipeMap.get(uuid);
                    result = getSearchResultFromRecipe(recipe);
                }

                // A uuid found in no source, or a custom food with no stored name, gives no result
                // and is left out.
                if (result != null)
                {
                    result.getSource().setResultListPosition(position);
                    results.add(result);
                }

                position += 1;
            }

            return results;
        }
    }

    private SearchResult getSearchResultFromRecentFood(DisplayableFood food)
    {
        FoodLoggingSource source = new FoodLoggingSource().setMasterFoodUuid(food.getUuid())
                .setCategoryMasterFoodUuid(food.getCategoryUuid())
                .setRecentResult();

        String portionString = recentlyLoggedFoodCache.getMostFrequentlyUsedPortionOrDefault(context, food);

        return new SearchResult(food.getName(), source, portionString);
    }
    
    private SearchResult getSearchResultFromCustomFoodEntry(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodEntry entry)
    {
        String brandAndName = entry.getStoredBrandAndName();
        if (StringUtils.isEmpty(brandAndName))
        {
            return null;
        }
        else
        {
            FoodLoggingSource source = new FoodLoggingSource().setCustomFoodUuid(entry.getCustomFoodUuid())
                    .setRecentResult();

            String portion = null;
            if (entry.getServings() != null)
            {
                double servings = entry.getServings();
                String unitString = context.getString(R.string.food_logging_servings);

                // Fractional servings show two decimals and whole ones show none. For example, 1.5
                // gives "1.50" and 2.0 gives "2".
                if (servings % 1 != 0)
                {
                    portion = String.format(Locale.getDefault(), "%.2f %s", servings, unitString);
                }
                else
                {
                    portion = String.format(Locale.getDefault(), "%d %s", (int)servings, unitString);
                }
            }

            return new SearchResult(brandAndName, source, portion);
        }
    }

    private SearchResult getSearchResultFromRecipe(Recipe recipe)
    {
        FoodLoggingSource source = new FoodLoggingSource().setRecipeUuid(recipe.getUuid()).setRecentResult();
        String portion = String.format(Locale.getDefault(), "1 %s", context.getString(R.string.food_logging_servings));
        return new SearchResult(recipe.getRecipeName(), source, portion);
    }

    private void setSearchFilter(String filterText)
    {
        searchEditView.setText(filterText);
        // The cursor is placed after the restored text so typing continues at the end.
        searchEditView.setSelection(filterText.length());
        applySearchFilter(filterText);
    }

    private void focusOnSearchView()
    {
        searchEditView.requestFocusFromTouch();
        SoftKeyboardHelper.showKeyboard(context, searchEditView);
    }

    private void clearFocusFromSearchView()
    {
        searchEditView.clearFocus();
        context.hideSoftKeyboard(searchEditView);
    }
    
    public void releaseResources()
    {
        footerController.releaseResources();
    }

    /**
     * Skipping is offered only for a non-snack slot with nothing logged in it yet, and only when
     * other meals have been logged.
     */
    private boolean canSkipCurrentMeal()
    {
        return !foodLoggingController.getTimeSlot().isASnack() &&
                foodLoggingController.getCurrentlyLoggedMeal().isEmpty() &&
                foodLoggingController.hasLoggedMeals();
    }
    
    private void maybeShowSkipMealDialog()
    {
        // When the setting reads false, the meal is skipped at once. When it reads true, the
        // setting is cleared and the dialog is shown, so the dialog appears at most once.
        final boolean showFirstTimeDialog = !calorificSettings.getFirstTimeSkippingMeal();

        if (showFirstTimeDialog)
        {
            skipCurrentMeal();
        }
        else
        {
            calorificSettings.setFirstTimeSkippingMeal(false);

            SimpleDialog.createSimpleDialog(context)
            .withTitle(R.string.skip_meal_dialog_title)
            .withText(R.string.skip_meal_dialog_text)
            .withPositiveButton(R.string.skip_meal_dialog_positive)
            .withNegativeButton(R.string.skip_meal_dialog_negative)
            .withOnClickListener(new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();

                    if (which == DialogInterface.BUTTON_POSITIVE)
                    {
                        skipCurrentMeal();
                    }
                }
            })
            .show();
        }
    }

    private void skipCurrentMeal()
    {
        // This is checked again because the meal state may have changed since the header was shown
        // or the dialog opened.
        if (canSkipCurrentMeal())
        {
            // The current meal is cleared before the skip marker is logged, so the marker is the
            // only entry for this slot. The screen is then closed.
            foodLoggingController.clearCurrentMeal();
            foodLoggingController.logSkippedMealMarker();
            String mealName = TimeSlotUtils.getSlotLongName(foodLoggingController.getTimeSlot(), context);

            // The meal name sits mid-sentence in the toast and is lowercased only for Spanish
            // speakers.
            if (NoomLocalizationUtils.isSpanishSpeaker())
            {
                mealName = mealName.toLowerCase(Locale.getDefault());
            }

            final String mealSkippedText = context.getString(R.string.skipped_meal_toast, mealName);
            ToastUtils.showCenteredToast(context, R.drawable.skipped_meal_white, mealSkippedText, Toast.LENGTH_SHORT);
            context.finish();
        }
    }

    public void onSearchRefreshRequested()
    {
        applySearchFilter(getCurrentSearchFilter());
    }
    
    /**
     * This rebuilds the unfiltered list and the skip-meal state from the current meal, then clears
     * the query so the fresh list is shown.
     */
    public void reset()
    {
        isSkipMealAllowed = canSkipCurrentMeal();
        List<SearchResult> inMemoryItemsSearchResults = getInMemoryItemsAsSearchResults();
        adapter.resetInMemoryItemsSearchResults(inMemoryItemsSearchResults);
        adapter.notifyDataSetChanged();
        setSearchFilter("");
    }
}
