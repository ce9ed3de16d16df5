// Stand-in for Google Mobile Ads (play-services-ads): not served here, and no ad network can be reached, so no ad ever loads.
package com.google.ads.mediation.admob;

/** Only named as the key of an AdRequest network extras bundle. */
public final class AdMobAdapter {
}
