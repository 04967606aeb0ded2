/*
 * Holds one group feed post: its id, its typed content, the poster and timestamps, and the lists
 * of hearts and comments. createFromJsonObject builds it from server JSON and returns null for
 * content types GroupPostData cannot parse. toJsonObject writes the same keys back, leaving out
 * empty lists, so after a round trip the lists come back as empty lists. The heart and comment
 * accessors work on the lists built here.
 */
package com.solveren.wlc.groups.model.post;

import com.solveren.common.utils.SqlDateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupPost {

	public int id;
	public GroupPostData postData;
	public String postedBy;
	/**
	 * Parsed from the JSON "timestamp" key, which holds the time the post was last modified.
	 */
	public Calendar serverTimestamp;
	public Calendar timeCreatedTimestamp;
	public List<String> heartedBy;
	public List<GroupPostComment> comments;
	public int groupId;

	public static GroupPost createFromJsonObject(JSONObject jsonObject) throws JSONException, ParseException {
		GroupPost groupPost = new GroupPost();

		groupPost.id = jsonObject.getInt("id");

        String timeModifiedString = jsonObject.getString("timestamp");
        groupPost.serverTimestamp = SqlDateUtils.getCalendarFromUTCString(timeModifiedString);

        // Older payloads may lack a creation time; the modified time is used then, so both
        // calendars hold the same instant.
        String timeCreatedString = jsonObject.optString("timeCreatedTimestamp", null);
        if (timeCreatedString == null) {
            timeCreatedString = timeModifiedString;
        }
        groupPost.timeCreatedTimestamp = SqlDateUtils.getCalendarFromUTCString(timeCreatedString);

		// postData is read as a string and parsed a second time, so it can arrive as an encoded
		// JSON string.
		String postDataString = jsonObject.getString("postData");
		groupPost.postData = GroupPostData.createFromJSONObject(new JSONObject(postDataString));

        // Skip any unknown posts
        if (groupPost.postData != null) {
            groupPost.postedBy = jsonObject.getString("postedBy");

            // Both lists are always created for parsed posts, even when their keys are absent, so
            // later adds and scans find a list.
            groupPost.heartedBy = new ArrayList<String>();
            if (jsonObject.has("heartedBy")) {
                JSONArray heartedBy = jsonObject.getJSONArray("heartedBy");
                for (int i = 0; i < heartedBy.length(); i++) {
                    groupPost.heartedBy.add(heartedBy.getString(i));
                }
            }

            groupPost.comments = new ArrayList<GroupPostComment>();
            if (jsonObject.has("comments")) {
                JSONArray jsonComments = jsonObject.getJSONArray("comments");
                for (int i = 0; i < jsonComments.length(); i++) {
                    // Each comment entry is likewise read as a string and then parsed as its own
                    // JSON object.
                    groupPost.comments.add(GroupPostComment.createFromJsonObject(new JSONObject(jsonComments.getString(i))));
                }
            }

        } else {
            // A null return tells callers to skip a post whose content type is unknown.
            groupPost = null;
        }

		return groupPost;
	}

    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("timestamp", SqlDateUtils.getSQLDateTimeString(serverTimestamp));
        jsonObject.put("timeCreatedTimestamp", SqlDateUtils.getSQLDateTimeString(timeCreatedTimestamp));
        jsonObject.put("postData", postData.toJSONObject());
        jsonObject.put("postedBy", postedBy);
        // Empty lists are left out; parsing fills in empty lists when the keys are absent.
        if (heartedBy != null && !heartedBy.isEmpty()) {
            jsonObject.putOpt("heartedBy", new JSONArray(heartedBy));
        }
        if (comments != null && !comments.isEmpty()) {
            JSONArray commentsJson = new JSONArray();
            for (GroupPostComment comment : comments) {
                commentsJson.put(comment.toJsonObject());
            }
            jsonObject.putOpt("comments", commentsJson);
        }

        return jsonObject;
    }

    public String toJson() {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

	public int getId() {
		return id;
	}

	public int getNumHearts() {
		return (heartedBy == null ? 0 : heartedBy.size());
	}

	public int getNumComments() {
		return comments == null ? 0 : comments.size();
	}

	public String getImageURL() {
		return postData == null ? null : postData.getImageURL();
	}

	public String getMessage() {
		return postData == null ? null : postData.getMessage();
	}

    public GroupPostData.Type getType() {
        return postData.getType();
    }

    /**
     * Scans from the end, so it returns the last matching comment in list order, or null when the
     * member has none.
     */
    public GroupPostComment getLastCommentByAccessCode(String accessCode) {
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (accessCode.equals(comments.get(i).getCommentedBy())) {
                return comments.get(i);
            }
        }
        return null;
    }

    public void addHeartedBy(String accessCode) {
        heartedBy.add(accessCode);
    }

    public void removeHeartedBy(String accessCode) {
        // List.remove(Object) removes only the first equal entry, so a duplicated access code
        // would stay once.
        heartedBy.remove(accessCode);
    }
}
