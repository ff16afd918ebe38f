/*
 * Overlay stage with a sound toggle, an exit button, a more-games link and the score, plus an
 * exit-confirmation panel parked just past the right edge. The panel is a Group in a static field;
 * the exit button slides it in and its no button slides it out. The sound toggle is two buttons at
 * one spot, with only one visible at a time. It drives First's music, so First.show must have run
 * before either button is clicked.
 */
package com.zalnerex.fishing;

import Resourse.Const;
import Resourse.GameData;
import Resourse.Resourse_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class Gui extends Stage {
    /**
     * Static, so each new Gui replaces it, and the listeners move the panel of the latest Gui.
     */
    public static Group menuExit;

    public Gui() {
        super(new FitViewport(20, Const.y));
        final Button muteOn = new Button(Resourse_2.muteOn);
        // Hidden at first, so the toggle starts in the sound-on state with muteOff showing.
        muteOn.setVisible(false);
        if (Const.aspectRatio <= 1.4f) muteOn.setBounds(17.8f, Const.y - 1.5f, 2, 1.3f);
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) muteOn.setBounds(17.8f, Const.y - 1.3f, 2, 1.3f);
        if (Const.aspectRatio > 1.6f) muteOn.setBounds(17.8f, Const.y - 1.3f, 2, 1.3f);
        final Button muteOff = new Button(Resourse_2.muteOff);
        if (Const.aspectRatio <= 1.4f) muteOff.setBounds(17.8f, Const.y - 1.5f, 2, 1.3f);
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) muteOff.setBounds(17.8f, Const.y - 1.3f, 2, 1.3f);
        if (Const.aspectRatio > 1.6f) muteOff.setBounds(17.8f, Const.y - 1.3f, 2, 1.3f);

        final Button button_game = new Button(Resourse_2.more_games);
        if (Const.aspectRatio <= 1.4f)
            button_game.setBounds(14, Const.y - 1.421801f - 0.05f, 3, 1.421801f);
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)
            button_game.setBounds(14, Const.y - 1.3270142f - 0.05f, 2.8f, 1.3270142f);
        if (Const.aspectRatio > 1.6f)
            button_game.setBounds(14.5f, Const.y - 1.1848341f, 2.5f, 1.1848341f);

        button_game.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Studio");
            }
        });

        muteOn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // zvuk 0 records sound as on; the music restarts at the volume First set.
                GameData.zvuk = 0;
                muteOn.setVisible(false);
                muteOff.setVisible(true);
                First.fon.setLooping(true);
                First.fon.setVolume(0.4f);
                First.fon.play();

                super.clicked(event, x, y);
            }
        });

        muteOff.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameData.zvuk = 1;
                muteOff.setVisible(false);
                muteOn.setVisible(true);
                // Pauses rather than stops, so muteOn resumes the track where it left off.
                First.fon.pause();


                super.clicked(event, x, y);
            }
        });

        final Button button_exit = new Button(Resourse_2.exit_button);
        if (Const.aspectRatio <= 1.4f) button_exit.setBounds(0.2f, Const.y - 2, 2, 1.6f);
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) button_exit.setBounds(0.2f, Const.y - 1.8f, 2, 1.6f);
        if (Const.aspectRatio > 1.6f) button_exit.setBounds(0.2f, Const.y - 1.6f, 2, 1.6f);

        // Slides the exit menu in from the right edge
        button_exit.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Moves the panel from x 20 to 0 over half a second; the world is 20 wide, so it
                // then covers the whole view.
                menuExit.addAction(Actions.moveTo(0, 0, 0.5f));
                super.clicked(event, x, y);

            }
        });

        addActor(muteOff);
        addActor(muteOn);
        addActor(button_exit);
        addActor(button_game);

        createMenuExit();

    }

    private void createMenuExit() {
        menuExit = new Group();
        // Starts one full view width to the right, entirely off screen.
        menuExit.setBounds(20, 0, 20, Const.y);

        final Button menuExitButton = new Button(Resourse_2.fon_question);
        // Two full-size buttons with no handlers lie under the panel's controls. The panel is
        // added last, so it is hit-tested first, and these buttons catch touches that would
        // otherwise reach the buttons behind it.
        menuExitButton.setBounds(0, 0, 20, Const.y);

        Button fone_b = new Button(Resourse_2.fon_question);
        fone_b.setBounds(0, 0, 20, Const.y);

        Button exit_text = new Button(Resourse_2.exit_text);
        exit_text.setBounds(7, Const.y - 3, 6, 2.3255816f);

        Button yes = new Button(Resourse_2.yes_text);
        yes.setBounds(3.5f, Const.y / 2 + 0.5f, 4, 2.2857144f);
        yes.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Gdx.app.exit asks the app to close; the shared resources are then released in
                // the same click.
                Gdx.app.exit();
                Resourse_2.dispose();
            }
        });

        Button no = new Button(Resourse_2.no_text);
        no.setBounds(13, Const.y / 2 + 0.5f, 3.24f, 2.1891892f);
        no.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Slides the panel back to x 20; its children are kept, so it can be shown again.
                menuExit.addAction(Actions.moveTo(20, 0, 0.5f));

            }
        });
        Button rating = new Button(Resourse_2.rating);
        if (Const.aspectRatio <= 1.4f) rating.setBounds(2.5f, 1, 8, 5.9259257f);
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) rating.setBounds(3.5f, 1, 7, 5.185185f);
        if (Const.aspectRatio > 1.6f) rating.setBounds(3.5f, 1, 7, 5.185185f);
        Button rating_btn = new Button(Resourse_2.rating_btn);
        if (Const.aspectRatio <= 1.4f) rating_btn.setBounds(12, 3, 5, 2.1008403f);
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) rating_btn.setBounds(12, 3, 5, 2.1008403f);
        if (Const.aspectRatio > 1.6f) rating_btn.setBounds(12, 3, 5, 2.1008403f);

        rating_btn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.zalnerex.fishing");
            }
        });
        menuExit.addActor(menuExitButton);
        menuExit.addActor(fone_b);
        menuExit.addActor(exit_text);
        menuExit.addActor(yes);
        menuExit.addActor(no);
        menuExit.addActor(rating);
        menuExit.addActor(rating_btn);


        addActor(menuExit);
    }

    @Override
    public void draw() {
        // The stage draws first so that the score text lands above every button; the text's
        // baseline height is chosen per aspect-ratio band.
        super.draw();
        Batch batch = getBatch();
        batch.begin();
        if (Const.aspectRatio <= 1.4f)
            Resourse_2.font.draw(getBatch(), Integer.toString(GameData.score), 8, 14);
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f)
            Resourse_2.font.draw(getBatch(), Integer.toString(GameData.score), 8, 13);
        if (Const.aspectRatio > 1.6f)
            Resourse_2.font.draw(getBatch(), Integer.toString(GameData.score), 8, 11);


        batch.end();

    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
