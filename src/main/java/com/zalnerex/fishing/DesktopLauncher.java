package com.zalnerex.fishing;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: opens the game in an 800 x 480 window, as AndroidLauncher does on a phone.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Fishing");
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(new Starting(), config);
    }
}
