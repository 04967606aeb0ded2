package com.solveren.foodlogging.refactor

import android.content.Context
import android.content.res.Resources
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.common.utils.CollectionUtils
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.DisplayableFoodEntry
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.FoodType
import com.solveren.food.utils.TimeSlotUtils
import com.solveren.foodlogging.R
import com.solveren.foodlogging.recipe.RecipeLoader
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.foodlogging.utils.getNutritionBreakdownWithServingSize
import com.solveren.model.fooddatabase.DisplayableFood
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.isEmpty
import com.squareup.moshi.Moshi
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/*
   FoodEntry objects read from the food entry table carry only a little bit of info:
      a food type
      a nutritional value by color
      the stored brand and name
      if it was a master food or recipe, the UUID
      if it was a recipe, the number of servings
      a category code (which might be null)

   Displaying this information requires a bit more context.
   For instance, a "green" food might be displayed with a "green" string or the name of its category.
   A master food's category is looked up in a lookup table as well.

   We use a Kotlin `async` to build a factory for master foods, and a recipe loader for recipes,
   and use them to decorate each particular food entry
*/
class DisplayableFoodEntryFactory @Inject constructor(
   private val context: Context,
   private val databaseProvider: FoodDatabaseProvider,
   private val foodColorSystem: FoodColorSystem,
   private val foodEntriesTable: FoodEntriesTable,
   private val foodResources:ResourceAbstraction.FoodResources,
   @param:IoSupervisor private val scope: CoroutineScope,
   private val moshi : Moshi, //needed for decoding recipe compositions
) {
   //our key builders
   private val foodKeyBuilder: CollectionUtils.KeyBuilder<UUID, DisplayableFood> =
      CollectionUtils.KeyBuilder<UUID, DisplayableFood> {_, uuid -> uuid.uuid ?: UUID.randomUUID() }

   /**
    * Recipes are matched on the same masterFoodUuid as master foods, so one uuid list feeds both
    * lookups.
    */
   private val recipeKeyBuilder: CollectionUtils.KeyBuilder<UUID, Recipe> =
      CollectionUtils.KeyBuilder<UUID,Recipe> {_, recipe -> recipe.uuid }

   //our factory, used for loading up master foods by uuid
   private val displayableFoodFactory : Deferred<DisplayableFoodFactory> =
      scope // from the IO supervisor
         .async(start = CoroutineStart.LAZY) {
            // Lazy: the database is opened on the first await, in the IO supervisor scope. The
            // factory is then shared by every later call on this instance.
            val db = databaseProvider.masterFoodsDatabase()
            DisplayableFoodFactory(db, foodResources, foodColorSystem)
         }

   //for our internal use after the fact
   private suspend fun displayableFoodFactory(): DisplayableFoodFactory = displayableFoodFactory.await()


   /**
    * A matched search term takes priority over the stored name and moves the category or color
    * into the second column. Without a search term, an empty stored name is replaced by the
    * category or color.
    */
   private fun FoodEntry.decorateBasicFoodEntry(context: Context, categoryNameLookup: Map<String, String>): DisplayableFoodEntry {

      //for a basic food entry, we have three sources of info, the category name, the string name we store, and the "matched search term" (which might or might not be around)
      val catName = categoryNameLookup[foodCategoryCode] // if we have a category name, use it
      var itemText = storedBrandAndName //default
      var suffixText:String? = null // for a column two extra string info (maybe null)
      if (matchedSearchTerm != null ) { //has a search term
         itemText = matchedSearchTerm //if we have one, do that
         suffixText= context.resources.getCategoryNameOrColor(foodType, catName)
         // Avoids showing the same text in both columns, such as a search term equal to the
         // category name.
         if( itemText == suffixText)  //in the (degenerate) case of category name goes into brand one
            suffixText=null // don't print this out as a second column, too
      }
      else if(storedBrandAndName.isNullOrEmpty()) { //no brand text, use category name or color name
         // Only a missing or empty stored name reaches here. In that case there is no suffix.
         itemText = context.resources.getCategoryNameOrColor(foodType, catName)
      }

      // now construct out item; every branch above leaves a text, the empty string only guards
      // the type
      return DisplayableFoodEntry(
         rowId = rowId,
         caloriesPerFoodTypeMap = caloriesPerFoodTypeMap,
         totalCalories = caloriesForFoodEntry,
         itemText = itemText.orEmpty(),
         suffixText = suffixText,
         servingsText = servingsText,
         isCustomFood= customFoodUuid != null,
         needsAdditionalCustomFood = needsAdditionalCustomFoodDetails(),
         needsAdditionalCustomFoodDetails = submittedCustomFoodDetails(),
         isRecipe = false,
         isSkippedMarker = false,
         isHighProtein = null,
      )
   }

   /**
    * Name order is the entry's own stored name, then the custom food's, then the color name. No
    * suffix is ever shown.
    */
   private fun FoodEntry.decorateCustomFood(customEntry: FoodEntry): DisplayableFoodEntry {

      //for a custom food entry, we have three sources of info, the stored brand name, the stored name from the custom entry, and the color name as a filler
      var itemText = storedBrandAndName // assume its there
      // Typed as Nothing?, so this stays null.
      var suffixText = null // for a column two extra string info(maybe null)
      if (itemText == null) { //hopefully we have one in the customFoodEntry
         itemText = customEntry.storedBrandAndName
         if(itemText == null) //just use the filler
          itemText = context.resources.getCategoryNameOrColor(foodType)
      }
      // now construct out item
      return DisplayableFoodEntry(
         rowId =  rowId,
         caloriesPerFoodTypeMap =  caloriesPerFoodTypeMap,
         totalCalories =  caloriesForFoodEntry,
         itemText =  itemText,
         suffixText =  suffixText,
         servingsText =  servingsText,
         isCustomFood =  customFoodUuid != null,
         needsAdditionalCustomFood =  needsAdditionalCustomFoodDetails(),
         needsAdditionalCustomFoodDetails =  submittedCustomFoodDetails(),
         isRecipe =  false,
         isSkippedMarker = false,
         isHighProtein = null,
      )
   }

   /**
    * Name, category and high-protein flag come from the master food record. A null category leaves
    * the second column empty.
    */
   private fun FoodEntry.decorateFood( food: DisplayableFood): DisplayableFoodEntry {

      val itemText: String = food.name
      val suffixText: String? = food.categoryName

      return DisplayableFoodEntry(
         rowId =  rowId,
         caloriesPerFoodTypeMap =  caloriesPerFoodTypeMap,
         totalCalories =  caloriesForFoodEntry,
         itemText =  itemText,
         suffixText =  suffixText,
         servingsText =  servingsText,
         isCustomFood =  customFoodUuid != null,
         needsAdditionalCustomFood =  needsAdditionalCustomFoodDetails(),
         needsAdditionalCustomFoodDetails =  submittedCustomFoodDetails(),
         isRecipe =  false,
         isSkippedMarker = false,
         isHighProtein = food.isHighProtein,
      )
   }

   /**
    * given a recipe, return a displayable food entry
    */
   private fun FoodEntry.decorateRecipe( recipe: Recipe): DisplayableFoodEntry {
      // the serving count is stored in the extra data; an unparsable count counts as one serving
      val servingsStr = getExtraDataValue("servings", "0")
      // A missing key falls back to "0", so it parses to zero servings and zero calories. Only an
      // unparsable string becomes one serving. Fractions are kept: "2.5" with 150 calories per
      // serving shows 375.
      val servings = servingsStr.toDoubleOrNull() ?: 1.0
      //ok we have the number of servings, compute the new amount
      val cals = (recipe.caloriesPerServing * servings).toInt()
      val itemText = recipe.recipeName
      // The suffix shows the stored string ("2.5"), the same count used for the calories.
      val suffixText = context.getString(R.string.recipe_servings_format, servingsStr)

      return DisplayableFoodEntry(
         rowId = rowId,
         caloriesPerFoodTypeMap = caloriesPerFoodTypeMap,
         totalCalories = cals, //the per serving count times serving count
         itemText = itemText,
         suffixText= suffixText,
         servingsText = servingsText,
         isCustomFood = false,
         needsAdditionalCustomFood = false,
         needsAdditionalCustomFoodDetails = false,
         isRecipe = true,
         isSkippedMarker = false,
         isHighProtein = null,
      )
   }

   /**
    * A skipped meal has no calories and no nutrients, and its text names the meal from the time
    * slot.
    */
   private fun FoodEntry.decorateSkippedMeal(): DisplayableFoodEntry {
      val mealName =  TimeSlotUtils.getSlotLongNameLowerCase( timeSlot, context)
      val messageTemplate = context.getString(R.string.skip_meal_item_text, mealName)
      return DisplayableFoodEntry(
         rowId = rowId,
         caloriesPerFoodTypeMap = emptyMap(),
         totalCalories = 0,
         itemText = messageTemplate,
         suffixText= null,
         servingsText = null,
         isCustomFood = false,
         needsAdditionalCustomFood = false,
         needsAdditionalCustomFoodDetails = false,
         isRecipe = false,
         isSkippedMarker = true,
         isHighProtein = null,
      )
   }

   /*
      A helper to get either the category name
      or the food type string name.

      Green, Yellow, Red and Water have their own strings, any other type resolves to "unknown"
   */

   private fun Resources.getCategoryNameOrColor(
      foodType: FoodType?,
      categoryName: String? = null
   ): String {
      //resolve the category name
      if (!categoryName.isNullOrBlank())
         // A blank category name is treated as absent and falls through to the food type.
         return categoryName

      // A null type skips straight to the "unknown" string.
      if (foodType != null) {
         //resolve if we have it by type
         val foodTypeResId = when (foodType) {
            FoodType.Green  -> R.string.food_type_green
            FoodType.Yellow -> R.string.food_type_yellow
            FoodType.Red    -> R.string.food_type_red
            FoodType.Water  -> R.string.food_type_water
            else -> R.string.food_type_unknown
         }
         val resolvedFoodTypeStr = getString(foodTypeResId)
         if (resolvedFoodTypeStr != null)
            return resolvedFoodTypeStr
      }
      //bail out "NA"
      return getString(R.string.food_type_unknown)
   }

   /*
      Turns food entries into displayable entries, dropping those whose food or recipe
      is known but could not be loaded
    */
   suspend fun decorateFoodEntries(foodEntries: Collection<FoodEntry>) : List<DisplayableFoodEntry> {
      //open the database and a recipe loader
      val db = databaseProvider.masterFoodsDatabase()
      // Unlike the food factory, a new recipe loader is built on every call.
      val recipeLoader = RecipeLoader(db, foodResources,foodColorSystem, moshi)

      //create a list of all  uuids that have masterFoodUuid and collect, we can save the rest
      val uuids = ArrayList<UUID>()
      // Every masterFoodUuid is collected, because at this point it is not yet known which are
      // foods and which are recipes.
      foodEntries
         .mapNotNull { it.masterFoodUuid }
         .forEach {
            uuids.add(it)
         }

      //load the master foods
      val displayableFoods =
         displayableFoodFactory()
         .loadByUuids(uuids)
         .let { list -> CollectionUtils.mapFromCollection(list, foodKeyBuilder) }

      //load the recipes
      val recipes = recipeLoader
         .loadByUuids(uuids)
         .let { list -> CollectionUtils.mapFromCollection(list, recipeKeyBuilder) }

      //now load the category names
      val categoryNameLookup = FoodCategoryCache.getInstance(db).categories.associate {
            // If two categories share a code, the last one wins.
            cat -> cat.code to cat.name
      }

      //load up any custom foods
      val customFoodUuids = foodEntries.mapNotNullTo(ArrayList()) { it.customFoodUuid }
      // associateBy keeps the last custom food when two share a uuid. Entries with no
      // customFoodUuid are left out of the query.
      val customFoods = foodEntriesTable.getCustomFoods(customFoodUuids).associateBy { it.customFoodUuid } // now a map

      //now we're ready to decorate, time to walk the tree of displayable foods
      return buildList {
         foodEntries.forEach {
            it.run {
               // Order matters: skipped markers win over everything, then a loaded master food,
               // then a custom food, then a plain entry, and recipes come last. An entry whose
               // uuid matched but whose lookup gives null is dropped by the ?.let below, not
               // added.
               when{
                  //actually make a skipped meal marker
                  isSkippedMealMarker -> decorateSkippedMeal()
                  // just make a food
                  masterFoodUuid in displayableFoods -> displayableFoods[masterFoodUuid]?.let { decorateFood(it) }

                  //hydrate the custom food
                  customFoodUuid in customFoods -> customFoods[customFoodUuid]?.let { decorateCustomFood( it) }

                  // Just make one, don't reload the composition
                  masterFoodUuid !in recipes -> decorateBasicFoodEntry(context, categoryNameLookup )

                  //the correct way to load up a recipe
                  else -> recipes[masterFoodUuid]?.let { decorateRecipe(it) }
               }
            }?.let { add(it) }
         }
      }

   }

   /*
      Expands recipe entries into one food entry per ingredient, drops skipped meal markers
      and keeps all other entries as they are
    */
   suspend fun getFoodEntriesForBreakdown( foodEntries: Collection<FoodEntry>) : List<FoodEntry> {

      //open the database and a recipe loader
      val db = databaseProvider.masterFoodsDatabase()
      val recipeLoader = RecipeLoader(db, foodResources,foodColorSystem, moshi)

      //create a list of all  uuids that have masterFoodUuid and collect, we can save the rest
      val uuids = ArrayList<UUID>()
      foodEntries
         .mapNotNull { it.masterFoodUuid }
         .forEach {
            uuids.add(it)
         }

      //load the recipes
      val recipes = recipeLoader
         .loadByUuids(uuids)
         .let { list -> CollectionUtils.mapFromCollection(list, recipeKeyBuilder) }


      //otherwise expand all our outputs
      return buildList {
         // Skipped markers contribute nothing. Entries that are not recipes, including master and
         // custom foods, pass through unchanged.
         foodEntries.forEach { entry ->
            when {
               //skipped meals don't add anything
               entry.isSkippedMealMarker -> emptyList()

               //ok, here, decompose time
               entry.masterFoodUuid in recipes -> {
                  // Each component becomes its own entry scaled by the entry's servings: 120
                  // calories times 2 servings gives 240. Recipe entries must carry servings, or
                  // the `!!` throws. A recipe with no composition adds nothing.
                  recipes[entry.masterFoodUuid]?.composition?.map { comp ->
                     FoodEntry.getFoodEntry(
                        entry.timeInserted,
                        entry.dateConsumed,
                        entry.timeSlot,
                        comp.color,
                        null,
                        entry.foodCategoryCode,
                        entry.matchedSearchTerm,
                        (comp.calories * entry.servings!!).toInt(),
                        entry.servings,
                        comp.uuid,
                        entry.customFoodUuid,
                        comp.food.getNutritionBreakdownWithServingSize(entry.servings.toDouble()),
                     )
                  } ?: emptyList() // we had a UUID, no list, return no compositions

               }
               else ->  listOf(entry)
            }.let {
               addAll(it)
            }
         }
      }// end build list


   }

   //blocking variant for java callers
   @Deprecated(
      message = "Only for legacy java calls", replaceWith = ReplaceWith(
      expression = "decorateFoodEntries",
      imports = []
   ))
   /**
    * runBlocking holds the calling thread until the database and recipe loads finish.
    */
   fun decorateFoodEntriesBlocking( foodEntries: Collection<FoodEntry> ): List<DisplayableFoodEntry> {
      return runBlocking {
         decorateFoodEntries(foodEntries)
      }
   }
}
