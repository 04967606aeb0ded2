/*
 * Keeps per-week meal tallies for each group member, plus daily totals, for a meal-transparency
 * group post. createWeeklyMealDataList builds one WeeklyMealData per week, from the current week
 * back to the week holding the creation date, newest first. addMealsLoggedCount then credits
 * logged meals to those weeks, so it adds nothing while the list is empty. The JSON methods carry
 * the list under "mealData" on top of the base post fields.
 */
package com.solveren.wlc.groups.model.post;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MealTransparencyPostData extends GroupPostData {

    /**
     * One week's tallies: meal counts per member keyed by access code, and seven daily totals
     * where index 0 is the day of startDate and each later index is one day after it.
     */
    public static class WeeklyMealData {
        private Calendar startDate;
        private Map<String, Integer> members;
        private int[] mealsOnDay;

        public WeeklyMealData(Calendar weekStartDate, List<String> members) {
            this.startDate = weekStartDate;
            // A TreeMap keeps members sorted by access code, so toJSONObject writes them in that
            // order; every member starts at zero, and a duplicate name keeps one entry.
            this.members = new TreeMap<String, Integer>();
            for (String member : members) {
                this.members.put(member, 0);
            }
            this.mealsOnDay = new int[7];
        }

        public WeeklyMealData(JSONObject jsonObject) throws JSONException {

            String timeStr = jsonObject.optString("startDate");
            if (timeStr != null) {
                startDate = SqlDateUtils.getCalendarFromLocalDateString(timeStr);
            }

            members = new TreeMap<String, Integer>();
            // getJSONArray throws JSONException when "members" or, below, "dayOfWeek" is absent; a
            // member without "count" reads as zero.
            JSONArray membersJson = jsonObject.getJSONArray("members");
            for (int i = 0; i < membersJson.length(); ++i) {
                JSONObject member = membersJson.getJSONObject(i);
                String accessCode = member.getString("accessCode");
                int count = member.optInt("count", 0);
                members.put(accessCode, count);
            }

            mealsOnDay = new int[7];
            JSONArray dayOfWeekJSON = jsonObject.getJSONArray("dayOfWeek");
            for (int i = 0; i < dayOfWeekJSON.length(); ++i) {
                JSONObject day = dayOfWeekJSON.getJSONObject(i);
                int dayOfWeek = day.getInt("day");
                int count = day.optInt("count", 0);
                // "day" is used directly as the index, so it must be 0 to 6 or the assignment
                // throws; unlisted days stay zero and a repeated day keeps its last count.
                mealsOnDay[dayOfWeek] = count;
            }
        }

        public JSONObject toJSONObject() throws JSONException {
            JSONObject result = new JSONObject();

            result.put("startDate", SqlDateUtils.getSQLDateString(startDate));

            JSONArray memberArray = new JSONArray();
            for (Map.Entry<String, Integer> entry : members.entrySet()) {
                JSONObject memberObject = new JSONObject();
                memberObject.put("accessCode", entry.getKey());
                memberObject.put("count", entry.getValue());
                memberArray.put(memberObject);
            }
            result.put("members", memberArray);

            JSONArray dayOfWeekArray = new JSONArray();
            for (int i = 0; i < mealsOnDay.length; ++i) {
                JSONObject day = new JSONObject();
                day.put("day", i);
                day.put("count", mealsOnDay[i]);
                dayOfWeekArray.put(day);
            }
            result.put("dayOfWeek", dayOfWeekArray);

            return result;
        }

        public Map<String, Integer> getMembers() {
            return members;
        }

        public Calendar getStartDate() {
            return startDate;
        }

        public int getTotalMeals() {
            int sum = 0;
            for (int numMeals : mealsOnDay) {
                sum += numMeals;
            }
            return sum;
        }

        /**
         * Sums the daily totals from startDate through the given date, taking the day difference
         * modulo 7: with a Monday start, a Wednesday gives 2 and sums indices 0, 1 and 2, and a
         * date nine days later also gives 2.
         */
        public int getMealsUpToDayOfWeek(Calendar date) {
            int difference = DateUtils.getDayDifference(startDate, date) % 7;
            int sum = 0;
            for (int i = 0; i < difference + 1; ++i) {
                sum += mealsOnDay[i];
            }
            return sum;
        }

    }

    public List<WeeklyMealData> weeklyMealDataList = new ArrayList<WeeklyMealData>();

    public MealTransparencyPostData() {
        super(Type.MEAL_TRANSPARENCY);
    }

    /**
     * Walks back from now seven days at a time, adding each step's week, until it passes midnight
     * of the creation week's Monday. Example: created on a Thursday 11 days before a Monday, the
     * loop adds this week, last week and the creation week, three entries, newest first.
     */
    public void createWeeklyMealDataList(Calendar dateCreated, List<String> members) {
        Calendar startWeek = getMondayOfWeekForDay(dateCreated);
        startWeek.set(Calendar.HOUR_OF_DAY, 0);
        startWeek.set(Calendar.MINUTE, 0);
        startWeek.set(Calendar.SECOND, 0);
        startWeek.set(Calendar.MILLISECOND, 0);
        Calendar currentDay = Calendar.getInstance();
        // compareTo compares full timestamps; startWeek is set to midnight so any time on its
        // Monday is included.
        while (currentDay.compareTo(startWeek) >= 0) {
            weeklyMealDataList.add(new WeeklyMealData(getMondayOfWeekForDay(currentDay), members));
            currentDay.add(Calendar.DAY_OF_MONTH, -7);
        }
    }

    /**
     * Returns the Monday of the week containing the given day.
     */
    public static Calendar getMondayOfWeekForDay(Calendar day) {
        Calendar calendar = (Calendar) day.clone();
        // Setting DAY_OF_WEEK moves within the calendar's own week, whose first day depends on its
        // locale; where weeks start on Sunday, a Sunday becomes the next day.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // That later Monday is stepped back seven days, so the result is never after the given
        // day; the clone also leaves the caller's calendar untouched.
        if (calendar.compareTo(day) > 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -7);
        }
        return calendar;
    }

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
     * Credits each record to the first week in list order, newest first, for which
     * isTimestampAfterDate is false against the consumed date. The loop breaks there even when the
     * member is not in that week, so such a record is not tried against older weeks.
     */
    public void addMealsLoggedCount(List<GroupMemberMealData> list) {
        for (GroupMemberMealData mealsLogged : list) {
            for (WeeklyMealData week : weeklyMealDataList) {
                if (!DateUtils.isTimestampAfterDate(week.startDate, mealsLogged.dateConsumed)) {
                    if (week.members.containsKey(mealsLogged.accessCode)) {
                        int count = week.members.get(mealsLogged.accessCode) + mealsLogged.mealsLogged;
                        week.members.put(mealsLogged.accessCode, count);

                        int day = DateUtils.getDayDifference(week.startDate, mealsLogged.dateConsumed);
                        // A date outside the week's seven days still adds to the member total but
                        // not to any daily total.
                        if (day >= 0 && day < 7) {
                            week.mealsOnDay[day] += mealsLogged.mealsLogged;
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = super.toJSONObject();

        JSONArray mealDataObject = new JSONArray();

        for (WeeklyMealData mealData : weeklyMealDataList) {
            mealDataObject.put(mealData.toJSONObject());

        }

        result.put("mealData", mealDataObject);
        return result;
    }

    @Override
    public void fromJSONObject(JSONObject jsonObject) throws JSONException {
        super.fromJSONObject(jsonObject);
        // The list is replaced rather than appended to; a missing "mealData" array throws
        // JSONException after the base fields were already read.
        weeklyMealDataList = new ArrayList<MealTransparencyPostData.WeeklyMealData>();

        JSONArray mealDataList = jsonObject.getJSONArray("mealData");
        for (int i = 0; i < mealDataList.length(); i++) {
            weeklyMealDataList.add(new WeeklyMealData(mealDataList.getJSONObject(i)));
        }
    }
}
