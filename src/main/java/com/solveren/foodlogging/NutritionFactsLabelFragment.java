/*
 * Shows a nutrition facts label for one food, scaled to the calorie amount passed in the fragment
 * arguments. onViewCreated captures the arguments, resources and views. onResume then asks for the
 * master foods database behind a wait dialog. When the database arrives and the host is still
 * alive, the food is looked up by UUID, its serving-size and nutrient JSON plus a calorie scale
 * factor are stored in fields, and a list adapter is installed. The adapter's renderRow and
 * displayTextForAmountLabel read those fields for each entry of the ROWS table.
 */
package com.solveren.foodlogging;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solveren.account.HelpService;
import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.BaseFragment;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.food.FoodDBUtils;
import com.solveren.food.FoodTableFactory;
import com.solveren.food.data.SearchDatabase;
import com.solveren.foodlogging.refactor.AddItemsToMealActivity;
import com.solveren.model.fooddatabase.Food;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;

import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class NutritionFactsLabelFragment extends BaseFragment
{

    /**
     * The argument keys are these constants' names. FOOD_UUID holds a UUID, CALORIES_AMOUNT holds
     * an int, and SERVING_SIZE_STRING is optional.
     */
    public static enum Extras {
        FOOD_UUID,
        SERVING_SIZE_STRING,
        CALORIES_AMOUNT
    }

    @Inject
    FoodColorSystem foodColorSystem;

    @Inject
    HelpService helpService;

    /**
     * String resource ids for unit suffixes. UNIT_GRAM also decides the number format, because
     * displayTextForAmountLabel compares against it by value.
     */
    private static int UNIT_GRAM = R.string.nutrition_unit_gram;
    private static int UNIT_MILLIGRAM = R.string.nutrition_unit_milligram;
    private static int UNIT_CALORIES = R.string.nutrition_unit_calories;
    private static int UNIT_MILLILITER = R.string.nutrition_unit_milliliter;

    /**
     * Column positions inside each ROWS entry.
     */
    private static int DISPLAY_TEXT_INDEX = 0;
    private static int JSON_KEY_INDEX = 1;
    private static int COMMON_UNIT_INDEX = 2;
    private static int ROW_TYPE_INDEX = 3;
    /**
     * Each entry holds a label string id, a JSON key, a unit string id and an indent flag marking
     * a sub-item. The unit is null for serving size, whose unit is chosen from the data. Entries
     * appear in this order, and a row's flag also styles the separator of the row above it.
     */
    private static Object[][] ROWS = {
        new Object[]{ R.string.nutrition_serving_size,           "servingSize",      null,               false },
        new Object[]{ R.string.nutrition_serving_calories,       "calories",         UNIT_CALORIES,      false },
        new Object[]{ R.string.nutrition_total_fat,              "totalFat",         UNIT_GRAM,          false },
        new Object[]{ R.string.nutrition_saturated_fat,          "saturatedFat",     UNIT_GRAM,          true  },
        new Object[]{ R.string.nutrition_trans_fat,              "transFat",         UNIT_GRAM,          true  },
        new Object[]{ R.string.nutrition_cholesterol,            "cholesterol",      UNIT_MILLIGRAM,     false },
        new Object[]{ R.string.nutrition_sodium,                 "sodium",           UNIT_MILLIGRAM,     false },
        new Object[]{ R.string.nutrition_potassium,              "potassium",        UNIT_MILLIGRAM,     false },
        new Object[]{ R.string.nutrition_total_carbohydrates,    "carbohydrate",     UNIT_GRAM,          false },
        new Object[]{ R.string.nutrition_dietary_fiber,          "dietaryFiber",     UNIT_GRAM,          true  },
        new Object[]{ R.string.nutrition_sugars,                 "sugars",           UNIT_GRAM,          true  },
        new Object[]{ R.string.nutrition_protein,                "protein",          UNIT_GRAM,          false },
        new Object[]{ R.string.nutrition_calcium,                "calcium",          UNIT_MILLIGRAM,     false }
    };

    private FragmentContext context;
    private Bundle extras;

    private LayoutInflater inflater;
    private Resources resources;

    private Food food;
    /**
     * These two objects and the scale factor are filled by initWithMasterFoodsDatabase and read
     * while rows render; both objects are empty when parsing fails.
     */
    private JSONObject nutrientsInMg;
    private JSONObject servingSize;
    private double amountScaleFactor;

    private TextView foodNameLabel;
    private ListView nutritionFactsRows;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The application context must implement ApplicationWithComponent and its component must
        // be a FoodLoggingComponent.Dependencies, or these casts throw. Injecting here fills
        // helpService before onResume passes it on.
        FoodLoggingComponent fragmentComponent = DaggerFoodLoggingComponent.builder()
                .dependencies((FoodLoggingComponent.Dependencies) ((ApplicationWithComponent) context.getApplicationContext()).getComponent())
                .context(context)
                .build();

        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate( R.layout.nutrition_facts_screen, container, false );
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the food is looked up and the adapter rebuilt each time.
        // It relies on context, which onViewCreated sets earlier in the lifecycle.
        FoodDBUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                // The database may arrive after the host started finishing, so views are not
                // touched then.
                if(context.isFinishing() || context.isDestroyed()) {
                    return;
                }

                initWithMasterFoodsDatabase(database);
            }
        }, helpService);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The context built from this fragment serves inflation, resource lookups and activity
        // launches below.
        this.context = new FragmentContext(this);
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.extras = getArguments();

        // The scroll container belongs to the host's layout, not this fragment's, so it is found
        // from the root view.
        ScrollView foodLogScrollView = (ScrollView)view.getRootView().findViewById(com.solveren.common.ui.R.id.modal_card_fragment_container);
        foodLogScrollView.setVerticalScrollBarEnabled(false);

        foodNameLabel = (TextView)view.findViewById(R.id.nutrition_facts_label_food_name);
        nutritionFactsRows = (ListView)view.findViewById(R.id.nutrition_facts_label_rows);
    }

    private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsCopy) {
        UUID foodUuid = (UUID)extras.get( Extras.FOOD_UUID.name() );

        SearchDatabase confidentialSqliteAbstraction = SqliteAbstraction.onAndroid(masterFoodsCopy.getDatabase());

        food = FoodTableFactory.createFoodTable(confidentialSqliteAbstraction, foodColorSystem).findByUuid(foodUuid);

        // An unknown UUID opens the add-items screen and leaves the list without an adapter.
        if( food == null ) {
            Intent intent = AddItemsToMealActivity.Companion.intent(this.context, null);
            context.startActivity(intent);
            return;
        }

        foodNameLabel.setText( food.getBrandAndName() );

        // getInt yields 0 when the key is absent.
        int caloriesInOutputUnit = extras.getInt( Extras.CALORIES_AMOUNT.name() );
        double calories;

        // Any missing key resets both objects to empty and calories to 0, so every row then shows
        // the unknown-amount text.
        try {
            JSONObject nutritionalData = food.getNutritionalData();
            servingSize = (JSONObject)nutritionalData.get("servingSize");
            nutrientsInMg = (JSONObject)nutritionalData.get("nutrientsInMg");
            calories = servingSize.getDouble("calories");
        }
        catch(JSONException e) {
            nutrientsInMg = new JSONObject();
            servingSize = new JSONObject();
            calories = 0.0;
        }

        // For example, a requested 300 against 150 calories per serving gives 2.0. Zero calories
        // skips the division and keeps amounts unscaled.
        if( calories != 0.0 ) {
            amountScaleFactor = caloriesInOutputUnit / calories;
        }
        else {
            amountScaleFactor = 1.0;
        }

        // The adapter holds no items. Its count is fixed at ROWS.length, and each view is drawn
        // from its position alone.
        ArrayAdapter<Food> rowsAdapter = new ArrayAdapter<Food>(this.context, R.layout.nutrition_facts_label_row) {
            @Override
            public int getCount() {
                return ROWS.length;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows go through renderRow again, which resets padding, separator and,
                // for rows after the first, title visibility.
                if (convertView == null) {
                    convertView = inflater.inflate(
                            R.layout.nutrition_facts_label_row, null, false);
                }

                renderRow(convertView, position);
                return convertView;
            }

        };

        nutritionFactsRows.setAdapter(rowsAdapter);
    }

    /**
     * Fills one list row from ROWS[index], using the serving-size argument for the first row and
     * the indent flags for padding and separator style.
     */
    private void renderRow(View view, int index) {
        Object[] row = ROWS[index];
        String displayText = resources.getString((Integer)row[DISPLAY_TEXT_INDEX]);
        boolean isIndentFromCard = (Boolean)row[ROW_TYPE_INDEX];
        // If the next row is a sub-item, this row's separator is inset and lighter. For example,
        // after "total fat" it is inset by spacing_large in grey_lightest, so the sub-items read
        // as grouped beneath it.
        boolean isIndentFromNextRow = index+1 < ROWS.length && (Boolean)ROWS[index+1][ROW_TYPE_INDEX];

        CustomFontView titleLabel = (CustomFontView)view.findViewById(R.id.title_label);
        // With a serving-size string passed, the first row shows the serving-size label as its
        // title and the passed string as its name, without an indent.
        if( index == 0 ) {
            if( extras.containsKey(Extras.SERVING_SIZE_STRING.name()) ) {
                String servingSizeString = extras.getString(Extras.SERVING_SIZE_STRING.name());
                titleLabel.setVisibility(View.VISIBLE);
                titleLabel.setText(displayText);
                displayText = servingSizeString;
                isIndentFromCard = false;
            }
        }
        else {
            titleLabel.setVisibility(View.GONE);
        }

        CustomFontView nameLabel = (CustomFontView)view.findViewById(R.id.name_label);
        TextView amountLabel = (CustomFontView)view.findViewById(R.id.amount_label);
        View separator = view.findViewById(R.id.separator);

        nameLabel.setText(displayText);
        amountLabel.setText(displayTextForAmountLabel(row));

        // getDimension returns pixels as a float; the cast truncates it.
        int spacingLarge = (int) resources.getDimension(com.solveren.common.ui.R.dimen.spacing_large);
        nameLabel.setPadding(isIndentFromCard ? spacingLarge : 0, 0, 0, 0);

        int separatorIndent = 0;
        int separatorColor = resources.getColor(com.solveren.android.common.R.color.grey_dark);
        if( isIndentFromNextRow ) {
            separatorIndent = spacingLarge;
            separatorColor = resources.getColor(com.solveren.android.common.R.color.grey_lightest);
        }

        LinearLayout.LayoutParams separatorLayoutParams;
        // Only the left margin changes; the cast assumes the separator's parent in the row layout
        // is a LinearLayout.
        separatorLayoutParams = (LinearLayout.LayoutParams)separator.getLayoutParams();
        separatorLayoutParams.setMargins(separatorIndent, separatorLayoutParams.topMargin, separatorLayoutParams.rightMargin, separatorLayoutParams.bottomMargin);

        separator.setLayoutParams(separatorLayoutParams);
        separator.setBackgroundColor(separatorColor);
    }

    /**
     * Builds the amount text for one row, or the unknown-amount string when its value is absent.
     * Serving size prefers milligram over milliliter data, calories come from servingSize, and
     * every other key comes from nutrientsInMg.
     */
    private String displayTextForAmountLabel(Object[] row) {
        String amountString = resources.getString(R.string.nutrition_amount_unknown);

        String jsonKey = (String)row[JSON_KEY_INDEX];
        Double amountInMg = null;
        Integer outputUnits = null;

        try {
            if( jsonKey.equals("servingSize") ) {
                if( servingSize.has("milligram") ) {
                    outputUnits = UNIT_GRAM;
                    amountInMg = servingSize.getDouble("milligram");
                }
                else if( servingSize.has("milliliter") ) {
                    outputUnits = UNIT_MILLILITER;
                    amountInMg = servingSize.getDouble("milliliter");
                }
            }
            else if( jsonKey.equals("calories") ) {
                outputUnits = (Integer)row[COMMON_UNIT_INDEX];
                amountInMg = servingSize.getDouble("calories");
            }
            else if( nutrientsInMg.has(jsonKey) ) {
                outputUnits = (Integer)row[COMMON_UNIT_INDEX];
                amountInMg = nutrientsInMg.getDouble(jsonKey);
            }
        }
        catch(JSONException e) { /* falls back to the unknown amount text */ }

        // For example, totalFat at 5000 with a factor of 2.0 gives 10000, printed as 10.0 with the
        // gram suffix. Sodium at 230 gives 460 with the milligram suffix.
        if( amountInMg != null ) {
            String unitsString = resources.getString(outputUnits);
            double amountInOutputUnits = amountInMg * amountScaleFactor;
            // Unboxing makes this a value comparison of resource ids. Milliliter serving sizes are
            // not divided and print as whole numbers.
            if( outputUnits == UNIT_GRAM ) {
                amountString = String.format("%.1f %s", amountInOutputUnits / 1000, unitsString);
            }
            else {
                // The int cast truncates, so 12.9 prints as 12. Both formats use the default
                // locale.
                amountString = String.format("%d %s", (int)amountInOutputUnits, unitsString);
            }
        }

        return amountString;
    }
}
