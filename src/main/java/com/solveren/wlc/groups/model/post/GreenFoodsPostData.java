package com.solveren.wlc.groups.model.post;

import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post data comparing a member's green foods this week (starting on a Monday) with a compare
 * week (type GREEN_FOODS).
 */
public class GreenFoodsPostData extends GroupPostData {
	private Calendar startDate;
	private Calendar compareWeek;
	public int numGreenFoods;
	public int numGreenFoodsInCompareWeek;

	protected GreenFoodsPostData() {
		super(Type.GREEN_FOODS);
	}

	/**
	 * The Monday that starts the current week, keeping the time of day.
	 */
	public static Calendar getStartDateForCurrentWeek() {
		Calendar now = Calendar.getInstance();
		Calendar calendar = (Calendar) now.clone();
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		// With a Sunday-first week, Monday of a Sunday lies ahead: go back a week.
		if (calendar.compareTo(now) > 0) {
			calendar.add(Calendar.DAY_OF_MONTH, -7);
		}
		return calendar;
	}

	public static GreenFoodsPostData newForCurrentWeek() {
		GreenFoodsPostData data = new GreenFoodsPostData();
		data.startDate = getStartDateForCurrentWeek();
		return data;
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		jsonObject.putOpt("startDate", startDate != null ? SqlDateUtils.getSQLDateString(startDate) : null);
		jsonObject.putOpt("compareWeek", compareWeek != null ? SqlDateUtils.getSQLDateString(compareWeek) : null);
		jsonObject.put("numGreenFoods", numGreenFoods);
		jsonObject.put("numGreenFoodsInCompareWeek", numGreenFoodsInCompareWeek);
		return jsonObject;
	}

	@Override
	public void fromJSONObject(JSONObject jsonObject) throws JSONException {
		super.fromJSONObject(jsonObject);
		startDate = SqlDateUtils.getCalendarFromLocalDateString(jsonObject.optString("startDate", null));
		compareWeek = SqlDateUtils.getCalendarFromLocalDateString(jsonObject.optString("compareWeek", null));
		numGreenFoods = jsonObject.optInt("numGreenFoods", 0);
		numGreenFoodsInCompareWeek = jsonObject.optInt("numGreenFoodsInCompareWeek", 0);
	}

	public Calendar getStartDate() {
		return startDate;
	}

	public Calendar getCompareWeek() {
		return compareWeek;
	}

	/**
	 * Six days after the start: Monday the 8th gives Sunday the 14th.
	 */
	public Calendar getEndDate() {
		Calendar calendar = (Calendar) startDate.clone();
		calendar.add(Calendar.DAY_OF_MONTH, 6);
		return calendar;
	}

	public boolean isForCurrentWeek() {
		return SqlDateUtils.timestampsAreOnTheSameDay(getStartDateForCurrentWeek(), startDate);
	}

	public void setCompareWeek(Calendar compareWeek) {
		this.compareWeek = compareWeek;
	}

	public void setNumGreenFoods(int numGreenFoods) {
		this.numGreenFoods = numGreenFoods;
	}

	public void setNumGreenFoodsInCompareWeek(int numGreenFoodsInCompareWeek) {
		this.numGreenFoodsInCompareWeek = numGreenFoodsInCompareWeek;
	}
}
