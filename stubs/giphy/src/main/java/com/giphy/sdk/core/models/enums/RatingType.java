// Stand-in for the Giphy SDK (com.giphy.sdk), which no registry serves: no Giphy service is reached, so
// the picker finds no GIFs; the settings and button hold what they are given.
package com.giphy.sdk.core.models.enums;

public enum RatingType { y, g, pg, pg13, r, unrated, nsfw }
