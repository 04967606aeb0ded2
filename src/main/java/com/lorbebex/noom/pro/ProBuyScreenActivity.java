/*
 * Runs the Pro purchase flow as a multi-page activity. Creation logs analytics and picks a
 * purchase controller. That is the structured-program controller when the integration allows it,
 * otherwise the Pro controller. Creation then builds the pages. These are either one experiment
 * fragment or a survey sequence, and the price chooser always comes last. A price chosen on that
 * page is handed to the controller, and a click on the last page sends the purchase with that
 * price. Activity results and destruction are forwarded to the same controller. Static helpers
 * build the launch intent with origin extras.
 */
package com.lorbebex.noom.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.shared.curriculum.Curriculum;
import com.solveren.wlc.promo.model.Price;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.upsell.BuyflowExperiment;
import com.solveren.wlc.upsell.PriceChooserFragment;
import com.solveren.wlc.upsell.ProBuyScreenIntroFragment;
import com.solveren.wlc.upsell.ProBuyScreenSurveyMultipleChoiceFragment;
import com.solveren.wlc.upsell.ProBuyScreenSurveyYesNoFragment;
import com.solveren.wlc.upsell.experiments.BuyflowExperimentFactory;
import com.solveren.wlc.upsell.experiments.ExperimentBuyFlowFragment;
import com.lorbebex.calorific.replication.CalorificReplicationService;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.utils.OpenAppLogger;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.payment.googleplay.BaseProductPurchaseController;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager;
import com.lorbebex.payment.googleplay.StructuredProgramPurchaseController;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for the buy screen for Pro.
 * 
 * Use the static helper methods {@link ProBuyScreenActivity#launchBuyScreen(Context, String)} and
 * {@link ProBuyScreenActivity#getBuyScreenIntent(Context, String)} for launching this with the required
 * extras.
 * 
 * Optional Extras: {@link ProBuyScreenActivity#EXTRA_LAUNCH_ORIGIN} - a String specifying what
 * called the Buy Screen.
 * 
 * {@link ProBuyScreenActivity#EXTRA_TEST_PURCHASE_PRODUCT_ID} - Use this if you want to test
 * launching the Google Play Store, as an integer product ID.
 * 
 */
public class ProBuyScreenActivity extends MultiPageActivity implements View.OnClickListener,
        FragmentUtils.OnForwardedClickListener, PriceChooserFragment.OnPriceSelectedListener {

    /**
     * Event category used for every CoachBaseApi event sent here, and passed to logOrigin by
     * onCreate.
     */
    public static final String EVENT_TYPE = "native_buy_screen";

    public static final String EXTRA_LAUNCH_ORIGIN = "PRO_BUY_SCREEN_LAUNCH_ORIGIN_EXTRA";
    public static final String EXTRA_LAUNCH_INFO = "PRO_BUY_SCREEN_LAUNCH_INFO_EXTRA";
    public static final String EXTRA_TEST_PURCHASE_PRODUCT_ID = "PRO_BUY_SCREEN_TEST_PURCHASE_PRODUCT_ID";
    /**
     * When true, the activity opens directly on the last page, which is always the price chooser.
     * The static launch helpers do not set this extra.
     */
    public static final String EXTRA_JUMP_TO_PURCHASE = "PRO_BUY_SCREEN_JUMP_TO_PURCHASE_EXTRA";

    // Purchase and Pricing
    private BaseProductPurchaseController purchaseController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. It only needs getIntent, which is already available at this
        // point.
        logBuyflowStart();
        CoachBaseApi.eventTracker(EVENT_TYPE, "on_create").send();
        Bundle extras = getIntent().getExtras();
        logOrigin(EVENT_TYPE, extras);

        super.onCreate(savedInstanceState);

        OpenAppLogger.logOnlyIfExtrasExist(this, getIntent());
        
        // null means no test product. The containsKey check matters because Bundle.getInt returns
        // 0 for a missing key.
        Integer testProductId = null;
        if (extras != null && extras.containsKey(EXTRA_TEST_PURCHASE_PRODUCT_ID)) {
            testProductId = extras.getInt(EXTRA_TEST_PURCHASE_PRODUCT_ID);
        }

        // The Pro controller is built first and replaced when the structured programs buyflow is
        // accessible. Both controllers get the same test id.
        purchaseController = new ProPurchaseController(this, testProductId);
        if (NoomIntegrationUtils.hasAccessToStructuredProgramsBuyflow()) {
            purchaseController = new StructuredProgramPurchaseController(this, testProductId);
        }
        // Must run before any price selection or purchase click reaches the controller.
        purchaseController.init(getBaseContext());

        addPages();

        if (extras != null && extras.getBoolean(EXTRA_JUMP_TO_PURCHASE, false)) {
            // The last index is the price chooser. Examples: 9 pages in the survey path gives
            // index 8, 11 pages with the two extra questions gives index 10, and 2 pages in the
            // experiment path gives index 1.
            showPage(getPages().size() - 1);
        }

        setActionBarVisibility(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Force rebind attempt if fails
        GooglePlayPurchaseManager.getInstance(this).bindIfServiceIsNull();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CoachBaseApi.eventTracker(EVENT_TYPE, "on_activity_result")
        .withInfoComponent("requestCode", String.valueOf(requestCode))
        .withInfoComponent("resultCode", String.valueOf(resultCode))
        .send();
        super.onActivityResult(requestCode, resultCode, data);
        // The controller gets the result only after the superclass has handled it.
        purchaseController.processActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        CoachBaseApi.eventTracker(EVENT_TYPE, "on_destroy").send();
        super.onDestroy();
        // Called after super.onDestroy, so the controller is told about destruction last.
        purchaseController.markParentActivityDestroyed();
    }

    /**
     * Public and static so other screens can log their origin under their own event type. Nothing
     * is sent without an origin extra. The info may be null.
     */
    public static void logOrigin(String eventType, Bundle bundle) {
        if (bundle != null && bundle.containsKey(EXTRA_LAUNCH_ORIGIN)) {
            String origin = bundle.getString(EXTRA_LAUNCH_ORIGIN);
            String eventInfo = null;

            if (bundle.containsKey(EXTRA_LAUNCH_INFO)) {
                eventInfo = bundle.getString(EXTRA_LAUNCH_INFO);
            }

            CoachBaseApi.eventTracker(eventType, origin).withInfo(eventInfo).send();
        }
    }

    private void addPages() {
        BuyflowExperiment experiment = BuyflowExperimentFactory.getBuyflowExperiment(this);
        List<Fragment> proBuyScreenFragments = new ArrayList<Fragment>();
        // Experiment path: one ExperimentBuyFlowFragment, followed only by the price chooser added
        // below.
        if(ExperimentDataHelper.isInABuyFlowExperiment(this)){
            proBuyScreenFragments.add(new ExperimentBuyFlowFragment());
        } else {
            proBuyScreenFragments.add(ProBuyScreenIntroFragment.newInstance(
                    experiment.getIntroDataSource(), true /*isFirst*/));
            // The second argument counts within each fragment type (yes/no 1 to 5, multiple choice
            // 1 to 3). The third argument runs across the whole survey from 1 to 8.
            proBuyScreenFragments.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                    experiment.getYesNoDataSource(), 1, 1/*surveyQuestionIndex*/));
            proBuyScreenFragments.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                    experiment.getYesNoDataSource(), 2, 2/*surveyQuestionIndex*/));
            proBuyScreenFragments.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                    experiment.getYesNoDataSource(), 3, 3/*surveyQuestionIndex*/));
            proBuyScreenFragments.add(ProBuyScreenSurveyMultipleChoiceFragment.newInstance(
                    experiment.getMultipleChoiceDataSource(), 1, 4/*surveyQuestionIndex*/));
            proBuyScreenFragments.add(ProBuyScreenSurveyMultipleChoiceFragment.newInstance(
                    experiment.getMultipleChoiceDataSource(), 2, 5/*surveyQuestionIndex*/));
            proBuyScreenFragments.add(ProBuyScreenSurveyMultipleChoiceFragment.newInstance(
                    experiment.getMultipleChoiceDataSource(), 3, 6/*surveyQuestionIndex*/));
            // The two extra yes/no questions need structured programs access and a speaker who is
            // not Japanese. ProSettingsActivity adds them without the language check.
            if (NoomIntegrationUtils.hasAccessToStructuredProgramsBuyflow() && !NoomLocalizationUtils.isJapaneseSpeaker()) {
                proBuyScreenFragments.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                        experiment.getYesNoDataSource(), 4, 7/*surveyQuestionIndex*/));
                proBuyScreenFragments.add(ProBuyScreenSurveyYesNoFragment.newInstance(
                        experiment.getYesNoDataSource(), 5, 8/*surveyQuestionIndex*/));
            }
            proBuyScreenFragments.add(ProBuyScreenIntroFragment.newInstance(
                    experiment.getIntroDataSource(), false /*isFirst*/));
        }

        // Always appended last. EXTRA_JUMP_TO_PURCHASE and onPageChanging both rely on this
        // position.
        proBuyScreenFragments.add(PriceChooserFragment.newInstance(R.id.price_chooser_buy_button));

        showPages(proBuyScreenFragments);
    }

    private void logBuyflowStart() {
        // Stays "unknown" only when there are no extras at all. If extras exist without an origin,
        // getString returns null.
        String entrypoint = "unknown";
        if(getIntent().getExtras() != null) {
            entrypoint = getIntent().getExtras().getString(EXTRA_LAUNCH_ORIGIN);
        }

        FlurryHelper.buyflowEvent(this, "start")
                .withParam("entry_point", entrypoint)
                .log();
    }

    @Override
    protected void onLastClick() {
        Curriculum selectedCurriculum = purchaseController.price.curriculum;
        // A price without a curriculum is logged as an empty string.
        String s = selectedCurriculum != null ? selectedCurriculum.toString() : "";
        FlurryHelper.buyflowEvent(this, "purchase_click")
                    .withParam("curriculum", s)
                    .log();
        // The purchase is sent only after the click has been logged, using the price last set
        // through onPriceSelected.
        purchaseController.sendToPlayWithCurrentPrice();
    }

    @Override
    protected void onPageChanging(int toPageIndex, int fromPageIndex) {
        // The target page index is sent as the event name, for example "3".
        CoachBaseApi.eventTracker(EVENT_TYPE, Integer.toString(toPageIndex)).send();
        
        Fragment toPage = getPage(toPageIndex); 
        // Exact class comparison, so a subclass of PriceChooserFragment would not trigger the
        // sync.
        if (toPage.getClass() == PriceChooserFragment.class) {
            CalorificReplicationService.syncToServer(this);
        }
    }

    @Override
    public void onPriceSelected(Price price) {
        // Stores the chosen price on the controller for the next purchase click.
        purchaseController.setPrice(price);
    }

    private void setActionBarVisibility(boolean isVisible){
        decorator.setActionBarVisibilty(isVisible);
    }

    
    /**
     * Both overloads delegate with a null origin info.
     */
    public static void launchBuyScreen(Context appContext, String originTag) {
        launchBuyScreen(appContext, originTag, null);
    }

    public static void launchBuyScreen(Context appContext, String originTag, String originInfo) {
        Intent intent = getBuyScreenIntent(appContext, originTag, originInfo);
        appContext.startActivity(intent);
    }

    public static Intent getBuyScreenIntent(Context appContext, String originTag) {
        return getBuyScreenIntent(appContext, originTag, null);
    }

    public static Intent getBuyScreenIntent(Context appContext, String originTag, String originInfo) {
        Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(appContext, ProBuyScreenActivity.class);
        intent.putExtra(EXTRA_LAUNCH_ORIGIN, originTag);
        // A null info is still stored under its key. logOrigin therefore finds the key and passes
        // null as the event info.
        intent.putExtra(EXTRA_LAUNCH_INFO, originInfo);
        return intent;
    }
}
