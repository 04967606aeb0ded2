/*
 * Turns the search field text and the position of a filter picker into search calls on a listener.
 * Each text edit and each picker position change calls doSearch. doSearch reads the current text
 * and calls exactly one of three listener methods: favorites, a meal type, or all recipes. The
 * picker labels are string resource ids, and a map from the four meal-time labels to meal types
 * decides whether a position means a meal-type filter.
 */
package com.solveren.android.foodlogging.recipes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.solveren.android.foodlogging.fooddatabase.RecipeMealTypeName;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SnappingRecyclerView;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipeSearchViewController implements SnappingRecyclerView.OnPositionChangedListener {

    private RecipeSearchListener listener;
    private EditText searchEditView;
    private SnappingRecyclerView filterSelectorView;
    /**
     * Picker positions index this list: 0 is favorites, 1 is all, and 2 to 5 are the meal times.
     */
    private List<Integer> filterSelectorLabels;
    private RecipeFilterAdapter filterSelectorAdapter;
    private Map<Integer, RecipeMealTypeName> timeSlotToRecipeTypeNameMap;

    /**
     * Filter state starts as all recipes with no meal type, which matches the picker's starting
     * position 1; both fields are rewritten on each position change.
     */
    private boolean showFavoritesOnly = false;
    private RecipeMealTypeName showRecipeMealType;

    public RecipeSearchViewController(FragmentContext context, RecipeSearchListener listener) {
        this.listener = listener;

        searchEditView = (EditText) context.findViewById(R.id.recipe_search_search_field);
        searchEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Searching here runs on every keystroke and uses the full text after the edit.
                doSearch();
            }
        });

        setupFilterSelector(context);
    }

    private void setupFilterSelector(FragmentContext context) {
        timeSlotToRecipeTypeNameMap = new HashMap<Integer, RecipeMealTypeName>();
        timeSlotToRecipeTypeNameMap.put(R.string.time_slot_breakfast, RecipeMealTypeName.BREAKFAST);
        timeSlotToRecipeTypeNameMap.put(R.string.time_slot_lunch, RecipeMealTypeName.LUNCH);
        timeSlotToRecipeTypeNameMap.put(R.string.time_slot_dinner, RecipeMealTypeName.DINNER);
        timeSlotToRecipeTypeNameMap.put(R.string.time_slot_snack_short, RecipeMealTypeName.SNACK);

        filterSelectorLabels = new ArrayList<Integer>();
        filterSelectorLabels.add(R.string.recipe_favorite);
        filterSelectorLabels.add(R.string.recipe_all);
        filterSelectorLabels.add(R.string.time_slot_breakfast);
        filterSelectorLabels.add(R.string.time_slot_lunch);
        filterSelectorLabels.add(R.string.time_slot_dinner);
        filterSelectorLabels.add(R.string.time_slot_snack_short);

        filterSelectorView = (SnappingRecyclerView) context.findViewById(R.id.recipe_search_filter_picker);
        filterSelectorView.setOnPositionChangedListener(this);
        filterSelectorAdapter = new RecipeFilterAdapter(filterSelectorLabels);
        filterSelectorView.setAdapter(filterSelectorAdapter);

        // Starts the picker on the all-recipes label rather than on favorites at position 0.
        filterSelectorView.scrollToPosition(1);
    }

    public void setListener(RecipeSearchListener listener) {
        this.listener = listener;
    }

    public void doSearch() {
        String searchQuery = searchEditView.getText().toString();

        // Favorites are checked first; otherwise a non-null meal type selects the meal-type
        // search, and anything else falls through to all recipes.
        if (showFavoritesOnly) {
            listener.onFavoriteSearch(searchQuery);
        } else if (showRecipeMealType != null) {
            listener.onMealTypeSearch(searchQuery, showRecipeMealType);
        } else {
            listener.onAllSearch(searchQuery);
        }
    }

    @Override
    public void onPositionChanged(int newPosition, View newView) {
        // Example: position 3 holds the lunch label, so favorites becomes false and the map gives
        // LUNCH; position 1 holds the all label, which is not a map key, so the meal type becomes
        // null and doSearch calls onAllSearch.
        showFavoritesOnly = filterSelectorLabels.get(newPosition) == R.string.recipe_favorite;
        showRecipeMealType = timeSlotToRecipeTypeNameMap.get(filterSelectorLabels.get(newPosition));

        doSearch();
    }


    public interface RecipeSearchListener {
        public void onFavoriteSearch(String searchQuery);
        public void onMealTypeSearch(String searchQuery, RecipeMealTypeName mealTypeName);
        public void onAllSearch(String searchQuery);
    }
}
