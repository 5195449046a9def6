/*
 * Ends a saved game with the gold key at the exit, then checks the result screen's rank, texts,
 * share intent and return to the title. A second test builds result scenes straight from player
 * data to pin the rank limits.
 */
package isy.ogn.escape.mld;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.andengine.entity.text.Text;
import org.junit.Test;

/** The game's end: the result screen, its share and its way back to the title. */
public class ResultSceneTest extends GameTest {
	private String textStartingWith(String start) {
		// Only the scene's direct children are searched, so text held inside other entities is not
		// found.
		for (int i = 0; i < scene().getChildCount(); i++) {
			if (scene().getChildByIndex(i) instanceof Text) {
				String s = ((Text) scene().getChildByIndex(i)).getText().toString();
				if (s.startsWith(start)) {
					return s;
				}
			}
		}
		return null;
	}

	@Test
	public void goldKeyOnTheExitEndsTheGameWithItsRankShareAndWayBackToTheTitle() {
		savedGame(pd -> {
			pd.inRoom = 3;
			pd.px = 1860; // 出口
			pd.getItem(16);
			pd.playTime = 7500;
			for (int i = 0; i < pd.mame.length; i++) {
				pd.mame[i] = true;
			}
		});
		use(16);
		taps(2);
		int px = ma.pd.px;
		// Holding the left side during the fade must leave px unchanged.
		send(MotionEvent.ACTION_DOWN, 100, 200); // no walking during the fade
		idle(300);
		send(MotionEvent.ACTION_UP, 100, 200);
		assertEquals(px, ma.pd.px);
		idle(900);
		assertTrue(scene() instanceof ResultScene);
		assertEquals("S", ((ResultScene) scene()).getAlphaRank());
		assertTrue(textStartingWith("クリアタイム 2分").endsWith("取得マメ数 10"));
		assertNotNull(textStartingWith("マメもたくさん食べたし"));
		idle(700);
		tap(280, 336); // ツイート
		Intent share = shadowOf(ma).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("食べたマメは10個でSランククリアです。"));
		tap(100, 336); // おわる
		idle(1200);
		assertTrue(scene() instanceof TitleScene);
		assertFalse(ma.pd.cleared);
		assertFalse(ma.pd.onData);
		assertTrue(ma.pd.isNonePocket());
	}

	@Test
	public void rankFollowsPlayTimeAndBeans() {
		launch();
		// Each column pairs a time, a bean count and a rank. With 10 beans, 144000 gives D and
		// 143999 gives C, 90000 gives C and 89999 gives B, and 43200 gives B and 43199 gives S.
		// With 9 beans, 43199 gives A.
		long[] times = {144000, 143999, 90000, 89999, 43200, 43199, 43199};
		int[] beans = {10, 10, 10, 10, 10, 9, 10};
		String[] ranks = {"D", "C", "C", "B", "B", "A", "S"};
		for (int i = 0; i < times.length; i++) {
			ma.pd.playTime = times[i];
			for (int m = 0; m < ma.pd.mame.length; m++) {
				ma.pd.mame[m] = m < beans[i];
			}
			assertEquals("time " + times[i], ranks[i], new ResultScene(ma).getAlphaRank());
		}
	}
}
