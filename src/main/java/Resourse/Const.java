/*
 * Screen scale is fixed at class load: the world is 20 units wide and y units tall. For example,
 * 1920 by 1080 gives y 11.25 and 96 pixels per unit both ways.
 */
package Resourse;

import com.badlogic.gdx.Gdx;

public class Const {

    public static long timerDelay;
    public static float y = 20 / ((float) Gdx.graphics.getWidth() / Gdx.graphics.getHeight());
    public static float aspectRatio = (float)Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
    public static float width_m_to_px = Gdx.graphics.getWidth() / 20f;
    public static float height_m_to_px = Gdx.graphics.getHeight() / y;
}
