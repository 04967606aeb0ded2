/*
 * Turns recipe rows into full Recipe objects. RecipeItemTable supplies rows by UUID or by search
 * document id. Each row's composition JSON names ingredient foods, which DisplayableFoodFactory
 * loads in one batch. Rows whose every ingredient resolves become Recipes with parsed steps and
 * ingredient text; the rest are logged and dropped. A static LRU cache keyed by recipe UUID is
 * checked before querying and before composing, and cache hits are removed from the caller's
 * collection, so that collection must be mutable whenever a hit occurs.
 */
package com.solveren.foodlogging.recipe;

import androidx.collection.LruCache;

import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.foodlogging.recipe.models.Recipe;
import com.solveren.foodlogging.recipe.models.RecipeIngredient;
import com.solveren.foodlogging.recipe.models.RecipeIngredientDetails;
import com.solveren.foodlogging.recipe.models.RecipeItem;
import com.solveren.foodlogging.recipe.models.RecipeStep;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;

public class RecipeLoader {

    /**
     * Percent green is already a whole percent, so recipes with equal percent green tie and fall
     * back to ordering by name.
     */
    private static final Comparator<Recipe> HEALTHINESS_COMPARATOR =
            new Comparator<Recipe>() {
                @Override
                public int compare(Recipe o1, Recipe o2) {
                    // Operands are swapped to order by descending percent green, then by name
                    int greenDelta = o2.getPercentGreen() * 100 - o1.getPercentGreen() * 100;
                    if (greenDelta == 0) {
                        return o1.getRecipeName().compareTo(o2.getRecipeName());
                    } else {
                        return greenDelta;
                    }
                }
            };
    private static final int RECIPE_LRU_SIZE = 100;
    /**
     * Static, so one cache of up to 100 recipes keyed by recipe UUID is shared by every
     * RecipeLoader. Past that count, the least recently used entries are evicted.
     */
    private static final LruCache<UUID, Recipe> RECIPE_CACHE = new LruCache<>(RECIPE_LRU_SIZE);

    private final RecipeItemTable recipeItemTable;
    private final DisplayableFoodFactory displayableFoodFactory;
    private final Moshi moshi;

    public RecipeLoader(
            final PreloadedDatabase<MasterFoodsDatabaseDefinition> database,
            final ResourceAbstraction.FoodResources foodResources,
            final FoodColorSystem foodColorSystem,
            final Moshi moshi) {
        this.recipeItemTable = new RecipeItemTable(database);
        this.displayableFoodFactory = new DisplayableFoodFactory(database, foodResources, foodColorSystem);
        this.moshi = moshi;
    }

    /**
     * Empties the shared recipe cache for every loader.
     */
    public static void clearCaches() {
        RECIPE_CACHE.evictAll();
    }

    /**
     * Mutates items: any row whose UUID is cached is removed from the list, and its cached Recipe
     * is added as is. Cached recipes therefore come first in the result, and only the remaining
     * items drive the later steps.
     */
    private List<Recipe> composeItemsIntoRecipes(List<RecipeItem> items, @Nullable Set<Long> favoriteRecipeSearchDocumentIds) {
        List<Recipe> recipes = new ArrayList<>(items.size());
        for (Iterator<RecipeItem> iterator = items.iterator(); iterator.hasNext(); ) {
            RecipeItem item = iterator.next();
            Recipe recipe = RECIPE_CACHE.get(item.getUuid());
            if(recipe != null) {
                iterator.remove();
                recipes.add(recipe);
            }
        }

        // Each composition JSON is parsed once here and kept by recipe UUID for validation and
        // decoration below. Food UUIDs are collected into a set, so an ingredient shared by
        // several recipes is requested only once in the batch load.
        final Map<UUID, List<RecipeIngredient>> recipeUuidToIngredients = new LinkedHashMap<>(items.size());
        final Set<UUID> ingredientUuids = new HashSet<>();
        for (RecipeItem item : items) {
            final List<RecipeIngredient> recipeComposition = parseRecipeComposition(item.getRecipeCompositionJson());
            recipeUuidToIngredients.put(item.getUuid(), recipeComposition);
            for (RecipeIngredient r : recipeComposition) {
                ingredientUuids.add(r.getFoodUuid());
            }
        }

        final Map<UUID, DisplayableFood> decoratedFoods = new HashMap<>();
        final List<DisplayableFood> displayableFoods = displayableFoodFactory.loadByUuids(ingredientUuids);
        for (DisplayableFood displayableFood : displayableFoods) {
            // A composition entry may point at a food or at a food category. Each loaded entry is
            // therefore keyed by its own UUID, or by its category UUID when it has none. An entry
            // with neither aborts the whole call.
            final UUID keyUuid;
            if (displayableFood.getUuid() != null) {
                keyUuid = displayableFood.getUuid();
            } else if (displayableFood.getCategoryUuid() != null) {
                keyUuid = displayableFood.getCategoryUuid();
            } else {
                throw new IllegalStateException("Error composing recipe, loaded food is neither a food nor a category.");
            }
            decoratedFoods.put(keyUuid, displayableFood);
        }

        // Steps and ingredient text are parsed before validation, so malformed JSON throws even
        // for a recipe that would be dropped. A recipe with an unresolved ingredient is left out
        // of the result; the others keep the order of items.
        for (RecipeItem item : items) {
            List<RecipeStep> steps = parseRecipeSteps(item.getRecipeStepsJson());
            List<String> ingredients = parseIngredients(item.getIngredientsJson());
            final List<RecipeIngredient> ingredientList = recipeUuidToIngredients.get(item.getUuid());
            final boolean isValid = validateRecipe(item, ingredientList, decoratedFoods);
            if(isValid) {
                final List<RecipeIngredientDetails> decoratedIngredients = getDecoratedIngredients(ingredientList, decoratedFoods);
                // Tri-state: null when the caller gave no favorites set, as loadByUuids does;
                // otherwise true or false depending on whether this row's search document id is in
                // the set.
                final Boolean isFavorite;
                if (favoriteRecipeSearchDocumentIds != null) {
                    isFavorite = favoriteRecipeSearchDocumentIds.contains(item.getSearchDocId());
                } else {
                    isFavorite = null;
                }
                recipes.add(RecipeLoaderUtils.INSTANCE.createRecipe(moshi, item, steps, ingredients, decoratedIngredients, isFavorite));
            }
        }

        return recipes;
    }
    
    private void filterRodaleRecipes(List<RecipeItem> items) {
        for(Iterator<RecipeItem> iterator = items.iterator(); iterator.hasNext(); ) {
            RecipeItem item = iterator.next();
            if(!StringUtilsKt.isEmpty(item.getTagCloudJson())) {
                String tagCloud = item.getTagCloudJson();

                if(!StringUtilsKt.isEmpty(tagCloud)) {
                    if(tagCloud.contains("Rodale")) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Keeps the composition order. It is called only after validateRecipe succeeded, so every
     * lookup here finds a food.
     */
    private List<RecipeIngredientDetails> getDecoratedIngredients(List<RecipeIngredient> ingredients, Map<UUID, DisplayableFood> decoratedFoods) {
        List<RecipeIngredientDetails> decoratedIngredients = new ArrayList<>(ingredients.size());
        for (RecipeIngredient ingredient : ingredients) {
            DisplayableFood displayableFood = decoratedFoods.get(ingredient.getFoodUuid());
            decoratedIngredients.add(new RecipeIngredientDetails(ingredient, displayableFood));
        }
        return decoratedIngredients;
    }

    /**
     * Expects a JSON array whose elements are read as strings. An empty array gives an empty list,
     * and a parse error is rethrown unchecked, which aborts the whole load.
     */
    private List<String> parseIngredients(String json) {
        try {
            JSONArray jsonArray = new JSONArray(json);
            List<String> ingredients = new ArrayList<>();
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    String ingredient = jsonArray.getString(i);
                    ingredients.add(ingredient);
                }
            }
            return ingredients;
        } catch (JSONException e) {
            // should never happen as we are parsing sqlite database
            throw new RuntimeException(e);
        }
    }

    /**
     * Expects a JSON array of objects, each turned into a RecipeIngredient, with the same empty
     * and error handling as parseIngredients.
     */
    private List<RecipeIngredient> parseRecipeComposition(String json) {
        try {
            JSONArray jsonArray = new JSONArray(json);
            List<RecipeIngredient> composition = new ArrayList<>();
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    RecipeIngredient ingredient = RecipeIngredient.fromJsonObject(jsonArray.getJSONObject(i));
                    composition.add(ingredient);
                }
            }
            return composition;
        } catch (JSONException e) {
            // should never happen as we are parsing sqlite database
            throw new RuntimeException(e);
        }
    }

    /**
     * Same shape and error handling as parseRecipeComposition, producing RecipeSteps in array
     * order.
     */
    private List<RecipeStep> parseRecipeSteps(String json) {
        try {
            JSONArray jsonArray = new JSONArray(json);
            List<RecipeStep> steps = new ArrayList<>();
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    RecipeStep step = RecipeStep.fromJsonObject(jsonArray.getJSONObject(i));
                    steps.add(step);
                }
            }
            return steps;
        } catch (JSONException e) {
            // should never happen as we are parsing sqlite database
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks every ingredient instead of stopping at the first miss, so each unknown food UUID
     * gets its own logged exception. These exceptions are only logged, never thrown. A recipe with
     * an empty composition passes.
     */
    private boolean validateRecipe(RecipeItem item, List<RecipeIngredient> recipeComposition, Map<UUID, DisplayableFood> decoratedFoods) {
        boolean didValidationSucceed = true;
        for (RecipeIngredient ingredient : recipeComposition) {
            final DisplayableFood displayableFoodForIngredient = decoratedFoods.get(ingredient.getFoodUuid());
            if (displayableFoodForIngredient == null) {
                String errorMessage = String.format(
                        "Recipe validation failed: Recipe with name '%s' and uuid '%s' references unknown food uuid '%s'",
                        item.getName(), item.getUuid().toString(), ingredient.getFoodUuid().toString());

                CrashLogger.logException(new RuntimeException(errorMessage));
                didValidationSucceed = false;
            }
        }
        return didValidationSucceed;
    }

    /**
     * Returns null when the UUID matches no cached or stored recipe, and throws if more than one
     * recipe comes back for it.
     */
    public Recipe loadByUuid(UUID uuid) {
        List<Recipe> recipes = loadByUuids(Collections.singletonList(uuid));
        if (recipes.isEmpty()) {
            return null;
        } else if (recipes.size() == 1) {
            return recipes.get(0);
        } else {
            throw new IllegalStateException("Got two entries for one UUID, how could this be? uuid = " + uuid);
        }
    }

    /**
     * Cached UUIDs are removed from the caller's collection and their recipes added first. Only
     * the rest are queried, and composing checks the cache again. UUIDs with no row, or whose
     * recipe fails validation, are simply absent from the result, and favorites are never set
     * here.
     */
    public List<Recipe> loadByUuids(Collection<UUID> uuids) {
        List<Recipe> recipes = new ArrayList<>();
        for (Iterator<UUID> iterator = uuids.iterator(); iterator.hasNext();) {
            UUID uuid = iterator.next();
            Recipe recipe = RECIPE_CACHE.get(uuid);
            if(recipe != null) {
                iterator.remove();
                recipes.add(recipe);
            }
        }

        if(!uuids.isEmpty()) {
            List<RecipeItem> recipeItems = recipeItemTable.findAllByUuids(uuids);
            List<Recipe> downloadedRecipes = composeItemsIntoRecipes(recipeItems, null);
            recipes.addAll(downloadedRecipes);
        }
        return recipes;
    }

    /**
     * Rows come back in the order of searchIds, and composing keeps that order for uncached rows.
     * Favorite flags are set from the given set.
     */
    public List<Recipe> loadRecipesBySearchIds(List<Long> searchIds, Set<Long> favoriteRecipeSearchDocumentIds) {
        List<RecipeItem> items = recipeItemTable.findAllBySearchDocumentIds(searchIds);
        return composeItemsIntoRecipes(items, favoriteRecipeSearchDocumentIds);
    }
}
