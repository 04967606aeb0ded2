/*
 * Handles the barcode step of food logging. It opens the master foods database, looks up a scanned
 * code, and then either opens the food logging screen for a match or asks the user to search or
 * add a custom food. initializeFoodDb must have run and its listener must have fired before
 * handleBarcodeDetected can look anything up; until then a detected barcode just finishes the
 * screen. The last scanned code is kept so the dialog's custom-food button can pass it on.
 */
package com.solveren.wlc.foodlogging;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.google.zxing.client.android.ViewfinderView;
import com.google.zxing.client.android.camera.CameraManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.AddItemsToMealActivity;
import com.solveren.wlc.ui.foodlogging.LogFoodActivity;
import com.solveren.wlc.ui.foodlogging.LogFoodFragment;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.calorific.foodlogging.LogCustomFoodActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.FoodTable;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction;
import com.lorbebex.resources.R;

import java.util.UUID;

public class BarcodeCaptureHelper implements DialogInterface.OnClickListener {

	public interface BarcodeCaptureScreenInterface {
		Handler getHandler();
		void drawViewfinder();
		void handleDecode(Result result, Bitmap barcode, float scaleFactor);
		CameraManager getCameraManager();
		ViewfinderView getViewfinderView();
	}
	
	private final FragmentContext fragmentContext;
	
	/**
	 * Null until the database listener runs; handleBarcodeDetected treats null as "not ready yet".
	 */
	private FoodTable foodTable;
	
	/**
	 * Set on every lookup, matched or not, and read only when the user presses the dialog's
	 * negative button.
	 */
	private String capturedBarcode;
	
	public BarcodeCaptureHelper(FragmentContext fragmentContext) {
		this.fragmentContext = fragmentContext;
	}
	
	public void initializeFoodDb() {
		// The database arrives asynchronously, possibly behind a waiting dialog, so the table can
		// only be assigned inside this listener.
		FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(fragmentContext, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
			@Override
			public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> foodLoggingDatabase) {
				foodTable = new FoodTable(SqliteAbstraction.onAndroid(foodLoggingDatabase.getDatabase()));
			}
		});
	}
	
	public void handleBarcodeDetected(String barcode) {
		if (foodTable == null) {
			// We may have detected a barcode before the DB retrieval is finished
			fragmentContext.finish();
			return;
		}
		this.capturedBarcode = barcode;
		// A null result means no food carries this code, which sends the flow to the search-or-add
		// dialog.
		Food foundFood = foodTable.findByBarcodeAndAlternativeBarcode(barcode);
		if (foundFood != null) {
			// Records the matched food, its category and the scanned code, so the logging screen
			// knows where the item came from.
			FoodLoggingSource source = new FoodLoggingSource()
					.setMasterFoodUuid(foundFood.getUuid())
					.setCategoryMasterFoodUuid(foundFood.getCategoryUuid())
					.setBarcode(barcode);
			// The caller's starting arguments are forwarded so the next screen keeps the same
			// context, and the SOURCE extra is added after them.
			ActivityLauncher.withActivityClass(fragmentContext, LogFoodActivity.class, new Enum[][] { LogFoodFragment.Extras.values() })
				.withExtras(fragmentContext.getStartingArguments())
				.withExtra(LogFoodFragment.Extras.SOURCE, source)
				.launch();
		} else {
			showSearchOrQuickAddDialog();
		}
	}

	public void showSearchOrQuickAddDialog() {
		SimpleDialog dialog = SimpleDialog.createSimpleDialog(fragmentContext)
				.withTitle(R.string.barcode_no_item_found_title)
				.withText(R.string.barcode_no_item_found_text)
				.withPositiveButton(R.string.barcode_no_item_found_positive_button)
				.withNegativeButton(R.string.barcode_no_item_found_negative_button)
				.withOnClickListener(this);
		dialog.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		switch(which) {
			case DialogInterface.BUTTON_POSITIVE:
				AddItemsToMealActivity.returnToScreenWithTab(fragmentContext, AddItemsToMealActivity.AddItemsTab.FOOD_SEARCH, fragmentContext.getStartingArguments());
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				// A fresh random UUID is made on each press, so every custom food started here
				// gets its own identity while carrying the scanned code.
				FoodLoggingSource source = new FoodLoggingSource().setCustomFoodUuid(UUID.randomUUID()).setBarcode(capturedBarcode);
				ActivityLauncher.withActivityClass(fragmentContext, LogCustomFoodActivity.class, new Enum[][] { LogCustomFoodActivity.Extras.values() })
					.withExtras(fragmentContext.getStartingArguments())
					.withExtra(LogCustomFoodActivity.Extras.SOURCE, source)
					.launch();
				break;
		}
	}

}
