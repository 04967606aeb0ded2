/*
 * Builds and carries a group post that tallies the meals members log, one record per calendar
 * week. createWeeklyMealDataList fills the list newest week first, stepping back from the clock's
 * current time to the week holding a given day, and each week starts with every listed access code
 * at zero. addMealsLoggedCount then routes each member meal record to one week and adds to both
 * that member's total and one of seven per-day slots. Jackson reads and writes the list under the
 * property mealData, with each week exposed as a start date string plus lists of DayCount and
 * MemberCount values.
 */
package com.solveren.model.group.post;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.system.Clock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MealTransparencyPostData extends GroupPostData {

	private List<WeeklyMealData> weeklyMealDataList = new ArrayList<>();

	public MealTransparencyPostData() {
		super(Type.MEAL_TRANSPARENCY);
	}

	/**
	 * Returns a copy of day moved to the Monday of its calendar week, keeping the time of day.
	 * Calendar.set(DAY_OF_WEEK) moves within the week set by the calendar's first day, so when
	 * weeks start on Sunday a Sunday input lands on the next day; the check then steps back seven
	 * days, which gives the Monday on or before day.
	 */
	public static Calendar getMondayOfWeekForDay(Calendar day) {
		Calendar dayOfWeek = (Calendar)day.clone();
		dayOfWeek.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		if (dayOfWeek.compareTo(day) > 0) {
			dayOfWeek.add(Calendar.DATE, -7);
		}
		return dayOfWeek;
	}

	public void addMealsLoggedCount(List<GroupMemberMealData> groupMemberMealDataList) {
		for (GroupMemberMealData groupMemberMealData : groupMemberMealDataList) {
			for (WeeklyMealData weeklyMealData : weeklyMealDataList) {
				// Weeks are held newest first, so the first week whose start the DateUtils check
				// does not place after the meal date is the one taken.
				if (!DateUtils.isTimestampAfterDate(weeklyMealData.startDate, groupMemberMealData.dateConsumed)) {
					if (weeklyMealData.members.containsKey(groupMemberMealData.accessCode)) {
						int mealsLogged =
								weeklyMealData.members.get(groupMemberMealData.accessCode)
										+ groupMemberMealData.mealsLogged;
						weeklyMealData.members.put(groupMemberMealData.accessCode, mealsLogged);
						int dayDifference = DateUtils.getDayDifference(weeklyMealData.startDate, groupMemberMealData.dateConsumed);
						// Only offsets 0 to 6 from the week start fill a day slot; a meal outside
						// that range still adds to the member total but to no slot.
						if (dayDifference >= 0 && dayDifference < 7) {
							weeklyMealData.mealsOnDay[dayDifference] += groupMemberMealData.mealsLogged;
						}
					}
					// The scan stops at the first accepted week even when the access code is not
					// in it, so records for codes not seeded by createWeeklyMealDataList are
					// dropped rather than tried against older weeks.
					break;
				}
			}
		}
	}

	/**
	 * Appends to the list without clearing it, moving nowCalendar back seven days per pass until
	 * it is no longer after the Monday-midnight bound; each week start keeps the current time of
	 * day. Example: dayCalendar a Wednesday and now the Thursday three weeks later gives weeks for
	 * the current Monday and the three before it, then stops when now minus 28 days falls before
	 * the bound, so four entries, newest first.
	 */
	public void createWeeklyMealDataList(Calendar dayCalendar, List<String> memberList, Clock clock) {
		Calendar mondayOfWeek = getMondayOfWeekForDay(dayCalendar);
		mondayOfWeek.set(Calendar.HOUR_OF_DAY, 0);
		mondayOfWeek.set(Calendar.MINUTE, 0);
		mondayOfWeek.set(Calendar.SECOND, 0);
		mondayOfWeek.set(Calendar.MILLISECOND, 0);
		Calendar nowCalendar = clock.getCalendar();
		while (nowCalendar.compareTo(mondayOfWeek) > 0) {
			weeklyMealDataList.add(new WeeklyMealData(getMondayOfWeekForDay(nowCalendar), memberList));
			nowCalendar.add(Calendar.DATE, -7);
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	@JsonGetter
	public List<WeeklyMealData> getMealData() {
		return weeklyMealDataList;
	}

	@JsonSetter("mealData")
	public void setMealData(List<WeeklyMealData> weeklyMealDataList) {
		this.weeklyMealDataList = weeklyMealDataList;
	}

	/**
	 * One week of counts: a start date, meals per member keyed by access code, and meals per day
	 * where slot 0 is the start day.
	 */
	public static class WeeklyMealData {

		private Calendar startDate;
		/**
		 * TreeMap keeps access codes sorted, so getMembers and toJSONObject list members in that
		 * order.
		 */
		private Map<String,Integer> members;
		private int[] mealsOnDay;

		public WeeklyMealData() {
		}

		public WeeklyMealData(Calendar startDate, List<String> memberList) {
			this.startDate = startDate;
			members = new TreeMap<>();
			for (String accessCode : memberList) {
				members.put(accessCode, 0);
			}
			mealsOnDay = new int[7];
		}

		/**
		 * Reads the shape written by toJSONObject. The members and dayOfWeek arrays are required,
		 * and getJSONArray throws JSONException when one is absent; each day value indexes the
		 * seven-slot array directly, so it must be 0 to 6.
		 */
		@Deprecated
		public WeeklyMealData(JSONObject mealCountObj) throws JSONException {
			String startDateString = mealCountObj.optString("startDate");
			if (startDateString != null) {
				startDate = SqlDateUtils.getCalendarFromLocalDateString(startDateString);
			}
			members = new TreeMap<>();
			JSONArray memberObjs = mealCountObj.getJSONArray("members");
			for (int i = 0; i < memberObjs.length(); ++i) {
				JSONObject memberObj = memberObjs.getJSONObject(i);
				String accessCode = memberObj.getString("accessCode");
				int count = memberObj.optInt("count", 0);
				members.put(accessCode, count);
			}
			mealsOnDay = new int[7];
			JSONArray dayOfWeekObjs = mealCountObj.getJSONArray("dayOfWeek");
			for (int i = 0; i < dayOfWeekObjs.length(); ++i) {
				JSONObject dayOfWeekObj = dayOfWeekObjs.getJSONObject(i);
				int day = dayOfWeekObj.getInt("day");
				int count = dayOfWeekObj.optInt("count", 0);
				mealsOnDay[day] = count;
			}
		}

		@JsonGetter
		public List<DayCount> getDayOfWeek() {
			List<DayCount> mealsOnDay = new ArrayList<>(this.mealsOnDay.length);
			for (int dayIndex=0; dayIndex < this.mealsOnDay.length; dayIndex++) {
				mealsOnDay.add(new DayCount(dayIndex, this.mealsOnDay[dayIndex]));
			}
			return mealsOnDay;
		}

		/**
		 * Sums slots 0 through the day's offset from startDate taken modulo 7. Example: start
		 * Monday and dayOfWeek Wednesday give offset 2 and sum slots 0 to 2; offset 9 also sums
		 * slots 0 to 2, while a negative offset not divisible by seven leaves a remainder below
		 * zero and sums nothing.
		 */
		@JsonIgnore
		public int getMealsUpToDayOfWeek(Calendar dayOfWeek) {
			int meals = 0;
			int dayDifference = DateUtils.getDayDifference(startDate, dayOfWeek);
			int maxIndex = dayDifference % 7;
			for (int dayIndex=0; dayIndex < maxIndex + 1; dayIndex++) {
				meals += mealsOnDay[dayIndex];
			}
			return meals;
		}

		@JsonGetter
		public List<MemberCount> getMembers() {
			List<MemberCount> membersList = new ArrayList<>(members.keySet().size());
			for (Map.Entry<String, Integer> memberEntry : members.entrySet()) {
				membersList.add(new MemberCount(memberEntry.getKey(), memberEntry.getValue()));
			}
			return membersList;
		}

		@JsonIgnore
		public Map<String,Integer> getMembersMap() {
			return members;
		}

		@JsonGetter
		public String getStartDate() {
			return SqlDateUtils.getSQLDateString(startDate);
		}

		@JsonIgnore
		public Calendar getStartDateCalendar() {
			return startDate;
		}

		@JsonIgnore
		public int getTotalMeals() {
			int total = 0;
			for (int count : mealsOnDay) {
				total += count;
			}
			return total;
		}

		@JsonSetter("dayOfWeek")
		public void setDayOfWeek(List<DayCount> mealsOnDay) {
			// Sizes the array to the list and fills it by list position; the day field of each
			// DayCount is not read, so entries must arrive in day order.
			this.mealsOnDay = new int[mealsOnDay.size()];
			for (int i = 0; i < this.mealsOnDay.length; i++) {
				this.mealsOnDay[i] = mealsOnDay.get(i).count;
			}
		}

		@JsonSetter("members")
		public void setMembers(List<MemberCount> members) {
			// Rebuilds the map; a repeated access code keeps its last count.
			this.members = new TreeMap<>();
			for (MemberCount memberCount : members) {
				this.members.put(memberCount.accessCode, memberCount.count);
			}
		}

		@JsonSetter("startDate")
		public void setStartDate(String startDate) {
			this.startDate = SqlDateUtils.getCalendarFromLocalDateString(startDate);
		}

		/**
		 * Writes startDate, a members array of accessCode and count objects, and a dayOfWeek array
		 * of day and count objects, the shape the JSONObject constructor reads back.
		 */
		@Deprecated
		public JSONObject toJSONObject() throws JSONException {
			JSONObject mealCountObj = new JSONObject();
			mealCountObj.put("startDate", SqlDateUtils.getSQLDateString(startDate));
			JSONArray memberCountArray = new JSONArray();
			for (Map.Entry<String,Integer> memberEntry : members.entrySet()) {
				JSONObject memberCountObj = new JSONObject();
				memberCountObj.put("accessCode", memberEntry.getKey());
				memberCountObj.put("count", memberEntry.getValue());
				memberCountArray.put(memberCountObj);
			}
			mealCountObj.put("members", memberCountArray);
			JSONArray mealsOnDayArray = new JSONArray();
			for (int i = 0; i < mealsOnDay.length; i++) {
				JSONObject mealsOnDayObj = new JSONObject();
				mealsOnDayObj.put("day", i);
				mealsOnDayObj.put("count", mealsOnDay[i]);
				mealsOnDayArray.put(mealsOnDayObj);
			}
			mealCountObj.put("dayOfWeek", mealsOnDayArray);
			return mealCountObj;
		}
	}

	/**
	 * Input record for addMealsLoggedCount, which reads its private fields directly: one member's
	 * meal count on one date.
	 */
	public static class GroupMemberMealData {

		private String accessCode;
		private int mealsLogged;
		private Calendar dateConsumed;

		public GroupMemberMealData(String accessCode, int mealsLogged, Calendar dateConsumed) {
			this.accessCode = accessCode;
			this.mealsLogged = mealsLogged;
			this.dateConsumed = dateConsumed;
		}
	}

	/**
	 * Jackson-bound pair of a day slot index and the meals counted in it.
	 */
	public static class DayCount {

		public final int day;

		public final int count;

		@JsonCreator
		public DayCount(@JsonProperty("day") int day,
		                @JsonProperty("count") int count) {
			this.day = day;
			this.count = count;
		}
	}

	/**
	 * Jackson-bound pair of a member access code and that member's meal count.
	 */
	public static class MemberCount {

		public final String accessCode;

		public final int count;

		@JsonCreator
		public MemberCount(@JsonProperty("accessCode") String accessCode,
		                   @JsonProperty("count") int count) {
			this.accessCode = accessCode;
			this.count = count;
		}
	}
}
