/*
 * Adapts the base purchase flow for a program product. Before checkout it asks the program API
 * whether the chosen product is available, and shows a sold-out or an unavailable dialog instead
 * when it is not. Cancelling offers to try checkout again rather than closing the screen. Success
 * reaches the listener and analytics only when the upload map marks the current sku as uploaded.
 * Otherwise the error is logged and the base failure dialog is shown.
 */
package com.lorbebex.payment.googleplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;

import com.solveren.account.AccessCodeRepo;
import com.solveren.buyflow.BuyflowAnalytics;
import com.solveren.buyflow.BuyflowAnalyticsKt;
import com.solveren.logger.NoomLogger;
import com.solveren.program.ProgramApi;
import com.solveren.program.ProgramAvailability;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class StructuredProgramPurchaseController extends BaseProductPurchaseController {

    private final PurchaseListener purchaseListener;
    private final BuyflowAnalytics buyflowAnalytics;

    public interface PurchaseListener {
        void onPurchaseComplete();
    }

    public StructuredProgramPurchaseController(Activity parentActivity, PurchaseListener purchaseListener, BuyflowAnalytics buyflowAnalytics) {
        super(parentActivity);
        this.purchaseListener = purchaseListener;
        this.buyflowAnalytics = buyflowAnalytics;
    }

    @Override
    public void onPurchaseCancelled() {

        // Needed because the base billing-result path calls this without checking whether the
        // activity was destroyed.
        if (isDestroyed)
            return;

        // Show dialog

        final SimpleDialog dialog = SimpleDialog.Companion.createSimpleDialog(this.parentActivity)
                .withTitle(R.string.purchase_cancel_title)
                .withText(R.string.purchase_cancel_description)
                .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_yes)
                .withNegativeButton(R.string.no_thanks);
        dialog.withOnClickListener((dialogInterface, button) -> {
            dialog.dismiss();

            // "Yes" retries through this class's sendToPlayWithCurrentPrice, so availability is
            // checked again before checkout reopens.
            if (button == DialogInterface.BUTTON_POSITIVE) {
                this.sendToPlayWithCurrentPrice();
            }
        });
        dialog.show();
    }

    @Override
    @SuppressLint("")
    public void onPurchaseSuccess(Map<Sku, Boolean> uploadResult) {
        Sku sku = this.price.sku;
        // The sku must be present and mapped to true. Example: {sku: false} or a map without the
        // sku takes the failure branch.
        boolean isProductPurchased = uploadResult.containsKey(sku) && uploadResult.get(sku);

        if (isProductPurchased) {
            BuyflowAnalyticsKt.trackNativePurchaseJava(buyflowAnalytics, sku.getProductId());
            purchaseListener.onPurchaseComplete();
        } else {
            String error = String.format("Failed to verify purchased program: %s",
                    String.format("productId=%s&curriculum=%s&language=%s",
                            sku.getProductId(),
                            price.curriculum,
                            LocaleUtils.getCurrentLanguage()
                    )
            );
            RuntimeException exception = new RuntimeException(error);
            NoomLogger.INSTANCE.log(exception);

            // Calls the base failure dialog directly, so an override of onPurchaseFailed in a
            // subclass is not used here.
            super.onPurchaseFailed();
        }
    }

    @SuppressLint("")
    @Override
    public void sendToPlayWithCurrentPrice() {
        // Without a price there is no sku to check, so the user is asked to pick one.
        if (price == null) {
            SimpleDialog.Companion.createSimpleDialog(this.parentActivity)
                    .withTitle(R.string.home_menu_start_a_course)
                    .withText(R.string.please_select_a_price)
                    .show();
            return;
        }
        AccessCodeRepo accessCodeRepo = ContextExtensionsKt.serviceLocator(parentActivity).accessCodeRepo();
        String accessCode = accessCodeRepo.accessCode() != null ? accessCodeRepo.accessCode().getValue() : null;

        // The product id, curriculum and current language are sent; the result is handled on the
        // main thread because the handlers show dialogs.
        ContextExtensionsKt.serviceLocator(parentActivity).programApi()
                .getProgramProductAvailability(accessCode, price.sku.getProductId(), price.curriculum, LocaleUtils.getCurrentLanguage(), ProgramApi.Companion.getDUMMY_BODY())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        availability -> {
                            // Only an available result starts checkout, via the base request.
                            if (availability != null && availability.isAvailable()) {
                                super.sendToPlayWithCurrentPrice();
                            } else if (availability != null && availability.getUnavailableReason() == ProgramAvailability.ProductUnavailableReason.SOLD_OUT) {
                                showSoldOutDialog();
                            } else {
                                showUnavailableDialog();
                            }
                        },
                        throwable -> {
                            showUnavailableDialog();
                        });
    }

    /**
     * Dialog with no buttons configured; it only informs the user.
     */
    public void showSoldOutDialog() {
        SimpleDialog.Companion.createSimpleDialog(this.parentActivity, true)
                .withTitle(R.string.product_sold_out_dialog_headline)
                .withText(R.string.product_sold_out_dialog_body)
                .show();
    }

    /**
     * Shared by the null, non-sold-out and error branches of the availability check.
     */
    public void showUnavailableDialog() {
        SimpleDialog.Companion.createSimpleDialog(this.parentActivity, true)
                .withTitle(R.string.product_not_available_dialog_headline)
                .withText(R.string.product_not_available_dialog_body)
                .show();
    }

}
