package com.zalnerex.fishing;

import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

import Resourse.GameData;

/** The eighteen fish kinds, made and looked up by name as the spawner and GameData name them. */
final class Fishes {
    static final String[] KINDS = new String[18];

    static {
        for (int k = 1; k <= 9; k++) {
            KINDS[2 * k - 2] = "Fish0" + k;
            KINDS[2 * k - 1] = "Fish0" + k + "_L";
        }
    }

    private Fishes() {
    }

    static GameObj make(String kind, World world) throws Exception {
        return (GameObj) Class.forName("Fish." + kind).getConstructor(World.class).newInstance(world);
    }

    /** The body's user data of a kind, which its GameData flags end with: Fish01_L is fish01_L. */
    static String tag(String kind) {
        return "f" + kind.substring(1);
    }

    /** GameData's create_ or contact_ flag of a kind. */
    static int flag(String prefix, String kind) throws Exception {
        return GameData.class.getField(prefix + tag(kind)).getInt(null);
    }

    static void setFlag(String prefix, String kind, int value) throws Exception {
        GameData.class.getField(prefix + tag(kind)).setInt(null, value);
    }

    static GameObj find(String kind) {
        for (Actor actor : StartGame.stage.getActors()) {
            if (actor.getClass().getSimpleName().equals(kind)) return (GameObj) actor;
        }
        return null;
    }
}
