/*
 * Exposes a method to a web page's JavaScript that receives data the page posts as a JSON string.
 * Without a contentId, the page is closed at once. Otherwise an optional score becomes the point
 * scale, and with a current web task the raw string goes to one of two handlers chosen by a
 * boolean parameter. A true read flag then either launches a pending intent or records the article
 * as read, and the page stays open. Every other path, including unparsable JSON, ends in
 * context.finish. The Caller supplies the web task and performs those actions.
 */
package com.lorbebex.noom.trainer.goals.contentdata;

import android.webkit.JavascriptInterface;

import com.solveren.logger.NoomLogger;
import com.solveren.parameters.BooleanParameterKey;
import com.solveren.parameters.ParameterKey;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentDataJavaScriptInterface {
    private static final String[] IGNORED_PARAMETER_NAMES = {"accessCode", "contentId", "articleId", "opened_content", "debug", "read"};

    /**
     * Implemented by the screen hosting the page; saveContentData calls hasIntentToLaunch before
     * deciding between the two read actions.
     */
    public interface Caller {
        void performLaunchIntentAction();

        WebTaskDecorator getWebTask();

        void performArticleReadAction(float scaledPoints);

        boolean hasIntentToLaunch();
    };

    private FragmentContext context;
    private final Caller caller;
    /**
     * Receives the data when the parameter flag is true.
     */
    private ContentDataManager        contentDataQuestionsHandler;
    /**
     * Receives the data when the parameter flag is false, after it has been stored.
     */
    private SupporterPlanArticleHandler supporterPlanArticleHandler;

    public ContentDataJavaScriptInterface(FragmentContext context, Caller caller, ContentDataManager contentDataQuestionsHandler, SupporterPlanArticleHandler supporterPlanArticleHandler) {
        this.context = context;
        this.caller = caller;
        this.contentDataQuestionsHandler = contentDataQuestionsHandler;
        this.supporterPlanArticleHandler = supporterPlanArticleHandler;
    }

    private void persistContentDataFromJSON(JSONObject postData, WebTaskDecorator webTask) throws JSONException {
        ContextExtensionsKt.serviceLocator(context).articleContentDataService().storeData(webTask, postData);
    }

    /**
     * The JavascriptInterface annotation makes this method callable from the page's script;
     * unannotated methods are not exposed.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void saveContentData(String data) {
        try {
            JSONObject postData = new JSONObject(data);
            // A post without contentId skips every handler and read action and closes the page.
            if (!postData.has("contentId")) {
                context.finish();
                return;
            } else {
                // Points default to 1 when no score is sent; JSONObject.getString turns a numeric
                // 3 into "3", which parses to 3.0f, and "0.5" gives 0.5f.
                float scaledPoints = 1;
                if (postData.has("score")) {
                    String score = postData.getString("score");
                    scaledPoints = Float.parseFloat(score);
                }

                // A null task skips both handlers, but the read flag below is still honoured.
                WebTaskDecorator webTask = caller.getWebTask();

                if (webTask != null) {
                    // The flag sends the data to exactly one handler. Both handlers receive the
                    // raw string, not the parsed object.
                    // Read through the key's ParameterKey face (Java cannot choose between the two
                    // get overloads of a key with a default); a missing value takes the default.
                    BooleanParameterKey contentDataManagerKey = ContentDataManagerKeyKt.getContentDataManagerKey();
                    Boolean contentDataManagerValue = ContextExtensionsKt.serviceLocator(context).parameters().get((ParameterKey<Boolean>) contentDataManagerKey);
                    boolean flagContentDataManagerVsSupporterPlanArticleHandler = contentDataManagerValue != null ? contentDataManagerValue : contentDataManagerKey.getDefaultValue();
                    if (flagContentDataManagerVsSupporterPlanArticleHandler) {
                        contentDataQuestionsHandler.handle(webTask, data);
                    } else {
                        // Stores the raw data, then hands it to the supporter plan handler
                        persistContentDataFromJSON(postData, webTask);

                        supporterPlanArticleHandler.handle(webTask, data);
                    }
                }
                // JSONObject.getBoolean accepts true or the string "true"; an explicit false falls
                // through to closing the page.
                if (postData.has("read") && postData.getBoolean("read")) {
                    // A pending intent takes precedence, and the scaled points are not used on
                    // that path.
                    if (caller.hasIntentToLaunch()) {
                        caller.performLaunchIntentAction();
                        return;
                    }
                    caller.performArticleReadAction(scaledPoints);
                    return;
                }
            }
        }
        catch (JSONException e) {
            // Logged and printed, then control falls through to finish the page.
            NoomLogger.INSTANCE.log(e);
            e.printStackTrace();
        }
        // Closes the page when nothing was read or the data could not be parsed
        context.finish();
    }

}
