/*
 * Starts the Android launcher under Robolectric and checks the view tree it builds. The content
 * view holds one RelativeLayout. Its first child is the libGDX view running Starting, and its
 * second is a bottom-aligned banner that has loaded exactly one child-directed ad request. The
 * nested shadow answers the OpenGL ES 2.0 check, so the activity can create its graphics under the
 * test runner.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

    /** No EGL here: the check for OpenGL ES 2.0 answers yes. */
    @Implements(AndroidGraphics.class)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    @Test
    public void phoneStartShowsTheGameWithTheBannerBelowIt() {
        // setup() drives the activity through create, start and resume, so the layout and the ad
        // request exist before any check; try-with-resources closes the controller afterwards.
        try (ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup()) {
            AndroidLauncher launcher = controller.get();
            assertEquals("com.zalnerex.fishing", launcher.getPackageName());
            ViewGroup content = launcher.findViewById(android.R.id.content);
            assertEquals(1, content.getChildCount());
            RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
            // Exactly two children, in this order: the game view, then the banner.
            assertEquals(2, layout.getChildCount());
            assertTrue(launcher.getApplicationListener() instanceof Starting);
            // The first child must be the very view the backend created for its graphics, not just
            // some view.
            assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), layout.getChildAt(0));

            AdView banner = (AdView) layout.getChildAt(1);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
            assertSame(AdSize.BANNER, banner.getAdSize());
            assertEquals("ca-app-pub-0000000000000000/0000000000", banner.getAdUnitId());
            // Exactly one request is expected, so a second load during setup would fail here.
            assertEquals(1, banner.getLoadedRequests().size());
            assertTrue(banner.getLoadedRequests().get(0).isChildDirected());
        }
    }
}
