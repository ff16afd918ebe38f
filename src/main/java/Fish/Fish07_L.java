/*
 * Runs one fish of the 07 kind that swims to the left, the mirror of the rightward fish. The
 * constructor places it at x 22 at a random depth, gives it a small kinematic Box2D body and its
 * own looping animation. Each act call either swims it left with a vertical bob or, when
 * GameData.contact_fish07_L is 1, lifts it straight up, drawing it through its own SpriteBatch. It
 * is removed once x drops below -5 or, with a score, when it crosses the surface line for the
 * current aspect ratio. GameData.create_fish07_L is 1 from construction until one of those paths
 * resets it.
 */
package Fish;

import Resourse.Const;
import Resourse.GameData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.zalnerex.fishing.First;
import com.zalnerex.fishing.GameObj;

public class Fish07_L extends GameObj {

    float yyy = 0;
    /**
     * Per-call vertical step, also summed into yyy; it reverses once yyy passes ±0.7, keeping the
     * bob within about 0.71 of the spawn depth.
     */
    float i = 0.01f;

    float xx, yy;

    /**
     * The integer random gives 3 to 9, divided by 100 in the constructor; a 9 becomes 0.09, so the
     * 27-unit trip from 22 to -5 takes 300 calls.
     */
    float speed = MathUtils.random(3, 9);
    float pos_y;

    private float timePassed;

    SpriteBatch batch;
    private Animation anim_fish;

    private TextureAtlas fish;

    public Fish07_L(World world) {
        super(world);

        speed = speed/100;

        // Each band's spawn ceiling is at least 2 under its catch line, more than the 0.71 bob, so
        // only hooking can bring about a catch.
        if(Const.aspectRatio<=1.4f){
            pos_y = MathUtils.random(2,Const.y-4);
        };
        if(Const.aspectRatio>1.4f & Const.aspectRatio <=1.6f){
            pos_y = MathUtils.random(2,Const.y-5);
        };
        if(Const.aspectRatio>1.6f){
            pos_y = MathUtils.random(2,Const.y-5);
        }

        setPosition(22, pos_y);

        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(0.1f);

        // A kinematic body is untouched by forces and moves only through the setTransform calls in
        // act.
        CreateBody(circleShape, BodyDef.BodyType.KinematicBody);
        body.setUserData("fish07_L");

        // The atlas of left-facing frames and the batch are owned here and are disposed on every
        // removal path.
        fish = new TextureAtlas(Gdx.files.internal("fish07L.atlas"));
        // Each frame lasts 0.25 s; the raw Animation type is why act casts every key frame to
        // TextureRegion.
        anim_fish = new Animation(0.25f, fish.getRegions());

        batch = new SpriteBatch();

        // act overwrites the actor position from the body on every call, so only the 0.5 size here
        // persists.
        setBounds(5,pos_y,0.5f,0.5f);

        GameData.create_fish07_L = 1;

    }
    @Override
    public void act(float delta) {

        if(GameData.contact_fish07_L==0) {
            setPosition(body.getPosition().x, body.getPosition().y);

            // bob up and down while swimming
            if (yyy > 0.7f) i = -i;
            if (yyy < -0.7f) i = -i;

            yyy += i;

            // Subtracting speed moves the fish left, and i adds the bob in the same setTransform.
            body.setTransform(body.getPosition().x - speed, body.getPosition().y + i, 0);

            xx = body.getPosition().x;
            yy = body.getPosition().y;

            batch.begin();
            // Animation time accumulates Gdx.graphics delta time, not the act argument.
            timePassed += Gdx.graphics.getDeltaTime();
            // With no x offset the 3 m wide sprite starts at the body and extends right, so the
            // body rides at the head: a body at x 10 is drawn from 10 to 13; the 4.44 m tall image
            // is lowered 0.95.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), Const.width_m_to_px * (xx),
                    Const.height_m_to_px * (yy - 0.95f), Const.width_m_to_px * 3, Const.height_m_to_px * 4.44f);
            batch.end();
        }
        if(GameData.contact_fish07_L==1) {

            setPosition(body.getPosition().x, body.getPosition().y);

            // hooked fish is pulled up
            if(GameData.stop==0) {
                // Hooked fish keep their x and rise 0.1 per call; any non-zero GameData.stop
                // pauses the lift.
                body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0);
            }

            xx = body.getPosition().x;
            yy = body.getPosition().y;

            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx) * Const.width_m_to_px,
                    (yy - 0.95f) * Const.height_m_to_px, Const.width_m_to_px * 3, Const.height_m_to_px * 4.44f);
            batch.end();

        }

        // swam off screen
        if (body.getPosition().x < -5) {
            GameData.create_fish07_L = 0;
            GameData.contact_fish07_L = 0;
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            this.remove();
            // Stopping here avoids running the catch checks against a body already destroyed.
            return;
        }

        // reached the surface: caught
        if(Const.aspectRatio<=1.4f & body.getPosition().y>Const.y-2) {

            GameData.create_fish07_L = 0;
            GameData.contact_fish07_L = 0;
            GameData.score++;
            if (GameData.zvuk == 0) {
                First.bulk.play(GameData.guchnist_bulk);
            }
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);

            GameData.gachok_vniz = 0;

            this.remove();

        }
        if(Const.aspectRatio>1.4f&Const.aspectRatio<=1.6f) {
            if (body.getPosition().y > Const.y - 3) {
                GameData.create_fish07_L = 0;
                GameData.contact_fish07_L = 0;
                GameData.score++;
                if (GameData.zvuk == 0) {
                    First.bulk.play(GameData.guchnist_bulk);
                }
                fish.dispose();
                batch.dispose();
                body.getWorld().destroyBody(body);

                GameData.gachok_vniz = 0;

                this.remove();


            }
        }

        if(Const.aspectRatio>1.6f) {
            if (body.getPosition().y > Const.y - 3) {
                GameData.create_fish07_L = 0;
                GameData.contact_fish07_L = 0;
                GameData.score++;
                if (GameData.zvuk == 0) {
                    First.bulk.play(GameData.guchnist_bulk);
                }
                fish.dispose();
                batch.dispose();
                body.getWorld().destroyBody(body);

                GameData.gachok_vniz = 0;

                this.remove();


            }
        }


        super.act(delta);

    }
}
