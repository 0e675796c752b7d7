/*
 * Lets the player spell a name for a new high score by scrolling a ring of 38 entries (delete,
 * save, a–z, 0–9) and picking the centred one. keyPressed moves selected and scrollOffset together
 * and edits name, and paint redraws the five-slot window from scrollOffset with the selection
 * boxed in the middle slot. Choosing save, or pressing a soft key, star or pound, switches state
 * to CHAR_END. paint shows that state as a waiting message while submitScore records the score
 * locally and online, then returns to the previous screen.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class NameEntryScreen extends BaseScreen
{
	private int charSetSize = 38; // [a-z][0-9],{delete},{save}
    /**
     * Index of the centred entry: 0 is delete, 1 is save, 2–27 are a–z and 28–37 are 0–9.
     */
    private int selected;
    /**
     * Number of slots drawn at once; the middle slot, visibleCount/2, always holds selected.
     */
    private int visibleCount = 5;
    /**
     * Index of the leftmost slot, kept equal to selected minus visibleCount/2 so the selection
     * stays centred; it may run past either end of the set and paint wraps it.
     */
    private int scrollOffset;
    private String name = "";
    /**
     * Set when a character is refused because name is full; paint shows the limit message once and
     * clears it.
     */
    private boolean lengthLimitHit;
    private DigitFormatter score;
    
    /**
     * Values of state: CHAR_START while editing, CHAR_END once submission has begun and keys no
     * longer edit.
     */
    private static final int CHAR_START   = 1;
    private static final int CHAR_END     = 0;
    private int state;
    
    private ArcticBlueGamesMidlet midlet;
    
    public NameEntryScreen(ArcticBlueGamesMidlet theMidlet, Display display, Displayable prev, DigitFormatter formatter)
    {
        super(display, prev);
        midlet = theMidlet;
        score = formatter;
        
        state = CHAR_START;
        
        this.scrollOffset = 0;
        // Starts on entry 2 ('a') with scrollOffset 0, which satisfies scrollOffset = selected -
        // visibleCount/2.
        this.selected = visibleCount/2;
        lengthLimitHit = false;
    }

    public final void paint(Graphics g)
    {
        int x;
        int y;

        y = drawHeader(g);
        // Text is centred by assuming every character is as wide as entry 0 of fontCharWidths.
        x = (GameConfig.screenWidth - GameConfig.fontCharWidths[0]*GameConfig.newHighScoreTitle.length())/2;
        y = drawText(g, GameConfig.newHighScoreTitle.toLowerCase(), x, y, SIZE_SMALL);
        y += 4;
        x = (GameConfig.screenWidth - GameConfig.fontCharWidths[26]*GameConfig.maxHealth)/2;
        y = drawText(g, DigitFormatter.formatDigits(this.score.value), x, y, SIZE_SMALL);
        y += 4;
        
        // While submitting, only the three-line message is drawn, vertically centred, and the
        // picker is skipped.
        if (state == CHAR_END)
        {
            x = (GameConfig.screenWidth-"updating".length()*GameConfig.fontCharWidths[0])/2;
            y = (GameConfig.screenHeight-GameConfig.fontHeight)/2;
            y = drawText(g, "updating", x, y, SIZE_SMALL);

            x = (GameConfig.screenWidth-"online".length()*GameConfig.fontCharWidths[0])/2;
            y = drawText(g, "online", x, y, SIZE_SMALL);

            x = (GameConfig.screenWidth-"high scores".length()*GameConfig.fontCharWidths[0])/2;
            y = drawText(g, "high scores", x, y, SIZE_SMALL);
            return;
        }
        
        // Slots are two character widths apart, so the row spans visibleCount*2 widths and is
        // centred on screen.
        x = (GameConfig.screenWidth - (visibleCount*GameConfig.fontCharWidths[0]*2))/2;
        for (int i = 0; i < visibleCount; i++)
        {
            // wrap the visible window around the character set
            int sx = scrollOffset;
            int ndx = scrollOffset+i;
            // Example: with scrollOffset 35, slot 4 gives ndx 39, so sx becomes -3 and sx+i is 1,
            // the save icon; with scrollOffset -2, slot 0 gives sx 36, the digit 8.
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
                // Delete and save are drawn as icons cut from charsetImage at glyph slots 38 and
                // 39 rather than as text.
                g.drawRegion(charsetImage, 
                             GameConfig.fontCharOffsets[38], 0, 
                             GameConfig.fontCharWidths[38], 
                             GameConfig.fontHeight, 
                             Sprite.TRANS_NONE, 
                             x+(i*GameConfig.fontCharWidths[0]*2), y+GameConfig.fontHeight+2, 
                             Graphics.LEFT | Graphics.TOP);
                
                // give the descriptive label
                if (selected == 0)
                {
                    // The label sits below the entered name and appears only while delete is the
                    // selected entry.
                    drawText(g, 
                             GameConfig.highScoreDelete.toLowerCase(), 
                             (GameConfig.screenWidth - GameConfig.highScoreDelete.length()*GameConfig.fontCharWidths[0])/2, 
                             y+GameConfig.fontHeight*3+11, 
                             SIZE_SMALL);
                }
            }
            else if (sx+i == 1) // save
            {

                g.drawRegion(charsetImage, 
                             GameConfig.fontCharOffsets[39], 0, 
                             GameConfig.fontCharWidths[39], 
                             GameConfig.fontHeight, 
                             Sprite.TRANS_NONE, 
                             x+(i*GameConfig.fontCharWidths[0]*2), y+GameConfig.fontHeight+2, 
                             Graphics.LEFT | Graphics.TOP);
                
                // give the descriptive label
                if (selected == 1)
                {
                    drawText(g, 
                             GameConfig.highScoreSave.toLowerCase(), 
                             (GameConfig.screenWidth - GameConfig.highScoreSave.length()*GameConfig.fontCharWidths[0])/2, 
                             y+GameConfig.fontHeight*3+11, 
                             SIZE_SMALL);
                }
            }
            else
            {
                if (sx+i < 28) // [a-z]
                {
                       // Entry 2 maps to 'a', so entry n is 'a'+n-2; digits likewise start with
                       // '0' at entry 28.
                       drawText(g, 
                                String.valueOf((char)('a'+i+sx-2)), 
                                x+i*GameConfig.fontCharWidths[0]*2, 
                                y+GameConfig.fontHeight+2, 
                                SIZE_SMALL);
                }
                else // [0-9]
                {
                    drawText(g, 
                             String.valueOf((char)('0'+i+sx-28)), 
                             x+i*GameConfig.fontCharWidths[0]*2,  
                             y+GameConfig.fontHeight+2, 
                             SIZE_SMALL);
                }
            }
            
            // highlight the current selection
            if (i == visibleCount/2)
            {
                // The box sits at screenWidth/2 minus one character width, where the middle slot
                // lands: with five slots, slot 2 starts at (screenWidth - 10w)/2 + 4w =
                // screenWidth/2 - w.
                g.setColor(0xffffff);
                
                // outline the current selection, sized to its glyph
                int glyph = sx;
                // Delete and save are outlined using their icon widths.
                if (sx+i == 0)
                {
                    glyph = 38;
                }
                else if (sx+i == 1)
                {
                    glyph = 39;
                }
                int width = GameConfig.fontCharWidths[glyph];
                
                // The outline starts 3 pixels up and left of the glyph and is 4 pixels wider than
                // its width.
                g.drawRect((GameConfig.screenWidth/2)-GameConfig.fontCharWidths[0]-3, 
                           (y+GameConfig.fontHeight+2)-3, 
                           width+4, 
                           GameConfig.fontHeight+5);
            }
            
            if (lengthLimitHit == true)
            {
                // Cleared as soon as it is drawn, so the message lasts for a single paint.
                lengthLimitHit = false;
                drawText(g, 
                         GameConfig.highScoreMaxLength.toLowerCase()+" "+
                         GameConfig.enemyColumnCount, 
                         (GameConfig.screenWidth - (GameConfig.highScoreMaxLength.length()+2)*GameConfig.fontCharWidths[0])/2, 
                         y+GameConfig.fontHeight*3+11, 
                         SIZE_SMALL);
            }
        }
        // The name typed so far is centred between the picker row and the label line.
        drawText(g, 
                 name.toLowerCase(), 
                 (GameConfig.screenWidth - name.length()*GameConfig.fontCharWidths[0])/2, 
                 y+GameConfig.fontHeight*2+8, 
                 SIZE_SMALL);
    }

    public final void keyPressed(int keyCode)
    {
        // Once submission has started, keys only trigger the repaint at the end.
        if (state == CHAR_START)
        {
            if (keyCode == GameConfig.leftSoftKey  || keyCode == GameConfig.rightSoftKey || 
                keyCode == GameConfig.keyStar      || keyCode == GameConfig.keyPound) 
            {
                submitScore();
            }
            else
            if (keyCode == GameConfig.keyDown || keyCode == GameConfig.key5)
            {
                // Down or 5 activates the centred entry: delete removes the last character and
                // does nothing on an empty name, save submits, and any other entry is appended.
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
                else if (name.length() < GameConfig.enemyColumnCount)
                {
                    if (selected >= 28)
                    {
                        // Inverse of paint's mapping: entry 28 appends '0' and entry 2 appends
                        // 'a'.
                        name += (char)('0' + selected-28);
                    }
                    else
                    {
                        name += (char)('a' + selected-2);
                    }
                }
                else
                {
                    // name already holds GameConfig.enemyColumnCount characters, so the character
                    // is refused and paint reports the limit.
                    lengthLimitHit = true;
                }
            }
            else
            if (keyCode == GameConfig.key6 || keyCode == GameConfig.keyFire)
            {
                // Stepping right moves selected and scrollOffset together; past entry 37 it wraps
                // to delete with scrollOffset -visibleCount/2, which is -2 because Java division
                // truncates toward zero.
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
            else if (keyCode == GameConfig.key4 || keyCode == GameConfig.keyUp)
            {
                if (selected > 0)
                {
                    selected--;
                    scrollOffset--;
                }
                else
                {
                    // Stepping left from delete wraps to entry 37 with scrollOffset 35, keeping
                    // the selection in the middle slot.
                    selected = charSetSize-1;
                    scrollOffset = charSetSize-1-(visibleCount/2);
                }
            }
        }
        
        // Repaints after every key, handled or not.
        repaint();
    }
    
    private void submitScore()
    {
        // Setting CHAR_END first makes the repaint below show the waiting message and stops
        // keyPressed from editing.
        state = CHAR_END;
        
        // repaint to update feedback to the user
        repaint();
        // serviceRepaints waits until the pending paint has finished, so the message is on screen
        // before the score calls run.
        serviceRepaints();
        
        try
        {
            // The local table is updated before the online calls; all three share one try, so a
            // failure in any skips those after it, and the error is only printed.
            ArcticBlueGamesMidlet.getHighScores().addScore(score.value, name);
            ScoreSubmitter.submitScore(name, score.value, DigitFormatter.formatDigits(score.value));
            new ScoreSubmitter().send();
        }
        catch (Exception e)
        {
            System.out.println("Could not update high score. "+e);
        }
        
        // Returns to the previous screen whether or not the update succeeded.
        display.setCurrent(previous);
    }
}
