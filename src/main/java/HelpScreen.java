/*
 * Paints a static credits page: the shared header and back icon, a large title, then groups of
 * small lowercased lines separated by spacer strings. Each drawText call returns the y for the
 * next line, so the lines stack downward in call order.
 */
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

		int headerX = 11;
		
		y = drawText(g, GameConfig.aboutTitle.toLowerCase(), headerX, y, SIZE_LARGE);
		
		int lineOffsetX = 13;
		int lineSpace = 4;
		
		// An extra 4-pixel gap separates the title from the first small line; the later lines get
		// no added gap.
		y += lineSpace;
		y = drawText(g, GameConfig.aboutDevelopedBy.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		y = drawText(g, GameConfig.aboutDeveloper.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		y = drawText(g, GameConfig.aboutWebsite.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		
		// Spacer strings advance y like any other line, separating the credit groups.
		y = drawText(g, GameConfig.aboutSpacer1.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		y = drawText(g, GameConfig.aboutArtworkBy.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		y = drawText(g, GameConfig.aboutArtist.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		
		y = drawText(g, GameConfig.aboutSpacer2.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		y = drawText(g, GameConfig.aboutMusicBy.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		y = drawText(g, GameConfig.aboutComposer.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		
		y = drawText(g, GameConfig.aboutSpacer3.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
		y = drawText(g, GameConfig.aboutSpacer4.toLowerCase(), lineOffsetX, y, SIZE_SMALL);
	}
}
