/*
 * Fluent builder whose package-private fields are read directly by OfferExplanation's constructor.
 * Some defaults apply: the pro crown is shown, showing to pro users is off, extra days is 0, and
 * default UI setup is on until a layout is given. validate checks nothing, so build always returns
 * an OfferExplanation from whatever was set.
 */
package com.solveren.wlc.promo;

import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noomserver.shared.Experiment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class OfferExplanationBuilder {
    Calendar dateToShow;
    Integer daysOfProLeft;
    String layout;
    String title;
    String subtitle;
    String description;
    String goProButton;
    String stayFreeButton;
    String background;
    String packageName;
    String marketReferrer;
    int extraDaysIfNotShown = 0;
    boolean backgroundIsDrawable;
    boolean shouldShowAnyDayAfter;
    /**
     * Unlike the other flags this one defaults to true, so showProCrown(false) is needed to hide
     * the crown.
     */
    boolean shouldShowProCrown = true;
    boolean canShowPro = false;
    /**
     * withLayout sets this to false and forceSetupAsDefault sets it back to true, so the call
     * order matters: forceSetupAsDefault before withLayout has no effect.
     */
    boolean setupAsDefault = true;
    ArrayList<Experiment> experiments = new ArrayList<Experiment>();
    ArrayList<Experiment> excludedExperiments = new ArrayList<Experiment>();

    public OfferExplanationBuilder withDateToShow(Calendar date) {
        this.dateToShow = date;
        return this;
    }

    public OfferExplanationBuilder withDateToShow(String date) {
        this.dateToShow = SqlDateUtils.getCalendarFromLocalDateString(date);
        return this;
    }

    public OfferExplanationBuilder withDaysOfProLeft(int daysOfProLeft) {
        this.daysOfProLeft = daysOfProLeft;
        return this;
    }

    /**
     * The stored value is read back through OfferExplanation.getExtraDaysIfNotShown.
     */
    public OfferExplanationBuilder withExtraDaysToShow(int extraDaysIfNotShown) {

        this.extraDaysIfNotShown = extraDaysIfNotShown;
        return this;
    }

    public OfferExplanationBuilder withLayout(String layout) {
        this.layout = layout;
        // Picking a layout turns off default UI setup unless forceSetupAsDefault is called
        // afterwards.
        this.setupAsDefault = false;
        return this;
    }

    public OfferExplanationBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public OfferExplanationBuilder withSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public OfferExplanationBuilder withDescription(String description) {
        this.description = description;
        return this;
    }

    public OfferExplanationBuilder withGoProButton(String goProButton) {
        this.goProButton = goProButton;
        return this;
    }

    public OfferExplanationBuilder withStayFreeButton(String stayFreeButton) {
        this.stayFreeButton = stayFreeButton;
        return this;
    }

    public OfferExplanationBuilder withBackgroundUrl(String backgroundUrl) {
        // withBackgroundUrl and withBackgroundDrawable write the same field, so the last call
        // decides both the value and whether it is treated as a drawable name.
        this.background = backgroundUrl;
        this.backgroundIsDrawable = false;
        return this;
    }

    public OfferExplanationBuilder withBackgroundDrawable(String drawableName) {
        this.background = drawableName;
        this.backgroundIsDrawable = true;
        return this;
    }

    public OfferExplanationBuilder goToMarket(String packageName, String referrer) {
        this.packageName = packageName;
        this.marketReferrer = referrer;
        return this;
    }

    public OfferExplanationBuilder showAnyDayAfter() {
        this.shouldShowAnyDayAfter = true;
        return this;
    }

    public OfferExplanationBuilder showProCrown(boolean shouldshow) {
        this.shouldShowProCrown = shouldshow;
        return this;
    }

    // Even if withLayout() is called, we explicitly want to setup the UI again.
    public OfferExplanationBuilder forceSetupAsDefault() {
        this.setupAsDefault = true;
        return this;
    }

    public OfferExplanationBuilder canShowToPro(boolean shouldshow) {
        this.canShowPro = shouldshow;
        return this;
    }

    /**
     * Null by default; OfferExplanation.getNameOverride then returns null.
     */
    String nameOverride = null;
    public OfferExplanationBuilder withNameOverride(String newName) {
        this.nameOverride = newName;
        return this;
    }

    public OfferExplanationBuilder targetExperiments(Experiment... experiments) {
        // Each call appends, and duplicates are kept.
        this.experiments.addAll(Arrays.asList(experiments));
        return this;
    }

    public OfferExplanationBuilder excludeExperiments(Experiment... experiments) {
        this.excludedExperiments.addAll(Arrays.asList(experiments));
        return this;
    }

    /**
     * The experiment lists go to the built object as the same instances, so reusing this builder
     * after build also changes earlier results.
     */
    public OfferExplanation build() {
        validate();
        return new OfferExplanation(this);
    }

    /**
     * Contains no checks, so nothing is reported to PromoSetValidation for offer explanations.
     */
    private void validate() {
    }

}
