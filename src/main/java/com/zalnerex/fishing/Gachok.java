/*
 * A fishing hook actor backed by a small dynamic Box2D circle that is placed by setTransform
 * rather than by forces. It waits at the top, following GameData.stage_x sideways, until
 * GameData.gachok_vniz is 1. It then drops each step until it passes GameData.stage_y, climbs
 * back, and at the top resets gachok_vniz to 0. Any GameData.stop other than 0 freezes it.
 */
package com.zalnerex.fishing;

import Resourse.Const;
import Resourse.GameData;
import Resourse.Resourse_2;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;

public class Gachok extends GameObj {
    /**
     * Step per act call, not scaled by delta: positive moves down, negative moves up. It is
     * static, so every hook shares the current direction.
     */
    static float rux_gachka = 0.3f;
    /**
     * Offset from the body down to the sprite's bottom edge; it is negated at the turnaround.
     */
    float i = 0.35f;
    SpriteBatch batch;


    public Gachok(World world) {
        super(world);
        if (Const.aspectRatio <= 1.4f) {
            // Each aspect-ratio case starts the hook at x 10, 4 units above the middle; this must
            // come before CreateBody, which reads the actor position.
            this.setPosition(10, Const.y / 2 + 4);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            this.setPosition(10, Const.y / 2 + 4);
        }
        if (Const.aspectRatio > 1.6f) {
            this.setPosition(10, Const.y / 2 + 4);
        }


        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        CreateBody(shape, BodyDef.BodyType.DynamicBody);
        body.setUserData("gachok");

        if (Const.aspectRatio <= 1.4f) {
            sprite = new Sprite(Resourse_2.atl.findRegion("gachok"));
            sprite.setBounds(9.6f, Const.y - 2, Const.y / 19.2f, Const.y);
            // Width Const.y/19.2 keeps the strip in proportion to the view height, e.g. Const.y 12
            // gives 0.625; the actor is centred on x 10.
            this.setBounds(10 - sprite.getWidth() / 2, Const.y - 0.8f - sprite.getHeight() / 2, Const.y / 19.2f, Const.y);

        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            sprite = new Sprite(Resourse_2.atl.findRegion("gachok"));
            sprite.setBounds(10, Const.y - 0.8f, Const.y / 19.2f, Const.y);
            this.setBounds(10 - sprite.getWidth() / 2, Const.y - 0.8f - sprite.getHeight() / 2, Const.y / 19.2f, Const.y);

        }
        if (Const.aspectRatio > 1.6f) {
            sprite = new Sprite(Resourse_2.atl.findRegion("gachok"));
            sprite.setBounds(10, Const.y - 0.8f, Const.y / 19.2f, Const.y);
            this.setBounds(10 - sprite.getWidth() / 2, Const.y - 0.8f - sprite.getHeight() / 2, Const.y / 19.2f, Const.y);

        }

        sprite.setOriginCenter();
        // Seeds the shared sideways position so that the first act keeps the hook where it was
        // created.
        GameData.stage_x = 10;
    }


    @Override
    public void act(float delta) {
        if (GameData.stop == 0) {
            if (GameData.gachok_vniz == 0) {
                System.out.println("Gachok if(GameData.gachok_vniz==0)");
                sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2 + 0.05f, body.getPosition().y - i);
                // Keeps the height but pins x to stage_x, so changing stage_x moves the parked
                // hook sideways.
                body.setTransform(GameData.stage_x, body.getPosition().y, 0);

            }
            if (GameData.gachok_vniz == 1) {
                System.out.println("Gachok if(GameData.gachok_vniz==1)");

                // Hook moves down to stage_y, then reverses and climbs back to the top
                sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2 + 0.05f, body.getPosition().y - i);
                // setTransform updates the position at once, so the checks below see the new
                // height. Example with stage_y 2: from 2.1 one step gives 1.8, which is below, so
                // the step turns to -0.3 and the next act lifts the hook back to 2.1.
                body.setTransform(GameData.stage_x, body.getPosition().y - rux_gachka, 0);
                if (Const.aspectRatio <= 1.4f) {
                    // i flips on each step that ends below stage_y; a single 0.3 rise normally
                    // clears it, so the sprite offset stays flipped for the climb.
                    if (body.getPosition().y < GameData.stage_y) {
                        rux_gachka = -0.3f;
                        System.out.println("**************************************** Gachok.java nyz gachok_vniz = " + GameData.gachok_vniz);
                        i = -i;
                    }

                    // Passing Const.y/2+4 ends the trip: the body is clamped there, and the step,
                    // flag and offset go back to their starting values, so the next drop begins
                    // the same way.
                    if (body.getPosition().y > Const.y / 2 + 4) {
                        body.setTransform(body.getPosition().x, Const.y / 2 + 4, 0);
                        rux_gachka = 0.3f;
                        GameData.gachok_vniz = 0;
                        System.out.println("**************************************** Gachok.java verh gachok_vniz = " + GameData.gachok_vniz);
                        i = 0.35f;
                    }
                }
                if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
                    if (body.getPosition().y < GameData.stage_y) {
                        rux_gachka = -0.3f;
                        System.out.println("**************************************** Gachok.java nyz gachok_vniz = " + GameData.gachok_vniz);
                        i = -i;
                    }

                    if (body.getPosition().y > Const.y / 2 + 4) {
                        body.setTransform(body.getPosition().x, Const.y / 2 + 4, 0);
                        rux_gachka = 0.3f;
                        GameData.gachok_vniz = 0;
                        System.out.println("**************************************** Gachok.java verh gachok_vniz = " + GameData.gachok_vniz);
                        i = 0.35f;
                    }
                }

                if (Const.aspectRatio > 1.6f) {
                    if (body.getPosition().y < GameData.stage_y) {
                        rux_gachka = -0.3f;
                        System.out.println("**************************************** Gachok.java nyz gachok_vniz = " + GameData.gachok_vniz);
                        i = -i;
                    }

                    if (body.getPosition().y > Const.y / 2 + 4) {
                        body.setTransform(body.getPosition().x, Const.y / 2 + 4, 0);
                        rux_gachka = 0.3f;
                        GameData.gachok_vniz = 0;
                        System.out.println("**************************************** Gachok.java verh gachok_vniz = " + GameData.gachok_vniz);
                        i = 0.35f;
                    }
                }
            }
            super.act(delta);
        }
    }
}
