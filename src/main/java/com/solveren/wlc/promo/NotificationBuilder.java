/*
 * Fluent builder whose package-private fields are read directly by Notification's constructor.
 * build runs validate, which reports a missing title, a missing text, or a missing date together
 * with missing days of pro left to PromoSetBuilder.PromoSetValidation. It then returns a
 * Notification regardless.
 */
package com.solveren.wlc.promo;

import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noomserver.shared.Experiment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class NotificationBuilder {
    Calendar dateToShow;
    String title;
    String text;
    String iconUrl;
    String substituteForOffer;
    boolean isExperiment;
    boolean canShowPro = false;
    /**
     * Boxed so that null means "not set". validate relies on this to tell an unset value from 0.
     */
    Integer daysOfProLeft;
    ArrayList<Experiment> experiments = new ArrayList<Experiment>();
    ArrayList<Experiment> excludedExperiments = new ArrayList<Experiment>();

    public NotificationBuilder withDateToShow(Calendar date) {
        this.dateToShow = date;
        return this;
    }

    public NotificationBuilder withDateToShow(String date) {
        // Parsed by SqlDateUtils as a local date string; the Calendar overload skips parsing.
        this.dateToShow = SqlDateUtils.getCalendarFromLocalDateString(date);
        return this;
    }

    public NotificationBuilder withDaysOfProLeft(int daysOfProLeft) {
        this.daysOfProLeft = daysOfProLeft;
        return this;
    }
    public NotificationBuilder withTitle(String title) {
        this.title = title;
        return this;
    }
    public NotificationBuilder withText(String text) {
        this.text = text;
        return this;
    }

    public NotificationBuilder withIcon(String url) {
        this.iconUrl = url;
        return this;
    }

    /**
     * There is no way to clear the flag once it is set.
     */
    public NotificationBuilder isExperiment() {
        this.isExperiment = true;
        return this;
    }

    public NotificationBuilder withOnlyShowIfNotSeenOffer(String offerName) {
        this.substituteForOffer = offerName;
        return this;
    }

    public NotificationBuilder canShowToPro(boolean shouldshow) {
        this.canShowPro = shouldshow;
        return this;
    }

    public NotificationBuilder targetExperiments(Experiment... experiments) {
        // Each call appends, so repeated calls add up and duplicates are kept; a call with no
        // arguments adds nothing.
        this.experiments.addAll(Arrays.asList(experiments));
        return this;
    }

    public NotificationBuilder excludeExperiments(Experiment... experiments) {
        this.excludedExperiments.addAll(Arrays.asList(experiments));
        return this;
    }

    public Notification build() {
        validate();
        return new Notification(this);
    }

    private void validate() {
        if (this.title == null) {
            PromoSetBuilder.PromoSetValidation.addValidationError("Notification missing title");
        }
        if (this.text == null) {
            PromoSetBuilder.PromoSetValidation.addValidationError("Notification missing text");
        }
        // Only one of the two is required: a null date with daysOfProLeft 5 passes, and only both
        // null is reported.
        if (this.dateToShow == null && this.daysOfProLeft == null) {
            PromoSetBuilder.PromoSetValidation.addValidationError("Notification missing date or daysOfProLeft");
        }
    }

}
