/*
 * Pause must set fon.mp3's volume to 0, and resume must set it to 0.5, as seen on its recorded
 * track.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PauseResumeTest {

    @Test
    public void pauseMutesTheMusicAndResumeBringsItBackAtHalfVolume() throws Exception {
        Starting game = new Starting();
        GameDriver driver = GameDriver.startFishing(game);
        game.pause();
        assertEquals(0, driver.tracks.get("fon.mp3").volume, 0);
        game.resume();
        assertEquals(0.5f, driver.tracks.get("fon.mp3").volume, 0);
    }
}
