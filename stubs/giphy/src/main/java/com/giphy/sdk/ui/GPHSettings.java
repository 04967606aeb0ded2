// Stand-in for the Giphy SDK (com.giphy.sdk), which no registry serves: no Giphy service is reached, so
// the picker finds no GIFs; the settings and button hold what they are given.
package com.giphy.sdk.ui;

import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.themes.GridType;
import com.giphy.sdk.ui.themes.LightTheme;

public class GPHSettings {
    private GridType gridType = GridType.waterfall;
    private LightTheme theme = LightTheme.INSTANCE;
    private boolean dimBackground;
    private boolean showConfirmationScreen;
    private RatingType rating = RatingType.pg13;
    private GPHContentType[] mediaTypeConfig = new GPHContentType[] {GPHContentType.gif};
    private boolean showAttribution;

    public void setGridType(GridType gridType) { this.gridType = gridType; }

    public GridType getGridType() { return gridType; }

    public void setTheme(LightTheme theme) { this.theme = theme; }

    public void setDimBackground(boolean dimBackground) { this.dimBackground = dimBackground; }

    public void setShowConfirmationScreen(boolean show) { this.showConfirmationScreen = show; }

    public void setRating(RatingType rating) { this.rating = rating; }

    public RatingType getRating() { return rating; }

    public void setMediaTypeConfig(GPHContentType[] types) { this.mediaTypeConfig = types; }

    public GPHContentType[] getMediaTypeConfig() { return mediaTypeConfig; }

    public void setShowAttribution(boolean show) { this.showAttribution = show; }
}
