/*
 * Starts with a blank listener, so Resourse_2.load reads empty preferences and the high score
 * starts at 0. setPlease(5) saves 5 under "highScore" in "high_score". 3, and 5 again, leave it
 * unchanged, and 6 replaces it.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;

import org.junit.Test;

import Resourse.Resourse_2;

public class HighScoreTest {

    @Test
    public void onlyAStrictlyHigherScoreReplacesTheSavedOne() throws Exception {
        GameDriver driver = new GameDriver(new ApplicationAdapter() { }, 800, 480);
        Resourse_2.load();
        assertEquals(0, Resourse_2.getPlease());

        Resourse_2.setPlease(5);
        assertEquals(5, Resourse_2.getPlease());
        // Read back from disk, so the 5 must already be flushed.
        assertEquals(5, driver.saved("high_score").getInteger("highScore"));
        Resourse_2.setPlease(3);
        Resourse_2.setPlease(5);
        assertEquals(5, Resourse_2.getPlease());
        Resourse_2.setPlease(6);
        assertEquals(6, driver.saved("high_score").getInteger("highScore"));
    }
}
