/*
 * Seeds MathUtils.random so spawning repeats from run to run. At start the stage holds rod, hook
 * and one Fish09_L. After 2.7 s more than one fish swims, no kind appears twice, and each swimming
 * kind's create flag is 1. With every create flag set, 1.6 s more adds no fish.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class FishSpawnerTest {

    @Test
    public void oneFish09LAtOnceThenOnlyKindsNotAlreadySwimming() throws Exception {
        MathUtils.random.setSeed(5);
        GameDriver driver = GameDriver.startFishing(new Starting());
        assertEquals(3, StartGame.stage.getActors().size);
        assertEquals("Fish09_L", StartGame.stage.getActors().get(2).getClass().getSimpleName());

        driver.runFor(2.7f);
        // Minus the rod and the hook.
        int swimming = StartGame.stage.getActors().size - 2;
        assertTrue(swimming > 1);
        Set<String> kinds = new HashSet<>();
        for (Actor fish : StartGame.stage.getActors()) {
            if (fish instanceof Udochka || fish instanceof Gachok) continue;
            assertTrue(kinds.add(fish.getClass().getSimpleName()));
            assertEquals(1, Fishes.flag("create_", fish.getClass().getSimpleName()));
        }

        // create_ at 1 marks a kind as already swimming, so no kind is left for the spawner to
        // add.
        for (String kind : Fishes.KINDS) Fishes.setFlag("create_", kind, 1);
        driver.runFor(1.6f);
        assertEquals(swimming + 2, StartGame.stage.getActors().size);
    }
}
