package isy.ogn.escape.mld;

import static org.junit.Assert.*;

import org.junit.Test;

/** The two number locks, shown on the HUD: each touch on a digit counts it up, OK judges. */
public class QuizTest extends GameTest {
	private void enter(int left, int... digits) {
		for (int i = 0; i < digits.length; i++) {
			for (int k = 0; k < digits[i]; k++) {
				tap(left + 120 * i + 50, 250);
			}
		}
		tap(400, 350); // OK
		idle(50);
	}

	@Test
	public void safeOpensOnlyWith1680() {
		savedGame(pd -> {
			pd.inRoom = 1;
			pd.px = 1020; // 引き出し
			pd.flag[4] = true;
		});
		tapHero();
		taps(1);
		enter(180, 1, 6, 8, 1);
		assertEquals("開かないよ。\n番号がちがうみたいだよ。", shownText());
		taps(1);
		tapHero();
		taps(1);
		enter(180, 0, 0, 0, 9); // the digits were kept: 1 6 8 0
		assertEquals("金庫が開いたよ！\n中にドアのカギが入ってたよ。", shownText());
		assertTrue(ma.pd.isHavingItem(5));
	}

	@Test
	public void doorLockOpensWith421() {
		savedGame(pd -> {
			pd.inRoom = 3;
			pd.px = 1460; // 大部屋2出口ドア
			pd.flag[6] = true;
		});
		tapHero();
		taps(1);
		enter(220, 4, 2, 1);
		assertTrue(ma.pd.flag[7]);
		taps(1);
		tapHero();
		idle(1200);
		assertEquals(5, ma.pd.inRoom);
	}
}
