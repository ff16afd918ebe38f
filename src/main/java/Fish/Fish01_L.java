/*
 * Spawns one fish that swims leftward from x 22 on a kinematic Box2D body and draws its own
 * looping animation inside act. It swims and bobs while GameData.contact_fish01_L is 0. Once that
 * shared flag is 1, it halts horizontally and rises; crossing the top margin adds to
 * GameData.score. GameData.create_fish01_L marks a live instance and is cleared, together with the
 * contact flag, when the fish exits past x -5 or is landed.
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

public class Fish01_L extends GameObj {

    private float timePassed;
    /**
     * yyy is the running bob offset, i the signed vertical step, and speed the leftward step per
     * call.
     */
    float xx, yy, yyy=0, i=0.01f, speed, pos_y;
    private TextureAtlas fish;
    private Animation anim_fish;
    SpriteBatch batch;

    public Fish01_L (World world) {
        super(world);

        // An integer from 3 to 9 divided by 100 gives 0.03 to 0.09 units per call. For example, 7
        // becomes 0.07. Since delta is not applied, the pace depends on frame rate.
        speed = MathUtils.random(3,9);
        speed = speed/100;

        // For example, with Const.y of 12, the spawn height is drawn from 2 to 8 in this band and
        // from 2 to 7 in the wider ones.
        if (Const.aspectRatio <= 1.4f){
             pos_y = MathUtils.random(2f,(Const.y)-4f);
        }

        if (Const.aspectRatio > 1.4f && Const.aspectRatio <=1.6f){
             pos_y = MathUtils.random(2f,(Const.y)-5f);
        }

        if (Const.aspectRatio > 1.6f){
             pos_y = MathUtils.random(2f,(Const.y)-5f);
        }

        setPosition(22f,pos_y);

        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        CreateBody(shape, BodyDef.BodyType.KinematicBody);
        body.setUserData("fish01_L");

        fish = new TextureAtlas(Gdx.files.internal("fish01L.atlas"));
        anim_fish = new Animation(0.25f,fish.getRegions());
        batch = new SpriteBatch();
        setBounds(5, pos_y,0.5f,0.5f);
        GameData.create_fish01_L = 1;
    }

    @Override
    public void act(float delta){
        if (GameData.contact_fish01_L == 0){
            setPosition(body.getPosition().x, body.getPosition().y);
            // The step reverses after the offset passes plus or minus 0.7, so y oscillates roughly
            // 0.71 above and below the spawn height in steps of 0.01.
            if (yyy> 0.7f) i = -i;
            if (yyy< -0.7f) i = -i;
            yyy = yyy + i;
            // The minus sign moves the fish toward lower x, the opposite of the rightward variant.
            body.setTransform(body.getPosition().x-speed,body.getPosition().y+i,0f);
            xx = body.getPosition().x;
            yy = body.getPosition().y;
            // Begin and end bracket every draw from this fish-owned batch within the same call.
            batch.begin();
            timePassed+= Gdx.graphics.getDeltaTime();
            // The draw has no x offset, so the 3-unit sprite extends to the right of the body and
            // the body leads at the left end. The same placement is used while hooked.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed,true),(xx)*Const.width_m_to_px,(yy-0.35f)*Const.height_m_to_px,3f*Const.width_m_to_px,Const.height_m_to_px*1.2711865f);
           batch.end();
        }
        if (GameData.contact_fish01_L == 1){
            setPosition(body.getPosition().x, body.getPosition().y);
            // When hooked, only y changes, by 0.1 per call, and it stays frozen while
            // GameData.stop is nonzero.
            if (GameData.stop == 0) {
                body.setTransform(body.getPosition().x, body.getPosition().y + 0.1f, 0f);
            }
            xx = body.getPosition().x;
            yy = body.getPosition().y;
            batch.begin();
            timePassed+= Gdx.graphics.getDeltaTime();
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed,true),(xx)*Const.width_m_to_px,(yy-0.35f)*Const.height_m_to_px,3f*Const.width_m_to_px,Const.height_m_to_px*1.2711865f);
            batch.end();
        }

        // Exiting past x -5 removes the fish with no score. Returning here avoids further reads of
        // the destroyed body.
        if (body.getPosition().x < -5){
            GameData.create_fish01_L = 0;
            GameData.contact_fish01_L = 0;
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            remove();
            return;
        }
        // A swimming fish cannot trigger these checks: its highest point, at most Const.y - 4 +
        // 0.71 or Const.y - 5 + 0.71, stays below the threshold for its band. Because the aspect
        // test leads each &&, the remaining bands short-circuit after removal.
        if (Const.aspectRatio <= 1.4f && body.getPosition().y> Const.y - 2){
            GameData.create_fish01_L = 0;
            GameData.contact_fish01_L = 0;
            GameData.score++;
            // The sound is skipped unless GameData.zvuk is 0, and GameData.guchnist_bulk is the
            // value given to play.
            if (GameData.zvuk == 0) First.bulk.play(GameData.guchnist_bulk);
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            GameData.gachok_vniz = 0;
            remove();
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f && body.getPosition().y> Const.y - 3){
            GameData.create_fish01_L = 0;
            GameData.contact_fish01_L = 0;
            GameData.score++;
            if (GameData.zvuk == 0) First.bulk.play(GameData.guchnist_bulk);
            fish.dispose();
            batch.dispose();
            body.getWorld().destroyBody(body);
            GameData.gachok_vniz = 0;
            remove();
        }
        if (Const.aspectRatio > 1.6f && body.getPosition().y> Const.y - 3){
            GameData.create_fish01_L = 0;
            GameData.contact_fish01_L = 0;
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
