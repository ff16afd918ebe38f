/*
 * Runs one fish that starts at x 22 at a random height and swims left on a kinematic Box2D body,
 * bobbing up and down. It stays until it passes x -5, or until, while GameData.contact_fish04_L is
 * 1, it climbs past a catch height set by Const.y and the aspect ratio. The constructor picks the
 * height, makes the body and loads the fish04L atlas with its own SpriteBatch. act moves and draws
 * it. GameData.create_fish04_L is 1 for as long as the instance lives.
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

public class Fish04_L extends GameObj {

    float xx;
    float yy;
    float yyy=0;
    /**
     * Per-call bob step of 0.01, negated each time yyy passes 0.7 or -0.7.
     */
    float i=0.01f;
    /**
     * A whole number from 3 to 9; after the division by 100 the fish moves 0.03 to 0.09 units left
     * per act call.
     */
    float speed = MathUtils.random(3, 9);
    float pos_y;
    private TextureAtlas fish;
    private Animation anim_fish;
    SpriteBatch batch;
    private float timePassed;


    public Fish04_L(World b2dworld) {
        super(b2dworld);
        speed = speed/100;
        if (Const.aspectRatio<=1.4f) {
            pos_y = MathUtils.random(2f, Const.y - 4f);
        }
        if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){
            pos_y = MathUtils.random(2f, Const.y - 5f);
        }
        if (Const.aspectRatio>1.6f){
            pos_y = MathUtils.random(2f,Const.y-5f);
        }
        // Spawns right of the screen; the body is then created with a 0.1 radius circle and tagged
        // with the string fish04_L.
        this.setPosition(22, pos_y);
        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        CreateBody(shape, BodyDef.BodyType.KinematicBody);
        this.body.setUserData("fish04_L");

        fish = new TextureAtlas(Gdx.files.internal("fish04L.atlas"));
        anim_fish = new Animation(0.25f, fish.getRegions());
        batch = new SpriteBatch();
        this.setBounds(5, pos_y,0.5f,0.5f);

        GameData.create_fish04_L=1;
    }

    @Override
    public void act(float deltaTime) {

        if (GameData.contact_fish04_L==0) {
            this.setPosition(body.getPosition().x, body.getPosition().y);
            if (yyy>0.7f) {i = -i;}
            if (yyy<-0.7f) {i = -i;}
            yyy=yyy+i;
            // x decreases by speed while y follows the bob.
            body.setTransform(body.getPosition().x-speed, body.getPosition().y+i,0);
            xx=body.getPosition().x;yy=body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            // Drawn with no horizontal offset, so the 3 by 2.3076923 unit sprite extends right of
            // the body; the 0.9 downward shift matches the rightward fish04.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), xx*Const.width_m_to_px, (yy-0.9f)*Const.height_m_to_px, Const.width_m_to_px*3, Const.height_m_to_px*2.3076923f);
            batch.end();
        }

        if (GameData.contact_fish04_L==1){
            this.setPosition(body.getPosition().x, body.getPosition().y);
            // While hooked the fish stops moving sideways and rises 0.1 per call unless
            // GameData.stop is nonzero.
            if (GameData.stop==0){body.setTransform(body.getPosition().x, body.getPosition().y+0.1f,0);}
            xx=body.getPosition().x;yy=body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), xx*Const.width_m_to_px, (yy-0.9f)*Const.height_m_to_px, Const.width_m_to_px*3, Const.height_m_to_px*2.3076923f);
            batch.end();
        }


        // Passing x -5 frees the atlas, batch and body without scoring; the return skips
        // everything after it.
        if (this.body.getPosition().x < -5) {
            GameData.create_fish04_L=0;
            GameData.contact_fish04_L=0;
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            this.remove();
            return;}



        if (Const.aspectRatio<=1.4f && this.body.getPosition().y > Const.y - 2) {
            GameData.create_fish04_L=0;
            GameData.contact_fish04_L=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            GameData.gachok_vniz=0;
            this.remove();
        }

        // With Const.y at 12 and a ratio of 1.5, the fish spawns between 2 and 7 and is caught
        // above 9. A catch adds 1 to GameData.score and plays First.bulk only when GameData.zvuk
        // is 0.
        if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f && this.body.getPosition().y > Const.y - 3) {
            GameData.create_fish04_L=0;
            GameData.contact_fish04_L=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            GameData.gachok_vniz=0;
            this.remove();
        }

        if (Const.aspectRatio>1.6f && this.body.getPosition().y > Const.y - 3) {
            GameData.create_fish04_L=0;
            GameData.contact_fish04_L=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            GameData.gachok_vniz=0;
            this.remove();
        }






        // Runs the actor's base update; the x -5 exit returns before reaching it.
        super.act(deltaTime);

    }

}
