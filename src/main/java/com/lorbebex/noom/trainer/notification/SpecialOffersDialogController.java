/*
 * Decides, when an activity asks, whether to open the promo screen that explains the current
 * special offer. It first clears any posted offer notification and then skips the first training
 * day. It opens PromoActivity only for a non-paying user whose current promo has an explanation
 * that they have not yet seen.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.Activity;
import android.content.Intent;

import com.solveren.system.Clock;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.promo.CurrentPromo;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.OfferExplanation;
import com.solveren.wlc.promo.tracking.ShownPromosHelper;
import com.solveren.wlc.upsell.PromoActivity;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

public class SpecialOffersDialogController
{

	/**
	 * The activity is the context for settings, services and starting PromoActivity.
	 */
	private Activity activity;
	private NoomTrainerSettings trainerSettings;

	public SpecialOffersDialogController(Activity activity)
	{
		this.activity = activity;
		trainerSettings = new NoomTrainerSettings(activity);
	}
	
    public void maybeShowSpecialOfferExplanation() {

        // Runs before every check, so the offer notification is cleared even when no explanation
        // is shown.
        OfferNotificationManager.hideNotification(activity);

        com.solveren.system.Clock clock = ContextExtensionsKt.serviceLocator(activity).clock();

        if (trainerSettings.isFirstDayOfTraining(clock.getCalendar())) {
            // No special offers on the first day of training
            return;
        }
        CurrentPromo currentPromo = Promos.CURRENT_PROMOS.getCurrentPromo(activity);
        OfferExplanation offerExplanation = currentPromo.getCurrentOfferExplanation();
        LegacyUserAppStatusService userAppStatusService = ContextExtensionsKt.serviceLocator(activity).legacyUserAppStatusService();

        // All three conditions must hold; a null explanation means the current promo has nothing
        // to explain.
        if (offerExplanation != null
                && !userAppStatusService.isPaidUser()
                && !ShownPromosHelper.hasSeenPromoElement(activity, currentPromo, offerExplanation)) {
            showOfferExplanationActivity();
        }
    }

	public void showOfferExplanationActivity() {
		activity.startActivity(new Intent(activity, PromoActivity.class));
	}

}
