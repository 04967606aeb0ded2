package com.solveren.android.datasync;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.datasync.broadcast.DataSyncEvent;
import com.solveren.android.debuglog.DebugLogTable;
import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.savedmeals.SavedMealsTable;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.android.savedarticles.SavedArticlesTable;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.JsonUtils;
import com.solveren.model.datasync.DataSyncRequestBody;
import com.solveren.model.datasync.DataSyncResponseBodyHeader;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.path.model.FinishDayTable;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.trainer.database.TasksTable;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the local offline operation queue to the server in batches, then applies the operations
 * the server sends back to the local tables.
 */
public class DataSyncer {

	private final String DATA_SYNC_URL_TEMPLATE = "/users/%s/data/sync?platform=ANDROID";
	private final String LOG_TEMPLATE = "[%d] %s";

	private final int OPERATIONS_UPLOAD_LIMIT = 100;

	private final Context context;

	public DataSyncer(@Nonnull Context context) { this.context = context; }

	@Nonnull
	private String buildDataSyncUrl() {
		String accessCode = new AccessCodeSettings(context).getAccessCode();
		// The access code goes into the path as-is, with no URL encoding.
		return ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + String.format(DATA_SYNC_URL_TEMPLATE, accessCode);
	}

	/**
	 * Reads the request body line-by-line and parses each line into a DataSyncOperation.
	 * Since lines are parsed as they're read, this method takes up little memory.
	 */
	@Nonnull
	private List<DataSyncOperation> parseResponseOperations(@Nonnull BufferedReader reader) throws IOException {
		// Called after the header line has been read, so each remaining line is one operation. An
		// empty remainder gives an empty list. An exception while parsing any line ends the whole
		// batch.
		List<DataSyncOperation> operations = new ArrayList<>();
		String jsonLine;
		while ((jsonLine = reader.readLine()) != null) {
			operations.add(JsonUtils.fromJson(jsonLine, DataSyncOperation.class));
		}
		return operations;
	}

	/**
	 * A table receives every group whose concrete class is its operation class or a subclass of
	 * it. One group can reach several tables, and a group that matches no table is dropped. Within
	 * a group, operations keep their response order. The order in which groups reach the same
	 * table follows HashMap iteration and is not fixed.
	 */
	private void processResponseOperations(@Nonnull List<DataSyncOperation> operations) {
		// Step 1: Group operations by their type.
		Map<Class, List<DataSyncOperation>> operationsByType = new HashMap<>();
		for (DataSyncOperation operation : operations) {
			List<DataSyncOperation> operationsForType;
			if (operationsByType.containsKey(operation.getClass())) {
				operationsForType = operationsByType.get(operation.getClass());
			} else {
				operationsForType = new LinkedList<>();
				operationsByType.put(operation.getClass(), operationsForType);
			}
			operationsForType.add(operation);
		}

		// Step 2: Pass bulk operations to the appropriate data sync tables.
		List<SyncedTable> syncedTables = Arrays.asList(
			new FoodEntriesTable(context),
			new UserProfileTable(context),
			new SettingsTable(context),
			ContextExtensionsKt.di(context).syncedCalorieBudgetRepository(),
			TasksTable.getInstance(context),
			new SavedMealsTable(context),
			new FinishDayTable(context),
			SavedArticlesTable.getInstance(context),
				DataStore.getInstance(context).actions(),
				DataStore.getInstance(context).assignments()
		);
		for (SyncedTable syncedTable : syncedTables) {
			Class tableRelatedClass = syncedTable.getDataSyncOperationClass();
			for (Class operationClass : operationsByType.keySet()) {
				if (tableRelatedClass.isAssignableFrom(operationClass)) {
					syncedTable.executeSyncOperations(operationsByType.get(operationClass));
				}
			}
		}
	}

	/**
	 * Returns (false, false) on a non-2xx response, (true, false) when queued operations remain,
	 * and (true, true) otherwise. A caught exception also ends with (true, true), so sync() stops
	 * looping.
	 */
	private SyncResult syncBatchFromQueue() {
		try {
			DataSyncSettings dataSyncSettings = new DataSyncSettings(context);
			int lastServerGeneration = dataSyncSettings.getLastServerGeneration();
			// -1 marks a device that has never synced.
			boolean firstTimeInitialization = lastServerGeneration == -1;
			writeToDebugLogTable(lastServerGeneration, "Starting sync, lastServerGeneration: " + lastServerGeneration);

			// Step 1: Assemble operations (from the offline queue that has NOT yet been synced with the server) into a
			// single JSON body to upload to the server.
			DataSyncOperationsQueueTable operationsQueueTable = new DataSyncOperationsQueueTable(context);
			// The same id bound is passed to get() and delete(), so the rows removed after upload
			// are picked by the same bound as the rows sent.
			int lastOperationQueueId = firstTimeInitialization ? 0 : operationsQueueTable.getMaxAddedIdForNextUploadBatch(OPERATIONS_UPLOAD_LIMIT);
			writeToDebugLogTable(lastServerGeneration, "Pulling operations up to: " + lastOperationQueueId);
			List<DataSyncOperation> notSyncedWithServerOperations = operationsQueueTable.get(lastOperationQueueId);
			DataSyncRequestBody requestBody = new DataSyncRequestBody(notSyncedWithServerOperations, lastServerGeneration);
			writeToDebugLogTable(lastServerGeneration, "Build request body: " + JsonUtils.toJson(requestBody));
			RequestBody okRequestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(requestBody));

			// Step 2: Upload the single JSON body and wait for the response from the server.
			Response response = CoachBaseApi.secure().post(buildDataSyncUrl(), okRequestBody);
			if (!response.isSuccessful()) {
				Log.d("DATA_SYNC", "Failed to sync with server. " + response);
				writeToDebugLogTable(
					lastServerGeneration,
					"Failed to sync to server, status: " + response.code() + ", body: " + response.body().string()
				);
				Crashlytics.log("Failed to sync with server. " + response);
				// The queue is left untouched, so the same operations are sent again on the next
				// sync.
				return new SyncResult(false, false);
			}

			// Step 3: Delete all the offline queue items that were just uploaded.
			operationsQueueTable.delete(lastOperationQueueId);
			writeToDebugLogTable(lastServerGeneration, "Deleted up to " + Integer.toString(lastOperationQueueId));

			// Step 4: If more queued operations remain (and this is not the first sync), return early so the caller
			// uploads the next batch before the server response is processed.
			if (!firstTimeInitialization && operationsQueueTable.hasData()) {
				writeToDebugLogTable(lastServerGeneration, "Returning from sync with undrained queue (caller should sync again)");
				response.body().close();
				return new SyncResult(true, false);
			}

			// Step 5: Process the operations from the response into the local database.
			BufferedReader reader = new BufferedReader(response.body().charStream());
			try {
				DataSyncResponseBodyHeader responseHeader = JsonUtils.fromJson(reader.readLine(), DataSyncResponseBodyHeader.class);
				writeToDebugLogTable(lastServerGeneration, "Response header: " + JsonUtils.toJson(responseHeader));

				List<DataSyncOperation> operations = parseResponseOperations(reader);
				writeResponseOperationsToDebugLog(lastServerGeneration, operations);

				// Operations are applied before the new generation is stored. If applying fails,
				// the old generation stays and the next sync requests the same changes again.
				processResponseOperations(operations);
				writeToDebugLogTable(lastServerGeneration, "Processed operations.");

				// Step 6: Record the new server generation and update the last data sync timestamp.
				dataSyncSettings.setLastServerGeneration(responseHeader.serverGeneration);
				dataSyncSettings.updateLastDataSyncTimestamp();

				writeToDebugLogTable(lastServerGeneration, "Done with sync request, new generation: " + responseHeader.serverGeneration);
			} finally {
				// Closing the reader also closes the response body stream.
				reader.close();
			}
		} catch (Exception e) {
			Log.d("DATA_SYNC", "Exception while performing data sync.", e);
			Crashlytics.logException(e);
			// Generation 0 passes the cutoff in writeToDebugLogTable, so errors are always logged.
			writeToDebugLogTable(0, e.getMessage());
		}

		return new SyncResult(true, true);
	}

	private void writeResponseOperationsToDebugLog(int requestGeneration, List<DataSyncOperation> operations){
		// Responses with 1000 or more operations are only counted in the log, not serialized.
		if(operations.size() < 1000) {
			try {
				writeToDebugLogTable(requestGeneration, "Response body: " + JsonUtils.toJson(operations));
			} catch(Error error) {
				// Serializing the operations may throw an Error (e.g. when running out of memory).
				writeToDebugLogTable(requestGeneration, "Error thrown while logging response body.");
			}
		} else {
			writeToDebugLogTable(requestGeneration,
					"Not logging response body. Total operations: " + operations.size());
		}
	}

	/**
	 * Logs a message, prefixed with the current thread id, to the debug log table.
	 * Nothing is logged once the server generation exceeds 50.
	 * @param serverGeneration
	 * @param message
	 */
	private void writeToDebugLogTable(int serverGeneration, @Nonnull String message) {
		// Any value up to 50 is logged, including -1 on the first sync and the 0 used for
		// generation-independent messages.
		if (serverGeneration > 50) {
			return;
		}

		int tid = android.os.Process.myTid();
		String format = String.format(LOG_TEMPLATE, tid, message);
		DebugLogTable.log(context, format);
	}

	/**
	 * Runs batches until one fails or the queue is drained. Only a user-initiated sync reports
	 * SYNC_FAILED; a failed background sync still reports SYNC_COMPLETE.
	 */
	DataSyncEvent sync(boolean userInitiated) {
		SyncResult latestResult = null;
		int batchCount = 0;
		do {
			batchCount++;
			writeToDebugLogTable(0, "Starting sync of batch: " + Integer.toString(batchCount));
			latestResult = syncBatchFromQueue();
		} while (latestResult.success && !latestResult.queueDrained);

		return userInitiated && !latestResult.success ? DataSyncEvent.SYNC_FAILED : DataSyncEvent.SYNC_COMPLETE;
	}

	/**
	 * Outcome of one batch. queueDrained false means sync() must run another batch.
	 */
	private static class SyncResult {
		public final boolean success;
		public final boolean queueDrained;

		SyncResult(boolean success, boolean queueDrained) {
			this.success = success;
			this.queueDrained = queueDrained;
		}
	}
}
