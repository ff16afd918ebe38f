/*
 * Starting the fishing scene must turn on back-key catching. After that, only BACK slides the exit
 * menu in: ESCAPE leaves it at its resting x of 20, while BACK brings it to 0 within 0.6 s, longer
 * than its half-second slide.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import org.junit.Test;

public class BackKeyTest {

    @Test
    public void caughtBackKeyOpensTheExitMenuAndOtherKeysDoNot() throws Exception {
        GameDriver driver = GameDriver.startFishing(new Starting());
        assertTrue(Gdx.input.isCatchBackKey());
        driver.key(Input.Keys.ESCAPE);
        driver.runFor(0.6f);
        assertEquals(20, Gui.menuExit.getX(), 0);

        driver.key(Input.Keys.BACK);
        driver.runFor(0.6f);
        assertEquals(0, Gui.menuExit.getX(), 0);
    }
}
