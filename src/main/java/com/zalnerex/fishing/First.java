/*
 * Title screen shown after the splash: it starts looped background music, draws a full-screen
 * background with a title image, and shows one button that opens the game screen. The sounds and
 * music sit in static fields so the Gui stage and later screens can play or pause them after this
 * screen is gone. Input goes to the stage, so the button is the only touch target here.
 */
package com.zalnerex.fishing;

import Resourse.Const;
import Resourse.GameData;
import Resourse.Resourse_2;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class First implements Screen {
    SpriteBatch batch;
    OrthographicCamera camera;
    private Stage stage;
    Sprite sprite_first;
    Sprite sprite_fishing;
    public static Sound bulk, bip;
    public static Music fon;


    public static Game game;

    @Override
    public void show() {
        bulk = Gdx.audio.newSound(Gdx.files.internal("bulk.mp3"));
        bip = Gdx.audio.newSound(Gdx.files.internal("bip.mp3"));
        fon = Gdx.audio.newMusic(Gdx.files.internal("fon.mp3"));
        fon.setVolume(0.4f);
        fon.play();
        fon.setLooping(true);
        // The view is 20 units wide and Const.y tall, centred so its bottom-left corner is at
        // (0,0); the stage uses the same size, so sprites and buttons share coordinates.
        camera = new OrthographicCamera(20, Const.y);
        camera.position.set(new Vector3(10, Const.y / 2, 0));

        stage = new Stage(new FitViewport(20, Const.y));
        this.batch = new SpriteBatch();
        sprite_first = new Sprite(Resourse_2.atl.findRegion("first"));
        sprite_fishing = new Sprite(Resourse_2.atl.findRegion("fishing"));
        final Button button = new Button(Resourse_2.go_button);
        // A 2×2 button spanning x 9 to 11, its top edge at the vertical middle of the view.
        button.setBounds(9, Const.y / 2 - 2, 2, 2);
        stage.addActor(button);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                System.out.println("go");
                // Uses the Game kept by Logo; setScreen calls hide here, which disposes this
                // screen's batch and stage.
                Logo.game.setScreen(new StartGame());
                bip.play(GameData.guchnist_bip);
                super.clicked(event, x, y);

            }
        });

        Gdx.input.setInputProcessor(stage);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        this.batch.begin();
        batch.setProjectionMatrix(camera.combined);
        this.camera.update();

        // Bounds are set on every frame; the title is 7 wide at x 6.5, so it is centred on x 10.
        sprite_first.setBounds(0, 0, 20, Const.y);
        sprite_first.draw(batch);
        sprite_fishing.setBounds(6.5f,1,7,2.3648648f);
        sprite_fishing.draw(batch);
       this.batch.end();
        stage.act(delta);
        stage.draw();


    }

    @Override
    public void hide() {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        dispose();
    }

    @Override
    public void dispose() {
        this.batch.dispose();
        stage.dispose();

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
