// Stand-in for the ad network's start-up call: there is no ad network to start here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
