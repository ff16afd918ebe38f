/*
 * Starts the fishing scene, then taps the same spot twice to turn sound off and back on. After
 * each tap it checks the GameData.zvuk value, whether the looping fon.mp3 track plays, and that
 * only one of the first two gui actors is visible.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

import Resourse.Const;
import Resourse.GameData;

public class SoundToggleTest {

    @Test
    public void soundOffPausesTheMusicAndSoundOnPlaysItAgain() throws Exception {
        GameDriver driver = GameDriver.startFishing(new Starting());
        Actor off = StartGame.gui.getActors().get(0), on = StartGame.gui.getActors().get(1);
        GameDriver.Track music = driver.tracks.get("fon.mp3");
        assertTrue(off.isVisible());
        assertFalse(on.isVisible());

        driver.tap(18.8f, Const.y - 0.65f);
        assertEquals(1, GameData.zvuk);
        assertFalse(music.playing);
        assertFalse(off.isVisible());
        assertTrue(on.isVisible());

        // Zeroing the volume first proves that the second tap sets it back to 0.4 rather than
        // leaving it as it was.
        music.volume = 0;
        driver.tap(18.8f, Const.y - 0.65f);
        assertEquals(0, GameData.zvuk);
        assertTrue(music.playing);
        assertTrue(music.looping);
        assertEquals(0.4f, music.volume, 0);
        assertTrue(off.isVisible());
        assertFalse(on.isVisible());
    }
}
