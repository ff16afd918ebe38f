/*
 * Splash screen that shows a logo for about a second, then loads the shared resources and switches
 * to First. It stores the Game in a static field, which later screens use to change screens.
 */
package com.zalnerex.fishing;

import Resourse.Const;
import Resourse.Resourse_2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Timer;

public class Logo implements Screen {
    SpriteBatch batch;
    OrthographicCamera camera;
    Sprite sprite;

    public static Game game;


    public Logo(Game game) {
        Logo.game = game;
    }

    @Override
    public void show() {
        this.camera = new OrthographicCamera(20, Const.y);
        this.camera.position.set(new Vector3(10, Const.y / 2, 0));

        this.batch = new SpriteBatch();
        this.sprite = new Sprite(new Texture(Gdx.files.internal("logo.png")));

        // After one second, load the resources and switch to the start screen
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                Resourse_2.load();
                Logo.game.setScreen(new First());
            }
        }, 1);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        this.batch.begin();
        batch.setProjectionMatrix(camera.combined);
        this.camera.update();
        this.sprite.draw(batch);
        // Places the 10×3.7 logo centred, spanning x 5 to 15 around the vertical middle.
        this.sprite.setBounds(5, Const.y / 2 - 1.85f, 10, 3.7f);
        this.batch.end();

    }

    @Override
    public void hide() {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        // setScreen calls hide on the outgoing screen, so moving to First releases this batch and
        // the logo texture.
        dispose();
    }

    @Override
    public void dispose() {
        this.batch.dispose();
        this.sprite.getTexture().dispose();

    }

    @Override
    public void pause() {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {

    }
}
