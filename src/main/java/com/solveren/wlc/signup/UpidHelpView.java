/*
 * Shows a full-screen explanation screen through a GopherManager builder with two stacked buttons.
 * The negative button opens an email composer using the support email string. The positive button
 * dismisses the screen that this call showed.
 */
package com.solveren.wlc.signup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solveren.android.uicomponents.GopherManager;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.StackedButton;

public class UpidHelpView {
    public static void show(final Context context) {
        GopherManager.Builder builder = GopherManager.fullscreenInstance(context).createBuilder();

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so layout params on the XML root are not applied at
        // inflation.
        View upidHelpView = mInflater.inflate(R.layout.upid_explanation_screen, null);

        StackedButton upidHelpStackedButton = (StackedButton) upidHelpView.findViewById(R.id.upid_explanation_stacked_button);
        // and() continues the chain, so the positive button is wired in the same statement.
        upidHelpStackedButton.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailUtils.composeEmail(context,
                                        context.getString(R.string.support_email_program),
                                        null,
                                        null,
                                        context.getString(com.solveren.groups.R.string.groups_feedback_email_picker_text));
            }
        }).and().getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the builder captured from the enclosing call, so it dismisses the screen
                // that this call showed.
                builder.actions.dismiss();
            }
        });

        builder.withContent(upidHelpView).show();
    }
}
