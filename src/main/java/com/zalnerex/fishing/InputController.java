package com.zalnerex.fishing;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Last processor of the fishing scene: the back key that StartGame catches opens the exit menu,
 * as the exit button does. Every other input is left to the other processors.
 */
public class InputController extends InputAdapter {

    @Override
    public boolean keyDown(int keycode) {
        if (keycode != Input.Keys.BACK) return false;
        Gui.menuExit.addAction(Actions.moveTo(0, 0, 0.5f));
        return true;
    }
}
