/*
 * Taps the exit button near the top-left and checks that the menu slides from x 20 toward 0, part
 * way at 0.25 s and at 0 by about 0.65 s. No slides it back to 20. After reopening, Rate hands the
 * game's store page to Gdx.net. Yes disposes the atlas texture at once, and the next frame stops
 * the app.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;

import java.util.List;

import Resourse.Const;
import Resourse.Resourse_2;

public class ExitMenuTest {

    @Test
    public void exitSlidesTheMenuInNoSlidesItBackRateOpensTheStoreAndYesQuits() throws Exception {
        GameDriver driver = GameDriver.startFishing(new Starting());
        assertEquals(20, Gui.menuExit.getX(), 0);
        driver.tap(1.2f, Const.y - 0.8f);
        driver.runFor(0.25f);
        assertTrue(Gui.menuExit.getX() > 0 && Gui.menuExit.getX() < 20);
        driver.runFor(0.4f);
        assertEquals(0, Gui.menuExit.getX(), 0);

        driver.tap(14.6f, Const.y / 2 + 1.6f);
        driver.runFor(0.6f);
        assertEquals(20, Gui.menuExit.getX(), 0);

        driver.tap(1.2f, Const.y - 0.8f);
        driver.runFor(0.6f);
        driver.tap(14.5f, 4);
        assertEquals(List.of("https://play.google.com/store/apps/details?id=com.zalnerex.fishing"), driver.openedUris);

        Texture page = Resourse_2.atl.getTextures().first();
        driver.tap(5.5f, Const.y / 2 + 1.6f);
        // A handle of 0 shows the atlas texture was disposed during the tap itself.
        assertEquals(0, page.getTextureObjectHandle());
        driver.frame();
        // Exit only queues the stop; it takes effect in the next frame, when the queued runnables
        // run.
        assertFalse(driver.isRunning());
    }
}
