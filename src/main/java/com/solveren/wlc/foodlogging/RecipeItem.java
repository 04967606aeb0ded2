/*
 * Plain holder for one recipe's stored fields, set once in the constructor and exposed only
 * through getters. Ingredients, steps, composition and tag cloud are kept as raw JSON text and are
 * not parsed here.
 */
package com.solveren.wlc.foodlogging;

import java.util.Calendar;
import java.util.UUID;

public class RecipeItem {

	/**
	 * Returned unchanged by getSearchDocId and kept separate from the recipe UUID.
	 */
	private long searchDocId;
	private UUID uuid;
	private String name;
	private String imageUrl;
	private String description;
	private String nutritionalNotes;
	/**
	 * Unparsed JSON text; this class does no validation of it or of the other JSON fields.
	 */
	private String ingredientsJson;
	private String recipeStepsJson;
	private String recipeCompositionJson;
	private String tagCloudJson;
	/**
	 * Free text that Recipe splits on spaces into an amount and an optional unit, such as 45
	 * minutes.
	 */
	private String preparationTime;
	private int numberOfServings;
	/**
	 * Held as a double; Recipe.getCaloriesPerServing truncates it to an int.
	 */
	private double caloriesPerServing;
	/**
	 * The Calendar objects are stored and returned by reference, so changes made through a
	 * returned date also change this item.
	 */
	private Calendar publishDate;
	private Calendar featureDate;
	private String attribution;
	
	public RecipeItem(long searchDocId, UUID uuid, String name, String imageUrl,
			String description, String nutritionalNotes,
			String ingredientsJson, String recipeStepsJson,
			String recipeCompositionJson, String tagCloudJson,
			String preparationTime, int numberOfServings,
			double caloriesPerServing, Calendar publishDate,
			Calendar featureDate, String attribution) {
		super();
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

	public UUID getUuid() {
		return uuid;
	}

	public String getName() {
		return name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getDescription() {
		return description;
	}

	public String getNutritionalNotes() {
		return nutritionalNotes;
	}

	public String getIngredientsJson() {
		return ingredientsJson;
	}

	public String getRecipeStepsJson() {
		return recipeStepsJson;
	}

	public String getRecipeCompositionJson() {
		return recipeCompositionJson;
	}

	public String getTagCloudJson() {
		return tagCloudJson;
	}

	public String getPreparationTime() {
		return preparationTime;
	}

	public int getNumberOfServings() {
		return numberOfServings;
	}

	public double getCaloriesPerServing() {
		return caloriesPerServing;
	}

	public Calendar getPublishDate() {
		return publishDate;
	}

	public Calendar getFeatureDate() {
		return featureDate;
	}

	public String getAttribution() {
		return attribution;
	}

	public long getSearchDocId() {
		return searchDocId;
	}
}
