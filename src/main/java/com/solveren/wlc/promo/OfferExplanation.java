/*
 * Holds the data for an offer explanation screen, built from OfferExplanationBuilder. Texts are
 * wrapped in TextResources, and the background is an ImageResource holding either a URL or a
 * drawable name. Timing comes from a date, days of pro left, extra days and an any-day-after flag.
 * It also carries an optional layout, a market package and referrer, and targeted or excluded
 * experiments. getSetupAsDefault combines the layout with the builder's setup flag.
 */
package com.solveren.wlc.promo;

import com.lorbebex.noomserver.shared.Experiment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class OfferExplanation implements Serializable {
    private final TextResource title = new TextResource();
    private final TextResource subtitle = new TextResource();
    private final TextResource description = new TextResource();
    private final TextResource goProButton = new TextResource();
    private final TextResource stayFreeButton = new TextResource();
    private final ImageResource background = new ImageResource();
    private final Calendar dateToShow;
    private final Integer daysOfProLeft;
    private final int extraDaysIfNotShown;
    private final String layout;
    private final String nameOverride;
    private final String marketReferrer;
    private final String packageName;
    private final boolean shouldShowAnyDayAfter;
    private final boolean shouldShowProCrown;
    private final boolean canShowPro;
    private final ArrayList<Experiment> experiments;
    private final ArrayList<Experiment> excludedExperiments;
    /**
     * The constructor always overwrites this initial value with the builder's flag.
     */
    private boolean setupUiAsDefault = true;

    public OfferExplanation(OfferExplanationBuilder builder) {
        this.dateToShow = builder.dateToShow;
        this.daysOfProLeft = builder.daysOfProLeft;
        this.extraDaysIfNotShown = builder.extraDaysIfNotShown;
        this.layout = builder.layout;
        this.title.setString(builder.title);
        this.subtitle.setString(builder.subtitle);
        this.description.setString(builder.description);
        this.goProButton.setString(builder.goProButton);
        this.stayFreeButton.setString(builder.stayFreeButton);
        this.nameOverride = builder.nameOverride;
        this.setupUiAsDefault = builder.setupAsDefault;
        this.marketReferrer = builder.marketReferrer;
        // Only one of the two ImageResource fields is filled, so isDrawable matches the builder's
        // last background call. If no background was given, both stay null and shouldOverride
        // returns false.
        if (builder.backgroundIsDrawable) {
            this.background.setDrawableName(builder.background);
        } else {
            this.background.setUrl(builder.background);
        }
        this.packageName = builder.packageName;
        this.shouldShowAnyDayAfter = builder.shouldShowAnyDayAfter;
        this.shouldShowProCrown = builder.shouldShowProCrown;
        this.canShowPro = builder.canShowPro;
        // These are the builder's list objects, shared rather than copied.
        this.experiments = builder.experiments;
        this.excludedExperiments = builder.excludedExperiments;
    }

    /**
     * Will return null when no date was set.
     */
    public Calendar getDateToShow() {
        return dateToShow;
    }

    /**
     * Positive number,how many days until the pro ends (when got your notification), or a negative
     * number for how many days pro started.
     */
    public Integer getDaysOfProLeft() {
        return daysOfProLeft;
    }

    /**
     * 0 unless the builder's withExtraDaysToShow was called.
     */
    public int getExtraDaysIfNotShown() {
        return extraDaysIfNotShown;
    }

    public String getLayout() {
        return layout;
    }

    /**
     * Example: withLayout("promo") alone gives false; adding forceSetupAsDefault after it gives
     * true; with no withLayout call the layout is null, so the result is true.
     */
    public boolean getSetupAsDefault() {
        // true if no layout is specified, or if setting up the default UI was requested
        return (layout == null || setupUiAsDefault);
    }

    public TextResource getTitle() {
        return title;
    }

    public TextResource getSubtitle() {
        return subtitle;
    }

    public TextResource getDescription() {
        return description;
    }

    public TextResource getGoProButton() {
        return goProButton;
    }

    public TextResource getStayFreeButton() {
        return stayFreeButton;
    }

    public ImageResource getBackground() {
        return background;
    }

    /**
     * The package name and the market referrer are set together by the builder's goToMarket, and
     * both are null if it was never called.
     */
    public String getPackageName() {
        return packageName;
    }

    public String getMarketReferrer() {
        return marketReferrer;
    }

    public String getNameOverride() {
        return nameOverride;
    }

    public boolean shouldShowAnyDayAfter() {
        return shouldShowAnyDayAfter;
    }

    public boolean shouldShowProCrown() {
        return shouldShowProCrown;
    }

    public boolean canShowPro() {
        return canShowPro;
    }

    public ArrayList<Experiment> getExperiments() {
        return experiments;
    }

    public ArrayList<Experiment> getExcludedExperiments() {
        return excludedExperiments;
    }
}
