/*
 * Game-wide counters and settings live here as public static fields that the actors change
 * directly. Each fish kind and direction has a create flag, which is 1 while an instance exists.
 * It also has a contact flag, whose value 1 switches that fish from swimming to being hauled up.
 * Removal resets both flags to 0.
 */
package Resourse;

public class GameData {


    public static int state = 0;
    public static int pause = 0;
    /**
     * Incremented once for each fish that crosses its catch line.
     */
    public static int score = 0;
    /**
     * While this is nonzero, a hooked fish stops rising.
     */
    public static int stop = 0;
    /**
     * Reset to 0 whenever a fish is caught.
     */
    public static int gachok_vniz = 0;
    public static float stage_x = 0;
    public static float stage_y = 0;
    /**
     * Volume passed to the catch sound's play call.
     */
    public static float guchnist_bulk = 0.6f;
    public static float guchnist_bip = 0.4f;
    /**
     * The catch sound plays only while this is 0.
     */
    public static int zvuk = 0;

    public static int create_fish01 = 0;
    public static int contact_fish01 = 0;
    public static int create_fish01_L = 0;
    public static int contact_fish01_L = 0;
    public static int create_fish02 = 0;
    public static int contact_fish02 = 0;
    public static int create_fish02_L = 0;
    public static int contact_fish02_L = 0;
    public static int create_fish03 = 0;
    public static int contact_fish03 = 0;
    public static int create_fish03_L = 0;
    public static int contact_fish03_L = 0;
    public static int create_fish04 = 0;
    public static int contact_fish04 = 0;
    public static int create_fish04_L = 0;
    public static int contact_fish04_L = 0;
    public static int create_fish05 = 0;
    public static int contact_fish05 = 0;
    public static int create_fish05_L = 0;
    public static int contact_fish05_L = 0;
    public static int create_fish06 = 0;
    public static int contact_fish06 = 0;
    public static int create_fish06_L = 0;
    public static int contact_fish06_L = 0;
    public static int create_fish07 = 0;
    public static int contact_fish07 = 0;
    public static int create_fish07_L = 0;
    public static int contact_fish07_L = 0;
    public static int create_fish08 = 0;
    public static int contact_fish08 = 0;
    public static int create_fish08_L = 0;
    public static int contact_fish08_L = 0;
    public static int create_fish09 = 0;
    public static int contact_fish09 = 0;
    public static int create_fish09_L = 0;
    public static int contact_fish09_L = 0;
}
