/*
 * Binds logged food entries to list rows, each showing a title, calories, servings, an optional
 * high-protein icon and, for custom foods, a details button. The adapter is the click listener for
 * both the delete and details buttons. getView stores the row position as each button's tag, and
 * onClick reads that tag back to find the entry and pass it to one of the two listener interfaces.
 * A tap on the row itself arrives through onItemClick, which reports deleteClicked as false, while
 * the delete button reports true.
 */
package com.solveren.foodlogging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.android.common.ViewUtils;
import com.solveren.food.DisplayableFoodEntry;

import java.util.List;

public class MealOverviewAdapter extends ArrayAdapter<DisplayableFoodEntry> implements AdapterView.OnItemClickListener, View.OnClickListener {
    private Context context;
    private final OnCustomDetailsInfoClickedListener customDetailsInfoClickedListener;
    private final OnLoggedFoodItemClickedListener loggedFoodItemClickedListener;
    private final LayoutInflater inflater;
    /**
     * Fixed at construction. When false, no row shows the high-protein icon, whatever the entry
     * says.
     */
    private final boolean shouldShowHighProteinTags;

    public interface OnCustomDetailsInfoClickedListener {
        void editCustomDetailsClicked(DisplayableFoodEntry displayableFoodEntry);
    }

    public interface OnLoggedFoodItemClickedListener {
        void foodItemClicked(DisplayableFoodEntry displayableFoodEntry, boolean deleteClicked);
    }

    public MealOverviewAdapter(Context context, int resource, List<DisplayableFoodEntry> list, OnLoggedFoodItemClickedListener onLoggedFoodItemClickedListener, OnCustomDetailsInfoClickedListener onCustomDetailsInfoClickedListener, boolean shouldShowHighProteinTags) {
        super(context, resource, list);
        this.context = context;
        // The inflater is fetched once here and reused for every row that getView has to create.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.loggedFoodItemClickedListener = onLoggedFoodItemClickedListener;
        this.customDetailsInfoClickedListener = onCustomDetailsInfoClickedListener;
        this.shouldShowHighProteinTags = shouldShowHighProteinTags;
    }

    /**
     * Sets the text, the text colour and the left drawable together. The zeros leave the top,
     * right and bottom drawables empty.
     */
    private void updateCustomFoodProvideDetailsMessage(TextView textView, @StringRes int textRes, @ColorRes int colorRes, @DrawableRes int drawableRes) {
        textView.setText(textRes);
        textView.setTextColor(this.context.getColor(colorRes));
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        // A recycled row keeps everything from the entry it showed before. For that reason every
        // tag, text and visibility below is set on each call, with both branches written out, so
        // no stale state shows through.
        if (view == null) {
            itemView = this.inflater.inflate(R.layout.meal_overview_list_item, (ViewGroup) null);
        } else {
            itemView = view;
        }
        View deleteButton = itemView.findViewById(R.id.food_item_delete);
        deleteButton.setOnClickListener(this);
        // The tag is reset on every call because a recycled row's button may still carry an
        // earlier position, and onClick depends on this tag to pick the entry.
        deleteButton.setTag(Integer.valueOf(position));
        DisplayableFoodEntry item = getItem(position);
        ((TextView) itemView.findViewById(R.id.food_logging_logged_item_title)).setText(item.getTitle());
        TextView caloriesView = (TextView) itemView.findViewById(R.id.food_logging_logged_item_calories);
        TextView servingsView = (TextView) itemView.findViewById(R.id.food_logging_logged_item_servings);
        // The calorie count is passed as a format argument to the string resource, so the unit
        // text and layout come from resources.
        caloriesView.setText(this.context.getString(R.string.food_logging_cal, item.getCalories()));
        servingsView.setText(item.getServingsText());
        View highProteinImage = itemView.findViewById(R.id.high_protein_image);
        // A null isHighProteinFood is treated as not high protein.
        if (!this.shouldShowHighProteinTags || Boolean.TRUE != item.isHighProteinFood()) {
            highProteinImage.setVisibility(View.GONE);
        } else {
            highProteinImage.setVisibility(View.VISIBLE);
        }
        TextView detailsButton = (TextView) itemView.findViewById(R.id.food_logging_custom_food_details_button);
        detailsButton.setTag(Integer.valueOf(position));
        detailsButton.setOnClickListener(this);
        // Starts false, so the button stays hidden for non-custom foods and for custom foods that
        // are neither submitted nor in need of details. Submitted is checked first: a custom food
        // with both flags true gets the provide-yes text and thanking icon.
        boolean showDetailsButton = false;
        if (item.isCustomFood()) {
            if (item.hasSubmittedCustomFoodDetails()) {
                updateCustomFoodProvideDetailsMessage(detailsButton, R.string.custom_food_details_provide_yes, com.solveren.android.common.R.color.stream, R.drawable.thanking_note_icon);
                showDetailsButton = true;
            } else if (item.needsCustomFoodDetails()) {
                updateCustomFoodProvideDetailsMessage(detailsButton, R.string.custom_food_details_provide_no, com.solveren.android.R.color.grey_3, R.drawable.need_more_details_icon);
                showDetailsButton = true;
            }
        }
        ViewUtils.setVisibilityIfChanged(detailsButton, showDetailsButton);
        // Entries that stand for a skipped meal hide the calories view, while the title and
        // servings still show.
        ViewUtils.setVisibilityIfChanged(caloriesView, !item.representsSkipMeal());
        return itemView;
    }

    @Override
    public void onClick(View view) {
        // Assumes an Integer tag. Both buttons wired to this listener receive one in getView, so
        // any other view registered here without a tag would throw.
        int position = ((Integer) view.getTag()).intValue();
        // Clicks from views with any other id are ignored.
        if (view.getId() == R.id.food_logging_custom_food_details_button) {
            this.customDetailsInfoClickedListener.editCustomDetailsClicked(getItem(position));
        } else if (view.getId() == R.id.food_item_delete) {
            this.loggedFoodItemClickedListener.foodItemClicked(getItem(position), true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the entry through the AdapterView rather than getItem. deleteClicked false tells
        // the listener this was a tap on the row, not on the delete button.
        this.loggedFoodItemClickedListener.foodItemClicked((DisplayableFoodEntry) adapterView.getItemAtPosition(position), false);
    }
}
