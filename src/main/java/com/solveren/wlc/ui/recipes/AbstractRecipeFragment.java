/*
 * Base for the recipe tab fragments. It reads a recipe UUID from the fragment's starting
 * arguments, waits on each resume for the preloaded master foods database, then loads the recipe
 * and gives it to the subclass. Subclasses supply the layout and the view setup for a loaded
 * recipe, and they may ask to reload on every resume. Clicks on the log button open the logging
 * dialog, and other clicks advance a multi-page host.
 */
package com.solveren.wlc.ui.recipes;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.RecipeLoader;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;
import com.lorbebex.resources.R;

import java.util.UUID;

public abstract class AbstractRecipeFragment extends BaseFragment implements View.OnClickListener {
	
	/**
	 * Created in onViewCreated, so it is null before the view exists. The database callback and
	 * onClick both use it.
	 */
	protected FragmentContext context;
	
	/**
	 * Kept across resumes. While non-null it stops reloading unless shouldReinitializeOnResume
	 * returns true.
	 */
	protected Recipe recipe;
	
	protected UUID recipeUuid;

	// --------------------------------------------------------
	// Life cycle
	// --------------------------------------------------------
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);		
		
		// The UUID comes from the starting arguments under RecipeActivity.EXTRA_RECIPE_UUID, the
		// key RecipeActivity's pager puts into each tab fragment.
		context = new FragmentContext(this);
		
		// Make sure your subclass calls this super method!

		recipeUuid = (UUID)context.getStartingArguments().getSerializable(RecipeActivity.EXTRA_RECIPE_UUID);
	}	
		
	@Override
	public void onResume() {
		super.onResume();
		
		// The database may not be ready yet, so loading happens in the callback, and a waiting
		// dialog is shown meanwhile.
		FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
			@Override
			public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> preloadedDatabase) {
				// The callback can arrive after the fragment is destroyed. Returning here keeps it
				// from loading into, or touching, dead views.
				if ( context.isDestroyed() ) return;
				
				// The first resume always loads. Later resumes reuse the recipe unless the
				// subclass opts in, which avoids rebuilding views that initializeWithRecipe has
				// already filled.
				if ( recipe == null || shouldReinitializeOnResume() ) {

					ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());

					recipe = new RecipeLoader(preloadedDatabase, foodResources).loadByUuid(recipeUuid);
										
					initializeWithRecipe(recipe);
				}					
			}
		});
		
	}
	
	// --------------------------------------------------------
	// Subclasses must implement...
	// --------------------------------------------------------	
	
	/**
	 * Called once the recipe has been loaded
	 */
	protected abstract void initializeWithRecipe(Recipe recipe);
	
	/**
	 * Inflated by onCreateView, so any view ids the subclass looks up in onViewCreated must exist
	 * in this layout.
	 */
	protected abstract int getLayoutId();

	
	
	// --------------------------------------------------------
	// Subclasses may override...
	// --------------------------------------------------------		
	
	protected boolean shouldReinitializeOnResume() {
		// Default false means initializeWithRecipe runs once per fragment instance.
		return false;
	}
	


	// --------------------------------------------------------
	// Click handling
	// --------------------------------------------------------		

	/**
	 * The log button opens the log dialog; any other click moves a MultiPageActivity
	 * to its next page.
	 */
	@Override
	public void onClick(View v) {
		if ( v.getId() == R.id.log_recipe_button) {
			LogRecipeDialogController controller = new LogRecipeDialogController(context, recipe);
			controller.show();
		} else {
			Activity activity = getActivity();
			// A click that is not on the log button does nothing unless the hosting activity is a
			// MultiPageActivity.
			if ( activity != null && activity instanceof MultiPageActivity ) {
				((MultiPageActivity)activity).showNextPageIfAllowed();
			}			
		}
	}


	

}
