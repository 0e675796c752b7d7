/*
 * Paints the high score table: the shared header and back icon, a large title, then one row per
 * name in the given HighScoreTable with its formatted score beside it.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class ScoreListScreen extends BaseScreen
{
    private HighScoreTable scoreTable;
    
    public ScoreListScreen(Display display, Displayable prev, HighScoreTable scores)
    {
        super(display, prev);
        scoreTable = scores;
    }

    public final void paint(Graphics g)
    {
        int x = 0;
        int y = 0;
        
        y = drawHeader(g);
        drawBackIcon(g);
        
        x = 11;
        y = drawText(g, GameConfig.highScoreTitle.toLowerCase(), x, y, SIZE_LARGE);
        y += 4;
        
        String[] names = scoreTable.names;
        int[] scores = scoreTable.scores;
        
        for (int i = 0; i < names.length; i++)
        {
            String name = names[i];
            // Each row spans enemyColumnCount name columns, a space and maxHealth score columns,
            // and is centred using entry 0's width.
            x = (GameConfig.screenWidth - (GameConfig.enemyColumnCount+GameConfig.maxHealth+1)*GameConfig.fontCharWidths[0])/2;
            drawText(g, name.toLowerCase(), x, y, SIZE_SMALL);
            
            String scoreValue = DigitFormatter.formatDigits(scores[i]);
            x += (GameConfig.enemyColumnCount+1)*GameConfig.fontCharWidths[0];
            
            // Only the score's drawText advances y, so name and score share a line; scores must be
            // at least as long as names.
            y = drawText(g, scoreValue, x, y, SIZE_SMALL);
        }
    }
}
