package com.solveren.wlc.groups.model.post;

import com.solveren.common.utils.SqlDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A comment on a group feed post, as parsed from server JSON (the same keys GroupPost uses:
 * "timestamp" in UTC, "heartedBy" as a list of access codes).
 */
public class GroupPostComment {

	private int id;
	private String message;
	private String commentedBy;
	private Calendar timeCreated;
	public List<String> heartedBy = new ArrayList<String>();

	/**
	 * Throws JSONException when id, message, commentedBy or timestamp is absent.
	 */
	public static GroupPostComment createFromJsonObject(JSONObject jsonObject) throws JSONException {
		GroupPostComment comment = new GroupPostComment();
		comment.id = jsonObject.getInt("id");
		comment.message = jsonObject.getString("message");
		comment.commentedBy = jsonObject.getString("commentedBy");
		comment.timeCreated = SqlDateUtils.getCalendarFromUTCString(jsonObject.getString("timestamp"));
		if (jsonObject.has("heartedBy")) {
			JSONArray heartedBy = jsonObject.getJSONArray("heartedBy");
			for (int i = 0; i < heartedBy.length(); i++) {
				comment.heartedBy.add(heartedBy.getString(i));
			}
		}
		return comment;
	}

	public JSONObject toJsonObject() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", id);
		jsonObject.put("message", message);
		jsonObject.put("commentedBy", commentedBy);
		jsonObject.put("timestamp", SqlDateUtils.getSQLDateTimeString(timeCreated));
		// As in GroupPost, an empty list is left out and parses back as empty.
		if (!heartedBy.isEmpty()) {
			jsonObject.put("heartedBy", new JSONArray(heartedBy));
		}
		return jsonObject;
	}

	public int getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}

	public String getCommentedBy() {
		return commentedBy;
	}

	public Calendar getTimeCreated() {
		return timeCreated;
	}

	public void addHeartedBy(String accessCode) {
		heartedBy.add(accessCode);
	}

	public void removeHeartedBy(String accessCode) {
		heartedBy.remove(accessCode);
	}
}
