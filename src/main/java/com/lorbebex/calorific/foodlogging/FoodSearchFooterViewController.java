/*
 * Decides which rows of the food search list's footer are visible from the search query, the
 * result count and the state of the current food database download. showListFooter saves the query
 * and count, and three other parts reuse them: the one-second progress poll, the click handler and
 * the custom-food launch. While a download runs, installs or waits to install, a java.util.Timer
 * reruns the footer update on the UI thread. Once the database no longer needs a download, the
 * timer is released and the owner's listener is asked to refresh the search. The timer field is
 * shared with the timer thread under a lock on this object.
 */
package com.lorbebex.calorific.foodlogging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseManager;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.DownloadableFoodDatabaseController;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class FoodSearchFooterViewController implements View.OnClickListener{
    /**
     * Callback run once the database no longer needs a download, so the owner can rerun its search
     * against the now usable data.
     */
    public static interface OnSearchRefreshRequestedListener
    {
        void onSearchRefreshRequested();
    }

	private final FragmentContext context;
	private final DownloadableFoodDatabaseController downloadController;
	private final ListView parentListView;
	private final PreloadedDatabase<MasterFoodsDatabaseDefinition> database;
	private final OnSearchRefreshRequestedListener refreshListener;
	
    private ViewGroup listFooter;
    private final TextView noMatchView;
    private final View partialWithoutDownloadView;
    private final View downloadProgressView;
    private final ProgressBar downloadProgressBarView;
    private final View downloadMoreFromPartialView;
    private final View downloadMoreFromFullView;
    private View noRecentFoodsView;
    
    /**
     * Read by the timer thread and written on the caller's thread. resetProgressReportingTimer
     * replaces it and releaseResources sets it to null, and the scheduled task checks for that
     * null before posting work.
     */
    private Timer downloadProgressUpdateTimer;
    /**
     * Saved by showListFooter so the one-second refresh and the custom-food launch reuse the most
     * recent query and result count.
     */
    private String lastSearchQuery;
    private int lastNumberOfSearchResults;
    

    public FoodSearchFooterViewController(FragmentContext context, ListView parentListView, PreloadedDatabase<MasterFoodsDatabaseDefinition> database, OnSearchRefreshRequestedListener refreshListener){
    	this.context = context;
        this.downloadController = new DownloadableFoodDatabaseController(context);
        this.parentListView = parentListView;
        this.database = database;
        this.refreshListener = refreshListener;
        
        // A footer already on the list is looked up by id rather than inflated again, so a second
        // controller on the same list does not stack a duplicate footer.
        if (parentListView.getFooterViewsCount() > 0)
        {
            this.listFooter = parentListView.findViewById(R.id.food_logging_search_footer);
        }
        else
        {
            // Inflated with no parent so that addFooterView can attach it.
            this.listFooter = (ViewGroup) ViewGroup.inflate(context, R.layout.food_search_footer, null);
            parentListView.addFooterView(this.listFooter);
        }

        this.noMatchView = this.listFooter.findViewById(R.id.food_logging_search_no_match);
        this.partialWithoutDownloadView = this.listFooter.findViewById(R.id.food_logging_search_partial_no_download);
        this.downloadProgressView = this.listFooter.findViewById(R.id.food_logging_search_download_progress);
        this.downloadProgressBarView =  this.listFooter.findViewById(R.id.food_logging_search_download_progress_bar);
        this.downloadMoreFromPartialView = this.listFooter.findViewById(R.id.food_logging_search_download_from_partial);
        this.downloadMoreFromFullView = this.listFooter.findViewById(R.id.food_logging_search_download_from_full);
        this.noRecentFoodsView = this.listFooter.findViewById(R.id.food_logging_search_no_recent);
        
        this.noMatchView.setOnClickListener(this);
        this.downloadMoreFromPartialView.setOnClickListener(this);
        this.downloadMoreFromFullView.setOnClickListener(this);
    }

    /**
     * Reattaches the footer if hideListFooter removed it and drops any queued progress poll before
     * redrawing.
     */
    public void showListFooter(String searchQuery, int numberOfResults)
    {
        if (this.parentListView.getFooterViewsCount() ==  0)
        {
            this.parentListView.addFooterView(this.listFooter);
        }

        this.resetProgressReportingTimer();
        this.updateSearchFooterUi(searchQuery, numberOfResults);

        // save for reference
        this.lastSearchQuery = searchQuery;
        this.lastNumberOfSearchResults = numberOfResults;
    }

    /**
     * Cancels and purges the old Timer, dropping its queued task, and always leaves a fresh
     * non-null Timer. It locks on this because the timer task reads the same field from its own
     * thread.
     */
    private void resetProgressReportingTimer()
    {
        synchronized (this)
        {
            if (this.downloadProgressUpdateTimer != null)
            {
                this.downloadProgressUpdateTimer.cancel();
                this.downloadProgressUpdateTimer.purge();
            }

            this.downloadProgressUpdateTimer = new Timer();
        }
    }

    /**
     * Starts with every footer row hidden, then turns on only the rows that apply. With a
     * non-empty query, it shows progress while a download is running, installing or waiting to
     * install. It shows a download-more row when the download is paused, or the partial-database
     * row when no download exists and the database is partial.
     */
    private void updateSearchFooterUi(String searchQuery, int numberOfResults)
    {
        boolean isCurrentDatabasePartial = this.downloadController.isDownloadRequired(this.database);

        this.hideListFooterComponents();

        boolean isSearchQueryEmpty = StringUtils.isEmpty(searchQuery);

        if (!isSearchQueryEmpty)
        {
            DatabaseUpdateDownloader.DatabaseDownload download = this.downloadController.getCurrentDatabaseDownload();
            if (download != null)
            {
                PreloadedDatabaseManager<?> manager = download.definition.getManager(this.context);
                boolean isInstalling = manager.isDownloadInstalling(download);
                boolean isReadyToReload = manager.isDownloadedReadyToInstall();

                // For example, a PAUSED download that is neither installing nor ready takes the
                // paused branch. A download in a status other than RUNNING or PAUSED, and neither
                // installing nor ready, shows no download row at all.
                boolean isInProgress = download.status == DatabaseUpdateDownloader.DownloadStatus.RUNNING || isInstalling || isReadyToReload;

                if (isInProgress)
                {
                    setupDownloadingProgressView(download, isInstalling, isReadyToReload);
                }
                else if (download.status == DatabaseUpdateDownloader.DownloadStatus.PAUSED)
                {
                    // Exactly one of the two download-more rows is shown, chosen by whether the
                    // current database is still partial.
                    ViewUtils.setVisibilityIfChanged(this.downloadMoreFromPartialView, isCurrentDatabasePartial);
                    ViewUtils.setVisibilityIfChanged(this.downloadMoreFromFullView, !isCurrentDatabasePartial);
                }
            }
            else
            {
                if (isCurrentDatabasePartial)
                {
                    ViewUtils.setVisibilityIfChanged(this.partialWithoutDownloadView, true);
                }
            }
        }

        // The no-match row shows for every non-empty query, whatever the result count, and
        // clicking it starts a custom food entry.
        ViewUtils.setVisibilityIfChanged(this.noMatchView, !isSearchQueryEmpty);

        // For example, an empty query with 0 results shows the no-recent row. An empty query with
        // 3 results, or any non-empty query, hides it.
        boolean showNoRecentFoods = numberOfResults == 0 && isSearchQueryEmpty;
        ViewUtils.setVisibilityIfChanged(this.noRecentFoodsView, showNoRecentFoods);
    }

    private void setupDownloadingProgressView(DatabaseUpdateDownloader.DatabaseDownload download, boolean isInstalling, boolean isReadyToReload)
    {
        ViewUtils.setVisibilityIfChanged(this.downloadProgressView, true);

        // The installing and ready-to-install stages report no percentage, so the bar spins
        // instead.
        if (isInstalling || isReadyToReload)
        {
            this.downloadProgressBarView.setIndeterminate(true);
        }
        else
        {
            // Clear any indeterminate state left by an earlier install stage before showing progress.
            this.downloadProgressBarView.setIndeterminate(false);
            this.downloadProgressBarView.setProgress(download.progressInPercent);
        }

        // Schedules a single run after 1000 ms. That run calls updateSearchFooterUi, which resets
        // the timer and, if the download is still in progress, schedules the next run, so progress
        // refreshes about once a second.
        if (this.downloadProgressUpdateTimer != null)
        {
            this.downloadProgressUpdateTimer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    // Returns early if releaseResources has cleared the timer since this task was
                    // queued.
                    synchronized (FoodSearchFooterViewController.this)
                    {
                        if (FoodSearchFooterViewController.this.downloadProgressUpdateTimer == null)
                        {
                            return;
                        }
                    }

                    // Timer threads must not touch views, so the redraw is posted to the UI
                    // thread.
                    FoodSearchFooterViewController.this.context.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            FoodSearchFooterViewController.this.updateSearchFooterUi(
                                    FoodSearchFooterViewController.this.lastSearchQuery, 
                                    FoodSearchFooterViewController.this.lastNumberOfSearchResults);
                        }
                    });
                }
            }, 1000);
        }

        // check the database is usable and refresh the search once no download is required
        try
        {
            // Any failure here, including an unusable database, is only logged to Crashlytics, and
            // the already scheduled poll still runs.
            this.database.getDatabase().testViaSimpleSql();

            if (!this.downloadController.isDownloadRequired(this.database))
            {
            	// The timer is released before the listener runs, so the pending poll returns
            	// early instead of redrawing over the refreshed search.
            	this.releaseResources();
                this.refreshListener.onSearchRefreshRequested();
            }
        }
        catch(Throwable t)
        {
            Crashlytics.logException(t);
        }
    }


    /**
     * Stops polling by resetting the timer, then detaches the footer; showListFooter can attach it
     * again.
     */
    public void hideListFooter()
    {
        this.resetProgressReportingTimer();

        if (this.parentListView.getFooterViewsCount() > 0 && this.listFooter != null)
        {
            this.parentListView.removeFooterView(this.listFooter);
        }
    }

    /**
     * Runs at the start of every footer redraw, so each redraw also resets the timer and drops any
     * queued poll.
     */
    public void hideListFooterComponents()
    {
        this.resetProgressReportingTimer();
        ViewUtils.hideAllChildViews(this.listFooter);
    }

    /**
     * Matches by view id only, so any view that shares the footer's id counts as the footer.
     */
    public boolean isFooter(View view)
    {
        return view.getId() == this.listFooter.getId();
    }
    
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Both download-more rows open the same dialog.
		if (id == this.downloadMoreFromPartialView.getId() || id == this.downloadMoreFromFullView.getId()){
			this.downloadController.showDownloadOverCellularDialog();
		}else if (id == this.noMatchView.getId()){
			this.startCreatingNewItem();
		}
	}
	
	
    /**
     * A fresh random UUID identifies the new custom food. The query and result count saved by the
     * last showListFooter go with it, together with the fragment's starting arguments.
     */
    private void startCreatingNewItem(){
		UUID itemUuid = UUID.randomUUID();
		FoodLoggingSource newItemSource = new FoodLoggingSource().setCustomFoodUuid(itemUuid).setQuery(this.lastSearchQuery);

		ActivityLauncher.withActivityClass(context, LogCustomFoodActivity.class, LogCustomFoodActivity.Extras.values())
			.withExtras(this.context.getStartingArguments())
			.withExtra(LogCustomFoodActivity.Extras.SOURCE, newItemSource)
			.withExtra(LogCustomFoodActivity.Extras.NUM_SEARCH_RESULTS, this.lastNumberOfSearchResults)
			.launch();
	}

	/**
	 * Unlike resetProgressReportingTimer, this leaves the field null, so
	 * setupDownloadingProgressView schedules nothing until a later reset creates a new Timer.
	 */
	public void releaseResources(){
		if (this.downloadProgressUpdateTimer != null){
            this.downloadProgressUpdateTimer.cancel();
            this.downloadProgressUpdateTimer = null;
		}		
	}

}
