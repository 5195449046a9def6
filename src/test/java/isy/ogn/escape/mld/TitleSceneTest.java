/*
 * Launches straight to the title screen and judges each button by what it changes: the number of
 * the scene's children, the intents the activity starts, whether the activity is finishing, and
 * the ad object's flags. Most tests idle 700 ms before touching, since the menu ignores touches
 * just after launch.
 */
package isy.ogn.escape.mld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;

/** The title screen's jobs; touch points are the centres of the buttons. */
public class TitleSceneTest extends GameTest {
	private static final float[] INFO = {190, 350}, SERIES = {210, 420}, LOGO = {730, 430}, CONTINUE = {170, 280};

	@Test
	public void launchShowsTheTitleWhoseMenuWaitsBeforeAnsweringTouches() {
		launch();
		assertTrue(scene() instanceof TitleScene);
		int children = scene().getChildCount();
		// At 300 ms the touch is ignored, and at 700 ms it adds the overview's two children, so
		// the menu's delay ends between the two.
		idle(300);
		tap(INFO[0], INFO[1]);
		assertEquals(children, scene().getChildCount());
		idle(400);
		tap(INFO[0], INFO[1]);
		assertEquals(children + 2, scene().getChildCount());
	}

	@Test
	public void overviewOpensAndATouchClosesIt() {
		launch();
		idle(700);
		int children = scene().getChildCount();
		tap(INFO[0], INFO[1]);
		assertEquals(children + 2, scene().getChildCount());
		tap(400, 100);
		assertEquals(children, scene().getChildCount());
		assertTrue(scene() instanceof TitleScene);
	}

	@Test
	public void seriesButtonAndLogoOpenTheirPages() {
		launch();
		idle(700);
		tap(SERIES[0], SERIES[1]);
		Intent series = shadowOf(ma).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, series.getAction());
		assertEquals("https://series.example/index.html", series.getDataString());
		tap(LOGO[0], LOGO[1]);
		assertEquals("http://blog.example/", shadowOf(ma).getNextStartedActivity().getDataString());
	}

	@Test
	public void continueWithoutASaveIsGreyAndDoesNothing() {
		launch();
		idle(700);
		int children = scene().getChildCount();
		float grey = 0.3f;
		for (int i = 0; i < children; i++) {
			// Every child is cast to BTsprite, so the title's direct children are all buttons
			// here; without a save, only the one at x 50 is tinted to red 0.3.
			BTsprite bt = (BTsprite) scene().getChildByIndex(i);
			if (bt.getX() == 50) {
				assertEquals(grey, bt.getRed(), 0);
			} else {
				assertEquals(1, bt.getRed(), 0);
			}
		}
		tap(CONTINUE[0], CONTINUE[1]);
		idle(2000);
		assertTrue(scene() instanceof TitleScene);
		assertEquals(children, scene().getChildCount());
		assertFalse(ma.pd.onGame);
	}

	@Test
	public void backFinishesTheActivity() {
		launch();
		ma.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ma.isFinishing());
	}

	@Test
	public void bannerIsHiddenOnTheTitleAndEveryFifthRoomEntryShowsAnInterstitial() {
		launch();
		assertFalse(ma.ad.isBannerShown());
		// savedGame relaunches, so ma is a new activity. Continuing enters a room and counts 3 up
		// to 4, and the door into room 1 makes the fifth count, which resets to 0 and shows an
		// interstitial.
		savedGame(pd -> {
			pd.intadc = 3;
			pd.px = 50;
			pd.flag[1] = true;
		});
		assertTrue(ma.ad.isBannerShown());
		assertEquals(4, ma.pd.intadc);
		assertFalse(ma.ad.isInterstitialShown());
		tapHero(); // 物置ドア: into room 1, the fifth entry
		idle(1200);
		assertEquals(1, ma.pd.inRoom);
		assertEquals(0, ma.pd.intadc);
		assertTrue(ma.ad.isInterstitialShown());
	}
}
