package com.lorbebex.noom.pro;

import android.content.Context;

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

    /**
     * Google Play's purchase type for the product, e.g. "inapp"; null leaves the purchase flow's
     * default.
     */
    private String gPlayPurchaseType;

    private String campaign;
    private boolean isSpecialOffer;

    /*
     * String resource ids of the texts that present the offer: its dialog, its first-day
     * notification, its slide down and its upsell task. 0 means not set.
     */
    private int offerDialogTitle;
    private int offerDialogTextLong;
    private int offerDialogTextShort;
    private int offerDialogDiscountText;
    private int reducedPriceText;
    private int upsellText;
    private int offerNotificationFirstDayTitle;
    private int offerNotificationText;
    private int slideDownHeadline;
    private int slideDownHeadlineSize;
    private int slideDownText;
    private int slideDownButtonText;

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

        // Evaluated against the current time on each call, so the result changes as days pass. The
        // offer ends with the last of its lengthInDays days.
        Calendar lastDay = getStartDate();
        lastDay.add(Calendar.DAY_OF_YEAR, lengthInDays - 1);
        return DateUtils.isDateWithinRange(now, getStartDate(), DateUtils.getEndOfDay(lastDay));
    }

    public void setGooglePlayProductId(String gPlayProductId) {
        this.gPlayProductId = gPlayProductId;
    }

    public String getGooglePlayProductId() {
        return gPlayProductId;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getGooglePlayPurchaseType() {
        return gPlayPurchaseType;
    }

    public void setGooglePlayPurchaseType(String gPlayPurchaseType) {
        this.gPlayPurchaseType = gPlayPurchaseType;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public boolean isSpecialOffer() {
        return isSpecialOffer;
    }

    public void markAsSpecialOffer() {
        isSpecialOffer = true;
    }

    /**
     * The upsell task's text, or null when the offer has none.
     */
    public String getUpsellText(Context context) {
        return upsellText != 0 ? context.getString(upsellText) : null;
    }

    public void setUpsellText(int upsellText) {
        this.upsellText = upsellText;
    }

    public void setOfferDialogTitle(int offerDialogTitle) {
        this.offerDialogTitle = offerDialogTitle;
    }

    public void setOfferDialogTextLong(int offerDialogTextLong) {
        this.offerDialogTextLong = offerDialogTextLong;
    }

    public void setOfferDialogTextShort(int offerDialogTextShort) {
        this.offerDialogTextShort = offerDialogTextShort;
    }

    public void setOfferDialogDiscountText(int offerDialogDiscountText) {
        this.offerDialogDiscountText = offerDialogDiscountText;
    }

    public void setReducedPriceText(int reducedPriceText) {
        this.reducedPriceText = reducedPriceText;
    }

    public void setOfferNotificationFirstDayTitle(int offerNotificationFirstDayTitle) {
        this.offerNotificationFirstDayTitle = offerNotificationFirstDayTitle;
    }

    public void setOfferNotificationText(int offerNotificationText) {
        this.offerNotificationText = offerNotificationText;
    }

    public void setSlideDownHeadline(int slideDownHeadline) {
        this.slideDownHeadline = slideDownHeadline;
    }

    public void setSlideDownHeadlineSize(int slideDownHeadlineSize) {
        this.slideDownHeadlineSize = slideDownHeadlineSize;
    }

    public void setSlideDownText(int slideDownText) {
        this.slideDownText = slideDownText;
    }

    public void setSlideDownButtonText(int slideDownButtonText) {
        this.slideDownButtonText = slideDownButtonText;
    }
}
