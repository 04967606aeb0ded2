/*
 * Runs the food search screen. It ties the search box to the adapter's filter, builds the default
 * list shown before any typing, and opens the logging card when a row is tapped. The constructor
 * calls init, which sets up the edit view, the clear button and the footer before it creates the
 * adapter and its filter. Text changes go to applySearchFilter, and the adapter reports back
 * through onSearchComplete, which updates the footer, the correction header and
 * lastNumberOfSearchResults. The default list is a LinkedHashSet of UUIDs: current-meal
 * associations come first, then recent foods, and current-meal items are moved last. Each UUID is
 * then resolved to a master food, custom food or recipe.
 */
package com.solveren.android.foodlogging.search;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.FoodLoggingController;
import com.solveren.android.foodlogging.LogFoodFragment;
import com.solveren.android.foodlogging.PersonalFoodAssociationsTable;
import com.solveren.android.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory;
import com.solveren.android.foodlogging.fooddatabase.FoodAssociationsTable;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.RecipeLoader;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.foodlogging.fooddatabase.SearchResult;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.android.foodlogging.models.DisplayableFoodEntryFactory;
import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.android.foodlogging.sessions.FoodLoggingEvent;
import com.solveren.android.foodlogging.sessions.FoodLoggingSessionManager;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotSql;
import com.solveren.timeslot.TimeSlotSqlKt;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit;
import com.solveren.service.foodlogging.FoodSearchTextObserver;
import com.solveren.service.gatekeeper.GatekeeperService;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.spellchecker.SpellCheckedText;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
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
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Listens to three sources: taps on list rows, finished searches from the adapter, and refresh
 * requests from the footer controller.
 */
@SuppressWarnings("ConstantConditions")
public class FoodSearchController implements AdapterView.OnItemClickListener, FoodSearchAdapter.SearchCompleteListener,
        FoodSearchFooterViewController.OnSearchRefreshRequestedListener {

    /**
     * Cap on recent UUIDs taken from the controller's own time slot before the recent lookup
     * across slots.
     */
    private static final int MAX_RECENT_ITEMS_PER_TIMESLOT = 20;
    /**
     * Cap on all recent UUIDs. The lookup across slots gets what is left: with 15 slot items it
     * may return up to 65 more.
     */
    private static final int MAX_RECENT_ITEMS = 80;

    protected final ListView listView;

    protected FoodSearchAdapter adapter = null;
    private Filter searchFilter;

    private EditText searchEditView;
    private View searchClearButton;
    private FoodSearchFooterViewController footerController;
    /**
     * Result count from the most recent onSearchComplete. It stays 0 until a search completes, and
     * maybeRestoreActiveSearchFilter reads it.
     */
    private int lastNumberOfSearchResults;
    private FoodLoggingController foodLoggingController;
    private final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
    protected FragmentContext context;
    private final RecentlyLoggedFoodCache recentlyLoggedFoodCache;
    private FoodSearchTextObserver foodSearchTextObserver;
    private final GatekeeperService gatekeeperService;

    public FoodSearchController(FragmentContext context, ListView listView, FoodLoggingController foodLoggingController,
                                PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase,
                                RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
        this.context = context;
        this.listView = listView;
        this.foodLoggingController = foodLoggingController;
        this.masterFoodsDatabase = masterFoodsDatabase;
        this.recentlyLoggedFoodCache = recentlyLoggedFoodCache;
        // Set before init runs, because init reads the cached config to choose the search box
        // input type.
        this.gatekeeperService = ContextExtensionsKt.di(context).gatekeeperService();

        init(context);
    }

    /**
     * Records SEARCH_START with the query and hides the footer pieces. It then cancels pending
     * adapter operations before starting the new filter run, whose result comes back through
     * onSearchComplete.
     */
    private void applySearchFilter(String text) {
        final Map<String, String> query = Collections.singletonMap("query", text);
        FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.SEARCH_START, query);
        footerController.hideListFooterComponents();
        adapter.cancelPendingOperations();
        searchFilter.filter(text);
    }

    private void clearFocusFromSearchView() {
        searchEditView.clearFocus();
        context.hideSoftKeyboard(searchEditView);
    }

    private void focusOnSearchView() {
        searchEditView.requestFocusFromTouch();
        SoftKeyboardHelper.showKeyboard(context, searchEditView);
    }

    /**
     * Finds the active day by passing the start of today and the fragment's starting arguments to
     * ActivityDataUtils. It then loads that day's entries for the controller's time slot.
     */
    private Set<UUID> getCurrentMealUuids() {
        // Load current meal
        Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
        Calendar activeDay = ActivityDataUtils.getDate(today, context.getStartingArguments(), null);
        FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
        List<FoodEntry> currentMealFoodEntries = foodEntriesTable.getFoodDay(activeDay)
                .getFoodEntriesForTimeSlot(foodLoggingController.getTimeSlot());

        // Collect the uuids of the current meal's foods
        Set<UUID> allUuids = new HashSet<>();
        for (FoodEntry foodEntry : currentMealFoodEntries) {
            // A custom UUID wins over a master UUID. Entries with neither are skipped, and
            // duplicates collapse in the set.
            if (foodEntry.getCustomFoodUuid() != null) {
                allUuids.add(foodEntry.getCustomFoodUuid());
            } else if (foodEntry.getMasterFoodUuid() != null) {
                allUuids.add(foodEntry.getMasterFoodUuid());
            }
        }

        return allUuids;
    }

    /**
     * Resolves the UUIDs with up to three lookups. Master foods come first, then custom foods,
     * then recipes. Each lookup removes its hits from the working set, and a lookup is skipped
     * once nothing is left. The results are then emitted in the caller's original order.
     */
    private List<SearchResult> getInMemoryFoodUuidsAsSearchResults(LinkedHashSet<UUID> allRecentOrderedUuids) {
        // A working copy, so the removals below leave the ordered set intact for the final loop.
        Set<UUID> allRecentUuids = new HashSet<>(allRecentOrderedUuids);

        ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());

        final FoodColorSystem foodColorSystem = CurriculumConfigurationManager.get(context).getCurriculumConfiguration().getFoodColorSystem();
        final DisplayableFoodFactory displayableFoodFactory = new DisplayableFoodFactory(this.masterFoodsDatabase, foodResources, foodColorSystem);
        // Load master foods from database, and removed from all uuids to search for later
        List<DisplayableFood> masterFoods = displayableFoodFactory.loadByUuids(allRecentUuids);
        Map<UUID, DisplayableFood> masterFoodsAsMap = new HashMap<>(masterFoods.size());
        for (DisplayableFood masterFood : masterFoods) {
            masterFoodsAsMap.put(masterFood.getUuid(), masterFood);
        }
        // Only UUIDs not found as master foods go on to the custom food and recipe lookups.
        allRecentUuids.removeAll(masterFoodsAsMap.keySet());

        // Find custom foods, and removed from all uuids to search for later
        Map<UUID, FoodEntry> customFoodsAsMap = new HashMap<>();
        if (!allRecentUuids.isEmpty()) {
            FoodEntriesTable foodEntriesTable = FoodEntriesTable.createInstance(context);
            for (FoodEntry foodEntry : foodEntriesTable.getCustomFoods(allRecentUuids)) {
                customFoodsAsMap.put(foodEntry.getCustomFoodUuid(), foodEntry);
            }
            allRecentUuids.removeAll(customFoodsAsMap.keySet());
        }

        // Find recipes, and removed from all uuids to search for later
        Map<UUID, Recipe> recipesAsMap = new HashMap<>();
        if (!allRecentUuids.isEmpty()) {
            final RecipeLoader recipeLoader = new RecipeLoader(this.masterFoodsDatabase, foodResources, foodColorSystem);
            for (Recipe recipe : recipeLoader.loadByUuids(allRecentUuids)) {
                recipesAsMap.put(recipe.getUuid(), recipe);
            }
            allRecentUuids.removeAll(recipesAsMap.keySet());
        }

        // Convert uuids to search results
        int position = 0;
        List<SearchResult> inMemoryItemsAsSearchResults = new ArrayList<>();
        // Walks the insertion order, so association and recent priority carries into the result
        // list.
        for (UUID uuid : allRecentOrderedUuids) {
            SearchResult searchResult = null;
            if (customFoodsAsMap.containsKey(uuid)) {
                searchResult = getSearchResultFromCustomFoodEntry(customFoodsAsMap.get(uuid));
            } else if (masterFoodsAsMap.containsKey(uuid)) {
                searchResult = getSearchResultFromRecentFood(masterFoodsAsMap.get(uuid));
            } else if (recipesAsMap.containsKey(uuid)) {
                searchResult = getSearchResultFromRecipe(recipesAsMap.get(uuid));
            }
            if (searchResult != null) {
                // Complex foods that are not custom foods are left out
                if (!searchResult.isCustomFood() && searchResult.getFoodType() == FoodType.COMPLEX) {
                    continue;
                }
                // The position counts every UUID in the ordered set, including unresolved and
                // skipped ones, so gaps can occur. For [A, B, C] with B unresolved, A gets 0 and C
                // gets 2.
                searchResult.getSource().setResultListPosition(position);
                inMemoryItemsAsSearchResults.add(searchResult);
            }
            position++;
        }
        return inMemoryItemsAsSearchResults;
    }

    /**
     * Builds the ordered UUID list for the default results. A LinkedHashSet keeps the first place
     * a UUID was added, so a food found both as an association and as a recent item stays at its
     * association position.
     */
    private List<SearchResult> getInMemoryItemsAsSearchResults() {
        LinkedHashSet<UUID> allRecentOrderedUuids = new LinkedHashSet<>();

        // Start processing and getting the result list

        // First, if there are matching foods in the current meal, first show the associated foods from those in the current day's logged food items
        List<FoodEntry> currentlyLoggedMeal = foodLoggingController.getCurrentlyLoggedMeal();
        final boolean isCurrentlyLoggedMealEmpty = CollectionUtils.isEmpty(currentlyLoggedMeal);
        if (!isCurrentlyLoggedMealEmpty) {
            // Associations are looked up only for the master food UUIDs of the meal being logged.
            Set<UUID> uuids = DisplayableFoodEntryFactory.getMasterFoodsUuidsFromEntries(currentlyLoggedMeal);
            PersonalFoodAssociationsTable personalFoodAssociationsTable = new PersonalFoodAssociationsTable(context);
            allRecentOrderedUuids.addAll(personalFoodAssociationsTable.getAssociatedFoodItems(uuids, foodLoggingController.getTimeSlot()));
            FoodAssociationsTable foodAssociationsTable = new FoodAssociationsTable(SqliteAbstraction.onAndroid(masterFoodsDatabase.getDatabase()));
            // The master database's associations are keyed by the time slot of its own package.
            TimeSlot mealTimeSlot = TimeSlotSqlKt.fromSql(TimeSlotSql.valueOf(foodLoggingController.getTimeSlot().name()));
            allRecentOrderedUuids.addAll(foodAssociationsTable.getAssociatedFoodItems(uuids, mealTimeSlot));
        }

        // Finally, get the list of recently logged food items from the recent foods

        allRecentOrderedUuids.addAll(getRecentlyLoggedUUIDs());

        // Now move the items already in the current meal to the end (priority is last)
        if (!isCurrentlyLoggedMealEmpty) {
            // Runs only when a meal is being logged, because only then can listed items already
            // belong to it.
            moveItemsInCurrentlyLoggedMealToBottom(allRecentOrderedUuids);
        }

        return getInMemoryFoodUuidsAsSearchResults(allRecentOrderedUuids);
    }

    /**
     * The first query fills the time-slot items, and the second fills the remaining quota from the
     * whole cache. The set passed to the second query holds the UUIDs already chosen.
     */
    private List<UUID> getRecentlyLoggedUUIDs() {
        Set<UUID> topRecentUuids = new HashSet<>();
        List<UUID> recentTopItems = recentlyLoggedFoodCache.getTopItemsForTimeSlot(MAX_RECENT_ITEMS_PER_TIMESLOT,
                foodLoggingController.getTimeSlot(), topRecentUuids);
        int recentLimit = MAX_RECENT_ITEMS - recentTopItems.size();
        topRecentUuids.addAll(recentTopItems);
        // Not a copy. The second query's items are appended to the list the cache returned, so
        // that list must accept additions.
        List<UUID> recentUuids = recentTopItems;
        recentUuids.addAll(recentlyLoggedFoodCache.getTopItems(recentLimit, topRecentUuids, foodLoggingController.getTimeSlot()));
        return recentUuids;
    }

    /**
     * Returns null when the entry has no stored brand and name, and the caller then skips that
     * UUID.
     */
    private SearchResult getSearchResultFromCustomFoodEntry(FoodEntry customFoodEntry) {
        String foodName = customFoodEntry.getStoredBrandAndName();
        if (StringUtils.isEmpty(foodName)) {
            return null;
        }

        FoodLoggingSource source = new FoodLoggingSource().setCustomFoodUuid(customFoodEntry.getCustomFoodUuid()).setRecentResult();

        ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
        // intValue drops any fraction. With 250.7 calories and 2 servings this gives 125 calories
        // per unit and an amount of 2. With no servings, the amount is 1 and all 250 calories fall
        // on that one unit.
        double caloriesPerUnit = customFoodEntry.getCalories().intValue();
        double amount;
        if (customFoodEntry.getServings() != null) {
            caloriesPerUnit = caloriesPerUnit / customFoodEntry.getServings();
            amount = customFoodEntry.getServings();
        } else {
            amount = 1;
        }

        StandardUnit standardUnit = StandardUnit.safeValueOf(customFoodEntry.getExtraDataValue("standardUnit", null));

        // Guess standard unit as a backup, if not available
        if (standardUnit == null) {
            // With no stored unit, the plural SERVINGS is used only when the amount is above 1. An
            // amount of 1 or 0.5 gets SERVING.
            standardUnit = amount > 1 ? StandardUnit.SERVINGS : StandardUnit.SERVING;
        }

        PreciseUnit preciseUnit = PreciseUnit.fromStandardUnit(standardUnit, foodResources, caloriesPerUnit);
        FoodUnitWithAmount unitWithAmount = new FoodUnitWithAmount(amount).setPreciseUnit(preciseUnit);
        return new SearchResult(FoodType.COMPLEX, foodName, source, unitWithAmount);
    }

    /**
     * Marks the result as recent with the master UUID. The unit comes from the cache's most
     * frequently used unit or its default, and the type comes from the food's color.
     */
    private SearchResult getSearchResultFromRecentFood(DisplayableFood masterFood) {
        FoodLoggingSource source = new FoodLoggingSource().setMasterFoodUuid(masterFood.getUuid()).setRecentResult();

        FoodUnitWithAmount mostFrequentlyUsedUnit = recentlyLoggedFoodCache.getMostFrequentlyUsedUnitOrDefault(masterFood);

        return new SearchResult(FoodTypeUtils.fromFoodColor(masterFood.getColor()), masterFood.getName(), source, mostFrequentlyUsedUnit);
    }

    /**
     * A recipe always appears as one serving at its calories per serving.
     */
    private SearchResult getSearchResultFromRecipe(Recipe recipe) {
        FoodLoggingSource source = new FoodLoggingSource().setRecipeUuid(recipe.getUuid()).setRecentResult();

        ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
        final PreciseUnit oneServing = PreciseUnit.fromStandardUnit(StandardUnit.SERVING, foodResources, recipe.getCaloriesPerServing());
        FoodUnitWithAmount unitWithAmount = new FoodUnitWithAmount(1).setPreciseUnit(oneServing);
        return new SearchResult(FoodType.COMPLEX, recipe.getRecipeName(), source, unitWithAmount);
    }

    private void init(FragmentContext context) {
        searchEditView = (EditText) context.findViewById(R.id.food_logging_search_search_box);

        // With enhanced search on for an English speaker, TYPE_TEXT_FLAG_NO_SUGGESTIONS is
        // combined with the visible-password variation. Other users get plain text input.
        if (gatekeeperService.getCachedConfig().isEnhancedFoodSearchEnabled()
                && NoomLocalizationUtils.isEnglishSpeaker()) {
            searchEditView.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            );
        } else {
            searchEditView.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        searchEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including clearing the box, starts a filter run. The clear button is
                // shown only when the text is non-empty.
                applySearchFilter(s.toString());
                ViewUtils.setVisibilityIfChanged(searchClearButton, s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The observer receives the box's stream of text change events and the Mixpanel client.
        // Observing starts right away.
        foodSearchTextObserver = new FoodSearchTextObserver(RxTextView.textChangeEvents(searchEditView),  MixpanelClient.getInstance());
        startObservingFoodSearch();


        searchClearButton = context.findViewById(R.id.food_logging_search_clear_button);
        searchClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cleared query is tracked only when it is longer than one character. Setting
                // empty text then fires the watcher, which runs an empty search and hides the
                // button.
                if (searchEditView.length() > 1) {
                    MixpanelClient.getInstance()
                            .event(MixpanelEvent.FOOD_LOGGING_SEARCH_CLEARED.eventName)
                            .property("clearedQuery", searchEditView.getText().toString())
                            .track();
                }
                searchEditView.setText("");
            }
        });


        // Created before the adapter, because applySearchFilter and onSearchComplete use it.
        footerController = new FoodSearchFooterViewController(context, listView, masterFoodsDatabase, this);

        // Setting the search adapter and its filter should be set last, only after all other
        // attributes are available

        List<SearchResult> inMemoryItemsAsSearchResults = getInMemoryItemsAsSearchResults();
        adapter = new FoodSearchAdapter(context, inMemoryItemsAsSearchResults, masterFoodsDatabase, this, foodLoggingController,
                                        recentlyLoggedFoodCache);
        searchFilter = adapter.getFilter();

        // A cache color hint of 0 is transparent.
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    /**
     * Move items on current logged meal to bottom of list
     *
     * @param allRecentOrderedUuids currently-ordered uuid search items
     *
     * Items on the current meal may already exist in the pre-ordered uuids list and will be moved to the end.
     */
    private void moveItemsInCurrentlyLoggedMealToBottom(Collection<UUID> allRecentOrderedUuids) {
        // Moves matching UUIDs to the end in place, through the iterator. Both groups keep their
        // relative order: [A, B, C, D] with meal {B, D} becomes [A, C, B, D].
        Set<UUID> allCurrentMealUuids = getCurrentMealUuids();

        // Move current meal items in search results to the end
        List<UUID> extractedUuids = new ArrayList<>();
        Iterator<UUID>  allRecentOrderedUuidsIterator = allRecentOrderedUuids.iterator();
        while (allRecentOrderedUuidsIterator.hasNext()) {
            UUID uuid = allRecentOrderedUuidsIterator.next();
            if (allCurrentMealUuids.contains(uuid)) {
                extractedUuids.add(uuid);
                allRecentOrderedUuidsIterator.remove();
            }
        }
        allRecentOrderedUuids.addAll(extractedUuids);
    }

    /**
     * Puts the text in the box with the cursor at its end, then applies the filter.
     */
    private void setSearchFilter(String filter) {
        searchEditView.setText(filter);
        searchEditView.setSelection(filter.length());
        applySearchFilter(filter);
    }

    private void updateCorrectionHeader(@Nullable SpellCheckedText.Correction correction) {
        // The header is inflated and added to the list on first use only. Later calls find it by
        // id.
        ViewGroup header = listView.findViewById(R.id.food_logging_search_header);
        if (header == null) {
            header = (ViewGroup)ViewGroup.inflate(context, R.layout.food_search_header, null);
            listView.addHeaderView(header);
        }

        CustomFontView correctionView = header.findViewById(R.id.food_logging_search_correction);
        // Shows the corrected spelling through the string template when a correction exists, and
        // hides the view otherwise.
        if (correction != null) {
            correctionView.setText(context.getString(R.string.food_search_correction_template, correction.getCorrected()));
            correctionView.setVisibility(View.VISIBLE);
        } else {
            correctionView.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter holds the filter text, so this can differ from the box while a filter run is
     * pending.
     */
    public String getCurrentSearchFilter() {
        return adapter.getCurrentSearchFilter();
    }

    public void maybeRestoreActiveSearchFilter(String activeSearchFilter) {
        // Acts only when the last search found nothing, which includes the state before any search
        // completed. A saved filter is typed back with the keyboard shown. Otherwise the box is
        // cleared with the keyboard hidden.
        if (lastNumberOfSearchResults == 0) {
            if (!StringUtils.isEmpty(activeSearchFilter)) {
                focusOnSearchView();
                setSearchFilter(activeSearchFilter);
            } else {
                clearFocusFromSearchView();
                setSearchFilter("");
            }
        }
    }

    /* ****************
     * Event Handlers
     * ****************/

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        // Footer taps are ignored, since the footer controller handles its own views.
        if (footerController.isFooter(view)) {
            // Do nothing if footer is clicked.
            return;
        }

        // A header tap puts the corrected query in the box, and the text watcher then runs the new
        // search.
        if (view.getId() == R.id.food_logging_search_header) {
            SpellCheckedText.Correction correction = adapter.getCorrection();
            if (correction != null) {
                searchEditView.setText(correction.getCorrected());
            }
            return;
        }

        // Converts a list position to an adapter index. With one header, row 3 becomes item 2. A
        // negative result means a header row, which is ignored.
        position -= listView.getHeaderViewsCount();

        if (position < 0) {
            return;
        }

        final SearchResult searchResult = adapter.getItem(position);
        clearFocusFromSearchView();

        // Records the CLICK event with the adapter index and whether the result came from the
        // recent list.
        final Map<String, String> attrs = CollectionUtils.createMapBuilderAndPut("position", Integer.toString(position))
                .put("recent", Boolean.toString(searchResult.getSource().isRecentResult()))
                .getMap();
        FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.CLICK, attrs);

        FoodLoggingSource source = searchResult.getSource();

        // The intent carries the screen's starting arguments plus the chosen source. Its extras
        // open LogFoodFragment in a modal card.
        Intent intent = ActivityLauncher
                .withEmptyIntent(context, LogFoodFragment.Extras.values())
                .withExtras(context.getStartingArguments())
                .withExtra(LogFoodFragment.Extras.SOURCE, source)
                .getCurrentIntent();

        SimpleModalCardActivity.startActivity(context, LogFoodFragment.class, intent.getExtras());
    }

    @Override
    public void onSearchComplete(int totalCandidatesInSearchScope, String searchFilter) {
        // Scrolls to the first row below the headers. An empty filter puts focus back in the
        // search box and shows the keyboard.
        listView.setSelectionAfterHeaderView();

        if (StringUtils.isEmpty(searchFilter)) {
            focusOnSearchView();
        }


        // Records the SEARCH event with the query and the candidate count.
        final Map<String, String> attrs = CollectionUtils.createMapBuilderAndPut("query", searchFilter)
                .put("count", Integer.toString(totalCandidatesInSearchScope))
                .getMap();
        FoodLoggingSessionManager.getInstance().addEvent(FoodLoggingEvent.EventType.SEARCH, attrs);

        footerController.showListFooter(searchFilter, totalCandidatesInSearchScope);
        // Stored for maybeRestoreActiveSearchFilter. The correction header is refreshed after the
        // footer.
        this.lastNumberOfSearchResults = totalCandidatesInSearchScope;
        updateCorrectionHeader(adapter.getCorrection());
    }

    @Override
    public void onSearchRefreshRequested() {
        // Reruns the adapter's current filter text.
        applySearchFilter(getCurrentSearchFilter());
    }

    public void releaseResources() {
        // Only the footer controller holds resources released here.
        footerController.releaseResources();
    }

    public void reset() {
        // Rebuilds the default list from the current meal and cache state. It hands the list to
        // the adapter and notifies it, then clears the search text.
        List<SearchResult> inMemoryItemsAsSearchResults = getInMemoryItemsAsSearchResults();
        adapter.resetInMemoryItemsSearchResults(inMemoryItemsAsSearchResults);
        adapter.notifyDataSetChanged();
        setSearchFilter("");
    }

    public void startObservingFoodSearch() {
        // Starting and stopping observation do nothing while the observer is unset.
        if (foodSearchTextObserver != null) {
            foodSearchTextObserver.startObserving();
        }
    }

    public void stopObservingFoodSearch() {
        if (foodSearchTextObserver != null) {
            foodSearchTextObserver.stopObserving();
        }
    }
}
