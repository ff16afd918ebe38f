/*
 * Spawns one fish that swims rightward from x -2 on a kinematic Box2D body and draws its own
 * looping animation from act. While GameData.contact_fish02 is 0, it advances by a random per-call
 * step and bobs. After the flag turns 1, it rises in place until it crosses a top margin, where it
 * scores, plays a sound and is removed. GameData.create_fish02 stays 1 while the fish lives and is
 * reset to 0 on every removal path.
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

public class Fish02 extends GameObj {

    private float timePassed;
    /**
     * yyy tracks the vertical bob offset, i is its signed step, and speed is the rightward step
     * per act call.
     */
    float xx, yy, yyy=0, i=0.01f, speed, pos_y;
    private TextureAtlas fish;
    private Animation anim_fish;
    SpriteBatch batch;

    public Fish02 (World world) {
        super(world);

        // The integer 3 to 9 becomes 0.03 to 0.09 after division, added once per call without
        // delta, so faster frame rates move the fish faster.
        speed = MathUtils.random(3,9);
        speed = speed/100;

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
        body.setUserData("fish02");

        fish = new TextureAtlas(Gdx.files.internal("fish02.atlas"));
        anim_fish = new Animation(0.25f,fish.getRegions());
        batch = new SpriteBatch();
        setBounds(5, pos_y,0.5f,0.5f);
        GameData.create_fish02 = 1;
    }

    @Override
    public void act(float delta){
        if (GameData.contact_fish02 == 0){
            setPosition(body.getPosition().x, body.getPosition().y);
            // When yyy passes 0.7 or -0.7, i reverses. From 0, 71 steps of 0.01 exceed 0.7, giving
            // a swing of about plus or minus 0.71 that the body's y follows.
            if (yyy> 0.7f) i = -i;
            if (yyy< -0.7f) i = -i;
            yyy = yyy + i;
            body.setTransform(body.getPosition().x+speed,body.getPosition().y+i,0f);
            xx = body.getPosition().x;
            yy = body.getPosition().y;
            // This batch belongs to the fish and is opened and closed within the call.
            batch.begin();
            timePassed+= Gdx.graphics.getDeltaTime();
            // The sprite is placed 2.9 units left and 0.55 units below the body, and it is drawn 3
            // units wide with its own fixed height factor.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed,true),(xx-2.9f)*Const.width_m_to_px,(yy-0.55f)*Const.height_m_to_px,3f*Const.width_m_to_px,Const.height_m_to_px*1.3824885f);
           batch.end();
        }
        if (GameData.contact_fish02 == 1){
            setPosition(body.getPosition().x, body.getPosition().y);
            // Once hooked, horizontal motion stops and y rises 0.1 per call, except while
            // GameData.stop is nonzero.
            if (GameData.stop == 0) {
                body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0f);
            }
            xx = body.getPosition().x;
            yy = body.getPosition().y;
            batch.begin();
            timePassed+= Gdx.graphics.getDeltaTime();
            // A left offset of 2.7 instead of 2.9 shifts the hooked sprite 0.2 units right.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed,true),(xx-2.7f)*Const.width_m_to_px,(yy-0.55f)*Const.height_m_to_px,3f*Const.width_m_to_px,Const.height_m_to_px*1.3824885f);
            batch.end();
        }

        // Beyond x 25 the fish is dropped unscored. The return stops the landing checks from
        // touching the destroyed body.
        if (body.getPosition().x > 25){
            GameData.create_fish02 = 0;
            GameData.contact_fish02 = 0;
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            remove();
            return;
        }
        // Bob height alone stays below each threshold: Const.y - 4 + 0.71 is under Const.y - 2,
        // and Const.y - 5 + 0.71 is under Const.y - 3. Landing therefore needs a hooked rise.
        // Leading each && with the aspect test means later bands never read the body after one
        // band removes it.
        if (Const.aspectRatio <= 1.4f && body.getPosition().y> Const.y - 2){
            GameData.create_fish02 = 0;
            GameData.contact_fish02 = 0;
            GameData.score++;
            // The sound plays only when GameData.zvuk is 0, using GameData.guchnist_bulk as the
            // play argument.
            if (GameData.zvuk == 0) First.bulk.play(GameData.guchnist_bulk);
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            GameData.gachok_vniz = 0;
            remove();
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f && body.getPosition().y> Const.y - 3){
            GameData.create_fish02 = 0;
            GameData.contact_fish02 = 0;
            GameData.score++;
            if (GameData.zvuk == 0) First.bulk.play(GameData.guchnist_bulk);
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            GameData.gachok_vniz = 0;
            remove();
        }
        if (Const.aspectRatio > 1.6f && body.getPosition().y> Const.y - 3){
            GameData.create_fish02 = 0;
            GameData.contact_fish02 = 0;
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
