/*
 * Holds a post's content type, message and image URL, and maps JSON to the class for each type.
 * createFromJSONObject reads "type", builds the matching subclass or this base class, and then
 * calls fromJSONObject on it to fill the fields. An unknown or missing type makes it return null,
 * which GroupPost turns into a skipped post. toJSONObject writes the type and any non-null fields
 * back out.
 */
package com.solveren.wlc.groups.model.post;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupPostData {
	public static enum Type {
		MESSAGE, AUTO_POST_EXERCISE, AUTO_POST_FOOD, MEMBER_JOINED, MEMBER_LEFT, ARTICLE, GREEN_FOODS, MEAL_TRANSPARENCY;

        /**
         * Returns null for a null name or one that matches no constant, instead of throwing.
         */
        public static Type safeValueOf(String type) {
            Type val = null;
            if (type != null) {
                try {
                    val = Type.valueOf(type);
                } catch (IllegalArgumentException ignored) {
                }
            }
            return val;
        }
    };

	private String imageURL;
	private String message;
	private Type type;

    /**
     * Used for subclasses and plain types, and leaves message and image URL null until
     * fromJSONObject runs.
     */
    protected GroupPostData(Type type) {
        this.type = type;
    }

    public GroupPostData(String message, String imageURL, Type type) {
        this.message = message;
        this.imageURL = imageURL;
        this.type = type;
    }

    public static GroupPostData createMemberJoinedPost(String message) {
        return new GroupPostData(message, null, Type.MEMBER_JOINED);
    }

    public static GroupPostData createMemberLeftPost() {
        return new GroupPostData(null, null, Type.MEMBER_LEFT);
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type.toString());
        // putOpt leaves out null values, so a missing image or message writes no key.
        jsonObject.putOpt("imageURL", imageURL);
        jsonObject.putOpt("message", message);
        return jsonObject;
    }

    public String toJson() {
        try {
            return toJSONObject().toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void fromJSONObject(JSONObject jsonObject) throws JSONException {
        // With no default, optString gives an empty string when "message" is absent, while the
        // image URL below stays null.
        this.message = jsonObject.optString("message");
        this.imageURL = jsonObject.optString("imageURL", null);
    }

    public static GroupPostData createFromJSONObject(JSONObject jsonObject) throws JSONException {
        String typeStr = jsonObject.optString("type", null);
        GroupPostData.Type type = GroupPostData.Type.safeValueOf(typeStr);

        GroupPostData postData = null;

        if (type != null) {
            switch (type) {
                case ARTICLE:
                    postData = new ArticleGroupPostData();
                    break;

                case AUTO_POST_EXERCISE:
                    postData = new ExerciseGroupPostData();
                    break;

                case AUTO_POST_FOOD:
                    postData = new MealGroupPostData();
                    break;

                case GREEN_FOODS:
                    postData = new GreenFoodsPostData();
                    break;

                case MEAL_TRANSPARENCY:
                    postData = new MealTransparencyPostData();
                    break;

                // Types with no subclass, such as MESSAGE or MEMBER_JOINED, use this base class.
                default:
                    postData = new GroupPostData(type);
            }

            postData.fromJSONObject(jsonObject);
        }

        return postData;
    }

	public String getImageURL() {
		return imageURL;
	}

	public String getMessage() {
		return message;
	}

    public Type getType() {
        return type;
    }

    public static GroupPostData createMessagePostData(String message, String imageUrl) {
		return new GroupPostData(message, imageUrl, Type.MESSAGE);
	}
}
