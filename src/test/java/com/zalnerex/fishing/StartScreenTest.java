/*
 * Runs past the logo to the First screen and checks that its two sprites come from the named atlas
 * regions and that fon.mp3 loops at 0.4 volume. It then taps to open StartGame and checks that
 * bip.mp3 played once.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

import Resourse.Const;
import Resourse.Resourse_2;

public class StartScreenTest {

    /**
     * Only the region's x and y are compared, so a sprite cut from the right origin but with
     * another size would still pass.
     */
    private static void assertRegion(String name, Sprite sprite) {
        TextureRegion region = Resourse_2.atl.findRegion(name);
        assertEquals(region.getRegionX(), sprite.getRegionX());
        assertEquals(region.getRegionY(), sprite.getRegionY());
    }

    @Test
    public void titleAndMusicThenPlayOpensTheFishingScene() throws Exception {
        Starting game = new Starting();
        GameDriver driver = new GameDriver(game, 800, 480);
        // 1.2 seconds clears the logo delay, as SplashTest shows for the same start.
        driver.runFor(1.2f);
        First first = (First) game.getScreen();
        assertRegion("first", first.sprite_first);
        assertRegion("fishing", first.sprite_fishing);
        GameDriver.Track music = driver.tracks.get("fon.mp3");
        assertTrue(music.playing);
        assertTrue(music.looping);
        assertEquals(0.4f, music.volume, 0);

        // The tap lands at x 10 and at a y one less than half of Const.y.
        driver.tap(10, Const.y / 2 - 1);
        assertTrue(game.getScreen() instanceof StartGame);
        assertEquals(1, driver.tracks.get("bip.mp3").plays.size());
        assertEquals(0.4f, driver.tracks.get("bip.mp3").plays.get(0), 0);
    }
}
