/*
 * Ties the recipe search text field and a snapping filter picker to a RecipeSearchListener. Every
 * text edit and every change of picker position ends in doSearch. doSearch reads the current text
 * and the filter state held in showFavoritesOnly and showRecipeMealType, and calls exactly one of
 * the listener's three search methods. The picker's positions come from filterSelectorLabels, a
 * list of string resource ids. The meal-type map turns the four time-slot labels into meal types.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SnappingRecyclerView;
import com.lorbebex.noom.fooddatabase.RecipeMealTypeName;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipeSearchViewController implements SnappingRecyclerView.OnPositionChangedListener {
    /**
     * Null means no meal-type filter. It is null at the favorites and all positions, which sends
     * doSearch to the favorites or all branch.
     */
    private RecipeMealTypeName showRecipeMealType;
    private boolean showFavoritesOnly = false;
    private RecipeSearchListener listener;

    private EditText searchEditView;
    private RecipeFilterAdapter filterSelectorAdapter;
    private SnappingRecyclerView filterSelectorView;
    private Map<Integer, RecipeMealTypeName> timeSlotToRecipeTypeNameMap;
    private List<Integer> filterSelectorLabels;


    public RecipeSearchViewController(FragmentContext context, RecipeSearchListener listener) {
        this.listener = listener;
        // The listener is assigned before the watcher is added because each later edit calls
        // doSearch, which dereferences listener.
        searchEditView = (EditText) context.findViewById(R.id.recipe_search_search_field);
        searchEditView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so typing one character triggers one search with the full
                // current text.
                doSearch();
            }
        });
        setupFilterSelector(context);
    }

    @Override
    public void onPositionChanged(int newPosition, View child) {
        // The position indexes filterSelectorLabels to get a label id, which is then looked up in
        // the meal-type map. For example position 3 gives time_slot_lunch and so LUNCH, while
        // positions 0 and 1 (favorite, all) are not keys and give null.
        showRecipeMealType = timeSlotToRecipeTypeNameMap.get(filterSelectorLabels.get(newPosition));
        // Comparing the boxed Integer with the int resource id unboxes it, so this is a value
        // comparison; only position 0 sets favorites.
        showFavoritesOnly = filterSelectorLabels.get(newPosition) == R.string.recipe_favorite;
        doSearch();
    }

    private void setupFilterSelector(FragmentContext context) {
        timeSlotToRecipeTypeNameMap = new HashMap<Integer, RecipeMealTypeName>();
        timeSlotToRecipeTypeNameMap.put(R.string.time_slot_breakfast, RecipeMealTypeName.BREAKFAST);
        timeSlotToRecipeTypeNameMap.put(R.string.time_slot_lunch, RecipeMealTypeName.LUNCH);
        timeSlotToRecipeTypeNameMap.put(R.string.time_slot_dinner, RecipeMealTypeName.DINNER);
        timeSlotToRecipeTypeNameMap.put(R.string.time_slot_snack_short, RecipeMealTypeName.SNACK);

        // List order fixes the picker positions that onPositionChanged and scrollToPosition rely
        // on: 0 favorite, 1 all, 2 to 5 the four time slots. Reordering the list moves those
        // indices.
        filterSelectorLabels = new ArrayList<Integer>();
        filterSelectorLabels.add(R.string.recipe_favorite);
        filterSelectorLabels.add(R.string.recipe_all);
        filterSelectorLabels.add(R.string.time_slot_breakfast);
        filterSelectorLabels.add(R.string.time_slot_lunch);
        filterSelectorLabels.add(R.string.time_slot_dinner);
        filterSelectorLabels.add(R.string.time_slot_snack_short);

        //Allows to scroll through the filter options.
        filterSelectorView = (SnappingRecyclerView) context.findViewById(R.id.recipe_search_filter_picker);

        //Re-run the search when the selected filter changes
        filterSelectorView.setOnPositionChangedListener(this);
        //initialize adapter to scroll through filters
        filterSelectorAdapter = new RecipeFilterAdapter(filterSelectorLabels);
        //set recycler view to scroll through filters
        filterSelectorView.setAdapter(filterSelectorAdapter);
        // Index 1 is the all label, which matches the initial state of no meal type and no
        // favorites filter.
        filterSelectorView.scrollToPosition(1);
    }

    public void setListener(RecipeSearchListener listener) {
        this.listener = listener;
    }

    //Checks which filter is applied, and displays the recipe search results based on that filter and the search input.
    public void doSearch() {
        String searchString = searchEditView.getText().toString();
        // Favorites is checked first, then a non-null meal type. Anything else, including the
        // initial state, is an all search.
        if (showFavoritesOnly) {
            listener.onFavoriteSearch(searchString);
        } else if (showRecipeMealType != null) {
            listener.onMealTypeSearch(searchString, showRecipeMealType);
        } else {
            listener.onAllSearch(searchString);
        }
    }


    public interface RecipeSearchListener {
        void onFavoriteSearch(String searchString);
        void onMealTypeSearch(String searchString, RecipeMealTypeName recipeMealType);
        void onAllSearch(String searchString);
    }
}
