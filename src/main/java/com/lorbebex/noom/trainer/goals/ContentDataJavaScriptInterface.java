/*
 * Bridges a web page's script to the app. The page posts a JSON object of results to
 * saveContentData. Unless the message is malformed or has no "contentId", its remaining keys
 * replace the content data of the caller's web task, and the task is stored in the tasks table. A
 * message with "read" set to true then hands control back to the Caller, which either launches a
 * pending intent or reports the article as read with its score. Every other outcome finishes the
 * fragment context.
 */
package com.lorbebex.noom.trainer.goals;

import android.webkit.JavascriptInterface;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentDataJavaScriptInterface {

	/**
	 * These keys are removed from the saved content data. "contentId", "read" and "score" are
	 * still checked by saveContentData before this filtering.
	 */
	private static final String[] IGNORED_PARAMETER_NAMES = { "accessCode", "contentId", "articleId", "opened_content", "debug", "read" };

	public interface Caller {

		public WebTaskDecorator getWebTask();

		public boolean hasIntentToLaunch();

		public void performLaunchIntentAction();

		public void performArticleReadAction(float percentage);

	}

	private final Caller caller;
	private final TasksTable tasksTable;
	private FragmentContext context;

	public ContentDataJavaScriptInterface(FragmentContext context, Caller caller) {
		this.context = context;
		this.caller = caller;
		this.tasksTable = TasksTable.getInstance(context);
	}

	/**
	 * Each key becomes a set holding its single string value. The task's old content data is
	 * replaced as a whole, not merged. For example, {"q1":"yes","contentId":"7"} stores only q1 ->
	 * {"yes"}.
	 */
	private void persistContentDataFromJSON(JSONObject contentObject, WebTaskDecorator webTask) throws JSONException {
		Map<String, Set<String>> contentData = new HashMap<String, Set<String>>();
		Iterator<String> iterator = contentObject.keys();
		while (iterator.hasNext()) {
			final String key = iterator.next();
			Set<String> values = contentData.get(key);
			if (values == null) {
				values = new HashSet<String>();
				contentData.put(key, values);
			}
			values.add(contentObject.getString(key));
		}
		for (final String parameterName : IGNORED_PARAMETER_NAMES) {
			contentData.remove(parameterName);
		}
		webTask.removeContentData();
		webTask.addContentData(contentData);
		tasksTable.store(webTask);
	}

	/**
	 * Only a message with "read": true returns without finishing the context. A missing contentId
	 * and any JSONException both end in finish().
	 */
	@JavascriptInterface
	public void saveContentData(final String contentDataJson) {

		JSONObject contentObject;
		try {
			contentObject = new JSONObject(contentDataJson);

			if (!contentObject.has("contentId")) {
				context.finish();
				return;
			}

			// A missing score counts as fully read (1.0). A score of "0.75" becomes 0.75f, and it
			// is used only when no launch intent is pending.
			float percentage = 1f;
			if (contentObject.has("score")) {
				percentage = Float.parseFloat(contentObject.getString("score"));
			}

			final WebTaskDecorator webTask = caller.getWebTask();
			if (webTask != null) {
				persistContentDataFromJSON(contentObject, webTask);
			}

			// Content data is already persisted by this point, so both caller actions see the
			// updated task.
			if (contentObject.has("read") && contentObject.getBoolean("read")) {
				if (caller.hasIntentToLaunch()) {
					caller.performLaunchIntentAction();
				} else {
					caller.performArticleReadAction(percentage);
				}
				return;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		context.finish();
	}
	
}
