package com.solveren.android.foodsearch;

import android.content.Context;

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
import com.solveren.android.foodlogging.models.DisplayableFood;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.databases.DatabaseLoadingAdapter;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper;
import com.solveren.wlc.foodlogging.FoodColorSystem;
import com.solveren.model.fooddatabase.FoodType;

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
 * Simplifies searching, retrieving, and more for the food database on disk.
 *
 * All search results are returned asynchronously, and must be consumed through a subscription.
 * Calls to cancel your search results will interrupt the searches started since the previous cancellation.
 */

public class FoodDatabaseManager {

    @Nonnull
    private final Context context;

    @Nonnull
    private FoodDatabaseConfiguration foodDatabaseConfiguration;

    @Nonnull
    private SQLiteCancellationSignalWrapper searchCancelSignal;


    /**
     * The definition has to be registered before getDefinition below can find it. The debug getter
     * always reports false.
     */
    public static void initialize(@Nonnull Context context, @Nonnull String apiKey, @Nullable final OnDatabaseStateChangedListener listener) {
        PreloadedDatabases.initialize(context);
        // The listener is wrapped even when it is null.
        PreloadedDatabases.registerDatabase(new MasterFoodsDatabaseDefinition(new FoodDatabaseStatePropagator(listener)));
        PreloadedDatabases.configurIsDebug(new PreloadedDatabases.IsDebugUserGetter() {
            @Override
            public boolean isDebugUser() {
                return false;
            }
        });

        // This lookup depends on the registerDatabase call above having already run.
        MasterFoodsDatabaseDefinition databaseDefinition = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class);
        databaseDefinition.getManager(context).ensureDatabaseIsAvailableAndCheckForNewestVersion(1);
    }

    public FoodDatabaseManager(Context context) {
        this.context = context;
        foodDatabaseConfiguration = new DefaultFoodDatabaseConfiguration();
        this.searchCancelSignal = new SQLiteCancellationSignalWrapper();
    }

    /**
     * Searchers and loaders read the configuration when the database arrives, not when the request
     * is made. A change therefore reaches any request whose database has not been delivered yet.
     */
    protected void setConfiguration(@Nonnull FoodDatabaseConfiguration configuration) {
        this.foodDatabaseConfiguration = configuration;
    }

    /**
     * Gets meta data about the food database.
     */
    @Nullable
    public FoodDatabaseInfo getFoodDatabaseInfo() {
        PreloadedDatabaseMetaData metaData = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class)
                .getManager(context).getMetaData();
        return new FoodDatabaseInfo(metaData);
    }

    /**
     * Perform a food search.
     * <p>
     * Results are limited to a series of {@link FoodSearchResult}. Convert them to {@link Food} using
     * {@link #loadFoodByUuid(UUID)} or {@link #loadFoodByUuids(Collection)}.
     * <p>
     * To cancel this search, see {@link #cancelAllSearches()}.
     *
     * @param searchTerm The search term
     * @return An {@link Observable}, just hook up a {@link Subscriber}
     */
    @Nonnull
    public Observable<FoodSearchResult> searchWithSearchTerm(@Nonnull final String searchTerm) {
        // Nothing runs until subscription. Each subscription requests the database again and
        // builds its own searcher.
        return requestSearcher().flatMap(new Func1<FoodSearcher, Observable<FoodSearchResult>>() {
            @Override
            public Observable<FoodSearchResult> call(FoodSearcher foodSearcher) {
                // With no meal type or existing foods, only the term drives the predictive search.
                // Full-text search runs too, because the term is checked for emptiness, not null.
                return foodSearcher.search(searchTerm, null, null);
            }
        });
    }

    /**
     * Perform a food search using an existing list of foods, for a specific meal type.
     * Much like {@link #searchWithSearchTerm(String)}, the result is an {@link Observable} containing the results of the food search.
     *
     * @param mealType Which meal? Breakfast, Lunch, etc? We use this to predict the best results for you.
     * @param existingFoods A list of {@link UUID}s of foods you wish to base your search on.
     * @return An {@link Observable}, just hook up a {@link Subscriber}
     */
    @Nonnull
    public Observable<FoodSearchResult> searchWithExistingFoods(@Nonnull final MealType mealType, @Nonnull final List<UUID> existingFoods) {
        return requestSearcher().flatMap(new Func1<FoodSearcher, Observable<FoodSearchResult>>() {
            @Override
            public Observable<FoodSearchResult> call(FoodSearcher foodSearcher) {
                // The term is null here, so only the predictive search runs and full-text search
                // is skipped.
                return foodSearcher.search(null, mealType, existingFoods);
            }
        });
    }

    /**
     * Search using both a search term and a list of existing foods. The search term may be incomplete.
     *
     * Like {@link #searchWithSearchTerm(String)}, the result is an {@link Observable}.
     *
     * @param searchTerm The search term. May be incomplete.
     * @param mealType Which meal? (Breakfast, Lunch, etc.) We use this to predict the best results for you.
     * @param existingFoods A list of {@link UUID}s representing foods which you wish to base your search on.
     * @return An {@link Observable}, just hook up a {@link Subscriber}
     */
    @Nonnull
    public Observable<FoodSearchResult> searchWithSearchTermAndExistingFoods(@Nonnull final String searchTerm, @Nonnull final MealType mealType, @Nonnull final List<UUID> existingFoods) {
        return requestSearcher().flatMap(new Func1<FoodSearcher, Observable<FoodSearchResult>>() {
            @Override
            public Observable<FoodSearchResult> call(FoodSearcher foodSearcher) {
                return foodSearcher.search(searchTerm, mealType, existingFoods);
            }
        });
    }

    /**
     * Signal any active search to cancel, and prepare to search again in the future.
     *
     * @return this {@link FoodDatabaseManager} for build-ability
     */
    public FoodDatabaseManager cancelAllSearches() {
        // Cancel the current signal, then replace it so that later searches start with a fresh one.
        synchronized (searchCancelSignal) {
            if (searchCancelSignal != null && !searchCancelSignal.isCancelled()) {
                searchCancelSignal.cancel();
            }
            // Observables already created keep the old, now-cancelled signal. Only requests made
            // after this point get the new one.
            searchCancelSignal = new SQLiteCancellationSignalWrapper();
            return this;
        }
    }

    /**
     * Loads the corresponding {@link Food}s from a list of {@link UUID}s.
     *
     * @param foodUuids The list of {@link UUID}s to lookup and convert
     * @return An {@link Observable}, just hook up a {@link Subscriber}
     */
    @Nonnull
    public Observable<Food> loadFoodByUuids(final Collection<UUID> foodUuids) {
        // Loaders share the search cancel signal, so cancelAllSearches also interrupts loads
        // created before it.
        return requestLoader().flatMap(new Func1<FoodLoader, Observable<Food>>() {
            @Override
            public Observable<Food> call(FoodLoader foodLoader) {
                return foodLoader.loadByUuids(foodUuids);
            }
        });
    }

    /**
     * Loads the {@link Food} corresponding to a single {@link UUID}
     *
     * @param foodUuid The {@link UUID} of the {@link Food} to retrieve from the database.
     * @return An {@link Observable}, just hook up a {@link Subscriber}
     */
    @Nonnull
    public Observable<Food> loadFoodByUuid(UUID foodUuid) {
        return loadFoodByUuids(Collections.singletonList(foodUuid));
    }

    /**
     * Given a barcode, attempt to pull a food from the food database.
     *
     * @param barcode The code from a scanner
     * @return An {@link Observable}. The result value will contain a {@link Food} if the barcodes was found.
     *   The result will be empty otherwise - this is not an error condition.
     */
    @Nonnull
    public Observable<Food> loadFoodByBarcode(final String barcode) {
        // Completes with no items when nothing matches; this is not an error.
        return requestLoader().flatMap(new Func1<FoodLoader, Observable<Food>>() {
            @Override
            public Observable<Food> call(FoodLoader foodLoader) {
                return foodLoader.loadByBarcode(barcode);
            }
        });
    }

    @Nonnull
    private Observable<FoodSearcher> requestSearcher() {
        // The signal is captured when this method is called, not at subscription. An observable
        // created before cancelAllSearches but subscribed after it will run against the cancelled
        // signal.
        final SQLiteCancellationSignalWrapper cancelSignal = this.searchCancelSignal;
        return requestDatabase().map(new Func1<PreloadedDatabase<MasterFoodsDatabaseDefinition>, FoodSearcher>() {
            @Override
            public FoodSearcher call(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                return new FoodSearcher(context, database, cancelSignal, foodDatabaseConfiguration);
            }
        });
    }

    @Nonnull
    private Observable<FoodLoader> requestLoader() {
        final SQLiteCancellationSignalWrapper cancelSignal = this.searchCancelSignal;
        return requestDatabase().map(new Func1<PreloadedDatabase<MasterFoodsDatabaseDefinition>, FoodLoader>() {
            @Override
            public FoodLoader call(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                // A loader takes only the color system from the configuration.
                return new FoodLoader(context, database, cancelSignal, foodDatabaseConfiguration.getFoodColorSystem());
            }
        });
    }

    /**
     * Each subscription starts a new thread, so subscribe returns at once. Later map and flatMap
     * steps run on whichever thread delivers the database. Only onDatabaseAvailable is handled, so
     * this observable never calls onError. If the database never becomes available, the subscriber
     * receives nothing.
     */
    @Nonnull
    private Observable<PreloadedDatabase<MasterFoodsDatabaseDefinition>> requestDatabase() {
        final MasterFoodsDatabaseDefinition databaseDefinition = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class);
        return Observable.create(new Observable.OnSubscribe<PreloadedDatabase<MasterFoodsDatabaseDefinition>>() {
            @Override
            public void call(final Subscriber<? super PreloadedDatabase<MasterFoodsDatabaseDefinition>> subscriber) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        databaseDefinition.getManager(context).requestDatabase(new DatabaseLoadingAdapter<MasterFoodsDatabaseDefinition>() {
                            @Override
                            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                                subscriber.onNext(database);
                                subscriber.onCompleted();
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Loads full foods by UUID or barcode through a database view tied to the cancel signal
     * captured for the request.
     */
    private static class FoodLoader {

        @Nonnull
        private final SqliteAbstraction.SearchDatabase searchDatabase;

        @Nonnull
        private final FoodTable foodTable;

        @Nonnull
        private final DisplayableFoodFactory displayableFoodFactory;

        private FoodLoader(
                @Nonnull Context context,
                @Nonnull PreloadedDatabase<MasterFoodsDatabaseDefinition> database,
                @Nonnull SQLiteCancellationSignalWrapper searchCancelSignal,
                @Nonnull FoodColorSystem foodColorSystem
        ) {
            this.searchDatabase = SqliteAbstraction.onAndroidWithCancellationSignal(database.getDatabase(), searchCancelSignal);
            this.foodTable = new FoodTable(searchDatabase, foodColorSystem);
            ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
            this.displayableFoodFactory = new DisplayableFoodFactory(searchDatabase, foodResources, foodColorSystem);
        }

        @Nonnull
        public Observable<Food> loadByUuids(final Collection<UUID> foodUuids) {
            // UUIDs are queried one at a time, so output follows input order. A UUID with no rows
            // adds nothing, a UUID with several rows emits each one, and a UUID repeated in the
            // input emits its foods again.
            return Observable.from(foodUuids)
                    .map(new Func1<UUID, List<com.solveren.wlc.foodlogging.Food>>() {
                        @Override
                        public List<com.solveren.wlc.foodlogging.Food> call(UUID uuid) {
                            return foodTable.findAllByUuids(Collections.singletonList(uuid));
                        }
                    })
                    .flatMap(new Func1<List<com.solveren.wlc.foodlogging.Food>, Observable<com.solveren.wlc.foodlogging.Food>>() {
                        @Override
                        public Observable<com.solveren.wlc.foodlogging.Food> call(List<com.solveren.wlc.foodlogging.Food> foods) {
                            return Observable.from(foods);
                        }
                    })
                    .map(new Func1<com.solveren.wlc.foodlogging.Food, Food>() {
                        @Override
                        public Food call(com.solveren.wlc.foodlogging.Food food) {
                            DisplayableFood displayableFood = displayableFoodFactory.buildDisplayableFoodFromFood(food);
                            return new Food(food, displayableFood);
                        }
                    });
        }

        @Nonnull
        public Observable<Food> loadByBarcode(@Nonnull final String barcode) {
            // The query runs on the subscribing thread, which is the database-delivery thread when
            // reached through loadFoodByBarcode.
            return Observable.create(new Observable.OnSubscribe<Food>() {
                @Override
                public void call(Subscriber<? super Food> subscriber) {
                    com.solveren.wlc.foodlogging.Food food = foodTable.findByBarcodeAndAlternativeBarcode(barcode);
                    if (food != null) {
                        DisplayableFood displayableFood = displayableFoodFactory.buildDisplayableFoodFromFood(food);
                        subscriber.onNext(new Food(food, displayableFood));
                    }
                    subscriber.onCompleted();
                }
            });
        }

    }

    /**
     * One instance is built per search request. It binds the database, the cancel signal and the
     * configuration read at the moment the database arrived.
     */
    private static class FoodSearcher {

        /** The database to search against. We're using {@link MasterFoodsDatabaseDefinition}. */
        @Nonnull
        private PreloadedDatabase<MasterFoodsDatabaseDefinition> database;

        @Nonnull
        private FoodDatabaseConfiguration foodDatabaseConfiguration;

        @Nonnull
        private final SqliteAbstraction.SearchDatabase searchDatabase;

        /** Loaded from your application's resources. */
        @Nonnull
        private final ResourceAbstraction.FoodResources foodResources;

        /** Builds {@link DisplayableFood} objects. */
        @Nonnull
        private final DisplayableFoodFactory displayableFoodFactory;

        /** Predicts results from the search term, meal type and existing foods. */
        @Nonnull
        private final PredictiveSearch predictiveSearch;

        private FoodSearcher(Context context, @Nonnull PreloadedDatabase<MasterFoodsDatabaseDefinition> database, @Nonnull SQLiteCancellationSignalWrapper searchCancelSignal, @Nonnull FoodDatabaseConfiguration foodDatabaseConfiguration) {
            this.database = database;
            this.foodDatabaseConfiguration = foodDatabaseConfiguration;
            this.searchDatabase = SqliteAbstraction.onAndroidWithCancellationSignal(database.getDatabase(), searchCancelSignal);
            this.foodResources = ResourceAbstraction.onAndroid(context.getResources());
            this.displayableFoodFactory = new DisplayableFoodFactory(searchDatabase, foodResources, foodDatabaseConfiguration.getFoodColorSystem());
            this.predictiveSearch = new PredictiveSearch(
                    searchDatabase,
                    displayableFoodFactory,
                    foodDatabaseConfiguration.getRecentlyLoggedFoodStatistics(),
                    foodDatabaseConfiguration.getExternalFoodSource()
            );
        }

        @Nonnull
        public Observable<FoodSearchResult> search(@Nullable final String searchTerm, @Nullable final MealType mealType, @Nullable final List<UUID> existingFoods) {
            return searchInternal(searchTerm, mealType, existingFoods)
                    .map(new Func1<SearchResult, FoodSearchResult>() {
                        @Override
                        public FoodSearchResult call(SearchResult searchResult) {
                            // Every result gets the same constant 1.0F. Ranking is carried only by
                            // emission order, which computeSearchResults sets.
                            return new FoodSearchResult(
                                    searchResult.getSource().getMasterFoodUuid(),
                                    searchResult.getItemTitle(),
                                    1.0F
                            );
                        }
                    });
        }

        @Nonnull
        public Observable<SearchResult> searchInternal(@Nullable final String searchTerm, @Nullable final MealType mealType, @Nullable final List<UUID> existingFoods) {
            return Observable.create(new Observable.OnSubscribe<SearchResult>() {
                @Override
                public void call(Subscriber<? super SearchResult> subscriber) {
                    try {
                        List<SearchResult> searchResults = computeSearchResults(searchTerm, mealType, existingFoods);
                        for (SearchResult searchResult : searchResults) {
                            subscriber.onNext(searchResult);
                        }
                        subscriber.onCompleted();
                    } catch (SQLiteCancellationSignalWrapper.NoomOperationCancelledException e) {
                        // A cancelled search ends without completing.
                    }
                }
            });
        }

        /**
         * Computes search results synchronously and in the present thread.
         *
         * @param searchTerm The search term
         * @return a List of {@link SearchResult}s which was computed from searching the local database
         */
        private List<SearchResult> computeSearchResults(@Nullable String searchTerm, @Nullable MealType mealType, @Nullable List<UUID> existingFoods) {
            List<SearchResult> results = new ArrayList<>();

            // Predictive search always runs, even when the term is null or empty.
            List<SearchResult> predictiveSearchResults = predictiveSearch.search(searchTerm, mealType, existingFoods);
            List<SearchResult> fullTextSearchResults = Collections.emptyList();

            // Full-text search runs only for a non-empty term. Otherwise its list stays empty.
            if (!StringUtils.isEmpty(searchTerm)) {
                FoodSearch foodSearch = new FoodSearch(
                        searchDatabase,
                        foodResources,
                        foodDatabaseConfiguration.getFoodColorSystem(),
                        foodDatabaseConfiguration.getRequiredNutrients(),
                        foodDatabaseConfiguration.getRecentlyLoggedFoodStatistics(),
                        FoodSearch.getDefaultFullTextSearchResultRanker(database, false),
                        searchTerm
                );
                fullTextSearchResults = foodSearch.search().getSearchResults();
            }

            // Positions run continuously across both lists. For example, with 3 predictive results
            // and 5 full-text results, one of which is a duplicate and one COMPLEX, predictive
            // results take positions 0-2 and the remaining full-text results take 3-5.
            int resultListPosition = 0;
            Set<UUID> visitedUuids = new HashSet<>();
            // Predictive results are kept as they come, including any repeated UUIDs among
            // themselves. Their UUIDs are recorded so full-text search cannot repeat them.
            for (SearchResult searchResult : predictiveSearchResults) {
                visitedUuids.add(searchResult.getSource().getMasterFoodUuid());
                searchResult.getSource().setResultListPosition(resultListPosition++);
                results.add(searchResult);
            }

            for (SearchResult searchResult : fullTextSearchResults) {
                // A full-text result whose UUID has already been seen is dropped. COMPLEX foods
                // are dropped from full-text results only, while predictive COMPLEX foods stay.
                if (visitedUuids.contains(searchResult.getSource().getMasterFoodUuid())) continue;
                if (searchResult.getFoodType() != FoodType.COMPLEX) {
                    // Recording the UUID also removes duplicates within the full-text results
                    // themselves.
                    visitedUuids.add(searchResult.getSource().getMasterFoodUuid());
                    searchResult.getSource().setResultListPosition(resultListPosition++);
                    results.add(searchResult);
                }
            }

            return results;
        }
    }

    /** A listener which will be notified when events about the food database occur. */
    public interface OnDatabaseStateChangedListener {

        public void onDatabaseInitializing(FoodDatabaseInfo petiteDatabaseInfo);

        public void onDatabaseInitialized(@Nonnull FoodDatabaseInfo petiteDatabaseInfo);

        public void onDatabaseUpgrading(@Nonnull FoodDatabaseInfo petiteDatabaseInfo);

        public void onDatabaseUpgraded(@Nonnull FoodDatabaseInfo petiteDatabaseInfo);

        public void onDatabaseFailedInitializing(@Nonnull FoodDatabaseInfo petiteDatabaseInfo, @Nonnull Error error);

        public void onDatabaseFailedUpgrade(@Nonnull FoodDatabaseInfo petiteDatabaseInfo, @Nonnull Error error);

    }

    /** Possible errors which can be sent to the {@link OnDatabaseStateChangedListener}. */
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

}
