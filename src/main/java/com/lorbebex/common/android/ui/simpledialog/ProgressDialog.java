/*
 * Shows a non-cancelable dialog whose content is a progress layout, with body text put into that
 * layout's own text view. Builder methods are overridden to return ProgressDialog so that calls
 * can be chained without casts.
 */
package com.lorbebex.common.android.ui.simpledialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solveren.common.ui.R;

public class ProgressDialog extends SimpleDialog {

    private static final int TEXT_ID = R.id.wait_dialog_text;


    /**
     * withText finds TEXT_ID with findViewById, so the progress layout must already be the content
     * before any text is set; this constructor sets it first.
     */
    private ProgressDialog(final Context context) {
        super(context);
        withLayoutAsContent(R.layout.progress_dialog_layout);
        withCancelable(false);
    }

    public static ProgressDialog createProgressDialog(final Context context) {
        return new ProgressDialog(context);
    }

    /**
     * This method has a different name from the base builder, so calling withPositiveButton
     * directly still returns the base type rather than ProgressDialog.
     */
    public ProgressDialog setPositiveButton(final int id) {
        return (ProgressDialog)super.withPositiveButton(id);
    }

    @Override
    public ProgressDialog withCancelable(final boolean cancelable) {
        return (ProgressDialog)super.withCancelable(cancelable);
    }


    @Override
    public ProgressDialog withText(final int resourceId) {
        // The view is made visible on each call, in case the layout hides it until text is given.
        final TextView view = findViewById(TEXT_ID);
        view.setText(resourceId);
        view.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public ProgressDialog withTitle(final int resourceId) {
        super.withTitle(resourceId);
        return this;
    }

    @Override
    public ProgressDialog withTitle(final CharSequence title) {
        super.withTitle(title);
        return this;
    }

    @Override
    public ProgressDialog withText(final CharSequence dialogText) {
        final TextView view = findViewById(TEXT_ID);
        view.setText(dialogText);
        view.setVisibility(View.VISIBLE);
        return this;
    }

}
