import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class OptionsScreen extends BaseScreen 
{
	private static final String[] modeNames = {GameConstants.offOptionLabel, GameConstants.onOptionLabel};
	private static final String[] levelNames = {GameConstants.soundOffLabel, GameConstants.soundOnLabel};
	private static final String[] difficultyNames = {GameConstants.vibrationOffLabel, GameConstants.vibrationOnLabel};
	
	private SettingsStore settings;
	
	private Image cursorImage;
	private Image footerImage2;
	
  	private int selected;
  	
  	private ArcticBlueGamesMidlet midlet;
  	
	public OptionsScreen(ArcticBlueGamesMidlet midlet, SettingsStore settingsStore)
	{
		super(midlet.display, midlet.canvas);
		
		settings = settingsStore;
		this.midlet = midlet;
		
		try 
		{
			cursorImage = Image.createImage(GameConstants.menuIconImagePath);
			footerImage2 = Image.createImage(GameConstants.settingsImagePath);
		} 
		catch (Exception e) 
		{
			System.out.println("Could not load the selection Icon.");
		}
		
		selected = 0;
	}
	
	public final void paint(Graphics g) 
	{
		int y = drawHeader(g);
		
		drawBackIcon(g);
		
		int headerY = y;
		int headerX = 11;
		
		drawText(g, GameConstants.settingsTitle.toLowerCase(), headerX, headerY, 2);
		
		g.drawImage(footerImage2, 20, 80 + 6, Graphics.LEFT|Graphics.TOP);
		
		int optionsXPos = 53, optionsYPos = 94;
		drawOptions(g, optionsYPos, optionsXPos);
	}
	
	private void drawOptions(Graphics g, int y, int x)
	{
		if(selected == 0)
		{
			g.drawImage(cursorImage, 27, y, Graphics.LEFT|Graphics.TOP);
		}
		
		y = drawText(g, GameConstants.autoFireLabel.toLowerCase() + " " + modeNames[settings.modeSetting].toLowerCase(), x, y, 1);
		
		y+=5;
		
		if(selected == 1)
		{
			g.drawImage(cursorImage, 27, y, Graphics.LEFT|Graphics.TOP);
		}
		
		y = drawText(g, GameConstants.soundLabel.toLowerCase() + " " + levelNames[settings.levelSetting].toLowerCase(), x, y, 1);
		
		y+=5;
		
		if(selected == 2)
		{
			g.drawImage(cursorImage, 27, y, Graphics.LEFT|Graphics.TOP);
		}
		
		y = drawText(g, GameConstants.vibrationLabel.toLowerCase() + " " + difficultyNames[settings.difficultySetting].toLowerCase(), x, y, 1);
	}
	
	public final void keyPressed(int keyCode) 
	{    			
		if(keyCode == GameConstants.leftKeyCode || keyCode == GameConstants.key2Code)
		{
			if((selected - 1) >= 0)
			{
				selected--;
			}
			else
			{
				selected = 2;
			}
		}
		else if(keyCode == GameConstants.rightKeyCode || keyCode == GameConstants.key8Code)
		{
			if((selected + 1) < 3)
			{
				selected++;
			}
			else
			{
				selected = 0;
			}
		}
		else if(keyCode == GameConstants.upKeyCode || keyCode == GameConstants.key4Code)
		{
			changeOption(-1);
		}
		else if(keyCode == GameConstants.downKeyCode || keyCode == GameConstants.key6Code || keyCode == GameConstants.key5Code || keyCode == GameConstants.fireKeyCode)
		{
			changeOption(1);
		}
		else if(keyCode == GameConstants.softLeftKeyCode || keyCode == GameConstants.softRightKeyCode || keyCode == GameConstants.starKeyCode || keyCode == GameConstants.hashKeyCode)
		{
			selected = 0;
			midlet.display.setCurrent(midlet.canvas);
		}
	    repaint();
	}	
	
	private void changeOption(int op)
	{
		if (selected == 0) 
		{
			try
			{
				settings.saveSettings((settings.modeSetting + (op) + 2) % modeNames.length, settings.levelSetting, settings.difficultySetting);
			}
			catch (Exception e)
			{
				System.out.println("Cannot update settings data.");
			}
		}
		else if (selected == 1) 
		{
			try
			{
				settings.saveSettings(settings.modeSetting, (settings.levelSetting + (op) + 2) % levelNames.length, settings.difficultySetting);
			}
			catch (Exception e)
			{
				System.out.println("Cannot update settings data.");
			}
		}
		else if (selected == 2)
		{
			try
			{
				settings.saveSettings(settings.modeSetting, settings.levelSetting, (settings.difficultySetting + (op) + 2) % difficultyNames.length);
			}
			catch (Exception e)
			{
				System.out.println("Cannot update settings data.");
			}
		}
	}
}
