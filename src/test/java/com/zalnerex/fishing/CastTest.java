/*
 * Taps the scene and follows rod and hook. The first tap, at x 3, plays bip.mp3 once and sends the
 * hook down; a second tap while it is down plays nothing and does not move it. Frames run until
 * gachok_vniz is back to 0, with the hook held at x 3 and the rod at 0.2. The hook must bottom out
 * between 3.5 and 4 and end at Const.y / 2 + 4. With zvuk at 1, a later tap casts without a sound.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import Resourse.Const;
import Resourse.GameData;

public class CastTest {

    @Test
    public void touchSendsRodAndHookToItsXDropsTheHookAndBringsItBack() throws Exception {
        GameDriver driver = GameDriver.startFishing(new Starting());
        GameObj rod = (GameObj) StartGame.stage.getActors().get(0);
        GameObj hook = (GameObj) StartGame.stage.getActors().get(1);
        GameDriver.Track bip = driver.tracks.get("bip.mp3");
        int bips = bip.plays.size();

        driver.tap(3, 4);
        assertEquals(bips + 1, bip.plays.size());
        driver.tap(15, 2);
        assertEquals(bips + 1, bip.plays.size());
        // Starts at the top of the world, so any hook y seen while it drops lowers it.
        float lowest = Const.y;
        for (int frame = 0; frame < 100 && GameData.gachok_vniz == 1; frame++) {
            driver.frame();
            lowest = Math.min(lowest, hook.body.getPosition().y);
            assertEquals(3, hook.body.getPosition().x, 0.001f);
            // The rod body keeps 2.8 to the left of the hook: 3 - 2.8 = 0.2.
            assertEquals(3 - 2.8f, rod.body.getPosition().x, 0.001f);
        }
        assertEquals(0, GameData.gachok_vniz);
        assertTrue("lowest " + lowest, lowest < 4 && lowest > 3.5f);
        assertEquals(Const.y / 2 + 4, hook.body.getPosition().y, 0.001f);

        // With zvuk at 1 the bip count must stay unchanged, while the cast itself still starts.
        GameData.zvuk = 1;
        driver.tap(5, 4);
        assertEquals(1, GameData.gachok_vniz);
        assertEquals(bips + 1, bip.plays.size());
    }
}
