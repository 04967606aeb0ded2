/*
 * Looks up a scanned barcode in the preloaded master foods database, then opens the food logging
 * card for a match or offers a dialog to search instead. initializeFoodDb has to run first: it
 * requests the database asynchronously and fills both tables in its callback, and until then
 * handleBarcodeDetected closes the screen. Each scan is reported as an analytics event with its
 * success flag and barcode. The helper also listens to its own not-found dialog, whose positive
 * button reopens the add-items screen on the search tab.
 */
package com.solveren.android.foodlogging;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.google.zxing.client.android.ViewfinderView;
import com.google.zxing.client.android.camera.CameraManager;
import com.solveren.android.foodlogging.fooddatabase.BarcodesTable;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.FoodTable;
import com.solveren.android.foodlogging.fooddatabase.FoodTableFactory;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.food.data.SearchDatabase;
import com.solveren.model.fooddatabase.Food;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.resources.R;

import java.util.UUID;

public class BarcodeCaptureHelper implements DialogInterface.OnClickListener {
  private final FragmentContext fragmentContext;
  private FoodTable foodTable;
  private BarcodesTable barcodesTable;

  public BarcodeCaptureHelper(FragmentContext fragmentContext) {
    this.fragmentContext = fragmentContext;
  }

  /**
   * The lookup goes from barcode to food UUID, matching the main or alternative barcode, and then
   * to the food; a miss at either step shows the not-found dialog.
   */
  public void handleBarcodeDetected(String barcode) {
    // foodTable is only set in the database callback, so null here means the database is not ready
    // yet, and the screen is closed instead of waiting.
    if (foodTable == null) {
      // Return and close the activity
      fragmentContext.finish();
      return;
    }
    boolean barcodeDetected = false;

    final UUID foodUuid = barcodesTable.findByBarcodeAndAlternativeBarcode(barcode);
    final Food food = foodUuid == null ? null : foodTable.findByUuid(foodUuid);
    if (food != null) {
      barcodeDetected = true;

      final FoodLoggingSource foodLoggingSource = new FoodLoggingSource()
          .setMasterFoodUuid(food.getUuid())
          .setBarcode(barcode);

      // Starts from the fragment's starting arguments and adds a logging source holding the food's
      // UUID and the scanned barcode.
      final Intent intent = ActivityLauncher.withEmptyIntent(fragmentContext, LogFoodFragment.Extras.values())
          .withExtras(fragmentContext.getStartingArguments())
          .withExtra(LogFoodFragment.Extras.SOURCE, foodLoggingSource)
          .getCurrentIntent();

      SimpleModalCardActivity.startActivity(fragmentContext, LogFoodFragment.class, intent.getExtras());

    } else {
      showSearchOrQuickAddDialog();
    }

    MixpanelClient.getInstance().event(MixpanelEvent.MEAL_SCAN_BARCODE.eventName)
        .property("barcodeSuccess", barcodeDetected)
        .property("barcode", barcode)
        .track();

  }

  public void initializeFoodDb() {
    FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(fragmentContext, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

      @Override
      public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        // barcodesTable is assigned before foodTable, the field handleBarcodeDetected checks, so
        // within this callback both wrap the same search database once that check passes.
        SearchDatabase searchDatabase = SqliteAbstraction.onAndroid(database.getDatabase());
        barcodesTable = new BarcodesTable(searchDatabase);
        foodTable = FoodTableFactory.createFoodTable(searchDatabase, fragmentContext.getApplicationContext());
      }

    });
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Only the positive button leads to the search tab; the negative button just closes the
    // dialog.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      // Search for an item
      AddItemsToMealActivity.returnToScreenWithTab(fragmentContext, AddItemsToMealActivity.AddItemsTab.FOOD_SEARCH, fragmentContext.getStartingArguments());
    }

  }

  public void showSearchOrQuickAddDialog() {
    SimpleDialog.createSimpleDialog(fragmentContext)
        .withText(R.string.barcode_no_item_found_text)
        .withPositiveButton(R.string.barcode_no_item_found_positive_button)
        .withNegativeButton(R.string.simple_dialog_cancel)
        .withOnClickListener(this)
        .show();
  }

  /**
   * Members a barcode capture screen exposes: a handler, the camera manager, the viewfinder view
   * and a way to redraw it, and a callback for each decoded result with its bitmap and scale
   * factor.
   */
  public interface BarcodeCaptureScreenInterface {
    Handler getHandler();

    void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    CameraManager getCameraManager();

    void drawViewfinder();

    ViewfinderView getViewfinderView();
  }

}
