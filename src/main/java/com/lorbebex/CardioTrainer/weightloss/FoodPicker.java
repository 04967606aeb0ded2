package com.lorbebex.CardioTrainer.weightloss;

import com.lorbebex.resources.R;

import java.util.HashMap;

public class FoodPicker {
	private static int MAX_NUMBER_OF_IMAGES = 5;

	/*
	 * We can't guarantee to select an image with this algorithm
	 * return a map to be inserted into the cardLayout with either the empty values
	 * or the image values.
	 */
	private static HashMap<String, Integer> getEmptyValues() {
	    HashMap<String, Integer> emptyValsMap = new HashMap<String, Integer>();
	    emptyValsMap.put("imageRId", Food.STRAWBERRY.getImageRId());
	    emptyValsMap.put("numberOfImages", 1);
	    emptyValsMap.put("numberForText", 0);
	    emptyValsMap.put("foodName", Food.STRAWBERRY.getStringId());
		return emptyValsMap;
	}

    /**
     * Max calorie value selects 5 avocados.
     */
    private static HashMap<String, Integer> getFiveAvocados() {
        HashMap<String, Integer> fiveAvocadosMap = new HashMap<String, Integer>();
        fiveAvocadosMap.put("imageRId", Food.AVOCADO.getImageRId());
        fiveAvocadosMap.put("numberOfImages", 5);
        fiveAvocadosMap.put("numberForText", 5);
        fiveAvocadosMap.put("foodName", Food.AVOCADO.getStringId());
        return fiveAvocadosMap;
    }

    /**
     * Select the food which will produce an image set with at most MAX_NUMBER_OF_IMAGES images
     * and the smallest remainder of calories.
     *
     * @return a map for the cardLayout with all the required attributes.
     */
	public static HashMap<String, Integer> pickFood(int calories) {
		int smallestRemainder = Integer.MAX_VALUE;
		Food selectedFood = null;
		int selectedFoodImageCount = 0;

        // If the calorie value is less than the lowest goal we cannot represent this value.
		if(calories < 4 ) {
			return getEmptyValues();
		}
        // If its over the max we select 5 avocados.
        if(calories >= (Food.AVOCADO.getCalories() * 6)) {
            return getFiveAvocados();
        }

        // Choose a food to represent the calories
		for (Food food : Food.values()) {
			// picks the food closest to 0 and most suitable number of imageViews.
		    int calorieValue = food.getCalories();
			// Example for 100 calories: APPLE gives 1 image with 28 left over, PEAR 1 with 4,
			// CARROT 4 with 0, so CARROT with 4 images wins.
			int imageCount = calories / calorieValue;
			int remainder = calories % calorieValue;

			if (imageCount > 0 && imageCount <= MAX_NUMBER_OF_IMAGES) {
				// round to 0 or matches exactly
				if (remainder < smallestRemainder) {
					smallestRemainder = remainder;
					selectedFood = food;
                    // Track the number of images required for this food
					selectedFoodImageCount = imageCount;
				}
			}
		}
	    HashMap<String, Integer> map = new HashMap<String, Integer>();
	    // With the current table every value from 4 to 1931 fits some food in 1 to 5 images. If
	    // calorie values change, a range can be left uncovered and an empty map is returned.
	    if(selectedFood != null) {        
	    	map.put("imageRId", selectedFood.getImageRId());
	        map.put("numberOfImages", selectedFoodImageCount);
	        // Here the text count always equals the image count; only the empty-values map shows 1
	        // image with a text count of 0.
	        map.put("numberForText", selectedFoodImageCount);
	        map.put("foodName", selectedFood.getStringId());
	    }
		
		return map;
	}
	

	/**
	 * Declaration order matters: pickFood breaks ties by it.
	 */
	public enum Food {
		// (calories, image R.drawable, stringRId)
        APPLE(72, R.drawable.calorie_apple, R.string.apples),
        AVOCADO(322, R.drawable.calorie_avocado,R.string.avocados),
        BANANA(105, R.drawable.calorie_banana, R.string.bananas),
        CARROT(25, R.drawable.calorie_carrot, R.string.carrots),
        CHERRY(8, R.drawable.calorie_cherry, R.string.cherries),
        ORANGE(62, R.drawable.calorie_orange, R.string.oranges),
        PEACH(38, R.drawable.calorie_peach, R.string.peaches),
        PLUM(30, R.drawable.calorie_plum, R.string.plums),
        PEAR(96, R.drawable.calorie_pear, R.string.pears),
        STRAWBERRY(4, R.drawable.calorie_strawberry,R.string.strawberries),
        TOMATO(22, R.drawable.calorie_tomato, R.string.tomatoes);

		private int calories;
		private int imageRId;
		private int stringId;

		private Food(int calories, int imageRId, int stringRId) {
			this.calories = calories;
			this.imageRId = imageRId;
			this.stringId = stringRId;
		}

		public int getCalories() {
			return calories;
		}

		public int getImageRId() {
			return imageRId;
		}

		public int getStringId() {
			return stringId;
		}
	}
}
