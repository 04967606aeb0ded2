/*
 * Lets the user report a food item from a label. A tap shows a confirmation dialog. Confirming
 * sends a background request carrying the user's access code, the food's UUID, and the food
 * database's language and version, then shows a toast. A setting remembers whether the user has
 * tapped before, and controllers built after that replace the label's text. The request URL
 * includes the app's package name and version code.
 */
package com.solveren.wlc.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.common.utils.UuidUtils;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.lorbebex.calorific.settings.CalorificSettings;
import com.lorbebex.common.android.file.FileDownloadUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.communication.ReadContentFromUrlTask;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

import java.util.UUID;

public class FoodFlaggingButtonController implements View.OnClickListener {

    private final Context context;
    private final UUID foodItemUuid;
    private CalorificSettings calorificSettings;
    private TextView labelView;

    public FoodFlaggingButtonController(Context context, View viewParent, UUID foodItemUuid) {
        this.context = context;
        this.foodItemUuid = foodItemUuid;
        calorificSettings = new CalorificSettings(context);
        labelView = (TextView) viewParent.findViewById(R.id.flag_food_label);
        // The setting is cleared in onClick, so this replacement shows only on controllers built
        // after the first tap.
        if (!calorificSettings.getFirstTimeFlaggingFoodItem()) {
            labelView.setText("\n");
        }
        labelView.setOnClickListener(this);
    }

    public void onClick(View view) {
        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.food_item_flagging_confirm_header)
                .withText(R.string.food_item_flagging_confirm_body)
                .withPositiveButton(R.string.food_item_flagging_confirm_button_text)
                .withNegativeButton(R.string.simple_dialog_cancel)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            flagFoodItem();
                        }
                    }
                })
                .show();
        // Cleared as soon as the dialog is shown, whether the user later confirms or cancels.
        calorificSettings.setFirstTimeFlaggingFoodItem(false);
    }

    private void flagFoodItem() {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
		String myAccessCode = accessCodeSettings.getAccessCode();
        PreloadedDatabaseMetaData dbMetaData = MasterFoodsDatabaseDefinition.getInstance().getManager(context).getMetaData();
        // Without database metadata the language and version cannot be reported, so nothing is
        // sent and no toast appears.
        if (dbMetaData != null) {
	        FileDownloadUtils.ParameterBuilder params = FileDownloadUtils.ParameterBuilder
						        		.createAndAdd("accessCode", myAccessCode)
						        		.add("foodUuid", UuidUtils.toShortHex(foodItemUuid))
												.add("dbLanguage", dbMetaData.getLanguageCode())
												.add("dbVersion", Integer.toString(dbMetaData.getDatabaseVersion()));
	        new ReadContentFromUrlTask(context, getServerUrl(context), params.getParameters(), null).executeInParallel();
	        // The toast appears right after the task is started, without waiting for the request's
	        // outcome.
	        showFeedbackToast();
        }
    }

    private void showFeedbackToast() {
        Toast toast = Toast.makeText(context, context.getString(R.string.food_item_flagging_feedback), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private String getServerUrl(Context context) {
        String packageName = context.getPackageName();
        int versionCode = 0;
        try {
            // If the package lookup fails, the version code stays 0 and the URL is still built,
            // ending in "/<package>/0/foodsearch/flagItem".
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {}
        return String.format("%s/HighScoreServer/%s/%s/foodsearch/flagItem", ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value(), packageName, versionCode);
    }

}
