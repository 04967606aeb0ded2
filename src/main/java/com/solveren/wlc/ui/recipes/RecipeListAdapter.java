/*
 * Builds and shows the recipe list as one flat list of rows that mixes section header rows with
 * recipe rows, and opens a recipe when its row is tapped. getRecipeListItems loads every published
 * recipe from the foods database and then reorders that list in place: non-Pro users get their
 * unlocked recipes in a top section, and Pro users get the most recently featured batch on top.
 * setItems stores a SHA-512 digest of the row sequence along with the rows. maybeRefreshList
 * rebuilds the list and swaps it in only when that digest changes. A non-null topView is shown as
 * the first row.
 */
package com.solveren.wlc.ui.recipes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.RecipeUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.common.sql.UuidUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.RecipeLoader;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class RecipeListAdapter extends ArrayAdapter<RecipeListItem> implements AdapterView.OnItemClickListener {

	private final FragmentContext context;
	private final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb;
	/**
	 * Row shown for RECIPE_MISC_HEADER; it is set to null after the first recipe tap, so later
	 * rebuilds leave that row out.
	 */
	private View topView;
	/**
	 * Digest of the rows currently held. Every setItems call sets it, including the one in the
	 * constructor, so it is non-null by the time maybeRefreshList compares against it.
	 */
	private String lastLoadedListDigest;

	public RecipeListAdapter(FragmentContext fragmentContext, PreloadedDatabase<MasterFoodsDatabaseDefinition> foodsDb, View topView) {
		super(fragmentContext, android.R.layout.simple_list_item_1);

		this.context = fragmentContext;
		this.masterFoodsDb = foodsDb;
		this.topView = topView;

		setItems(getRecipeListItems(context, foodsDb, this.topView));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecipeListItem recipeItem = getItem(position);
		View recipeListView = null;
		// Each row type maps to one view class. Because getItemViewType returns the type's
		// ordinal, any recycled convertView passed in was built for the same type, and the casts
		// in the helpers depend on that.
		switch (recipeItem.getType()) {
			case MY_RECIPES_HEADER:
				recipeListView = getSingleTitleRecipesHeaderView(convertView, R.string.recipe_list_my_recipes);
				break;
			case OTHER_RECIPES_HEADER:
				recipeListView = getOtherRecipesHeaderView(convertView);
				break;
			case RECIPE_MISC_HEADER:
				// The misc header reuses the single view supplied by the caller and ignores
				// convertView.
				recipeListView = topView;
				break;
			case RECIPE:
				recipeListView = getRecipeView(convertView, recipeItem.getRecipe());
				break;
			case FEATURED_RECIPES_HEADER:
				recipeListView = getSingleTitleRecipesHeaderView(convertView, R.string.recipe_list_featured_recipes);
				break;
			case MORE_RECIPES_HEADER:
				recipeListView = getSingleTitleRecipesHeaderView(convertView, R.string.recipe_list_more_recipes);
				break;
		}
		return recipeListView;
	}

	private View getSingleTitleRecipesHeaderView(View convertView, int titleResId) {
		SingleTitleSectionHeaderView headerView = (SingleTitleSectionHeaderView) convertView;
		if (headerView == null) {
			headerView = new SingleTitleSectionHeaderView(context, titleResId);
		} else {
			headerView.setTitle(titleResId);
		}
		return headerView;
	}

	private View getOtherRecipesHeaderView(View convertView) {
		OtherRecipesSectionHeaderView headerView = (OtherRecipesSectionHeaderView) convertView;
		if (headerView == null) {
			headerView = new OtherRecipesSectionHeaderView(context);
		}
		
		// Runs for reused views as well as new ones, so the count shown is refreshed every time
		// the row binds.
		headerView.refreshRecipesLeft();
		
		return headerView;
	}

	private View getRecipeView(View convertView, Recipe recipe) {
		RecipeView recipeListView = (RecipeView) convertView;
		if (recipeListView == null) {
			recipeListView = new RecipeView(context);
		}
		recipeListView.setRecipe(recipe);
		return recipeListView;
	}

	@Override
	public int getViewTypeCount() {
		// There is one view type per ItemType value, so the ordinals from getItemViewType fall in
		// 0..count-1 as ListView requires.
		return RecipeListItem.ItemType.values().length;
	}

	@Override
	public int getItemViewType(int position) {
		return getItem(position).getType().ordinal();
	}

	@Override
	public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
		RecipeListItem recipeListItem = getItem(position);
		if (recipeListItem.getType() == RecipeListItem.ItemType.RECIPE) {
			Recipe recipe = recipeListItem.getRecipe();
			WslEventTracker.sendEventToServer(context, "recipe", "selected", UuidUtils.toShortHex(recipe.getUuid()));

			// Hides the sell header from now on and drops topView, so the rebuild in
			// maybeRefreshList leaves out the RECIPE_MISC_HEADER row.
			new NoomTrainerSettings(context).setShouldShowRecipesSellHeader(false);
			topView = null;
			
			RecipeActivity.launchForRecipeUuid(context, recipe);
			// Runs after the activity is launched; the rows are replaced only if they differ from
			// those loaded.
			maybeRefreshList();
		}
	}

	/**
	 * Every item starts as a RECIPE row; header rows are inserted only by the two section helpers.
	 */
	private static List<RecipeListItem> getRecipeListItems(Context context, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb, View topView) {
		ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
		RecipeLoader recipeLoader = new RecipeLoader(masterFoodsDb, foodResources);
		List<Recipe> allRecipes = recipeLoader.loadAllPublishedRecipes();
		List<RecipeListItem> recipeListItems = new ArrayList<RecipeListItem>(allRecipes.size());
		for (Recipe recipe : allRecipes) {
			recipeListItems.add(new RecipeListItem(recipe));
		}

		// The section helpers reorder the list in place
		if (!NoomIntegrationUtils.isNoomProUser(context)) {
			addNonProSectionHeaders(context, recipeListItems, topView);
		} else {
			addProSectionHeaders(context, recipeListItems);
		}

		return recipeListItems;
	}

	private static void addNonProSectionHeaders(Context context, List<RecipeListItem> recipeListItems, View topView) {
		// Move owned recipes to the top of the list
		List<RecipeListItem> ownedRecipes = new ArrayList<RecipeListItem>();
		Set<UUID> ownedRecipeIds = RecipeUtils.getInstance(context).getRecipesUnlockedUUIDs();
		{
			Iterator<RecipeListItem> recipeItemsIterator = recipeListItems.iterator();
			while (recipeItemsIterator.hasNext()) {
				RecipeListItem recipeItem = recipeItemsIterator.next();
				// Only recipe rows are in the list at this point, so getRecipe is non-null.
				if (ownedRecipeIds.contains(recipeItem.getRecipe().getUuid())) {
					recipeItemsIterator.remove();
					ownedRecipes.add(recipeItem);
				}
			}
		}

		// Inserts at index 0 in reverse order, so the result reads: header, owned recipes, other
		// header, rest. For recipes A, B and C with only B unlocked, [A, C] becomes
		// [MY_RECIPES_HEADER, B, OTHER_RECIPES_HEADER, A, C]. If nothing is unlocked, no headers
		// are added.
		if (!ownedRecipes.isEmpty()) {
			recipeListItems.add(0, new RecipeListItem(RecipeListItem.ItemType.OTHER_RECIPES_HEADER));
			recipeListItems.addAll(0, ownedRecipes);
			recipeListItems.add(0, new RecipeListItem(RecipeListItem.ItemType.MY_RECIPES_HEADER));
		}

		// Added last so that it ends up above every other row.
		if (topView != null) {
			recipeListItems.add(0, new RecipeListItem(RecipeListItem.ItemType.RECIPE_MISC_HEADER));
		}
	}

	private static void addProSectionHeaders(Context context, List<RecipeListItem> recipeListItems) {
		// Find the most recently published recipes
		Calendar mostRecentBatch = null;
		// Start of today. A feature date at or before this counts as published; later dates are
		// skipped.
		Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
		for (RecipeListItem recipeItem : recipeListItems) {
			Calendar recipeFeatureDate = recipeItem.getRecipe().getFeatureDate();
			// Keeps the latest feature date that is not after today. For recipes featured three
			// days ago, ten days ago and tomorrow, the chosen batch is the three-days-ago date.
			if (recipeFeatureDate != null && !recipeFeatureDate.after(today)) {
				if (mostRecentBatch == null) {
					mostRecentBatch = recipeFeatureDate;
				} else if (mostRecentBatch.before(recipeFeatureDate)) {
					mostRecentBatch = recipeFeatureDate;
				}
			}
		}

		if (mostRecentBatch != null) {
			// Move the most recent recipe batch to the top
			List<RecipeListItem> newlyPublishedRecipes = new ArrayList<RecipeListItem>();
			Iterator<RecipeListItem> recipeItemIterator = recipeListItems.iterator();
			while (recipeItemIterator.hasNext()) {
				RecipeListItem recipeItem = recipeItemIterator.next();
				Calendar recipeFeatureDate = recipeItem.getRecipe().getFeatureDate();
				// Every recipe whose feature date equals the chosen one is moved, so a batch can
				// hold several recipes.
				if (recipeFeatureDate != null && recipeFeatureDate.equals(mostRecentBatch)) {
					recipeItemIterator.remove();
					newlyPublishedRecipes.add(recipeItem);
				}
			}

			// If the batch was every recipe, the recipes go back without headers. Otherwise the
			// result is: featured header, batch, more header, remaining recipes.
			if (recipeListItems.isEmpty()) {
				recipeListItems.addAll(newlyPublishedRecipes);
			} else {
				recipeListItems.add(0, new RecipeListItem(RecipeListItem.ItemType.MORE_RECIPES_HEADER));
				recipeListItems.addAll(0, newlyPublishedRecipes);
				recipeListItems.add(0, new RecipeListItem(RecipeListItem.ItemType.FEATURED_RECIPES_HEADER));
			}
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Must be false for ListView to consult isEnabled, which leaves only recipe rows
		// clickable.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItem(position).getType() == RecipeListItem.ItemType.RECIPE;
	}

	public boolean databaseWasRealeased() {
		// True when no database was given or it no longer holds one; in that case the fragment
		// requests the database again instead of refreshing.
		return masterFoodsDb == null || masterFoodsDb.getDatabase() == null;
	}

	public void maybeRefreshList() {
		// Rebuilds from the current topView and database, so newly unlocked recipes or a new
		// featured batch appear on resume.
		List<RecipeListItem> recentRecipeList = getRecipeListItems(context, masterFoodsDb, topView);
		String recentRecipeListDigest = getRecipeItemListDigest(recentRecipeList);
		// Equal digests mean the same rows in the same order, so the adapter is left untouched.
		if (!lastLoadedListDigest.equals(recentRecipeListDigest)) {
			setItems(recentRecipeList);
		}
	}

	private String getRecipeItemListDigest(List<RecipeListItem> recipeList) {
		StringBuilder listDigest = new StringBuilder();
		// Header rows contribute their type name and recipe rows their UUID, so both the order and
		// the section layout affect the digest.
		for (RecipeListItem item : recipeList) {
			switch (item.getType()) {
				case MY_RECIPES_HEADER:
				case OTHER_RECIPES_HEADER:
				case FEATURED_RECIPES_HEADER:
				case MORE_RECIPES_HEADER:
				case RECIPE_MISC_HEADER:
					listDigest.append(item.getType().toString());
					break;
				case RECIPE:
					listDigest.append(item.getRecipe().getUuid().toString());
					break;
			}
		}

		return StringUtils.computeSHA512(listDigest.toString());
	}

	private void setItems(List<RecipeListItem> items) {
		// Clears first so the adapter holds exactly the new rows; the digest is taken from the
		// list being installed.
		clear();
		lastLoadedListDigest = getRecipeItemListDigest(items);
		for (RecipeListItem item : items) {
			add(item);
		}
	}
}
