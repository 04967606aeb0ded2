/*
 * Carries one recipe's stored fields as given, with ingredients, steps, composition and tag cloud
 * kept as raw JSON strings for other code to parse. Every field is set once in the constructor and
 * exposed only through getters, with no validation and no setters; the Calendar getters return the
 * same mutable objects that were passed in.
 */
package com.solveren.android.foodlogging.recipes.models;

import java.util.Calendar;
import java.util.UUID;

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
	 * Free text that Recipe splits on spaces, expecting a number followed by an optional unit such
	 * as "30 min".
	 */
	private String preparationTime;
	private int numberOfServings;
	/**
	 * Kept as a double here; Recipe truncates it to an int.
	 */
	private double caloriesPerServing;
	private Calendar publishDate;
	private Calendar featureDate;
    private String attribution;

	/**
	 * Many adjacent String parameters share a type, so swapping two of them still compiles; call
	 * sites must match this exact order.
	 */
	public RecipeItem(long searchDocId,
            UUID uuid,
			String name,
			String imageUrl,
			String description,
			String nutritionalNotes,
			String ingredientsJson,
			String recipeStepsJson,
			String recipeCompositionJson,
			String tagCloudJson,
			String preparationTime,
			int numberOfServings,
			double caloriesPerServing,
			Calendar publishDate,
			Calendar featureDate,
            String attribution) {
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

	public String getTagCloudJson() {
		return tagCloudJson;
	}

	public UUID getUuid() {
		return uuid;
	}
}
