/*
 * Puts the article's content id and title into a group post's JSON on top of the base fields, and
 * reads them back.
 */
package com.solveren.wlc.groups.model.post;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post data of a shared article (type ARTICLE): the article's content id and title.
 */
public class ArticleGroupPostData extends GroupPostData {
	private String contentId;
	private String title;

	/**
	 * Leaves both fields null until fromJSONObject fills them.
	 */
	protected ArticleGroupPostData() {
		super(Type.ARTICLE);
	}

	public ArticleGroupPostData(String contentId, String title) {
		// An article post passes no message or image to the base class.
		super(null, null, Type.ARTICLE);
		this.contentId = contentId;
		this.title = title;
	}

	public static GroupPostData createArticlePostData(String contentId, String title) {
		return new ArticleGroupPostData(contentId, title);
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		// putOpt drops null values, so a missing id or title is left out of the JSON and comes
		// back as null through optString's null default.
		jsonObject.putOpt("contentId", contentId);
		jsonObject.putOpt("title", title);
		return jsonObject;
	}

	@Override
	public void fromJSONObject(JSONObject jsonObject) throws JSONException {
		super.fromJSONObject(jsonObject);
		contentId = jsonObject.optString("contentId", null);
		title = jsonObject.optString("title", null);
	}

	public String getContentId() {
		return contentId;
	}

	public String getTitle() {
		return title;
	}
}
