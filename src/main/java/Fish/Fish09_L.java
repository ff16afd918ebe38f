/*
 * Mirror image of the right-moving fish: it starts at x 22, steps left by speed and draws from the
 * fish09L atlas. Its shared flags are GameData.create_fish09_L and contact_fish09_L. Each act call
 * either bobs it while moving left, or, once contact_fish09_L is 1, lifts it 0.1 units unless
 * GameData.stop is set. It is torn down with both flags cleared either after passing x -5, with no
 * score, or after crossing the top catch line, which adds to GameData.score and may play a sound.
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

public class Fish09_L extends GameObj {

    private float timePassed;
    /**
     * i is added both to yyy and to the body's y each call. Its sign flips once yyy passes 0.7
     * either way, so starting from 0 the fish climbs for about 71 calls before it heads down.
     */
    float xx, yy, yyy = 0, i = 0.01f;
    /**
     * Inclusive integer range 3 to 9, divided by 100 in the constructor. At 60 calls a second,
     * 0.05 units per call crosses the 27 units from x 22 to x -5 in nine seconds.
     */
    float speed = MathUtils.random(3, 9);
    float pos_y;
    private TextureAtlas fish;
    private Animation anim_fish;

    SpriteBatch batch;


    public Fish09_L(World world) {
        super(world);
        speed = speed / 100;
        // The upper bound is Const.y less 4 on screens with an aspect ratio of 1.4 or less, and
        // less 5 otherwise. For example, a 4:3 screen has Const.y 15, so the fish starts between 2
        // and 11, under its catch line at 13.
        if (Const.aspectRatio <= 1.4f)
            pos_y = MathUtils.random(2f, (Const.y - 4));
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)
            pos_y = MathUtils.random(2f, (Const.y - 5));
        if (Const.aspectRatio > 1.6f)
            pos_y = MathUtils.random(2f, (Const.y - 5));
        setPosition(22, pos_y);
        CircleShape ball = new CircleShape();
        ball.setRadius(0.1f);
        // A kinematic body is moved only through setTransform in act.
        CreateBody(ball, BodyDef.BodyType.KinematicBody);
        // The tag differs from the right-moving fish so the two bodies can be told apart.
        body.setUserData("fish09_L");
        fish = new TextureAtlas(Gdx.files.internal("fish09L.atlas"));
        anim_fish = new Animation(0.25f, fish.getRegions());

        batch = new SpriteBatch();
        // The actor is placed at x 5 here, but every act call replaces that with the body's
        // position.
        setBounds(5, pos_y, 0.5f, 0.5f);
        GameData.create_fish09_L = 1;


    }

    @Override
    public void act(float delta) {
        if (GameData.contact_fish09_L == 0) {
            setPosition(body.getPosition().x, body.getPosition().y);

            if (yyy > 0.7) {
                i = -i;
            }
            if (yyy < -0.7) {
                i = -i;


            }
            yyy += i;
            // The step subtracts speed and ignores delta, so faster frame rates move the fish
            // faster.
            body.setTransform(body.getPosition().x - speed, body.getPosition().y + i, 0);
            this.xx = this.body.getPosition().x;
            this.yy = this.body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            // There is no x offset, so the sprite spans from the body 3 units to the right. The
            // 1.05 drop centres the 2.27 unit height near the body.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), this.xx * Const.width_m_to_px, (this.yy - 1.05f) * Const.height_m_to_px, 3f * Const.width_m_to_px, 2.2727273f * Const.height_m_to_px);
            batch.end();
        }
        // Once hooked, the fish only climbs, 0.1 units per call, and holds still while
        // GameData.stop is nonzero.
        if (GameData.contact_fish09_L == 1) {
            setPosition(body.getPosition().x, body.getPosition().y);
            if (GameData.stop == 0)
                body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0);
            this.xx = this.body.getPosition().x;
            this.yy = this.body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), this.xx * Const.width_m_to_px, (this.yy - 1.05f) * Const.height_m_to_px, 3f * Const.width_m_to_px, 2.2727273f * Const.height_m_to_px);
            batch.end();


        }
        // This escape at the left edge skips scoring. The return stops the catch checks and
        // super.act from touching the destroyed body.
        if (body.getPosition().x < -5) {
            GameData.create_fish09_L = 0;
            GameData.contact_fish09_L = 0;
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            remove();
            return;

        }
        // Reaching Const.y minus 2 (aspect ratio 1.4 or less) or minus 3 (wider screens) counts a
        // catch. It increments the score, plays First.bulk at GameData.guchnist_bulk if
        // GameData.zvuk is 0, and sets GameData.gachok_vniz to 0.
        if (Const.aspectRatio <= 1.4f) {
            if (body.getPosition().y > (Const.y - 2)) {
                GameData.create_fish09_L = 0;
                GameData.contact_fish09_L = 0;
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
                GameData.create_fish09_L = 0;
                GameData.contact_fish09_L = 0;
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
                GameData.create_fish09_L = 0;
                GameData.contact_fish09_L = 0;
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

        // After a catch there is no return, so this call is still made.
        super.act(delta);
    }
}
