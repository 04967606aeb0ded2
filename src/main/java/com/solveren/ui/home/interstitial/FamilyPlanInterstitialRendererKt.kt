/*
 * Builds the family plan offer and sold-out dialogs and reports them to analytics. Each dialog
 * function logs a "shown" event tagged with the variant, then shows a simple dialog. It then
 * suspends the caller until a button or dismiss callback resumes it with a FamilyPlanResponse. The
 * offer text embeds the discount for the variant, and trackOfferDialogClicked records which button
 * was chosen.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.home.FamilyPlanInterstitial
import com.solveren.home.ui.R
import com.lorbebex.common.android.ui.simpledialog.SimpleDialogImage
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private fun getImage(): SimpleDialogImage =
        SimpleDialogImage.Image(R.drawable.family_plan_interstitial_image)

/**
 * Maps each variant to the percentage shown in the offer text; for example, OFFER_70 gives "70%".
 * This when is an expression with no else, so adding a variant breaks compilation until it is
 * handled here.
 */
private fun getDiscountPercent(forVariant: FamilyPlanInterstitial.Variant): String =
        when (forVariant) {
            FamilyPlanInterstitial.Variant.OFFER_70 -> "70%"
            FamilyPlanInterstitial.Variant.OFFER_30 -> "30%"
        }

private fun trackOfferDialogShown(variant: FamilyPlanInterstitial.Variant) {
    LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.FAMILY_PLAN_OFFER_POPUP_SHOWN)
            .property("variation", variant.variantName)
            .track()
}

private fun trackSoldOutDialogShown(variant: FamilyPlanInterstitial.Variant) {
    LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.FAMILY_PLAN_SOLDOUT_POPUP_SHOWN)
            .property("variation", variant.variantName)
            .track()
}

fun trackOfferDialogClicked(
        accepted: Boolean,
        variant: FamilyPlanInterstitial.Variant
) {
    // let yields the value of the last property call, so track is invoked on what property
    // returns. By then variation and exactly one of accept or decline have been set.
    LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.FAMILY_PLAN_OFFER_POPUP_CLICKED).let {
        it.property("variation", variant.variantName);
        if (accepted) {
            it.property("accept", true)
        } else {
            it.property("decline", true)
        }
    }.track()
}

/**
 * firstOffer defaults to true and is only echoed back in the response; it does not change the
 * dialog's title or text.
 */
suspend fun showDialog(
        context: Context,
        firstOffer: Boolean = true,
        variant: FamilyPlanInterstitial.Variant
): FamilyPlanResponse =
        suspendCoroutine<FamilyPlanResponse> { diaContinuation ->
            trackOfferDialogShown(variant = variant)
            // onPositive relies on OfferResponse's default positive = true, while onNegative
            // passes false. In both cases firstOffer and variant are returned unchanged for
            // handleResponse.
            val dia = context.simpleDialog(
                    title = "Noom is better together!",
                    text = "Partners that take the journey together lose weight 32% faster during their Noom program. \n\nUpgrade to a Noom Family Plan \u2014 you\u2019ll get ${getDiscountPercent(forVariant = variant)} off subscription price for your partner.",
                    image = getImage(),
                    positiveButtonText = "Add A Partner",
                    negativeButtonText = "Maybe Later",
                    onPositive = {
                        diaContinuation.resume(
                                FamilyPlanResponse.OfferResponse(
                                        firstOffer = firstOffer,
                                        variant = variant
                                )
                        )
                    },
                    onNegative = {
                        diaContinuation.resume(
                                FamilyPlanResponse.OfferResponse(
                                        positive = false,
                                        firstOffer = firstOffer,
                                        variant = variant
                                )
                        )
                    },
            )
            // Only the two button callbacks given here resume the continuation.
            dia.show()
        }

/**
 * The continuation is resumed when the dialog is dismissed, by its close button, back or a
 * background tap, always with SoldOutResponse.
 */
suspend fun showSoldOutDialog(
        context: Context,
        variant: FamilyPlanInterstitial.Variant
): FamilyPlanResponse =
        suspendCoroutine<FamilyPlanResponse> { diaContinuation ->
            trackSoldOutDialogShown(variant = variant)
            // isCancellable = true lets the dialog be closed without a button. The offer handlers
            // call this function but ignore the SoldOutResponse it returns.
            val dia = context.simpleDialog(
                    title = "Unable to add plan",
                    text = "Unfortunately, it appears that your plan can\u2019t be switched at the time \u2014 we are working on making all plans eligible for a family package and will reach out once it\u2019s available.",
                    isCancellable = true,
                    onDismiss = {
                        diaContinuation.resume(FamilyPlanResponse.SoldOutResponse)
                    },
            )
            dia.show()
        }
