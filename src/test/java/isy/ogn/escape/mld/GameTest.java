package isy.ogn.escape.mld;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Helpers shared by the tests: the game is launched as Android launches it, time passes on the
 * main looper, and touches go to the engine's view in view (= camera) coordinates.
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

	protected void send(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		ma.getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
	}

	/** A tap: down, then up, at one point of the view. */
	protected void tap(float x, float y) {
		send(MotionEvent.ACTION_DOWN, x, y);
		send(MotionEvent.ACTION_UP, x, y);
	}
}
