/*
 * Runs Starting from launch in an 800 by 480 driver and checks that the logo screen holds until
 * the atlas and font load and the First screen takes over.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.glutils.FileTextureData;

import org.junit.Test;

import Resourse.Resourse_2;

public class SplashTest {

    @Test
    public void logoShowsForOneSecondThenResourcesLoadAndTheStartScreenOpens() throws Exception {
        Starting game = new Starting();
        GameDriver driver = new GameDriver(game, 800, 480);
        Logo logo = (Logo) game.getScreen();
        assertEquals("logo.png", ((FileTextureData) logo.sprite.getTexture().getTextureData()).getFileHandle().name());

        // At 0.7 seconds the logo is still shown and the atlas is not yet loaded.
        driver.runFor(0.7f);
        assertTrue(game.getScreen() instanceof Logo);
        assertNull(Resourse_2.atl);

        // This brings the total to 1.2 seconds, so the screen switch and the loading fall between
        // 0.7 and 1.2 seconds.
        driver.runFor(0.5f);
        assertTrue(game.getScreen() instanceof First);
        assertNotNull(Resourse_2.atl);
        assertNotNull(Resourse_2.font);
    }
}
