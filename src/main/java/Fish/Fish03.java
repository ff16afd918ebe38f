/*
 * Runs one fish that enters just left of the screen at a random height on a kinematic Box2D body
 * and swims right while bobbing. It swims until it passes x 25, or, while GameData.contact_fish03
 * is 1, is lifted straight up to a catch height tied to Const.y. The constructor picks the height,
 * builds the body and loads its own atlas and SpriteBatch. act moves the body, copies its position
 * into the actor and draws one frame. GameData.create_fish03 holds 1 from construction until
 * removal.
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

public class Fish03 extends GameObj {

    float xx;
    float yy;
    float yyy=0;
    /**
     * Vertical step per act call; its sign flips once yyy passes 0.7 or -0.7, so the body bobs
     * about 0.7 above and below its spawn height.
     */
    float i=0.01f;
    /**
     * MathUtils.random(int,int) gives a whole number from 3 to 9 inclusive, which the constructor
     * divides by 100. For example, 5 becomes 0.05 units per act call; the step ignores deltaTime,
     * so the speed follows the frame rate.
     */
    float speed = MathUtils.random(3, 9);
    float pos_y;
    private TextureAtlas fish;
    private Animation anim_fish;
    SpriteBatch batch;
    private float timePassed;

    public Fish03(World b2dworld) {
        super(b2dworld);
        speed = speed/100;
        // The three aspect bands cover every ratio, so pos_y is always set. Each band caps the
        // spawn height at its own distance below Const.y.
        if (Const.aspectRatio<=1.4f) {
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
        this.body.setUserData("fish03");

        fish = new TextureAtlas(Gdx.files.internal("fish03.atlas"));
        anim_fish = new Animation(0.25f, fish.getRegions());
        batch = new SpriteBatch();
        this.setBounds(5, pos_y,0.5f,0.5f);

        GameData.create_fish03=1;
    }

    @Override
    public void act(float deltaTime) {

        if (GameData.contact_fish03==0) {
            this.setPosition(body.getPosition().x, body.getPosition().y);
            if (yyy>0.7f) {i = -i;}
            if (yyy<-0.7f) {i = -i;}
            yyy=yyy+i;
            body.setTransform(body.getPosition().x+speed, body.getPosition().y+i,0);
            xx=body.getPosition().x;yy=body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            // World units are scaled to pixels; the sprite is 3 by 2.2727273 units and is shifted
            // 2.9 left and 1.05 down, so it spans xx-2.9 to xx+0.1 and the body sits near its
            // right edge.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx-2.9f)*Const.width_m_to_px, (yy-1.05f)*Const.height_m_to_px, Const.width_m_to_px*3, Const.height_m_to_px*2.2727273f);
            batch.end();
        }

        if (GameData.contact_fish03==1){
            this.setPosition(body.getPosition().x, body.getPosition().y);
            // While hooked the fish stops swimming and rises 0.1 per call; a nonzero GameData.stop
            // holds it still but it is still drawn.
            if (GameData.stop==0){body.setTransform(body.getPosition().x, body.getPosition().y+0.1f,0);}
            xx=body.getPosition().x;yy=body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), (xx-2.7f)*Const.width_m_to_px, (yy-1.05f)*Const.height_m_to_px, Const.width_m_to_px*3, Const.height_m_to_px*2.2727273f);
            batch.end();
        }


        // Swimming past x 25 frees the atlas, batch and body without scoring; the return keeps the
        // catch checks and super.act away from the destroyed body.
        if (this.body.getPosition().x > 25) {
            GameData.create_fish03=0;
            GameData.contact_fish03=0;
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            this.remove();
            return;
        }


        // The catch height uses the same aspect bands as the spawn height. With Const.y at 10 and
        // a ratio up to 1.4, the fish spawns between 2 and 6 and is caught above 8. Bobbing adds
        // at most about 0.7, so only the hooked rise reaches the catch line in any band.
        if (Const.aspectRatio<=1.4f && this.body.getPosition().y > Const.y - 2) {
            GameData.create_fish03=0;
            GameData.contact_fish03=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            GameData.gachok_vniz=0;
            this.remove();
        }

        if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f && this.body.getPosition().y > Const.y - 3) {
            GameData.create_fish03=0;
            GameData.contact_fish03=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            GameData.gachok_vniz=0;
            this.remove();
        }

        if (Const.aspectRatio>1.6f && this.body.getPosition().y > Const.y - 3) {
            GameData.create_fish03=0;
            GameData.contact_fish03=0;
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
