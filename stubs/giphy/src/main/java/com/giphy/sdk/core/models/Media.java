// Stand-in for the Giphy SDK (com.giphy.sdk), which no registry serves: no Giphy service is reached, so
// the picker finds no GIFs; the settings and button hold what they are given.
package com.giphy.sdk.core.models;

public class Media {
    private final Images images;

    public Media(Images images) { this.images = images; }

    public Images getImages() { return images; }

    public static class Images {
        private final Image fixedHeight;

        public Images(Image fixedHeight) { this.fixedHeight = fixedHeight; }

        public Image getFixedHeight() { return fixedHeight; }
    }

    public static class Image {
        private final String gifUrl;

        public Image(String gifUrl) { this.gifUrl = gifUrl; }

        public String getGifUrl() { return gifUrl; }
    }
}
