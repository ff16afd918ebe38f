/*
 * Runs one fish of the 07 kind that swims to the right. The constructor picks a random speed and
 * depth, builds a small kinematic Box2D body and loads a looping sprite animation; act then moves,
 * draws and retires the fish each frame through its own SpriteBatch. GameData.contact_fish07
 * switches act between free swimming with a vertical bob and being pulled straight up. The fish is
 * removed either after passing x 25 or, with a score, on crossing a surface line that depends on
 * the aspect ratio. GameData.create_fish07 stays 1 from construction until a removal path clears
 * it.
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

public class Fish07 extends GameObj {

    float yyy = 0;
    /**
     * Vertical step applied each act call, and also added to yyy; its sign flips past ±0.7, so the
     * body drifts about 0.71 above and below its spawn depth, about 142 calls per sweep from one
     * limit to the other.
     */
    float i = 0.01f;

    /**
     * The two-int MathUtils.random returns a whole number from 3 to 9; the constructor divides it
     * by 100, so 5 becomes 0.05 units per call and the trip from x -2 to 25 takes 540 calls.
     */
    float speed = MathUtils.random(3, 9);
    float pos_y;

    float xx, yy;

    private float timePassed;

    SpriteBatch batch;
    private Animation anim_fish;

    private TextureAtlas fish;

    public Fish07(World world) {
        super(world);

        speed = speed/100;

        // The spawn ceiling stays at least 2 below the catch line of its band (y-4 against y-2,
        // y-5 against y-3), so the 0.71 bob alone never lifts a swimming fish into a catch.
        if(Const.aspectRatio<=1.4f){
            pos_y = MathUtils.random(2,Const.y-4);
        };
        if(Const.aspectRatio>1.4f & Const.aspectRatio <=1.6f){
            pos_y = MathUtils.random(2,Const.y-5);
        };
        if(Const.aspectRatio>1.6f){
            pos_y = MathUtils.random(2,Const.y-5);
        }

        setPosition(-2, pos_y);

        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(0.1f);

        // A kinematic body ignores forces and moves only where act places it with setTransform;
        // body is used on the next line, so CreateBody must have assigned it.
        CreateBody(circleShape, BodyDef.BodyType.KinematicBody);
        body.setUserData("fish07");

        // The atlas and batch belong to this fish alone, which is why every removal path disposes
        // both.
        fish = new TextureAtlas(Gdx.files.internal("fish07.atlas"));
        // Each frame lasts 0.25 s and the loop repeats; the Animation is raw, so act must cast
        // each key frame to TextureRegion.
        anim_fish = new Animation(0.25f, fish.getRegions());

        batch = new SpriteBatch();

        // act copies the body position onto the actor every frame, so this x and y last only until
        // the first act; the 0.5 by 0.5 size stays.
        setBounds(5,pos_y,0.5f,0.5f);

        GameData.create_fish07 = 1;
    }
    @Override
    public void act(float delta) {


            if (GameData.contact_fish07 == 0) {
                setPosition(body.getPosition().x, body.getPosition().y);

                // bob up and down while swimming
                if (yyy > 0.7f) i = -i;
                if (yyy < -0.7f) i = -i;

                yyy += i;

                // A kinematic body keeps its place unless moved, so x and y are both stepped in
                // one setTransform.
                body.setTransform(body.getPosition().x + speed, body.getPosition().y + i, 0);
                xx = body.getPosition().x;
                yy = body.getPosition().y;
                batch.begin();
                // Animation time comes from Gdx.graphics, not from the delta argument.
                timePassed += Gdx.graphics.getDeltaTime();
                // The sprite is 3 m wide and 4.44 m tall, scaled to pixels. Shifting it 2.9 left
                // puts its right edge 0.1 ahead of the body: a body at x 10 gives a sprite from
                // 7.1 to 10.1.
                batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), Const.width_m_to_px * (xx - 2.9f),
                        Const.height_m_to_px * (yy - 0.95f), Const.width_m_to_px * 3, Const.height_m_to_px * 4.44f);
                batch.end();
            }
            if (GameData.contact_fish07 == 1) {

                setPosition(body.getPosition().x, body.getPosition().y);

                // hooked fish is pulled up
                if(GameData.stop==0) {
                    // While hooked only y changes, by 0.1 a call, so a fish 5 below the catch line
                    // surfaces in about 50 calls; a non-zero GameData.stop holds it still.
                    body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0);
                }

                xx = body.getPosition().x;
                yy = body.getPosition().y;


                batch.begin();
                timePassed += Gdx.graphics.getDeltaTime();
                // The hooked sprite sits 0.2 further right than the swimming one.
                batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx - 2.7f) * Const.width_m_to_px,
                        (yy - 0.95f) * Const.height_m_to_px, Const.width_m_to_px * 3, Const.height_m_to_px * 4.44f);
                batch.end();

            }

        // swam off screen
        if (body.getPosition().x > 25) {
            GameData.create_fish07 = 0;
            GameData.contact_fish07 = 0;
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            this.remove();
            // Returning here keeps the catch checks below from reading the destroyed body.
            return;
        }

        // reached the surface: caught
        if(Const.aspectRatio<=1.4f & body.getPosition().y>Const.y-2) {
                GameData.create_fish07 = 0;
                GameData.contact_fish07 = 0;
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
                GameData.create_fish07 = 0;
                GameData.contact_fish07 = 0;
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
                GameData.create_fish07 = 0;
                GameData.contact_fish07 = 0;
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
