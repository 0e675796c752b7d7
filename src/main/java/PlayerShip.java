/*
 * Player ship state built around one Sprite: a position kept inside the screen, energy up to 15,
 * lives, a stun timer, and shooting and bombing limited by cooldowns. Every move or idle call also
 * advances the animation by flipping within a frame pair, frames 0-5 while stunned and 6-11
 * otherwise, with frame 12 shown when destroyed. Shots and bombs are added to the caller's vector
 * and inserted into the layer manager at index 1, timed by GameScreen.ticks.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public final class PlayerShip {
  /**
   * Serves as the bottom margin: reset places the ship this far above the bottom edge, and
   * moveDown keeps it above that line.
   */
  public static final int shipHeight = GameConfig.shipWidth + 22 + 5;
  public short lives;
  public boolean destroyed;
  public Sprite sprite;
  private long lastShotTime;
  private long lastBombTime;
  public int energy;
  private int firingType;
  public int bulletSpeed;
  /**
   * Counts down by one on each move or idle call. While it is positive, the stun frame pairs are
   * shown and takeDamage accepts only increases in energy.
   */
  private int stunTimer;
  public boolean bombReady;
  /**
   * Static, so the left/right alternation of bombs is shared by every PlayerShip instance.
   */
  private static int bombCounter = 0;

  public PlayerShip(Image i) {
    sprite = new Sprite(i, GameConfig.shipHeight, GameConfig.shipWidth);
    lives = GameConfig.startLives;
    energy = 15;
    destroyed = false;
    this.setFiringType(1);
    bulletSpeed = GameConfig.bulletSpeed;
    stunTimer = 0;
    bombReady = false;
  }

  private void setDestroyed(boolean d) {
    this.destroyed = d;
    sprite.setFrame(12);
  }

  public final void reset() {
    sprite.setPosition((GameConfig.screenWidth - sprite.getWidth()) / 2, GameConfig.screenHeight - shipHeight);
    energy = 15;
    stunTimer = 0;
    sprite.setFrame(6);
  }

  /**
   * Sets 35 stun ticks, counted down by move and idle calls, and resets firing to the single shot
   * with bombs disabled.
   */
  public final void respawn() {
    energy = 15;
    stunTimer = 35;
    sprite.setFrame(0);
    destroyed = false;
    bombReady = false;
    firingType = 1;
  }

  public final void moveLeft() {
    int x2 = sprite.getX() - GameConfig.shipSpeed;
    // A move that would cross the edge is refused rather than clamped, so the ship can stop short
    // of the edge. For example, x 3 with a speed of 4 gives -1, which is not > 0, so the ship
    // stays at 3.
    if (x2 > 0) {
      sprite.setPosition(x2, sprite.getY());
    }
    if (stunTimer > 0) {
      stunTimer--;
      if (sprite.getFrame() != 2) {
        sprite.setFrame(2);
      } else {
        sprite.setFrame(3);
      }
    } else if (sprite.getFrame() != 8) {
      sprite.setFrame(8);
    } else {
      sprite.setFrame(9);
    }
  }

  public final void moveRight() {
    int x2 = sprite.getX() + GameConfig.shipSpeed;
    if (x2 + sprite.getWidth() < GameConfig.screenWidth) {
      sprite.setPosition(x2, sprite.getY());
    }
    if (stunTimer > 0) {
      stunTimer--;
      if (sprite.getFrame() != 4) {
        sprite.setFrame(4);
      } else {
        sprite.setFrame(5);
      }
    } else if (sprite.getFrame() != 10) {
      sprite.setFrame(10);
    } else {
      sprite.setFrame(11);
    }
  }

  public final void moveUp() {
    int y2 = sprite.getY() - GameConfig.shipSpeed;
    if (y2 > 20) {
      sprite.setPosition(sprite.getX(), y2);
    }
    if (stunTimer > 0) {
      stunTimer--;
      if (sprite.getFrame() != 0) {
        sprite.setFrame(0);
      } else {
        sprite.setFrame(1);
      }
    } else if (sprite.getFrame() != 6) {
      sprite.setFrame(6);
    } else {
      sprite.setFrame(7);
    }
  }

  public final void moveDown() {
    int y2 = sprite.getY() + GameConfig.shipSpeed;
    if (y2 < GameConfig.screenHeight - shipHeight) {
      sprite.setPosition(sprite.getX(), y2);
    }
    if (stunTimer > 0) {
      stunTimer--;
      if (sprite.getFrame() != 0) {
        sprite.setFrame(0);
      } else {
        sprite.setFrame(1);
      }
    } else if (sprite.getFrame() != 6) {
      sprite.setFrame(6);
    } else {
      sprite.setFrame(7);
    }
  }

  public final void animateIdle() {
    if (stunTimer > 0) {
      stunTimer--;
      if (sprite.getFrame() != 0) {
        sprite.setFrame(0);
      } else {
        sprite.setFrame(1);
      }
    } else if (sprite.getFrame() != 6) {
      sprite.setFrame(6);
    } else {
      sprite.setFrame(7);
    }
  }

  public final void fireWeapon(Image image, Vector bullets, LayerManager lm) {
    long diff = GameScreen.ticks - lastShotTime;

    // More than 5 ticks must pass since the last volley, so at most one volley fires every 6
    // ticks.
    if (diff > 5L) {
      Projectile shot;
      switch (firingType) {
        case 1:
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 1, 0);
          shot.setPosition(sprite.getX() - shot.getWidth() / 2 + sprite.getWidth() / 2, sprite.getY());
          bullets.addElement(shot);
          lm.insert(shot, 1);
          break;

        case 2:
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 1, 0);
          shot.setPosition(sprite.getX() - shot.getWidth() + sprite.getWidth() / 2, sprite.getY());
          bullets.addElement(shot);
          lm.insert(shot, 1);
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 1, 0);
          shot.setPosition(sprite.getX() + sprite.getWidth() / 2, sprite.getY());
          bullets.addElement(shot);
          lm.insert(shot, 1);
          break;

        // Three shots start from the center with angles 0, 1 and 15; each angle is set on the shot
        // just created, after it is inserted.
        case 3:
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 1, 0);
          shot.setPosition(sprite.getX() - shot.getWidth() / 2 + sprite.getWidth() / 2, sprite.getY());
          bullets.addElement(shot);
          lm.insert(shot, 1);
          shot.setAngle(0);
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 1, 0);
          shot.setPosition(sprite.getX() - shot.getWidth() / 2 + sprite.getWidth() / 2, sprite.getY());
          bullets.addElement(shot);
          lm.insert(shot, 1);
          shot.setAngle(1);
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 1, 0);
          shot.setPosition(sprite.getX() - shot.getWidth() / 2 + sprite.getWidth() / 2, sprite.getY());
          bullets.addElement(shot);
          lm.insert(shot, 1);
          shot.setAngle(15);
          break;

        default:
          System.out.println("This firing type has not been implemented yet.");
      }
      lastShotTime = GameScreen.ticks;
    }
  }

  public final void dropBomb(Image image, Vector bullets, LayerManager lm) {
    long diff = GameScreen.ticks - lastBombTime;

    // Bombs need bombReady and more than 14 ticks since the last drop; this cooldown is kept apart
    // from the gun's.
    if (diff > 14L && bombReady) {
      Projectile bomb;
      int xpos;
      // Even counts drop from the ship's left edge and odd counts from its right edge, with each
      // bomb centered on that x; the bomb's frame width is fixed at 20.
      if (bombCounter % 2 == 0) {
        bomb = new Projectile(image, 20, image.getHeight(), 3, 2);
        xpos = sprite.getX();
      } else {
        bomb = new Projectile(image, 20, image.getHeight(), 3, 3);
        xpos = sprite.getX() + sprite.getWidth();
      }
      bomb.setPosition(xpos - bomb.getWidth() / 2, sprite.getY());
      bombCounter++;
      bullets.addElement(bomb);
      lm.insert(bomb, 1);
      lastBombTime = GameScreen.ticks;
    }
  }

  public final int getCenterX() {
    return this.sprite.getX() + this.sprite.getWidth() / 2;
  }

  public final void setLives(short lives) {
    // Values outside 0 to 9 are ignored, so lives stay a single digit.
    if (lives >= 0 && lives <= 9) {
      this.lives = lives;
    }
  }

  public final boolean collidesWithLayer(TiledLayer newMap) {
    return sprite.collidesWith(newMap, true);
  }

  public final boolean collidesWithSprite(Sprite badGuy, boolean pixelLevel) {
    return sprite.collidesWith(badGuy, pixelLevel);
  }

  /**
   * Replaces energy with the given remaining value instead of subtracting from it. Values above 15
   * are ignored, and while stunned only increases are accepted. For example, with energy 10 and
   * the ship stunned, 7 is dropped and 12 is kept. Reaching 0 or less marks the ship destroyed and
   * shows frame 12.
   */
  public final void takeDamage(int energyLeft) {
    if (energyLeft <= 15 && (stunTimer <= 0 || energyLeft > this.energy)) {
      this.energy = energyLeft;
      if (this.energy <= 0) {
        this.setDestroyed(true);
      }
    }
  }

  /**
   * Only 1, 2 and 3 are accepted; any other value leaves the current type. Switching to 1 also
   * turns bombs off.
   */
  public final void setFiringType(int type) {
    switch (type) {
      case 1:
        this.firingType = 1;
        this.bombReady = false;
        break;

      case 2:
        this.firingType = 2;
        break;

      case 3:
        this.firingType = 3;
        break;
    }
  }
}
