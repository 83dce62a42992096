// Stand-in for the ad network's adapter class, which the app uses only as the key of its extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
