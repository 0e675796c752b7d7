/*
 * Heavy enemy that scrolls in, opens over several frames, then follows the player sideways and
 * fires random volleys from six muzzle points. act advances the opening animation up to frame 9,
 * and fire shoots only from frame 9. frameCounter is shared by act and animate: it paces the
 * opening at one frame every four act calls and the death frames at one every two animate calls.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;

public final class ShooterSprite extends Enemy {
  private int frameCounter;
  public Random random = new Random();

  public ShooterSprite(Image image, int frameWidth, int frameHeight, int type) {
    super(image, frameWidth, frameHeight, type);
    health = 150;
    frameCounter = 0;
    scoreValue = 5000;
  }

  public final void fire(Image image, Vector bullets, LayerManager lm) {
    long now = GameScreen.ticks;
    if (this.getY() < GameConfig.screenHeight && !this.destroyed) {
      // No shots come before act has advanced the opening animation to frame 9.
      if ((now - lastShotTime) > 4L && this.getFrame() == 9) {
        Projectile shot;
        // Six mirrored muzzles sit 5, 30 and 19 pixels in from each side. The first four fire
        // about one call in three and the last two about one in four, because negative remainders
        // also count as misses.
        if (random.nextInt() % 3 == 0) {
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 2, 1);
          shot.setPosition(this.getX() - shot.getWidth() / 2 + 5, this.getY() + 48);
          shot.setAngle(8);
          bullets.addElement(shot);
          lm.insert(shot, 1);
        }

        if (random.nextInt() % 3 == 0) {
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 2, 1);
          shot.setPosition(this.getX() + this.getWidth() - shot.getWidth() / 2 - 5, this.getY() + 48);
          shot.setAngle(8);
          bullets.addElement(shot);
          lm.insert(shot, 1);
        }

        if (random.nextInt() % 3 == 0) {
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 2, 1);
          shot.setPosition(this.getX() - shot.getWidth() / 2 + 30, this.getY() + 47);
          shot.setAngle(8);
          bullets.addElement(shot);
          lm.insert(shot, 1);
        }

        if (random.nextInt() % 3 == 0) {
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 2, 1);
          shot.setPosition(this.getX() + this.getWidth() - shot.getWidth() / 2 - 30, this.getY() + 47);
          shot.setAngle(8);
          bullets.addElement(shot);
          lm.insert(shot, 1);
        }

        if (random.nextInt() % 4 == 0) {
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 2, 1);
          shot.setPosition(this.getX() - shot.getWidth() / 2 + 19, this.getY() + 39);
          shot.setAngle(8);
          bullets.addElement(shot);
          lm.insert(shot, 1);
        }

        if (random.nextInt() % 4 == 0) {
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 2, 1);
          shot.setPosition(this.getX() + this.getWidth() - shot.getWidth() / 2 - 19, this.getY() + 39);
          shot.setAngle(8);
          bullets.addElement(shot);
          lm.insert(shot, 1);
        }

        // The timestamp is updated even when every roll missed, so the next chance waits another 5
        // ticks.
        lastShotTime = now;
      }

    }
  }

  public final void animate() {
    if (frameCounter++ % 2 == 0) {
      this.nextFrame();
    }
    if (this.getFrame() == this.getFrameSequenceLength() - 1) {
      this.finished = true;
    }

  }

  public final void act(PlayerShip player) {
    int x = 0;
    int y = GameConfig.scrollSpeed;
    short wobble = 0;
    // Near the top edge it only moves down at the scroll speed.
    if (this.getY() < 2) {
      y = GameConfig.scrollSpeed;
      wobble = 0;
    } else {
      if (this.getFrame() < 9) {
        if (frameCounter++ % 4 == 0) {
          this.nextFrame();
        }
      }
      // Moves toward the player's side but stops 3*tileWidth/2+1 pixels from each screen edge; for
      // example, with tileWidth 16 the left limit is x 25. When neither condition holds, x is a
      // random -1, 0 or 1, because nextInt() can be negative.
      if (player.sprite.getX() < this.getX() && this.getX() > 3 * GameConfig.tileWidth / 2 + 1) {
        x = -1;
      } else if (player.sprite.getX() + player.sprite.getWidth() > this.getX() + this.getWidth() && this.getX() < GameConfig.screenWidth - 3 * GameConfig.tileWidth / 2 - 1) {
        x = 1;
      } else {
        x = random.nextInt() % 2;
      }
      // Moves down 2 less than the scroll speed, plus a random wobble of -1, 0 or 1 pixels.
      y = GameConfig.scrollSpeed - 2;
      wobble = (short) (random.nextInt() % 2);
    }
    this.move(x, y + wobble);
  }

}
