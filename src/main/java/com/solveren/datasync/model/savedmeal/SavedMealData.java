/*
 * Holds a saved meal (name, food entries, save time, id and UUID) and converts it to and from
 * org.json text. The outer JSON keeps uuid and dateSaved as top-level keys. The name and food list
 * go into a second JSON string stored under mealDataJson. For this reason toJsonObject calls
 * getMealDataAsJson, and fromJsonObject calls populateMealDataFromJsonString. The nested Jackson
 * serializer and deserializer route through toJson and fromJson, so Jackson uses the same text
 * format. The id field appears in neither JSON form.
 */
package com.solveren.datasync.model.savedmeal;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.datasync.model.foodlogging.FoodEntry;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JsonDeserialize(using = SavedMealData.SavedMealDataDeserializer.class)
@JsonSerialize(using = SavedMealData.SavedMealDataSerializer.class)
public class SavedMealData {
    /**
     * Written to and read from JSON as a SqlDateUtils date-time string.
     */
    private Calendar dateSaved;
    /**
     * Not part of any JSON form, so it stays 0 after parsing unless setId is called.
     */
    private long id;
    private String mealName;
    /**
     * Null after the no-argument constructor until it is set or parsed; getMealDataAsJson then
     * writes an empty array.
     */
    private List<FoodEntry> foodList;
    private UUID uuid;

    /**
     * Any JSONException from parsing is rethrown as an unchecked RuntimeException that carries the
     * input text.
     */
    static public SavedMealData fromJson(final String jsonString) {
        final JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            return fromJsonObject(jsonObject);
        } catch (final JSONException exception) {
            throw new RuntimeException("Failed to parse JSON: " + jsonString, exception);
        }

    }

    /**
     * Every key is optional, and a missing key leaves its field null. Without mealDataJson, both
     * mealName and foodList stay null. The mealDataJson value is read with getString and then
     * parsed a second time as its own JSON document.
     */
    static public SavedMealData fromJsonObject(final JSONObject obj) throws JSONException {
        final SavedMealData mealData = new SavedMealData();
        if (obj.has("uuid")) {
            mealData.uuid = UUID.fromString(obj.getString("uuid"));
        }
        if (obj.has("dateSaved")) {
            mealData.dateSaved = SqlDateUtils.getCalendarDateFromString(obj.getString("dateSaved"));
        }

        if (obj.has("mealDataJson")) {
            mealData.populateMealDataFromJsonString(obj.getString("mealDataJson"));
        }
        return mealData;
    }

    /**
     * Keeps a new list of FoodEntry.getCopyOf results, not the caller's list, so adding or
     * removing items in the argument later does not change this meal. A null list gives an empty
     * list; uuid and dateSaved stay null.
     */
    public SavedMealData(final String mealNameParam, final List<FoodEntry> foodListParam) {
        mealName = mealNameParam;
        foodList = new ArrayList<>();
        if (foodListParam != null) {
            for (final FoodEntry foodEntryFromList : foodListParam) {
                foodList.add(FoodEntry.getCopyOf(foodEntryFromList));
            }
        }
    }

    /**
     * Leaves every field null or zero; fromJsonObject then fills in the fields whose keys are
     * present.
     */
    public SavedMealData() {
    }

    public Calendar getDateSaved() {
        return dateSaved;
    }

    /**
     * Returns the live list, so changes made through it appear in later JSON output.
     */
    public List<FoodEntry> getFoodList() {
        return foodList;
    }

    public long getId() {
        return id;
    }

    /**
     * Writes mealName only when it is non-null, but always writes foodList, using
     * FoodEntry.toJsonObject for each entry. Example: a null name and a null list give
     * {"foodList":[]}.
     */
    public String getMealDataAsJson() {
        try {
            final JSONObject mealDataJsonObject = new JSONObject();
            if (mealName != null) {
                mealDataJsonObject.put("mealName", mealName);
            }
            final JSONArray foodListArray = new JSONArray();
            if (foodList != null) {
                for (final FoodEntry fe : foodList) {
                    final JSONObject foodEntryJsonObject = new JSONObject();
                    fe.toJsonObject(foodEntryJsonObject);
                    foodListArray.put(foodEntryJsonObject);
                }
            }
            mealDataJsonObject.put("foodList", foodListArray);
            return mealDataJsonObject.toString();

        } catch (final JSONException exception) {
            throw new RuntimeException(exception);
        }
    }

    public String getMealName() {
        return mealName;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * Replaces both fields completely. foodList becomes a fresh list, which is empty when the key
     * is missing, so earlier entries are dropped. Each element is parsed into a new FoodEntry.
     * JSON and date parse failures are rethrown unchecked.
     */
    public void populateMealDataFromJsonString(final String mealDataJson) {
        try {
            final JSONObject mealDataJsonObject = new JSONObject(mealDataJson);
            // mealName is optional here: the writer leaves it out when null, so absence gives null.
            mealName = mealDataJsonObject.has("mealName") ? mealDataJsonObject.getString("mealName") : null;
            foodList = new ArrayList<>();
            if (mealDataJsonObject.has("foodList")) {
                final JSONArray foodListArray = mealDataJsonObject.getJSONArray("foodList");
                for (int i = 0; i < foodListArray.length(); i++) {
                    final FoodEntry foodEntry = new FoodEntry();
                    foodEntry.fromJsonObject(foodListArray.getJSONObject(i));
                    foodList.add(foodEntry);
                }
            }
        } catch (final JSONException exception) {
            throw new RuntimeException(exception);
        } catch (final ParseException exception) {
            throw new RuntimeException(exception);
        }
    }

    public void setDateSaved(final Calendar dateSavedParam) {
        dateSaved = dateSavedParam;
    }

    /**
     * Stores the given list itself. This differs from the two-argument constructor, which builds
     * its own list of copies.
     */
    public void setFoodList(final List<FoodEntry> foodListParam) {
        foodList = foodListParam;
    }

    public void setId(final long idParam) {
        id = idParam;
    }

    public void setMealName(final String mealNameParam) {
        mealName = mealNameParam;
    }

    public void setUuid(final UUID uuid) {
        this.uuid = uuid;
    }

    public String toJson() {
        try {
            final JSONObject jsonObject = new JSONObject();
            toJsonObject(jsonObject);
            return jsonObject.toString();
        } catch (final JSONException exception) {
            throw new RuntimeException("Failed to package " +
                    "instance into JSON", exception);
        }
    }

    /**
     * Adds uuid and dateSaved only when they are set. mealDataJson is always added, as a string
     * holding the inner JSON, so the final text nests escaped JSON inside JSON.
     */
    public void toJsonObject(final JSONObject jsonObject) throws JSONException {
        if (uuid!=null) {
            jsonObject.put("uuid", uuid);
        }
        if (dateSaved != null) {
            jsonObject.put("dateSaved", SqlDateUtils.getSQLDateTimeString(dateSaved));
        }
        jsonObject.put("mealDataJson", getMealDataAsJson());
    }

    /**
     * Reads the current value as a tree, turns it back into text, and parses that text with
     * fromJson.
     */
    static public class SavedMealDataDeserializer extends StdDeserializer<SavedMealData> {

        public SavedMealDataDeserializer() {
            super(SavedMealData.class);
        }

        @Override
        public SavedMealData deserialize(final JsonParser jp,final  DeserializationContext ctxt) throws IOException{
            return SavedMealData.fromJson(jp.readValueAsTree().toString());
        }
    }

    /**
     * Writes the toJson text verbatim with writeRawValue, so Jackson does not re-escape the nested
     * mealDataJson string.
     */
    static public class SavedMealDataSerializer extends StdSerializer<SavedMealData> {

        public SavedMealDataSerializer() {
            super(SavedMealData.class);
        }

        @Override
        public void serialize(final SavedMealData savedMealData, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) throws IOException {
            jsonGenerator.writeRawValue(savedMealData.toJson());
        }
    }
}
