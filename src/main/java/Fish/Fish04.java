/*
 * Runs one fish that appears at x -2 at a random height and swims right on a kinematic Box2D body
 * while bobbing. It is removed past x 25, or, once GameData.contact_fish04 is 1, it is raised
 * until it crosses a catch height derived from Const.y and the aspect ratio. The constructor sets
 * up the body, its own fish04 atlas and SpriteBatch. act moves the body, copies its position to
 * the actor and draws the animation.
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

public class Fish04 extends GameObj {

    float xx;
    float yy;
    float yyy=0;
    float i=0.01f;
    float speed = MathUtils.random(3, 9);
    float pos_y;
    private TextureAtlas fish;
    private Animation anim_fish;
    SpriteBatch batch;
    private float timePassed;

    public Fish04(World b2dworld) {
        super(b2dworld);
        speed = speed/100;
        if (Const.aspectRatio<=1.4f) {
            // With Const.y at 12, this band spawns between 2 and 8, and the other two between 2
            // and 7.
            pos_y = MathUtils.random(2f, Const.y - 4f);
        }
        if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){
            pos_y = MathUtils.random(2f, Const.y - 5f);
        }
        if (Const.aspectRatio>1.6f){
            pos_y = MathUtils.random(2f,Const.y-5f);
        }
        this.setPosition(-2, pos_y);
        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        CreateBody(shape, BodyDef.BodyType.KinematicBody);
        this.body.setUserData("fish04");

        fish = new TextureAtlas(Gdx.files.internal("fish04.atlas"));
        anim_fish = new Animation(0.25f, fish.getRegions());
        batch = new SpriteBatch();
        // The actor's x becomes 5 here, but the first act call replaces it with the body's
        // position.
        this.setBounds(5, pos_y,0.5f,0.5f);

        // Stays 1 until one of the removal paths in act sets it back to 0.
        GameData.create_fish04=1;
    }

    @Override
    public void act(float deltaTime) {

        if (GameData.contact_fish04==0) {
            this.setPosition(body.getPosition().x, body.getPosition().y);
            if (yyy>0.7f) {i = -i;}
            if (yyy<-0.7f) {i = -i;}
            // yyy tracks the running vertical offset from the spawn height, so the checks above
            // turn the fish around at about 0.7 either way.
            yyy=yyy+i;
            body.setTransform(body.getPosition().x+speed, body.getPosition().y+i,0);
            xx=body.getPosition().x;yy=body.getPosition().y;
            batch.begin();
            // Advances by the frame delta from Gdx.graphics rather than the deltaTime argument;
            // each of the looping atlas regions shows for 0.25 s.
            timePassed += Gdx.graphics.getDeltaTime();
            // This sprite is 3 by 2.3076923 units and shifted 2.9 left and 0.9 down, so the body
            // lies near its right edge, 0.1 from it.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx-2.9f)*Const.width_m_to_px, (yy-0.9f)*Const.height_m_to_px, Const.width_m_to_px*3, Const.height_m_to_px*2.3076923f);
            batch.end();
        }

        if (GameData.contact_fish04==1){
            this.setPosition(body.getPosition().x, body.getPosition().y);
            if (GameData.stop==0){body.setTransform(body.getPosition().x, body.getPosition().y+0.1f,0);}
            xx=body.getPosition().x;yy=body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            // When hooked the sprite sits 0.2 units further right than while swimming.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx-2.7f)*Const.width_m_to_px, (yy-0.9f)*Const.height_m_to_px, Const.width_m_to_px*3, Const.height_m_to_px*2.3076923f);
            batch.end();
        }


        // An uncaught fish that reaches x 25 frees its resources and destroys its body; the return
        // stops the catch checks and super.act from running on it.
        if (this.body.getPosition().x > 25) {
            GameData.create_fish04=0;
            GameData.contact_fish04=0;
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            this.remove();
            return;
        }


        // Catch height is Const.y - 2 for this band and Const.y - 3 for wider screens. The spawn
        // cap plus about 0.7 of bobbing stays below it, so only the hooked rise of 0.1 per call
        // triggers a catch.
        if (Const.aspectRatio<=1.4f && this.body.getPosition().y > Const.y - 2) {
            GameData.create_fish04=0;
            GameData.contact_fish04=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            // GameData.gachok_vniz is cleared on a catch but not when the fish swims off.
            GameData.gachok_vniz=0;
            this.remove();
        }

        if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f && this.body.getPosition().y > Const.y - 3) {
            GameData.create_fish04=0;
            GameData.contact_fish04=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            GameData.gachok_vniz=0;
            this.remove();
        }

        if (Const.aspectRatio>1.6f && this.body.getPosition().y > Const.y - 3) {
            GameData.create_fish04=0;
            GameData.contact_fish04=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            GameData.gachok_vniz=0;
            this.remove();
        }






        super.act(deltaTime);

    }


}
