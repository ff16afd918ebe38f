/*
 * Puts the hook on the body of the Fish09_L present at start and runs frames until contact.
 * Contact must set the fish's flag, one 300 ms vibration, stop and an rux_gachka of -0.1. The fish
 * must hold its y for 0.2 s, then by 0.35 s stop is cleared and the fish is rising. When it leaves
 * the stage, the score is 1, bulk.mp3 has played once and its flags are 0. About 1.6 s after the
 * catch, the hook is no longer going down and rux_gachka is 0.3.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

import java.util.List;

import Resourse.Const;
import Resourse.GameData;

public class CatchTest {

    @Test
    public void hookMeetsFishWhichRisesAndScoresThenTheHookIsReleased() throws Exception {
        GameDriver driver = GameDriver.startFishing(new Starting());
        GameObj hook = (GameObj) StartGame.stage.getActors().get(1);
        GameObj fish = Fishes.find("Fish09_L");
        Vector2 at = fish.body.getPosition();
        GameData.stage_x = at.x;
        hook.body.setTransform(at, 0);
        for (int frame = 0; frame < 5 && GameData.contact_fish09_L == 0; frame++) driver.frame();
        // Taken at contact so that the last wait is measured from the catch, not from the moment
        // it runs.
        long caught = System.nanoTime();
        assertEquals(1, GameData.contact_fish09_L);
        assertEquals(List.of(300), driver.vibrations);
        assertEquals(1, GameData.stop);
        assertEquals(-0.1f, Gachok.rux_gachka, 0);

        float y = fish.body.getPosition().y;
        driver.runFor(0.2f);
        assertEquals(y, fish.body.getPosition().y, 0);
        driver.runFor(0.15f);
        assertEquals(0, GameData.stop);
        assertTrue(fish.body.getPosition().y > y);

        float highest = y;
        // highest is read before each frame, so when the loop ends it holds the fish's last y
        // while still on stage.
        for (int frame = 0; frame < 200 && fish.getStage() != null; frame++) {
            highest = fish.body.getPosition().y;
            driver.frame();
        }
        assertNull(fish.getStage());
        // 0.1 of slack: the last y seen must be within 0.1 below Const.y - 3 or above it.
        assertTrue(highest + 0.1f > Const.y - 3);
        assertEquals(1, GameData.score);
        assertEquals(1, driver.tracks.get("bulk.mp3").plays.size());
        assertEquals(0, GameData.contact_fish09_L);
        assertEquals(0, GameData.create_fish09_L);

        // Runs out the rest of 1.6 s since contact; if that is already past, the do-while in
        // runFor still renders one frame.
        driver.runFor(1.6f - (System.nanoTime() - caught) / 1e9f);
        assertEquals(0, GameData.gachok_vniz);
        assertEquals(0.3f, Gachok.rux_gachka, 0);
    }
}
