/*
 * Base actor that pairs a scene2d Actor with a Box2D body and an optional sprite. A subclass sets
 * the actor position, then calls CreateBody, and from then on act keeps the actor centred on the
 * body.
 */
package com.zalnerex.fishing;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GameObj extends Actor {

    public Sprite sprite;
    public World world;

    public Body body;

    public GameObj(World world) {
        this.world = world;
    }

    /**
     * Creates the body at the actor's current x and y, so the position must be set first; act
     * reads body, so this must run before the first act.
     */
    protected void CreateBody(Shape shape, BodyDef.BodyType bodyType) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(this.getX(), this.getY());
        bodyDef.type = bodyType;
        body = world.createBody(bodyDef);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        // Restitution 1 makes the body bounce back with full speed on contact.
        fixtureDef.restitution = 1f;
        fixtureDef.density = 5f;
        body.createFixture(fixtureDef);
    }


    @Override
    public void act(float delta) {
        this.setPosition(body.getPosition().x - getWidth()/2,body.getPosition().y - getHeight()/2);
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(sprite!=null) sprite.draw(batch);
        super.draw(batch, parentAlpha);
    }
}
