/*
 * Runs one fish that starts at x 22 at a random height and swims left on a kinematic Box2D body,
 * bobbing as it goes. It is removed once it passes x -5, or, while GameData.contact_fish03_L is 1,
 * it rises until it crosses a catch height tied to Const.y. The constructor chooses the height,
 * creates the body and loads the fish03L atlas into its own SpriteBatch. act moves, syncs and
 * draws it each call. GameData.create_fish03_L marks a live instance.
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

public class Fish03_L extends GameObj {

    float xx;
    float yy;
    float yyy=0;
    /**
     * Bob step; after about 71 calls yyy passes 0.7 and the sign flips, giving roughly 1.4 units
     * of travel between turns.
     */
    float i=0.01f;
    /**
     * Whole number 3 to 9, later divided by 100, so the fish moves 0.03 to 0.09 units left per act
     * call regardless of deltaTime.
     */
    float speed = MathUtils.random(3, 9);
    float pos_y;
    private TextureAtlas fish;
    private Animation anim_fish;
    SpriteBatch batch;
    private float timePassed;


    public Fish03_L(World b2dworld) {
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
        this.setPosition(22, pos_y);
        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        CreateBody(shape, BodyDef.BodyType.KinematicBody);
        this.body.setUserData("fish03_L");

        fish = new TextureAtlas(Gdx.files.internal("fish03L.atlas"));
        anim_fish = new Animation(0.25f, fish.getRegions());
        batch = new SpriteBatch();
        // setBounds sets the actor's x to 5 after the body exists, but act overwrites the actor
        // position from the body at the start of each call.
        this.setBounds(5, pos_y,0.5f,0.5f);

        GameData.create_fish03_L=1;
    }

    @Override
    public void act(float deltaTime) {

        if (GameData.contact_fish03_L==0) {
            this.setPosition(body.getPosition().x, body.getPosition().y);
            if (yyy>0.7f) {i = -i;}
            if (yyy<-0.7f) {i = -i;}
            yyy=yyy+i;
            // Unlike the rightward fish, speed is subtracted from x here.
            body.setTransform(body.getPosition().x-speed, body.getPosition().y+i,0);
            xx=body.getPosition().x;yy=body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            // The sprite is drawn from xx with no horizontal offset, so it extends 3 units to the
            // right of the body, the opposite side from the rightward fish.
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), xx*Const.width_m_to_px, (yy-1.05f)*Const.height_m_to_px, Const.width_m_to_px*3, Const.height_m_to_px*2.2727273f);
            batch.end();
        }

        if (GameData.contact_fish03_L==1){
            this.setPosition(body.getPosition().x, body.getPosition().y);
            // GameData.stop at 0 lets the hooked fish climb 0.1 per call; any other value freezes
            // it in place.
            if (GameData.stop==0){body.setTransform(body.getPosition().x, body.getPosition().y+0.1f,0);}
            xx=body.getPosition().x;yy=body.getPosition().y;
            batch.begin();
            timePassed += Gdx.graphics.getDeltaTime();
            batch.draw((TextureRegion) anim_fish.getKeyFrame(timePassed, true), xx*Const.width_m_to_px, (yy-1.05f)*Const.height_m_to_px, Const.width_m_to_px*3, Const.height_m_to_px*2.2727273f);
            batch.end();
        }


        // Leaving past x -5 disposes the atlas and batch and destroys the body with no score; the
        // return skips the catch checks and super.act.
        if (this.body.getPosition().x < -5) {
            GameData.create_fish03_L=0;
            GameData.contact_fish03_L=0;
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            this.remove();
            return;
        }



        // A ratio up to 1.4 catches above Const.y - 2, the other bands above Const.y - 3. Each
        // catch adds 1 to GameData.score, may play First.bulk at GameData.guchnist_bulk when
        // GameData.zvuk is 0, and clears GameData.gachok_vniz.
        if (Const.aspectRatio<=1.4f && this.body.getPosition().y > Const.y - 2) {
            GameData.create_fish03_L=0;
            GameData.contact_fish03_L=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            GameData.gachok_vniz=0;
            this.remove();
        }

        if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f && this.body.getPosition().y > Const.y - 3) {
            GameData.create_fish03_L=0;
            GameData.contact_fish03_L=0;
            GameData.score=GameData.score+1;
            if (GameData.zvuk==0) {First.bulk.play(GameData.guchnist_bulk);}
            fish.dispose();
            batch.dispose();
            this.body.getWorld().destroyBody(this.body);
            GameData.gachok_vniz=0;
            this.remove();
        }

        if (Const.aspectRatio>1.6f && this.body.getPosition().y > Const.y - 3) {
            GameData.create_fish03_L=0;
            GameData.contact_fish03_L=0;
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
