/*
 * Measures how long food searches take for a fixed list of partial queries and prints the timings
 * on screen. On the first resume only, onResume requests the master foods database. Once the
 * database is available, a background thread runs each query with profiling enabled and posts
 * progress to a non-cancelable dialog on the UI thread. When all queries finish, the total elapsed
 * time and each query's measurements are written to a scrolling text view, sorted by query.
 */
package com.solveren.foodlogging.search;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.solveren.account.HelpService;
import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.android.foodlogging.fooddatabase.FoodSearch;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.SearchSpeedProfilingInformation.MeasurementType;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.android.foodlogging.fooddatabase.ranking.FullTextSearchResultRanker;
import com.solveren.food.FoodDBUtils;
import com.solveren.foodlogging.fooddatabase.FoodSearchOnAndroid;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.program.curriculum.CurriculumConfiguration;
import com.solveren.util.LocaleUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.common.FragmentContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchSpeedTesterActivity extends BaseFragmentActivity {

    /**
     * 45 short prefixes, like text typed into a search box; the array's length also sets the
     * progress maximum.
     */
    private static final String[] SEARCH_CORPUS_EN = new String[] {
        "apple s", "bag", "baked p", "bana", "bis", "broc",
        "cab", "carr", "cha", "chicken b", "chocolate c",
        "chocolate s", "cof", "coff", "coffe", "coffee",
        "corn b", "cream c", "cream o", "cro", "dr p",
        "egg w", "fis", "grap", "green b", "green p", "ka",
        "let", "mac", "mush", "oni", "pork",
        "red o", "roast b", "rot", "salad d", "shredded c",
        "soy", "spa", "toa", "tun", "unc", "wheat t",
        "white w", "whole g"
    };

    /**
     * Set in onCreate before the progress dialog reads its length.
     */
    private String[] searchCorpus;

    private TextView debugTextView;
    private ProgressDialog testProgress;
    /**
     * Guards onResume so the tests start only once per activity instance.
     */
    private boolean triggered;

    @Inject CurriculumConfiguration curriculumConfiguration;
    @Inject FoodColorSystem foodColorSystem;
    @Inject HelpService helpService;

    private void runSearchTests(final PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        // elapsedRealtime is a monotonic millisecond clock. The total also includes ranker setup
        // and progress posting, not only the searches.
        long startTestTime = SystemClock.elapsedRealtime();
        // Only the worker thread writes this map. The UI thread reads it in the final runnable,
        // which is posted after the loop ends, so there is no concurrent access.
        final Map<String, Map<MeasurementType, Long>> results = new HashMap<String, Map<MeasurementType, Long>>();
        for (int i = 0; i < searchCorpus.length; i++) {
            final String query = searchCorpus[i];
            // One-based for display: the first query shows "Testing (1/45): 'apple s'".
            final int currentIndex = i + 1;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String progressMessage = String.format(LocaleUtils.getDefault(), "Testing (%d/%d): '%s'",
                            currentIndex, searchCorpus.length, query);
                    testProgress.incrementProgressBy(1);
                    testProgress.setMessage(progressMessage);
                }
            });

            // A new ranker is created for each query, so its setup time counts toward the total.
            final FullTextSearchResultRanker ranker = FoodSearch.getDefaultFullTextSearchResultRanker(SqliteAbstraction.onAndroid(database.getDatabase()), false);
            // The chain reads the profiling right after search(), so each query's result is in
            // hand before the next query starts. A repeated query string would replace the earlier
            // timings.
            Map<MeasurementType, Long> searchMeasurements = FoodSearchOnAndroid.create(database, null, ranker, query,
                    curriculumConfiguration, foodColorSystem).enableProfiling().search().getProfilingInformation().getAllMeasurements();
            results.put(query, searchMeasurements);
        }
        final long totalTestTime = SystemClock.elapsedRealtime() - startTestTime;
        // Dismissing the dialog and writing the view are posted to the UI thread because this
        // method runs on the worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                testProgress.dismiss();
                writeResultsToDebugView(totalTestTime, results);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setMax below, which reads the corpus length.
        searchCorpus = SEARCH_CORPUS_EN;

        // The content is built in code: a full-size ScrollView around a single TextView that grows
        // to fit the report.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT));
        scrollView.setFillViewport(true);

        debugTextView = new TextView(this);
        debugTextView.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        scrollView.addView(debugTextView);

        new ActivityDecorator(this)
                .setTitle("Search Speed Tests")
                .setupContentLayout(scrollView);
        testProgress = new ProgressDialog(this);
        testProgress.setIndeterminate(false);
        testProgress.setMax(searchCorpus.length);
        testProgress.setProgress(0);
        testProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the back button cannot dismiss the dialog while the worker thread
        // still posts progress.
        testProgress.setCancelable(false);
        testProgress.setMessage("Running Search Tests");

        SoftKeyboardHelper.hide(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (triggered) return; // Only run search tests the first time the activity is resumed
        triggered = true;

        FoodDBUtils.requestMasterFoodsDatabaseWithWaitingDialog(
                new FragmentContext(this),
                new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
                    @Override
                    public void onDatabaseAvailable(final PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                        // Run the search tests on a thread so that the UI has time to update the progress bar
                        // before the test starts blocking the thread.
                        Thread testThread = new Thread() {
                            @Override
                            public void run() {
                                runSearchTests(database);
                            }
                        };
                        testThread.start();  // runSearchTests will be called.
                        testProgress.show();
                    }
                }, helpService);
    }

    /**
     * The output looks like "Total: 1520ms", then for each query "Query: 'bag'" followed by one
     * "TYPE: 12ms" line per measurement and a blank gap.
     */
    public void writeResultsToDebugView(long totalTestTime, Map<String, Map<MeasurementType, Long>> results) {
        StringBuilder message = new StringBuilder();
        message.append("Total: ");
        message.append(totalTestTime);
        message.append("ms\n\n");
        List<String> queries = new ArrayList<String>(results.keySet());
        // Sorting gives alphabetical order, since the results HashMap has no useful order of its
        // own. Measurement lines within a query follow whatever order the returned map iterates
        // in.
        Collections.sort(queries);
        for (String query : queries) {
            Map<MeasurementType, Long> queryMeasurements = results.get(query);
            message.append("Query: '");
            message.append(query);
            message.append("'\n");
            for (Map.Entry<MeasurementType, Long> entry: queryMeasurements.entrySet()) {
                message.append(entry.getKey());
                message.append(": ");
                message.append(entry.getValue());
                message.append("ms\n");
            }
            message.append("\n\n");
        }
        debugTextView.setText(message.toString());
    }

}
