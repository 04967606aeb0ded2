/*
 * Static helpers for the food-logging screens. The createFoodLoggingController overloads form a
 * chain: an intent gives its extras, the extras give a time slot and a date, and the last overload
 * loads that date's FoodDay from a new FoodEntriesTable and builds the controller around both. The
 * other helpers parse complex foods from an XML resource and show a yes/no delete prompt. They
 * also request the master foods database behind a wait dialog, optionally starting a version check
 * first, and classify a SearchResult by its category and by whether it is a complex food.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.databases.download.DownloadableDatabaseUpdateService;
import com.solveren.wlc.foodlogging.DisplayableFood;
import com.solveren.wlc.foodlogging.FoodCategory;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.solveren.android.foodlogging.complexmeal.ComplexFood;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodParser;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.fooddatabase.DisplayableFoodFactory;
import com.lorbebex.noom.fooddatabase.FoodCategoryCache;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseWaitDialogConfiguration;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;
import com.lorbebex.noom.fooddatabase.SearchResult;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

public class FoodLoggingUtils {

	public static FoodLoggingController createFoodLoggingController(Context context, Intent intent, TimeSlot timeSlot) {
		// The time slot given by the caller is kept as is; only the date is still read from the
		// intent's extras further down the chain.
		return createFoodLoggingController(context, ActivityDataUtils.nullSafeGetExtrasFromIntent(intent), timeSlot);
	}

	public static FoodLoggingController createFoodLoggingController(Context context, Bundle extras) {
		// The slot computed for the current time is passed to getTimeSlot together with the
		// extras, and whatever slot it returns is used for the rest of the chain.
		TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context), extras, null);
		return createFoodLoggingController(context, extras, timeSlot);
	}

	public static FoodLoggingController createFoodLoggingController(Context context, Bundle extras, TimeSlot timeSlot) {
		// The start of today is computed first and handed to getDate along with the extras, so the
		// calendar passed on comes from getDate rather than straight from the clock.
		Calendar calendar = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), extras, null);
		return createFoodLoggingController(context, calendar, timeSlot);
	}

	public static FoodLoggingController createFoodLoggingController(Context context, Calendar calendar, TimeSlot timeSlot) {
		// The same table instance both loads the day and goes to the controller, so the controller
		// works against the table the day was read from.
		FoodEntriesTable foodEntriesTable = getFoodEntriesTable(context);
		FoodDay foodDay = foodEntriesTable.getFoodDay(calendar);
		return new FoodLoggingController(context, foodDay, timeSlot, calendar, foodEntriesTable);
	}

	/**
	 * A new table is built on every call; nothing is cached between calls.
	 */
	public static FoodEntriesTable getFoodEntriesTable(Context context) {
        return new FoodEntriesTable(context);
	}

	public static Map<String, ComplexFood> getAllComplexFoods(Context context) {
        // The R.xml.food_help_complex resource is parsed again on each call, and the map comes
        // back keyed as getAllComplexFoodsByCategory builds it.
        XmlResourceParser xpp = context.getResources().getXml(R.xml.food_help_complex); 
        ComplexFoodParser parser = new ComplexFoodParser(xpp);
        
        return parser.getAllComplexFoodsByCategory();
	}

	public static void promptUserToDeleteFoodEntry(Context context, long foodEntryId,
			final FoodLoggingController foodLoggingController, final Runnable onDeleteTask) {
		SimpleDialog.createSimpleDialog(context)
			.withTitle(R.string.log_food_remove_title)
			.withText(R.string.log_food_remove_text)
			.withPositiveButton(R.string.simple_dialog_yes)
			.withNegativeButton(R.string.simple_dialog_no)
			.withOnClickListener(new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The dialog closes for either button, and only the positive button runs
					// onDeleteTask, so answering no simply closes it.
					dialog.dismiss();
					if (which == DialogInterface.BUTTON_POSITIVE) {
                        onDeleteTask.run();
					}
				}
			}).show();
	}


    /**
     * The singleton definition supplies the manager, bound to the application context. The
     * wait-dialog controller passed in shows the configured dialog and hands the database to
     * listener.
     */
    public static void requestMasterFoodsDatabaseWithWaitingDialog(final FragmentContext context,
            final PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition> listener) {
        MasterFoodsDatabaseDefinition definition = MasterFoodsDatabaseDefinition.getInstance();
        definition.getManager(context.getApplicationContext()).requestDatabase(
                new PreloadedDatabaseWaitDialogController<>(context, definition,
                        new MasterFoodsDatabaseWaitDialogConfiguration(context), listener));
    }

    /**
     * Same as calling {@link #requestMasterFoodsDatabaseWithWaitingDialog} and then calling
     * {@link DownloadableDatabaseUpdateService#initiateVersionCheck} before passing the database to the listener.
     */
    public static void requestMasterFoodsDatabaseWithWaitingDialogAndVersionCheck(final FragmentContext context,
            final PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition> listener) {
        requestMasterFoodsDatabaseWithWaitingDialog(context, 
                new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                // The version check starts before the caller's listener runs, and it runs even
                // when listener is null.
                DownloadableDatabaseUpdateService.initiateVersionCheck(context, database, 0);
                if (listener != null) {
                    listener.onDatabaseAvailable(database);
                }
            }
            
        });
    }
    
    /**
     * If the SearchResult is a result of doing a category search, then we want to return that
     * category. If it has no category master food uuid, then this will return null.
     */
    public static FoodCategory getCategoryFromSearchResult(SearchResult searchResult,
            PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
        FoodLoggingSource source = searchResult.getSource();
        FoodCategory categoryFromVisit = null;
        
        // Only a source that carries a category master food uuid triggers a cache lookup; without
        // one the method returns null, and the lookup itself may also yield null.
        if (source.getCategoryMasterFoodUuid() != null) {
            FoodCategoryCache foodCategoryCache = FoodCategoryCache.getInstance(masterFoodsDatabase);
            categoryFromVisit = foodCategoryCache.getCategory(source.getCategoryMasterFoodUuid());
            
        } 

        return categoryFromVisit;
    }
    
    /**
     * Returns true if the SearchResult represents a complex food.
     */
    public static boolean isSearchResultAComplexFood(Context context, SearchResult searchResult,
            PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
        DisplayableFood displayableFood = null;
        
        // Without a master food uuid no food is loaded, displayableFood stays null, no category is
        // looked up, and the method returns false.
        UUID masterFoodUuid = searchResult.getSource().getMasterFoodUuid(); 
        if (masterFoodUuid != null) {
            ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
            DisplayableFoodFactory displayableFoodFactory = new DisplayableFoodFactory(masterFoodsDatabase, foodResources);
            displayableFood = displayableFoodFactory.loadByUuid(searchResult.getSource().getMasterFoodUuid());
        }

        FoodCategory category = null;
        // The category is found through the loaded food's category code, which gives a second way
        // to detect a complex food.
        if (displayableFood != null && displayableFood.getCategoryCode() != null) {
            FoodCategoryCache categoryCache = FoodCategoryCache.getInstance(masterFoodsDatabase);
            category = categoryCache.getCategory(displayableFood.getCategoryCode());
        }
            
        // True when either the food or its category has the COMPLEX color; for example, a GREEN
        // food whose category is COMPLEX still counts as complex.
        return (displayableFood != null && displayableFood.getColor() == FoodType.COMPLEX) || 
                (category != null && category.getColor() == FoodType.COMPLEX);
    }
}
