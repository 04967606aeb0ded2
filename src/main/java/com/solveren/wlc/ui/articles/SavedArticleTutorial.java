/*
 * Shows a one-item CalloutList popup holding tutorial text and a dismiss button, and tells an
 * optional listener when it is dismissed. The callout field is the only state. showTutorialCallout
 * sets it, and both the list's onDismiss event and hideTutorialCallout clear it. isShowing simply
 * tests it for null.
 */
package com.solveren.wlc.ui.articles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.CalloutList;

public class SavedArticleTutorial {

    private Context context;

    private TutorialDismissListener dismissListener;

    private CalloutList callout;

    public SavedArticleTutorial(Context context, TutorialDismissListener dismissListener) {
        this.context = context;
        this.dismissListener = dismissListener;
    }

    /**
     * The view is inflated with no parent root. The button inside it routes clicks back to
     * hideTutorialCallout, so dismissal can start from the popup's own content.
     */
    private View createTutorialView(final int tutorialTextId, final int dismissButtonTextId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View tutorialView = inflater.inflate(R.layout.saved_article_tutorial, null);

        TextView tutorialText = (TextView) tutorialView.findViewById(R.id.tutorial_text);
        tutorialText.setText(tutorialTextId);

        Button button = (Button) tutorialView.findViewById(R.id.dismiss_button);
        button.setText(dismissButtonTextId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTutorialCallout();
            }
        });

        return tutorialView;
    }

    /**
     * Reflects only the field; it turns false as soon as hide starts or onDismiss runs.
     */
    public boolean isShowing() {
        return callout != null;
    }

    /**
     * The item view is built lazily, when CalloutList asks the item for it, so the text and button
     * ids are captured as finals for the anonymous class.
     */
    public void showTutorialCallout(View parent, View dropAnchor, final int tutorialTextId, final int dismissButtonTextId) {

        CalloutList.CalloutItem calloutItem = new CalloutList.CalloutItem() {
            @Override
            public View getItemView() {
                return createTutorialView(tutorialTextId, dismissButtonTextId);
            }

            @Override
            public boolean onItemClick() {
                // A tap on the item itself does nothing here; the dismiss button inside the view
                // is what closes it.
                return false;
            }
        };

        CalloutList.CalloutListEventAdapter listener = new CalloutList.CalloutListEventAdapter() {

            @Override
            public void onDismiss() {
                // The field is cleared before the listener runs, so a listener that calls
                // isShowing sees false.
                callout = null;
                if (null != dismissListener) {
                    dismissListener.onTutorialDismiss();
                }
            }
        };
        CalloutList.CalloutItem[] items = new CalloutList.CalloutItem[] { calloutItem };
        // With this flag on, a touch outside the popup also closes it, not just the button.
        boolean closeOnTouchOutside = true;
        boolean isFromTrainer = false;
        callout = new CalloutList(context, parent, dropAnchor, items, listener, closeOnTouchOutside, isFromTrainer);
    }

    public void hideTutorialCallout() {
        if (null == callout) {
            return;
        }

        // The field is cleared before hide is called. A call back into this method during hide
        // then returns early, and isShowing already reads false.
        CalloutList goodByeCallout = callout;
        callout = null;

        goodByeCallout.hide();
    }

    /**
     * hideTutorialCallout never calls this directly; it fires only from the callout's onDismiss
     * event and only when a listener was given.
     */
    public interface TutorialDismissListener {
        void onTutorialDismiss();
    }
}
