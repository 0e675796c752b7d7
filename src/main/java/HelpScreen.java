import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class HelpScreen extends BaseScreen 
{
	public HelpScreen(Display display, Displayable parent)
	{
		super(display, parent);
	}
	
	public final void paint(Graphics g) 
	{
		int y = drawHeader(g);
		
		drawBackIcon(g);

		int headerY = y;
		int headerX = 11;
		
		y = drawText(g, GameConstants.aboutTitle.toLowerCase(), headerX, headerY, 2);
		
		int lineOffsetX = 13;
		int lineSpace = 4;
		
		y += lineSpace;
		y = drawText(g, GameConstants.developedByLabel.toLowerCase(), lineOffsetX, y, 1);
		y = drawText(g, GameConstants.companyName.toLowerCase(), lineOffsetX, y, 1);
		y = drawText(g, GameConstants.companyWebsite.toLowerCase(), lineOffsetX, y, 1);
		
		y = drawText(g, GameConstants.spacerLineA.toLowerCase(), lineOffsetX, y, 1);
		y = drawText(g, GameConstants.artworkByLabel.toLowerCase(), lineOffsetX, y, 1);
		y = drawText(g, GameConstants.artistName.toLowerCase(), lineOffsetX, y, 1);
		
		y = drawText(g, GameConstants.spacerLineB.toLowerCase(), lineOffsetX, y, 1);
		y = drawText(g, GameConstants.musicByLabel.toLowerCase(), lineOffsetX, y, 1);
		y = drawText(g, GameConstants.composerName.toLowerCase(), lineOffsetX, y, 1);
		
		y = drawText(g, GameConstants.spacerLineC.toLowerCase(), lineOffsetX, y, 1);
		y = drawText(g, GameConstants.spacerLineD.toLowerCase(), lineOffsetX, y, 1);
	}
}
