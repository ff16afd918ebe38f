/*
 * For each of the 18 kinds, a fish starts at x 22 if its name ends in _L and at -2 otherwise, with
 * its create flag set. One act moves it 0.03 to 0.09 toward the far side and changes its y. Placed
 * just inside the far edge, one act removes it and clears its flags, with no score. The body count
 * returning to its start shows each removed fish also removed its body.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Timer;

import org.junit.Test;

import Resourse.Const;
import Resourse.GameData;

public class FishSwimTest {

    @Test
    public void everyKindSwimsInFromItsSideBobbingAndEscapesPastTheFarEdgeWithNoScore() throws Exception {
        GameDriver driver = GameDriver.startFishing(new Starting());
        Timer.instance().stop();
        // Removes the starting Fish09_L from the stage; its body stays in the world and counts in
        // the baseline below.
        StartGame.stage.getActors().get(2).remove();
        int bodies = StartGame.world.getBodyCount();
        for (String kind : Fishes.KINDS) {
            // Cleared first, so the check after make shows that making the fish sets it.
            Fishes.setFlag("create_", kind, 0);
            boolean left = kind.endsWith("_L");
            GameObj fish = Fishes.make(kind, StartGame.world);
            StartGame.stage.addActor(fish);
            assertEquals(kind, left ? 22 : -2, fish.body.getPosition().x, 0);
            assertEquals(kind, 1, Fishes.flag("create_", kind));

            Vector2 before = new Vector2(fish.body.getPosition());
            fish.act(0);
            float step = fish.body.getPosition().x - before.x;
            // The bounds carry 0.0001 of slack for float error around a step of 0.03 to 0.09.
            assertTrue(kind + " step " + step, (left ? -step : step) >= 0.0299f && (left ? -step : step) <= 0.0901f);
            assertNotEquals(kind, before.y, fish.body.getPosition().y, 0.001f);

            // Leaving high up, above the catch line, is still an escape and no catch.
            fish.body.setTransform(left ? -4.99f : 24.99f, Const.y - 1, 0);
            fish.act(0);
            assertNull(kind, fish.getStage());
            assertEquals(kind, 0, Fishes.flag("create_", kind));
            assertEquals(kind, 0, Fishes.flag("contact_", kind));
        }
        assertEquals(0, GameData.score);
        assertEquals(bodies, StartGame.world.getBodyCount());
    }
}
