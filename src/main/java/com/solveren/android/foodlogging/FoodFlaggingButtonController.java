package com.solveren.android.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.solveren.common.utils.UuidUtils;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.lorbebex.calorific.settings.CalorificSettings;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.resources.R;

import java.util.UUID;

/**
 * When the user is browsing categories of food in the food database, it's possible for them to encounter incorrectly
 * categorized items. This controller facilitates users' interaction with the flagging feature, which they can use to
 * notify the server that the item needs to be reviewed.
 *
 * We use a clickable TextView to present a link, which when clicked will pop up a confirmation dialog box. If confirmed
 * the item is flagged and a feedback toast is shown.
 */
public class FoodFlaggingButtonController implements View.OnClickListener {

    private final Context context;

    private final UUID foodItemUuid;
    private CalorificSettings calorificSettings;
    private TextView labelView;

    /**
     * The layout under viewParent must contain a TextView with id flag_food_label; this controller
     * becomes its click listener.
     */
    public FoodFlaggingButtonController(Context context, View viewParent, UUID foodItemUuid) {
        this.context = context;
        this.foodItemUuid = foodItemUuid;
        this.calorificSettings = new CalorificSettings(context);

        labelView = (TextView) viewParent.findViewById(R.id.flag_food_label);
        // The first-time setting is cleared in onClick, so every controller built after the first
        // tap gets the replacement text.
        if (!calorificSettings.getFirstTimeFlaggingFoodItem()) {
            // After the first flagging the label text is replaced
            labelView.setText("\n");
        }
        labelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The dialog returns at once; the item is flagged only if the positive button is chosen.
        SimpleDialog.createSimpleDialog(context).withTitle(R.string.food_item_flagging_confirm_header)
                .withText(R.string.food_item_flagging_confirm_body)
                .withPositiveButton(R.string.food_item_flagging_confirm_button_text)
                .withNegativeButton(R.string.simple_dialog_cancel)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            flagFoodItem();
                        }
                    }
                }).show();
        // The first-time setting is cleared as soon as the dialog opens, even if the user then
        // cancels.
        calorificSettings.setFirstTimeFlaggingFoodItem(false);
    }

    /**
     * Nothing is sent and no toast is shown when the food database has no metadata.
     */
    private void flagFoodItem() {
        String accessCode = new AccessCodeSettings(context).getAccessCode();
        PreloadedDatabaseMetaData metaData = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class).getManager(context).getMetaData();
        if (metaData != null) {
            // The food UUID goes in short hex form and the database version as a decimal string,
            // e.g. "3".
            CoachBaseApi.secure().asyncPost(getServerUrl(context),
                    new FormEncodingBuilderWrapper().add("accessCode", accessCode).add("foodUuid",
                            UuidUtils.toShortHex(foodItemUuid)).add("dbLanguage", metaData.getLanguageCode()).add(
                            "dbVersion", Integer.toString(metaData.getDatabaseVersion())));
            // The toast is shown right after the post is queued, without waiting for the server's
            // answer.
            showFeedbackToast();
        }
    }

    private void showFeedbackToast() {
        Toast toast = Toast.makeText(context, context.getString(R.string.food_item_flagging_feedback), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Builds "<data server>/HighScoreServer/<package>/<versionCode>/foodsearch/flagItem", e.g.
     * ".../HighScoreServer/com.example.app/42/foodsearch/flagItem"; the version stays 0 if the
     * package lookup fails.
     */
    private String getServerUrl(Context context) {
        String packageName = context.getPackageName();
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
        }
        return String.format("%s/HighScoreServer/%s/%s/foodsearch/flagItem", ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value(), packageName, version);
    }

}
