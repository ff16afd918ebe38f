/*
 * Runs one fish of the 08 kind that swims to the right. The constructor chooses a random speed and
 * depth, creates a small kinematic Box2D body at x -2 and loads a looping animation with its own
 * SpriteBatch. Each act call, steered by GameData.contact_fish08, either moves the fish right with
 * a vertical bob or pulls it straight up, then draws it. The fish leaves play after passing x 25
 * or when it crosses the aspect-dependent surface line, which adds to the score.
 * GameData.create_fish08 is 1 from construction until a removal path resets it.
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

public class Fish08 extends GameObj {

    float yyy = 0;
    /**
     * Vertical step each call, summed into yyy; it changes sign beyond ±0.7, so the depth swings
     * about 0.71 either way over roughly 142 calls per sweep.
     */
    float i = 0.01f;

    /**
     * An integer from 3 to 9, divided by 100 in the constructor; a 3 gives 0.03 a call and 900
     * calls from x -2 to 25.
     */
    float speed = MathUtils.random(3, 9);
    float pos_y;

    float xx, yy;

    private float timePassed;

    SpriteBatch batch;
    private Animation anim_fish;

    private TextureAtlas fish;

    public Fish08(World world) {
        super(world);


        speed = speed/100;

        // The ceiling y-4 or y-5 leaves more than the 0.71 bob below the catch line of y-2 or y-3,
        // so a free-swimming fish cannot be caught by bobbing.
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

        // Kinematic: the body ignores forces and goes only where act sets it.
        CreateBody(circleShape, BodyDef.BodyType.KinematicBody);
        body.setUserData("fish08");

        // Owned atlas and batch, disposed on each removal path.
        fish = new TextureAtlas(Gdx.files.internal("fish08.atlas"));
        // Frames of 0.25 s on loop; because the Animation is raw, act casts key frames to
        // TextureRegion.
        anim_fish = new Animation(0.25f, fish.getRegions());

        batch = new SpriteBatch();

        // The body position is copied to the actor every act, so only the 0.5 by 0.5 size here
        // persists.
        setBounds(5,pos_y,0.5f,0.5f);

        GameData.create_fish08 = 1;
    }

    @Override
    public void act(float delta) {


        if (GameData.contact_fish08 == 0) {
            setPosition(body.getPosition().x, body.getPosition().y);

            // bob up and down while swimming
            if (yyy > 0.7f) i = -i;
            if (yyy < -0.7f) i = -i;

            yyy += i;

            // x and y move together in one setTransform, since a kinematic body holds its place
            // otherwise.
            body.setTransform(body.getPosition().x + speed, body.getPosition().y + i, 0);
            xx = body.getPosition().x;
            yy = body.getPosition().y;
            batch.begin();
            // Uses Gdx.graphics delta time, not the act argument.
            timePassed += Gdx.graphics.getDeltaTime();
            // This fish is drawn 3 m wide and about 1.67 m tall, lowered 0.55; the 2.9 left shift
            // leaves its right edge 0.1 past the body, so a body at x 12 draws from 9.1 to 12.1.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), Const.width_m_to_px * (xx - 2.9f),
                    Const.height_m_to_px * (yy - 0.55f), Const.width_m_to_px * 3, Const.height_m_to_px * 1.66666667f);
            batch.end();

        }
        if (GameData.contact_fish08 == 1) {

            setPosition(body.getPosition().x, body.getPosition().y);

            // hooked fish is pulled up
            if(GameData.stop==0) {
                // Only y rises while hooked, 0.1 per call, about 30 calls for 3 units;
                // GameData.stop other than 0 freezes it.
                body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0);
            }

            xx = body.getPosition().x;
            yy = body.getPosition().y;


            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            // Hooked, the sprite sits 0.2 further right than while swimming.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx - 2.7f) * Const.width_m_to_px,
                    (yy - 0.55f) * Const.height_m_to_px, Const.width_m_to_px * 3, Const.height_m_to_px * 1.66666667f);
            batch.end();

        }

        // swam off screen
        if (body.getPosition().x > 25) {
            GameData.create_fish08 = 0;
            GameData.contact_fish08 = 0;
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            this.remove();
            // The early return keeps the later checks off the destroyed body.
            return;
        }

        // reached the surface: caught
        if(Const.aspectRatio<=1.4f & body.getPosition().y>Const.y-2) {
            GameData.create_fish08 = 0;
            GameData.contact_fish08 = 0;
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
                GameData.create_fish08 = 0;
                GameData.contact_fish08 = 0;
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
                GameData.create_fish08 = 0;
                GameData.contact_fish08 = 0;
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
