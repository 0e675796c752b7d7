/*
 * Drives the main menu with key presses on the emulated phone and reads its private cursor by
 * reflection. It covers the cursor wrap, each sub-screen's opening, painting and back keys,
 * Continue with no game, and the settings screen.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MenuTest {
	@Test
	public void theCursorWrapsBothWays() throws Exception {
		MenuScreen menu = Phone.menu();
		Phone.press(GameConfig.keyUp);
		// Up from New Game (0) wraps to Exit (6), and 8 steps on to 0; down and then 2 return to
		// 0.
		assertEquals(6, Phone.field(menu, "selected"));
		Phone.press(GameConfig.key8);
		assertEquals(0, Phone.field(menu, "selected"));
		Phone.press(GameConfig.keyDown);
		Phone.press(GameConfig.key2);
		assertEquals(0, Phone.field(menu, "selected"));
	}

	@Test
	public void eachItemOpensItsScreenWhichDrawsAndABackKeyReturns() throws Exception {
		// Items 2 to 5 open these screens in order, and each screen is closed with a different one
		// of the four back keys.
		Class[] screens = {ScoreListScreen.class, OptionsScreen.class, MainMenuScreen.class, HelpScreen.class};
		int[] backKeys = {GameConfig.leftSoftKey, GameConfig.rightSoftKey, GameConfig.keyStar, GameConfig.keyPound};
		for (int i = 0; i < screens.length; i++) {
			MenuScreen menu = Phone.menu();
			Phone.setField(menu, "selected", 2 + i);
			Phone.press(GameConfig.key5);
			assertEquals(screens[i], Phone.current().getClass());
			Phone.paint();
			Phone.press(backKeys[i]);
			assertSame(menu, Phone.current());
		}
	}

	@Test
	public void continueWithoutAPausedGameStaysOnTheMenu() throws Exception {
		MenuScreen menu = Phone.menu();
		// With game cleared, Continue has nothing to resume.
		Phone.setField(menu, "game", null);
		Phone.setField(menu, "selected", 1);
		Phone.press(GameConfig.keyFire);
		assertSame(menu, Phone.current());
	}

	// left/right (and 2/8) choose the row, with a wrap; up/down (and 4/6/5/fire) switch it
	@Test
	public void settingsSwitchAutoFireSoundAndVibrationAndAreKept() throws Exception {
		MenuScreen menu = Phone.menu();
		SettingsStore settings = ArcticBlueGamesMidlet.getSettings();
		int mode = settings.autoFireSetting, sound = settings.soundSetting, vibration = settings.vibrationSetting;
		Phone.setField(menu, "selected", 3);
		// The first fire opens the settings screen, and the following presses switch each of the
		// three settings once. A new SettingsStore must then show each saved value flipped from 0
		// to 1 or from 1 to 0.
		Phone.press(GameConfig.keyFire);
		Phone.press(GameConfig.keyFire);
		Phone.press(GameConfig.keyRight);
		Phone.press(GameConfig.keyUp);
		Phone.press(GameConfig.key2);
		Phone.press(GameConfig.key2);
		Phone.press(GameConfig.key6);
		SettingsStore kept = new SettingsStore("settings");
		assertEquals(1 - mode, kept.autoFireSetting);
		assertEquals(1 - sound, kept.soundSetting);
		assertEquals(1 - vibration, kept.vibrationSetting);
		Phone.press(GameConfig.leftSoftKey);
		assertSame(menu, Phone.current());
		// Puts the original settings back for the tests that follow.
		settings.saveSettings(mode, sound, vibration);
	}
}
