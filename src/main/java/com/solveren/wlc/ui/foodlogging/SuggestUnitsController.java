/*
 * Lets a user send a free-text suggestion for units. Clicking the given view opens a dialog, and
 * pressing its positive button reads the typed text. That text is sent to the event server, tagged
 * with the source and with whether precise or easy units are showing, and then a thank-you toast
 * appears. The instance is both the view's click listener and the dialog's button listener, and
 * the dialog field links the two callbacks.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.resources.R;

public class SuggestUnitsController implements DialogInterface.OnClickListener, View.OnClickListener {

    private static final int MAX_SUGGESTION_LENGTH = 200;

    /**
     * The source of the suggestion.
     */
    private final String sourceTag;

    private final Context context;
    /**
     * Replaced on every click of the activating view; the button callback reads the input field
     * through it.
     */
    private SimpleDialog dialog;
    private final UnitTypeSelectorController typeController;

    public SuggestUnitsController(Context context, String sourceTag, View viewToClickToActivate,
            UnitTypeSelectorController typeController) {
        this.context = context;
        this.sourceTag = sourceTag;
        this.typeController = typeController;
        viewToClickToActivate.setOnClickListener(this);
    }

    private void logSuggestion(String suggestion) {
        // Empty input sends nothing, though onClick still shows the toast afterwards.
        if (!TextUtils.isEmpty(suggestion)) {
            String unitType = "easy";
            if (typeController.isShowingPreciseUnits()) {
                unitType = "precise";
            }

            String trimmedSuggestion = StringUtils.trimToLength(suggestion, MAX_SUGGESTION_LENGTH);

            // The label joins three colon-separated parts: for example, source "search", precise
            // units and text "cups" give "search:precise:cups".
            WslEventTracker.sendEventToServer(context, "FOOD_LOGGING_USER_FEEDBACK",
                    "SUGGEST_UNITS", sourceTag + ":" + unitType + ":" + trimmedSuggestion);
        }
    }

    @Override
    public void onClick(View view) {
        dialog = new SimpleDialog(context)
            .withTitle(R.string.log_food_suggest_units_headline)
            .withLayoutAsContent(R.layout.suggest_units_dialog)
            .withPositiveButton(R.string.log_food_suggest_units_submit)
            .withNegativeButton(R.string.simple_dialog_cancel)
            .withOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Uses this.dialog because the parameter of the same name is only a DialogInterface,
            // while the field's SimpleDialog offers findViewById for the inflated layout.
            TextView input = (TextView) this.dialog.findViewById(R.id.suggest_units_input);
            String suggestion = input.getText().toString();

            logSuggestion(suggestion);

            showToast();
        }

    }

    private void showToast() {
        String toastText = context.getString(R.string.log_food_suggest_units_thank_you);
        Toast toast = Toast.makeText(context, toastText, Toast.LENGTH_SHORT);
        // Places the toast at the top centre, shifted 30 pixels down.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 30);
        toast.show();
    }

}
