/*
 * Shows the Pro survey questions on their own, with no intro pages and no price chooser, and with
 * the action bar hidden. The pages are six questions, or eight when structured programs access is
 * present. A static helper builds the intent that opens this activity, with no origin extras.
 */
package com.lorbebex.noom.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.upsell.BuyflowExperiment;
import com.solveren.wlc.upsell.ProBuyScreenSurveyMultipleChoiceFragment;
import com.solveren.wlc.upsell.ProBuyScreenSurveyYesNoFragment;
import com.solveren.wlc.upsell.experiments.BuyflowExperimentFactory;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.noom.NoomIntegrationUtils;

import java.util.ArrayList;
import java.util.List;

public class ProSettingsActivity extends MultiPageActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hidden before any page is shown.
        decorator.setActionBarVisibilty(false);
        BuyflowExperiment experiment = BuyflowExperimentFactory.getBuyflowExperiment(this);

        List<Fragment> pages = new ArrayList<Fragment>();
        // The same question arguments as the buy screen's survey: the second counts within each
        // fragment type, the third runs across the survey.
        pages.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                experiment.getYesNoDataSource(), 1, 1/*surveyQuestionIndex*/));
        pages.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                experiment.getYesNoDataSource(), 2, 2/*surveyQuestionIndex*/));
        pages.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                experiment.getYesNoDataSource(), 3, 3/*surveyQuestionIndex*/));
        pages.add(ProBuyScreenSurveyMultipleChoiceFragment.newInstance(
                experiment.getMultipleChoiceDataSource(), 1, 4/*surveyQuestionIndex*/));
        pages.add(ProBuyScreenSurveyMultipleChoiceFragment.newInstance(
                experiment.getMultipleChoiceDataSource(), 2, 5/*surveyQuestionIndex*/));
        pages.add(ProBuyScreenSurveyMultipleChoiceFragment.newInstance(
                experiment.getMultipleChoiceDataSource(), 3, 6/*surveyQuestionIndex*/));
        // Unlike the buy screen, this check does not exclude Japanese speakers, so the settings
        // can show two questions that the buy screen skips.
        if (NoomIntegrationUtils.hasAccessToStructuredProgramsBuyflow()) {
            pages.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                    experiment.getYesNoDataSource(), 4, 7/*surveyQuestionIndex*/));
            pages.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                    experiment.getYesNoDataSource(), 5, 8/*surveyQuestionIndex*/));
        }
        
        // Shown in the order added, with questions 1 to 6, or 1 to 8 when the extra two apply.
        showPages(pages);
    }

    /**
     * The intent comes from LaunchUtils.createIntentToLaunchActivityToTop, the same helper the buy
     * screen uses.
     */
    public static Intent getIntentToLaunchProSettings(Context context) {
        return LaunchUtils.createIntentToLaunchActivityToTop(context, ProSettingsActivity.class);
    }
}
