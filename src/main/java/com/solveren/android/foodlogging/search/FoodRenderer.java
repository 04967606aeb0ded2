/*
 * Binds a food search result to a row view that can be recycled. getView inflates
 * food_search_result_row only when no view is passed in, then initRow fills it. The row's tag
 * holds the result object. The title is plain or HTML-highlighted, and the portion text and the
 * swipe-to-add control are set per row. Every field is set on each call, so a reused view never
 * keeps data from an earlier result.
 */
package com.solveren.android.foodlogging.search;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solveren.android.foodlogging.fooddatabase.SearchResult;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

public class FoodRenderer {
    private final Context context;
    private final LayoutInflater inflater;

    public FoodRenderer(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void initRow(View viewCache,
                         Object searchResult,
                         String currentSearchFilter, 
                         FoodType foodType,
                         String mainFoodTitleText, 
                         String highlightedFoodTitleTextOrNull,
                         String foodPortionString) {
        // Listeners can recover the result from the view through this tag.
        viewCache.setTag(searchResult);
        setItemTitle(viewCache, currentSearchFilter, mainFoodTitleText, highlightedFoodTitleTextOrNull);
        ViewGroup foodSearchResultContainer = (ViewGroup) viewCache
                .findViewById(R.id.food_search_result_container);
        SwipeToAddView swipeToAddView = (SwipeToAddView) viewCache.findViewById(R.id.swipe_to_add_view);
        if (foodSearchResultContainer != null) {
            // The container's parent must be a FrameLayout for this cast to succeed.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) foodSearchResultContainer
                    .getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            foodSearchResultContainer.setLayoutParams(layoutParams);

            // This is the container's own params object, changed after it was assigned and then
            // also given to swipeToAddView. Both views therefore share one instance with zero
            // margins and MATCH_PARENT in both dimensions.
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            swipeToAddView.setLayoutParams(layoutParams);
            ((TextView) viewCache.findViewById(R.id.food_item_row_portion)).setText(foodPortionString);

            // swipe/add action is only available to items with a food type
            if (foodType != null) {
                // INVISIBLE rather than GONE keeps the placeholder's space in the layout while the
                // swipe view is shown.
                viewCache.findViewById(R.id.food_item_row_handle_icon_placeholder).setVisibility(View.INVISIBLE);
                swipeToAddView.setVisibility(View.VISIBLE);
                // When foodType is non-null, searchResult must be a SearchResult or this cast
                // throws.
                swipeToAddView.setUp(viewCache, context, (SearchResult) searchResult);
                // It is set on every bind, so a recycled row starts at item 1 again.
                swipeToAddView.setCurrentItem(1);
            } else {
                swipeToAddView.setVisibility(View.GONE);
            }
        }
    }

    private void setItemTitle(View convertView,
                              String currentSearchFilter, 
                              String mainFoodTitleText, 
                              String highlightedFoodTitleTextOrNull) {
        CustomFontView foodTitleView = (CustomFontView) convertView.findViewById(R.id.food_item_row_title);
        // The plain title is set first so a recycled row never shows an earlier highlight. It is
        // only replaced when a filter is active and highlighted HTML exists.
        foodTitleView.setText(mainFoodTitleText, TextView.BufferType.SPANNABLE);
        if (!StringUtils.isEmpty(currentSearchFilter) && highlightedFoodTitleTextOrNull != null) {
            foodTitleView.setText(Html.fromHtml(highlightedFoodTitleTextOrNull), TextView.BufferType.SPANNABLE);
        }
    }

    public View getView(View view,
                        Object searchResult,
                        String currentSearchFilter,
                        FoodType foodType,
                        String mainFoodTitleText,
                        String highlightedFoodTitleTextOrNull,
                        String foodPortionString) {
        if (view == null) {
            // Inflating with a null root means the layout's root view gets no layout params from a
            // parent at this point.
            view = inflater.inflate(R.layout.food_search_result_row, null);
        }
        initRow(view, searchResult, currentSearchFilter, foodType, mainFoodTitleText, highlightedFoodTitleTextOrNull,
                foodPortionString);
        return view;
    }

}
