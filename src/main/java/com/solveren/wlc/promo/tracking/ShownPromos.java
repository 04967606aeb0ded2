package com.solveren.wlc.promo.tracking;

import android.content.Context;

import com.solveren.common.utils.DateRange;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.promo.CurrentPromo;
import com.solveren.wlc.promo.PromoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * A list of promotions that have been displayed or made available to the user.
 * <p/>
 * In general most of the time you want to be working with {@link ShownPromosHelper} as it
 * has methods that will automatically load from/store to where this information
 * is saved when taking action on the {@link ShownPromos} instance. The methods
 * on this class merely operate on the list instance itself.
 */
public class ShownPromos
{

    /**
     * Ordered newest-first. addShownPromo inserts at index 0, and getLatestPromo reads index 0.
     */
    private final List<ShownPromo> shownPromos;

    public ShownPromos()
    {
        // Starts with a mutable list because addShownPromo inserts into it.
        this(new ArrayList<ShownPromo>());
    }

    public ShownPromos(List<ShownPromo> shownPromos)
    {
        this.shownPromos = shownPromos;
    }

    /**
     * Records that the specific promo was made available to view by the user at some point.
     * <p/>
     * Marking the promo as shown will not automatically mark any of the elements as shown, this
     * will have to be done as independent actions.
     *
     * @param context   Context to use to get the promo name and the clock with.
     * @param promo     Current promo instance to record being shown.
     * @param saleDates The range of dates the promo is marked for sale.
     */
    public void addShownPromo(Context context, CurrentPromo promo, DateRange saleDates)
    {
        String promoName = PromoUtils.getPromoName(context, promo);
        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        // The first-shown time comes from the service locator's clock, not Calendar.getInstance().
        // The element map starts as an empty mutable HashMap.
        ShownPromo shownPromo = new ShownPromo(promoName, saleDates, clock.getCalendar(), new HashMap<String, List<Calendar>>());

        // Prepending keeps the newest entry at index 0.
        shownPromos.add(0, shownPromo);
    }

    /**
     * Returns null when nothing has been recorded yet.
     */
    public ShownPromo getLatestPromo()
    {
        if (shownPromos.isEmpty())
        {
            return null;
        }
        return shownPromos.get(0);
    }

    /**
     * Counts recorded promo entries whose name matches exactly with equals. Element displays are
     * not counted.
     */
    public int getNumberOfTimesPromoHasBeenShown(String promoName)
    {
        int numberOfTimesPromoShown = 0;
        for (ShownPromo shownPromo : shownPromos)
        {
            if (shownPromo.getName().equals(promoName))
            {
                numberOfTimesPromoShown++;
            }
        }
        return numberOfTimesPromoShown;
    }

    public List<ShownPromo> getShownPromos()
    {
        // Returns the backing list itself, so changes to it affect this instance.
        return shownPromos;
    }

}
