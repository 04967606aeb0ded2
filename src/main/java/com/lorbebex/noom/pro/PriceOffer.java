package com.lorbebex.noom.pro;

import com.solveren.common.utils.DateUtils;

import java.util.Calendar;

/**
 * An offer that starts at the beginning of startDate's day and lasts lengthInDays days.
 */
public class PriceOffer {
    /*
     * Offer name.
     */
    private final String offerName;

    /*
     * The source of the offer.
     *
     * This is not required. offerName will be used if source wasn't provided
     */
    private String source;

    /*
     * The date this offer starts
     */

    private final Calendar startDate;

    private final int lengthInDays;

    /**
     * This default product id is used unless setGooglePlayProductId replaces it.
     */
    private String gPlayProductId = "noom_pro_999";

    public PriceOffer(String offerName, Calendar startDate, int lengthInDays) {
        this.offerName = offerName;
        this.startDate = DateUtils.getBeginningOfDay(startDate);
        this.lengthInDays = lengthInDays;
    }

    public String getSource() {
        return (source != null) ? source : offerName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Calendar getStartDate() {
        return DateUtils.getBeginningOfDay(startDate);
    }

    public boolean isValid() {
        Calendar now = Calendar.getInstance();

        // Evaluated against the current time on each call, so the result changes as days pass.
        return DateUtils.isDateWithinRange(now, getStartDate(), lengthInDays - 1);
    }

    public void setGooglePlayProductId(String gPlayProductId) {
        this.gPlayProductId = gPlayProductId;
    }

    public String getGooglePlayProductId() {
        return gPlayProductId;
    }
}
