/*
 * Creates one fish that enters from the left and swims right while bobbing, drawing itself each
 * frame from a looping atlas animation. Part of its state lives in GameData: the constructor sets
 * create_fish05 to 1, and act picks swimming or rising from contact_fish05. The fish leaves play
 * by crossing x = 25 or by being lifted above a height based on Const.y. Both exits clear the
 * shared flags, dispose the atlas and batch, destroy the body and remove the actor; only the lift
 * scores a point.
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

public class Fish05 extends GameObj {

    private float timePassed;
    float xx;
    float yy;

    /**
     * yyy is the current bob offset from the spawn height, and i is the signed step added both to
     * it and to the body each frame.
     */
    float yyy = 0;
    float i = 0.01f;

    /**
     * The int overload returns a whole number from 3 to 9; the constructor divides it by 100,
     * giving 0.03 to 0.09 units per frame.
     */
    float speed = MathUtils.random(3, 9);

    float pos_y;

    private TextureAtlas fish;
    private Animation anim_fish;
    SpriteBatch batch;

    public Fish05(World world) {
        super(world);

        speed = speed / 100;

        // With Const.y = 10 the spawn height is 2 to 6 at ratio 1.4 or below and 2 to 5 above it,
        // which is under the catch heights of 8 and 7 that act tests.
        if (Const.aspectRatio <= 1.4f)
            pos_y = MathUtils.random(2f, Const.y - 4f);
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)
            pos_y = MathUtils.random(2f, Const.y - 5f);
        if (Const.aspectRatio > 1.6f)
            pos_y = MathUtils.random(2f, Const.y - 5f);

        setPosition(-2, pos_y);

        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);

        // A kinematic body ignores gravity and forces, so the setTransform calls in act are what
        // move it.
        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        body.setUserData("fish05");

        fish = new TextureAtlas(Gdx.files
                .internal("fish05.atlas"));
        anim_fish = new Animation(0.25f, fish.getRegions());
        batch = new SpriteBatch();
        setBounds(5, pos_y, 0.5f, 0.5f);

        // Every removal path in act sets this back to 0.
        GameData.create_fish05 = 1;
    }

    @Override
    public void act(float delta) {

        // swimming: move right and bob up and down
        if (GameData.contact_fish05 == 0) {

            // The actor copies the body position before the body moves, so it trails the body by
            // one frame.
            setPosition(body.getPosition().x, body.getPosition().y);

            // Starting at 0 with a step of 0.01, the offset passes 0.7 after about 70 frames and
            // the step flips, so the fish drifts roughly 0.7 units above and below its spawn
            // height.
            if (yyy > 0.7f)
                i = -i;
            if (yyy < -0.7f)
                i = -i;

            yyy = yyy + i;

            body.setTransform(body.getPosition().x + speed, body.getPosition().y + i, 0);

            xx = body.getPosition().x;
            yy = body.getPosition().y;

            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();

            // The 3-unit-wide frame spans xx - 2.9 to xx + 0.1, which puts the body at the
            // right-hand end of the sprite; metres are scaled to pixels per axis.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx - 2.9f) * Const.width_m_to_px, (yy - 0.65f) * Const.height_m_to_px, 3 * Const.width_m_to_px, 1.6759777f * Const.height_m_to_px);

            batch.end();
        }

        // hooked: pulled upwards unless the game is stopped
        if (GameData.contact_fish05 == 1) {

            setPosition(body.getPosition().x, body.getPosition().y);

            if (GameData.stop == 0)
                body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0);

            xx = body.getPosition().x;
            yy = body.getPosition().y;

            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();

            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx - 2.7f) * Const.width_m_to_px, (yy - 0.65f) * Const.height_m_to_px, 3 * Const.width_m_to_px, 1.6759777f * Const.height_m_to_px);

            batch.end();
        }
        // swam off screen
        if (body.getPosition().x > 25) {

            GameData.create_fish05 = 0;
            GameData.contact_fish05 = 0;

            fish.dispose();
            batch.dispose();

            body.getWorld().destroyBody(body);
            remove();
            return;
        }
        // pulled out of the water: count the catch
        if (Const.aspectRatio <= 1.4f) {
            if (body.getPosition().y > (Const.y - 2f)) {

                GameData.create_fish05 = 0;
                GameData.contact_fish05 = 0;
                // When GameData.zvuk is 0, a catch plays First.bulk with GameData.guchnist_bulk
                // and also clears GameData.gachok_vniz, which the escape path leaves alone.
                GameData.score += 1;
                if (GameData.zvuk == 0)
                    First.bulk.play(GameData.guchnist_bulk);

                fish.dispose();
                batch.dispose();

                body.getWorld().destroyBody(body);
                GameData.gachok_vniz = 0;
                remove();
            }
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            if (body.getPosition().y > (Const.y - 3f)) {

                GameData.create_fish05 = 0;
                GameData.contact_fish05 = 0;
                GameData.score += 1;
                if (GameData.zvuk == 0)
                    First.bulk.play(GameData.guchnist_bulk);

                fish.dispose();
                batch.dispose();

                body.getWorld().destroyBody(body);
                GameData.gachok_vniz = 0;
                remove();
            }
        }

        if (Const.aspectRatio > 1.6f) {
            if (body.getPosition().y > (Const.y - 3f)) {

                GameData.create_fish05 = 0;
                GameData.contact_fish05 = 0;
                GameData.score += 1;
                if (GameData.zvuk == 0)
                    First.bulk.play(GameData.guchnist_bulk);

                fish.dispose();
                batch.dispose();

                body.getWorld().destroyBody(body);
                GameData.gachok_vniz = 0;
                remove();
            }
        }

        super.act(delta);

    }
}
