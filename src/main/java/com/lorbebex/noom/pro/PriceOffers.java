/*
 * Builds price offers and caches one offer per calendar day in static fields shared by every
 * caller in the process. getPriceOffer returns the cached offer while it was computed on the
 * current day. Otherwise it recomputes, choosing the Korean offer for the Korea locale and the
 * default offer in every other case. The other helpers make a today-only copy of an offer and fill
 * an offer's dialog, notification and slide-down texts from resource ids.
 */
package com.lorbebex.noom.pro;

import android.content.Context;

import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.common.android.utils.MarketUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noom.NoomIntegrationUtils;

import java.util.Calendar;
import java.util.Locale;

public class PriceOffers {

	/**
	 * Time of the last computation; together with currentOffer it decides whether the cache is
	 * still valid.
	 */
	private static Calendar lastTimeOfferCalculated;
	private static PriceOffer currentOffer;
	
	public static PriceOffer defaultResources() {
		return new PriceOffer("DEFAULT_RESOURCES", Calendar.getInstance(), 1);
	}

	public static PriceOffer koreanOffer() {
		PriceOffer offer = new PriceOffer("korea_baseline", Calendar.getInstance(), 1);
		offer.setGooglePlayProductId("noom_pro_3_month_subscription_korea_unmanaged");
		offer.setGooglePlayPurchaseType("inapp");

		return offer;
	}
	
	private static PriceOffer MakeTodayOnlyOffer(PriceOffer baseOffer) {
		// E.g. "korea_baseline" becomes "korea_baseline_today_only", with the base name kept as
		// the source.
		String todayOnlyOfferName = baseOffer.getOfferName() + "_today_only";
		
		PriceOffer offer = new PriceOffer(todayOnlyOfferName, Calendar.getInstance(), 1);
		offer.setSource(baseOffer.getOfferName());
		offer.setCampaign("today_only");
    	offer.setGooglePlayProductId(baseOffer.getGooglePlayProductId());
    	offer.setGooglePlayPurchaseType(baseOffer.getGooglePlayPurchaseType());
    	offer.markAsSpecialOffer(); 	

    	return offer;
		
	}

	
	
	/**
	 * Each id is reused in several places: the title goes to the dialog and the first-day
	 * notification, and the short text becomes the slide-down headline. The reduced-price text
	 * becomes the slide-down text and the discount text its button. The offer is also marked
	 * special.
	 */
	public static void setBasicOfferText(PriceOffer offer,
			int defaultOfferTitle,
			int defaultOfferText,
			int defaultOfferTextShort,
			int defaultReducedPriceText,
			int defaultOfferDiscountText,
			int defaultOfferTextLong,
			int defaultUpsellText) 
	{
		offer.setOfferDialogTitle(defaultOfferTitle);
		offer.setOfferDialogTextLong(defaultOfferTextLong);
		offer.setOfferDialogTextShort(defaultOfferTextShort);
		offer.setOfferDialogDiscountText(defaultOfferDiscountText);
		offer.setReducedPriceText(defaultReducedPriceText);
		offer.setUpsellText(defaultUpsellText);
		
		offer.setOfferNotificationFirstDayTitle(defaultOfferTitle);
		offer.setOfferNotificationText(defaultOfferText); 
    	
		offer.setSlideDownHeadline(defaultOfferTextShort);
		offer.setSlideDownHeadlineSize(24);
		offer.setSlideDownText(defaultReducedPriceText);
		offer.setSlideDownButtonText(defaultOfferDiscountText);
		offer.markAsSpecialOffer();
	}

	/**
	 * Only the offer is cleared, which is enough: the cache check also needs currentOffer, so the
	 * next call recomputes.
	 */
	public static void clearCache() {
		currentOffer = null;
	}
	
	public static PriceOffer getPriceOffer(Context context) {
		Calendar currentTime = Calendar.getInstance();
		
		// Both times must fall on the same day; a call just after midnight recomputes even if the
		// last one was minutes earlier.
		if (lastTimeOfferCalculated != null && SqlDateUtils.timestampsAreOnTheSameDay(currentTime, lastTimeOfferCalculated) && currentOffer != null) {
			return currentOffer; // Calculate the offer only once a day
		}

		// Stored before the branches, so every path below refreshes the cache date.
		lastTimeOfferCalculated = currentTime;
		
		// The locale check comes first, so Korean users get the Korean offer even when they are
		// pro users or lack billing support.
		if (LocaleUtils.isLocale(Locale.KOREA)) {
			currentOffer = koreanOffer();
			return currentOffer;
		}
		
		if (NoomIntegrationUtils.isNoomProUser(context)) {
			currentOffer =  defaultResources();
			return currentOffer;
		}
		
		if (!MarketUtils.getGooglePlayBillingSupported(context)) {
			currentOffer =  defaultResources();
			return currentOffer;
		}
		
		currentOffer =  defaultResources();
		return currentOffer;
	}
	
}
