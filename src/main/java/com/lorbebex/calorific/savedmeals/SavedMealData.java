/*
 * Holds a saved meal (id, uuid, save date, name and a list of FoodEntry objects) and converts it
 * to JSON with org.json. Name and food list are first encoded as their own JSON string
 * (getMealDataAsJson), and that string is then stored under "mealDataJson" next to uuid and
 * dateSaved in an outer object. fromJsonObject and populateMealDataFromJsonString reverse these
 * two levels. The nested Jackson serializer and deserializer pass straight through toJson and
 * fromJson, so Jackson and org.json produce the same format. The id is never written to JSON and
 * stays 0 after parsing.
 */
package com.lorbebex.calorific.savedmeals;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.calorific.FoodEntry;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends Jackson through the hand-written org.json code below instead of bean-style field mapping.
 */
@JsonDeserialize(using = SavedMealData.SavedMealDataDeserializer.class)
@JsonSerialize(using = SavedMealData.SavedMealDataSerializer.class)
public class SavedMealData {
    private long id;
    private UUID uuid;
    private Calendar dateSaved;
    private String mealName;
    private List<FoodEntry> foodList;

    public SavedMealData() {
        // Empty constructor used by fromJsonObject deserialization
    }

    /**
     * Builds a new list and fills it with FoodEntry.getCopyOf results, so adding to or removing
     * from the caller's list later does not change this meal; a null list becomes an empty one.
     */
    public SavedMealData(String mealName, List<FoodEntry> foodList) {
        this.mealName = mealName;
        this.foodList = new ArrayList<FoodEntry>();
        if (foodList != null) {
            for (FoodEntry rawFoodEntry : foodList) {
                this.foodList.add(FoodEntry.getCopyOf(rawFoodEntry));
            }
        }
    }

    public static SavedMealData fromJson(String savedMealDataJson) {
        try {
            JSONObject savedMealDataObject = new JSONObject(savedMealDataJson);
            return fromJsonObject(savedMealDataObject);
        } catch (JSONException e) {
            // Turns the checked exception into an unchecked one and puts the whole input text in
            // the message.
            throw new RuntimeException("Failed to parse JSON: " + savedMealDataJson, e);
        }
    }

    public static SavedMealData fromJsonObject(JSONObject jsonObject) throws JSONException {
        SavedMealData savedMealData = new SavedMealData();
        // Each of the three keys is optional; a missing key leaves that field null.
        if (jsonObject.has("uuid")) {
            savedMealData.uuid = UUID.fromString(jsonObject.getString("uuid"));
        }
        if (jsonObject.has("dateSaved")) {
            savedMealData.dateSaved = SqlDateUtils.getCalendarDateFromString(jsonObject.getString("dateSaved"));
        }
        if (jsonObject.has("mealDataJson")) {
            // The value is a JSON string holding another JSON document, not a nested object, so it
            // has to be parsed a second time.
            savedMealData.populateMealDataFromJsonString(jsonObject.getString("mealDataJson"));
        }
        return savedMealData;
    }

    public Calendar getDateSaved() {
        return dateSaved;
    }

    public List<FoodEntry> getFoodList() {
        return foodList;
    }

    public long getId() {
        return id;
    }

    public String getMealName() {
        return mealName;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setDateSaved(Calendar dateSaved) {
        this.dateSaved = dateSaved;
    }

    public void setFoodList(List<FoodEntry> foodList) {
        // Unlike the constructor, this stores the caller's list itself without copying it.
        this.foodList = foodList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String toJson() {
        try {
            JSONObject result = new JSONObject();
            toJsonObject(result);
            return result.toString();
        } catch (JSONException e) {
            throw new RuntimeException("Failed to package instance into JSON", e);
        }
    }

    public void toJsonObject(JSONObject result) throws JSONException {
        if (uuid != null) {
            result.put("uuid", uuid);
        }
        if (dateSaved != null) {
            result.put("dateSaved", SqlDateUtils.getSQLDateTimeString(dateSaved));
        }
        // Always written, even with no name or foods, so fromJsonObject always finds meal data in
        // output from this class.
        result.put("mealDataJson", getMealDataAsJson());
    }

    public String getMealDataAsJson() {
        try {
            JSONObject mealDataJsonObject = new JSONObject();
            if (mealName != null) {
                mealDataJsonObject.put("mealName", mealName);
            }
            JSONArray foodArrayJson = new JSONArray();
            if (foodList != null) {
                for (FoodEntry foodEntry : foodList) {
                    JSONObject foodEntryJson = new JSONObject();
                    foodEntry.toJsonObject(foodEntryJson);
                    foodArrayJson.put(foodEntryJson);
                }
            }
            // Always present, and an empty array when foodList is null.
            mealDataJsonObject.put("foodList", foodArrayJson);
            return mealDataJsonObject.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void populateMealDataFromJsonString(String mealDataJson) {
        try {
            JSONObject mealDataJsonObject = new JSONObject(mealDataJson);
            // mealName is required here, and a missing one throws before either field changes;
            // foodList is then replaced even if the "foodList" key is missing.
            mealName = mealDataJsonObject.getString("mealName");
            foodList = new ArrayList<FoodEntry>();
            if (mealDataJsonObject.has("foodList")) {
                JSONArray foodEntryJsonArray = mealDataJsonObject.getJSONArray("foodList");
                for (int i = 0; i < foodEntryJsonArray.length(); ++i) {
                    FoodEntry foodEntry = new FoodEntry();
                    // If one entry fails to parse, the exception escapes with foodList already
                    // holding the entries before it.
                    foodEntry.fromJsonObject(foodEntryJsonArray.getJSONObject(i));
                    foodList.add(foodEntry);
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public static class SavedMealDataDeserializer extends StdDeserializer<SavedMealData> {

        public SavedMealDataDeserializer() {
            super(SavedMealData.class);
        }

        @Override
        public SavedMealData deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
            // Reads this value's whole JSON subtree, turns it back into text and parses it again
            // through fromJson; parse failures come out as RuntimeException.
            JsonNode smdRoot = jp.readValueAsTree();
            return SavedMealData.fromJson(smdRoot.toString());
        }
    }

    public static class SavedMealDataSerializer extends StdSerializer<SavedMealData> {

        public SavedMealDataSerializer() {
            super(SavedMealData.class);
        }

        @Override
        public void serialize(SavedMealData value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
            // Writes the toJson text as is, without escaping it, so it appears in the output as a
            // nested JSON object and not as a string.
            jgen.writeRawValue(value.toJson());
        }
    }
}
