/*
 * Collects a promo's settings through chained setters, then build creates the Promo. The fields
 * are package-private because Promo's constructor reads them directly. Setters that take a String
 * parse it with SqlDateUtils.getCalendarFromLocalDateString. The add methods append, while the
 * varargs with methods clear the list first. Builder arguments are built at once when passed in.
 * Validation records errors in PromoSetBuilder.PromoSetValidation instead of throwing, so build
 * returns a Promo even when a check fails.
 */
package com.solveren.wlc.promo;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noomserver.shared.Experiment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class PromoBuilder {
	
	String name;
	String minVersion;
	Calendar startDate;
	Calendar endDate;
	Calendar startDateOfAcquisition;
	Calendar endDateOfAcquisition;
	/**
	 * Lists start empty and are copied by Promo's constructor, so a builder reused after build
	 * does not change promos already built.
	 */
	ArrayList<Experiment> experiments = new ArrayList<Experiment>();
	ArrayList<Experiment> excludedExperiments = new ArrayList<Experiment>();
	String campaign;
	String source;
	ArrayList<Price> prices = new ArrayList<Price>();
	ArrayList<Notification> notifications = new ArrayList<Notification>();
	ArrayList<SlideDown> slideDowns = new ArrayList<SlideDown>();
	ArrayList<OfferExplanation> offerExplanations = new ArrayList<OfferExplanation>();
	String targetCountry;
	boolean dcf;
	int dcfBucket;
	int dcfNumberOfBuckets;

	public PromoBuilder withName(String name) {
		this.name = name;
		return this;
	}
	
	public PromoBuilder withMinVersion(String minVersion) {
		this.minVersion = minVersion;
		return this;
	}
	

	public PromoBuilder withStartDate(Calendar startDate) {
		this.startDate = startDate;
		return this;
	}
	
	/**
	 * Start and acquisition dates are stored as parsed, with no change to the time of day.
	 */
	public PromoBuilder withStartDate(String startDate) {
		this.startDate = SqlDateUtils.getCalendarFromLocalDateString(startDate);
		return this;
	}

	public PromoBuilder withEndDate(Calendar endDate) {
		// Only the end date is moved to the end of its day, so a promo stays valid through its
		// whole last day. The String overload delegates here, so both paths get this.
		this.endDate = DateUtils.getEndOfDay(endDate);
		return this;
	}
	
	public PromoBuilder withEndDate(String endDate) {
		return this.withEndDate(SqlDateUtils.getCalendarFromLocalDateString(endDate));
	}
	
	public PromoBuilder withStartDateOfAcquisition(Calendar startDateOfAcquisition) {
		this.startDateOfAcquisition = startDateOfAcquisition;
		return this;
	}
	
	public PromoBuilder withStartDateOfAcquisition(String startDateOfAcquisition) {
		this.startDateOfAcquisition = SqlDateUtils.getCalendarFromLocalDateString(startDateOfAcquisition);
		return this;
	}

	public PromoBuilder withEndDateOfAcquisition(Calendar endDateOfAcquisition) {
		this.endDateOfAcquisition = endDateOfAcquisition;
		return this;
	}
	
	public PromoBuilder withEndDateOfAcquisition(String endDateOfAcquisition) {
		this.endDateOfAcquisition = SqlDateUtils.getCalendarFromLocalDateString(endDateOfAcquisition);
		return this;
	}

	public PromoBuilder withCampaign(String campaign) {
		this.campaign = campaign;
		return this;
	}
	
	public PromoBuilder withSource(String source) {
		this.source = source;
		return this;
	}

	public PromoBuilder addPrice(Price price) {
		prices.add(price);
		return this;
	}

	public PromoBuilder addPrice(PriceBuilder price) {
		prices.add(price.build());
		return this;
	}
	
	/**
	 * Clears first, so prices added earlier with addPrice are dropped. Passing no arguments leaves
	 * the list empty, which validate then reports.
	 */
	public PromoBuilder withPrices(PriceBuilder ... prices) {
		this.prices.clear();
		for (PriceBuilder price : prices) {
			this.prices.add(price.build());
		}
		return this;
	}

	/**
	 * Appends, so repeated calls add up and duplicates are kept. The same holds for
	 * excludeExperiments.
	 */
	public PromoBuilder targetExperiments(Experiment... experiments) {
		this.experiments.addAll(Arrays.asList(experiments));
		return this;
	}
	
	/**
	 * Nothing here sets dcf back to false once it is true.
	 */
	public PromoBuilder targetDCF(int dcfBucket, int dcfNumberOfBuckets) {
		this.dcf = true;
		this.dcfBucket = dcfBucket;
		this.dcfNumberOfBuckets = dcfNumberOfBuckets;
		return this;
	}
	
	public PromoBuilder excludeExperiments(Experiment... experiments) {
		this.excludedExperiments.addAll(Arrays.asList(experiments));
		return this;
	}
	
	public PromoBuilder addSlideDown(SlideDown slideDown) {
		slideDowns.add(slideDown);
		return this;
	}
	
	public PromoBuilder addSlideDown(SlideDownBuilder slideDown) {
		slideDowns.add(slideDown.build());
		return this;
	}
	public PromoBuilder addOfferExplanation(OfferExplanation offerExplanation) {
		offerExplanations.add(offerExplanation);
		return this;
	}
	
	public PromoBuilder addOfferExplanation(OfferExplanationBuilder offerExplanation) {
		offerExplanations.add(offerExplanation.build());
		return this;
	}
	
	/**
	 * Replaces every offer explanation added so far, as withPrices does for prices.
	 */
	public PromoBuilder withOfferExplanations(OfferExplanationBuilder ... offerExplanations) {
		this.offerExplanations.clear();
		for (OfferExplanationBuilder offerExplanation : offerExplanations) {
			this.offerExplanations.add(offerExplanation.build());
		}
		return this;
	}
	
	public PromoBuilder addNotification(Notification notification) {
		notifications.add(notification);
		return this;
	}
	
	public PromoBuilder addNotification(NotificationBuilder notification) {
		notifications.add(notification.build());
		return this;
	}

	/**
	 * Replaces every notification added so far, including ones added with addNotification.
	 */
	public PromoBuilder withNotifications(NotificationBuilder ... notifications) {
		this.notifications.clear();
		for (NotificationBuilder notification : notifications) {
			this.notifications.add(notification.build());
		}
		return this;
	}
	
	public PromoBuilder withTargetCountry(String targetCountry) {
		this.targetCountry = targetCountry;
		return this;
	}
	
	/**
	 * Validation runs before construction, but it only records errors, so a promo with no prices
	 * is still returned.
	 */
	public Promo build() {
		this.validate();
		return new Promo(this);
	}

	/**
	 * The error goes to the shared PromoSetValidation, where building the whole set can pick it
	 * up.
	 */
	private void validate() {
		if (prices.size() == 0) {
			PromoSetBuilder.PromoSetValidation.addValidationError("Promo has no price options!");
		}
	}
	
	

}
