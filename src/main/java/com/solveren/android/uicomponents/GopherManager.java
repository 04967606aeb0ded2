/*
 * Creates and stacks GopherDialog cards that share one style, either full height or a smaller mini
 * card. A caller gets a Builder, sets the content and an optional dismiss listener, then calls
 * show. show shades the current top card, opens a new card one level deeper and pushes it on the
 * stack. When a card closes, its dismiss listener removes it, unshades the new top card and then
 * calls the caller's listener. The stack is the shared state that sets each card's depth.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Stack;

public class GopherManager {
    private static final float CARD_HEIGHT_FULLSIZE = 1f;
    private static final float CARD_HEIGHT_MINI = 0.75f;

    private Stack<GopherDialog> showingDialogs;
    /**
     * Extra depth added to the stack index of every new card; setAdditionalDepth sets it.
     */
    private int additionalDepth;
    private Context context;
    private final GopherDialog.GopherStyle style;

    private GopherManager(Context context, GopherDialog.GopherStyle style) {
        this.context = context;
        this.style = style;
        this.additionalDepth = 0;
        this.showingDialogs = new Stack<>();
    }

    private void createAndShowGopher(View contentView,
                                     @Nullable GopherActions gopherActions,
                                     @Nullable final DialogInterface.OnDismissListener onDismissListener) {
        if (!showingDialogs.empty()) {
            showingDialogs.peek().toBackground();
        }
        // Depth counts from 1: with two cards showing and additionalDepth 0, the new card gets
        // zIndex 3; only a card with zIndex 1 fades its background in.
        final int zIndex = showingDialogs.size() + additionalDepth + 1;
        final GopherDialog dialog = new GopherDialog(context, style, zIndex, contentView);
        showingDialogs.add(dialog);
        // Binds the builder's actions to this dialog, so the content can dismiss the card or ask
        // whether it is showing.
        if (gopherActions != null) GopherActions.bindDialog(gopherActions, dialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface iDialog) {
                showingDialogs.remove(dialog);
                if (!showingDialogs.empty()) {
                    showingDialogs.peek().toForeground();
                }
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            }
        });
        dialog.show();
    }

    public static GopherManager fullscreenInstance(Context context) {
        return new GopherManager(context,
                new GopherDialog.GopherStyle(CARD_HEIGHT_FULLSIZE, R.dimen.spacing_medium, R.dimen.spacing_small)
        );
    }

    public static GopherManager miniInstance(Context context) {
        return new GopherManager(context,
                new GopherDialog.GopherStyle(CARD_HEIGHT_MINI, R.dimen.spacing_medium, R.dimen.spacing_medium)
        );
    }

    public Builder createBuilder() {
        return new Builder();
    }

    public void dismissAllDialogs() {
        while (!showingDialogs.empty()) {
            // Each card is popped before dismiss starts its exit animation, so its later onDismiss
            // finds nothing to remove; toForeground clears any shade first.
            GopherDialog dialog = showingDialogs.pop();
            dialog.toForeground();
            dialog.dismiss();
        }
    }

    public GopherManager setAdditionalDepth(int additionalDepth) {
        this.additionalDepth = additionalDepth;
        return this;
    }

    public final class Builder {

        @Nullable
        private DialogInterface.OnDismissListener dismissListener;
        @Nullable
        private View contentView;
        @Nullable
        public final GopherActions actions = new GopherActions();

        private Builder() {
        }

        /**
         * Throws IllegalStateException if no content was set; calling show again opens a new card
         * and rebinds the same actions to it.
         */
        public void show() {
            if (contentView != null) {
                createAndShowGopher(contentView, actions, dismissListener);
            } else {
                throw new IllegalStateException("Cannot construct a gopher without contents.");
            }
        }

        public Builder withContent(View view) {
            this.contentView = view;
            return this;
        }

        public Builder withOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

    }

    /**
     * Lets the content act on its own card: until a dialog is bound, dismiss does nothing and
     * isShowing returns false.
     */
    public static final class GopherActions {

        @Nullable
        private GopherDialog delegate;

        private GopherActions() {
        }

        static void bindDialog(GopherActions gopherActions, GopherDialog gopherDialog) {
            gopherActions.setDelegate(gopherDialog);
        }

        private void setDelegate(GopherDialog delegate) {
            this.delegate = delegate;
        }

        public void dismiss() {
            if (delegate == null) return;
            delegate.dismiss();
        }

        public boolean isShowing() {
            if (delegate == null) return false;
            return delegate.isShowing();
        }
    }
}
