/*
 * Shows a single-entry callout anchored on a given view, holding a text taken from the intent's
 * EXTRA_TEXT. The constructor reads that text once. showTutorialCallout does nothing when the text
 * is missing or a callout is already up. The callout field is the only show state, and isShowing
 * reports it. The caller hears about the end only through the dismiss listener, which may be null
 * and must be set before the dismissal to be told.
 */
package com.solveren.wlc.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.CalloutList;

/**
 * A callout under the notification center's count that explains it, shown once the screen that
 * introduces the notification center returns. The text comes with that result (Intent.EXTRA_TEXT);
 * without a text nothing is shown. Laid out like SavedArticleTutorial.
 */
public class NotificationCenterTutorial {

    private final Context context;
    private final View anchor;
    private final CharSequence tutorialText;

    private TutorialDismissListener dismissListener;
    private CalloutList callout;

    public NotificationCenterTutorial(Context context, View anchor, Intent intent) {
        this.context = context;
        this.anchor = anchor;
        // A null intent and an intent without EXTRA_TEXT both leave the text null. That makes
        // showTutorialCallout a no-op for the life of this object.
        this.tutorialText = intent == null ? null : intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
    }

    public void setOnTutorialDismissListener(TutorialDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public boolean isShowing() {
        return callout != null;
    }

    public void showTutorialCallout() {
        // The callout check makes repeated calls during one showing harmless.
        if (tutorialText == null || callout != null) {
            return;
        }
        CalloutList.CalloutItem calloutItem = new CalloutList.CalloutItem() {
            @Override
            public View getItemView() {
                return createTutorialView();
            }

            @Override
            public boolean onItemClick() {
                // The entry itself has no tap action; the OK button inside its view is what closes
                // it.
                return false;
            }
        };
        CalloutList.CalloutListEventAdapter listener = new CalloutList.CalloutListEventAdapter() {
            @Override
            public void onDismiss() {
                // The field is cleared before the listener runs, so the listener already sees
                // isShowing() as false.
                callout = null;
                if (dismissListener != null) {
                    dismissListener.onTutorialDismiss();
                }
            }
        };
        callout = new CalloutList(context, anchor, new CalloutList.CalloutItem[] { calloutItem }, listener);
    }

    public void hideTutorialCallout() {
        if (callout == null) {
            return;
        }
        // The field is cleared before hide, so isShowing() is false from this point. A second
        // call, for example from a quick double tap on OK, returns at the check above. This method
        // never calls dismissListener itself; only onDismiss does.
        CalloutList shownCallout = callout;
        callout = null;
        shownCallout.hide();
    }

    private View createTutorialView() {
        // Reuses the saved-article tutorial layout. With no parent given, the layout parameters on
        // the XML root are not applied.
        View tutorialView = LayoutInflater.from(context).inflate(R.layout.saved_article_tutorial, null);
        ((TextView) tutorialView.findViewById(R.id.tutorial_text)).setText(tutorialText);
        Button button = (Button) tutorialView.findViewById(R.id.dismiss_button);
        // The platform's OK string replaces whatever text the layout gives the button.
        button.setText(android.R.string.ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTutorialCallout();
            }
        });
        return tutorialView;
    }

    public interface TutorialDismissListener {
        void onTutorialDismiss();
    }
}
