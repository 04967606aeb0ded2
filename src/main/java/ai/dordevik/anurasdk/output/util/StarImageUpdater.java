package ai.dordevik.anurasdk.output.util;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Sets a star of the lighting-quality meter to the given drawable.
 */
public final class StarImageUpdater {
    private StarImageUpdater() {
    }

    public static void setImage(View parent, int drawableId, Resources.Theme theme, ImageView star) {
        star.setImageDrawable(ResourcesCompat.getDrawable(parent.getResources(), drawableId, theme));
    }
}
