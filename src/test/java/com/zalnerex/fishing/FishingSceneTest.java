/*
 * Runs the splash for 1.2 s, then taps PLAY with score 4 and pause 1, which the tap resets to 0.
 * After 0.3 s, weeds 1, 3 and 5 have swayed while 2 and 4 stay at rotation 0, and all three
 * bubbles have risen. The stage starts with the rod, then the hook, and the HUD holds five actors.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import Resourse.Const;
import Resourse.GameData;

public class FishingSceneTest {

    @Test
    public void sceneHasSeaWeedsBubblesRodHookAndHudWithScoreAndPauseReset() throws Exception {
        Starting game = new Starting();
        GameDriver driver = new GameDriver(game, 800, 480);
        driver.runFor(1.2f);
        GameData.score = 4;
        GameData.pause = 1;
        // PLAY lies at the middle of the 20-wide world, 1 unit below the vertical centre.
        driver.tap(10, Const.y / 2 - 1);
        StartGame scene = (StartGame) game.getScreen();
        assertEquals(0, GameData.score);
        assertEquals(0, GameData.pause);

        // One frame first, so the values compared are taken after the scene has rendered.
        driver.frame();
        float sway1 = scene.sprite_vodorosti1.getRotation(), sway3 = scene.sprite_vodorosti3.getRotation();
        float sway5 = scene.sprite_vodorosti5.getRotation();
        float bubble1 = scene.sprite_bulka1.getY(), bubble2 = scene.sprite_bulka2.getY(), bubble3 = scene.sprite_bulka3.getY();
        driver.runFor(0.3f);
        assertNotEquals(sway1, scene.sprite_vodorosti1.getRotation(), 0);
        assertNotEquals(sway3, scene.sprite_vodorosti3.getRotation(), 0);
        assertNotEquals(sway5, scene.sprite_vodorosti5.getRotation(), 0);
        assertEquals(0, scene.sprite_vodorosti2.getRotation(), 0);
        assertEquals(0, scene.sprite_vodorosti4.getRotation(), 0);
        assertTrue(scene.sprite_bulka1.getY() > bubble1);
        assertTrue(scene.sprite_bulka2.getY() > bubble2);
        assertTrue(scene.sprite_bulka3.getY() > bubble3);

        assertTrue(StartGame.stage.getActors().get(0) instanceof Udochka);
        assertTrue(StartGame.stage.getActors().get(1) instanceof Gachok);
        assertEquals(5, StartGame.gui.getActors().size);
    }
}
