/*
 * The score font must come from the FreeType generator. The score must also be drawn after every
 * HUD actor, including one added last: with score 7 on 800 x 480, the actor draws first and then
 * "7 at 8.0,11.0".
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import Resourse.GameData;
import Resourse.Resourse_2;

public class ScoreTest {

    @Test
    public void scoreIsDrawnWithTheFreeTypeFontAfterEveryHudActor() throws Exception {
        GameDriver driver = GameDriver.startFishing(new Starting());
        assertTrue(Resourse_2.font.getData() instanceof FreeTypeFontGenerator.FreeTypeBitmapFontData);
        List<String> drawn = new ArrayList<>();
        GameDriver.recordScore(drawn);
        // Added after the game's own HUD actors, so it draws last among them.
        StartGame.gui.addActor(new Actor() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                drawn.add("last actor");
            }
        });
        GameData.score = 7;
        driver.frame();
        assertEquals(List.of("last actor", "7 at 8.0,11.0"), drawn);
    }
}
