package com.solveren.wlc.promo.tracking;

import android.content.Context;

import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.DateRange;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.wlc.promo.CurrentPromo;
import com.solveren.wlc.promo.PromoUtils;
import com.solveren.wlc.promo.model.BasePromoElement;
import com.solveren.wlc.promo.triggers.DateRangeTrigger;
import com.lorbebex.calorific.SettingsTableHelper;

import java.util.Calendar;

/**
 * Every method reads a fresh copy from the settings table. Changes persist only through save,
 * which overwrites the whole stored value.
 */
public class ShownPromosHelper
{

    public static DateRange getLatestSaleDates(Context context)
    {
        ShownPromos shownPromos = load(context);
        ShownPromo latestPromo = shownPromos.getLatestPromo();
        if (latestPromo == null)
        {
            // Returns null when no promo has ever been recorded.
            return null;
        }
        return latestPromo.getSaleDates();
    }

    /**
     * Returns whether or not the specific element has been displayed to
     * the user in the current promotion.
     *
     * This information is loaded directly from the latest promo entry in the SettingsTable.
     *
     * @param context Context used to load the information off the settings table.
     * @param promo   The current promo.
     *
     * @return True if the element was shown in the latest, not yet ended promo.
     */
    public static boolean hasSeenPromoElement(Context context, CurrentPromo promo, BasePromoElement element)
    {
        ShownPromos shownPromos = load(context);

        ShownPromo latestPromo = shownPromos.getLatestPromo();
        // Only the latest entry is consulted. An element seen in an older promo, or in a latest
        // promo whose sale has ended, counts as not seen. The key is the resolved string of
        // keyResId, so it must match the string used when recording.
        return latestPromo != null
                && !latestPromo.getSaleDates().hasEnded()
                && latestPromo.getLatestShownDateForElement(context.getString(element.keyResId)) != null;
    }

    /**
     * Loads from the SettingsTable the {@link ShownPromos} instance that tracks
     * all of the shown promos/elements.
     */
    public static ShownPromos load(Context context)
    {
        Setting setting = SettingsTableHelper.getSettingsTable(context).getByName(Setting.SettingName.SHOWN_PROMOS);
        // A missing setting means nothing has been recorded yet, so this returns an empty list
        // instead of null.
        if (setting == null)
        {
            return new ShownPromos();
        }
        // Malformed stored JSON throws a RuntimeException from the transcoder; there is no
        // fallback here.
        return ShownPromosJsonTranscoder.fromJsonString(setting.value);
    }

    /**
     * Records the start/end dates of the promo's {@code DateRangeTrigger} as a promo
     * that is displayed or available to the user.
     * <p/>
     * If the latest sale already contains the start date, the promo is NOT
     * re-saved into the SettingsTable.
     *
     * @param context Context that this method is being called from.
     * @param promo   The promo instance that is available to the user (or being shown to the user).
     *
     * @return True if stored, false if a previous instance detected as being the same.
     */
    public static boolean recordLatestSalePromo(Context context, CurrentPromo promo)
    {
        // Assumes the promo's trigger is a DateRangeTrigger; any other trigger type throws
        // ClassCastException.
        DateRangeTrigger promoDateRange = ((DateRangeTrigger) promo.promo.trigger);
        Calendar promoStartDate = promoDateRange.getStartDate();
        Calendar promoEndDate = promoDateRange.getEndDate();

        DateRange previousSaleWindow = promo.triggerContext.latestSale;
        // Deduplicates against the trigger context's latest sale window, not against the stored
        // list. A start date inside that window means the sale is already recorded.
        if (previousSaleWindow != null && previousSaleWindow.isInRange(promoStartDate))
        {
            return false;
        }

        // Load, prepend, then save, so the new entry becomes the latest one.
        ShownPromos shownPromos = load(context);
        shownPromos.addShownPromo(context, promo, new DateRange(promoStartDate, promoEndDate));
        save(context, shownPromos);
        return true;
    }

    /**
     * Stores the promotion information to the SettingsTable store for later retrieval.
     */
    public static void save(Context context, ShownPromos shownPromos)
    {
        String shownPromosJson = ShownPromosJsonTranscoder.toJsonString(shownPromos);
        SettingsTableHelper.getSettingsTable(context).storeSettingWithName(Setting.SettingName.SHOWN_PROMOS, shownPromosJson);
    }

    /**
     * Marks the specific promo element as having been viewed by the user in the current promotion.
     *
     * @param context Context used to load the information off the settings table.
     * @param promo   The current promo that we are trying to record as seen. This is used to
     *                verify that we are marking something as seen that is, in fact, actually
     *                the current promo (and not an older one that is in the settings table).
     */
    public static void setHasSeenPromoElement(Context context, CurrentPromo promo, BasePromoElement element)
    {
        ShownPromos shownPromos = load(context);

        ShownPromo latestPromo = shownPromos.getLatestPromo();
        String promoName = PromoUtils.getPromoName(context, promo);
        // A mismatch is only logged. If a latest promo exists, the element is still recorded
        // against it, even when the name differs or the sale has ended.
        if (latestPromo == null || !latestPromo.getName().equals(promoName) || latestPromo.getSaleDates().hasEnded())
        {
            CrashLogger.logException(new IllegalStateException(
                    String.format(
                            "Trying to record a shown promo element that is not active! Promo name: %1$s, Latest promo: %2$s",
                            promoName,
                            latestPromo != null ? latestPromo.getName() : ""
                    )
            ));
        }

        // Nothing to record the element against
        if (latestPromo == null)
        {
            return;
        }

        // Adding to the loaded copy has no effect until it is saved.
        latestPromo.addShownElement(context.getString(element.keyResId));
        save(context, shownPromos);
    }

}
