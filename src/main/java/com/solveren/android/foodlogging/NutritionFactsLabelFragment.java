/*
 * Shows a nutrition facts label for one food as a list of rows. onCreateView inflates the layout
 * and asks for the master foods database behind a waiting dialog. onViewCreated does nothing until
 * that database is stored, and the availability callback then calls it again with the current
 * view. Once it runs, it loads the food by the UUID in the arguments, reads its serving size and
 * per-nutrient milligram JSON, and derives a factor that scales every amount to the calories
 * passed in. The list adapter renders one row per ROWS entry through renderRow, which formats each
 * amount with displayTextForAmountLabel.
 */
package com.solveren.android.foodlogging;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solveren.android.foodlogging.fooddatabase.FoodTableFactory;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.model.fooddatabase.Food;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class NutritionFactsLabelFragment extends BaseFragment {

    /**
     * Argument keys, each stored in the arguments Bundle under its name(). FOOD_UUID holds the
     * food to look up, CALORIES_AMOUNT the calories to scale to, and SERVING_SIZE_STRING an
     * optional replacement text for the first row.
     */
    public static enum Extras {
        FOOD_UUID,
        SERVING_SIZE_STRING,
        CALORIES_AMOUNT,
    }

    /**
     * Column positions inside each ROWS entry: label string resource, JSON key, unit string
     * resource, and the indented flag.
     */
    private static final int DISPLAY_TEXT_INDEX = 0;
    private static final int JSON_KEY_INDEX = 1;
    private static final int COMMON_UNIT_INDEX = 2;
    private static final int ROW_TYPE_INDEX = 3;

    /**
     * Unit string resources. UNIT_GRAM also makes displayTextForAmountLabel convert milligrams to
     * grams with one decimal.
     */
    private static final int UNIT_GRAM = R.string.nutrition_unit_gram;
    private static final int UNIT_MILLIGRAM = R.string.nutrition_unit_milligram;
    private static final int UNIT_CALORIES = R.string.nutrition_unit_calories;
    private static final int UNIT_MILLILITER = R.string.nutrition_unit_milliliter;

    private static final String KEY_SERVING_SIZE = "servingSize";
    private static final String KEY_SERVING_SIZE_CALORIES = "calories";
    private static final String KEY_SERVING_SIZE_MILLIGRAM = "milligram";
    private static final String KEY_SERVING_SIZE_MILLILITER = "milliliter";
    private static final String KEY_NUTRIENTS_IN_MG = "nutrientsInMg";

    private static final String KEY_TOTAL_FAT = "totalFat";
    private static final String KEY_SATURATED_FAT = "saturatedFat";
    private static final String KEY_TRANS_FAT = "transFat";
    private static final String KEY_CHOLESTEROL = "cholesterol";
    private static final String KEY_SODIUM = "sodium";
    private static final String KEY_POTASSIUM = "potassium";
    private static final String KEY_CARBOHYDRATE = "carbohydrate";
    private static final String KEY_DIETARY_FIBER = "dietaryFiber";
    private static final String KEY_SUGARS = "sugars";
    private static final String KEY_PROTEIN = "protein";

    /**
     * One entry per label row, in display order. The serving size row has no common unit because
     * displayTextForAmountLabel picks grams or milliliters from the data. Rows flagged true are
     * drawn indented, and each row's separator style depends on the flag of the row after it.
     */
    private static final Object[][] ROWS = new Object[][] {
            new Object[] { R.string.nutrition_serving_size, KEY_SERVING_SIZE, null, false },
            new Object[] { R.string.nutrition_serving_calories, KEY_SERVING_SIZE_CALORIES, UNIT_CALORIES, false },
            new Object[] { R.string.nutrition_total_fat, KEY_TOTAL_FAT, UNIT_GRAM, false },
            new Object[] { R.string.nutrition_saturated_fat, KEY_SATURATED_FAT, UNIT_GRAM, true },
            new Object[] { R.string.nutrition_trans_fat, KEY_TRANS_FAT, UNIT_GRAM, true },
            new Object[] { R.string.nutrition_cholesterol, KEY_CHOLESTEROL, UNIT_MILLIGRAM, false },
            new Object[] { R.string.nutrition_sodium, KEY_SODIUM, UNIT_MILLIGRAM, false },
            new Object[] { R.string.nutrition_potassium, KEY_POTASSIUM, UNIT_MILLIGRAM, false },
            new Object[] { R.string.nutrition_total_carbohydrates, KEY_CARBOHYDRATE, UNIT_GRAM, false },
            new Object[] { R.string.nutrition_dietary_fiber, KEY_DIETARY_FIBER, UNIT_GRAM, true },
            new Object[] { R.string.nutrition_sugars, KEY_SUGARS, UNIT_GRAM, true },
            new Object[] { R.string.nutrition_protein, KEY_PROTEIN, UNIT_GRAM, false }, };

    private FragmentContext context;
    private LayoutInflater inflater;
    private Resources resources;
    private Bundle extras;
    private PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
    private Food food;
    /**
     * Both are assigned in onViewCreated before the adapter is set, so row rendering finds them
     * assigned. When the food's JSON is incomplete they are replaced with empty objects.
     */
    private JSONObject servingSize;
    private JSONObject nutrientsInMg;
    /**
     * Ratio of the requested calories to the food's serving calories, multiplied into every
     * displayed amount. It is 1 when the serving calories are zero or unreadable.
     */
    private double amountScaleFactor;

    /**
     * Builds the amount text for one row, falling back to the unknown string whenever the value is
     * absent or cannot be read as an int. The serving size row reads milligrams, shown as grams,
     * or else milliliters. The calories row reads servingSize, and every other row reads
     * nutrientsInMg by its key.
     */
    private String displayTextForAmountLabel(Object[] row) {
        String result = resources.getString(R.string.nutrition_amount_unknown);
        Integer amount = null;
        Integer units = null;

        String key = (String) row[JSON_KEY_INDEX];
        try {
            if (key.equals(KEY_SERVING_SIZE)) {
                if (servingSize.has(KEY_SERVING_SIZE_MILLIGRAM)) {
                    amount = servingSize.getInt(KEY_SERVING_SIZE_MILLIGRAM);
                    units = UNIT_GRAM;
                } else if (servingSize.has(KEY_SERVING_SIZE_MILLILITER)) {
                    amount = servingSize.getInt(KEY_SERVING_SIZE_MILLILITER);
                    units = UNIT_MILLILITER;
                }
            } else if (key.equals(KEY_SERVING_SIZE_CALORIES)) {
                amount = servingSize.getInt(KEY_SERVING_SIZE_CALORIES);
                units = (Integer) row[COMMON_UNIT_INDEX];
            } else if (nutrientsInMg.has(key)) {
                amount = nutrientsInMg.getInt(key);
                units = (Integer) row[COMMON_UNIT_INDEX];
            }
        } catch (JSONException e) {
            // If the amount cannot be determined, "unknown" will be displayed.
        }

        // Example: total fat stored as 5300 mg with a scale factor of 2 gives 10600, shown as 10.6
        // with the gram unit. Sodium at 201 mg with a factor of 0.5 gives 100.5, which the int
        // cast truncates to 100.
        if (amount != null) {
            String unitsString = resources.getString(units);
            double scaledAmount = amount * amountScaleFactor;
            if (units == UNIT_GRAM) {
                result = String.format("%.1f %s", scaledAmount / 1000, unitsString);
            } else {
                result = String.format("%d %s", (int) scaledAmount, unitsString);
            }
        }
        return result;
    }

    /**
     * Fills a possibly recycled row view for ROWS[rowIndex]. Padding, separator color and margin
     * are set on every call so a reused view does not keep another row's look.
     */
    private void renderRow(View row, int rowIndex) {
        Object[] config = ROWS[rowIndex];
        String name = resources.getString((Integer) config[DISPLAY_TEXT_INDEX]);
        boolean indented = (Boolean) config[ROW_TYPE_INDEX];
        // The separator follows the next row: if that row is indented, the separator is inset and
        // light. Example: total fat (index 2) precedes indented saturated fat, so its separator is
        // inset. Trans fat (index 4) precedes cholesterol, so its separator is full width and
        // dark. The last row has no successor and gets the full-width style.
        boolean topSeparator = rowIndex + 1 < ROWS.length ? (Boolean) ROWS[rowIndex + 1][ROW_TYPE_INDEX]
                : false;

        CustomFontView title_label = (CustomFontView) row.findViewById(R.id.title_label);
        if (rowIndex == 0) {
            // When a serving size text is passed in, the row's label moves to the title view and
            // the passed text takes its place as the name.
            if (extras.containsKey(Extras.SERVING_SIZE_STRING.name())) {
                String title = name;
                name = extras.getString(Extras.SERVING_SIZE_STRING.name());
                indented = false;
                title_label.setVisibility(View.VISIBLE);
                title_label.setText(title);
            }
        } else {
            // Hidden explicitly because a recycled view may have shown the title as row 0.
            title_label.setVisibility(View.GONE);
        }

        CustomFontView name_label = (CustomFontView) row.findViewById(R.id.name_label);
        TextView amount_label = (CustomFontView) row.findViewById(R.id.amount_label);

        View separator = row.findViewById(R.id.separator);

        name_label.setText(name);
        amount_label.setText(displayTextForAmountLabel(config));

        int indent = (int) resources.getDimension(R.dimen.spacing_large);
        name_label.setPadding(indented ? indent : 0, 0, 0, 0);

        int margin;
        int color;
        if (topSeparator) {
            margin = indent;
            color = resources.getColor(R.color.grey_lightest);
        } else {
            margin = 0;
            color = resources.getColor(R.color.grey_dark);
        }
        separator.setBackgroundColor(color);
        // The cast requires the separator's parent to be a LinearLayout. Only the left margin
        // changes, and setLayoutParams applies it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) separator.getLayoutParams();
        layoutParams.setMargins(margin, layoutParams.topMargin, layoutParams.rightMargin,
                layoutParams.bottomMargin);
        separator.setLayoutParams(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = new FragmentContext(this);
        this.inflater = inflater;
        resources = context.getResources();
        extras = getArguments();

        // If the listener fires after this method returns, it stores the database and, when the
        // context is not destroyed and the view exists, reruns onViewCreated so the label fills
        // in. If it fires before the view exists, getView() is null, and the framework's own
        // onViewCreated call finds the database already set.
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context,
                new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
                    @Override
                    public void onDatabaseAvailable(final PreloadedDatabase<MasterFoodsDatabaseDefinition> db) {
                        if (!context.isDestroyed()) {
                            masterFoodsDatabase = db;
                            View view = getView();
                            if (view != null) {
                                onViewCreated(view, null);
                            }
                        }
                    }
                });

        return inflater.inflate(R.layout.nutrition_facts_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Still waiting for the database; the availability callback calls this method again.
        if (masterFoodsDatabase == null) {
            return;
        }

        // The UUID is read with Bundle.get and cast, so the argument must hold a UUID object.
        UUID foodUuid = (UUID) extras.get(Extras.FOOD_UUID.name());
        food = FoodTableFactory.createFoodTable(SqliteAbstraction.onAndroid(masterFoodsDatabase.getDatabase()),
                context.getApplicationContext()).findByUuid(foodUuid);

        int servingSizeCalories = 0;
        // Example: CALORIES_AMOUNT of 300 for a food whose serving has 150 calories gives a scale
        // factor of 2.0, doubling every amount.
        int actualCalories = extras.getInt(Extras.CALORIES_AMOUNT.name());
        try {
            JSONObject nutritionalData = food.getNutritionalData();
            servingSize = (JSONObject) nutritionalData.get(KEY_SERVING_SIZE);
            nutrientsInMg = (JSONObject) nutritionalData.get(KEY_NUTRIENTS_IN_MG);
            servingSizeCalories = servingSize.getInt(KEY_SERVING_SIZE_CALORIES);
        } catch (JSONException e) {
            servingSize = new JSONObject();
            nutrientsInMg = new JSONObject();
        }

        if (servingSizeCalories != 0) {
            amountScaleFactor = (double) actualCalories / servingSizeCalories;
        } else {
            amountScaleFactor = 1;
        }

        // The container is searched from the root view rather than from this fragment's view.
        ScrollView scrollView = (ScrollView) view.getRootView().findViewById(
                R.id.modal_card_fragment_container);
        scrollView.setVerticalScrollBarEnabled(false);

        TextView food_name_label = (TextView) view.findViewById(R.id.nutrition_facts_label_food_name);
        food_name_label.setText(food.getName());

        ListView rows_list = (ListView) view.findViewById(R.id.nutrition_facts_label_rows);
        // The count comes from ROWS rather than a backing array. getView reuses convertView when
        // one is given, so renderRow must reset whatever differs between rows.
        final BaseAdapter adapter = new ArrayAdapter(context, R.layout.nutrition_facts_label_row) {
            @Override
            public int getCount() {
                return ROWS.length;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.nutrition_facts_label_row, null, false);
                }
                renderRow(convertView, position);
                return convertView;
            }
        };
        rows_list.setAdapter(adapter);
    }
}
