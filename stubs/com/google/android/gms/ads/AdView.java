// Stand-in for the mobile ads SDK's banner AdView (an ad service, not rebuilt here). There is no ad
// network: the banner loads nothing and shows as a plain solid bar.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /**
     * This loads nothing, while the SDK requests a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
