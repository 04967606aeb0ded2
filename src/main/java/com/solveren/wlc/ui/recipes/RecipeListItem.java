/*
 * Holds one row of the recipe list. A row is either a header of a given type, whose getRecipe
 * returns null, or a RECIPE row that carries its recipe.
 */
package com.solveren.wlc.ui.recipes;

import com.solveren.wlc.foodlogging.Recipe;

public class RecipeListItem {
    
    public enum ItemType {
        MY_RECIPES_HEADER, OTHER_RECIPES_HEADER, RECIPE_MISC_HEADER, RECIPE, FEATURED_RECIPES_HEADER, MORE_RECIPES_HEADER
    }
    
    private ItemType type;
    private Recipe recipe;
    
    public RecipeListItem(ItemType type) {
        this.type = type;
    }
    
    public RecipeListItem(Recipe recipe) {
        this.type = ItemType.RECIPE;
        this.recipe = recipe;
    }
    
    public ItemType getType() {
        return type;
    }
    
    public Recipe getRecipe() {
        return recipe;
    }
}
