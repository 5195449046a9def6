/*
 * Plays the area scene through GameTest's helpers, starting from a new game or a saved one, and
 * checks the player data, the HUD text window, the camera and the saved preferences. Places are
 * given as the hero's px at an object, either saved before continuing or reached with walkTo. Each
 * idle is in milliseconds of engine time at 60 updates a second.
 */
package isy.ogn.escape.mld;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import org.junit.Test;

/** Play from a new game: the room, event, item menu, door and quiz jobs of the area scene. */
public class AreaSceneTest extends GameTest {
	private SharedPreferences saved() {
		return ma.getSharedPreferences("shared_preference_1.0", Context.MODE_PRIVATE);
	}

	@Test
	public void newGameFadesToRoomZeroAndRunsTheOpening() {
		newGame();
		assertTrue(scene() instanceof AreaScene);
		assertEquals(0, ma.pd.inRoom);
		// A new game opens fully dark; the opening line shows after 700 ms, and the dark lifts
		// only once flag 0 is set.
		assertEquals(1, area().rect_dark.getAlpha(), 0);
		idle(700);
		assertEquals("…ん？ここ、どこ？\nまっくらだよ。", shownText());
		taps(1);
		assertEquals("また知らない家に\nとじこめられちゃったみたいだよ。", shownText());
		assertFalse(ma.pd.flag[0]);
		taps(1);
		assertTrue(ma.pd.flag[0]);
		assertNull(shownText());
		idle(1100);
		assertEquals(0, area().rect_dark.getAlpha(), 0);
	}

	@Test
	public void newGameOverASaveAsksFirst() {
		savedGame(pd -> {
			pd.inRoom = 3;
			pd.getItem(6);
		});
		// savedGame ends inside the room, so the activity is torn down and launched again to reach
		// the title with a save present.
		controller.pause().stop().destroy();
		launch();
		idle(700);
		int children = scene().getChildCount();
		tap(150, 210); // はじめから
		// The confirmation adds four children; いいえ removes them and leaves the save as it was.
		assertEquals(children + 4, scene().getChildCount());
		tap(500, 270); // いいえ
		assertEquals(children, scene().getChildCount());
		assertEquals(3, ma.pd.inRoom);
		tap(150, 210);
		tap(300, 270); // はい
		idle(1200);
		assertTrue(scene() instanceof AreaScene);
		assertEquals(0, ma.pd.inRoom);
		assertTrue(ma.pd.isNonePocket());
		assertFalse(ma.pd.flag[0]);
	}

	@Test
	public void continueOpensTheSavedRoomWithItsItemsAndFlags() {
		savedGame(pd -> {
			pd.inRoom = 3;
			pd.px = 1000;
			pd.getItem(6);
			pd.flag[6] = true;
			pd.mame[2] = true;
		});
		assertTrue(scene() instanceof AreaScene);
		assertEquals(3, ma.pd.inRoom);
		assertEquals(1000, ma.pd.px);
		assertTrue(ma.pd.isHavingItem(6));
		assertTrue(ma.pd.flag[6]);
		assertTrue(ma.pd.mame[2]);
		assertEquals(10, area().objs.length);
	}

	@Test
	public void heroWalksTheCameraFollowsAndWallsAndTheMiddleBandStopHer() {
		savedGame(pd -> {
			pd.inRoom = 1;
			pd.px = 1000;
		});
		// Holding the right side for 500 ms is 30 updates, and 1000 to 1120 is 4 px an update. The
		// camera centre sits at px + 50, the middle of the 100 px hero.
		send(MotionEvent.ACTION_DOWN, 700, 200);
		idle(500);
		assertEquals(1120, ma.pd.px, 8);
		assertEquals(ma.pd.px + 50, ma.camera.getCenterX(), 4);
		send(MotionEvent.ACTION_MOVE, 400, 200);
		int stopped = ma.pd.px;
		idle(500);
		assertEquals(stopped, ma.pd.px);
		send(MotionEvent.ACTION_UP, 400, 200);
		// 6000 ms on the left is 360 updates, enough for 1440 px and far past the 980 px to the
		// wall. So px stops at 20 and the camera stops at its left bound, 0 + 400.
		send(MotionEvent.ACTION_DOWN, 100, 200);
		idle(6000);
		send(MotionEvent.ACTION_UP, 100, 200);
		assertEquals(20, ma.pd.px, 4);
		assertEquals(400, ma.camera.getCenterX(), 0);
	}

	@Test
	public void touchingTheHeroRunsTheEventOfTheObjectSheStandsAtAndSavesIt() {
		savedGame(pd -> pd.px = 600); // ゴミ箱
		tapHero();
		assertEquals("ゴミ箱の中にカギがあったよ！\n物置のカギかな？", shownText());
		assertTrue(ma.pd.isHavingItem(0));
		// The pocket reaches the preferences only once the event line is closed: -1 before the
		// tap, 0 after.
		assertEquals(-1, saved().getInt("pocketItem0", -1));
		taps(1);
		assertNull(shownText());
		assertEquals(0, saved().getInt("pocketItem0", -1));
		walkTo(750); // マメ0
		tapHero();
		assertTrue(ma.pd.mame[0]);
		taps(1);
		walkTo(520); // between 絵 and ゴミ箱
		tapHero();
		assertEquals("ここには何もないよ。", shownText());
	}

	@Test
	public void itemMenuOpensAndClosesAndShowsTheEmptyPocket() {
		savedGame(pd -> pd.px = 550);
		tap(730, 440);
		assertEquals("何も持ってないよ。", shownText());
		tap(730, 440);
		assertNull(shownText());
	}

	@Test
	public void itemMenuNamesDescribesAndUsesTheChosenItem() {
		savedGame(pd -> {
			pd.px = 50; // 物置ドア
			pd.getItem(2);
			pd.getItem(0);
		});
		tap(730, 440);
		assertEquals("今はこういうのを持ってるよ。", shownText());
		// Slot coordinates follow use(): slot 1 is at 72 + 110 = 182, and slot 1 holds item 0
		// because item 2 was taken first.
		tap(182, 190); // slot 1
		assertEquals("物置のカギだよ。", shownText());
		tap(700, 230); // しらべる
		assertEquals("物置のドアのカギ。\nゴミ箱に捨ててあったよ。", shownText());
		tap(700, 310); // つかう
		assertEquals("カチャッ！\n物置のドアが開いたよ！", shownText());
		assertTrue(ma.pd.flag[1]);
		assertFalse(ma.pd.isHavingItem(0));
		taps(1);
		use(2);
		assertEquals("それはここでは\n使えないみたいだよ。", shownText());
		taps(1);
		walkTo(200); // no object
		use(2);
		assertEquals("ここで使っても\n何も起きないよ。", shownText());
	}

	@Test
	public void doorsMoveToTheirRoomAndAReloadRebuildsTheRoom() {
		savedGame(pd -> {
			pd.inRoom = 3;
			pd.px = 1460; // 大部屋2出口ドア
			pd.getItem(6);
		});
		AreaScene before = area();
		use(6);
		taps(1);
		idle(1200);
		assertNotSame(before, area());
		assertEquals(3, ma.pd.inRoom);
		assertTrue(ma.pd.flag[6]);
		walkTo(70); // 大部屋2入り口ドア
		tapHero();
		idle(1200);
		assertEquals(1, ma.pd.inRoom);
		assertEquals(1700, ma.pd.px);
		assertEquals(1600, ma.camera.getCenterX(), 0); // the right bound: 2000 - 400
	}

	@Test
	public void darkRoomStaysDimUntilItsLightIsSwitchedOn() {
		savedGame(pd -> {
			pd.inRoom = 6;
			pd.px = 480; // 棚
		});
		assertEquals(0.8f, area().rect_dark.getAlpha(), 0);
		tapHero();
		taps(1);
		assertTrue(ma.pd.flag[9]);
		idle(1100);
		assertEquals(0, area().rect_dark.getAlpha(), 0);
	}

	@Test
	public void redRoomDoorOpensOnlyAfterSixHundredUpdatesOnTheChair() {
		savedGame(pd -> {
			pd.inRoom = 7;
			pd.px = 70; // 赤い部屋ドア
		});
		tapHero();
		assertEquals("ドアが開かないよ！\nとじこめられちゃった…", shownText());
		taps(1);
		walkTo(650); // 椅子
		// 9000 ms is 540 updates on the chair, short of 600; 1100 ms more adds 66, and the count
		// is expected to read exactly 600.
		idle(9000);
		assertTrue(ma.pd.val[3] < 600);
		idle(1100);
		assertEquals(600, ma.pd.val[3]);
		walkTo(70);
		tapHero();
		taps(1);
		assertTrue(ma.pd.flag[10]);
		idle(1200);
		assertEquals(8, ma.pd.inRoom);
	}
}
