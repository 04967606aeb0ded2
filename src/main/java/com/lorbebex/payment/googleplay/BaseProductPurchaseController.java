/*
 * Runs a Google Play purchase from an Activity, using the purchase manager from the app's service
 * locator. sendToPlayWithCurrentPrice asks the manager to start checkout for the current price's
 * sku. The billing result that comes straight back is handled on the main thread, where a user
 * cancel or any error opens a dialog. The final purchase result comes through the callback
 * registered in the constructor and is sent on the UI thread to overridable success, failure and
 * cancel hooks. markParentActivityDestroyed stops results from reaching the activity after it is
 * gone.
 */
package com.lorbebex.payment.googleplay;

import android.app.Activity;
import android.content.DialogInterface;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.solveren.logger.NoomLogger;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.promo.model.Price;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import kotlin.Unit;

public abstract class BaseProductPurchaseController {
    public final Activity parentActivity;
    public Price price;
    public boolean isDestroyed;
    public final GooglePlayPurchaseManager purchaseManager;

    /**
     * Holds the subscriptions to purchase requests made by sendToPlayWithCurrentPrice.
     */
    private CompositeDisposable disposableBag = new CompositeDisposable();

    public BaseProductPurchaseController(Activity parentActivity) {
        this.parentActivity = parentActivity;

        purchaseManager = ContextExtensionsKt.serviceLocator(parentActivity.getApplicationContext())
                .googlePlayPurchaseManager();

        // The lambda returns Unit.INSTANCE because the manager's callback is a Kotlin function
        // type; any result forwards to onPurchaseResult.
        purchaseManager.setOnPurchaseResult(purchaseResult -> {
            onPurchaseResult(purchaseResult);
            return Unit.INSTANCE;
        });
    }

    private void onBillingResult(final BillingResult billingResult) {
        // Maps only the response to the request itself: OK does nothing, because success is
        // handled only in onPurchaseResult; USER_CANCELED opens the cancel dialog and any other
        // code opens the failure dialog.
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                this.onPurchaseCancelled();
                break;
            default:
                this.onPurchaseFailed();
                break;
        }
    }

    private void onPurchaseResult(final PurchaseResult purchaseResult) {
        // Drops results once the activity is marked destroyed, so no dialog or activity start is
        // attempted on it.
        if (isDestroyed)
            return;
        // The hooks show dialogs and start activities, so they are posted to the UI thread
        // whatever thread the manager calls from.
        parentActivity.runOnUiThread(() -> {
            if (purchaseResult instanceof PurchaseResult.Success) {
                onPurchaseSuccess(((PurchaseResult.Success) purchaseResult).getUploadStatus());
            } else if (purchaseResult instanceof PurchaseResult.Failed) {
                onPurchaseFailed();
            } else if (purchaseResult instanceof PurchaseResult.Cancelled) {
                onPurchaseCancelled();
            }
        });
    }

    /**
     * Setting the flag also silences results already in flight, and clearing the callback removes
     * this controller from the manager.
     */
    public void markParentActivityDestroyed() {
        isDestroyed = true;
        purchaseManager.setOnPurchaseResult(null);
    }

    /**
     * Default cancel handling: either button dismisses the dialog, and "no thanks" also finishes
     * the activity; "yes" leaves the user on the current screen.
     */
    public void onPurchaseCancelled() {
        // Show dialog
        final SimpleDialog dialog = SimpleDialog.Companion.createSimpleDialog(this.parentActivity, true)
                .withTitle(R.string.gplay_purchase_cancelled_dialog_title)
                .withText(R.string.gplay_purchase_cancelled_dialog_summary)
                .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_yes)
                .withNegativeButton(R.string.no_thanks);
        dialog.withOnClickListener((dialogInterface, button) -> {
            dialog.dismiss();
            if (button == DialogInterface.BUTTON_NEGATIVE) {
                this.parentActivity.finish();
            }
        });
        dialog.show();
    }

    public void onPurchaseFailed() {
        // The summary string is formatted with the support email from the help service.
        final SimpleDialog dialog = SimpleDialog.Companion.createSimpleDialog(this.parentActivity, true)
                .withTitle(R.string.gplay_purchase_failed_dialog_title)
                .withText(this.parentActivity.getString(R.string.gplay_purchase_failed_dialog_summary,
                        ContextExtensionsKt.serviceLocator(parentActivity).helpService().supportEmail()));
        dialog.show();
    }

    /**
     * By default the upload map is ignored: any success launches the main app and closes this
     * screen.
     */
    public void onPurchaseSuccess(Map<Sku, Boolean> uploadResult) {
        parentActivity.startActivity(NoomLauncher.getIntentToLaunchNoom(parentActivity));
        parentActivity.finish();
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    /**
     * Needs price to be set, since price.sku is read at once; errors from the request go to the
     * logger, not to a dialog.
     */
    public void sendToPlayWithCurrentPrice() {
        disposableBag.add(GooglePlayPurchaseManagerKt.requestPurchaseJava(purchaseManager, parentActivity, price.sku)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBillingResult, NoomLogger.INSTANCE::log));
    }
}
