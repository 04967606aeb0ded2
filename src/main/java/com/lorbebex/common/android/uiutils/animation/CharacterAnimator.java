/*
 * Shows a string with one TextSwitcher per character inside a container. Each switcher slides its
 * character in from the bottom and out at the top when it changes. The number of positions is
 * fixed by the initial value. setText animates only the positions whose character differs from the
 * last text it shows.
 */
package com.lorbebex.common.android.uiutils.animation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.lorbebex.noom.R;

/**
 * Speciality animated text class that works on letters rather than on the whole string.
 */
public class CharacterAnimator {

    private final Context context;
    /**
     * Fixed at construction. Later text longer than this is cut off at this length.
     */
    public final int numberOfPlaces;
    private final ViewGroup containerView;
    private final ViewSwitcher.ViewFactory viewFactory;

    private final int characterLayoutResId;
    private final int textSwitcherResId = R.id.character_switcher;

    private String lastDisplayedText;

    public CharacterAnimator(Context context, ViewGroup containerView, ViewSwitcher.ViewFactory viewFactory, int characterLayoutResId, String initialValue) {
        this.context = context;
        this.containerView = containerView;
        this.viewFactory = viewFactory;
        this.characterLayoutResId = characterLayoutResId;

        numberOfPlaces = initialValue.length();

        initializeViews(initialValue);
    }


    /**
     * One layout is inflated per character and appended in order. setText later relies on child i
     * of containerView being position i, which holds only if the container had no earlier
     * children.
     */
    private void initializeViews(String initialValue) {
        for (int i = 0; i < numberOfPlaces; i++) {
            final ViewGroup layout = (ViewGroup) View.inflate(context, characterLayoutResId, null);
            containerView.addView(layout);

            TextSwitcher digitSwitcher = layout.findViewById(textSwitcherResId);
            digitSwitcher.setFactory(viewFactory);
            digitSwitcher.setAnimateFirstView(false);

            Animation in = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
            Animation out = AnimationUtils.loadAnimation(context, R.anim.slide_out_top);
            digitSwitcher.setInAnimation(in);
            digitSwitcher.setOutAnimation(out);

            // the set text must come after setting the animation, so as not to enter the in
            // animation the first time
            digitSwitcher.setText(Character.toString(initialValue.charAt(i)));
        }

        lastDisplayedText = initialValue;
    }

    /**
     * Only indices below both lengths are updated. If the new text is shorter, the trailing
     * positions keep their old characters. For example, going from "123" to "19" animates only
     * position 1, and position 2 still shows "3".
     */
    public void setText(String newText) {
        /** Note that strings of different lengths aren't supported... */
        int textLength = Math.min(newText.length(), this.numberOfPlaces);
        for (int i = 0; i < textLength; i++) {
            // The length check covers an earlier shorter text. After "19", a later "193" sets
            // position 2 again even though it already shows "3".
            if (i >= lastDisplayedText.length() || lastDisplayedText.charAt(i) != newText.charAt(i)) {
                TextSwitcher digitSwitcher = (TextSwitcher) ((ViewGroup) containerView.getChildAt(i)).findViewById(textSwitcherResId);
                digitSwitcher.setText(Character.toString(newText.charAt(i)));
            }
        }

        // The full new text is stored, including characters beyond numberOfPlaces, and the next
        // call compares against it.
        lastDisplayedText = newText;
    }


}
