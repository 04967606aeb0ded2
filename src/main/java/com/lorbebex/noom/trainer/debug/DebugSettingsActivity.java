/*
 * Builds a debug preference screen in code: two checkboxes stored under the DebugSettings
 * preference name with the keys DebugSettings reads, plus five keyless action rows whose clicks
 * run sync, task regeneration, goal, pro-status and logging helpers. onPreferenceClick tells the
 * rows apart by comparing the tapped preference with the fields filled at build time, so the
 * hierarchy must exist before any click arrives.
 */
package com.lorbebex.noom.trainer.debug;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.lorbebex.calorific.replication.CalorificReplicationService;
import com.lorbebex.common.sql.UuidUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.pro.ProFeatureRequester;
import com.lorbebex.noom.trainer.database.NoomDatabase;
import com.solveren.android.tasks.generator.TaskGenerator;

import java.time.LocalDate;
import java.util.UUID;

public class DebugSettingsActivity extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {
    
	/**
	 * Action rows are held as fields so onPreferenceClick can recognise which one was tapped.
	 */
	private Preference uploadToServer;
	private Preference downloadFromServer;
	private Preference setAllGoals;
	private Preference unbuyTrainer;
	private Preference printItemUploadStatus;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setPreferenceScreen(createPreferenceHierarchy());
	}
	
	private PreferenceScreen createPreferenceHierarchy() {
        PreferenceManager manager = getPreferenceManager();
        // Set before any preference is added so the checkboxes persist under the same
        // DebugSettings name that DebugSettings hands to its helper, not the default preferences.
        manager.setSharedPreferencesName(DebugSettings.class.getSimpleName());
        PreferenceScreen root = manager.createPreferenceScreen(this);
 
        CheckBoxPreference toggleTrainerListtView = new CheckBoxPreference(this);
        // The key links this checkbox to isEnabledTrainerListView, and the preference framework
        // saves its checked state.
        toggleTrainerListtView.setKey(DebugSettings.TRAINER_LIST_VIEW_ENABLED);
        toggleTrainerListtView.setTitle("Show Trainer list view");
        toggleTrainerListtView.setSummary("Show Trainer list view");
        root.addPreference(toggleTrainerListtView);

        CheckBoxPreference toggleRotateIcons = new CheckBoxPreference(this);
        toggleRotateIcons.setKey(DebugSettings.ROTATING_GOAL_ICONS_ENABLED);
        toggleRotateIcons.setTitle("Rotate Goal Icons");
        toggleRotateIcons.setSummary("Rotate Goal Icons");
        root.addPreference(toggleRotateIcons);

        // Action rows have no key, so they persist nothing and act only through the click
        // listener.
        uploadToServer = new Preference(this);
        uploadToServer.setTitle("Upload To Server");
        uploadToServer.setOnPreferenceClickListener(this);
        root.addPreference(uploadToServer);

        downloadFromServer = new Preference(this);
        downloadFromServer.setTitle("Download From Server");
        downloadFromServer.setOnPreferenceClickListener(this);
        root.addPreference(downloadFromServer);

        setAllGoals = new Preference(this);
        setAllGoals.setTitle("Use All Goals For Today");
        setAllGoals.setOnPreferenceClickListener(this);
        root.addPreference(setAllGoals);

        unbuyTrainer = new Preference(this);
        unbuyTrainer.setTitle("Unbuy Trainer");
        unbuyTrainer.setOnPreferenceClickListener(this);
        root.addPreference(unbuyTrainer);

        printItemUploadStatus = new Preference(this);
        printItemUploadStatus.setTitle("print ItemUploadStatus");
        printItemUploadStatus.setOnPreferenceClickListener(this);
        root.addPreference(printItemUploadStatus);
        
        return root;
	}
	
	@Override
	public void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
	    if (preference.equals(uploadToServer)) {
	        // The upload goes through the replication service's delayed server sync.
	        CalorificReplicationService.scheduleDelayedSyncToServer(this);
	    } else if (preference.equals(downloadFromServer)) {
            // Today's tasks are generated again by the app's task generator.
            TaskGenerator.updateTasksAsync(this, LocalDate.now(), null);
	    } else if (preference.equals(setAllGoals)) {
	        GoalReplicationDebugUtils.setAllGoalsForToday(this.getApplicationContext());
	    } else if (preference.equals(unbuyTrainer)) {
	        // Clears pro status, then relaunches the app and closes this screen so it starts again
	        // without pro.
	        ProFeatureRequester.setPro(this, false);
	        
	        //Restart noom
            startActivity(NoomLauncher.getIntentToLaunchNoom(this));
            finish();
	    } else if (preference.equals(printItemUploadStatus)) {
	        NoomDatabase trainerDatabase = NoomDatabase.getInstance(this);
	        // Logs item rows from the trainer database's readable connection through the messages
	        // debug helper.
	        MessagesReplicationDebugUtils.debugLogAllItemRows(this.getApplicationContext(), true, trainerDatabase.getReadableDatabase());
	    }
	    
		// Returning false reports the click as not consumed, which leaves default preference
		// handling to run.
		return false;
	}	

	/**
	 * Builds a tab-separated dump of every row in the given table: a header of column names, one
	 * line per row, then a dashed separator line.
	 */
	private void printTable(NoomDatabase db,  String table) {
	    Cursor q = db.getReadableDatabase().rawQuery("SELECT * FROM " + table, null);
	    String[] columnNames = q.getColumnNames();
	    
	    StringBuilder builder = new StringBuilder(table + ":\n");
	    for (int i = 0; i < columnNames.length; i++) {
	        builder.append(columnNames[i] + "\t");
	    }
	    builder.append("\n");
	    
	    while (q.moveToNext()) {
	        for (int i = 0; i < columnNames.length; i++) { 
	            String value;
	            // Columns named uuid hold raw UUID bytes, so they are read as blobs and converted
	            // with UuidUtils. Every other column is read as a string.
	            if (columnNames[i].equals("uuid")) {
	                byte[] uuidBytes = q.getBlob(i);
	                UUID uuid = UuidUtils.uuidFromBytes(uuidBytes);
	                value = uuid.toString();
	            } else {
	                value = q.getString(i);
	            }
	            builder.append(value + "\t");
	        }
	        builder.append("\n");
	    }
	    builder.append("----------------------------------\n");
	}
}
