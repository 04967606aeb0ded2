/*
 * Lists the food categories of the master foods database and opens the logging screen that fits a
 * tapped category. The database is requested in onResume only while categories is still null, and
 * the list is filled when the listener reports the database available. The adapter gets the
 * categories in the same order as the categories list, so a clicked position indexes that list
 * directly. Complex categories open ComplexFoodLoggingActivity with the matching complex food;
 * other categories open LogFoodFragment in a modal card. Both carry the starting arguments and a
 * source recording the category UUID and list position.
 */
package com.solveren.android.foodlogging;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solveren.android.foodlogging.complexmeal.ComplexFood;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodLoggingActivity;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodLoggingFragment;
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.food.FoodCategory;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.FoodRenderer;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class BrowseFoodGroupsFragment extends ListFragment implements AdapterView.OnItemClickListener {

	private FragmentContext context;
	/**
	 * Null until the database is available; it also serves as the loaded flag that onResume
	 * checks.
	 */
	private List<FoodCategory> categories;
	protected ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.browse_categories_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Set here rather than in onCreateView, because getListView needs the fragment's view to
		// exist already.
		context = new FragmentContext(this);
		listView = getListView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Later resumes, for example on returning from a logging screen, skip the request once
		// categories are loaded.
		if (categories == null) {
			FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context,	new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
				@Override
				public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
					initWithMasterFoodsDatabase(database);
				}
			});
		}
	}

	private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
		// Copied into a new list, so the position lookup in onItemClick reads this fragment's own
		// list and not the cache's.
		categories = new ArrayList<FoodCategory>(FoodCategoryCache.getInstance(database).getCategories());
		final FoodRenderer rowRenderer = new FoodRenderer(context);
		ArrayAdapter<FoodCategory> adapter = new ArrayAdapter<FoodCategory>(context, R.layout.food_item_row_layout) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				FoodCategory category = getItem(position);
				FoodType foodType = FoodTypeUtils.fromFoodColor(category.getColor());
				return rowRenderer
						.getView(convertView, category, null, foodType, category.getName(), null, null, R.layout.food_item_row_layout, 0, false,
								false);
			}
		};
		for (FoodCategory category : categories) {
			adapter.add(category);
		}
		// A cache colour hint of 0 makes the list scroll without a solid cached background, so the
		// layout's background shows through.
		listView.setCacheColorHint(0);
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
		FoodCategory category = this.categories.get(position);
		FoodLoggingSource source = new FoodLoggingSource()
			.setCategoryMasterFoodUuid(category.getUuid())
			.setResultListPosition(position);
		if (FoodTypeUtils.fromFoodColor(category.getColor()) == FoodType.COMPLEX) {
			// Complex foods are looked up by the category code, not by its UUID.
			ComplexFood complexFood = FoodLoggingUtils.getAllComplexFoods(context).get(category.getCode());
			ActivityLauncher
					.withActivityClass(context, ComplexFoodLoggingActivity.class, ComplexFoodLoggingFragment.Extras.values())
					.withExtras(context.getStartingArguments())
					.withExtra(ComplexFoodLoggingFragment.Extras.TITLE, category.getName())
					.withExtra(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, complexFood)
					.withExtra(ComplexFoodLoggingFragment.Extras.SOURCE_FOR_COMPLEX, source)
					.launch();
		} else {
			// The intent is built only to gather extras: the starting arguments plus the source.
			// They are handed to the modal card activity as a bundle.
			Intent intent = ActivityLauncher
				.withEmptyIntent(context, LogFoodFragment.Extras.values())
				.withExtras(context.getStartingArguments())
				.withExtra(LogFoodFragment.Extras.SOURCE, source)
				.getCurrentIntent();
			SimpleModalCardActivity.startActivity(context, LogFoodFragment.class, intent.getExtras());
		}
	}

}
