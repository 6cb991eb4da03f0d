/*
 * Stand-in for the ad SDK's AdView, which cannot be had here: a plain empty View that shows no ad.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in fetches nothing, so no ad is loaded. */
    public void loadAd(AdRequest request) {
    }
}
