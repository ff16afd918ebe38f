/*
 * Runs the game on libGDX's headless backend with test-controlled frames. The constructor first
 * lets HeadlessApplication set up Gdx, then replaces gl, graphics, input, audio and net with
 * recording versions before calling the game's create, so create already sees them. mainLoop is
 * empty: frames run only when a test calls frame or runFor, and tap and key feed the processor the
 * game installed. All of this lives in the static Gdx fields, so each new driver replaces the
 * previous one's.
 */
package com.zalnerex.fishing;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import Resourse.Const;
import Resourse.Resourse_2;

/**
 * Runs the game on libGDX's headless backend, one frame at a time on the test's own thread: a
 * screen of a real size, a GL that answers, and an input, audio and net that keep what the game
 * hands them, so a test can look at it. Preferences live in a fresh folder.
 */
public class GameDriver extends HeadlessApplication {
    /**
     * The first argument of every Net call, in call order.
     */
    public final List<String> openedUris = new ArrayList<>();
    /**
     * Durations in milliseconds passed to vibrate, in call order.
     */
    public final List<Integer> vibrations = new ArrayList<>();
    /**
     * Keyed by file name; a file loaded twice keeps only its last Track.
     */
    public final Map<String, Track> tracks = new HashMap<>();
    /**
     * One Preferences object per name, so the game's reads see its own unflushed writes.
     */
    private final Map<String, Preferences> prefs = new HashMap<>();
    private final File prefsDir;
    private InputProcessor processor;
    private boolean catchBack;

    public GameDriver(ApplicationListener game, int width, int height) throws IOException {
        // The headless constructor's own loop thread would call create, but mainLoop does nothing
        // here, so create is called at the end of this constructor instead.
        super(game, new HeadlessApplicationConfiguration());
        // A new temporary folder per driver, so saved values never leak between tests.
        prefsDir = Files.createTempDirectory("prefs").toFile();
        // Every GL20 call is answered by gl below.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (p, m, a) -> gl(m, a));
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public int getBackBufferWidth() { return width; }
            @Override public int getBackBufferHeight() { return height; }
        };
        Gdx.input = new MockInput() {
            @Override public void setInputProcessor(InputProcessor p) { processor = p; }
            @Override public InputProcessor getInputProcessor() { return processor; }
            @Override public void vibrate(int milliseconds) { vibrations.add(milliseconds); }
            @Override public void setCatchBackKey(boolean c) { catchBack = c; }
            @Override public boolean isCatchBackKey() { return catchBack; }
        };
        // Each newSound or newMusic call gets a new Track under the file's name and returns a
        // Music or Sound proxy that reports to it.
        Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[]{Audio.class},
                (p, m, a) -> {
                    String file = ((FileHandle) a[0]).name();
                    Track track = new Track();
                    tracks.put(file, track);
                    return Proxy.newProxyInstance(Audio.class.getClassLoader(),
                            new Class<?>[]{m.getName().equals("newMusic") ? Music.class : Sound.class}, track);
                });
        // The lambda returns the list's add result, true, as the call's answer.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class},
                (p, m, a) -> openedUris.add((String) a[0]));
        // Only after every Gdx replacement above, so create loads through the recording versions.
        game.create();
    }

    /** Starts the game as a player does: the splash, the start screen, then PLAY. */
    public static GameDriver startFishing(Starting game) throws Exception {
        // 1.2 s covers the splash; the tap hits PLAY and one frame renders the fishing scene.
        GameDriver driver = new GameDriver(game, 800, 480);
        driver.runFor(1.2f);
        driver.tap(10, Const.y / 2 - 1);
        driver.frame();
        return driver;
    }

    /** Swaps the score font for one that writes down what it draws, and where, in the list given. */
    public static void recordScore(List<String> drawn) {
        BitmapFont font = Resourse_2.font;
        // Same data, regions and positioning as the game's font, so glyphs and placement match.
        Resourse_2.font = new BitmapFont(font.getData(), font.getRegions(), font.usesIntegerPositions()) {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
                drawn.add(text + " at " + x + "," + y);
                return super.draw(batch, text, x, y);
            }
        };
    }

    /** The headless thread does nothing: the test runs the frames. */
    @Override
    protected void mainLoop() {
    }

    /**
     * Shader and program status queries write 1 for compile and link status and 0 for others, and
     * glGetError returns 0. Any other call returns 1 for numbers, so glGenTexture, for example,
     * yields a nonzero handle.
     */
    private static Object gl(Method m, Object[] a) {
        if (m.getName().equals("glGetShaderiv") || m.getName().equals("glGetProgramiv")) {
            int query = (Integer) a[1];
            ((IntBuffer) a[2]).put(0, query == GL20.GL_COMPILE_STATUS || query == GL20.GL_LINK_STATUS ? 1 : 0);
        }
        if (m.getName().equals("glGetError")) return 0;
        return defaultValue(m.getReturnType(), 1);
    }

    /**
     * Also covers void methods and objects, both answered with null.
     */
    private static Object defaultValue(Class<?> type, int number) {
        if (type == int.class) return number;
        if (type == long.class) return (long) number;
        if (type == float.class) return (float) number;
        if (type == boolean.class) return false;
        if (type == String.class) return "";
        return null;
    }

    @Override
    public Preferences getPreferences(String name) {
        // computeIfAbsent returns the same object on every call for a name.
        return prefs.computeIfAbsent(name, n -> new HeadlessPreferences(new FileHandle(new File(prefsDir, n))));
    }

    /** The preferences as they stand on disk. */
    public Preferences saved(String name) {
        // A fresh read of the file, so only values that were flushed show up.
        return new HeadlessPreferences(new FileHandle(new File(prefsDir, name)));
    }

    public boolean isRunning() {
        // running is the headless backend's own flag, cleared when the queued exit runs.
        return running;
    }

    /** Renders frames, about 60 a second, for the given time. */
    public void runFor(float seconds) throws InterruptedException {
        // A do-while, so even zero or negative seconds render one frame.
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do {
            frame();
            // 15 ms of sleep plus the frame's own time gives about 60 frames a second.
            Thread.sleep(15);
        } while (System.nanoTime() < end);
    }

    public void frame() {
        // Queued runnables run before render, as in the real loop; the exit request is taken up
        // here.
        executeRunnables();
        ((MockGraphics) Gdx.graphics).updateTime();
        ((MockGraphics) Gdx.graphics).incrementFrameId();
        listener.render();
    }

    /** A touch down and up at a point given in the world's units (20 wide, Const.y tall). */
    public void tap(float x, float y) {
        // Scales world units to pixels and flips y, since screen y grows downward; at 800 x 480
        // with Const.y 12, tap(10, 5) gives 400, 280.
        int sx = Math.round(x * Gdx.graphics.getWidth() / 20);
        int sy = Math.round(Gdx.graphics.getHeight() - y * Gdx.graphics.getHeight() / Const.y);
        // Needs an input processor installed by the game first.
        processor.touchDown(sx, sy, 0, 0);
        processor.touchUp(sx, sy, 0, 0);
    }

    public void key(int keycode) {
        processor.keyDown(keycode);
        processor.keyUp(keycode);
    }

    /** What the game did with one sound or music file. */
    public static class Track implements java.lang.reflect.InvocationHandler {
        /**
         * One volume per play call; a play with no argument records the current volume.
         */
        public final List<Float> plays = new ArrayList<>();
        public float volume = 1;
        public boolean looping;
        public boolean playing;

        @Override
        public Object invoke(Object proxy, Method m, Object[] a) {
            switch (m.getName()) {
                case "play":
                    playing = true;
                    plays.add(a == null ? volume : (Float) a[0]);
                    break;
                case "pause":
                case "stop":
                    playing = false;
                    break;
                case "setVolume":
                    // The volume is the last argument, both in Music's setVolume(volume) and
                    // Sound's setVolume(id, volume).
                    volume = (Float) a[a.length - 1];
                    break;
                case "setLooping":
                    looping = (Boolean) a[a.length - 1];
                    break;
                case "getVolume":
                    return volume;
                case "isLooping":
                    return looping;
                case "isPlaying":
                    return playing;
                default:
            }
            // Everything else, and the setters, answer 0, false, "" or null by return type.
            return defaultValue(m.getReturnType(), 0);
        }
    }
}
