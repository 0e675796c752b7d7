/*
 * Paints a static help page: the shared header and back icon, a large title, then five small text
 * lines stacked downward.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class MainMenuScreen extends BaseScreen
{
    public MainMenuScreen(Display display, Displayable prev)
    {
        super(display, prev);
    }
    
    public final void paint(Graphics g)
    {
        int x;
        int y;
        
        // Each drawText returns the y below the text it drew, so passing y through the calls
        // stacks the lines without fixed positions.
        y = drawHeader(g);
        drawBackIcon(g);

        x = 11;
        y = drawText(g, GameConfig.helpTitle.toLowerCase(), x, y, SIZE_LARGE);
        y += 4;
        
        x = 13;
        y = drawText(g, GameConfig.helpLine1.toLowerCase(), x, y, SIZE_SMALL);
        y = drawText(g, GameConfig.helpLine2.toLowerCase(), x, y, SIZE_SMALL);
        y = drawText(g, GameConfig.helpLine3.toLowerCase(), x, y, SIZE_SMALL);
        y = drawText(g, GameConfig.helpLine4.toLowerCase(), x, y, SIZE_SMALL);
        y = drawText(g, GameConfig.helpLine5.toLowerCase(), x, y, SIZE_SMALL);
    }
}
