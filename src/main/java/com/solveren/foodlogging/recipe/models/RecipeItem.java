/*
 * Holds one recipe's data exactly as passed to its constructor, with a getter for every field and
 * no setters. Ingredients, steps, composition and tag cloud are kept as raw JSON strings rather
 * than parsed objects, and nothing here parses them. The Calendar getters return the stored
 * objects themselves, so a caller that changes one changes this item as well.
 */
package com.solveren.foodlogging.recipe.models;

import java.util.Calendar;
import java.util.UUID;

import javax.annotation.Nullable;

public class RecipeItem {
    private long searchDocId;
    private UUID uuid;
    private String name;
    private String imageUrl;
    private String description;
    private String nutritionalNotes;
    private String ingredientsJson;
    private String recipeStepsJson;
    private String recipeCompositionJson;
    private String tagCloudJson;
    /**
     * Preparation time is kept as free text rather than as a numeric duration.
     */
    private String preparationTime;
    private int numberOfServings;
    /**
     * Calories are stored per serving as a double; no total for the whole recipe is kept, and none
     * is derived from numberOfServings.
     */
    private double caloriesPerServing;
    private Calendar publishDate;
    private Calendar featureDate;
    /**
     * The premium flag is an int rather than a boolean, and isPremium returns it unchanged, so
     * each caller decides how to read the value.
     */
    private int isPremium;
    private String attribution;

    /**
     * Arguments are stored in declaration order with no validation and no copying. Many
     * neighbouring parameters are Strings, so swapping two of them at a call site would still
     * compile.
     */
    public RecipeItem(long searchDocId, UUID uuid, String name, String imageUrl, String description, String nutritionalNotes, String ingredientsJson, String recipeStepsJson, String recipeCompositionJson, String tagCloudJson, String preparationTime, int numberOfServings, double caloriesPerServing, Calendar publishDate, Calendar featureDate, int isPremium, String attribution) {
        this.searchDocId = searchDocId;
        this.uuid = uuid;
        this.name = name;
        this.imageUrl = imageUrl;
        this.description = description;
        this.nutritionalNotes = nutritionalNotes;
        this.ingredientsJson = ingredientsJson;
        this.recipeStepsJson = recipeStepsJson;
        this.recipeCompositionJson = recipeCompositionJson;
        this.tagCloudJson = tagCloudJson;
        this.preparationTime = preparationTime;
        this.numberOfServings = numberOfServings;
        this.caloriesPerServing = caloriesPerServing;
        this.publishDate = publishDate;
        this.featureDate = featureDate;
        this.isPremium = isPremium;
        this.attribution = attribution;
    }

    public String getAttribution() {
        return attribution;
    }

    public double getCaloriesPerServing() {
        return caloriesPerServing;
    }

    public String getDescription() {
        return description;
    }

    public Calendar getFeatureDate() {
        return featureDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIngredientsJson() {
        return ingredientsJson;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfServings() {
        return numberOfServings;
    }

    public String getNutritionalNotes() {
        return nutritionalNotes;
    }

    public String getPreparationTime() {
        return preparationTime;
    }

    public Calendar getPublishDate() {
        return publishDate;
    }

    public String getRecipeCompositionJson() {
        return recipeCompositionJson;
    }

    public String getRecipeStepsJson() {
        return recipeStepsJson;
    }

    public long getSearchDocId() {
        return searchDocId;
    }

    public @Nullable String getTagCloudJson() { return tagCloudJson; }

    public UUID getUuid() {
        return uuid;
    }

    public int isPremium() { return isPremium; }
}
