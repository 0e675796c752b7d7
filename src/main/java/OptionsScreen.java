/*
 * Settings menu with three two-state options, auto fire, sound and vibration, held in a
 * SettingsStore. keyPressed either moves the selected row or flips its value, and changeOption
 * writes each flip straight to the store. paint reads the store's current fields, so the screen
 * shows the saved values. The soft, star and pound keys reset the row to 0 and return the display
 * to the midlet's canvas.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class OptionsScreen extends BaseScreen 
{
	/**
	 * These arrays are indexed by the stored setting value, so each setting must stay 0 or 1 for
	 * paint to index them.
	 */
	private static final String[] autoFireNames = {GameConfig.autoFireOff, GameConfig.autoFireOn};
	private static final String[] soundNames = {GameConfig.soundOff, GameConfig.soundOn};
	private static final String[] vibrationNames = {GameConfig.vibrationOff, GameConfig.vibrationOn};
	
	private SettingsStore settings;
	
	private Image cursorImage;
	private Image panelImage;
	
  	/**
  	 * Row index: 0 is auto fire, 1 is sound and 2 is vibration. It sets both where the cursor is
  	 * drawn and which setting changeOption flips.
  	 */
  	private int selected;
  	
  	private ArcticBlueGamesMidlet midlet;
  	
	public OptionsScreen(ArcticBlueGamesMidlet midlet, SettingsStore settingsStore)
	{
		super(midlet.display, midlet.canvas);
		
		settings = settingsStore;
		this.midlet = midlet;
		
		// If either image fails to load, the exception is only printed and that field stays null.
		try 
		{
			cursorImage = Image.createImage(GameConfig.menuIconImage);
			panelImage = Image.createImage(GameConfig.settingsImage);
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
		
		int headerX = 11;
		
		drawText(g, GameConfig.settingsTitle.toLowerCase(), headerX, y, SIZE_LARGE);
		
		g.drawImage(panelImage, 20, 80 + 6, Graphics.LEFT|Graphics.TOP);
		
		int optionsXPos = 53, optionsYPos = 94;
		drawOptions(g, optionsYPos, optionsXPos);
	}
	
	/**
	 * Draws the cursor beside the selected row at x 27, then each label and its value; y advances
	 * by drawText's return plus 5 pixels between rows.
	 */
	private void drawOptions(Graphics g, int y, int x)
	{
		if(selected == 0)
		{
			g.drawImage(cursorImage, 27, y, Graphics.LEFT|Graphics.TOP);
		}
		
		y = drawText(g, GameConfig.settingAutoFire.toLowerCase() + " " + autoFireNames[settings.autoFireSetting].toLowerCase(), x, y, SIZE_SMALL);
		
		y+=5;
		
		if(selected == 1)
		{
			g.drawImage(cursorImage, 27, y, Graphics.LEFT|Graphics.TOP);
		}
		
		y = drawText(g, GameConfig.settingSound.toLowerCase() + " " + soundNames[settings.soundSetting].toLowerCase(), x, y, SIZE_SMALL);
		
		y+=5;
		
		if(selected == 2)
		{
			g.drawImage(cursorImage, 27, y, Graphics.LEFT|Graphics.TOP);
		}
		
		y = drawText(g, GameConfig.settingVibration.toLowerCase() + " " + vibrationNames[settings.vibrationSetting].toLowerCase(), x, y, SIZE_SMALL);
	}
	
	public final void keyPressed(int keyCode) 
	{    			
		// Left and right cycle the row backward and forward with wraparound (0 goes back to 2, 2
		// goes forward to 0); up and down change the value instead.
		if(keyCode == GameConfig.keyLeft || keyCode == GameConfig.key2)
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
		else if(keyCode == GameConfig.keyRight || keyCode == GameConfig.key8)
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
		else if(keyCode == GameConfig.keyUp || keyCode == GameConfig.key4)
		{
			changeOption(-1);
		}
		else if(keyCode == GameConfig.keyDown || keyCode == GameConfig.key6 || keyCode == GameConfig.key5 || keyCode == GameConfig.keyFire)
		{
			changeOption(1);
		}
		else if(keyCode == GameConfig.leftSoftKey || keyCode == GameConfig.rightSoftKey || keyCode == GameConfig.keyStar || keyCode == GameConfig.keyPound)
		{
			selected = 0;
			midlet.display.setCurrent(midlet.canvas);
		}
	    repaint();
	}	
	
	/**
	 * Adding 2 before the modulo keeps the sum nonnegative when op is -1. With two values, either
	 * direction flips the setting: (0 - 1 + 2) % 2 = 1 and (1 + 1 + 2) % 2 = 0.
	 */
	private void changeOption(int op)
	{
		if (selected == 0) 
		{
			try
			{
				settings.saveSettings((settings.autoFireSetting + (op) + 2) % autoFireNames.length, settings.soundSetting, settings.vibrationSetting);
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
				settings.saveSettings(settings.autoFireSetting, (settings.soundSetting + (op) + 2) % soundNames.length, settings.vibrationSetting);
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
				settings.saveSettings(settings.autoFireSetting, settings.soundSetting, (settings.vibrationSetting + (op) + 2) % vibrationNames.length);
			}
			catch (Exception e)
			{
				System.out.println("Cannot update settings data.");
			}
		}
	}
}
