/*
 * Runs a two-step purchase screen: a list of prices from the current promo, then a detail screen
 * for the chosen price, which hands the purchase to the purchase controller. onCreate decides
 * which fragment comes first. If the web-buyflow extra is true, it preselects the healthy-weight
 * price and opens the detail screen directly. Otherwise it shows the list. The fragments read
 * currentPrices and selectedPrice through the listener getters and call back into
 * onProgramSelected and sendToPlayWithPrice. After the controller reports a completed purchase, a
 * post-purchase refresh runs off the main thread, and the sign-up flow is launched whether the
 * refresh succeeds or fails.
 */
package com.solveren.wlc.upsell.purchase;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.LaunchTag;
import com.solveren.buyflow.BuyflowAnalytics;
import com.solveren.groups.ProgramGroupsSignUpFlowActivity;
import com.solveren.logger.NoomLogger;
import com.solveren.service.analytics.FacebookAnalytics;
import com.solveren.service.upsell.BuyflowPostPurchaseServiceKt;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.Price;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.payment.googleplay.Sku;
import com.lorbebex.payment.googleplay.StructuredProgramPurchaseController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public class PurchaseScreenActivity
        extends BaseFragmentActivity
        implements PurchaseListFragment.PurchaseListFragmentListener,
        PurchaseDetailFragment.PurchaseDetailFragmentListener,
        StructuredProgramPurchaseController.PurchaseListener
{

    /**
     * Boolean intent extra. When it is true the price list is skipped and the detail screen opens
     * with the healthy-weight price already chosen.
     */
    public static final String EXTRA_WEB_BUYFLOW = "KEY_WEB_BUYFLOW";

    /**
     * Loaded in onCreate from the current promo. Indexes passed to selectPriceAndLog, from the
     * list fragment or the healthy-weight lookup, point into this list.
     */
    private List<Price> currentPrices;
    /**
     * Set by selectPriceAndLog and cleared on back press and in onDestroy, so it is null whenever
     * no detail screen is showing.
     */
    private Price selectedPrice;
    /**
     * True while the detail screen is showing. It guards detailScreenExited so that leaving the
     * detail screen re-shows the close item only once.
     */
    private boolean isDetailScreen;
    /**
     * Null until onCreateOptionsMenu runs, which is why setCloseMenuItemVisibility checks it
     * first.
     */
    private MenuItem closeMenuItem;
    private StructuredProgramPurchaseController purchaseController;
    /**
     * Holds the post-purchase subscription. It is cleared in onDestroy so that no success or error
     * callback runs after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Field-injected before super.onCreate. It must be set before onCreate builds
     * purchaseController, which receives it.
     */
    @Inject BuyflowAnalytics buyflowAnalytics;

    private void detailScreenExited() {
        if (isDetailScreen) {
            isDetailScreen = false;
            setCloseMenuItemVisibility(true);
        }
    }

    /**
     * indexOfFirst returns -1 when no price has the healthy-weight SKU, and Math.max turns that
     * into 0. For example, [A, B, HW] gives 2, while [A, B] gives 0, so the first price is chosen.
     */
    private int getIndexOfHealthyWeightProgram() {
        return Math.max(0, CollectionsKt.indexOfFirst(currentPrices,
                price -> Sku.Companion.getHealthyWeight().equals(price.sku)));
    }

    /**
     * Finishing after startActivity removes this screen, so back from the sign-up flow does not
     * return to the purchase screen.
     */
    private void proceedToProfileFlow() {
        startActivity(NoomLauncher.getIntentToLaunchAndRedirect(this, ProgramGroupsSignUpFlowActivity.class));
        finish();
    }

    /**
     * selectedIndex must be a valid index into currentPrices. The method logs add-to-cart and
     * add-payment-info events, the second carrying the curriculum name, and marks the detail
     * screen as active.
     */
    private void selectPriceAndLog(int selectedIndex) {
        selectedPrice = currentPrices.get(selectedIndex);
        FacebookAnalytics facebookAnalytics = ContextExtensionsKt.serviceLocator(getApplicationContext()).facebookAnalytics();
        facebookAnalytics.logEventIfAllowed("fb_mobile_add_to_cart");
        facebookAnalytics.logStringEventIfAllowed("fb_mobile_add_payment_info", "curriculumName", selectedPrice.curriculum.name());
        isDetailScreen = true;
    }

    @Override
    public List<Price> getCurrentPrices() {
        return currentPrices;
    }

    @Override
    public Price getSelectedPrice() {
        return selectedPrice;
    }

    @Override
    public void onBackPressed() {
        // The detail flag is cleared before super pops the fragment or finishes the activity. The
        // selection is then dropped and the reverse slide animation is played.
        detailScreenExited();
        super.onBackPressed();
        selectedPrice = null;
        overridePendingTransition(com.solveren.android.R.anim.slide_in_back, com.solveren.android.R.anim.slide_out_back);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects this activity's field and its base-class fields, so they are already set when
        // super.onCreate runs.
        ContextExtensionsKt.injector(this).inject(this);

        super.onCreate(savedInstanceState);

        // Only null on a fresh instance here, so the promo prices are read once per activity.
        if (currentPrices == null) {
            currentPrices = Promos.CURRENT_PROMOS.getCurrentPromo(this).promo.prices;
        }

        Bundle extras = getIntent().getExtras();
        // This activity is both the controller's host and its PurchaseListener, which receives
        // onPurchaseComplete.
        purchaseController = new StructuredProgramPurchaseController(
                this, this, buyflowAnalytics
        );
        // Missing extras, or the flag false or absent, lead to the list screen.
        if (extras != null && extras.getBoolean(EXTRA_WEB_BUYFLOW, false)) {
            // The price is chosen before the detail fragment is attached, so selectedPrice is
            // already non-null when that fragment is created.
            selectPriceAndLog(getIndexOfHealthyWeightProgram());

            // Home and up are hidden on this path because no list sits behind the detail screen.
            new ActivityDecorator(this)
                    .setupFragmentWithSideMenu(
                            new PurchaseDetailFragment(), LaunchTag.COACH,
                            ContextExtensionsKt.serviceLocator(this).standaloneNavDrawerCreator())
                    .setDisplayHomeAsUpEnabled(false)
                    .setDisplayShowHomeEnabled(false);

            overridePendingTransition(com.solveren.android.R.anim.slide_in, com.solveren.android.R.anim.slide_out);
        } else {
            new ActivityDecorator(this)
                    .showBackButtonWithoutTitle()
                    .setupFragmentWithSideMenu(
                            new PurchaseListFragment(), LaunchTag.COACH,
                            ContextExtensionsKt.serviceLocator(this).standaloneNavDrawerCreator());

            overridePendingTransition(com.solveren.android.R.anim.slide_in, com.solveren.android.R.anim.slide_out);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(com.lorbebex.noom.R.menu.purchase_screen_close_menu, menu);

        // Kept so the detail screen can hide or show the close item later through
        // setCloseMenuItemVisibility.
        closeMenuItem = menu.findItem(com.lorbebex.noom.R.id.purchase_screen_close_item);
        closeMenuItem.setOnMenuItemClickListener(item -> {
            detailScreenExited();
            // Closes the whole purchase screen with result code 32, whichever step is showing.
            setResult(32);
            finish();
            return true;
        });
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the controller its host is gone, so it can stop reporting back to this activity.
        purchaseController.markParentActivityDestroyed();
        selectedPrice = null;
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled as back. Every item returns true and is treated as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onProgramSelected(int index) {
        selectPriceAndLog(index);
        // Replaces the list with the detail fragment and puts the change on the back stack. Back
        // then pops to the list using the slide_in_back and slide_out_back pop animations.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(com.solveren.android.R.anim.slide_in, com.solveren.android.R.anim.slide_out,
                        com.solveren.android.R.anim.slide_in_back, com.solveren.android.R.anim.slide_out_back)
                .replace(com.solveren.android.R.id.content_frame, new PurchaseDetailFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onPurchaseComplete() {
        // ignoreElement drops the single's value, so only completion or error matters. Both paths
        // end in proceedToProfileFlow, and the error path logs the message first.
        disposables.add(
                BuyflowPostPurchaseServiceKt
                        .handlePostPurchaseSingle(ContextExtensionsKt.serviceLocator(this).buyflowPostPurchaseService())
                        .ignoreElement()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::proceedToProfileFlow,
                                e -> {
                                    NoomLogger.INSTANCE.log(new Exception(
                                            String.format("Failed to refresh user app status post-purchase: %s", e.getMessage())
                                    ));
                                    proceedToProfileFlow();
                                })
        );
    }

    @Override
    public void sendToPlayWithPrice(Price price) {
        // The order matters because sendToPlayWithCurrentPrice uses the price set on the line
        // before it.
        purchaseController.setPrice(price);
        purchaseController.sendToPlayWithCurrentPrice();
    }

    @Override
    public void setCloseMenuItemVisibility(boolean makeVisible) {
        if (closeMenuItem != null) {
            closeMenuItem.setVisible(makeVisible);
        }
    }

}
