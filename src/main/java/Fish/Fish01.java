/*
 * Spawns one fish that swims rightward on a kinematic Box2D body and draws its own looping
 * animation from act on every frame. While the shared flag GameData.contact_fish01 is 0, the fish
 * advances and bobs up and down. Once that flag becomes 1, it stops moving sideways and rises
 * until it crosses a top margin, which adds a point. GameData.create_fish01 is 1 while an instance
 * lives, and both flags go back to 0 when the fish leaves past the right edge or is landed.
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

public class Fish01 extends GameObj {

    private float timePassed;
    /**
     * yyy accumulates the bob offset, i is the signed vertical step per call, and speed is the
     * horizontal step per call.
     */
    float xx, yy, yyy=0, i=0.01f, speed, pos_y;
    private TextureAtlas fish;
    private Animation anim_fish;
    SpriteBatch batch;

    public Fish01 (World world) {
        super(world);

        // random(3,9) yields an integer from 3 to 9, so after dividing by 100 the step is 0.03 to
        // 0.09 world units per act call. The step is not scaled by delta, so on-screen speed
        // follows the frame rate.
        speed = MathUtils.random(3,9);
        speed = speed/100;

        // The three aspect bands cover every ratio without overlap, so pos_y is always set, with a
        // top margin below Const.y set per band.
        if (Const.aspectRatio <= 1.4f){
             pos_y = MathUtils.random(2f,(Const.y)-4f);
        }

        if (Const.aspectRatio > 1.4f && Const.aspectRatio <=1.6f){
             pos_y = MathUtils.random(2f,(Const.y)-5f);
        }

        if (Const.aspectRatio > 1.6f){
             pos_y = MathUtils.random(2f,(Const.y)-5f);
        }

        setPosition(-2f,pos_y);

        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        CreateBody(shape, BodyDef.BodyType.KinematicBody);
        body.setUserData("fish01");

        fish = new TextureAtlas(Gdx.files.internal("fish01.atlas"));
        anim_fish = new Animation(0.25f,fish.getRegions());
        batch = new SpriteBatch();
        setBounds(5, pos_y,0.5f,0.5f);
        GameData.create_fish01 = 1;
    }

    @Override
    public void act(float delta){
        if (GameData.contact_fish01 == 0){
            setPosition(body.getPosition().x, body.getPosition().y);
            // The sign of i flips once yyy passes plus or minus 0.7. Starting from 0, it takes 71
            // steps of 0.01 to exceed 0.7, so the offset swings between about 0.71 and -0.71. The
            // body's y moves by the same i, so it traces that swing around its starting height.
            if (yyy> 0.7f) i = -i;
            if (yyy< -0.7f) i = -i;
            yyy = yyy + i;
            body.setTransform(body.getPosition().x+speed,body.getPosition().y+i,0f);
            xx = body.getPosition().x;
            yy = body.getPosition().y;
            // The fish owns this batch and opens and closes it within act, so each begin is
            // matched by an end before the next frame.
            batch.begin();
            timePassed+= Gdx.graphics.getDeltaTime();
            // The 3-unit-wide sprite is drawn 2.9 units left of the body, so the body sits near
            // the sprite's leading right end. Metres become pixels through the Const factors, and
            // the animation loops on accumulated frame time.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed,true),(xx-2.9f)*Const.width_m_to_px,(yy-0.35f)*Const.height_m_to_px,3f*Const.width_m_to_px,Const.height_m_to_px*1.2711865f);
           batch.end();
        }
        if (GameData.contact_fish01 == 1){
            setPosition(body.getPosition().x, body.getPosition().y);
            // A hooked fish has no sideways motion and climbs 0.1 per call unless GameData.stop is
            // nonzero.
            if (GameData.stop == 0) {
                body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0f);
            }
            xx = body.getPosition().x;
            yy = body.getPosition().y;
            batch.begin();
            timePassed+= Gdx.graphics.getDeltaTime();
            // The offset is 2.7 here instead of 2.9, so the hooked sprite sits 0.2 units further
            // right.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed,true),(xx-2.7f)*Const.width_m_to_px,(yy-0.35f)*Const.height_m_to_px,3f*Const.width_m_to_px,Const.height_m_to_px*1.2711865f);
            batch.end();
        }

        // Passing x 25 discards the fish without scoring. The return keeps the checks below from
        // reading the destroyed body.
        if (body.getPosition().x > 25){
            GameData.create_fish01 = 0;
            GameData.contact_fish01 = 0;
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            remove();
            return;
        }
        // Bobbing alone never reaches these lines: a start of at most Const.y - 4 plus the 0.71
        // swing stays under Const.y - 2, and Const.y - 5 plus 0.71 stays under Const.y - 3. Only a
        // rising hooked fish lands. Each && tests the aspect ratio first, so once one band removes
        // the fish, the other bands stop before touching the destroyed body.
        if (Const.aspectRatio <= 1.4f && body.getPosition().y> Const.y - 2){
            GameData.create_fish01 = 0;
            GameData.contact_fish01 = 0;
            GameData.score++;
            // The sound plays only when GameData.zvuk is 0, with GameData.guchnist_bulk passed to
            // play.
            if (GameData.zvuk == 0) First.bulk.play(GameData.guchnist_bulk);
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            GameData.gachok_vniz = 0;
            remove();
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f && body.getPosition().y> Const.y - 3){
            GameData.create_fish01 = 0;
            GameData.contact_fish01 = 0;
            GameData.score++;
            if (GameData.zvuk == 0) First.bulk.play(GameData.guchnist_bulk);
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            GameData.gachok_vniz = 0;
            remove();
        }
        if (Const.aspectRatio > 1.6f && body.getPosition().y> Const.y - 3){
            GameData.create_fish01 = 0;
            GameData.contact_fish01 = 0;
            GameData.score++;
            if (GameData.zvuk == 0) First.bulk.play(GameData.guchnist_bulk);
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            GameData.gachok_vniz = 0;
            remove();
        }
        super.act(delta);
    }

}
