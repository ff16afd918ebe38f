/*
 * Drives MyContact with tiny two-body worlds. For every fish kind, the hook tag "gachok" and the
 * fish's tag touch in both creation orders, and either way only that kind's contact flag is set
 * and rux_gachka becomes -0.1. Each such touch vibrates once, 18 kinds times 2 giving 36. Touches
 * of the hook with "udochka", of the hook with an untagged body, and of two fish reach the
 * listener but change no flag, no stop and no vibration.
 */
package com.zalnerex.fishing;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.World;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import Resourse.GameData;

public class ContactTest {
    /**
     * User data of fixture A for each contact seen, to show which body the listener got first.
     */
    private final List<Object> firstFixtures = new ArrayList<>();

    /** Two touching bodies, made in this order, in a world run by MyContact. */
    private void touch(Object first, BodyDef.BodyType firstType, Object second, BodyDef.BodyType secondType) {
        // A fresh world per call, with no gravity, so no flag or body carries over to the next
        // touch.
        World world = new World(new Vector2(0, 0), true);
        // Records fixture A's tag, then lets MyContact handle the contact as usual.
        MyContact listener = new MyContact() {
            @Override
            public void beginContact(Contact contact) {
                firstFixtures.add(contact.getFixtureA().getBody().getUserData());
                super.beginContact(contact);
            }
        };
        world.setContactListener(listener);
        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        // Both bodies sit at the origin with radius 0.1, so they overlap from the first step.
        for (Object tag : new Object[]{first, second}) {
            BodyDef def = new BodyDef();
            def.type = tag == first ? firstType : secondType;
            world.createBody(def).createFixture(shape, 5).getBody().setUserData(tag);
        }
        // One step finds the overlap and calls beginContact for the pair.
        world.step(1 / 60f, 4, 4);
        world.dispose();
    }

    @Test
    public void hookAndFishMatchInEitherFixtureOrderAndSetOnlyThatFishsFlag() throws Exception {
        // A blank listener is enough: only Gdx.input is needed, to record vibrations.
        GameDriver driver = new GameDriver(new ApplicationAdapter() { }, 800, 480);
        for (String kind : Fishes.KINDS) {
            String tag = Fishes.tag(kind);
            touch("gachok", BodyDef.BodyType.DynamicBody, tag, BodyDef.BodyType.KinematicBody);
            touch(tag, BodyDef.BodyType.KinematicBody, "gachok", BodyDef.BodyType.DynamicBody);
            // One entry per touch: the hook was fixture A in the first and the fish in the second,
            // so both orders were exercised.
            assertEquals(List.of("gachok", tag), firstFixtures);
            for (String other : Fishes.KINDS) {
                assertEquals(kind + " hooked, " + other, other.equals(kind) ? 1 : 0, Fishes.flag("contact_", other));
            }
            assertEquals(-0.1f, Gachok.rux_gachka, 0);
            Fishes.setFlag("contact_", kind, 0);
            firstFixtures.clear();
        }
        // 18 kinds times 2 touches each.
        assertEquals(36, driver.vibrations.size());

        // Cleared so the check below shows these contacts do not set it.
        GameData.stop = 0;
        touch("gachok", BodyDef.BodyType.DynamicBody, "udochka", BodyDef.BodyType.StaticBody);
        // null user data: a body with no tag at all.
        touch("gachok", BodyDef.BodyType.DynamicBody, null, BodyDef.BodyType.KinematicBody);
        touch("fish01", BodyDef.BodyType.DynamicBody, "fish02", BodyDef.BodyType.DynamicBody);
        assertEquals(3, firstFixtures.size());
        assertEquals(0, GameData.stop);
        assertEquals(36, driver.vibrations.size());
        for (String kind : Fishes.KINDS) assertEquals(0, Fishes.flag("contact_", kind));
    }
}
