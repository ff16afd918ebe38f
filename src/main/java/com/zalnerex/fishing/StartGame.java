/*
 * Runs one play session. show() builds a zero-gravity physics world, the camera, the sprites, a
 * stage holding Udochka and Gachok, a chain of input processors, and a repeating timer task that
 * adds fish actors. render() steps the world unless the game is paused, draws the background,
 * swaying vodorosti and rising bulka sprites through the camera, then updates and draws the stage
 * and gui on top. Other classes reach the live world, batch, stage and gui through static fields,
 * and touches reach them through GameData fields. Before these are freed, myDispose clears the
 * timer so the spawner stops.
 */
package com.zalnerex.fishing;

import Fish.Fish01;
import Fish.Fish01_L;
import Fish.Fish02;
import Fish.Fish02_L;
import Fish.Fish03;
import Fish.Fish03_L;
import Fish.Fish04;
import Fish.Fish04_L;
import Fish.Fish05;
import Fish.Fish05_L;
import Fish.Fish06;
import Fish.Fish06_L;
import Fish.Fish07;
import Fish.Fish07_L;
import Fish.Fish08;
import Fish.Fish08_L;
import Fish.Fish09;
import Fish.Fish09_L;

import Resourse.Const;
import Resourse.GameData;
import Resourse.Resourse_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class StartGame implements Screen {
    public OrthographicCamera cam;
    private Sprite sprite_fon;
    /**
     * Public static so other classes can reach the current instances; each call to show() replaces
     * them.
     */
    public static World world;
    private Box2DDebugRenderer rend;
    public static SpriteBatch batch;
    public static Stage stage;
    private ShapeRenderer shapeRenderer;
    public static Gui gui;
    /**
     * Last value drawn by the spawner task, from 1 to 18.
     */
    int fish;

    Sprite sprite_vodorosti1, sprite_vodorosti2, sprite_vodorosti3,
            sprite_vodorosti4, sprite_vodorosti5;

    /**
     * Rotation angles in degrees for three sway-animated sprites, with the step added each frame;
     * render flips a step's sign at its bounds.
     */
    float
            vod1 = -4, vod1_i = 0.1f,
            vod3 = 1, vod3_i = 0.1f,
            vod5 = 4, vod5_i = 0.1f;
    /**
     * MathUtils.random(int, int) is inclusive and returns an int, so each base x is a whole number
     * from 2 to 18. The bulka starts at y -1, bNy is how far it has risen, and bNx is a sideways
     * wobble that bNi moves each frame.
     */
    float bulka1x = MathUtils.random(2, 18), bulka1y = -1, b1x = 0, b1y = 0.1f, b1i = 0.02f;
    float bulka2x = MathUtils.random(2, 18), bulka2y = -1, b2x = 0, b2y = 0.1f, b2i = 0.02f;
    float bulka3x = MathUtils.random(2, 18), bulka3y = -1, b3x = 0, b3y = 0.1f, b3i = 0.02f;

    Sprite sprite_bulka1, sprite_bulka2, sprite_bulka3, sprite_rogatka;
    Sprite sprite_score, sprite_high_score;


    @Override
    public void show() {

        GameData.pause = 0;
        // Starts the shared Timer, which the fish task below is scheduled on.
        Timer.instance().start();
        GameData.score = 0;


        // Zero gravity, so bodies move only when code moves them; the second argument lets idle
        // bodies sleep.
        world = new World(new Vector2(0, 0), true);
        rend = new Box2DDebugRenderer();
        InputController controller = new InputController();
        Gdx.input.setInputProcessor(controller);
        Gdx.input.setCatchBackKey(true);

        // 20 units wide and Const.y high, centred so the visible area runs from x 0 to 20 and y 0
        // to Const.y; the stage's FitViewport uses the same size, so touch coordinates match these
        // units.
        cam = new OrthographicCamera(20f, Const.y);
        cam.position.set(new Vector3(10f, Const.y / 2, 0f));
        sprite_fon = new Sprite(Resourse_2.atl.findRegion("fon"));

        sprite_vodorosti1 = new Sprite(Resourse_2.atl.findRegion("vodorosti3"));
        sprite_vodorosti2 = new Sprite(Resourse_2.atl.findRegion("vodorosti1"));
        sprite_vodorosti3 = new Sprite(Resourse_2.atl.findRegion("vodorosti4"));
        sprite_vodorosti4 = new Sprite(Resourse_2.atl.findRegion("vodorosti2"));
        sprite_vodorosti5 = new Sprite(Resourse_2.atl.findRegion("vodorosti3"));

        sprite_bulka1 = new Sprite(Resourse_2.atl.findRegion("bulka"));
        sprite_bulka2 = new Sprite(Resourse_2.atl.findRegion("bulka"));
        sprite_bulka3 = new Sprite(Resourse_2.atl.findRegion("bulka"));

        sprite_score = new Sprite(Resourse_2.atl.findRegion("score_text"));
        sprite_high_score = new Sprite(Resourse_2.atl.findRegion("high_score_text"));


        batch = new SpriteBatch();
        world.setContactListener(new MyContact());
        gui = new Gui();
        stage = new Stage(new FitViewport(20f, Const.y));
        // The multiplexer offers each event to gui, then stage, then controller, and stops at the
        // first one that reports it handled.
        InputMultiplexer im = new InputMultiplexer();
        im.addProcessor(gui);
        im.addProcessor(stage);
        im.addProcessor(controller);

        Gdx.input.setInputProcessor(im);


        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float stage_x, float stage_y, int pointer, int button) {

                System.out.println("StartGame addListener gachok_vniz = " + GameData.gachok_vniz);

                // Only the first touch counts: it stores the stage-space point and sets
                // gachok_vniz to 1, and later touches are ignored until gachok_vniz is 0 again.
                if (GameData.gachok_vniz == 0) {

                    // The bip sound plays only when zvuk is 0, at volume guchnist_bip.
                    if (GameData.zvuk == 0) First.bip.play(GameData.guchnist_bip);


                    GameData.stage_x = stage_x;
                    GameData.stage_y = stage_y;
                    GameData.gachok_vniz = 1;


                }
                // Returning true marks the touch as handled by the stage, so controller does not
                // receive it.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });


        stage.addActor(new Udochka(world));

        stage.addActor(new Gachok(world));

        // First run after 1 second, then every 1.5 seconds. Each run picks one of 18 kinds and
        // adds it only if its create flag is 0; otherwise that run adds nothing. Example: a draw
        // of 4 with create_fish02_L at 0 adds a Fish02_L.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {


            fish = MathUtils.random(1, 18);
            if (fish == 1 && GameData.create_fish01 == 0) stage.addActor(new Fish01(world));
            else if (fish == 2 && GameData.create_fish01_L == 0) stage.addActor(new Fish01_L(world));
            else if (fish == 3 && GameData.create_fish02 == 0) stage.addActor(new Fish02(world));
            else if (fish == 4 && GameData.create_fish02_L == 0) stage.addActor(new Fish02_L(world));
            else if (fish == 5 && GameData.create_fish03 == 0) stage.addActor(new Fish03(world));
            else if (fish == 6 && GameData.create_fish03_L == 0) stage.addActor(new Fish03_L(world));
            else if (fish == 7 && GameData.create_fish04 == 0) stage.addActor(new Fish04(world));
            else if (fish == 8 && GameData.create_fish04_L == 0) stage.addActor(new Fish04_L(world));
            else if (fish == 9 && GameData.create_fish05 == 0) stage.addActor(new Fish05(world));
            else if (fish == 10 && GameData.create_fish05_L == 0) stage.addActor(new Fish05_L(world));
            else if (fish == 11 && GameData.create_fish06 == 0) stage.addActor(new Fish06(world));
            else if (fish == 12 && GameData.create_fish06_L == 0) stage.addActor(new Fish06_L(world));
            else if (fish == 13 && GameData.create_fish07 == 0) stage.addActor(new Fish07(world));
            else if (fish == 14 && GameData.create_fish07_L == 0) stage.addActor(new Fish07_L(world));
            else if (fish == 15 && GameData.create_fish08 == 0) stage.addActor(new Fish08(world));
            else if (fish == 16 && GameData.create_fish08_L == 0) stage.addActor(new Fish08_L(world));
            else if (fish == 17 && GameData.create_fish09 == 0) stage.addActor(new Fish09(world));
            else if (fish == 18 && GameData.create_fish09_L == 0) stage.addActor(new Fish09_L(world));


            }
        }, 1, 1.5f, 10000000);


        // Adds one Fish09_L at once, without waiting for the timer, if its flag is 0.
        if (GameData.create_fish09_L == 0) stage.addActor(new Fish09_L(world));


    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        System.out.println("********************Gachok.rux_gachka=" + Gachok.rux_gachka);


        // Uses a fixed 1/60 s step with 4 velocity and 4 position iterations, ignoring delta;
        // while state is not 0 the bodies freeze but drawing goes on.
        if (GameData.state == 0)//для паузы
            world.step(1 / 60f, 4, 4);


        batch.begin();
        // The camera is updated before its matrix goes to the batch, so everything drawn this
        // frame uses the current view.
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        sprite_fon.setBounds(0, 0, 20f, Const.y);
        sprite_fon.draw(batch);

        //------------------------------ANIMATION--------------------------------------------
        vod1 += vod1_i;
        // The angle moves by a fixed step each frame, so the sway speed depends on frame rate.
        // Example: vod1 rises from -4 by 0.1 and passes 5 after about 91 frames, then falls until
        // it goes below -6.
        if (vod1 > 5) vod1_i = -vod1_i;
        else if (vod1 < -6) vod1_i = -vod1_i;

        vod3 += vod3_i;
        if (vod3 > 6) vod3_i = -vod3_i;
        else if (vod3 < -6) vod3_i = -vod3_i;

        vod5 += vod5_i;
        if (vod5 > 5) vod5_i = -vod5_i;
        else if (vod5 < -6) vod5_i = -vod5_i;


        // The height 7.146 with y -3.573 puts the sprite's centre at y 0, so its lower half sits
        // below the view; setOriginCenter makes the rotation pivot on that centre.
        sprite_vodorosti1.setBounds(1.5f, -3.573f, 1.8f, 7.146f);
        sprite_vodorosti1.setRotation(vod1);
        sprite_vodorosti1.setOriginCenter();
        sprite_vodorosti1.draw(batch);

        sprite_vodorosti3.setBounds(9.1f, -3.573f, 1.8f, 7.146f);
        sprite_vodorosti3.setRotation(vod3);
        sprite_vodorosti3.setOriginCenter();
        sprite_vodorosti3.draw(batch);

        sprite_vodorosti5.setBounds(17.5f, -3.573f, 1.8f, 7.146f);
        sprite_vodorosti5.setRotation(vod5);
        sprite_vodorosti5.setOriginCenter();
        sprite_vodorosti5.draw(batch);


        // These two vodorosti are never rotated.
        sprite_vodorosti2.setBounds(5.5f, -0.3f, 0.8f, 3.176f);
        sprite_vodorosti2.draw(batch);

        sprite_vodorosti4.setBounds(13.5f, -0.3f, 0.8f, 3.176f);
        sprite_vodorosti4.draw(batch);

        // Once the bulka's top position passes Const.y - 3, it starts again at y -1 and gets a new
        // random x.
        if (b1y + bulka1y > Const.y - 3) {
            b1y = 0;
            bulka1x = MathUtils.random(2, 18);
        }
        b1x += b1i;

        b1y += 0.03f;
        // The wobble moves by 0.02 per frame and turns back just past ±0.2, about every 10 to 11
        // frames.
        if (b1x > 0.2f) b1i = -b1i;
        else if (b1x < -0.2f) b1i = -b1i;

        // The height is 5/6 of the width, keeping a 6:5 shape: 1 by 0.8333.
        sprite_bulka1.setBounds(bulka1x + b1x, bulka1y + b1y, 1, 1.0f * 5 / 6);
        sprite_bulka1.draw(batch);


        if (b2y + bulka2y > Const.y - 3) {
            b2y = 0;
            bulka2x = MathUtils.random(2, 18);
        }

        // Subtracting the step starts this wobble in the opposite direction to the other two.
        b2x -= b2i;
        b2y += 0.02f;
        if (b2x > 0.2f) b2i = -b2i;
        else if (b2x < -0.2f) b2i = -b2i;

        sprite_bulka2.setBounds(bulka2x + b2x,
                bulka2y + b2y, 0.5f, 0.5f * 5 / 6);
        sprite_bulka2.draw(batch);

        if (b3y + bulka3y > Const.y - 3) {
            b3y = 0;
            bulka3x = MathUtils.random(2, 18);
        }
        b3x += b3i;
        b3y += 0.035f;
        if (b3x > 0.2f) b3i = -b3i;
        else if (b3x < -0.2f) b3i = -b3i;

        sprite_bulka3.setBounds(bulka3x + b3x,
                bulka3y + b3y, 1.2f,
                1.2f * 5 / 6);

        sprite_bulka3.draw(batch);

        batch.end();

        // The stage and gui are drawn after batch.end(), so they appear over the background. The
        // stage is drawn before act(), so it shows the actors as the previous frame left them.
        stage.draw();
        stage.act(delta);
        gui.act(delta);
        gui.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
        // Silences First.fon while the app is paused; resume sets it back to 0.5.
        First.fon.setVolume(0);
    }

    @Override
    public void resume() {
        First.fon.setVolume(0.5f);
    }

    @Override
    public void hide() {

    }

    /**
     * Clears every task on the shared Timer, including the fish spawner, and frees what show()
     * made.
     */
    public void  myDispose() {

        // Clearing first stops any scheduled task from adding fish to the stage or world after
        // they are disposed.
        Timer.instance().clear();

        batch.dispose();
        world.dispose();
        rend.dispose();
        stage.dispose();
        gui.dispose();
        System.out.println("dispose");
    }

    @Override
    public void dispose() {
        // Delegates to myDispose.
        myDispose();
    }
}
