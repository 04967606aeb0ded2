/*
 * Serializes a ShownPromos history to a JSON array string and parses it back for storage in the
 * settings table. Each promo becomes an object with name, saleStart, saleEnd and
 * firstShownTimestamp as date strings. It can also carry a shownElements object that maps each
 * element name to an array of timestamp strings. Both public entry points wrap any JSONException
 * in a RuntimeException, so a malformed or incomplete stored value reaches the caller as an
 * unchecked exception.
 */
package com.solveren.wlc.promo.tracking;

import com.solveren.common.utils.DateRange;
import com.solveren.common.utils.SqlDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes/reads the {@link ShownPromos} instance to/from JSON for storage into the SettingsTable.
 */
public class ShownPromosJsonTranscoder
{

    private static JSONArray convertToJson(ShownPromos shownPromos)
        throws JSONException
    {
        JSONArray shownPromosJsonArray = new JSONArray();
        // The array follows the list order, so the most recent promo at index 0 stays first after
        // a reload.
        for (ShownPromo shownPromo : shownPromos.getShownPromos())
        {
            shownPromosJsonArray.put(convertToJson(shownPromo));
        }
        return shownPromosJsonArray;
    }

    private static JSONObject convertToJson(ShownPromo shownPromo)
        throws JSONException
    {
        JSONObject shownPromoJson = new JSONObject();
        shownPromoJson.put("name", shownPromo.getName());
        shownPromoJson.put("saleStart", SqlDateUtils.getSQLDateString(shownPromo.getSaleDates().start));
        shownPromoJson.put("saleEnd", SqlDateUtils.getSQLDateString(shownPromo.getSaleDates().end));
        shownPromoJson.put("firstShownTimestamp", SqlDateUtils.getSQLDateString(shownPromo.getFirstShownTimestamp()));

        Set<String> shownElementKeys = shownPromo.getShownElementKeys();
        // The shownElements key is left out when nothing was shown, and the reader treats its
        // absence as an empty map.
        if (!shownElementKeys.isEmpty())
        {
            JSONObject shownElementsJson = new JSONObject();
            for (String shownElement : shownElementKeys)
            {
                JSONArray shownElementTimestampJson = new JSONArray();
                // Timestamps are written in list order, which is newest first because ShownPromo
                // inserts each one at index 0, and they are read back in the same order.
                for (Calendar timestamp : shownPromo.getShownElementTimestamps(shownElement))
                {
                    shownElementTimestampJson.put(SqlDateUtils.getSQLDateString(timestamp));
                }
                shownElementsJson.put(shownElement, shownElementTimestampJson);
            }
            shownPromoJson.put("shownElements", shownElementsJson);
        }

        return shownPromoJson;
    }

    private static ShownPromo convertToShownPromo(JSONObject jsonObject)
        throws JSONException
    {
        // getString throws JSONException for a missing key, so all four fields are required in
        // stored data.
        String promoName = jsonObject.getString("name");
        String saleStart = jsonObject.getString("saleStart");
        String saleEnd = jsonObject.getString("saleEnd");
        String firstShownTimestamp = jsonObject.getString("firstShownTimestamp");

        DateRange saleDates = new DateRange(saleStart, saleEnd);
        // Timestamps are read with the local-date parser, while sale dates go through the
        // DateRange string constructor.
        Calendar firstShownTimestampCalendar = SqlDateUtils.getCalendarFromLocalDateString(firstShownTimestamp);

        Map<String, List<Calendar>> shownElements = new HashMap<String, List<Calendar>>();
        if (jsonObject.has("shownElements"))
        {
            JSONObject elementsJson = jsonObject.getJSONObject("shownElements");
            // names() returns null for an empty object. The writer never emits an empty
            // shownElements, which keeps this loop from seeing null.
            JSONArray elementNamesJson = elementsJson.names();
            for (int i = 0; i < elementNamesJson.length(); i++)
            {
                String elementName = elementNamesJson.getString(i);

                JSONArray timestampsJson = elementsJson.getJSONArray(elementName);
                List<Calendar> shownElementTimestamps = new ArrayList<Calendar>(timestampsJson.length());
                for (int j = 0; j < timestampsJson.length(); j++)
                {
                    String timestampString = timestampsJson.getString(j);
                    shownElementTimestamps.add(SqlDateUtils.getCalendarFromLocalDateString(timestampString));
                }

                shownElements.put(elementName, shownElementTimestamps);
            }
        }

        return new ShownPromo(promoName, saleDates, firstShownTimestampCalendar, shownElements);
    }

    private static ShownPromos convertToShownPromos(JSONArray array)
        throws JSONException
    {
        // Sized to the array length because each entry becomes exactly one ShownPromo.
        List<ShownPromo> shownPromoList = new ArrayList<ShownPromo>(array.length());
        for (int i = 0; i < array.length(); i++)
        {
            shownPromoList.add(convertToShownPromo(array.getJSONObject(i)));
        }
        return new ShownPromos(shownPromoList);
    }

    public static ShownPromos fromJsonString(String serializedJson)
    {
        try
        {
            // Expects the top-level value to be an array, matching what toJsonString writes.
            JSONArray shownPromosJson = new JSONArray(serializedJson);
            return convertToShownPromos(shownPromosJson);
        }
        catch (JSONException e)
        {
            throw new RuntimeException("Failed to package instance into JSON", e);
        }
    }

    public static String toJsonString(ShownPromos shownPromos)
    {
        try
        {
            return convertToJson(shownPromos).toString();
        }
        catch (JSONException e)
        {
            throw new RuntimeException("Failed to package instance into JSON", e);
        }
    }

}
