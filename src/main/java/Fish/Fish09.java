/*
 * Drives one right-moving fish: a kinematic Box2D body carries its position, and act both moves
 * that body and draws the animated sprite with the fish's own SpriteBatch. While
 * GameData.contact_fish09 is 0 the fish drifts right and bobs up and down. When that flag is 1 it
 * only climbs, and it stays still while GameData.stop is nonzero. The constructor sets
 * GameData.create_fish09 to 1, and act clears both flags when the fish leaves past x 25 or crosses
 * the catch line near the top, which also scores a point. Const must already hold the real screen
 * size when this is constructed.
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

public class Fish09 extends GameObj {

    /**
     * Seconds of animation elapsed. It is passed to getKeyFrame with looping on, so the
     * quarter-second frames cycle endlessly.
     */
    private float timePassed;
    /**
     * yyy accumulates the bob offset and i is the step added to it and to the body each call. i
     * changes sign beyond plus or minus 0.7, so the fish swings about 1.4 units peak to peak.
     */
    float xx, yy, yyy = 0, i = 0.01f;
    /**
     * MathUtils.random(int, int) includes both ends, giving a whole number from 3 to 9. The
     * constructor turns it into 0.03 to 0.09 units per call.
     */
    float speed = MathUtils.random(3, 9);
    float pos_y;
    private TextureAtlas fish;
    private Animation anim_fish;
    SpriteBatch batch;

    public Fish09(World world) {
        super(world);
        speed = (speed) / 100;
        // The start height runs from 2 to Const.y minus 4 or 5, which keeps the bob below the
        // catch line. For example, at 16:9 Const.y is 11.25, so heights run from 2 to 6.25 against
        // a line at 8.25.
        if (Const.aspectRatio <= 1.4f)
            pos_y = MathUtils.random(2f, (Const.y - 4));
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)
            pos_y = MathUtils.random(2f, (Const.y - 5));
        if (Const.aspectRatio > 1.6f)
            pos_y = MathUtils.random(2f, (Const.y - 5));
        setPosition(-2, pos_y);
        CircleShape ball = new CircleShape();
        ball.setRadius(0.1f);
        // Only setTransform in act moves this kinematic body; no forces act on it.
        CreateBody(ball, BodyDef.BodyType.KinematicBody);
        // The string tag lets code that holds only the Box2D body tell this fish apart.
        body.setUserData("fish09");

        fish = new TextureAtlas(Gdx.files.internal("fish09.atlas"));
        anim_fish = new Animation(0.25f, fish.getRegions());

        batch = new SpriteBatch();
        // setBounds puts the actor at x 5, but act overwrites the actor position with the body
        // position on every call.
        setBounds(5, pos_y, 0.5f, 0.5f);
        GameData.create_fish09 = 1;
    }

    @Override
    public void act(float delta) {
        // Per-call steps ignore delta, so the speed per second scales with the frame rate.
        if (GameData.contact_fish09 == 0) {
            setPosition(body.getPosition().x, body.getPosition().y);

            // Both checks run before the add, so yyy overshoots to about 0.71 before it turns
            // back.
            if (yyy > 0.7) {
                i = -i;
            }
            if (yyy < -0.7) {
                i = -i;
            }
            yyy += i;
            body.setTransform(body.getPosition().x + speed, body.getPosition().y + i, 0);
            this.xx = this.body.getPosition().x;
            this.yy = this.body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            // Positions are converted from world units to pixels. The 3 by about 2.27 unit sprite
            // is shifted 2.9 left and 1.05 down, so the body sits 0.1 units inside its right edge.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (this.xx - 2.9f) * Const.width_m_to_px, (this.yy - 1.05f) * Const.height_m_to_px, 3f * Const.width_m_to_px, 2.2727273f * Const.height_m_to_px);
            batch.end();
        }
        // When hooked, sideways motion and bobbing stop and the fish rises 0.1 units per call.
        if (GameData.contact_fish09 == 1) {
            setPosition(body.getPosition().x, body.getPosition().y);
            if (GameData.stop == 0)
                body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0);
            this.xx = this.body.getPosition().x;
            this.yy = this.body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            // The x offset here is 2.7, so the hooked sprite sits 0.2 units right of the swimming
            // one.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (this.xx - 2.7f) * Const.width_m_to_px, (this.yy - 1.05f) * Const.height_m_to_px, 3f * Const.width_m_to_px, 2.2727273f * Const.height_m_to_px);
            batch.end();

        }
        // Leaving past x 25 scores nothing. The return skips the catch checks and super.act once
        // the body is destroyed.
        if (body.getPosition().x > 25) {
            GameData.create_fish09 = 0;
            GameData.contact_fish09 = 0;
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            remove();
            return;

        }
        // The catch line is Const.y minus 2 when the aspect ratio is 1.4 or less, and minus 3
        // above it. Crossing it adds a point, plays First.bulk at GameData.guchnist_bulk when
        // GameData.zvuk is 0, and resets GameData.gachok_vniz.
        if (Const.aspectRatio <= 1.4f) {
            if (body.getPosition().y > (Const.y - 2)) {
                GameData.create_fish09 = 0;
                GameData.contact_fish09 = 0;
                GameData.score++;
                if (GameData.zvuk == 0)
                    First.bulk.play(GameData.guchnist_bulk);
                fish.dispose();
                batch.dispose();
                this.body.getWorld().destroyBody(this.body);
                GameData.gachok_vniz = 0;
                remove();
            }
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            if (body.getPosition().y > (Const.y - 3)) {
                GameData.create_fish09 = 0;
                GameData.contact_fish09 = 0;
                GameData.score++;
                if (GameData.zvuk == 0)
                    First.bulk.play(GameData.guchnist_bulk);
                fish.dispose();
                batch.dispose();
                this.body.getWorld().destroyBody(this.body);
                GameData.gachok_vniz = 0;
                remove();
            }
        }
        if (Const.aspectRatio > 1.6f) {


            if (body.getPosition().y > (Const.y - 3)) {
                GameData.create_fish09 = 0;
                GameData.contact_fish09 = 0;
                GameData.score++;
                if (GameData.zvuk == 0)
                    First.bulk.play(GameData.guchnist_bulk);
                fish.dispose();
                batch.dispose();
                this.body.getWorld().destroyBody(this.body);
                GameData.gachok_vniz = 0;
                remove();
            }
        }

        // The catch branches do not return, so this still runs after a catch.
        super.act(delta);
    }
}
