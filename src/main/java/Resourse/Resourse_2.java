/*
 * Builds shared UI assets and keeps the persistent high score. load creates the font and the
 * button styles from atlas regions, then opens the preferences store. load must run before
 * setPlease or getPlease, since both read the preferences field that load assigns. Each style uses
 * one drawable for both its up and down states, so buttons keep the same look when pressed.
 */
package Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class Resourse_2 {
    /**
     * Assigned only in load and null before that.
     */
    private static Preferences preferences;

    public static TextureAtlas atl;

    public static BitmapFont font;

    public static ButtonStyle more_games;
    public static ButtonStyle muteOff;
    public static ButtonStyle muteOn;
    public static ButtonStyle go_button;
    public static ButtonStyle exit_button;
    public static ButtonStyle exit_text;
    public static ButtonStyle no_text;
    public static ButtonStyle yes_text;
    public static ButtonStyle rating;
    public static ButtonStyle rating_btn;


    public static ButtonStyle fon_question;


    public static void load() {
        // The generator is needed only to rasterise the font and is disposed right after, while
        // the BitmapFont keeps its own glyph texture.
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("font5.TTF"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color = Color.WHITE;
        parameter.size = 40;
        parameter.magFilter = Texture.TextureFilter.Linear;
        parameter.minFilter = Texture.TextureFilter.Linear;
        font = generator.generateFont(parameter);
        generator.dispose();
        // This uneven scale brings the 40-pixel glyphs down to world size, so a 40-pixel glyph
        // ends up about 2 units wide and 0.8 tall.
        font.getData().setScale(0.05f, 0.02f);

        atl = new TextureAtlas(Gdx.files.internal("rizne.atlas"));
        Skin skin = new Skin();
        skin.addRegions(new TextureAtlas(Gdx.files.internal("rizne.atlas")));
        Skin skin_1 = new Skin();
        skin_1.addRegions(new TextureAtlas(Gdx.files.internal("reklama.atlas")));


        Skin skin2 = new Skin();
        skin2.addRegions(new TextureAtlas(Gdx.files.internal("rating.atlas")));

        // Rating styles use the rating atlas, and the remaining styles use regions from
        // rizne.atlas.
        rating = new ButtonStyle();
        rating.up = skin2.getDrawable("rating");
        rating.down = skin2.getDrawable("rating");

        rating_btn = new ButtonStyle();
        rating_btn.up = skin2.getDrawable("rating_btn");
        rating_btn.down = skin2.getDrawable("rating_btn");

        muteOn = new ButtonStyle();
        muteOn.up = skin.getDrawable("mute_on_button");
        muteOn.down = skin.getDrawable("mute_on_button");
        muteOff = new ButtonStyle();
        muteOff.up = skin.getDrawable("mute_off_button");
        muteOff.down = skin.getDrawable("mute_off_button");

        exit_button = new ButtonStyle();
        exit_button.up = skin.getDrawable("exit_button");
        exit_button.down = skin.getDrawable("exit_button");
        go_button = new ButtonStyle();
        go_button.up = skin.getDrawable("play");
        go_button.down = skin.getDrawable("play");

        exit_text = new ButtonStyle();
        exit_text.up = skin.getDrawable("exit_text");
        exit_text.down = skin.getDrawable("exit_text");

        no_text = new ButtonStyle();
        no_text.up = skin.getDrawable("no_text");
        no_text.down = skin.getDrawable("no_text");
        yes_text = new ButtonStyle();
        yes_text.up = skin.getDrawable("yes_text");
        yes_text.down = skin.getDrawable("yes_text");

        more_games = new ButtonStyle();
        more_games.up = skin.getDrawable("more");
        more_games.down = skin.getDrawable("more");

        fon_question = new ButtonStyle();
        fon_question.up = skin.getDrawable("fon_question");
        fon_question.down = skin.getDrawable("fon_question");
        // The store is named high_score. Its highScore key is seeded with 0 when absent, so
        // readers always find a value.
        preferences = Gdx.app.getPreferences("high_score");
        if (!preferences.contains("highScore")) {
            preferences.putInteger("highScore", 0);
        }
    }
    /**
     * Only a strictly higher score is written, and the flush persists it across restarts; equal or
     * lower scores change nothing.
     */
    public static void setPlease(int score) {

        if (score > preferences.getInteger("highScore")) {
            preferences.putInteger("highScore", score);
            preferences.flush();
        }
    }

    /**
     * Returns the best score saved so far, which is 0 until setPlease stores a higher one.
     */
    public static int getPlease() {
        return
                preferences.getInteger("highScore");
    }

    /**
     * Releases the atlas held in atl.
     */
    public static void dispose() {
        atl.dispose();
    }
}
