/*
 * For each screen size, Const.aspectRatio and the world height Const.y = 20 / ratio are set as the
 * game would. Then, for every fish kind, ten fresh unhooked fish must stay on stage through 72
 * frames. A hooked fish placed just under the catch line must be gone on its second act, scoring
 * one, playing bulk.mp3 once and clearing its flags and the hook's descent flag. Last, the HUD is
 * drawn with a recording font to check the score's y for that band.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.utils.Timer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import Resourse.Const;
import Resourse.GameData;

/** The three aspect-ratio bands (<= 1.4, 1.4 to 1.6, > 1.6), at their edges too. */
public class BandsTest {
    /**
     * Ratios 1.333, 1.4, 1.5, 1.6 and 1.667: two in the lowest band (one on its edge), two in the
     * middle band (one on its upper edge) and one above it.
     */
    private static final int[][] SCREENS = {{1024, 768}, {700, 500}, {720, 480}, {1280, 800}, {800, 480}};
    /**
     * Distance of the catch line below Const.y per screen; for 800 x 480, Const.y is 12 and the
     * line is at 9.
     */
    private static final float[] CATCH_LINE_BELOW_TOP = {2, 2, 3, 3, 3};
    /**
     * Expected score y per screen; the first two and the middle two share a value, so each band
     * maps to one place.
     */
    private static final float[] SCORE_Y = {14, 14, 13, 13, 11};

    @Test
    public void eachBandHasOneCatchLineAndOneScorePlace() throws Exception {
        GameDriver driver = GameDriver.startFishing(new Starting());
        // Stopping libGDX's shared Timer halts its scheduled tasks for the rest of the test, so
        // only the fish made here are checked.
        Timer.instance().stop();
        GameDriver.Track bulk = driver.tracks.get("bulk.mp3");
        for (int screen = 0; screen < SCREENS.length; screen++) {
            Const.aspectRatio = (float) SCREENS[screen][0] / SCREENS[screen][1];
            // For example, 800 / 480 = 1.667 gives Const.y = 20 / 1.667 = 12.
            Const.y = 20 / Const.aspectRatio;
            float line = Const.y - CATCH_LINE_BELOW_TOP[screen];
            for (String kind : Fishes.KINDS) {
                String where = kind + " at " + Const.aspectRatio;
                for (int spawn = 0; spawn < 10; spawn++) {
                    GameObj swimmer = Fishes.make(kind, StartGame.world);
                    StartGame.stage.addActor(swimmer);
                    // Unhooked, its first bob up is its highest, and stays below the catch line.
                    for (int frame = 0; frame < 72 && swimmer.getStage() != null; frame++) swimmer.act(0);
                    assertNotNull(where + " swimming", swimmer.getStage());
                    swimmer.remove();
                }
                GameObj fish = Fishes.make(kind, StartGame.world);
                StartGame.stage.addActor(fish);
                // Puts the fish in the hooked state: its contact flag set, stop cleared and the
                // hook marked as going down.
                Fishes.setFlag("contact_", kind, 1);
                GameData.stop = 0;
                GameData.gachok_vniz = 1;
                int score = GameData.score, plays = bulk.plays.size();
                // 0.15 under the line at x 10: the first act must keep it on stage and the next
                // must take it off.
                fish.body.setTransform(10, line - 0.15f, 0);
                fish.act(0);
                assertNotNull(where, fish.getStage());
                fish.act(0);
                assertNull(where, fish.getStage());
                assertEquals(where, score + 1, GameData.score);
                assertEquals(where, plays + 1, bulk.plays.size());
                assertEquals(where, 0, Fishes.flag("create_", kind));
                assertEquals(where, 0, Fishes.flag("contact_", kind));
                assertEquals(where, 0, GameData.gachok_vniz);
            }
            List<String> drawn = new ArrayList<>();
            GameDriver.recordScore(drawn);
            new Gui().draw();
            // Only one string is drawn: the score at x 8.0 and this band's y.
            assertEquals(List.of(GameData.score + " at 8.0," + SCORE_Y[screen]), drawn);
        }
    }
}
