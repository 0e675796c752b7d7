/*
 * The main menu draws seven items under the title banner, with a cursor beside the selected one.
 * The up and down keys move the cursor with a wrap, and fire opens the chosen item. It keeps the
 * last GameScreen it started, so Continue can go back to it while it is paused. New Game always
 * replaces that game. The scores, help and other info screens are created fresh each time, with
 * this menu as the screen to return to.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The main menu: the MIDlet's canvas, which every screen returns to
public final class MenuScreen extends BaseScreen
{
	/**
	 * The item order fixes the indexes that openSelected switches on, from 0 for New Game to 6 for
	 * Exit.
	 */
	private static final String[] items = {GameConfig.menuNewGame, GameConfig.menuContinue, GameConfig.menuHighScore,
			GameConfig.menuSettings, GameConfig.menuHelp, GameConfig.menuAbout, GameConfig.menuExit};

	private ArcticBlueGamesMidlet midlet;

	private Image cursorImage;
	private Image panelImage;

	private GameScreen game;
	/**
	 * Index into items, kept in 0..6 by the modular steps in keyPressed.
	 */
	private int selected;

	public MenuScreen(ArcticBlueGamesMidlet midlet)
	{
		super(midlet.display, null);
		this.midlet = midlet;

		try
		{
			cursorImage = Image.createImage(GameConfig.menuIconImage);
			panelImage = Image.createImage(GameConfig.mainMenuImage);
		}
		catch (Exception e)
		{
			System.out.println("Could not load the menu images.");
		}
	}

	public final void paint(Graphics g)
	{
		drawHeader(g);

		g.drawImage(panelImage, 20, 80 + 6, Graphics.LEFT|Graphics.TOP);

		// Each item is drawn at the y that drawText returned for the line before, plus 5 pixels of
		// spacing.
		int y = 94;
		for (int i = 0; i < items.length; i++)
		{
			if (selected == i)
			{
				g.drawImage(cursorImage, 27, y, Graphics.LEFT|Graphics.TOP);
			}
			y = drawText(g, items[i].toLowerCase(), 53, y, SIZE_SMALL) + 5;
		}
	}

	public final void keyPressed(int keyCode)
	{
		if (keyCode == GameConfig.keyUp || keyCode == GameConfig.key2)
		{
			// Adding items.length - 1 instead of subtracting 1 keeps the value from going
			// negative: from 0 it gives (0 + 6) % 7 = 6, the last item.
			selected = (selected + items.length - 1) % items.length;
		}
		else if (keyCode == GameConfig.keyDown || keyCode == GameConfig.key8)
		{
			selected = (selected + 1) % items.length;
		}
		else if (keyCode == GameConfig.keyFire || keyCode == GameConfig.key5)
		{
			openSelected();
		}
		// Repaints after every key, even one that changes nothing.
		repaint();
	}

	private void openSelected()
	{
		switch (selected)
		{
		case 0:
			// A new game replaces any paused one, which can then no longer be continued.
			game = new GameScreen(midlet);
			display.setCurrent(game);
			game.start();
			break;
		case 1:
			// Continue only acts when a game exists and is paused; otherwise the key does nothing
			// and the menu stays shown.
			if (game != null && game.paused)
			{
				display.setCurrent(game);
			}
			break;
		case 2:
			display.setCurrent(new ScoreListScreen(display, this, ArcticBlueGamesMidlet.getHighScores()));
			break;
		case 3:
			display.setCurrent(new OptionsScreen(midlet, ArcticBlueGamesMidlet.getSettings()));
			break;
		case 4:
			display.setCurrent(new MainMenuScreen(display, this));
			break;
		case 5:
			display.setCurrent(new HelpScreen(display, this));
			break;
		default:
			// Index 6 (Exit), like any other value not listed, ends the MIDlet.
			midlet.notifyDestroyed();
		}
	}
}
