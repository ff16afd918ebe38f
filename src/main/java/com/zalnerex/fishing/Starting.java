/*
 * Game entry point whose create() shows a Logo screen first.
 */
package com.zalnerex.fishing;

import com.badlogic.gdx.Game;

public class Starting extends Game {

    @Override
    public void create() {
        setScreen(new Logo(this));
    }

}
