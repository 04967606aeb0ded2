/*
 * Gives access to a preloaded food database. A static initialize call registers the database
 * definition, records whether the API key is valid, stores the listener and starts the
 * availability check. Instance methods return lazy observables: each subscription requests the
 * database on a new thread, wraps it in a FoodLoader for barcode or UUID lookups or in a
 * FoodSearcher for merged searches, and maps results to public Food and FoodSearchResult objects.
 * The key flag and the listener are static and shared by every instance, so initialize must run
 * before any request. Each loader or searcher is bound to the instance's current cancellation
 * signal, and cancelAllSearches swaps that signal for a fresh one.
 */
package com.solveren.android.fooddatabase;

import android.content.Context;
import android.util.Log;

import com.solveren.android.foodlogging.fooddatabase.DefaultFoodDatabaseConfiguration;
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory;
import com.solveren.android.foodlogging.fooddatabase.FoodDatabaseConfiguration;
import com.solveren.android.foodlogging.fooddatabase.FoodSearch;
import com.solveren.android.foodlogging.fooddatabase.FoodTable;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.PredictiveSearch;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.foodlogging.fooddatabase.SearchResult;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.wlc.databases.DatabaseLoadingAdapter;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Starting point for retrieving data from the Food Database.
 */
public class FoodDatabaseManager {

    /**
     * Static and set only by initialize; while false, every load or search returns an observable
     * that never emits, completes or errors.
     */
    private static boolean SDK_API_KEY_IS_VALID = false;

    /**
     * Kept from the last initialize call so requests made later with an invalid key can report the
     * failure again.
     */
    @Nullable
    private static OnDatabaseStateChangedListener LISTENER;

    @Nonnull private final Context context;
    /**
     * Read by the map steps below when the database arrives, not when the request is built, so a
     * replacement set in between is used.
     */
    @Nonnull private FoodDatabaseConfiguration foodDatabaseConfiguration;
    /**
     * Copied into each loader or searcher when its request is built; cancelAllSearches replaces
     * this field, so requests built afterwards start with an uncancelled signal.
     */
    @Nonnull private SQLiteCancellationSignalWrapper searchCancelSignal;

    /**
     * Builds a new FoodDatabaseManager. A successful execution of
     * {@link FoodDatabaseManager#initialize(android.content.Context, String, OnDatabaseStateChangedListener)} is required
     * before using this manager.
     *
     * @param context the application context
     */
    public FoodDatabaseManager(final Context context) {
        this.context = context;
        // Starts with the default configuration; setConfiguration can replace it later.
        this.foodDatabaseConfiguration = new DefaultFoodDatabaseConfiguration();
        this.searchCancelSignal = new SQLiteCancellationSignalWrapper();
    }

    /**
     * Initializes the Food Database Manager: registers the database, validates the API key and, if it is valid,
     * makes sure the database is available and checks for a newer version.
     *
     * @param context the application context
     * @param apiKey a valid API key
     * @param listener if not null, this instance will be notified about the state of the database via the
     *                 {@link com.solveren.android.fooddatabase.FoodDatabaseManager.OnDatabaseStateChangedListener} callbacks.
     */
    public static void initialize(@Nonnull final Context context,
                                  @Nonnull final String apiKey,
                                  @Nullable final OnDatabaseStateChangedListener listener) {
        // Order matters: the registry is initialized, then the food database definition is
        // registered, and registration must come before the getDefinition lookups below and in
        // every request.
        PreloadedDatabases.initialize(context);
        PreloadedDatabases.registerDatabase(new MasterFoodsDatabaseDefinition(new FoodDatabaseStatePropagator(listener)));

        // Debug mode is always reported as off for this registry.
        PreloadedDatabases.configureIsDebug(new PreloadedDatabases.IsDebugUserGetter() {
            @Override
            public boolean isDebugUser() {
                return false;
            }
        });

        // The key counts as valid only when it equals this exact literal; any other value marks it
        // invalid for all instances.
        SDK_API_KEY_IS_VALID = "YOUR_SDK_API_KEY".equals(apiKey);

        // Stored even when the key is invalid, replacing any earlier listener, possibly with null.
        LISTENER = listener;

        // With a valid key the database is checked for availability and a newer version right
        // away; otherwise the listener, if set, gets an invalid-key failure carrying the current
        // database version, and nothing is loaded.
        if(SDK_API_KEY_IS_VALID) {
            PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class).getManager(context)
                    .ensureDatabaseIsAvailableAndCheckForNewestVersion(1);
        } else if(LISTENER != null) {
            LISTENER.onDatabaseFailedInitializing(getFoodDatabaseVersion(context), Error.ERROR_INVALID_API_KEY);
        }
    }

    /**
     * Precondition, successful initialization with a valid API key.
     */
    @Nonnull
    private Observable<PreloadedDatabase<MasterFoodsDatabaseDefinition>> requestDatabase() {
        // Looked up before the key check, so it depends on initialize having registered the
        // definition.
        final MasterFoodsDatabaseDefinition databaseDefinition = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class);

        if(SDK_API_KEY_IS_VALID) {
            // Each subscription starts its own thread to request the database, so the request is
            // not made on the subscribing thread.
            return Observable.create(new Observable.OnSubscribe<PreloadedDatabase<MasterFoodsDatabaseDefinition>>() {
                @Override
                public void call(final Subscriber<? super PreloadedDatabase<MasterFoodsDatabaseDefinition>> subscriber) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the availability callback is handled: it emits the database
                            // once and then completes.
                            databaseDefinition.getManager(context).requestDatabase(new DatabaseLoadingAdapter<MasterFoodsDatabaseDefinition>() {
                                @Override
                                public void onDatabaseAvailable(final PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                                    subscriber.onNext(database);
                                    subscriber.onCompleted();
                                }
                            });
                        }
                    }).start();
                }
            });
        } else if(LISTENER != null) {
            // With an invalid key the failure is reported again on every request, not only during
            // initialize.
            LISTENER.onDatabaseFailedInitializing(getFoodDatabaseVersion(context), Error.ERROR_INVALID_API_KEY);
        }
        // Reached only for an invalid key; subscribers then wait indefinitely instead of receiving
        // an error.
        return Observable.never();
    }

    @Nonnull
    private Observable<FoodLoader> requestLoader() {
        // The signal is copied when the request is built, so this loader stays bound to that
        // signal even after cancelAllSearches installs a new one.
        final SQLiteCancellationSignalWrapper cancelSignal = searchCancelSignal;
        return requestDatabase()
                .map(new Func1<PreloadedDatabase<MasterFoodsDatabaseDefinition>, FoodLoader>() {
                    @Override
                    public FoodLoader call(PreloadedDatabase<MasterFoodsDatabaseDefinition> db) {
                        return new FoodLoader(context, db, cancelSignal, foodDatabaseConfiguration.getFoodColorSystem());
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends FoodLoader>>() {
                    @Override
                    public Observable<? extends FoodLoader> call(Throwable throwable) {
                        // A cancellation becomes a silent never-ending stream; any other error
                        // passes through. This covers errors raised up to the loader's creation,
                        // not those from flatMap steps that callers add downstream.
                        if (throwable instanceof SQLiteCancellationSignalWrapper.NoomOperationCancelledException) {
                            Log.i(getClass().getSimpleName(), "Swallowing exception.....", throwable);
                            // cancellations are swallowed instead of being reported as errors
                            return Observable.never();
                        }
                        return Observable.error(throwable);
                    }
                });
    }

    @Nonnull
    private Observable<FoodSearcher> requestSearcher() {
        // Same signal capture and error handling as requestLoader, but the searcher receives the
        // whole configuration rather than only its color system.
        final SQLiteCancellationSignalWrapper cancelSignal = searchCancelSignal;
        return requestDatabase()
                .map(new Func1<PreloadedDatabase<MasterFoodsDatabaseDefinition>, FoodSearcher>() {
                    @Override
                    public FoodSearcher call(PreloadedDatabase<MasterFoodsDatabaseDefinition> db) {
                        return new FoodSearcher(context, db, cancelSignal, foodDatabaseConfiguration);
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends FoodSearcher>>() {
                    @Override
                    public Observable<? extends FoodSearcher> call(Throwable throwable) {
                        if (throwable instanceof SQLiteCancellationSignalWrapper.NoomOperationCancelledException) {
                            Log.i(getClass().getSimpleName(), "Swallowing exception.....", throwable);
                            // cancellations are swallowed instead of being reported as errors
                            return Observable.never();
                        }
                        return Observable.error(throwable);
                    }
                });
    }

    /**
     * All the searches that are happening at the time this is executed will get cancelled.
     *
     * @return this instance, for chaining
     */
    public FoodDatabaseManager cancelAllSearches() {
        // The current signal is cancelled if it is not already, and a fresh one is always
        // installed, so every request built after this call starts uncancelled.
        synchronized (searchCancelSignal) {
            if(searchCancelSignal != null && !searchCancelSignal.isCancelled()) {
                searchCancelSignal.cancel();
            }
            searchCancelSignal = new SQLiteCancellationSignalWrapper();
        }
        return this;
    }

    @Nullable
    public FoodDatabaseVersion getFoodDatabaseVersion() {
        // Reads version metadata through the registered database's manager; initialize must have
        // registered the definition first.
        return getFoodDatabaseVersion(context);
    }

    @Nonnull
    public Observable<Food> loadFoodByBarcode(final String barcode) {
        // Emits at most one Food, because the loader completes without emitting when no entity
        // matches the barcode.
        return requestLoader()
                .flatMap(new Func1<FoodLoader, Observable<Food>>() {
                    @Override
                    public Observable<Food> call(FoodLoader foodLoader) {
                        return foodLoader.loadByBarcode(barcode);
                    }
                });
    }

    @Nonnull
    public Observable<Food> loadFoodByUuid(UUID foodUuid) {
        // A single UUID goes through the batch path as a one-element list, so it gets the same
        // empty-input and query behavior.
        return loadFoodByUuids(Collections.singletonList(foodUuid));
    }

    @Nonnull
    public Observable<Food> loadFoodByUuids(final Collection<UUID> foodUuids) {
        return requestLoader()
                .flatMap(new Func1<FoodLoader, Observable<Food>>() {
                    @Override
                    public Observable<Food> call(FoodLoader foodLoader) {
                        return foodLoader.loadByUuids(foodUuids);
                    }
                });
    }

    @Nonnull
    public Observable<FoodSearchResult> searchWithExistingFoods(@Nonnull final MealType mealType, @Nonnull final List<UUID> existingFoods) {
        return requestSearcher()
                .flatMap(new Func1<FoodSearcher, Observable<FoodSearchResult>>() {
                    @Override
                    public Observable<FoodSearchResult> call(FoodSearcher searcher) {
                        // A null term skips full-text search, so only predictive suggestions built
                        // from the meal type and existing foods are returned.
                        return searcher.search(null, mealType, existingFoods);
                    }
                });
    }

    @Nonnull
    public Observable<FoodSearchResult> searchWithSearchTerm(@Nonnull final String searchTerm) {
        return requestSearcher()
                .flatMap(new Func1<FoodSearcher, Observable<FoodSearchResult>>() {
                    @Override
                    public Observable<FoodSearchResult> call(FoodSearcher searcher) {
                        // Predictive search receives only the term; full-text search also runs
                        // when the term is non-empty.
                        return searcher.search(searchTerm, null, null);
                    }
                });
    }

    @Nonnull
    public Observable<FoodSearchResult> searchWithSearchTermAndExistingFoods(@Nonnull final String searchTerm, @Nonnull final MealType mealType, @Nonnull final List<UUID> existingFoods) {
        return requestSearcher()
                .flatMap(new Func1<FoodSearcher, Observable<FoodSearchResult>>() {
                    @Override
                    public Observable<FoodSearchResult> call(FoodSearcher searcher) {
                        // Both sources run, and their results are merged with predictive
                        // suggestions first.
                        return searcher.search(searchTerm, mealType, existingFoods);
                    }
                });
    }

    /**
     * Affects searchers and loaders whose database arrives after this call, since both read the
     * field at that point.
     */
    protected void setConfiguration(@Nonnull final FoodDatabaseConfiguration foodDatabaseConfiguration) {
        this.foodDatabaseConfiguration = foodDatabaseConfiguration;
    }

    @Nullable
    private static FoodDatabaseVersion getFoodDatabaseVersion(final Context context) {
        // Goes through the registered definition's manager on each call and wraps its metadata in
        // a new version object.
        final PreloadedDatabaseMetaData metaData = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class).getManager(context).getMetaData();
        return new FoodDatabaseVersion(metaData);
    }

    /**
     * Runs one combined search on the thread that delivers the database: predictive suggestions
     * first, then full-text results, merged and numbered by computeSearchResults.
     */
    private static class FoodSearcher {
        @Nonnull private PreloadedDatabase<MasterFoodsDatabaseDefinition> database;
        @Nonnull private FoodDatabaseConfiguration foodDatabaseConfiguration;
        @Nonnull private final SqliteAbstraction.SearchDatabase searchDatabase;
        @Nonnull private final ResourceAbstraction.FoodResources foodResources;
        @Nonnull private final DisplayableFoodFactory displayableFoodFactory;
        @Nonnull private final PredictiveSearch predictiveSearch;

        /**
         * Builds the final ordered list. Example: predictive results A and B with full-text
         * results B, C (complex) and D give A at 0, B at 1 and D at 2, because B is dropped as a
         * repeated UUID and C as complex. Predictive results are kept without filtering.
         */
        private List<SearchResult> computeSearchResults(@Nullable final String searchTerm, @Nullable final MealType mealType,
                                                        @Nullable final List<UUID> existingFoodsUuids) {
            final List<SearchResult> results = new ArrayList<>();

            // Predictive search always runs, even when the term is null or empty.
            final List<SearchResult> predictiveSearchResults = predictiveSearch.search(searchTerm, mealType, existingFoodsUuids);

            List<SearchResult> fullTextSearchResults = Collections.emptyList();
            // Full-text search runs only for a non-empty term; otherwise its list stays empty and
            // only suggestions are returned.
            if (!StringUtils.isEmpty(searchTerm)) {

                // Passed to the default ranker so it ranks as a normal, not big, text search.
                final boolean bigTextSearch = false;
                fullTextSearchResults = new FoodSearch(searchDatabase,
                        foodResources,
                        foodDatabaseConfiguration.getFoodColorSystem(),
                        foodDatabaseConfiguration.getRequiredNutrients(),
                        foodDatabaseConfiguration.getRecentlyLoggedFoodStatistics(),
                        FoodSearch.getDefaultFullTextSearchResultRanker(database, bigTextSearch),
                        searchTerm).search().getSearchResults();
            }

            final Set<UUID> addedFoodUuids = new HashSet<>();

            // Prioritize all the food suggestions
            int i = 0;
            for (SearchResult searchResult:predictiveSearchResults) {
                addedFoodUuids.add(searchResult.getSource().getMasterFoodUuid());
                // Positions are written onto each result's source, so the emitted objects carry
                // their rank in the merged list.
                searchResult.getSource().setResultListPosition(i);
                results.add(searchResult);
                i++;
            }

            // Then fill the rest with the rest of the displayable foods, that are not complex and not already added.
            for (SearchResult searchResult:fullTextSearchResults) {
                // Skips UUIDs already taken by suggestions or earlier full-text results, and any
                // complex food; positions continue from the suggestion count with no gaps.
                if(!addedFoodUuids.contains(searchResult.getSource().getMasterFoodUuid()) && searchResult.getFoodType() != FoodType.COMPLEX) {
                    addedFoodUuids.add(searchResult.getSource().getMasterFoodUuid());
                    searchResult.getSource().setResultListPosition(i);
                    results.add(searchResult);
                    i++;
                }
            }
            return results;
        }

        /**
         * Maps each internal result to its master food UUID and title and keeps the merged order.
         */
        @Nonnull
        public Observable<FoodSearchResult> search(@Nullable final String searchTerm, @Nullable final MealType mealType, @Nullable final List<UUID> existingFoodsUuids) {
            return searchInternal(searchTerm, mealType, existingFoodsUuids)
                    .map(new Func1<SearchResult, FoodSearchResult>() {
                        @Override
                        public FoodSearchResult call(SearchResult searchResult) {
                            // relevance is always reported as 1.0
                            return new FoodSearchResult(searchResult.getSource().getMasterFoodUuid(), searchResult.getItemTitle(), 1.0f);
                        }
                    });
        }

        @Nonnull
        public Observable<SearchResult> searchInternal(@Nullable final String searchTerm, @Nullable final MealType mealType, @Nullable final List<UUID> existingFoodsUuids) {
            // The whole list is computed before the first emission; on cancellation neither
            // onCompleted nor onError is sent, so subscribers are left waiting.
            return Observable.create(new Observable.OnSubscribe<SearchResult>() {
                @Override
                public void call(Subscriber<? super SearchResult> subscriber) {
                    try {
                        for(SearchResult searchResult : computeSearchResults(searchTerm, mealType, existingFoodsUuids)) {
                            subscriber.onNext(searchResult);
                        }
                        subscriber.onCompleted();
                    } catch (SQLiteCancellationSignalWrapper.NoomOperationCancelledException e) {
                        // a cancelled search ends silently
                    }
                }
            });
        }

        /**
         * All queries, including predictive, full-text and displayable-food lookups, go through
         * one search database bound to the captured cancel signal.
         */
        private FoodSearcher(Context context,
                             @Nonnull PreloadedDatabase<MasterFoodsDatabaseDefinition> database,
                             @Nonnull SQLiteCancellationSignalWrapper cancelSignal,
                             @Nonnull FoodDatabaseConfiguration foodDatabaseConfiguration) {
            this.database = database;
            this.foodDatabaseConfiguration = foodDatabaseConfiguration;

            this.searchDatabase = SqliteAbstraction.onAndroidWithCancellationSignal(database.getDatabase(), cancelSignal);
            this.foodResources = ResourceAbstraction.onAndroid(context.getResources());
            this.displayableFoodFactory = new DisplayableFoodFactory(searchDatabase, foodResources, foodDatabaseConfiguration.getFoodColorSystem());
            this.predictiveSearch = new PredictiveSearch(searchDatabase, displayableFoodFactory, foodDatabaseConfiguration.getRecentlyLoggedFoodStatistics(),
                    foodDatabaseConfiguration.getExternalFoodSource());
        }
    }


    /**
     * Looks up foods by barcode or UUID through a database bound to the cancel signal and turns
     * each entity into a public Food with its displayable form.
     */
    private static class FoodLoader {
        @Nonnull private final SqliteAbstraction.SearchDatabase searchDatabase;
        @Nonnull private final FoodTable foodTable;
        @Nonnull private final DisplayableFoodFactory displayableFoodFactory;

        @Nonnull
        public Observable<Food> loadByBarcode(@Nonnull final String barcode) {
            return Observable.create(new Observable.OnSubscribe<Food>() {
                @Override
                public void call(Subscriber<? super Food> subscriber) {
                    // A miss leaves foodEntity null, and the stream then completes without
                    // emitting.
                    com.solveren.model.fooddatabase.Food foodEntity = foodTable.findByBarcodeAndAlternativeBarcode(barcode);
                    if(foodEntity != null) {
                        DisplayableFood displayableFood = displayableFoodFactory.buildDisplayableFoodFromFood(foodEntity);
                        Food food = new Food(foodEntity, displayableFood);
                        subscriber.onNext(food);
                    }
                    subscriber.onCompleted();
                }
            });
        }

        /**
         * An empty collection completes without any query; a non-empty one runs exactly one query,
         * and the number and order of foods emitted follow that query's result, not the input
         * order.
         */
        @Nonnull
        public Observable<Food> loadByUuids(final Collection<UUID> foodUuids) {
            // all uuids are looked up in a single query, so only one element is needed to trigger it
            return Observable.from(foodUuids)
                    .take(1)
                    .map(new Func1<UUID, List<com.solveren.model.fooddatabase.Food>>() {
                        @Override
                        public List<com.solveren.model.fooddatabase.Food> call(UUID ignoreMe) {
                            return foodTable.findAllByUuids(foodUuids);
                        }
                    })
                    .flatMap(new Func1<List<com.solveren.model.fooddatabase.Food>, Observable<com.solveren.model.fooddatabase.Food>>() {
                        @Override
                        public Observable<com.solveren.model.fooddatabase.Food> call(List<com.solveren.model.fooddatabase.Food> foods) {
                            return Observable.from(foods);
                        }
                    })
                    .map(new Func1<com.solveren.model.fooddatabase.Food, Food>() {
                        @Override
                        public Food call(com.solveren.model.fooddatabase.Food food) {
                            DisplayableFood displayableFood = displayableFoodFactory.buildDisplayableFoodFromFood(food);
                            return new Food(food, displayableFood);
                        }
                    });
        }

        private FoodLoader(@Nonnull Context context,
                           @Nonnull PreloadedDatabase<MasterFoodsDatabaseDefinition> db,
                           @Nonnull SQLiteCancellationSignalWrapper cancelSignal,
                           @Nonnull FoodColorSystem foodColorSystem) {
            // The table and the displayable-food factory share one cancel-aware database and the
            // same color system.
            this.searchDatabase = SqliteAbstraction.onAndroidWithCancellationSignal(db.getDatabase(), cancelSignal);
            this.foodTable = new FoodTable(searchDatabase, foodColorSystem);
            ResourceAbstraction.FoodResources resources = ResourceAbstraction.onAndroid(context.getResources());
            displayableFoodFactory = new DisplayableFoodFactory(searchDatabase, resources, foodColorSystem);
        }
    }

    /**
     * Reasons passed to the listener's failure callbacks; within this class only
     * ERROR_INVALID_API_KEY is reported directly.
     */
    public enum Error {
        ERROR_INVALID_API_KEY,
        ERROR_INSUFFICIENT_DISK_SPACE,
        ERROR_NO_INTERNET_CONNECTION,
        ERROR_UNPACKING_FAILED,
        ERROR_DOWNLOAD_FAILED,
        ERROR_DESTINATION_NOT_MOUNTED,
        ERROR_CANNOT_OPEN_DATABASE,
        ERROR_UNSPECIFIED
    }

    /**
     * Receives database lifecycle events. initialize also hands the listener to the database
     * definition wrapped in a state propagator, and calls onDatabaseFailedInitializing directly
     * for an invalid key.
     */
    public interface OnDatabaseStateChangedListener {
        /**
         * Invoked when the database starts initializing.
         *
         * @param foodDatabaseVersion the version information of the database that is being initialized.
         */
        void onDatabaseInitializing(FoodDatabaseVersion foodDatabaseVersion);

        /**
         * Invoked when the database has been initialized.
         *
         * @param foodDatabaseVersion the version information of the database that is now initialized.
         */
        void onDatabaseInitialized(@Nonnull FoodDatabaseVersion foodDatabaseVersion);

        /**
         * Invoked when the database failed to initialize.
         *
         * @param foodDatabaseVersion the version information of the database that failed to initialize.
         * @param error reason for the initialization problem.
         */
        void onDatabaseFailedInitializing(@Nonnull FoodDatabaseVersion foodDatabaseVersion, @Nonnull Error error);

        /**
         * Invoked when the database starts upgrading.
         *
         * @param oldFoodDatabaseVersion the version information representing the previous database.
         */
        void onDatabaseUpgrading(@Nonnull FoodDatabaseVersion oldFoodDatabaseVersion);

        /**
         * Invoked when the database has been upgraded.
         *
         * @param newFoodDatabaseVersion the version information representing the new database.
         */
        void onDatabaseUpgraded(@Nonnull FoodDatabaseVersion newFoodDatabaseVersion);

        /**
         * Invoked when the database failed to upgrade.
         *
         * @param oldFoodDatabaseVersion the version information representing the old database.
         * @param error reason for the upgrading problem.
         */
        void onDatabaseFailedUpgrade(@Nonnull FoodDatabaseVersion oldFoodDatabaseVersion, @Nonnull Error error);
    }

}
