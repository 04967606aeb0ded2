/*
 * Turns stored recipe rows into Recipe objects. Rows are fetched from RecipeItemTable by search
 * document id or by UUID, and each row's JSON columns are parsed into steps, free-text ingredient
 * lines and a composition of food references. All foods referenced by a batch of rows are loaded
 * in one call to DisplayableFoodFactory and joined back onto each ingredient as
 * RecipeIngredientDetails. A static LRU cache keyed by recipe UUID is shared by every instance and
 * is checked before rows are composed; clearCaches empties it for all of them.
 */
package com.lorbebex.noom.fooddatabase;

import android.support.v4.util.LruCache;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.DisplayableFood;
import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.foodlogging.RecipeIngredient;
import com.solveren.wlc.foodlogging.RecipeIngredientDetails;
import com.solveren.wlc.foodlogging.RecipeItem;
import com.solveren.wlc.foodlogging.RecipeStep;
import com.solveren.common.utils.StringUtils;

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

public class RecipeLoader {

    private final RecipeItemTable                       recipeItemTable;
    /**
     * Loads the foods and categories that recipe compositions point to, and is built on the same
     * database as recipeItemTable.
     */
    private final DisplayableFoodFactory                displayableFoodFactory;

    /**
     * Orders recipes from the highest getPercentGreen to the lowest, breaking ties by recipe name
     * in ascending order. Example: lhs at 80 and rhs at 60 give 100*60 - 100*80 = -2000, so lhs
     * sorts first.
     */
    private static final Comparator<Recipe>                   HEALTHINESS_COMPARATOR = new Comparator<Recipe>() {
                                                                                         @Override
        public int compare( Recipe lhs, Recipe rhs ) {
            int difference = ( 100 * rhs.getPercentGreen() ) - ( 100 * lhs.getPercentGreen() );
            if ( difference == 0 ) {
                // in case of the same healthiness, order alphabetically (arbitrarily)
                difference = lhs.getRecipeName().compareTo( rhs.getRecipeName() );
            }
            return difference;
        }
    };

    private static final int                            RECIPE_LRU_SIZE        = 100;
    /**
     * LruCache counts each entry as one unless sizeOf is overridden, so the limit of 100 is a
     * number of recipes. Being static, it is shared by all RecipeLoader instances.
     */
    private static final LruCache<UUID, Recipe>         RECIPE_CACHE           = new LruCache<UUID, Recipe>( RECIPE_LRU_SIZE );

    /**
     * Both helpers are built on the same search database, so recipe rows and the foods they
     * reference come from one source.
     */
    public RecipeLoader( SqliteAbstraction.SearchDatabase database, ResourceAbstraction.FoodResources resources ) {
        recipeItemTable = new RecipeItemTable( database );
        displayableFoodFactory = new DisplayableFoodFactory( database, resources );
    }

    /**
     * Adapts a preloaded Android database through SqliteAbstraction.onAndroid and delegates to the
     * main constructor.
     */
    public RecipeLoader( PreloadedDatabase<MasterFoodsDatabaseDefinition> preloadedDatabase,
            ResourceAbstraction.FoodResources resources ) {
        this( SqliteAbstraction.onAndroid( preloadedDatabase.getDatabase() ), resources );
    }

    /**
     * Results follow the order that composeItemsIntoRecipes produces: recipes already in the cache
     * first, then newly composed ones.
     */
    public List<Recipe> loadRecipesBySearchIds( List<Long> searchIds ) {
        List<RecipeItem> recipeItems = recipeItemTable.findAllBySearchDocumentIds( searchIds );
        return composeItemsIntoRecipes( recipeItems );
    }

    /**
     * Returns null when no recipe comes back for the UUID, and throws IllegalStateException if
     * more than one does.
     */
    public Recipe loadByUuid( UUID recipeId ){
        List<Recipe> recipeList = loadByUuids( Collections.singletonList( recipeId ) );
        Recipe result;
        if (recipeList.isEmpty()) {
            result = null;
        }
        else if ( recipeList.size() == 1 ){
            result = recipeList.get( 0 );
        }
        else
        {
            throw new IllegalStateException("Got two entries for one UUID, how could this be? uuid = " + recipeId);
        }

        return result;
    }

    /**
     * Cached recipes are taken first, and their UUIDs are removed from recipeUuids through the
     * iterator. The caller's collection is therefore modified and must support removal, and only
     * the remaining UUIDs reach the table. The returned list puts cached recipes ahead of loaded
     * ones rather than following the input order.
     */
    public List<Recipe> loadByUuids( Collection<UUID> recipeUuids ) {
        final List<Recipe> recipes = new ArrayList<Recipe>();
        final Iterator<UUID> recipeUuidIterator = recipeUuids.iterator();

        while ( recipeUuidIterator.hasNext() ) {
            final UUID uuid = recipeUuidIterator.next();
            final Recipe recipe = RECIPE_CACHE.get( uuid );
            if ( recipe != null ) {
                recipeUuidIterator.remove();
                recipes.add( recipe );
            }
        }

        // Skips the database query entirely when the input was empty or every UUID was served from
        // the cache.
        if ( !recipeUuids.isEmpty() ) {
            List<RecipeItem> recipeItems = recipeItemTable.findAllByUuids( recipeUuids );
            final List<Recipe> compositeItems = composeItemsIntoRecipes( recipeItems );
            recipes.addAll( compositeItems );
        }
        return recipes;
    }

    /**
     * Works in three passes over the rows that missed the cache. It parses each composition and
     * collects every referenced food UUID, loads those foods in one batch, and then builds a
     * Recipe per row from its steps, ingredient lines and decorated composition. Rows found in the
     * cache are removed from recipeItems, so that list must be mutable, and their cached Recipe is
     * added instead.
     */
    private List<Recipe> composeItemsIntoRecipes( List<RecipeItem> recipeItems ) {
        final List<Recipe> recipes = new ArrayList<Recipe>( recipeItems.size() );

        final Iterator<RecipeItem> recipeIdIterator = recipeItems.iterator();

        while ( recipeIdIterator.hasNext() ) {
            final RecipeItem recipeItem = recipeIdIterator.next();
            final Recipe recipe = RECIPE_CACHE.get( recipeItem.getUuid() );
            if ( recipe != null ) {
                recipeIdIterator.remove();
                recipes.add( recipe );
            }
        }

        // Keeps each parsed composition so its JSON is parsed only once. If two rows share a UUID,
        // the later composition replaces the earlier one and both rows use it.
        final Map<UUID, List<RecipeIngredient>> composisitionByRecipeIdMap = new LinkedHashMap<UUID, List<RecipeIngredient>>(
                recipeItems.size() );

        // Because this is a set, a food used by several recipes, or several times in one recipe,
        // is requested only once.
        final Set<UUID> foodIds = new HashSet<UUID>();
        for ( RecipeItem recipeItem : recipeItems ) {

            final List<RecipeIngredient> recipeComposition = parseRecipeComposition( recipeItem.getRecipeCompositionJson() );
            composisitionByRecipeIdMap.put( recipeItem.getUuid(), recipeComposition );

            for ( RecipeIngredient item : recipeComposition ) {
                foodIds.add( item.getFoodUuid() );
            }
        }

        // Foods are indexed by their own UUID, or by their category UUID when they have none, so
        // an ingredient's getFoodUuid can refer to either a food or a category.
        final Map<UUID, DisplayableFood> foodsByIdMap = new HashMap<UUID, DisplayableFood>();
        for ( final DisplayableFood displayableFood : displayableFoodFactory.loadByUuids( foodIds ) ) {
            if ( displayableFood.getUuid() != null ) {
                foodsByIdMap.put( displayableFood.getUuid(), displayableFood );
            }
            else if ( displayableFood.getCategoryUuid() != null ) {
                foodsByIdMap.put( displayableFood.getCategoryUuid(), displayableFood );
            }
            else {
                // A loaded entry with neither UUID aborts the whole batch.
                throw new IllegalStateException( "Error composing recipe, loaded food is neither a food nor a category." );
            }
        }

        for ( final RecipeItem recipeItem : recipeItems ) {
            final List<RecipeStep> recipeSteps = parseRecipeSteps( recipeItem.getRecipeStepsJson() );
            final List<String> ingredients = parseIngredients( recipeItem.getIngredientsJson() );
            final List<RecipeIngredient> recipeIngredients = composisitionByRecipeIdMap.get( recipeItem.getUuid() );
            final List<RecipeIngredientDetails> recipeIngredientsDetails = getDecoratedIngredients( recipeIngredients,
                    foodsByIdMap );
            final Recipe recipe = new Recipe( recipeItem, recipeSteps, ingredients, recipeIngredientsDetails );
            recipes.add( recipe );
        }

        return recipes;
    }

    /**
     * Parses a JSON array of objects into RecipeIngredient entries in array order. An empty array
     * yields an empty list. Malformed JSON or a non-object element is rethrown as an unchecked
     * RuntimeException that wraps the JSONException.
     */
    private List<RecipeIngredient> parseRecipeComposition( String recipeCompositionJsonString ) {
        final List<RecipeIngredient> recipeComposition;
        try {
            JSONArray arrayOfCompositionString = new JSONArray( recipeCompositionJsonString );

            recipeComposition = new ArrayList<RecipeIngredient>();

            if ( arrayOfCompositionString != null && arrayOfCompositionString.length() > 0 ) {

                for ( int i = 0; i < arrayOfCompositionString.length(); i++ ) {
                    final JSONObject singleRecipeCompositionJsonObject = arrayOfCompositionString.getJSONObject( i );
                    final RecipeIngredient ingredient = RecipeIngredient.fromJsonObject( singleRecipeCompositionJsonObject );
                    recipeComposition.add( ingredient );
                }
            }

        }
        catch ( JSONException e ) {
            throw new RuntimeException( e );
        }

        return recipeComposition;
    }

    /**
     * Follows the same pattern as parseRecipeComposition, but each element becomes a RecipeStep,
     * kept in array order.
     */
    private List<RecipeStep> parseRecipeSteps( String recipeStepsJsonString ) {
        final List<RecipeStep> recipeSteps;
        try {
            JSONArray arrayOfStepsString = new JSONArray( recipeStepsJsonString );

            recipeSteps = new ArrayList<RecipeStep>();

            if ( arrayOfStepsString != null && arrayOfStepsString.length() > 0 ) {

                for ( int i = 0; i < arrayOfStepsString.length(); i++ ) {
                    final JSONObject singleStepJsonObject = arrayOfStepsString.getJSONObject( i );
                    final RecipeStep step = RecipeStep.fromJsonObject( singleStepJsonObject );
                    recipeSteps.add( step );
                }
            }

        }
        catch ( JSONException e ) {
            throw new RuntimeException( e );
        }

        return recipeSteps;
    }

    /**
     * Reads a JSON array into plain ingredient lines in array order, with the same empty-array and
     * error handling as the other parsers.
     */
    private List<String> parseIngredients( String ingredientsJsonString ) {
        final List<String> ingredients;
        try {
            JSONArray arrayOfIngredientsString = new JSONArray( ingredientsJsonString );

            ingredients = new ArrayList<String>();

            if ( arrayOfIngredientsString != null && arrayOfIngredientsString.length() > 0 ) {

                for ( int i = 0; i < arrayOfIngredientsString.length(); i++ ) {
                    final String singleRecipeIngredientString = arrayOfIngredientsString.getString( i );
                    ingredients.add( singleRecipeIngredientString );
                }
            }

        }
        catch ( JSONException e ) {
            throw new RuntimeException( e );
        }

        return ingredients;
    }

    /**
     * Pairs each composition entry with its loaded food and keeps the composition order. When no
     * food was loaded for an ingredient's UUID, the details receive null for the food.
     */
    private List<RecipeIngredientDetails> getDecoratedIngredients(
            List<RecipeIngredient> recipeIngredients,
            Map<UUID, DisplayableFood> foodsById ) {
        final List<RecipeIngredientDetails> ingredientsDetails = new ArrayList<RecipeIngredientDetails>( recipeIngredients.size() );

        for ( RecipeIngredient ingredient : recipeIngredients ) {
            final DisplayableFood displayableFood = foodsById.get( ingredient.getFoodUuid() );
            final RecipeIngredientDetails details = new RecipeIngredientDetails( ingredient, displayableFood );
            ingredientsDetails.add( details );
        }

        return ingredientsDetails;
    }

    /**
     * Remove the recipes not yet published
     *
     * @param recipes
     */
    private void filterUnpublishedRecipes( List<Recipe> recipes ) {
        // Removes, in place, only the recipes whose publish date lies strictly after this moment.
        // A null publish date, or one equal to now, keeps the recipe.
        Calendar now = Calendar.getInstance();
        Iterator<Recipe> recipesIterator = recipes.iterator();
        while ( recipesIterator.hasNext() ) {
            Recipe recipe = recipesIterator.next();
            Calendar publishDate = recipe.getPublishDate();
            if ( publishDate != null && publishDate.after( now ) ) {
                // publish date is after current date
                recipesIterator.remove();
            }
        }
    }

    /**
     * Empties the static cache, so every RecipeLoader instance loses its cached recipes at once.
     */
    public static void clearCaches() {
        RECIPE_CACHE.evictAll();
    }

    /**
     * Removes, in place, every row whose tag cloud JSON is non-empty and contains a fixed marker
     * string anywhere in its text, including inside keys or longer words. The match is
     * case-sensitive.
     */
    private void filterRodaleRecipes( List<RecipeItem> recipeItems ) {
        Iterator<RecipeItem> recipesIterator = recipeItems.iterator();
        while ( recipesIterator.hasNext() ) {
            RecipeItem recipeItem = recipesIterator.next();

            if ( !StringUtils.isEmpty( recipeItem.getTagCloudJson() ) ) {
                String tagCloudJson = recipeItem.getTagCloudJson();

                if ( !StringUtils.isEmpty( tagCloudJson ) && tagCloudJson.contains("Rodale")) {
                    recipesIterator.remove();
                }
            }
        }
    }

}
