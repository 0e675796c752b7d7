import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class NameEntryScreen extends BaseScreen
{
	private int charSetSize = 38; // [a-z][0-9],{delete},{save}
    private int selected;
    private int visibleCount = 5;
    private int scrollOffset;
    private String name = "";
    private boolean lengthLimitHit;
    private DigitFormatter score;
    
    private static final int CHAR_START   = 1;
    private static final int CHAR_END     = 0;
    private int state;
    
    private ArcticBlueGamesMidlet midlet;
    
    public NameEntryScreen(ArcticBlueGamesMidlet gns, Display display, Displayable prev, DigitFormatter formatter)
    {
        super(display, prev);
        midlet = gns;
        score = formatter;
        
        state = CHAR_START;
        
        this.scrollOffset = 0;
        this.selected = visibleCount/2;
        lengthLimitHit = false;
    }

    public final void paint(Graphics g)
    {
        int x;
        int y;

        y = drawHeader(g);
        x = (screenWidth - GameConstants.fontGlyphWidths[0]*newHighScoreLabel.length())/2;
        y = drawText(g, newHighScoreLabel.toLowerCase(), x, y, SIZE_SMALL);
        y += 4;
        x = (screenWidth - GameConstants.fontGlyphWidths[26]*GameConstants.maxHealth)/2;
        y = drawText(g, DigitFormatter.formatDigits(this.score.offset), x, y, SIZE_SMALL);
        y += 4;
        
        if (state == CHAR_END)
        {
            x = (screenWidth-"updating".length()*fontGlyphWidths[0])/2;
            y = (screenHeight-fontLineHeight)/2;
            y = drawText(g, "updating", x, y, SIZE_SMALL);

            x = (screenWidth-"online".length()*fontGlyphWidths[0])/2;
            y = drawText(g, "online", x, y, SIZE_SMALL);

            x = (screenWidth-"high scores".length()*fontGlyphWidths[0])/2;
            y = drawText(g, "high scores", x, y, SIZE_SMALL);
            return;
        }
        
        x = (screenWidth - (visibleCount*fontGlyphWidths[0]*2))/2;
        for (int i = 0; i < visibleCount; i++)
        {
            // wrap the visible window around the character set
            int sx = scrollOffset;
            int ndx = scrollOffset+i;
            if (ndx >= charSetSize)
            {
                sx -= charSetSize;
            }
            else if (ndx < 0)
            {
                sx += charSetSize;
            }
            
            if (sx+i == 0) // delete
            {
                g.drawRegion(charsetImage, 
                             fontRowOffsets[38], 0, 
                             fontGlyphWidths[38], 
                             fontLineHeight, 
                             Sprite.TRANS_NONE, 
                             x+(i*fontGlyphWidths[0]*2), y+fontLineHeight+2, 
                             Graphics.LEFT | Graphics.TOP);
                
                // give the descriptive label
                if (selected == 0)
                {
                    drawText(g, 
                             deleteLabel.toLowerCase(), 
                             (screenWidth - deleteLabel.length()*GameConstants.fontGlyphWidths[0])/2, 
                             y+fontLineHeight*3+11, 
                             SIZE_SMALL);
                }
            }
            else if (sx+i == 1) // save
            {

                g.drawRegion(charsetImage, 
                             fontRowOffsets[39], 0, 
                             fontGlyphWidths[39], 
                             fontLineHeight, 
                             Sprite.TRANS_NONE, 
                             x+(i*fontGlyphWidths[0]*2), y+fontLineHeight+2, 
                             Graphics.LEFT | Graphics.TOP);
                
                // give the descriptive label
                if (selected == 1)
                {
                    drawText(g, 
                             saveScoreLabel.toLowerCase(), 
                             (screenWidth - saveScoreLabel.length()*GameConstants.fontGlyphWidths[0])/2, 
                             y+fontLineHeight*3+11, 
                             SIZE_SMALL);
                }
            }
            else
            {
                if (sx+i < 28) // [a-z]
                {
                       drawText(g, 
                                String.valueOf((char)('a'+i+sx-2)), 
                                x+i*fontGlyphWidths[0]*2, 
                                y+fontLineHeight+2, 
                                SIZE_SMALL);
                }
                else // [0-9]
                {
                    drawText(g, 
                             String.valueOf((char)('0'+i+sx-28)), 
                             x+i*fontGlyphWidths[0]*2,  
                             y+fontLineHeight+2, 
                             SIZE_SMALL);
                }
            }
            
            // highlight the current selection
            if (i == visibleCount/2)
            {
                g.setColor(0xffffff);
                
                // outline the current selection, sized to its glyph
                int glyph = sx;
                if (sx+i == 0)
                {
                    glyph = 38;
                }
                else if (sx+i == 1)
                {
                    glyph = 39;
                }
                int width = fontGlyphWidths[glyph];
                
                g.drawRect((screenWidth/2)-fontGlyphWidths[0]-3, 
                           (y+fontLineHeight+2)-3, 
                           width+4, 
                           fontLineHeight+5);
            }
            
            if (lengthLimitHit == true)
            {
                lengthLimitHit = false;
                drawText(g, 
                         charLimitLabel.toLowerCase()+" "+
                         GameConstants.enemyColumnCount, 
                         (screenWidth - (charLimitLabel.length()+2)*fontGlyphWidths[0])/2, 
                         y+fontLineHeight*3+11, 
                         SIZE_SMALL);
            }
        }
        drawText(g, 
                 name.toLowerCase(), 
                 (screenWidth - name.length()*GameConstants.fontGlyphWidths[0])/2, 
                 y+fontLineHeight*2+8, 
                 SIZE_SMALL);
    }

    public final void keyPressed(int keyCode)
    {
        if (state == CHAR_START)
        {
            if (keyCode == softLeftKeyCode  || keyCode == softRightKeyCode || 
                keyCode == starKeyCode      || keyCode == hashKeyCode) 
            {
                submitScore();
            }
            else
            if (keyCode == downKeyCode || keyCode == key5Code)
            {
                if (selected == 0)
                {
                    if (name.length() > 0)
                    {
                        name = name.substring(0, name.length()-1);
                    }
                }
                else if (selected == 1)
                {
                    submitScore();
                }
                else if (name.length() < GameConstants.enemyColumnCount)
                {
                    if (selected >= 28)
                    {
                        name += (char)('0' + selected-28);
                    }
                    else
                    {
                        name += (char)('a' + selected-2);
                    }
                }
                else
                {
                    lengthLimitHit = true;
                }
            }
            else
            if (keyCode == key6Code || keyCode == fireKeyCode)
            {
                if (selected < charSetSize-1)
                {
                    selected++;
                    scrollOffset++;
                }
                else
                {
                    selected = 0;
                    scrollOffset = -visibleCount/2;
                }
            }
            else if (keyCode == key4Code || keyCode == upKeyCode)
            {
                if (selected > 0)
                {
                    selected--;
                    scrollOffset--;
                }
                else
                {
                    selected = charSetSize-1;
                    scrollOffset = charSetSize-1-(visibleCount/2);
                }
            }
        }
        
        repaint();
    }
    
    private void submitScore()
    {
        state = CHAR_END;
        
        // repaint to update feedback to the user
        repaint();
        serviceRepaints();
        
        try
        {
            ArcticBlueGamesMidlet.getHighScores().addScore(score.offset, name);
        }
        catch (Exception e)
        {
            System.out.println("Could not update high score. "+e);
        }
        
        display.setCurrent(previous);
    }
}
