// Stand-in for the Giphy SDK (com.giphy.sdk), which no registry serves: no Giphy service is reached, so
// the picker finds no GIFs; the settings and button hold what they are given.
package com.giphy.sdk.ui.views;

import androidx.fragment.app.DialogFragment;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHSettings;

/** The picker: with no Giphy service reached it lists no GIFs, so nothing can be selected. */
public class GiphyDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    private GPHSettings settings = new GPHSettings();
    private GifSelectionListener listener;

    public void setGifSelectionListener(GifSelectionListener listener) { this.listener = listener; }

    public GPHSettings getSettings() { return settings; }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) listener.onDismissed();
    }

    public interface GifSelectionListener {
        void onGifSelected(Media media);

        void onDismissed();
    }

    public static final class Companion {
        private Companion() {}

        public GiphyDialogFragment newInstance(GPHSettings settings) {
            GiphyDialogFragment fragment = new GiphyDialogFragment();
            fragment.settings = settings;
            return fragment;
        }
    }
}
