/*
 * Stores a task to read one article from a fixed list, identified by its index. The index is saved
 * to and loaded from JSON through the base Task methods, and it can also be read from the older
 * "ReadArticleGoal" JSON form.
 */
package com.lorbebex.noom.trainer.goals;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadArticleTask extends Task {

    /**
     * An article's number is its index here, so reordering this array changes which article saved
     * tasks point to.
     */
    public static final Article[] ARTICLES = { new Article("intro"), new Article("whyweighin"), new Article("diettrack"),
            new Article("grains"),
            new Article("walkrun"),
            new Article("article6"),
            new Article("article7"), new Article("article8"), new Article("article9"), new Article("article10") };

    private int articleNumber;

    public int getArticleNumber() {
        return articleNumber;
    }

    /**
     * Leaves articleNumber at 0 until fromJsonObject sets it.
     */
    @SuppressWarnings("unused")
    ReadArticleTask() {
    }

    public ReadArticleTask(int articleNumber) {
        this.articleNumber = articleNumber;
    }

    /**
     * With ten articles the valid range is 0 to 9; negative numbers and numbers past the end both
     * fail.
     */
    public boolean validArticleNumber() {
        return articleNumber >= 0 && articleNumber < ARTICLES.length;
    }

    @Override
    public TaskType getType() {
        return TaskType.READ_ARTICLE;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject result = super.toJsonObject();
        result.put("articleNumber", articleNumber);
        return result;
    }

    @Override
    public void fromJsonObject(JSONObject root) throws JSONException {
        super.fromJsonObject(root);
        // getInt throws JSONException when "articleNumber" is missing or not numeric.
        articleNumber = root.getInt("articleNumber");
    }

    /**
     * Returns null when the legacy wrapper key is absent; the legacy format uses capitalized key
     * names.
     */
    public static ReadArticleTask createFromLegacyJson(JSONObject root) throws JSONException {
        ReadArticleTask task = null;
        if (root.has("ReadArticleGoal")) {
            int articleNumber = root.getJSONObject("ReadArticleGoal").getInt("ArticleNumber");
            task = new ReadArticleTask(articleNumber);
        }
        return task;
    }

    public static class Article {
        public final String key;

        public Article(String key) {
            this.key = key;
        }
    }
}
