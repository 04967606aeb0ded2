/*
 * Hosts a content fragment inside a card layout, getting that fragment and the card's styling from
 * a ModalCardCallback set before the view is created.
 */
package com.solveren.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solveren.android.base.BaseFragment;
import com.solveren.common.ui.R;
import com.lorbebex.common.android.utils.ActivityExtras;

public class ModalCardFragment extends BaseFragment {

    public enum Extras {
        NUMBER_OF_EXISTING_CARDS
    }

    /**
     * Set only through setCallback and not saved in the arguments; if it is null when the view is
     * created, the card stays empty.
     */
    private ModalCardCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.modal_screen_card, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (callback != null) {
            Bundle extras = getArguments();
            if (extras == null) {
                // Missing arguments become an empty Bundle, and that same Bundle is handed to the
                // child fragment.
                extras = new Bundle();
            }
            Fragment fragment = callback.getFragment(extras);
            if (fragment != null) {
                fragment.setArguments(extras);
                getChildFragmentManager().beginTransaction().replace(R.id.modal_card_fragment_container, fragment).commit();

                // The stack depth defaults to 0 and is passed on as the card index; the callback
                // only hears about cards that got a fragment.
                int numberOfExistingCards = ActivityExtras.getExtras(extras, Extras.values())
                        .getInt(Extras.NUMBER_OF_EXISTING_CARDS, 0);
                callback.onContentCardCreated(v, numberOfExistingCards);
            }
        }
    }

    public void setCallback(ModalCardCallback callback) {
        this.callback = callback;
    }

    public interface ModalCardCallback {

        Fragment getFragment(Bundle pArguments);

        void onContentCardCreated(View contentCardView, int cardIndex);

    }

}
