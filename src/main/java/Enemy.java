/*
 * Base of the enemy sprites: each subclass supplies its own movement (act), shooting (fire) and
 * death animation (animate), while damage, death and collision checks are shared here. create maps
 * a level's type number to a subclass. damage sets the health that is left rather than
 * subtracting, so callers work out the new value themselves.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

// Base class of every enemy; create() is the factory that Level and GameCanvas2 use
public abstract class Enemy extends Sprite
{
	/**
	 * Hits left; a damage call at or below zero marks the enemy destroyed.
	 */
	public int health;
	public int scoreValue;
	public int type;
	public boolean destroyed;
	/**
	 * Set by a subclass's animate once its death animation has reached its end.
	 */
	public boolean finished;
	public long lastShotTime;

	public Enemy(final Image image, final int frameWidth, final int frameHeight, final int type)
	{
		super(image, frameWidth, frameHeight);
		this.type = type;
	}

	public abstract void fire(Image projectileImage, Vector projectiles, LayerManager layerManager);
	public abstract void animate();
	/**
	 * Called with the player on each update; moves the enemy.
	 */
	public abstract void act(PlayerShip player);

	// sets the health left; at 0 the enemy is destroyed and animates its death
	public final void damage(final int healthLeft)
	{
		this.health = healthLeft;
		// Any value at or below 0 destroys, e.g. damage(-3); destroyed is never cleared again
		// here.
		if (this.health <= 0)
		{
			this.destroyed = true;
		}
	}

	public final boolean isDead()
	{
		return this.destroyed;
	}

	/**
	 * Sprite.collidesWith compares opaque pixels when pixelLevel is true, and otherwise only the
	 * collision rectangles.
	 */
	public final boolean checkCollision(final Sprite projectile, final boolean pixelLevel)
	{
		return collidesWith(projectile, pixelLevel);
	}

	public static Enemy create(final Image image, final int frameWidth, final int frameHeight, final int type)
	{
		// Types 1 and 5 share a class, as do 3 and 7, and each enemy keeps its own type number.
		// Unlisted types such as 8 or 12 return null.
		switch (type)
		{
		case 1:
		case 5:
			return new DropperSprite(image, frameWidth, frameHeight, type);
		case 2:
			return new LeftMoverSprite(image, frameWidth, frameHeight, type);
		case 3:
		case 7:
			return new Chaser2(image, frameWidth, frameHeight, type);
		case 4:
			return new RightMoverSprite(image, frameWidth, frameHeight, type);
		case 6:
			return new WanderingSprite(image, frameWidth, frameHeight, type);
		case 10:
			return new Bomber(image, frameWidth, frameHeight, type);
		case 11:
			return new ShooterSprite(image, frameWidth, frameHeight, type);
		case 15:
			return new FallingSprite(image, frameWidth, frameHeight, type);
		default:
			return null;
		}
	}
}
