/*
 * Decides, on each call, which one of several upgrade announcement dialogs an existing user sees,
 * if any. maybeShowUpgradingDialogs checks its conditions in a fixed priority order and returns
 * after the first dialog it shows, so a user who qualifies for several gets them over later calls.
 * The per-dialog "has seen" flags live in NoomTrainerSettings, and the version checks use the
 * install version from VersionSettings. The private show methods only build a SimpleDialog from
 * string resources and display it.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lorbebex.CardioTrainer.VersionSettings;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.common.utils.VersionStringUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.coachredesign.CoachRedesignExperiment;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

public class UpgradeDialogController {

    private static final String LEARN_MORE_REVISED_CALORIE_BUDGET_URL = "http://support.example/knowledgebase/articles/131968";

    private Context context;

    public UpgradeDialogController(Context context) {
        this.context = context;
    }

    /**
     * Each flag is set before its dialog is shown, so a dialog appears at most once even if the
     * user closes it without pressing a button.
     */
    public void maybeShowUpgradingDialogs() {
        NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(context);

        // Go in order of relevance, and show at most one dialog per call
        if (CoachRedesignExperiment.isOldUserUpgradingToCoach3(context) && !noomTrainerSettings.getHasSeenWelcomeCoach3Dialog()) {
            noomTrainerSettings.setHasSeenWelcomeCoach3Dialog();
            showUpgradeToCoach3Dialog();
            return;
        }

        VersionSettings versionSettings = new VersionSettings(context);
        String prevAppVersionName = versionSettings.getInstallVersion();

        // The install version is compared against the release that brought each feature. For
        // example, an install version of 3.0.5 is below 3.1.0, 3.2.0 and 3.3.0, so that user
        // qualifies for all three announcements and gets them on three separate calls.
        boolean isOldUserComingForCalorieBudgetRevisions = !VersionStringUtils.isVersionGreaterOrEqual(prevAppVersionName, "3.1.0", false);
        if (isOldUserComingForCalorieBudgetRevisions && !noomTrainerSettings.getHasSeenCalorieBudgetRevisionDialog()) {
            noomTrainerSettings.setHasSeenCalorieBudgetRevisionDialog();
            showRevisedCalorieBudgetDialog();
            return;
        }

        boolean isOldUserComingForBarcodes = !VersionStringUtils.isVersionGreaterOrEqual(prevAppVersionName, "3.2.0", false);
        if (isOldUserComingForBarcodes && !noomTrainerSettings.getHasSeenBarcodeScannerDialog()) {
            noomTrainerSettings.setHasSeenBarcodeScannerDialog();
            showBarcodeScannerDialog();
            return;
        }

        boolean isOldUserComingForPackagedItems = !VersionStringUtils.isVersionGreaterOrEqual(prevAppVersionName, "3.3.0", false);
        // Users whose language is Korean never get the packaged food search dialog, and its flag
        // stays unset for them.
        boolean isKorean = LocaleUtils.isLanguage("ko");
        if (isOldUserComingForPackagedItems && !isKorean && !noomTrainerSettings.getHasSeenPackagedFoodSearchDialog()) {
            noomTrainerSettings.setHasSeenPackagedFoodSearchDialog();
            showPackagedFoodsSearchDialog();
            return;
        }
    }

    private void showUpgradeToCoach3Dialog() {
        SimpleDialog simpleDialog = SimpleDialog.getDialogWithTextIds(context, R.string.noom_coach_welcome_dialog_headline,
                R.string.noom_coach_welcome_dialog_text
        );
        simpleDialog.setButtonTextWithId(android.R.string.ok);
        simpleDialog.show();
    }

    /**
     * Besides OK, this dialog has a learn-more negative button that opens the support article
     * through an ACTION_VIEW intent. Any other button just dismisses the dialog.
     */
    private void showRevisedCalorieBudgetDialog() {
        SimpleDialog simpleDialog = SimpleDialog.getDialogWithTextIds(context,
                R.string.noom_revised_calorie_budget_dialog_headline,
                R.string.noom_revised_calorie_budget_dialog_text
        );
        simpleDialog.setNegativeButton(R.string.noom_revised_calorie_budget_dialog_learn_more);
        simpleDialog.makeLinksInDialogTextClickable();
        simpleDialog.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW);
                    urlIntent.setData(Uri.parse(LEARN_MORE_REVISED_CALORIE_BUDGET_URL));
                    context.startActivity(urlIntent);
                } else {
                    dialog.dismiss();
                }
            }
        });
        simpleDialog.setButtonTextWithId(android.R.string.ok);
        simpleDialog.show();
    }

    private void showBarcodeScannerDialog() {
        SimpleDialog simpleDialog = SimpleDialog.getDialogWithTextIds(context, R.string.noom_barcode_scanner_dialog_headline,
                R.string.noom_barcode_scanner_dialog_text
        );
        simpleDialog.setButtonTextWithId(android.R.string.ok);
        simpleDialog.show();
    }

    private void showPackagedFoodsSearchDialog() {
        SimpleDialog simpleDialog = SimpleDialog.getDialogWithTextIds(context, R.string.noom_packaged_food_search_dialog_headline,
                R.string.noom_packaged_food_search_dialog_text
        );
        simpleDialog.setButtonTextWithId(android.R.string.ok);
        simpleDialog.show();
    }

}
