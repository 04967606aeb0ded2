/*
 * Builds or recycles one list row for a food item. A row is inflated only when no convertView is
 * supplied, and then it is filled in: the color-stripe background, the view tag, the title (plain
 * or HTML-highlighted), an optional icon, and margins that depend on whether the row is first or
 * last. getView stores the layout id in a field that setItemTitle later reads, so the title step
 * always sees the layout of the current call.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.common.ViewUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.uiutils.FoodLoggingResultListRendererUtils;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

public class FoodRenderer {

    private final Context context;
    private final LayoutInflater inflater;
    private final int colorHintSideLength;
    /**
     * Overwritten on every getView call and read in setItemTitle to decide whether the row layout
     * has an icon view.
     */
    private int layoutId;
    
    public FoodRenderer(Context context) {
        this.context = context;
        // The color hint stripe width is converted from dip to pixels once, at construction.
        colorHintSideLength = (int) DensityUtils.dipToPx(FoodLoggingResultListRendererUtils.COLOR_HINT_SINGLE_STRIPE_BASIC_WIDTH);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getView(View convertView, Object tag, String searchFilter, FoodType rowFoodType, String name, 
            String formattedTitle, String portion, int layoutId, int iconResourceId, boolean isFirstItem, boolean isLastItem) {
        this.layoutId = layoutId;
        View rowView = convertView;
        
        if (rowView == null) {
            // Inflating with a null parent means the root's layout params are not resolved against
            // a parent; margins are set later on the inner container instead.
            rowView = inflater.inflate(layoutId, null);
        } 
        
        initRow(rowView, tag, searchFilter, rowFoodType, name, formattedTitle, portion, iconResourceId, isFirstItem, isLastItem);
        
        return rowView;  
    }

    private void initRow(View rowView, Object tag, String searchFilter, FoodType rowFoodType, String name, 
            String formattedTitle, String portion, int iconResourceId, boolean isFirstItem, boolean isLastItem) {
        LinearLayout rowFoodColorLayout = rowView.findViewById(R.id.food_item_row_color);
        // The stripe is skipped when the layout lacks the view or no food type is given;
        // FoodSearchAdapter always passes null here.
        if (rowFoodColorLayout != null && rowFoodType != null) {
            fillRowFoodColor(rowFoodType, rowFoodColorLayout);
        }

        rowView.setTag(tag);
        setItemTitle(rowView, searchFilter, name, formattedTitle, iconResourceId); 
        
        ViewGroup rowContainerView = rowView.findViewById(R.id.food_search_result_container);
        if (rowContainerView != null) {
            // This cast requires the container to sit directly inside a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rowContainerView.getLayoutParams();
            int padding = (int) context.getResources().getDimension(R.dimen.spacing_xsmall);
            int topMargin = 0;
            int bottomMargin = 0;
            // Because of the else-if, a list with a single row, which is both first and last, gets
            // only the top margin; the side margins are always the xsmall spacing.
            if(isFirstItem){
                topMargin = padding;
            } else if(isLastItem){
                bottomMargin = padding;
            }
            
            params.setMargins(padding, topMargin, padding, bottomMargin);
            rowContainerView.setLayoutParams(params);
        }
    }

    private void fillRowFoodColor(FoodType rowFoodType, LinearLayout rowFoodColorLayout) {
    	// Any child views are removed so that only the background drawable shows the food type.
    	rowFoodColorLayout.removeAllViews();
    	if (rowFoodType == FoodType.COMPLEX) {
    		rowFoodColorLayout.setBackgroundResource(R.drawable.icon_wizard);
    	} else {
    		// Green is the fallback for every non-COMPLEX type except YELLOW, RED and WATER; WATER
    		// maps to the blue drawable.
    		int foodColorResourceId = R.drawable.portion_picker_food_type_green;
            if (rowFoodType == FoodType.YELLOW){
            	foodColorResourceId = R.drawable.portion_picker_food_type_yellow;
            } else if (rowFoodType == FoodType.RED) {
            	foodColorResourceId = R.drawable.portion_picker_food_type_red;
            } else if (rowFoodType == FoodType.WATER) {
            	foodColorResourceId = R.drawable.portion_picker_food_type_blue;
            }
    		
    		rowFoodColorLayout.setBackgroundResource(foodColorResourceId);
    	}
    }

    private void setItemTitle(View rowView, String searchFilter, String name, String formattedTitle, int iconResourceId) {
        CustomFontView foodNameTextView = rowView.findViewById(R.id.food_item_row_title);

        // Every layout other than food_item_row_layout is expected to contain the icon view; an id
        // of 0 or less hides the icon.
        if(layoutId != R.layout.food_item_row_layout){
            ImageView itemIcon = rowView.findViewById(R.id.food_search_result_icon);
            boolean hasIcon = iconResourceId > 0;
            if(hasIcon){
                itemIcon.setImageResource(iconResourceId);
            }
            
            ViewUtils.setVisibilityIfChanged(itemIcon, hasIcon);
        }

        // The plain name is set first and replaced by the HTML-rendered formattedTitle only when a
        // search filter is non-empty and a formatted title exists.
        foodNameTextView.setText(name, TextView.BufferType.SPANNABLE);
        if (!StringUtils.isEmpty(searchFilter)){
            if (formattedTitle != null) {
                foodNameTextView.setText(Html.fromHtml(formattedTitle), TextView.BufferType.SPANNABLE);
            }
        }
    }
}
