import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Base of the menu screens: the title banner, the back hint and the bitmap fonts
public abstract class BaseScreen extends Canvas
{
	public static final int SIZE_SMALL = 1;
	public static final int SIZE_LARGE = 2;

	protected Display display;
	protected Displayable previous;
	protected Image charsetImage;
	private Image titleImage;

	public BaseScreen(Display display, Displayable previous)
	{
		this.display = display;
		this.previous = previous;
		// Full screen mode gives the canvas the whole display, which is the area drawHeader
		// clears.
		setFullScreenMode(true);

		try
		{
			titleImage = Image.createImage(GameConfig.gameTitleImage);
			charsetImage = Image.createImage(GameConfig.fontImage);
			// Building any menu screen also sets GameScreen's shared fonts. MenuScreen is built at
			// start, so the fonts are loaded before a game begins.
			GameScreen.fontPrimary = charsetImage;
			GameScreen.fontSecondary = Image.createImage(GameConfig.largeFontImage);
		}
		catch (Exception e)
		{
			System.out.println("Could not load the menu images.");
		}
	}

	// clears the screen and draws the title banner; returns the y below it
	protected final int drawHeader(Graphics g)
	{
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(titleImage, GameConfig.screenWidth / 2, 0, Graphics.HCENTER | Graphics.TOP);
		return titleImage.getHeight();
	}

	// the hint over the left soft key
	protected final void drawBackIcon(Graphics g)
	{
		// The hint sits at the bottom left, 2 px in from the edges.
		drawText(g, "back", 2, GameConfig.screenHeight - GameConfig.fontHeight - 2, SIZE_SMALL);
	}

	// draws text in the bitmap font, wrapped at the screen's width; returns the y of the next line
	protected final int drawText(Graphics g, String text, int x, int y, int size)
	{
		return GameScreen.drawText(g, text, x, y, GameConfig.screenWidth, size);
	}

	public void keyPressed(int keyCode)
	{
		// Any of these four keys returns to the previous screen. MenuScreen has no previous screen
		// and overrides this method.
		if (keyCode == GameConfig.leftSoftKey || keyCode == GameConfig.rightSoftKey || keyCode == GameConfig.keyStar || keyCode == GameConfig.keyPound)
		{
			display.setCurrent(previous);
		}
	}
}
