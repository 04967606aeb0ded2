/*
 * Lets the user choose a portion of one food and either log it as a new entry or update an
 * existing one. Setup runs as a chain of callbacks on each resume: the recent-food cache arrives,
 * then the master foods database (with a wait dialog), and only then are the views filled, the
 * logging controller created and a unit preselected. Tapping an easy-unit row or the precise add
 * button builds a FoodUnitWithAmount, which is logged or used to update the edited entry before
 * the activity finishes. The map of easy-unit rows keyed by rendered unit name is shared by
 * preselection and the nutrition facts card.
 */
package com.solveren.android.foodlogging;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.FoodTableFactory;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.android.foodlogging.portionguide.PortionSizeGuideFragment;
import com.solveren.common.utils.StringUtils;
import com.solveren.foodlogging.UnitTypeSelectorController;
import com.solveren.model.fooddatabase.DisplayableFoodUnit;
import com.solveren.model.fooddatabase.Food;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.InformationMessageModalCardFragment;
import com.solveren.ui.common.ModalCardFragment;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.resources.R;
import com.lorbebex.noom.ui.CalloutList;
import com.lorbebex.noom.ui.SimpleCalloutListItemBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as click listener for every easy-unit row and the precise add button, as calorie listener
 * for the precise picker, and as activity-finish listener for routing after a log.
 */
public class LogFoodFragment extends BaseFragment
		implements PreciseUnitPicker.OnCaloriesChangedListener, OnClickListener, FragmentUtils.OnActivityFinishListener
{
	/**
	 * Keys read from the starting arguments. SOURCE is dereferenced without a null check once the
	 * database arrives, so it must be supplied; EDIT_FOOD_ENTRY_ID is optional and switches clicks
	 * from logging to updating.
	 */
	public enum Extras
	{
		SOURCE,
		EDIT_FOOD_ENTRY_ID
	}

	private ViewGroup rootView;

	private FragmentContext context;
	private TextView nameView;
	private CustomFontView colorNameView;
	private TextView calorieCountView;
	private LinearLayout easyUnitSelector;
	private PreciseUnitPicker preciseUnitSelector;

	private View addItemViaPreciseButton;

	/**
	 * Filled by initializeEasyUnits using rendered names as keys; lookups elsewhere use names
	 * stored on food entries and must match exactly, unlike the case-insensitive search in
	 * findCaloriesPerUnitForUnitName.
	 */
	private Map<String, EasyUnitItem> easyUnitItemForUnitName;

	private FoodLoggingSource source;
	private LoggableFood loggableFood;

	private FoodLoggingController foodLoggingController;
	private RecentlyLoggedFoodCache recentlyLoggedFoodCache;

	private FoodUnitRenderer renderer;
	private List<DisplayableFoodUnit> easyUnits;
	private UnitTypeSelectorController unitTypeSelectorController;

	/**
	 * Null when a new item is being logged rather than an existing entry edited.
	 */
	private Long editFoodEntryId;

	/**
	 * Set only when a new entry is logged (never on an edit) and read in onActivityFinish.
	 */
	private boolean wasItemLogged = false;

	/**
	 * Stays null for custom foods, which have no master food UUID to look up.
	 */
	private Food food;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.portion_picker_layout, container, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);

		rootView = (ViewGroup) view;

		final ActivityExtras extras = ActivityExtras.getExtras(context.getStartingArguments(), Extras.values());
		source = extras.getSerializable(Extras.SOURCE, null);
		// The null default yields a null Long when no entry id was passed, which every later check
		// relies on.
		editFoodEntryId = extras.getLong(Extras.EDIT_FOOD_ENTRY_ID, null);

		colorNameView = (CustomFontView) view.findViewById(R.id.log_food_item_color_name);
		nameView = (TextView) view.findViewById(R.id.log_food_item_name);
		easyUnitSelector = (LinearLayout) view.findViewById(R.id.log_food_easy_units_ui);
		preciseUnitSelector = (PreciseUnitPicker) view.findViewById(R.id.log_food_precise_units_picker);
		addItemViaPreciseButton = view.findViewById(R.id.log_food_precise_units_add);
		calorieCountView = (TextView) view.findViewById(R.id.log_food_calories);

		// Rendered names are both the row labels and the keys of easyUnitItemForUnitName.
		renderer = new FoodUnitRenderer(ResourceAbstraction.onAndroid(context.getResources()));
		easyUnitItemForUnitName = new HashMap<String, EasyUnitItem>();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Initialization continues once the RecentlyLoggedFoodCache is available
		RecentlyLoggedFoodCache.FoodCacheAvailableListener listener = new RecentlyLoggedFoodCache.FoodCacheAvailableListener()
		{
			@Override
			public void onAvailable(final RecentlyLoggedFoodCache recentlyLoggedFoodCache)
			{
				// The cache can arrive after the fragment is destroyed; stopping here avoids
				// touching views that no longer exist.
				if (context.isDestroyed())
					return;
				initRecentlyLoggedFoodCache(recentlyLoggedFoodCache);
			}
		};
		// Because this runs on every resume, the whole initialization chain and view population
		// repeat each time the fragment comes back.
		RecentlyLoggedFoodCache.requestInstance(context, listener);
	}

	private void initRecentlyLoggedFoodCache(RecentlyLoggedFoodCache recentlyLoggedFoodCache)
	{
		this.recentlyLoggedFoodCache = recentlyLoggedFoodCache;

		FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context,
				new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>()
				{
					@Override
					public void onDatabaseAvailable(final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodDatabase)
					{
						// Same destroyed-fragment guard as for the cache, since the wait dialog
						// can outlast the fragment.
						if (context.isDestroyed())
							return;
						initWithMasterFoodsDatabase(masterFoodDatabase);
					}
				});
	}

	/**
	 * Order matters: loggableFood must exist before anything reads it, units must be populated
	 * before preselection looks up rows and picker units, and the controller must exist before
	 * preselection and clicks call getFoodEntryFromId and getTimeSlot.
	 */
	private void initWithMasterFoodsDatabase(final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodDatabase)
	{
		// Create a LoggableFood capable of logging what was selected
		loggableFood = LoggableFoodFactory.getLoggableFood(context, masterFoodDatabase, source);

		nameView.setText(loggableFood.getName());

		if (source.getMasterFoodUuid() != null)
		{
			food = FoodTableFactory.createFoodTable(SqliteAbstraction.onAndroid(masterFoodDatabase.getDatabase()),
					context.getApplicationContext()).findByUuid(source.getMasterFoodUuid());
		}

		setupColorBarAndName();

		// Decide which units should be shown initially
		easyUnits = loggableFood.getEasyUnits();
		// With easy units present, precise units are optional. For example, a food with three easy
		// units passes true then false; a food with none passes false then true.
		final boolean arePreciseUnitsOptional = !easyUnits.isEmpty();
		unitTypeSelectorController = new UnitTypeSelectorController(context, rootView, calorieCountView,
				arePreciseUnitsOptional, !arePreciseUnitsOptional);

		initializeEasyUnits();
		initializePreciseUnits();

		foodLoggingController = FoodLoggingUtils.createFoodLoggingController(context, context.getStartingArguments());

		// Preselect units and amounts based on either the entry being edited,
		// or what's logged most frequently for this food item.
		maybePreselectUnitAndAmount();

		// The portion size guide entry is always in the menu, but the button is hidden when none
		// of the three conditional entries would appear.
		final boolean isCustomFood = source.getMasterFoodUuid() == null;
		final boolean noNutritionData = food == null || food.getNutritionalData() == null;
		final boolean noFoodColor = loggableFood.getFoodColor() == null || !Arrays.asList(FoodType.REAL_FOOD).contains(
				loggableFood.getFoodColor());

		final View moreOptionsMenuView = rootView.findViewById(R.id.log_food_item_more_menu);
		if (isCustomFood && noNutritionData && noFoodColor)
		{
			// If none of the optional menu entries apply, hide the view
			moreOptionsMenuView.setVisibility(View.INVISIBLE);
		}
		else
		{
			moreOptionsMenuView.setVisibility(View.VISIBLE);
			moreOptionsMenuView.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(final View v)
				{
					showMoreOptionsMenu(moreOptionsMenuView, noNutritionData, isCustomFood, noFoodColor);
				}
			});
		}
	}

	/**
	 * Does nothing when there are no easy units, leaving the selector untouched. Each row is
	 * inserted at its index with this fragment as click listener, and only the last row shows a
	 * bottom separator; for three units, row 2 alone gets it.
	 */
	private void initializeEasyUnits()
	{
		if (easyUnits.isEmpty())
			return;

		easyUnitSelector.removeAllViews();
		for (int i = 0; i < easyUnits.size(); i++)
		{
			DisplayableFoodUnit easyUnit = easyUnits.get(i);
			final String name = renderer.render(easyUnit.getName());
			final EasyUnitItem item = new EasyUnitItem(context, name, easyUnit.getCalories(), this);
			easyUnitItemForUnitName.put(name, item);
			easyUnitSelector.addView(item, i);
			item.showBottomSeparator(i == easyUnits.size() - 1);
		}
	}

	private void initializePreciseUnits()
	{
		final List<PreciseUnit> exactUnits = loggableFood.getPreciseUnits();
		preciseUnitSelector.setUnits(exactUnits);

		preciseUnitSelector.setOnCaloriesChangedListener(this);
		// Called once by hand so the calorie text is correct before the user moves the picker.
		onCaloriesChanged(preciseUnitSelector.getCurrentCalories());
		addItemViaPreciseButton.setOnClickListener(this);

		addItemViaPreciseButton.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(final View v, final MotionEvent event)
			{
				// Stops a parent container from intercepting the gesture so the press reaches the
				// button; returning false lets normal click handling continue.
				v.getParent().requestDisallowInterceptTouchEvent(true);
				return false;
			}
		});
	}

	@Override
	public void onCaloriesChanged(final double calorieTotal)
	{
		// Calories are rounded to a whole number, so 152.6 shows as 153.
		final String caloriesString = getString(R.string.food_logging_cal, Math.round(calorieTotal));
		this.calorieCountView.setText(caloriesString);
	}

	/**
	 * An easy-unit row always logs one unit of that row; the precise button logs the picker's
	 * current unit and amount. Any other view produces no amount and is ignored.
	 */
	@Override
	public void onClick(final View view)
	{
		FoodUnitWithAmount amount = null;
		String method = "Logs with easy unit";
		if (view instanceof EasyUnitItem)
		{
			final EasyUnitItem clickedItem = (EasyUnitItem) view;
			final DisplayableFoodUnit easyUnit = new DisplayableFoodUnit(clickedItem.getName(), clickedItem.getCalories());
			amount = new FoodUnitWithAmount(1.0).setEasyUnit(easyUnit);
		}
		else if (view == addItemViaPreciseButton)
		{
			final PreciseUnit preciseUnit = preciseUnitSelector.getCurrentUnit();
			final double amountValue = preciseUnitSelector.getCurrentAmount();

			amount = new FoodUnitWithAmount(amountValue).setPreciseUnit(preciseUnit);
			method = "Logs with precise unit";
		}

		if (amount == null)
			return;

		FoodEntry editedEntry = null;
		// An id whose entry cannot be found leaves editedEntry null, so the click falls through to
		// logging a new entry.
		if (editFoodEntryId != null)
			editedEntry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);

		if (editedEntry != null)
		{
			loggableFood.updateWithUnit(editedEntry, foodLoggingController, amount);
		}
		else
		{
			loggableFood.logWithUnit(context, foodLoggingController, amount);
			wasItemLogged = true;
			// The analytics event is sent only for new entries, not updates.
			FlurryHelper.mealLoggingEvent("User logs a food item")
					.withParam("method", method)
					.log();
		}

		// Finishing triggers onActivityFinish, which routes onward only when wasItemLogged is set.
		context.finish();
	}

	/**
	 * A null colour gets the recipe label and image; GREEN, YELLOW and RED get their own; any
	 * other FoodType yields 0 from the lookups and hides the colour view.
	 */
	private void setupColorBarAndName()
	{
		final FoodType foodColor = loggableFood.getFoodColor();
		final int colorNameId = getFoodColorText(foodColor);
		final int colorDrawableId = getFoodColorImage(foodColor);

		if (colorNameId == 0 || colorDrawableId == 0)
		{
			colorNameView.setVisibility(View.INVISIBLE);
		}
		else
		{
			colorNameView.setTextColorId(FoodDisplayUtils.getColorResId(foodColor));
			colorNameView.setText(colorNameId);
			colorNameView.setCompoundDrawablesWithIntrinsicBounds(colorDrawableId, 0, 0, 0);
			colorNameView.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(final View v)
				{
					showFoodColorInfoModalCard();
				}
			});
		}
	}

	/**
	 * Returns 0 for any FoodType other than the three listed, which the caller treats as "hide".
	 */
	@StringRes
	private int getFoodColorText(FoodType foodColor)
	{
		if (foodColor == null)
		{
			return R.string.log_food_recipe;
		}
		else
		{
			switch (foodColor)
			{
				case GREEN:
					return R.string.log_food_green_food;
				case YELLOW:
					return R.string.log_food_yellow_food;
				case RED:
					return R.string.log_food_red_food;
			}

			return 0;
		}
	}

	/**
	 * Mirrors getFoodColorText, including 0 for unlisted types, so both lookups hide or show
	 * together.
	 */
	@DrawableRes
	private int getFoodColorImage(FoodType foodColor)
	{
		if (foodColor == null)
		{
			return R.drawable.portion_picker_food_type_recipes;
		}
		else
		{
			switch (foodColor)
			{
				case GREEN:
					return R.drawable.circle_apple_medium;
				case YELLOW:
					return R.drawable.circle_sun_medium;
				case RED:
					return R.drawable.circle_cherry_medium;
			}

			return 0;
		}
	}

	private void showFoodColorInfoModalCard()
	{
		final FoodType foodColor = loggableFood.getFoodColor();
		// A null (recipe) colour or one outside FoodType.REAL_FOOD opens nothing, so tapping the
		// recipe label has no effect.
		if (foodColor == null || !Arrays.asList(FoodType.REAL_FOOD).contains(foodColor))
			return;

		final int titleId;
		switch (foodColor)
		{
			case GREEN:
				titleId = R.string.log_food_green_food_dialog_title;
				break;
			case YELLOW:
				titleId = R.string.log_food_yellow_food_dialog_title;
				break;
			case RED:
				titleId = R.string.log_food_red_food_dialog_title;
				break;

			default:
				titleId = -1;
		}

		// The card body comes from the curriculum configuration for this colour, not from string
		// resources.
		final String body = CurriculumConfigurationManager.get(context).getDescriptionForColor(foodColor);
		new InformationMessageModalCardFragment.Launcher(context).withHeadline(titleId)
				.withBody(body)
				.withButton(R.string.ok)
				.withCardStackDepth(1)
				.show();
	}

	/**
	 * The noFlagging argument receives isCustomFood, so flagging is offered only for master foods,
	 * which have a UUID to send. Entries appear in the order nutrition facts, flagging, colour
	 * info, then the always-present portion size guide.
	 */
	private void showMoreOptionsMenu(View anchorView, final boolean noNutritionData, final boolean noFlagging,
			final boolean noFoodColor)
	{
		List<CalloutList.CalloutItem> items = new ArrayList<CalloutList.CalloutItem>();

		if (!noNutritionData)
		{
			items.add(new SimpleCalloutListItemBuilder(context).withImage(R.drawable.nutrition_facts_icon)
					.withLabel(R.string.nutrition_facts_label_text)
					.withListener(new OnClickListener()
					{
						@Override
						public void onClick(final View v)
						{
							launchNutritionFactsLabelFragment();
						}
					})
					.build());
		}
		if (!noFlagging)
		{
			items.add(new SimpleCalloutListItemBuilder(context).withImage(R.drawable.flag_food_item_icon)
					.withLabel(R.string.food_item_flagging_label)
					.withListener(new OnClickListener()
					{
						@Override
						public void onClick(final View v)
						{
							launchFoodFlaggingSurveyFragment();
						}
					})
					.build());
		}
		if (!noFoodColor)
		{
			items.add(new SimpleCalloutListItemBuilder(context)
					.withImage(R.drawable.food_item_color_info_icon)
					.withLabel(R.string.log_food_color_info_label)
					.withListener(new OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							showFoodColorInfoModalCard();
						}
					})
					.build());
		}
		items.add(new SimpleCalloutListItemBuilder(context)
				.withImage(R.drawable.portion_size_icon)
				.withLabel(R.string.portion_size_guide_label)
				.withListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						showPortionSizeGuideModalCard();
					}
				})
				.build());

		new CalloutList(context, anchorView, items.toArray(new CalloutList.CalloutItem[items.size()]));
	}

	private void launchFoodFlaggingSurveyFragment()
	{
		final UUID masterFoodUuid = source.getMasterFoodUuid();
		// The card count of 1 tells the modal card that one card is already on the stack.
		final Intent intent = ActivityLauncher.withEmptyIntent(context, FoodFlaggingSurveyFragment.Extras.values(),
				ModalCardFragment.Extras.values())
				.withExtra(FoodFlaggingSurveyFragment.Extras.FOOD_UUID, masterFoodUuid)
				.withExtra(ModalCardFragment.Extras.NUMBER_OF_EXISTING_CARDS, Integer.valueOf(1))
				.getCurrentIntent();

		SimpleModalCardActivity.startActivity(context, FoodFlaggingSurveyFragment.class, intent.getExtras());
	}

	/**
	 * Builds the calorie count and optional serving string for the nutrition facts card from
	 * whichever unit panel is showing.
	 */
	private void launchNutritionFactsLabelFragment()
	{
		final FoodUnitWithAmount currentAmount;
		Integer calories;

		if (unitTypeSelectorController.isShowingPreciseUnits())
		{
			PreciseUnit preciseUnit = preciseUnitSelector.getCurrentUnit();
			StandardUnit specifiedAsStandardUnit = preciseUnit.getOriginalStandardUnit();
			final double amountValue = preciseUnitSelector.getCurrentAmount();
			FoodUnitWithAmount unitWithAmount = new FoodUnitWithAmount(amountValue).setPreciseUnit(preciseUnit);
			calories = unitWithAmount.getCalories();

			// Calorie, gram and millilitre units send calories only, with no serving size string;
			// a precise unit with no original standard unit still gets one.
			if (specifiedAsStandardUnit != null
					&& (specifiedAsStandardUnit.equals(StandardUnit.CALORIE) || specifiedAsStandardUnit.equals(StandardUnit.G)
							|| specifiedAsStandardUnit.equals(StandardUnit.ML)))
			{
				// No serving size string is passed for calorie, gram or millilitre units
				unitWithAmount = null;
			}
			currentAmount = unitWithAmount;
		}
		else
		{
			final DisplayableFoodUnit unit;

			EasyUnitItem easyUnitItem = null;

			// When editing, the easy row matching the entry's stored unit name is used if one
			// exists.
			if (editFoodEntryId != null)
			{
				FoodEntry entry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
				final String editingUnitName = entry != null ? entry.getExtraDataValue("unitName", null) : null;

				if (editingUnitName != null)
					easyUnitItem = easyUnitItemForUnitName.get(editingUnitName);
			}

			if (easyUnitItem != null)
			{
				unit = new DisplayableFoodUnit(easyUnitItem.getName(), easyUnitItem.getCalories());
			}
			else
			{
				// Without an edited match the second easy unit is used when there is more than
				// one, otherwise the first; for units [cup, oz, slice] that is oz. The amount is
				// always one unit.
				final int index = easyUnits.size() > 1 ? 1 : 0;
				unit = easyUnits.get(index);
			}

			currentAmount = new FoodUnitWithAmount(1.0).setEasyUnit(unit);
			calories = currentAmount.getCalories();
		}

		final UUID masterFoodUuid = source.getMasterFoodUuid();
		final Intent intent = ActivityLauncher.withEmptyIntent(context, NutritionFactsLabelFragment.Extras.values(),
				ModalCardFragment.Extras.values())
				.withExtra(NutritionFactsLabelFragment.Extras.FOOD_UUID, masterFoodUuid)
				.withExtra(NutritionFactsLabelFragment.Extras.CALORIES_AMOUNT, calories)
				.withExtra(ModalCardFragment.Extras.NUMBER_OF_EXISTING_CARDS, Integer.valueOf(1))
				.getCurrentIntent();

		// currentAmount is null only in the calorie, gram or millilitre case above, so the serving
		// extra is skipped then.
		if (currentAmount != null)
		{
			intent.putExtra(NutritionFactsLabelFragment.Extras.SERVING_SIZE_STRING.name(),
					FoodDisplayUtils.getPortionString(context, currentAmount));
		}

		SimpleModalCardActivity.startActivity(context, NutritionFactsLabelFragment.class, intent.getExtras());
	}

	/**
	 * Preselects the unit (and amount or calories) of the entry being edited, or the most frequent
	 * choice for a recent result; fresh searches keep the default selection.
	 */
	private void maybePreselectUnitAndAmount()
	{
		// Only pre-select units if we are editing a previous entry or this is a recent result
		if (editFoodEntryId == null && !source.isRecentResult())
			return;

		String mostFrequentlyUsedUnitName = null;
		Integer mostFrequentlyUsedCalories = null;
		Double mostFrequentlyUsedUnitAmount = null;

		// There are 3 possible approaches for choosing units;
		// 1. Preselect based on an entry being edited.
		// 2. If frequency over this meal is sufficient, use it
		// If frequency over this meal is not sufficient, use overall most-frequently-used.
		// If no unit qualifies at either level, do not preselect anything

		if (editFoodEntryId != null)
		{
			FoodEntry editingEntry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
			if (editingEntry != null)
			{
				mostFrequentlyUsedUnitName = editingEntry.getExtraDataValue("unitName", null);
				mostFrequentlyUsedCalories = editingEntry.getCaloriesForFoodEntry();
				// An edited custom-food entry without a stored unit name is shown as the calorie
				// precise unit, with the amount left null so the picker selects by calories. Every
				// other edited entry, including one with a unit name, takes its servings as the
				// amount.
				if (mostFrequentlyUsedUnitName == null && editingEntry.getCustomFoodUuid() != null)
				{
					mostFrequentlyUsedUnitName = PreciseUnit.fromStandardUnit(StandardUnit.CALORIE,
							ResourceAbstraction.onAndroid(getResources()), 1.0).getName();
				}
				else
				{
					mostFrequentlyUsedUnitAmount = editingEntry.getServings();
				}
			}
		}
		else
		{
			mostFrequentlyUsedUnitName = getMostFrequentlyUsedUnitName();
			// Calories are looked up for this meal's time slot first and fall back to the food's
			// overall history when the slot has none.
			mostFrequentlyUsedCalories = recentlyLoggedFoodCache.getMostFrequentlyUsedCalories(source.getFoodUuid(),
					foodLoggingController.getTimeSlot(), mostFrequentlyUsedUnitName);
			if (mostFrequentlyUsedCalories == null)
			{
				mostFrequentlyUsedCalories = recentlyLoggedFoodCache.getMostFrequentlyUsedCalories(source.getFoodUuid(),
						mostFrequentlyUsedUnitName);
			}
		}

		if (mostFrequentlyUsedUnitName == null)
			return; // nothing to preselect

		EasyUnitItem easyUnitItem = easyUnitItemForUnitName.get(mostFrequentlyUsedUnitName);
		// An easy-unit match is highlighted only when editing; for a recent result it changes
		// nothing visible.
		if (easyUnitItem != null)
		{
			if (editFoodEntryId != null)
				easyUnitItem.highlightItem();
		}
		else
		{
			// Find the corresponding amount using the name
			Double caloriesPerThisUnit = findCaloriesPerUnitForUnitName(mostFrequentlyUsedUnitName);
			// Example: editing an entry stored as 2.0 servings of "cup", where cup is not an easy
			// row, selects cup at 2.0 using the calories per cup found by name.
			if (mostFrequentlyUsedUnitAmount != null)
			{
				preciseUnitSelector.selectUnitNameAndAmount(mostFrequentlyUsedUnitName, caloriesPerThisUnit,
						mostFrequentlyUsedUnitAmount);
			}
			else
			{
				preciseUnitSelector.selectUnitNameAndCalories(mostFrequentlyUsedUnitName, mostFrequentlyUsedCalories,
						caloriesPerThisUnit);
			}
			// Any non-easy preselection switches the view to the precise picker so the selection
			// is visible.
			unitTypeSelectorController.switchToPreciseUnits();
		}
	}

	/**
	 * Searches precise units first, then easy units, case-insensitively, returning the first
	 * match's calories; null when no unit has that name.
	 */
	private Double findCaloriesPerUnitForUnitName(String unitName)
	{
		for (PreciseUnit preciseUnit : preciseUnitSelector.getUnits())
		{
			if (preciseUnit.getName().equalsIgnoreCase(unitName))
				return preciseUnit.getCalories();
		}

		for (DisplayableFoodUnit easyUnit : easyUnits)
		{
			if (easyUnit.getName().equalsIgnoreCase(unitName))
				return easyUnit.getCalories();
		}

		// no serving unit name is found
		return null;
	}

	/** Finds the most frequently used unit name over this or all time, depending
	 * on whether the most frequent unit in this time slot is used two or more times. */
	private String getMostFrequentlyUsedUnitName()
	{
		// Example: if the slot's top unit "slice" was used once, the overall top unit is checked;
		// "cup" used 3 times overall is returned, while a top unit used once overall gives null.
		// After the fallback, timeSlotFrequency holds the overall count.
		String mostFrequentlyUsedUnitName = recentlyLoggedFoodCache.getMostFrequentlyUsedUnitName(source.getFoodUuid(),
				foodLoggingController.getTimeSlot());
		int timeSlotFrequency = recentlyLoggedFoodCache.getUnitNameFrequency(source.getFoodUuid(),
				mostFrequentlyUsedUnitName, foodLoggingController.getTimeSlot());
		if (StringUtils.isEmpty(mostFrequentlyUsedUnitName) || timeSlotFrequency < 2)
		{
			mostFrequentlyUsedUnitName = recentlyLoggedFoodCache.getMostFrequentlyUsedUnitName(source.getFoodUuid());
			timeSlotFrequency = recentlyLoggedFoodCache.getUnitNameFrequency(source.getFoodUuid(),
					mostFrequentlyUsedUnitName);
		}

		if (timeSlotFrequency >= 2)
			return mostFrequentlyUsedUnitName;
		return null;
	}

	private void showPortionSizeGuideModalCard()
	{
		final Intent intent = ActivityLauncher.withEmptyIntent(context, ModalCardFragment.Extras.values())
				.withExtra(ModalCardFragment.Extras.NUMBER_OF_EXISTING_CARDS, Integer.valueOf(1))
				.getCurrentIntent();

		SimpleModalCardActivity.startActivity(context, PortionSizeGuideFragment.class, intent.getExtras());
	}

	/**
	 * Only a newly logged item returns to the add-items screen; edits and backing out simply
	 * close.
	 */
	@Override
	public void onActivityFinish()
	{
		if (wasItemLogged)
		{
			AddItemsToMealActivity.returnToScreen(context, context.getStartingArguments());
		}
	}
}
