/*
 * Two-button choice control that keeps a State, marks the chosen button as selected, and shows a
 * matching image. A click clears any error, records the choice and moves focus on to the next
 * SelectorController. validate passes once either button has been chosen.
 */
package com.solveren.wlc.ui.groups.signup;

import android.view.View;
import android.widget.ImageView;

import com.lorbebex.resources.R;

public class ToggleSelectorController implements View.OnClickListener, SelectorController {
    public enum State {
        NEITHER,
        BUTTON1,
        BUTTON2
    }

    private ImageView image;
    private View button1;
    private View button2;
    private View buttonContainer;
    private int drawable1;
    private int drawable2;
    private State choice;

    private SelectorController nextFocus;

    public ToggleSelectorController(ImageView imageView, View button1, View button2, SelectorController nextFocus, View buttonContainer, int onDrawableResource1, int onDrawableResource2) {
        super();
        this.image = imageView;
        this.button1 = button1;
        this.button2 = button2;
        this.nextFocus = nextFocus;
        this.buttonContainer = buttonContainer;
        this.drawable1 = onDrawableResource1;
        this.drawable2 = onDrawableResource2;
        this.choice = State.NEITHER;
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
    }

    /**
     * NEITHER deselects both buttons but leaves the last image in place.
     */
    public void setSelection(State state) {
        choice = state;
        button1.setSelected(state == State.BUTTON1);
        button2.setSelected(state == State.BUTTON2);
        if (state == State.BUTTON1) {
            image.setImageResource(drawable1);
        } else if (state == State.BUTTON2) {
            image.setImageResource(drawable2);
        }
    }

    /**
     * Any click not from button2 counts as BUTTON1. Only the two buttons have this listener
     * registered.
     */
    @Override
    public void onClick(View v) {
        clearError();

        State state = State.BUTTON1;
        if (v == button2) {
            state = State.BUTTON2;
        }
        setSelection(state);
        if (nextFocus != null) {
            nextFocus.requestFocus();
        }
    }

    /**
     * An ImageView is not focusable in touch mode by default, so that is switched on before focus
     * is requested.
     */
    @Override
    public void requestFocus() {
        image.setFocusableInTouchMode(true);
        image.requestFocus();
    }

    public State getChoice() {
        return choice;
    }

    @Override
    public boolean validate() {
        return getChoice() != State.NEITHER;
    }

    @Override
    public void showError() {
        buttonContainer.setBackgroundResource(R.drawable.gender_not_selected);
    }

    @Override
    public void clearError() {
        buttonContainer.setBackgroundResource(R.drawable.gender_box);
    }
}
