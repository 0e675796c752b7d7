/*
 * Tests the start-up path and the state it leaves behind: a restart must show a logo canvas, then
 * a second splash canvas, then the menu canvas held by the MIDlet. The tests also check key-code
 * detection, that a key press during the splash check ends the splash, that the splash paint sets
 * the screen width used to place level 2's boss, and that settings and high scores persist across
 * a restart.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {
	@Test
	public void logoThenTitleSplashThenMenuAndKeyCodesFound() throws Exception {
		ArcticBlueGamesMidlet midlet = Phone.restart();
		Phone.waitFor(() -> Phone.current() instanceof GameCanvas2);
		GameCanvas2 logo = (GameCanvas2) Phone.current();
		// Once the logo is replaced, the next screen must be another GameCanvas2 (the title
		// splash) before the menu appears.
		Phone.waitFor(() -> Phone.current() != logo);
		assertTrue(Phone.current() instanceof GameCanvas2);
		Phone.waitFor(() -> Phone.current() instanceof MenuScreen);
		assertSame(midlet.canvas, Phone.current());
		// 50 is the character code of '2'.
		assertEquals(-5, GameConfig.keyFire);
		assertEquals(-1, GameConfig.keyUp);
		assertEquals(-6, GameConfig.leftSoftKey);
		assertEquals(50, GameConfig.key2);
	}

	// a device whose soft keys are named "SOFT1"/"SOFT2", and whose codes past them have no name
	@Test
	public void softKeysFoundByNameKeepTheirCodes() throws Exception {
		Phone.menu();
		Canvas device = new Canvas() {
			protected void paint(Graphics g) {
			}

			public String getKeyName(int keyCode) {
				// Codes above 100 throw, so initKeyCodes must cope with a failing getKeyName and
				// still keep -10 and -11.
				if (keyCode > 100) {
					throw new IllegalArgumentException();
				}
				return keyCode == -10 ? "SOFT1" : keyCode == -11 ? "SOFT2" : "KEY";
			}
		};
		// Zeroing both soft keys means the values read back can only have come from initKeyCodes.
		GameConfig.leftSoftKey = 0;
		GameConfig.rightSoftKey = 0;
		GameConfig.initKeyCodes(device);
		int left = GameConfig.leftSoftKey;
		int right = GameConfig.rightSoftKey;
		// The defaults are restored before asserting, so a failed assertion cannot leave -10/-11
		// for later tests.
		GameConfig.leftSoftKey = -6;
		GameConfig.rightSoftKey = -7;
		assertEquals(-10, left);
		assertEquals(-11, right);
	}

	// a key dismisses the splash while the timer thread is in its check: the check's next schedule must not throw
	@Test
	public void aKeyDuringTheSplashCheckEndsTheSplash() throws Exception {
		Phone.menu();
		GameCanvas2 splash = new GameCanvas2(Phone.midlet.display, Phone.midlet.canvas, Image.createImage(GameConfig.logoImage),
				null, null, null, GameConfig.logoDuration, 0);
		splash.showNotify();
		// The key ends the splash first; checkSplash then runs as the timer would and must not
		// throw.
		splash.keyPressed(GameConfig.keyFire);
		splash.checkSplash(splash);
		assertSame(Phone.midlet.canvas, Phone.current());
	}

	@Test
	public void theSplashPaintSetsTheScreenSizeThatLevelPlacesItsBossBy() throws Exception {
		Phone.menu();
		GameCanvas2 splash = new GameCanvas2(Phone.midlet.display, Phone.midlet.canvas, Image.createImage(GameConfig.logoImage),
				null, null, null, GameConfig.logoDuration, 0);
		// Zeroing the width proves that paint is what sets it to 176.
		GameConfig.screenWidth = 0;
		splash.paint(Image.createImage(splash.getWidth(), splash.getHeight()).getGraphics());
		assertEquals(176, GameConfig.screenWidth);

		Level level = new Level(GameConfig.screenHeight);
		level.loadLevel(2);
		Enemy boss = null;
		// Scrolls level 2 until an enemy of type 10 is found or scrollLevel returns false.
		while (boss == null && level.scrollLevel()) {
			for (int i = 0; i < level.enemies.size(); i++) {
				if (((Enemy) level.enemies.elementAt(i)).type == 10) {
					boss = (Enemy) level.enemies.elementAt(i);
				}
			}
		}
		// The boss is centred: (176 - 105) / 2 = 35.
		assertEquals((176 - 105) / 2, boss.getX());
	}

	// Exit ends the MIDlet; the record stores are on disk, so a new start finds them
	@Test
	public void aSavedScoreAndTheSettingsSurviveARestart() throws Exception {
		Phone.menu();
		SettingsStore settings = ArcticBlueGamesMidlet.getSettings();
		// 1 - x swaps 0 and 1, so the saved value differs from whatever a previous run left.
		settings.saveSettings(1 - settings.autoFireSetting, settings.soundSetting, settings.vibrationSetting);
		int mode = settings.autoFireSetting;
		Phone.saveScore("ace", 9876);
		Phone.restart();
		Phone.menu();
		assertEquals(mode, ArcticBlueGamesMidlet.getSettings().autoFireSetting);
		HighScoreTable table = ArcticBlueGamesMidlet.getHighScores();
		assertEquals(9876, table.scores[java.util.Arrays.asList(table.names).indexOf("ace")]);
		// Swaps the setting back so the stored settings end as they began.
		ArcticBlueGamesMidlet.getSettings().saveSettings(1 - mode, settings.soundSetting, settings.vibrationSetting);
	}
}
