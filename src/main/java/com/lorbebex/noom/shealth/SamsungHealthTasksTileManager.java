/*
 * Keeps a Samsung Health tracker tile showing today's task progress. onApplicationCreated
 * initializes the SDK for the app, and onCreate then builds the TrackerTileManager and reads the
 * tile id from resources. onTileRequested posts a fresh tile when the id matches or is null. The
 * tile shows completed and total tasks when today has tasks and a welcome tile otherwise, and both
 * tiles open the host activity. If onCreate fails, tileManager stays null and requests are
 * ignored.
 */
package com.lorbebex.noom.shealth;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.settings.R;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.logger.NoomLogger;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.HostActivityLauncher;
import com.samsung.android.sdk.shealth.Shealth;
import com.samsung.android.sdk.shealth.tracker.TrackerEventListener;
import com.samsung.android.sdk.shealth.tracker.TrackerTile;
import com.samsung.android.sdk.shealth.tracker.TrackerTileManager;
import com.lorbebex.noom.trainer.goals.DailyTasks;

import java.util.Date;

public class SamsungHealthTasksTileManager implements TrackerEventListener {
    private String tasksTileId;
    private TrackerTileManager tileManager;

    private TrackerTile getTasksWelcomeTile(Context context, String providerId, String tileId) {
        Intent intent = HostActivityLauncher.getIntentToLaunchHost(context);
        String buttonLabel = context.getString(R.string.shealth_tasks_tile_no_tasks_button);
        return new TrackerTile(context, providerId, tileId, 0)
                .setTitle(R.string.shealth_tasks_tile_title)
                .setIcon(R.drawable.icon_for_shealth)
                .setContentColor(context.getResources().getColor(com.solveren.android.common.R.color.primary_color))
                .setContentIntent(0, intent)
                .setButtonIntent(buttonLabel, 0, intent);
    }

    private TrackerTile getTodaysTasksTile(Context context, String providerId, String tileId, DailyTasks tasks) {
        Intent intent = HostActivityLauncher.getIntentToLaunchHost(context);
        // Completed count comes before total in the format, e.g. 3 done of 5.
        String contentValue = context.getString(R.string.shealth_tasks_tile_tasks_done_format, tasks.getNumberOfCompleteTasks(), tasks.getTaskCount());
        String buttonLabel = context.getString(R.string.shealth_tasks_tile_tasks_done_button);
        return new TrackerTile(context, providerId, tileId, 2)
                .setTitle(R.string.shealth_tasks_tile_title)
                .setIcon(R.drawable.icon_for_shealth)
                .setContentValue(contentValue)
                .setDate(new Date())
                .setContentColor(context.getResources().getColor(com.solveren.android.common.R.color.primary_color))
                .setContentIntent(0, intent)
                .setButtonIntent(buttonLabel, 0, intent);
    }
    
    public static void onApplicationCreated(Context context){
    	// Any failure is logged and reported but not rethrown, so app startup goes on without the
    	// SDK.
    	try {
    		Shealth shealthAPI = new Shealth();
             shealthAPI.initialize(context);
        } catch (Exception e) {
        	NoomLogger.INSTANCE.w("SHEALTH_FAILED", "Failed to initialize S-Health service" + e.getMessage());
        	CrashLogger.logException(e);
        }
    }

    private void updateTile(Context context, String providerId, String tileId) {
        // The manager is null until onCreate succeeds, and a request before that posts nothing.
        if(tileManager == null) {
            return;
        }

        // A request without a tile id falls back to the id read in onCreate.
        if(tileId == null) {
            tileId = tasksTileId;
        }

        // Today's tasks are fetched blocking on the calling thread, using the clock's current
        // date.
        DailyTasks tasks = ContextExtensionsKt.serviceLocator(context).legacyTaskService().getTasksForDayBlocking(ContextExtensionsKt.serviceLocator(context).clock().getDate());

        // Null tasks or a count of zero choose the welcome tile.
        TrackerTile tile = tasks != null && tasks.getTaskCount() > 0 ?
                getTodaysTasksTile(context, providerId, tileId, tasks) :
                getTasksWelcomeTile(context, providerId, tileId);

        tileManager.post(tile);
    }

    @Override
    public void onCreate(Context context, String providerId) {
    	try{
	        // Repeated onCreate calls keep the existing manager.
	        if(tileManager == null) {
	            tileManager = new TrackerTileManager(context);
	        }
	
	        // This id is what onTileRequested compares incoming requests against.
	        tasksTileId = context.getString(R.string.shealth_tasks_tile_id);
    	} catch (IllegalArgumentException exception) {
			// Thrown when S Health is not initialized; log it without crashing the app.
    		NoomLogger.INSTANCE.w("SHEALTH_FAILED", "Failed to initialize TrackerTileManager since SHealth is not initialized");
    	} catch (Exception e){
        	// Other failures are also reported to the crash logger, unlike the not-initialized
        	// case.
        	NoomLogger.INSTANCE.w("SHEALTH_FAILED", "Failed to initialize TrackerTileManager.");
        	CrashLogger.logException(e);
    	}
    }

    @Override
    public void onTileRemoved(Context context, String providerId, String tileId) {
    }

    @Override
    public void onPaused(Context context, String providerId) {
    }

    @Override
    public void onTileRequested(Context context, String providerId, String tileId) {
        // Requests for any other tile id are ignored.
        if(tileId == null || tileId.equals(tasksTileId)) {
            updateTile(context, providerId, tileId);
        }
    }

    @Override
    public void onUnsubscribed(Context context, String providerId) {
    }

    @Override
    public void onSubscribed(Context context, String providerId) {
    }
}
