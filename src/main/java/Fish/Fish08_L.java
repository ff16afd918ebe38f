/*
 * Runs one fish of the 08 kind that swims to the left, mirroring the rightward fish. The
 * constructor starts it at x 22 at a random depth with a small kinematic Box2D body and its own
 * animation and SpriteBatch. Each act call, depending on GameData.contact_fish08_L, either swims
 * it left with a vertical bob or lifts it straight up, and draws it. It is removed below x -5 or
 * on crossing the surface line chosen by aspect ratio, which scores it. GameData.create_fish08_L
 * holds 1 from construction until a removal path clears it.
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

public class Fish08_L extends GameObj {

    float yyy = 0;
    /**
     * Per-call vertical step, summed into yyy and reversed past ±0.7, so the depth swings about
     * 0.71 around the spawn.
     */
    float i = 0.01f;

    float xx, yy;

    /**
     * The two-int random gives 3 to 9; divided by 100, a 6 means 0.06 a call and 450 calls across
     * the 27 units to x -5.
     */
    float speed = MathUtils.random(3, 9);
    float pos_y;

    private float timePassed;

    SpriteBatch batch;
    private Animation anim_fish;

    private TextureAtlas fish;

    public Fish08_L(World world) {
        super(world);

        speed = speed/100;

        // The spawn ceiling sits more than the 0.71 bob under the band's catch line, so only a
        // hooked fish can reach it.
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

        // Kinematic: no forces act on it, and act moves it with setTransform.
        CreateBody(circleShape, BodyDef.BodyType.KinematicBody);
        body.setUserData("fish08_L");

        // The left-facing atlas and the batch are disposed on each removal path.
        fish = new TextureAtlas(Gdx.files.internal("fish08L.atlas"));
        // Frames of 0.25 s on loop; with the Animation raw, act casts each key frame to
        // TextureRegion.
        anim_fish = new Animation(0.25f, fish.getRegions());

        batch = new SpriteBatch();

        // Only the 0.5 size lasts; act replaces the position from the body every call.
        setBounds(5,pos_y,0.5f,0.5f);

        GameData.create_fish08_L = 1;

    }
    @Override
    public void act(float delta) {

        if(GameData.contact_fish08_L==0) {
            setPosition(body.getPosition().x, body.getPosition().y);

            // bob up and down while swimming
            if (yyy > 0.7f) i = -i;
            if (yyy < -0.7f) i = -i;

            yyy += i;

            // Subtracting speed moves the fish left; i supplies the bob.
            body.setTransform(body.getPosition().x - speed, body.getPosition().y+i, 0);


            xx = body.getPosition().x;
            yy = body.getPosition().y;

            batch.begin();
            // Animation time sums Gdx.graphics delta, not the act argument.
            timePassed += Gdx.graphics.getDeltaTime();
            // With no x shift the 3 m sprite runs from the body to the right, about 1.67 m tall
            // and lowered 0.55; a body at x 4 is drawn from 4 to 7.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), Const.width_m_to_px * (xx),
                    Const.height_m_to_px * (yy - 0.55f), Const.width_m_to_px * 3, Const.height_m_to_px * 1.66666667f);
            batch.end();
        }
        if(GameData.contact_fish08_L==1) {

            setPosition(body.getPosition().x, body.getPosition().y);

            // hooked fish is pulled up
            if(GameData.stop==0) {
                // Hooked fish climb 0.1 per call with x fixed; a non-zero GameData.stop halts
                // them.
                body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0);
            }

            xx = body.getPosition().x;
            yy = body.getPosition().y;

            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx) * Const.width_m_to_px,
                    (yy - 0.55f) * Const.height_m_to_px, Const.width_m_to_px * 3, Const.height_m_to_px * 1.66666667f);
            batch.end();

        }

        // swam off screen
        if (body.getPosition().x < -5) {
            GameData.create_fish08_L = 0;
            GameData.contact_fish08_L = 0;
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            this.remove();
            // Returning keeps the catch checks from reading the destroyed body.
            return;
        }
        // reached the surface: caught
        if(Const.aspectRatio<=1.4f & body.getPosition().y>Const.y-2) {

            GameData.create_fish08_L = 0;
            GameData.contact_fish08_L = 0;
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
                GameData.create_fish08_L = 0;
                GameData.contact_fish08_L = 0;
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
                GameData.create_fish08_L = 0;
                GameData.contact_fish08_L = 0;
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
