/*
 * Runs the libGDX game inside an Android activity and lays a banner ad over it. The game view and
 * the ad view share one RelativeLayout, so the banner can sit on top of the game without the game
 * view being resized.
 */
package com.zalnerex.fishing;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AndroidLauncher extends AndroidApplication {
	protected AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        RelativeLayout layout=new RelativeLayout(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer=false;
        config.useCompass=false;
        // initializeForView returns the game's view instead of making it the activity content,
        // which lets it go into a layout alongside other views.
        View gameView=initializeForView(new Starting(),config);

        // The game view is added first, so the ad view added after it is drawn above it.
        layout.addView(gameView);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest.Builder builder = new AdRequest.Builder();
		// Marks the request as child-directed; the flag takes effect in the request built for
		// loadAd.
		builder.tagForChildDirectedTreatment(true);
		// Banner is placed at the bottom of the screen, over the game view
		RelativeLayout.LayoutParams adParams =
				new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(adView, adParams);
		adView.loadAd(builder.build());
		setContentView(layout);

	}

}
