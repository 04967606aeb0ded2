package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.food.data.SearchDatabase;
import androidx.collection.LruCache;

import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.android.foodlogging.recipes.models.RecipeIngredient;
import com.solveren.android.foodlogging.recipes.models.RecipeIngredientDetails;
import com.solveren.android.foodlogging.recipes.models.RecipeItem;
import com.solveren.android.foodlogging.recipes.models.RecipeStep;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.wlc.databases.PreloadedDatabase;

import java.util.ArrayList;
import java.util.Calendar;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one or more {@link Recipe}s without regard to search.
 */
public class RecipeLoader
{
    /**
     * Comparator that sorts recipes by healthiness in descending order.
     */
    private static final Comparator<Recipe> HEALTHINESS_COMPARATOR = new Comparator<Recipe>()
    {
        @Override
        public int compare(Recipe lhs, Recipe rhs)
        {
            // Greener recipes sort first: with rhs at 60 and lhs at 40 the difference is positive,
            // so lhs goes after rhs. Equal values fall back to ascending recipe name.
            int diff = (rhs.getPercentGreen() * 100) - (lhs.getPercentGreen() * 100);
            return diff == 0 ? lhs.getRecipeName().compareTo(rhs.getRecipeName()) : diff;
        }
    };

    private static final int RECIPE_LRU_SIZE = 100;
    /**
     * Static, so it is shared by every RecipeLoader instance. It holds at most 100 recipes keyed
     * by recipe UUID and is emptied by clearCaches().
     */
    private static final LruCache<UUID, Recipe> RECIPE_CACHE = new LruCache<UUID, Recipe>(RECIPE_LRU_SIZE);

    private final RecipeItemTable recipeItemTable;
    private final DisplayableFoodFactory displayableFoodFactory;

    public RecipeLoader(SearchDatabase searchDatabase,
                        ResourceAbstraction.FoodResources foodResources,
                        FoodColorSystem foodColorSystem)
    {
        this.recipeItemTable = new RecipeItemTable(searchDatabase);
        this.displayableFoodFactory = new DisplayableFoodFactory(searchDatabase,
                                                                 foodResources,
                                                                 foodColorSystem);
    }

    public RecipeLoader(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase,
                        ResourceAbstraction.FoodResources foodResources,
                        FoodColorSystem foodColorSystem)
    {
        this(SqliteAbstraction.onAndroid(masterFoodsDatabase.getDatabase()),
             foodResources,
             foodColorSystem);
    }

    public static void clearCaches()
    {
        RECIPE_CACHE.evictAll();
    }

    /**
     * This method is a little tricky. We are only given a list of {@link RecipeItem}s, which does
     * not contain much data about the composition of the recipe. Thus we have to first pre-process
     * that list and put aside any fully-formed recipes that we happen to already have in memory.
     * Once those cache hits are removed from the pile, we can look at the remaining recipe items
     * and use them to construct some composition information about the recipe. Once we have that
     * information, it is help for retrieving the data that goes into every display-ready food. We
     * harvest up as many {@link DisplayableFood} objects as possible, and then use that to chemically
     * bond recipes from recipe items.
     *
     * @param recipeItems List of recipe items to be formed into
     *                    {@link com.solveren.android.foodlogging.recipes.models.Recipe}s
     */
    private List<Recipe> composeItemsIntoRecipes(List<RecipeItem> recipeItems)
    {
        // The result holds cache hits first, then newly composed recipes in the order of the
        // remaining items. It does not follow the input order.
        List<Recipe> recipes = new ArrayList<Recipe>(recipeItems.size());
        // Step One: find any recipes in our in-memory cache and pull those out
        for (Iterator<RecipeItem> iterator = recipeItems.iterator(); iterator.hasNext(); )
        {
            RecipeItem recipeItem = iterator.next();
            UUID recipeUuid = recipeItem.getUuid();
            Recipe recipe = RECIPE_CACHE.get(recipeUuid);
            if (recipe != null)
            {
                // Cache hits are removed from the passed list itself, so the later steps only
                // parse and compose items that missed the cache. The list must therefore allow
                // removal.
                iterator.remove();
                recipes.add(recipe);
                continue;
            }
        }
        // Step Two: parse out the JSON for the recipe composition, and while we're at it, build up
        // a set of all the food UUIDs that we see along the way.
        Map<UUID, List<RecipeIngredient>> recipeCompositions = new LinkedHashMap<UUID, List<RecipeIngredient>>(recipeItems.size());
        // Collected as a set so that a food shared by several recipes is loaded only once.
        Set<UUID> allFoodUuids = new HashSet<UUID>();
        for (RecipeItem recipeItem : recipeItems)
        {
            List<RecipeIngredient> recipeComposition = parseRecipeComposition(recipeItem.getRecipeCompositionJson());
            // Keyed by recipe UUID so that step four can look up each item's composition again.
            recipeCompositions.put(recipeItem.getUuid(), recipeComposition);
            for (RecipeIngredient recipeIngredient : recipeComposition)
            {
                allFoodUuids.add(recipeIngredient.getFoodUuid());
            }
        }
        // Step Three: using our collected food UUIDs, load up a bunch of displayable foods. Note
        // that we are getting a list of DisplayableFoods, which are either distinct foods or
        // entire food categories (the latter occurring only if the recipe contains a food that
        // is part of a category). Here were collect foods and categories in to one map, arbitrarily
        // using the food category UUID as the key.
        Map<UUID, DisplayableFood> allFoods = new HashMap<UUID, DisplayableFood>();
        List<DisplayableFood> recipeFoodComposition = displayableFoodFactory.loadByUuids(allFoodUuids);
        for (DisplayableFood displayableFood : recipeFoodComposition)
        {
            if (displayableFood.getUuid() != null)
            {
                allFoods.put(displayableFood.getUuid(), displayableFood);
            }
            else
            {
                UUID categoryUuid = displayableFood.getCategoryUuid();
                if (categoryUuid == null)
                {
                    // Every loaded entry must carry either a food UUID or a category UUID.
                    // Otherwise it cannot be keyed, and the whole batch fails.
                    throw new IllegalStateException("Error composing recipe, loaded food is neither a food nor a " +
                                                    "category.");
                }
                else
                {
                    // An entry without its own UUID stands for a whole category, so it is keyed by
                    // the category UUID. An ingredient whose food UUID is that category UUID then
                    // finds it in the same map.
                    allFoods.put(categoryUuid, displayableFood);
                }
            }
        }
        // Step Four: now that we have loaded a bunch of our recipe's ingredients, we can move on
        // to actually creating the recipe. We pull out the rest of our data and compose these all
        // into one singular recipe.
        for (RecipeItem recipeItem : recipeItems)
        {
            List<RecipeStep> recipeSteps = parseRecipeSteps(recipeItem.getRecipeStepsJson());
            List<String> ingredientsList = parseIngredients(recipeItem.getIngredientsJson());
            List<RecipeIngredient> recipeIngredients = recipeCompositions.get(recipeItem.getUuid());
            // A recipe that references a food missing from the map is left out of the result
            // rather than failing the batch. The returned list can therefore be shorter than the
            // input.
            if (!validateRecipe(recipeItem, recipeIngredients, allFoods))
            {
                continue;
            }
            List<RecipeIngredientDetails> decoratedIngredients = getDecoratedIngredients(recipeIngredients,
                                                                                         allFoods);
            Recipe recipe = new Recipe(recipeItem, recipeSteps, ingredientsList, decoratedIngredients);
            recipes.add(recipe);
        }
        return recipes;
    }

    /**
     * Filter out all the recipe items whose tag cloud contains the filtered tag.
     */
    private void filterRodaleRecipes(List<RecipeItem> recipeItems)
    {
        for (Iterator<RecipeItem> iterator = recipeItems.iterator(); iterator.hasNext(); )
        {
            RecipeItem item = iterator.next();
            if (StringUtils.isEmpty(item.getTagCloudJson()))
            {
                continue;
            }
            String tagCloudString = item.getTagCloudJson();
            // This is a raw substring test on the JSON text, so "Rodale" anywhere in it, even
            // inside a longer tag, removes the item.
            if (!StringUtils.isEmpty(tagCloudString) && tagCloudString.contains("Rodale"))
            {
                iterator.remove();
            }
        }
    }

    /**
     * Filter out all the recipes that are not yet published. If the publish date wasn't set, assume
     * the recipe isn't filtered by date.
     */
    private void filterUnpublishedRecipes(List<Recipe> recipes)
    {
        // The current time is read once, so every recipe is compared against the same instant. A
        // recipe without a publish date is kept.
        Calendar now = Calendar.getInstance();
        for (Iterator<Recipe> iter = recipes.iterator(); iter.hasNext(); )
        {
            Recipe recipe = iter.next();
            Calendar publishDate = recipe.getPublishDate();
            if (publishDate != null && publishDate.after(now))
            {
                iter.remove();
            }
        }
    }

    /**
     * Get details (and icons) for each ingredient in a recipe.
     */
    private List<RecipeIngredientDetails> getDecoratedIngredients(List<RecipeIngredient> recipeIngredients,
                                                                  Map<UUID, DisplayableFood> allFoods)
    {
        List<RecipeIngredientDetails> recipeIngredientDetails =
                new ArrayList<RecipeIngredientDetails>(recipeIngredients.size());
        for (RecipeIngredient recipeIngredient : recipeIngredients)
        {
            // composeItemsIntoRecipes validates first, so every lookup here finds a food. Without
            // that step, details would be built with a null food.
            DisplayableFood displayableFood = allFoods.get(recipeIngredient.getFoodUuid());
            RecipeIngredientDetails details = new RecipeIngredientDetails(recipeIngredient, displayableFood);
            recipeIngredientDetails.add(details);
        }
        return recipeIngredientDetails;
    }

    private List<String> parseIngredients(String recipeIngredientsJson)
    {
        try
        {
            JSONArray array = new JSONArray(recipeIngredientsJson);
            List<String> ingredientList = new ArrayList<String>();
            if (array.length() <= 0)
            {
                return ingredientList;
            }
            for (int i = 0; i < array.length(); i++)
            {
                String jsonObj = array.getString(i);
                ingredientList.add(jsonObj);
            }
            return ingredientList;
        }
        catch (JSONException e)
        {
            // Malformed JSON surfaces as an unchecked exception, which aborts composing the whole
            // batch instead of skipping one recipe.
            throw new RuntimeException(e);
        }
    }

    private List<RecipeIngredient> parseRecipeComposition(String recipeCompositionJson)
    {
        try
        {
            JSONArray array = new JSONArray(recipeCompositionJson);
            List<RecipeIngredient> ingredientList = new ArrayList<RecipeIngredient>();
            if (array.length() <= 0)
            {
                return ingredientList;
            }
            for (int i = 0; i < array.length(); i++)
            {
                JSONObject jsonObj = array.getJSONObject(i);
                RecipeIngredient recipeIngredient = RecipeIngredient.fromJsonObject(jsonObj);
                ingredientList.add(recipeIngredient);
            }
            return ingredientList;
        }
        catch (JSONException e)
        {
            throw new RuntimeException(e);
        }
    }

    private List<RecipeStep> parseRecipeSteps(String recipeStepsJson)
    {
        try
        {
            JSONArray array = new JSONArray(recipeStepsJson);
            List<RecipeStep> steps = new ArrayList<RecipeStep>();
            if (array.length() <= 0)
            {
                return steps;
            }
            for (int i = 0; i < array.length(); i++)
            {
                JSONObject jsonObj = array.getJSONObject(i);
                RecipeStep recipeStep = RecipeStep.fromJsonObject(jsonObj);
                steps.add(recipeStep);
            }
            return steps;
        }
        catch (JSONException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks to ensure all recipe items match up with a full food list. If they don't match, we
     * have an error somewhere in the Recipe item composition JSON string. Error is communicated
     * using the return value. True is returned if the recipe is validated successfully.
     *
     * @return True if recipe validates successfully, otherwise no.
     */
    private boolean validateRecipe(RecipeItem recipeItem,
                                   List<RecipeIngredient> recipeComposition,
                                   Map<UUID, DisplayableFood> foodsMap)
    {
        boolean isValid = true;
        // Keeps checking after the first miss so that every unknown food UUID gets logged, not
        // only the first. An empty composition counts as valid.
        for (RecipeIngredient recipeIngredient : recipeComposition)
        {
            if (foodsMap.get(recipeIngredient.getFoodUuid()) == null)
            {
                String message = String.format("Recipe validation failed: " +
                                               "Recipe with name '%s' and uuid '%s' references unknown food uuid '%s'",
                                               recipeItem.getName(),
                                               recipeItem.getUuid().toString(),
                                               recipeIngredient.getFoodUuid().toString());
                CrashLogger.logException(new RuntimeException(message));
                isValid = false;
            }
        }
        return isValid;
    }

    public Recipe loadByUuid(UUID recipeUuid)
    {
        List<Recipe> recipes = loadByUuids(Collections.singletonList(recipeUuid));
        if (recipes.isEmpty())
        {
            return null;
        }
        // Any count other than zero or one means the lookup returned more than one recipe for a
        // single UUID.
        if (recipes.size() != 1)
        {
            String exceptionMessage = "Got two entries for one UUID, how could this be? uuid = " + recipeUuid;
            throw new IllegalStateException(exceptionMessage);
        }
        return recipes.get(0);
    }

    /**
     * Load up a list of recipes by UUID, servicing cache hits from the LRU cache.
     */
    public List<Recipe> loadByUuids(Collection<UUID> recipeUuids)
    {
        List<Recipe> recipeSubset = new ArrayList<Recipe>();
        for (Iterator<UUID> iterator = recipeUuids.iterator(); iterator.hasNext(); )
        {
            UUID recipeUuid = iterator.next();
            Recipe recipe = RECIPE_CACHE.get(recipeUuid);
            if (recipe != null)
            {
                // Cache hits are removed from the caller's collection. On return it holds only the
                // UUIDs that were sent to the table, so the collection must support removal.
                iterator.remove();
                recipeSubset.add(recipe);
            }
        }
        // When every UUID was a cache hit, the table is not queried at all.
        if (!recipeUuids.isEmpty())
        {
            List<RecipeItem> items = recipeItemTable.findAllByUuids(recipeUuids);
            List<Recipe> itemRecipes = composeItemsIntoRecipes(items);
            recipeSubset.addAll(itemRecipes);
        }
        return recipeSubset;
    }

    public List<Recipe> loadRecipesBySearchIds(List<Long> recipeSearchIds)
    {
        List<RecipeItem> itemSubset = recipeItemTable.findAllBySearchDocumentIds(recipeSearchIds);
        return composeItemsIntoRecipes(itemSubset);
    }
}
