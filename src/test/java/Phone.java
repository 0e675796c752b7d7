import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Runs the game's MIDlet in MicroEmulator's headless host, with record stores on disk
// (under the test JVM's user.home), and presses its keys as the device does.
final class Phone {
	static ArcticBlueGamesMidlet midlet;

	static {
		// This runs once per test JVM. It removes the emulator's folder so record stores from
		// earlier runs do not carry over.
		delete(new File(System.getProperty("user.home"), ".microemulator"));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		// listFiles gives null for a plain file or a missing path, which ends the recursion.
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}

	// ends the running MIDlet through the menu's Exit, then starts a new one: it shows the logo splash
	static ArcticBlueGamesMidlet restart() throws Exception {
		if (midlet != null) {
			menu();
			// Item 6 is Exit. The key is only pressed, not released.
			setField(midlet.canvas, "selected", 6);
			hold(GameConfig.keyFire);
			waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
		}
		// File record stores persist across restarts. The system class loader means the tests'
		// static fields, such as GameScreen.ticks, are the game's own.
		Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "ArcticBlueGamesMidlet"});
		midlet = (ArcticBlueGamesMidlet) MIDletBridge.getCurrentMIDlet();
		return midlet;
	}

	// the main menu with its cursor on New Game; skips the splashes with a key
	static MenuScreen menu() throws Exception {
		if (midlet == null) {
			restart();
		}
		while (!(current() instanceof MenuScreen)) {
			final Displayable shown = current();
			// The splashes are skipped with star. Any other screen is replaced through showMenu.
			if (shown instanceof GameCanvas2) {
				press(GameConfig.keyStar);
			} else if (shown != null) {
				midlet.showMenu();
			}
			// Wait for the screen to change before checking again.
			waitFor(() -> current() != shown);
		}
		setField(midlet.canvas, "selected", 0);
		return midlet.canvas;
	}

	// saves a score from name entry, typing the name (its letters and digits in rising order) with the keys
	static void saveScore(String name, int points) throws Exception {
		MenuScreen menu = menu();
		DigitFormatter score = new DigitFormatter();
		score.value = points;
		NameEntryScreen entry = new NameEntryScreen(midlet, midlet.display, menu, score);
		midlet.display.setCurrent(entry);
		waitFor(() -> current() == entry);
		int selected = 2; // the cursor starts on 'a'
		for (char c : name.toCharArray()) {
			// Letters a–z sit at 2–27 and digits 0–9 at 28–37, so 'c' is 4 and '5' is 33. Fire
			// moves the cursor up one, never down.
			int target = c >= 'a' ? c - 'a' + 2 : c - '0' + 28;
			for (; selected < target; selected++) {
				press(GameConfig.keyFire);
			}
			press(GameConfig.key5);
		}
		// Star saves the name and returns to the menu.
		press(GameConfig.keyStar);
		waitFor(() -> current() == menu);
	}

	static Displayable current() {
		return midlet.display.getCurrent();
	}

	private static DisplayAccess keys() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	// paints the current screen as the display does
	static void paint() {
		// The paint target is a 176×220 image.
		keys().paint(Image.createImage(176, 220).getGraphics());
	}

	static void hold(int keyCode) {
		keys().keyPressed(keyCode);
	}

	static void release(int keyCode) {
		keys().keyReleased(keyCode);
	}

	// a key press and release; waits until the event thread has handled it
	static void press(int keyCode) throws Exception {
		hold(keyCode);
		release(keyCode);
		Thread.sleep(100);
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// The condition is polled every 20 ms for up to 20 s.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(20);
		}
	}

	// a field the game keeps private, read as the game holds it
	static Object field(Object owner, String name) throws Exception {
		// getDeclaredField looks only in the owner's own class. MenuScreen's "selected" is found,
		// but BaseScreen's "display" would not be.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	static void setField(Object owner, String name, Object value) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(owner, value);
	}
}
