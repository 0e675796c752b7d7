/*
 * Shows a timed splash screen that returns to the previous displayable when its delay runs out or
 * any key is pressed. showNotify records the start time and schedules an UpdateTask on the shared
 * timer. checkSplash then repaints and reschedules every 50 ms until splashDelay milliseconds have
 * passed, and then dismisses. When ground, overlay and floor are all null, paint centres one image
 * over a colour fill. Otherwise it plays a short scripted fight in which the ship rises and fires,
 * the enemy acts and fires back, and the ship then flies off. paint also writes the clamped screen
 * size into GameConfig.
 */
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas2 extends Canvas
{
	private Display display;
	private Displayable previous;
	public Timer timer = new Timer();
	
	private Image background;
	
    private Image ground;
    private Image overlay;
    private Image floor;
	
	private int splashDelay;
	private int backgroundColor;
	private long startTime;

    /**
     * Counts scene frames painted; the player fires on multiples of 8 and the enemy on multiples
     * of 16.
     */
    private int frameTick;
	
    private Projectile playerShot;	
    private Projectile enemyShot;	

    private PlayerShip player;
	private Enemy enemy;

    /**
     * Set once the enemy finishes dying or drops below y 200; the ship then climbs two pixels per
     * frame.
     */
    private boolean enemyGone;
		
	public GameCanvas2(final Display display, final Displayable previous, final Image background,
					  final Image ground, final Image overlay, final Image floor, 
                      final int splashDelay, final int backgroundColor)
	{
		this.display         = display;
        this.previous        = previous;        
		this.background      = background;
        this.ground          = ground;
        this.overlay         = overlay;
        this.floor           = floor;
		this.splashDelay     = splashDelay;
		this.setFullScreenMode(true);
		this.backgroundColor = backgroundColor;
       
        try
        {
            Image shipImage = Image.createImage(GameConfig.shipImage);
			this.player = new PlayerShip(shipImage);
			// Starts below its resting row at y 165; paint lifts it one pixel per frame to 152
			// before it fires.
			player.reset();
            player.sprite.setPosition(54, 165);
			
        }
        catch (Exception e)
        {
            System.out.println("Could not load image. ");
        }     
        
        try
        {
            Image enemyImage = Image.createImage("/enemy6.png");
			// The 25-pixel frame width here is also used in paint to centre the enemy's shots.
			enemy = Enemy.create(enemyImage, 25, 20, 6);
            enemy.setPosition(62, 45);
			
        }
        catch (Exception e)
        {
            System.out.println("Could not load image. ");
        }

        enemyGone = false;
        frameTick = 0;
    }

    public final void checkSplash(final GameCanvas2 canvas)
	{
		// startTime is set in showNotify, so this check relies on showNotify having run first.
		if ((System.currentTimeMillis() < startTime + this.splashDelay))
		{
			repaint();
			try
			{
				// Each check schedules only the next one, giving a repaint roughly every 50 ms
				// rather than a fixed-rate task.
				timer.schedule(new UpdateTask(this), 50);
			}
			catch (IllegalStateException ise)
			{
				// a key dismissed the splash while this check ran: the timer is cancelled
			}
			return;
		}

		canvas.dismiss();
	}
	
	private void dismiss()
	{
		// A cancelled Timer accepts no new tasks, so after dismissal any later schedule on it
		// throws IllegalStateException.
		timer.cancel();
		display.setCurrent(previous);
	}
	
	public final void keyPressed(final int key)
	{
		dismiss();
	}

    public final void paint(final Graphics g)
    {
		GameConfig.screenWidth = getWidth();
		GameConfig.screenHeight = getHeight();
		
		// Clamps the playfield to the tile grid: width to columns tiles, height to one row fewer
		// than visibleRows.
		if (GameConfig.screenWidth > (GameConfig.tileWidth * GameConfig.columns))
			GameConfig.screenWidth = (GameConfig.tileWidth * GameConfig.columns);
            
		if (GameConfig.screenHeight > (GameConfig.tileHeight * (GameConfig.visibleRows - 1)))
			GameConfig.screenHeight = (GameConfig.tileHeight * (GameConfig.visibleRows - 1));
        
        g.setColor(0x00000000);
		g.setClip(0, 0, getWidth(), getHeight());
        g.fillRect(0, 0, getWidth(), getHeight());        
        
        // Center the image on the screen
		if ((getWidth() > GameConfig.screenWidth) || (getHeight() > GameConfig.screenHeight))
		{
			// Centres the clamped field on a larger canvas. For example, a 240-wide canvas with a
			// 176-wide field is shifted by 32, and the checks avoid adding the offset twice.
			if (g.getTranslateX() != (getWidth() - GameConfig.screenWidth) / 2)
				g.translate((getWidth() - GameConfig.screenWidth) / 2, 0);
			
			if (g.getTranslateY() != (getHeight() - GameConfig.screenHeight) / 2)
				g.translate(0, (getHeight() - GameConfig.screenHeight) / 2);
		}
		
		g.setColor(255, 255, 255);
		// The white frame is drawn one pixel outside the clipped field so it stays visible around
		// it.
		g.drawRect(-1, -1, GameConfig.screenWidth + 1, GameConfig.screenHeight + 1);
		g.setClip(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
        
        if (this.ground == null && this.overlay == null && this.floor == null)
        {
            g.setColor(this.backgroundColor);
            g.fillRect(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
            g.drawImage(this.background, GameConfig.screenWidth / 2,
                                          GameConfig.screenHeight / 2,
                                          Graphics.VCENTER | Graphics.HCENTER);
        }
        else       
        {            
            frameTick++;
            g.drawImage(this.background, 0, 0, Graphics.LEFT | Graphics.TOP);
            // Ground is placed using the floor's height, so it sits directly on top of the floor
            // strip anchored at the bottom.
            g.drawImage(ground, 0, GameConfig.screenHeight - floor.getHeight(), Graphics.LEFT | Graphics.TOP);
            g.drawImage(overlay, 20, 86, Graphics.LEFT | Graphics.TOP);
            g.drawImage(floor, 0, GameConfig.screenHeight, Graphics.LEFT | Graphics.BOTTOM);
            try
            {                
                // In the entry phase the ship climbs one pixel per frame until y 152, and only
                // then starts shooting.
                if (player.sprite.getY() > 152) player.sprite.setPosition(player.sprite.getX(), player.sprite.getY() - 1);
                else
                {
                    if (frameTick % 8 == 0)
                    {
                        Image image = Image.createImage("/bullet.png");
                        playerShot = new Projectile(image, image.getWidth(), image.getHeight(),0,0);
                        // Each new shot replaces the previous one, so at most one player shot is
                        // in flight.
                        playerShot.setPosition(player.sprite.getX() + ((GameConfig.shipHeight-playerShot.getWidth())/2), player.sprite.getY());

                    }
                    if (enemyGone) player.sprite.setPosition(player.sprite.getX(), player.sprite.getY()-2);
                }
                
                // Limits the scene to an 88 by 88 box at 27, 88 in field coordinates.
                g.setClip(27, 88, 88, 88);
                
                if (playerShot != null)
                {
                    playerShot.advance(GameConfig.bulletSpeed);
                    playerShot.paint(g);

                    if (enemy != null)
                    {
                         if (playerShot.collidesWith(enemy, true))
                         {
                             enemy.damage(enemy.health-1);
                             // The shot is consumed on its first hit, so each shot can strike at
                             // most once.
                             playerShot = null;
                         }
                    }
                }

                if (enemy != null)
                {
                    // An enemy that reaches y 200 is dropped as if destroyed, which also releases
                    // the ship.
                    if (enemy.getY() < 200)
                    {                    
                        enemy.act(player);

                        if (enemy.isDead())
                            enemy.animate();

                        enemy.paint(g);                    

                        if (enemy.finished) 
                        {
                            enemy = null;
                            enemyGone = true;
                        }

                        // Checked after the finished test, since enemy may have just become null.
                        if ((frameTick % 16 == 0) && (enemy != null) && (!enemy.isDead()))
                        {
                            Image image = Image.createImage("/bullet2.png");
                            enemyShot = new Projectile(image, image.getWidth(), image.getHeight(),0,1);
                            enemyShot.setPosition(enemy.getX() + ((25-enemyShot.getWidth())/2), enemy.getY());
                            // Angle 8 sends the shot straight down.
                            enemyShot.setAngle(8);
                        }
                    }
                    else
                    {
                        enemy = null;
                        enemyGone = true;
                    }                
                }

                if (enemyShot != null)
                {
                    enemyShot.advance(GameConfig.bulletSpeed);
                    enemyShot.paint(g);
                }
                player.sprite.paint(g);                    
                g.setClip(0, 0, getWidth(), getHeight());
            }
            catch (Exception e)
            {
                // Image loading failures and a player that failed to load land here, which skips
                // the rest of that frame's scene.
                System.out.println("some exception "+e);
            }
        }
	}
	
	public final void showNotify()
	{
		startTime = System.currentTimeMillis();
		try
		{
			timer.schedule(new UpdateTask(this), 50);
		}
		catch (IllegalArgumentException iae)
		{
			System.out.println("Splash screen timer must be positive.");
		}
		catch (IllegalStateException ise)
		{
			// Reached when the timer was already cancelled by an earlier dismissal.
			System.out.println("The time has entered an illegal state.");
		}
	}
}
