// Stand-in for the ad service's helper (ads are not rebuilt here): showAd leaves the container
// empty, so the screen runs without an ad.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class Adshelper {
    private static final Adshelper INSTANCE = new Adshelper();

    public static Adshelper getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity, ViewGroup container) {
    }
}
