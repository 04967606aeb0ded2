/*
 * Stores buy-screen answers keyed by question id, where each question keeps an ordered list of
 * distinct answer strings. It converts to and from JSON shaped as
 * {"questions":[{"id":…,"answers":[…]}]}. Callers name questions through the QuestionName enum,
 * whose keys are the map keys that parsed ids must match. Read methods return null or false for an
 * absent question without creating it, while addAnswer and removeAnswer create it. Because the map
 * is a HashMap, the order of questions in the output JSON is not fixed.
 */
package com.lorbebex.noomserver.metadata.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyScreenMetaData {


    private Map<String, Question> questions;


    public BuyScreenMetaData() {
        questions = new HashMap<>();
    }


    public static BuyScreenMetaData fromJson(String jsonResponse) throws JSONException {
        return fromJsonObject(new JSONObject(jsonResponse));
    }

    public static BuyScreenMetaData fromJsonObject(JSONObject json) throws JSONException {
        BuyScreenMetaData buyScreenMetaData = new BuyScreenMetaData();
        // A missing "questions" key gives an empty object. Any entry whose parsing throws, such as
        // one lacking "id" or "answers", is skipped silently, and a later entry with the same id
        // replaces the earlier one.
        if (json.has("questions")) {
            JSONArray questionsArray = json.getJSONArray("questions");
            for (int index = 0; index < questionsArray.length(); index++) {
                try {
                    Question question = Question.fromJsonObject(questionsArray.getJSONObject(index));
                    buyScreenMetaData.questions.put(question.id, question);
                } catch (Exception ignored) {
                }
            }
        }
        return buyScreenMetaData;
    }

    /**
     * removeAnswer also goes through here, so removing from an absent question leaves an empty
     * question that then appears in toJson output and makes isEmpty false.
     */
    private Question getOrAddQuestion(QuestionName questionName) {
        Question question = questions.get(questionName.getKey());
        if (question == null) {
            question = new Question(questionName.getKey());
            questions.put(questionName.getKey(), question);
        }
        return question;
    }

    public void addAnswer(QuestionName questionName, String answerKey) {
        getOrAddQuestion(questionName).addAnswer(answerKey);
    }

    /**
     * number is zero-based and only its upper bound is checked. With answers [a, b], number 1
     * returns b and number 2 returns null.
     */
    public String getAnswerNumberX(int number, QuestionName questionName) {
        List<String> answers = getAnswers(questionName);
        if (answers == null || number >= answers.size()) {
            return null;
        }
        return answers.get(number);
    }

    public List<String> getAnswers(QuestionName questionName) {
        Question question = this.questions.get(questionName.getKey());
        if (question == null) {
            return null;
        }
        // Returns the question's own list, so a caller that changes it changes this object.
        return question.answers;
    }

    public String getFirstAnswer(QuestionName questionName) {
        return getAnswerNumberX(0, questionName);
    }

    public String getLastAnswer(QuestionName questionName) {
        List<String> answers = getAnswers(questionName);
        if (answers != null && answers.size() > 0) {
            return answers.get(answers.size() - 1);
        }
        return null;
    }

    public boolean hasAnswer(QuestionName questionName, String answerKey) {
        Question question = this.questions.get(questionName.getKey());
        if (question == null) {
            return false;
        }
        return question.hasAnswer(answerKey);
    }

    /**
     * An absent question gives false even when answerNumber is 0, while a present question with no
     * answers gives true for 0.
     */
    public boolean hasAtLeastXAnswers(QuestionName questionName, int answerNumber) {
        List<String> answers = getAnswers(questionName);
        if (answers == null || answers.size() < answerNumber) {
            return false;
        }
        return true;
    }

    public boolean isEmpty() {
        return questions.isEmpty();
    }

    /**
     * Removes the whole question entry, unlike removeAnswer, so isEmpty can become true
     * afterwards.
     */
    public void removeAllAnswers(QuestionName questionName) {
        this.questions.remove(questionName.getKey());
    }

    public void removeAnswer(QuestionName questionName, String answerKey) {
        getOrAddQuestion(questionName).removeAnswer(answerKey);
    }

    /**
     * Called with no answers, this removes the question entirely. Repeated arguments collapse into
     * one because addAnswer skips duplicates.
     */
    public void replaceAnswers(QuestionName questionName, String ... answers) {
        removeAllAnswers(questionName);
        for (String answer: answers) {
            addAnswer(questionName, answer);
        }
    }

    public String toJson() throws JSONException {
        return toJsonObject().toString();
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray questionsArray = new JSONArray();
        for (Question question : this.questions.values()) {
            questionsArray.put(question.toJsonObject());
        }
        jsonObject.put("questions", questionsArray);
        return jsonObject;
    }


    private static class Question {
        public final String id;
        public ArrayList<String> answers;

        public Question(String id) {
            this.id = id;
            this.answers = new ArrayList<>();
        }

        public static Question fromJsonObject(JSONObject jsonObject) throws JSONException {
            Question question = new Question(jsonObject.getString("id"));
            JSONArray answersArray = jsonObject.getJSONArray("answers");
            for (int index = 0; index < answersArray.length(); index++) {
                question.addAnswer(answersArray.getString(index));
            }
            return question;
        }

        /**
         * Keeps insertion order and skips duplicates, and parsing uses this too, so duplicate
         * answers in the JSON collapse to one.
         */
        public void addAnswer(String answer) {
            if (!this.answers.contains(answer)) {
                this.answers.add(answer);
            }
        }

        public boolean hasAnswer(String answerKey) {
            return this.answers.contains(answerKey);
        }

        /**
         * List.remove(Object) drops only the first match, which is enough because addAnswer never
         * stores a value twice.
         */
        public void removeAnswer(String answer) {
            if (answers.contains(answer)) {
                answers.remove(answer);
            }
        }

        public JSONObject toJsonObject() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("id", id);
            JSONArray answersArray = new JSONArray();
            for (String answer : this.answers) {
                answersArray.put(answer);
            }
            json.put("answers", answersArray);
            return json;
        }
    }

    /**
     * Only the key strings reach the map and the JSON, so changing a key stops it matching ids
     * parsed from JSON written with the old key.
     */
    public enum QuestionName {
        PROBLEM_AREAS("problems_areas"),
        FAVORITE_ACTIVITIES("favorite_activities"),
        MOTIVATION("motivation"),
        WEEKDAY_IS_SEDENTARY("weekday_is_sedentary"),
        WEEKEND_IS_SEDENTARY("weekend_is_sedentary"),
        KNOW_WHAT_TO_EAT("feel_you_know_what_to_eat"),
        DPP_QUALIFICATION_1("ddp_qualification_1"),
        DPP_QUALIFICATION_2("ddp_qualification_2"),
        SALTY_SWEET("salty_or_sweet"),
        COACH_STYLE("coach_style"),
        OBSTACLES("obstacles");

        private final String key;

        QuestionName(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
