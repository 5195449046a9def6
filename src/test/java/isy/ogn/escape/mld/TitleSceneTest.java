package isy.ogn.escape.mld;

import static org.junit.Assert.*;

import org.junit.Test;

public class TitleSceneTest extends GameTest {
	@Test
	public void launchShowsTitle() {
		launch();
		assertTrue(scene() instanceof TitleScene);
		idle(700);
		tap(100, 270); // あそびかた
	}
}
