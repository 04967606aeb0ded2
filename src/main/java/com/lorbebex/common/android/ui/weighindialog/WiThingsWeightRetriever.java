/*
 * Reads the most recent weight from the Withings app's content provider through a
 * PublicContentHandler built on the given context's ContentResolver. getWeightFromWiThingsScale
 * looks up the current user, fetches that user's weight measures and takes the last entry in the
 * list. When the handler throws NoUsersException or NoMeasuresException, the method shows a long
 * toast and returns null. isWithingsAppInstalled forwards the check to the same handler.
 */
package com.lorbebex.common.android.ui.weighindialog;

import android.content.Context;
import android.widget.Toast;

import com.withings.example.contentresolver.HealthData;
import com.withings.example.contentresolver.PublicContentHandler;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

public class WiThingsWeightRetriever {
    private static final String LOG = WiThingsWeightRetriever.class.getSimpleName();
    private Context appContext;
    private PublicContentHandler wiThingsContent;

    public WiThingsWeightRetriever(Context context) {
        this.appContext = context;
        wiThingsContent = new PublicContentHandler(appContext.getContentResolver());
    }

    public Float getWeightFromWiThingsScale() {
        // The result stays null when either handler exception is caught, so callers must handle a
        // null return.
        Float weight = null;
        try {
            HealthData.User user = wiThingsContent.getCurrentUser();
            long userId = user.userID;

            ArrayList<HealthData.WeightMeasure> weightMeasures = wiThingsContent.getAllWeightMeasures(userId);
            // assume the measures are ordered already, take the last one
            HealthData.WeightMeasure measure = weightMeasures.get(weightMeasures.size() - 1);
            float weightInDb = measure.weightValue;
            DebugUtils.debugLog(LOG, "Read in weight from WiThings scale: " + weightInDb);
            // The cast boxes the primitive float read from the measure into the Float that is
            // returned.
            weight = (Float) measure.weightValue;
        } catch (PublicContentHandler.NoUsersException e) {
            Toast.makeText(appContext, "No user found", Toast.LENGTH_LONG).show();
        } catch (PublicContentHandler.NoMeasuresException e) {
            Toast.makeText(appContext, "No user found", Toast.LENGTH_LONG).show();
        }
        return weight;
    }

    public boolean isWithingsAppInstalled() {
        return wiThingsContent.isWithingsAppInstalled();
    }

}
