/*
 * Holds a remote image URL or a drawable name. shouldOverride is true when either is set, and
 * isDrawable gives the drawable name priority whenever it is non-null.
 */
package com.solveren.wlc.promo;

import java.io.Serializable;

public class ImageResource implements Serializable {

    private String url;
    private String drawableName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
       this.url = url;
    }

    public boolean shouldOverride() {
        return url != null || drawableName != null;
    }

    public boolean isDrawable() {
        return drawableName != null;
    }

    public void setDrawableName(String drawableName) {
        this.drawableName = drawableName;
    }

    public String getDrawableName() {
        return drawableName;
    }
}
