package com.solveren.wlc.promo.tracking;

import com.solveren.common.utils.DateRange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance of a promotional offer that was made available to the user at some point.
 * It holds the name of the promotion along with the dates it was valid for, some information
 * on when it was first displayed and a list of any specific elements that were shown (popups,
 * messages, slide downs, etc.)
 */
public class ShownPromo
{
    private final String name;
    private final DateRange saleDates;
    private final Calendar firstShownTimestamp;
    private final Map<String, List<Calendar>> shownElements;

    public ShownPromo(
            String name,
            DateRange saleDates,
            Calendar firstShownTimestamp,
            Map<String, List<Calendar>> shownElements)
    {
        this.name = name;
        this.saleDates = saleDates;
        this.firstShownTimestamp = firstShownTimestamp;
        // The map is stored as given and must be mutable, because addShownElement writes into it.
        this.shownElements = shownElements;
    }

    /**
     * Creates the timestamp list on first use. Each call adds the current time, so repeated shows
     * keep every timestamp.
     */
    public void addShownElement(String elementName)
    {
        if (!shownElements.containsKey(elementName))
        {
            shownElements.put(elementName, new ArrayList<Calendar>());
        }
        // Inserting at index 0 keeps the timestamps newest-first, which is what
        // getLatestShownDateForElement relies on.
        shownElements.get(elementName).add(0, Calendar.getInstance());
    }

    public Calendar getFirstShownTimestamp()
    {
        return firstShownTimestamp;
    }

    /**
     * The most recent time the element was shown to the user.
     * <p/>
     * If the element has never been shown this will return <code>null</code>.
     */
    public Calendar getLatestShownDateForElement(String elementName)
    {
        if (!shownElements.containsKey(elementName))
        {
            return null;
        }
        // Index 0 is the newest entry because addShownElement prepends.
        return shownElements.get(elementName).get(0);
    }

    public String getName()
    {
        return name;
    }

    public DateRange getSaleDates()
    {
        return saleDates;
    }

    public Set<String> getShownElementKeys()
    {
        // Returns the map's live key set.
        return shownElements.keySet();
    }

    public List<Calendar> getShownElementTimestamps(String elementName)
    {
        // Returns null for an element that has never been shown.
        return shownElements.get(elementName);
    }

}
