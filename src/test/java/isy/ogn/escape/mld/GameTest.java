package isy.ogn.escape.mld;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Consumer;

import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Drives the game as a player would: the activity is launched as Android launches it, time
 * passes on the main looper (60 engine updates a second), and touches go to the engine's view in
 * view coordinates, which are the camera's (800x480).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameTest {
	protected ActivityController<MultiSceneActivity> controller;
	protected MultiSceneActivity ma;

	/** SPUtil keeps the preferences of the first context it saw; each test starts anew. */
	@Before
	public void forgetPreferences() throws Exception {
		Field f = SPUtil.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
	}

	protected MultiSceneActivity launch() {
		controller = Robolectric.buildActivity(MultiSceneActivity.class).setup();
		ma = controller.get();
		return ma;
	}

	protected void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected KeyListenScene scene() {
		return (KeyListenScene) ma.getEngine().getScene();
	}

	protected AreaScene area() {
		return (AreaScene) scene();
	}

	protected void send(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		ma.getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
	}

	protected void tap(float x, float y) {
		send(MotionEvent.ACTION_DOWN, x, y);
		send(MotionEvent.ACTION_UP, x, y);
	}

	/** はじめから on a title screen with no save: ends in room 0, before the opening. */
	protected void newGame() {
		launch();
		idle(700);
		tap(150, 210);
		idle(1200);
	}

	/**
	 * Saves a game past the opening, changed by setup, then starts a new activity and continues it:
	 * ends in the saved room, ready for input.
	 */
	protected void savedGame(Consumer<PlayerData> setup) {
		launch();
		ma.pd.onData = true;
		ma.pd.flag[0] = true;
		setup.accept(ma.pd);
		SPUtil.getInstance(ma).save_all(ma.pd, ma.gd);
		controller.pause().stop().destroy();
		launch();
		idle(700);
		tap(170, 280);
		idle(1900);
	}

	/** The line in the HUD's text window, or null when the window is closed. */
	protected String shownText() {
		for (int i = 0; i < scene().myhud.getChildCount(); i++) {
			if (scene().myhud.getChildByIndex(i) instanceof Text) {
				return ((Text) scene().myhud.getChildByIndex(i)).getText().toString();
			}
		}
		return null;
	}

	/** Touches the hero, who stands at pd.px and is 100 px wide. */
	protected void tapHero() {
		tap(ma.pd.px - ma.camera.getXMin() + 50, 300);
		idle(50);
	}

	/** Touches the screen n times, far enough apart for each to advance an event line. */
	protected void taps(int n) {
		for (int i = 0; i < n; i++) {
			idle(400);
			tap(400, 100);
		}
		idle(50);
	}

	/** Opens the item menu, chooses the slot that holds the item and touches つかう. */
	protected void use(int item) {
		tap(730, 440);
		int slot = 0;
		while (ma.pd.pocketItem[slot] != item) {
			slot++;
		}
		tap(72 + 110 * (slot % 5), 190 + 120 * (slot / 5));
		tap(700, 310);
		idle(50);
	}

	/** Holds a side of the view until the hero's x is within one step of x. */
	protected void walkTo(int x) {
		send(MotionEvent.ACTION_DOWN, ma.pd.px < x ? 700 : 100, 200);
		for (int guard = 0; Math.abs(ma.pd.px - x) >= 4 && guard < 3000; guard++) {
			idle(4);
		}
		send(MotionEvent.ACTION_UP, 400, 200);
		assertTrue("walked to " + x, Math.abs(ma.pd.px - x) < 4);
	}
}
