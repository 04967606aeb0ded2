// Stand-in for the MoPub ads SDK (com.mopub.mobileads), which no registry serves.
package com.mopub.mobileads;

public class MoPubInterstitial {
}
