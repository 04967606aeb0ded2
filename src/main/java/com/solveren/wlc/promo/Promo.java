/*
 * Holds one promo's configuration and picks which of its notifications, slide-downs and offer
 * explanations to show today. PromoBuilder fills it, and each pick scans its list in insertion
 * order and returns the first match, or null if none matches. isValidForDate and isValidForUser
 * are separate checks on whether the promo applies at all. The list getters return the internal
 * lists themselves, so changes made through them reach this promo.
 */
package com.solveren.wlc.promo;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noomserver.shared.Experiment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The Class Promo.
 * This holds all the important data associated to a promo.
 * 
 */
public class Promo implements Serializable {
	
	/**
	 * Experiments the promo targets. The list is copied from the builder in the constructor and
	 * never reassigned.
	 */
	private final ArrayList<Experiment> experiments  = new ArrayList<Experiment>();
	private final ArrayList<Experiment> excludedExperiments = new ArrayList<Experiment>();
	private final ArrayList<Price> prices = new ArrayList<Price>();
	private final ArrayList<Notification> notifications = new ArrayList<Notification>();
	private final ArrayList<SlideDown> slideDowns = new ArrayList<SlideDown>();
	private final ArrayList<OfferExplanation> offerExplanations = new ArrayList<OfferExplanation>();
	
	private final String name;
	private final String minVersion;
	private final Calendar startDate;
	private final Calendar endDate;
	private final Calendar startDateOfAcquisition;
	private final Calendar endDateOfAcquisition;
	private final String campaign;
	private final String source;
	private final String targetCountry;
	
	/**
	 * Not final, but set only in the constructor here. When dcf is false, isValidForUser skips the
	 * bucket check and accepts every user.
	 */
	private boolean dcf;
	private int dcfBucket;
	private int dcfNumberOfBuckets;
	
	
	/**
	 * The lists are copied with addAll, so later changes to the builder's lists do not reach this
	 * promo. The Calendar objects are assigned, not copied, so they are the same instances the
	 * builder holds.
	 */
	public Promo(final PromoBuilder promoBuilder){
		this.name = promoBuilder.name;
		this.minVersion = promoBuilder.minVersion;
		this.startDate = promoBuilder.startDate;
		this.endDate = promoBuilder.endDate;
		this.startDateOfAcquisition = promoBuilder.startDateOfAcquisition;
		this.endDateOfAcquisition = promoBuilder.endDateOfAcquisition;
		this.experiments.addAll(promoBuilder.experiments);
		this.excludedExperiments.addAll(promoBuilder.excludedExperiments);
		this.campaign = promoBuilder.campaign;
		this.source = promoBuilder.source;
		this.prices.addAll(promoBuilder.prices);
		this.notifications.addAll(promoBuilder.notifications);
		this.slideDowns.addAll(promoBuilder.slideDowns);
		this.offerExplanations.addAll(promoBuilder.offerExplanations);
		this.targetCountry = promoBuilder.targetCountry;
		this.dcf = promoBuilder.dcf;
		this.dcfBucket = promoBuilder.dcfBucket;
		this.dcfNumberOfBuckets = promoBuilder.dcfNumberOfBuckets;
	}
	
	public String getMinVersion(){
		return this.minVersion;
	}
	
	public Calendar getStartDate() {
		return this.startDate;
	}

	public Calendar getEndDate() {
		return this.endDate;
	}
	
	public Calendar getStartDateOfAcquisition() {
		return this.startDateOfAcquisition;
	}

	public Calendar getEndDateOfAcquisition() {
		return this.endDateOfAcquisition;
	}

	public String getCampaign() {
		return this.campaign;
	}
	
	public String getSource() {
		return this.source;
	}

	public ArrayList<Price> getPrices() {
		return this.prices;
	}
	
	/**
	 * Filters run in this order: shouldShow, experiment eligibility, then the pro gate. After that
	 * a notification matches by dateToShow falling on today or, failing that, by days-of-pro-left.
	 * For example, with daysOfProLeft 3 and a user who has exactly 3 days left, it is returned
	 * even without a date.
	 */
	public Notification getNotificationForToday(Context context) {
		final boolean isUserPro = NoomIntegrationUtils.isNoomProUser(context);
		
		final Calendar today = Calendar.getInstance();
		for(final Notification notification : notifications){
			if(!notification.shouldShow(context))
				continue;
			
			boolean isUserValid = Promos.isUserValidForExperiments(context, notification.getExperiments(), notification.getExcludedExperiments());
			if(!isUserValid)
				continue;
			
			if(isUserPro && ! notification.canShowPro())
				continue;
			
			Calendar dateToShow = notification.getDateToShow();
			// A date match returns before the days-left check, so a notification with both
			// criteria shows on its date whatever the user's remaining days are.
			if(dateToShow != null && SqlDateUtils.timestampsAreOnTheSameDay(dateToShow, today)){
				return notification;
			}
			
			// With no date match and no days-left target, nothing else can make this notification
			// match.
			if(notification.getDaysOfProLeft() == null)
				continue;
			final Integer daysLeft = NoomIntegrationUtils.getNumberOfDaysOfProLeft(context);
			if(daysLeft != null && notification.getDaysOfProLeft().equals(daysLeft)){
				return notification;
			}
		}
		return null;
	}

	/**
	 * Unlike notifications, no experiment or pro check is made here. An every-day slide-down
	 * earlier in the list wins over any dated one after it.
	 */
	public SlideDown getSlideDownForToday() {
		final Calendar today = Calendar.getInstance();
		for(final SlideDown slideDown : slideDowns){
			if(slideDown.shouldShowEveryDay()){
				//this slidedown shows up every day, just show it
				return slideDown;
			}
			
			if(slideDown.getDateToShow() != null && SqlDateUtils.timestampsAreOnTheSameDay(slideDown.getDateToShow(), today)){
				return slideDown;
			}
		}
		return null;
	}
	
	public OfferExplanation getOfferExplanationForToday(final Context context) {
		final Calendar today = Calendar.getInstance();
		for(final OfferExplanation offerExplanation : offerExplanations){
			final boolean isUserValid = Promos.isUserValidForExperiments(context, offerExplanation.getExperiments(), offerExplanation.getExcludedExperiments());
			if(isUserValid){
				final Calendar dateToShow = offerExplanation.getDateToShow();
				// Matches when dateToShow is today, when any later day is allowed and today is
				// after it, or when today falls in the range from dateToShow to dateToShow shifted
				// by getExtraDaysIfNotShown days. For example, with 2 extra days, the window runs
				// from day D to D+2.
				if(dateToShow != null && (SqlDateUtils.timestampsAreOnTheSameDay(dateToShow, today)
						|| (offerExplanation.shouldShowAnyDayAfter() && DateUtils.isTimestampAfterDate(today, dateToShow))
						|| DateUtils.isDateWithinRange(today, dateToShow, DateUtils.getShiftedByDays(dateToShow, offerExplanation.getExtraDaysIfNotShown())))){
					return offerExplanation;
				}
				else if(offerExplanation.getDaysOfProLeft() != null){
					final Integer daysLeft = NoomIntegrationUtils.getNumberOfDaysOfProLeft(context);
					if(daysLeft != null && offerExplanation.getDaysOfProLeft().equals(daysLeft)){
						return offerExplanation;
					}
				}
			}
		}
		return null;
	}

	public String getName() {
		return this.name;
	}

	//TODO Not the best. Instead the list of notifications should be final and accessible. This does not allow the validation on build().
	/**
	 * Adds the notification.
	 *
	 * @param notification the notification
	 * @return Promo
	 */
	public Promo addNotification(Notification notification) {
		this.notifications.add(notification);
		return this;
	}
	
	public ArrayList<Experiment> getExperiments() {
		return this.experiments;
	}

	public ArrayList<Experiment> getExcludedExperiments() {
		return this.excludedExperiments;
	}

	/**
	 * Has no start and no end means always valid. An end without a start means never valid.
	 * Otherwise the date must come strictly after the start and, if an end is set, strictly before
	 * it.
	 */
	public boolean isValidForDate(Calendar date) {
		if(startDate == null && endDate == null){
			//no start or end date, valid forever
			return true;
		}
		
		if(startDate == null && endDate != null){
			//no start date but there is an end date, never valid
			return false;
		}
		
		// A date equal to startDate is rejected because after is strict. PromoBuilder.withEndDate
		// passes end dates through DateUtils.getEndOfDay, so times on the end day itself still
		// pass the before check.
		return (endDate == null && date.after(startDate)) || (date.after(startDate) && date.before(endDate));
	}
	
	public String getTargetCountry(){
		return targetCountry;
	}
	
	/**
	 * For example, a promo named spring yields promo_spring.
	 */
	public String getEventType() {
		return "promo_"+name;
	}

	public boolean isValidForUser(Context context) {
		if(!dcf){
			return true;
		}
		// Asks the coin flip from AndroidDeterministicCoinFlipFactory whether this user falls in
		// dcfBucket out of dcfNumberOfBuckets.
		return AndroidDeterministicCoinFlipFactory.getDcf(context).isInBucket(this.dcfBucket, this.dcfNumberOfBuckets);
	}

}
