/*
 * Drives a large enemy that drops in from the top, then follows the player sideways while sinking
 * slowly and firing random volleys. The game loop calls act to move it and fire to add shots to
 * the shared vector and layer manager. It calls animate once the enemy is dying. act and animate
 * share frameCounter, which paces frame changes, and act's opening frames must reach frame 4
 * before fire can shoot.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;

public final class Bomber extends Enemy
{
	// Random number class
	public Random random = new Random();
   
    /**
     * Counts calls to act and animate, so frames advance only on every fourth call in act or every
     * second call in animate.
     */
    private int frameCounter;
    
	public Bomber(final Image image, final int frameWidth, final int frameHeight, final int type)
    {
		super(image, frameWidth, frameHeight, type);
                
        this.health = 150;
        this.frameCounter = 0;
        this.scoreValue = 3000;
    }
	
    public final void fire(final Image projectileImage, final Vector projectiles, final LayerManager layerManager)
    {
		Projectile projectile = null;
		
        if ((getY() < GameConfig.screenHeight) && !this.destroyed)
        {
            long currentTime = GameScreen.ticks;
            
            // Allows at most one volley per more than four ticks. lastShotTime is updated even
            // when the random rolls below spawn nothing, so a quiet volley still waits out the
            // gap.
            if ((currentTime - lastShotTime) > 4)
            {
                if (getFrame() == 4)
                {
					// nextInt can be negative, so the remainder lies in -2..2 and only an exact 0
					// fires, about one time in three; the later % 2 tests give roughly even odds.
					if ((this.random.nextInt() % 3) == 0)
					{
						projectile = new Projectile(projectileImage, projectileImage.getWidth(),
                                                    projectileImage.getHeight(), 3, 1);
						projectile.setPosition(getX() - (projectile.getWidth() / 2) + 61,
												getY() + getHeight());
						projectile.setAngle(8);
						projectiles.addElement(projectile);
						// Index 1 in the LayerManager sits just below its topmost layer.
						layerManager.insert(projectile, 1);
					}
					
					if ((this.random.nextInt() % 2) == 0)
					{
						projectile = new Projectile(projectileImage, projectileImage.getWidth(),
                                                    projectileImage.getHeight(), 3, 1);
						projectile.setPosition(getX() - (projectile.getWidth() / 2) + 27,
												getY() + 44);
						// nextInt() % 2 is -1, 0 or 1, so the angle is 7, 8 or 9: straight down or
						// tilted slightly to either side.
						projectile.setAngle(8 + (this.random.nextInt() % 2));
						projectiles.addElement(projectile);
						layerManager.insert(projectile, 1);
					}
					
					if ((this.random.nextInt() % 2) == 0)
					{
						projectile = new Projectile(projectileImage, projectileImage.getWidth(),
                                                    projectileImage.getHeight(), 3, 1);
						projectile.setPosition(getX() - (projectile.getWidth() / 2) + 77,
												getY() + 44);
						projectile.setAngle(8 + (this.random.nextInt() % 2));
						projectiles.addElement(projectile);
						layerManager.insert(projectile, 1);
                    }
				
                    this.lastShotTime = currentTime;
                }
            }
        }
    }
    
    public final void animate()
    {
		if ((frameCounter++ % 2) == 0)
			nextFrame();

        if (getFrame() == (getFrameSequenceLength() - 1))
        {
            this.finished = true;
        }
	}
    
    public final void act(PlayerShip player)
    {
		if (this.getY() < 2)
        {
            move(0, GameConfig.scrollSpeed);
		}
        else
        {
            if (getFrame() < 4)
			{
				if ((frameCounter++ % 4) == 0)
                    nextFrame();
            }
            
			if (player.sprite.getX() < getX())
            {
				// The vertical step is scrollSpeed - 2 plus -1, 0 or 1, so it sinks more slowly
				// than the scroll and jitters.
				move(-1, (GameConfig.scrollSpeed - 2) + (this.random.nextInt() % 2));
            }
			else if ((player.sprite.getX() + player.sprite.getWidth()) > (getX() + getWidth()))
            {
                move(1, (GameConfig.scrollSpeed - 2) + (this.random.nextInt() % 2));
            }
            else
            {
                move((this.random.nextInt() % 2), (GameConfig.scrollSpeed - 2) + 
                                                  (this.random.nextInt() % 2));
            }
        }
    }
}
