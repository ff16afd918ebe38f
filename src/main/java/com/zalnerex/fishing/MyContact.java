/*
 * Reacts to Box2D collisions between a body whose user data is the string "gachok" and one of
 * eighteen bodies tagged fish01 to fish09 or their _L variants, by writing static fields in
 * GameData and Gachok. Box2D calls beginContact when two fixtures start touching; the method reads
 * both bodies' user data and tests each tag in turn, accepting the two bodies in either order. A
 * match sets that fish's contact flag, sets GameData.stop, vibrates the device, sets
 * Gachok.rux_gachka to -0.1f, and schedules two libGDX Timer tasks: one clears stop after 0.3
 * seconds, the other clears GameData.gachok_vniz and sets rux_gachka to 0.3f after 1.5 seconds.
 * The other three callbacks are empty, so separation and the solver steps leave this shared state
 * untouched.
 */
package com.zalnerex.fishing;

import Resourse.GameData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Timer;

/**
 * Has no fields of its own; all state it changes is static in GameData and Gachok, so every
 * instance behaves the same and they all share that state.
 */
public class MyContact implements ContactListener {

    /**
     * Runs once each time a pair of fixtures begins touching. At most one of the eighteen if
     * blocks can match per call, because each needs one body tagged "gachok" and the other tagged
     * with a distinct fish string. The blocks are separate ifs, not else-if, so every test is
     * still evaluated after a match.
     */
    @Override
    public void beginContact(Contact contact) {

        // Box2D gives no fixed order for A and B, so both fixtures are read and every test below
        // checks the pair both ways round.
        final Fixture fixtureA = contact.getFixtureA();
        final Fixture fixtureB = contact.getFixtureB();
        // Tags are read from the bodies, not the fixtures, so touching any fixture of a tagged
        // body counts as a contact with that body.
        final Body bodyA = fixtureA.getBody();
        final Body bodyB = fixtureB.getBody();


        // Both user data values must be non-null before equals is called on them; if either body
        // has no user data every test is false and nothing happens. Since && binds tighter than
        // ||, the condition reads (A is gachok and B is fish01) or (B is gachok and A is fish01).
        // Only user data equal to these exact strings matches, so a tag with other case or spacing
        // is ignored.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish01") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish01"))) {
            // Printed on every match, whichever fish is involved, so the console line alone does
            // not tell which tag matched.
            System.out.println("contact");
            // Scheduled first but runs last: libGDX Timer delays are in seconds, so this task
            // fires 1.5 s after the contact, after the 0.3 s task below and long after rux_gachka
            // is set to -0.1f at the end of this block.
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    // This class only ever sets gachok_vniz to 0, and only from inside these
                    // delayed tasks, never at the moment of contact.
                    GameData.gachok_vniz = 0;
                    // Trace for one catch: at 0 s rux_gachka becomes -0.1f and stop 1; at 0.3 s
                    // stop returns to 0; at 1.5 s gachok_vniz becomes 0 and this line replaces
                    // -0.1f with 0.3f.
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    // Reports the value just written, so it shows when the delayed task has
                    // actually run.
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            // Stays 1 here: this class never resets it, and a later contact with the same fish
            // writes 1 again.
            GameData.contact_fish01 = 1;
            // Raised for 0.3 s only; the second task below lowers it again.
            GameData.stop = 1;
            // Duration is in milliseconds, so the device buzzes for 300 ms per match.
            Gdx.input.vibrate(300);
            // Every matching contact schedules its own pair of tasks; for two catches 0.2 s apart,
            // the first contact's reset runs at 0.3 s and clears stop while the second contact's
            // reset is still pending until 0.5 s.
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    // Sets stop to 0 outright rather than undoing an earlier value, so whatever
                    // stop held before the contact is not restored.
                    GameData.stop = 0;
                }
            }, 0.3f);
            // Set last and at once, so from the contact until the 1.5 s task runs rux_gachka holds
            // -0.1f; that task then overwrites it with 0.3f.
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence as the fish01 block, keyed on fish01_L; only the contact flag written
        // differs.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish01_L") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish01_L"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            // The _L tag has its own flag, separate from contact_fish01, so code reading the flags
            // can tell the two bodies apart.
            GameData.contact_fish01_L = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish02, with the same 0.3 s and 1.5 s delays.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish02") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish02"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            // Set before stop and the vibration, so the flag is already 1 when the first timer
            // task runs.
            GameData.contact_fish02 = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish02_L.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish02_L") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish02_L"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish02_L = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish03; the gachok test is again checked for both body orders.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish03") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish03"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            // Only this assignment separates the fish03 block from the others.
            GameData.contact_fish03 = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish03_L.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish03_L") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish03_L"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish03_L = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish04.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish04") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish04"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish04 = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            // As in every block, this immediate -0.1f is what rux_gachka holds for the 1.5 s
            // before the delayed task sets 0.3f.
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish04_L.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish04_L") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish04_L"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish04_L = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish05.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish05") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish05"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish05 = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish05_L.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish05_L") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish05_L"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish05_L = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish06.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish06") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish06"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish06 = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish06_L.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish06_L") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish06_L"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish06_L = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish07.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish07") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish07"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish07 = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish07_L.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish07_L") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish07_L"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish07_L = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish08.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish08") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish08"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish08 = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish08_L.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish08_L") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish08_L"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish08_L = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Same sequence for fish09.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish09") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish09"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish09 = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }
        // Final tag tested; any other pair of user data strings falls through every block and the
        // call changes nothing.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null &&
                (bodyA.getUserData().equals("gachok") && bodyB.getUserData().equals("fish09_L") ||
                        bodyB.getUserData().equals("gachok") && bodyA.getUserData().equals("fish09_L"))) {
            System.out.println("contact");
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.gachok_vniz = 0;
                    Gachok.rux_gachka = 0.3f; // скорость подъема
                    System.out.println("My Contact GameData.gachok_vniz=" + GameData.gachok_vniz);
                }
            }, 1.5f);
            GameData.contact_fish09_L = 1;
            GameData.stop = 1;
            Gdx.input.vibrate(300);
            Timer.schedule(new Timer.Task() {

                @Override
                public void run() {
                    GameData.stop = 0;
                }
            }, 0.3f);
            // After this line beginContact returns; the two scheduled tasks for this contact are
            // still pending and run later on the Timer.
            Gachok.rux_gachka = -0.1f; // скорость опускания
        }

    }

    /**
     * Separation has no effect: the flags, stop and rux_gachka set in beginContact keep their
     * values, and pending timer tasks still fire.
     */
    @Override
    public void endContact(Contact contact) {

    }

    /**
     * Left empty, so no contact is disabled and Box2D resolves a gachok-fish collision like any
     * other.
     */
    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    /**
     * Impulses from the solver are ignored; only the start of a contact drives the state changes
     * above.
     */
    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {


    }

}
