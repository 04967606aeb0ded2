/*
 * Holds one piece of task content (id, type, button titles, publication flag, targeting patterns,
 * repeat spacing and curricula) and converts it between org.json objects, Jackson-built instances
 * and task objects. createFromJsonObject and toJsonObject form a JSON round trip: null values are
 * left out on write and read back as null, and curricula travel under the key curriculaJson.
 * asWebTask and asCoachCustomTask turn the stored content into a task pointing at the general or
 * the coach-specific content server URL, both filled in from format templates. Static helpers
 * split a trailing language code off content ids and parse curriculum arrays.
 */
package com.lorbebex.noom.trainer.goals.content;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.trainer.goals.DefaultArticleDurationSecondsKt;
import com.solveren.model.profile.NoomProfile;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.trainer.goals.CoachCustomTask;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.client.utils.URIUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskContent {
    /**
     * Template with one slot, filled by the content id; for example, id abc gives the content
     * server base followed by /id/abc/.
     */
    public static final String VIEW_CONTENT_URL = ServerFlags.NOOM_CONTENT_SERVER_URL + "/id/%s/";
    /**
     * Template with two slots, in the order coach access code then content id; getCustomContentUrl
     * fills them in that order even though its own parameters list the id first.
     */
    public static final String VIEW_CUSTOM_CONTENT_URL = ServerFlags.NOOM_CUSTOM_CONTENT_SERVER_URL + "/coaches/%s/id/%s";

    public final String contentId;
    public final WebTaskContentType contentType;
    public final ButtonContent buttonContent;
    public final boolean isPublished;

    public final String priorityInclusionPatterns;
    public final boolean canShowRandomly;
    public final String inclusionPatterns;
    public final String exclusionPatterns;
    public final int minDaysBeforeRepeat;

    public final boolean alwaysShowIfTargeted;

    /**
     * Holds whatever set the constructor received, so it can be null when Jackson finds no
     * curriculumSet; toJsonObject treats null the same as empty.
     */
    public final Set<String> curriculumSet;

    @JsonCreator
    public TaskContent(@JsonProperty("contentId") String contentId,
                       @JsonProperty("contentType") WebTaskContentType contentType,
                       @JsonProperty("buttonContent") ButtonContent buttonContent,
                       @JsonProperty("isPublished") boolean isPublished,

                       @JsonProperty("priorityInclusionPatterns") String priorityInclusionPatterns,
                       @JsonProperty("canShowRandomly") boolean canShowRandomly,
                       @JsonProperty("inclusionPatterns") String inclusionPatterns,
                       @JsonProperty("exclusionPatterns") String exclusionPatterns,
                       @JsonProperty("minDaysBeforeRepeat") int minDaysBeforeRepeat,

                       @JsonProperty("alwaysShowIfTargeted") boolean alwaysShowIfTargeted,

                       @JsonProperty("curriculumSet") Set<String> curriculumSet) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.buttonContent = buttonContent;
        this.isPublished = isPublished;

        this.priorityInclusionPatterns = priorityInclusionPatterns;
        this.canShowRandomly = canShowRandomly;
        this.inclusionPatterns = inclusionPatterns;
        this.exclusionPatterns = exclusionPatterns;
        this.minDaysBeforeRepeat = minDaysBeforeRepeat;

        this.alwaysShowIfTargeted = alwaysShowIfTargeted;

        this.curriculumSet = curriculumSet;
    }

    /**
     * Content type, id, button content, isPublished, canShowRandomly and minDaysBeforeRepeat are
     * required. A missing key makes getString, getJSONObject, getBoolean or getInt throw
     * JSONException. An unknown type name makes valueOf throw IllegalArgumentException instead.
     */
    public static TaskContent createFromJsonObject(JSONObject taskContentJson) throws JSONException {
        WebTaskContentType taskContentType = WebTaskContentType.valueOf(taskContentJson.getString("contentType"));
        String contentId = taskContentJson.getString("contentId");
        ButtonContent buttonContent = ButtonContent.createFromJsonObject(taskContentJson.getJSONObject("buttonContent"));
        boolean isPublished = taskContentJson.getBoolean("isPublished");
        boolean canShowRandomly = taskContentJson.getBoolean("canShowRandomly");
        // The three pattern strings are optional and stay null when absent, which matches
        // toJsonObject: org.json drops null values, so those keys are never written.
        String inclusionPatterns = taskContentJson.has("inclusionPatterns")
                ? taskContentJson.getString("inclusionPatterns")
                : null;
        String exclusionPatterns = taskContentJson.has("exclusionPatterns")
                ? taskContentJson.getString("exclusionPatterns")
                : null;
        String priorityInclusionPatterns = taskContentJson.has("priorityInclusionPatterns")
                ? taskContentJson.getString("priorityInclusionPatterns")
                : null;
        int minDaysBeforeRepeat = taskContentJson.getInt("minDaysBeforeRepeat");
        // Falls back to false when the key is missing or its value is not a boolean.
        boolean alwaysShowIfTargeted = taskContentJson.optBoolean("alwaysShowIfTargeted", false);
        // Curricula default to an empty set rather than null, so instances built here always carry
        // a set. The stored value is read as text and then parsed as a JSON array.
        Set<String> curricula = new HashSet<>();
        if (taskContentJson.has("curriculaJson")) {
            curricula = parseCurriculaJson(taskContentJson.getString("curriculaJson"));
        }
        return new TaskContent(contentId, taskContentType, buttonContent, isPublished, priorityInclusionPatterns,
                canShowRandomly, inclusionPatterns, exclusionPatterns, minDaysBeforeRepeat, alwaysShowIfTargeted, curricula);
    }

    /**
     * Returns the same content id as originally passed in the input argument, unless the content id appears
     * to end with a language code appended to the id as a suffix (as in <original_content_id>.<language_code>).
     */
    public static String getContentIdWithoutLanguageSuffix(String originalContentId) {
        // Cuts the code plus its dot off the end. For lesson.en-US, the code en_US has the same
        // length as en-US, so 9 - 5 - 1 = 3 characters remain, giving lesson.
        String languageCode = getLanguageCodeFromContentId(originalContentId);
        return languageCode != null ? originalContentId.substring(0, originalContentId.length() - languageCode.length() - 1) : originalContentId;
    }


    public static String getContentUrl(String contentId) {
        return String.format(VIEW_CONTENT_URL, contentId);
    }

    public static String getCustomContentUrl(String contentId, String accessCode) {
        return String.format(VIEW_CUSTOM_CONTENT_URL, accessCode, contentId);
    }

    /**
     * Takes everything after the first dot and turns hyphens into underscores. It accepts the
     * result only if it is two characters long, or five characters containing an underscore;
     * otherwise it returns null. For example, a.fr gives fr, a.pt-BR gives pt_BR, and both a.hello
     * and a.b.cd give null.
     */
    public static String getLanguageCodeFromContentId(String originalContentId) {
        String[] parts = originalContentId.split("\\.", 2);
        // No dot at all means there is no suffix.
        if (parts.length == 1) {
            return null;
        }
        String languageCode = parts[1].replace("-", "_");
        if (languageCode.length() != 2 && languageCode.length() != 5) {
            return null;
        }
        if (languageCode.length() == 5 && !languageCode.contains("_")) {
            return null;
        }
        return languageCode;
    }

    /**
     * Builds the absolute URL, then URIUtils.rewriteURI with a null target drops the scheme and
     * host, leaving a path such as /id/abc/.
     */
    public static String getRelativeContentUrl(String contentId) {
        String contentUrl = getContentUrl(contentId);

        try {
            return URIUtils.rewriteURI(URI.create(contentUrl), null).toString();
        } catch (URISyntaxException x) {
            // The URL comes from a fixed template, so a syntax failure is rethrown unchecked
            // instead of being declared.
            throw new RuntimeException(x);    /* unexpected */
        }
    }

    /**
     * Returns an empty set without parsing when StringUtils.isEmpty rejects the input or the input
     * is at most two characters long, such as []. Otherwise every array element is added as a
     * string, and repeats collapse; for example, ["a","b","a"] gives {a, b}. Malformed text throws
     * JSONException.
     */
    public static Set<String> parseCurriculaJson(String curriculaJson) throws JSONException {
        Set<String> curricula = new HashSet<>();
        if (!StringUtils.isEmpty(curriculaJson) && curriculaJson.length() > 2) {
            JSONArray curriculaJsonArray = new JSONArray(curriculaJson);
            for (int i = 0; i < curriculaJsonArray.length(); i++) {
                curricula.add(curriculaJsonArray.getString(i));
            }
        }
        return curricula;
    }

    /**
     * The coach URL uses the profile's access code as its coach segment. The task duration is
     * always the default article duration constant.
     */
    public CoachCustomTask asCoachCustomTask(NoomProfile noomProfile) {
        String customContentUrl = getCustomContentUrl(contentId, noomProfile.getAccessCode());
        return new CoachCustomTask(noomProfile, contentId, customContentUrl, contentType, buttonContent.buttonTitle,
                buttonContent.buttonTitleDone, DefaultArticleDurationSecondsKt.DEFAULT_ARTICLE_DURATION_SECONDS);
    }

    /**
     * Builds a plain web task from the content id and both button titles. As in asCoachCustomTask,
     * a null buttonContent throws NullPointerException here.
     */
    public WebTask asWebTask() {
        String contentUrl = getContentUrl(contentId);
        return new WebTask(contentId, contentUrl, contentType, buttonContent.buttonTitle, buttonContent.buttonTitleDone);
    }

    public String toJson() throws JSONException {
        return toJsonObject().toString();
    }

    /**
     * Writes each field under the key createFromJsonObject reads. Curricula are written as a JSON
     * array, which is empty when the set is null or empty.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject task = new JSONObject();
        task.put("contentType", contentType.name());
        task.put("contentId", contentId);
        task.put("buttonContent", buttonContent.toJsonObject());
        task.put("isPublished", isPublished);
        task.put("priorityInclusionPatterns", priorityInclusionPatterns);
        task.put("canShowRandomly", canShowRandomly);
        task.put("inclusionPatterns", inclusionPatterns);
        task.put("exclusionPatterns", exclusionPatterns);
        task.put("minDaysBeforeRepeat", minDaysBeforeRepeat);
        task.put("alwaysShowIfTargeted", alwaysShowIfTargeted);

        JSONArray curricula = new JSONArray();
        if (!CollectionUtils.isEmpty(curriculumSet)) {
            for (String values : curriculumSet) {
                curricula.put(values);
            }
        }
        task.put("curriculaJson", curricula);

        return task;
    }

    /**
     * Button titles shown before and after the task is completed; both keys are required when
     * parsing.
     */
    public static class ButtonContent {
        public final String buttonTitle;
        public final String buttonTitleDone;

        @JsonCreator
        public ButtonContent(@JsonProperty("buttonTitle") String buttonTitle,
                             @JsonProperty("buttonTitleDone") String buttonTitleDone) {
            this.buttonTitle = buttonTitle;
            this.buttonTitleDone = buttonTitleDone;
        }

        public static ButtonContent createFromJsonObject(JSONObject buttonContentJson) throws JSONException {
            String buttonTitle = buttonContentJson.getString("buttonTitle");
            String buttonTitleDone = buttonContentJson.getString("buttonTitleDone");
            return new ButtonContent(buttonTitle, buttonTitleDone);
        }

        public JSONObject toJsonObject() throws JSONException {
            JSONObject buttonContent = new JSONObject();
            buttonContent.put("buttonTitle", buttonTitle);
            buttonContent.put("buttonTitleDone", buttonTitleDone);
            return buttonContent;
        }
    }
}
