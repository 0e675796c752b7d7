/*
 * Drives a fast enemy that dives six pixels per act faster than the scroll, sliding two pixels per
 * act toward the player's centre and flickering between frames 0 and 1 while alive. animate plays
 * its remaining frames one per call and marks it finished on the last.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;

public final class Chaser2 extends Enemy
{
    public Chaser2(final Image image, final int frameWidth, final int frameHeight, final int type)
    {
		super(image, frameWidth, frameHeight, type);
                
        this.health = 5;
        this.scoreValue = 500;
    }
	
    public final void fire(final Image projectileImage, final Vector projectiles, final LayerManager layerManager)
    {
    }
    
    public final void animate()
    {
		nextFrame();
		if (getFrame() == (getFrameSequenceLength()- 1))
        {
            this.finished = true;
        }
    }
    
    public final void act(PlayerShip player)
    {
		// When the centres match exactly, it falls straight down.
		if (player.getCenterX() > (this.getX() + (this.getWidth() / 2)))
		{
			this.move(2, (GameConfig.scrollSpeed) + 6);
		}
		else if ((player.getCenterX()) < (this.getX() + (this.getWidth() / 2)))
        {
            this.move(-2, (GameConfig.scrollSpeed) + 6);
        }
		else
		{
			this.move(0, (GameConfig.scrollSpeed) + 6);
		}
		
        if (!isDead())
        {
            if (this.getFrame() != 0)
                this.setFrame(0);
            else
                this.setFrame(1);
        }
    }
}
