/*
 * Builds the game's shared objects once when the MIDlet starts: the settings and high-score
 * stores, the menu canvas, the key codes and the scoreboard ids. It then shows a logo splash that
 * leads to a title splash and from there to the menu. The stores are static so other screens reach
 * them through the getters, which return null until startApp has run.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

// Starts the game: the logo and title splashes, then the main menu
public final class ArcticBlueGamesMidlet extends MIDlet
{
	public Display display;
	public MenuScreen canvas;

	private static SettingsStore settings;
	private static HighScoreTable highScores;

	public static SettingsStore getSettings()
	{
		return settings;
	}

	public static HighScoreTable getHighScores()
	{
		return highScores;
	}

	public final void showMenu()
	{
		display.setCurrent(canvas);
	}

	protected final void startApp()
	{
		// startApp can be called again after a pause; an existing canvas means setup is done, so
		// it returns at once and leaves the current screen as it is.
		if (canvas != null)
		{
			return;
		}
		display = Display.getDisplay(this);
		settings = new SettingsStore("settings");
		highScores = new HighScoreTable("highscores");
		canvas = new MenuScreen(this);
		// The built canvas is passed to GameConfig.initKeyCodes, so the canvas has to be created
		// first.
		GameConfig.initKeyCodes(canvas);

		// the online scoreboard's ids, from the application properties
		String gameId = getAppProperty("ScoreBoard-Game-Id");
		String playerId = getAppProperty("ScoreBoard-Player-Id");
		String password = getAppProperty("ScoreBoard-Password");
		// All three properties must be present; with any one missing, the submitter's ids are left
		// as they were. parseInt throws on an id that is not a number, and nothing here catches
		// it.
		if (gameId != null && playerId != null && password != null)
		{
			ScoreSubmitter.setGameId(Integer.parseInt(gameId));
			ScoreSubmitter.setPlayerId(Integer.parseInt(playerId));
			ScoreSubmitter.setPassword(password);
		}

		try
		{
			// The title splash is built first because the logo splash names it as the screen to
			// follow; the title in turn names the menu canvas, so the chain runs logo, title,
			// menu.
			GameCanvas2 title = new GameCanvas2(display, canvas, Image.createImage(GameConfig.splashScreenImage),
					Image.createImage("/ground.png"), Image.createImage("/overlay.png"), Image.createImage("/floor.png"),
					GameConfig.splashDuration, 0x000000);
			display.setCurrent(new GameCanvas2(display, title, Image.createImage(GameConfig.logoImage),
					null, null, null, GameConfig.logoDuration, 0xffffff));
		}
		catch (Exception e)
		{
			System.out.println("Could not load the splash images.");
		}
	}

	protected final void pauseApp()
	{
	}

	protected final void destroyApp(boolean unconditional)
	{
	}
}
