/*
 * Scans a barcode and routes the result. A code found in the master foods database opens the food
 * logging screen with that food. Otherwise a dialog offers a food search or a new custom food that
 * carries the barcode. Scanning starts in onResume, which also requests the database
 * asynchronously; lookups need the loader built from it, and the extras this screen was started
 * with are forwarded to whichever screen opens next.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.zxing.Result;
import com.solveren.common.android.barcode.BarcodeCaptureController;
import com.solveren.wlc.foodlogging.Food;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.LogFoodActivity;
import com.solveren.wlc.ui.foodlogging.LogFoodFragment;
import com.lorbebex.common.android.sql.PreloadedDatabaseHelper;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.fooddatabase.FoodLoader;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabase;

import java.util.UUID;

public class BarcodeCaptureActivity extends BaseActivity
        implements BarcodeCaptureController.BarcodeCaptureResultListener {

    /**
     * Owns the camera scan; this activity forwards its onResume, onPause and onDestroy calls to
     * it.
     */
    private BarcodeCaptureController barcodeController;
    /**
     * Stays null until the database callback requested in onResume runs; lookups are skipped while
     * it is null.
     */
    private FoodLoader foodLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.barcode_capture_screen);

        barcodeController = new BarcodeCaptureController(this, this);
        ActivityDecorator decorator = new ActivityDecorator(this);
        decorator.setTitle(getString(R.string.barcode_scanner_screen_title));

        TextView note = (TextView) findViewById(R.id.barcode_capture_note);
        note.setText(getString(R.string.food_logging_scan_note));
    }

    @Override
    public void onBarcodeCaptureResult(String barcodeFormat, Result rawResult) {
        String barcode = rawResult.toString();
        // An empty string counts as no barcode and, like a failed lookup, leads to the not-found
        // dialog.
        boolean isBarcodeValid = barcode != null && barcode.length() > 0;

        Food foundFood = null;
        // A scan that arrives before the database is ready finds no food, so the user sees the
        // not-found dialog even for a known barcode.
        if (isBarcodeValid && foodLoader != null) {
            foundFood = foodLoader.loadFoodByBarcodeAndAlternativeBarcode(barcode);
        }

        if (foundFood != null) {
            // start Log Food Activity
            FoodLoggingSource foodLoggingSource = new FoodLoggingSource()
                    .setMasterFoodUuid(foundFood.getUuid())
                    .setBarcode(barcode);

            // Forwards every extra from the launching intent, then adds a source naming the
            // matched master food and the scanned barcode.
            ActivityLauncher.withActivityClass(this, LogFoodActivity.class, LogFoodFragment.Extras.values())
                    .withExtras(getIntent())
                    .withExtra(LogFoodFragment.Extras.SOURCE, foodLoggingSource)
                    .launch();
        } else {
            showSearchOrQuickAddDialog(barcode);
        }

        // Stops and releases the scanner after a single result, whichever path was taken.
        barcodeController.onPause();
        barcodeController.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume; the database request below is repeated each time and replaces
        // foodLoader when it answers.
        barcodeController.startScan();

        PreloadedDatabaseHelper.OnPreloadedDatabaseAvailableListener<MasterFoodsDatabase> listener =
                new PreloadedDatabaseHelper.OnPreloadedDatabaseAvailableListener<MasterFoodsDatabase>() {

            @Override
            public void onPreloadedDatabaseAvailable(MasterFoodsDatabase masterFoodsDatabase) {
                foodLoader = new FoodLoader(masterFoodsDatabase);
            }
        };
        MasterFoodsDatabase.requestInstance(new FragmentContext(this), listener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeController.onPause();
    }

    @Override
    protected void onDestroy() {
        barcodeController.onDestroy();
        super.onDestroy();
    }

    // Consume focus and camera key presses.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these hardware keys here, so they never reach the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_FOCUS || keyCode == KeyEvent.KEYCODE_CAMERA) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The listener captures the barcode so that the custom-food path can attach it.
     */
    public void showSearchOrQuickAddDialog(final String capturedBarcode) {
        SimpleDialog.getDialogWithTextIds(this,
                R.string.barcode_no_item_found_title,
                R.string.barcode_no_item_found_text,
                R.string.barcode_no_item_found_positive_button)
                        .setNegativeButton(R.string.barcode_no_item_found_negative_button)
                        .setOnClickListener(new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closes the dialog before either screen is launched.
                                dialog.dismiss();
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Passes the extras this activity was started with on to
                                        // the search screen.
                                        FoodSearchActivity.launchFoodSearch(
                                                BarcodeCaptureActivity.this, getIntent().getExtras(), false);
                                        break;

                                    case DialogInterface.BUTTON_NEGATIVE:
                                        // start log custom food activity
                                        FoodLoggingSource foodLoggingSource = new FoodLoggingSource()
                                            .setCustomFoodUuid(UUID.randomUUID())
                                            .setBarcode(capturedBarcode);

                                        // A new random UUID identifies the custom food; the
                                        // scanned barcode and the original intent extras go with
                                        // it.
                                        ActivityLauncher.withActivityClass(
                                                BarcodeCaptureActivity.this,
                                                LogCustomFoodActivity.class,
                                                LogCustomFoodActivity.Extras.values())
                                                .withExtras(getIntent())
                                                .withExtra(LogCustomFoodActivity.Extras.SOURCE, foodLoggingSource)
                                                .launch();
                                        break;
                                }
                            }

                        }).show();
    }
}
