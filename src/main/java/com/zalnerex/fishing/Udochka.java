/*
 * A static body and sprite whose x follows GameData.stage_x while its y stays at the top of the
 * view. The constructor sets stage_x to 10, and act() moves the body to match it every frame.
 */
package com.zalnerex.fishing;

import Resourse.Const;
import Resourse.GameData;
import Resourse.Resourse_2;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class Udochka extends GameObj {
    SpriteBatch batch;
    public Udochka (World world) {
        super(world);

        setPosition(10f, Const.y - 0.8f);

        PolygonShape polygonShape = new PolygonShape();
        // Half-extents 2.8 by 0.7777778 give a box 5.6 by 1.5555556, the same size as the sprite.
        polygonShape.setAsBox( 2.8f, 0.7777778f);
        CreateBody(polygonShape, BodyDef.BodyType.StaticBody);
        body.setUserData("udochka");

        sprite = new Sprite(Resourse_2.atl.findRegion("udochka"));

        sprite.setBounds(10f, Const.y - 0.8f, 5.6f, 1.5555556f);

        // With the sprite at x 10, the actor's x is 10 - 2.8 = 7.2. Its size, 5 by 1.388889, is
        // smaller than the sprite's.
        setBounds(sprite.getX()-sprite.getWidth()/2f,
                sprite.getY()-sprite.getHeight()/2f,
                5f, 1.388889f);

        sprite.setOriginCenter();
        GameData.stage_x=10;
    }

    @Override
    public void act(float delta) {
        // The body's centre is set 2.8 left of stage_x, so the box's right edge lines up with it.
        // Example: stage_x 10 puts the centre at 7.2 and the box from 4.4 to 10. The sprite is
        // then centred on the body.
        body.setTransform(GameData.stage_x - 2.8f, body.getPosition().y, 0);
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2f,
                body.getPosition().y - sprite.getHeight() / 2f);
        super.act(delta);
    }
}
