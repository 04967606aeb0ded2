/*
 * Holds one recipe-favorite record, made of its own uuid, the favorited recipe's uuid and the time
 * it was added, and converts it to and from a JSONObject for replication. Both directions use
 * ReplicationUtils.getTimeFormat for the timestamp, so a time written by toJsonObject parses back
 * with the same pattern.
 */
package com.lorbebex.calorific.recipefavorites;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.replication.ReplicationUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeFavoritesEntry {

    private UUID uuid;
    private UUID recipeUuid;
    private Calendar timeInserted;

    private static String JSON_KEY_UUID = "uuid";
    private static String JSON_KEY_RECIPE_UUID = "recipeUuid";
    private static String JSON_KEY_TIME_INSERTED = "timeInserted";

    public RecipeFavoritesEntry(UUID uuid, UUID recipeUuid, Calendar timeInserted) {
        this.uuid = uuid;
        this.recipeUuid = recipeUuid;
        this.timeInserted = timeInserted;
    }

    /**
     * An empty entry for fromJsonObject to fill; every field stays null until set.
     */
    public RecipeFavoritesEntry() {
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getRecipeUuid() {
        return recipeUuid;
    }

    public void setRecipeUuid(UUID recipeUuid) {
        this.recipeUuid = recipeUuid;
    }

    public Calendar getTimeInserted() {
        return timeInserted;
    }

    public void setTimeInserted(Calendar timeInserted) {
        this.timeInserted = timeInserted;
    }

    /**
     * Only keys present in the object overwrite fields, so missing keys keep their earlier values;
     * a malformed uuid string makes UUID.fromString throw IllegalArgumentException, and a time
     * that does not match the format throws ParseException.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException, ParseException {
        if (jsonObject.has(JSON_KEY_UUID)) {
            uuid = UUID.fromString(jsonObject.getString(JSON_KEY_UUID));
        }
        if (jsonObject.has(JSON_KEY_RECIPE_UUID)) {
            recipeUuid = UUID.fromString(jsonObject.getString(JSON_KEY_RECIPE_UUID));
        }
        if (jsonObject.has(JSON_KEY_TIME_INSERTED)) {
            timeInserted = DateUtils.getCalendarFromDate(ReplicationUtils.getTimeFormat().parse(jsonObject.getString(JSON_KEY_TIME_INSERTED)));
        }
    }

    public void toJsonObject(JSONObject jsonObject) throws JSONException {
        // putOpt skips null values, so null uuids are left out of the object rather than written
        // as nulls.
        jsonObject.putOpt(JSON_KEY_UUID, uuid);
        jsonObject.putOpt(JSON_KEY_RECIPE_UUID, recipeUuid);
        // A null time is likewise left out, and fromJsonObject then leaves that field unset.
        if (timeInserted != null) {
            jsonObject.put(JSON_KEY_TIME_INSERTED, ReplicationUtils.getTimeFormat().format(timeInserted.getTime()));
        }
    }

}
