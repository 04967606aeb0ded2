/*
 * Adds a food entry array and a time slot name to a group post's JSON, and rebuilds both when
 * parsing, after the base class has handled the shared fields.
 */
package com.solveren.wlc.groups.model.post;

import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post data of an automatic meal post (type AUTO_POST_FOOD): the meal's time slot and its food
 * entries, each kept in JSON as its own JSON string.
 */
public class MealGroupPostData extends GroupPostData {
	/**
	 * Starts empty so the protected constructor path can serialise with no entries. The public
	 * constructor keeps the caller's list itself, not a copy, and that list must not be null or
	 * the loop in toJSONObject fails.
	 */
	private List<DisplayableFoodEntry> foodEntryList = new ArrayList<DisplayableFoodEntry>();
	private TimeSlot timeSlot;

	protected MealGroupPostData() {
		super(Type.AUTO_POST_FOOD);
	}

	public MealGroupPostData(String message, String imageURL, List<DisplayableFoodEntry> foodEntryList, TimeSlot timeSlot) {
		super(message, imageURL, Type.AUTO_POST_FOOD);
		this.foodEntryList = foodEntryList;
		this.timeSlot = timeSlot;
	}

	public static GroupPostData createMealPostData(String message, String imageURL, List<DisplayableFoodEntry> foodEntryList, TimeSlot timeSlot) {
		return new MealGroupPostData(message, imageURL, foodEntryList, timeSlot);
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		JSONArray entries = new JSONArray();
		for (DisplayableFoodEntry entry : foodEntryList) {
			entries.put(entry.toJson());
		}
		// The array is always written, empty when there are no entries, while the time slot key is
		// written only when a slot is set.
		jsonObject.put("foodEntryList", entries);
		if (timeSlot != null) {
			jsonObject.put("timeSlot", timeSlot.name());
		}
		return jsonObject;
	}

	@Override
	public void fromJSONObject(JSONObject jsonObject) throws JSONException {
		super.fromJSONObject(jsonObject);
		// A new list is made for each parse, so parsing the same object twice does not add the
		// entries twice.
		foodEntryList = new ArrayList<DisplayableFoodEntry>();
		JSONArray entries = jsonObject.optJSONArray("foodEntryList");
		if (entries != null) {
			for (int i = 0; i < entries.length(); i++) {
				foodEntryList.add(DisplayableFoodEntry.fromJson(entries.getString(i)));
			}
		}
		String timeSlotName = jsonObject.optString("timeSlot", null);
		// A name that matches no TimeSlot constant makes valueOf throw IllegalArgumentException
		// rather than JSONException.
		timeSlot = timeSlotName != null ? TimeSlot.valueOf(timeSlotName) : null;
	}

	/**
	 * Returns the post's own list, so a change made by a caller shows up in the next toJSONObject.
	 */
	public List<DisplayableFoodEntry> getFoodEntryList() {
		return foodEntryList;
	}

	public TimeSlot getTimeSlot() {
		return timeSlot;
	}
}
