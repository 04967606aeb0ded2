/*
 * Holds one preparation step with an optional title and a required description, and converts it to
 * and from JSON. The string-based methods wrap JSONException in RuntimeException.
 */
package com.solveren.android.foodlogging.recipes.models;

import org.json.JSONException;
import org.json.JSONObject;

public class RecipeStep {

    private String title;
    private String description;

    public RecipeStep(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public static RecipeStep fromJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return RecipeStep.fromJsonObject(jsonObject);
        } catch (JSONException e) {
            throw new RuntimeException("Failed to parse JSON: " + json, e);
        }
    }

    public static RecipeStep fromJsonObject(JSONObject jsonObject) throws JSONException {
        // The title is read from the JSON key "name", not "title"; when that key is absent the
        // title is null.
        String title = jsonObject.optString("name", null);
        // Description is required, so getString throws JSONException when it is missing.
        String description = jsonObject.getString("description");

        return new RecipeStep(title, description);
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            toJsonObject(jsonObject);
            return jsonObject.toString();
        } catch (JSONException e) {
            throw new RuntimeException("Failed to package instance into JSON", e);
        }
    }

    public void toJsonObject(JSONObject jsonObject) throws JSONException {
        // putOpt skips a null title, leaving "name" absent, which fromJsonObject reads back as
        // null.
        jsonObject.putOpt("name", title);
        jsonObject.put("description", description);
    }
}
