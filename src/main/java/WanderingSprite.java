/*
 * Enemy that scrolls one pixel slower than the map while swinging sideways in random bursts,
 * firing paired shots from near both edges. drift holds the pending sideways steps: negative moves
 * right and positive moves left, two pixels per act. A new burst can be rolled only once drift is
 * back at zero.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;

public final class WanderingSprite extends Enemy {
  public Random random = new Random();
  public int drift;

  public WanderingSprite(Image image, int frameWidth, int frameHeight, int type) {
    super(image, frameWidth, frameHeight, type);
    health = 9;
    scoreValue = 800;
  }

  public final void fire(Image image, Vector bullets, LayerManager lm) {
    long now = GameScreen.ticks;
    if (this.getY() > 0 && this.getY() < GameConfig.screenHeight && !this.destroyed) {
      if ((now - lastShotTime) > 4L) {
        // About one call in ten fires two shots, each 4 pixels in from a side, at the bottom edge.
        if (random.nextInt() % 10 == 0) {
          Projectile shot = new Projectile(image, image.getWidth(), image.getHeight(), 2, 1);
          shot.setPosition(this.getX() - shot.getWidth() / 2 + 4, this.getY() + this.getHeight());
          shot.setAngle(8);
          bullets.addElement(shot);
          lm.insert(shot, 1);
          shot = new Projectile(image, image.getWidth(), image.getHeight(), 2, 1);
          shot.setPosition(this.getX() - shot.getWidth() / 2 + this.getWidth() - 4, this.getY() + this.getHeight());
          shot.setAngle(8);
          bullets.addElement(shot);
          lm.insert(shot, 1);
          lastShotTime = now;
        }
      }
    }
  }

  public final void animate() {
    // Death frames start at 2, skipping the two frames act toggles while the sprite is alive.
    if (this.getFrame() < 2) {
      this.setFrame(2);
    }
    this.nextFrame();
    if (this.getFrame() == this.getFrameSequenceLength() - 1) {
      this.finished = true;
    }
  }

  public final void act(PlayerShip player) {
    if (random.nextInt() % 2 == 0 && drift == 0) {
      // nextInt() % 8 gives -7 to 7, so drift is a multiple of 6 from -42 to 42; for example, -3
      // gives -18, which is eighteen steps right, 36 pixels.
      drift = (random.nextInt() % 8) * 6;
    }
    if (drift < 0) {
      if (this.getX() + this.getWidth() + 2 < GameConfig.screenWidth) {
        this.move(2, GameConfig.scrollSpeed - 1);
        drift++;
      } else {
        // Reaching an edge cancels the rest of the burst.
        this.move(0, GameConfig.scrollSpeed - 1);
        drift = 0;
      }

    } else if (drift > 0) {
      if (this.getX() - 2 > 0) {
        this.move(-2, GameConfig.scrollSpeed - 1);
        drift--;
      } else {
        this.move(0, GameConfig.scrollSpeed - 1);
        drift = 0;
      }

    } else {
      this.move(0, GameConfig.scrollSpeed - 1);
    }
    if (!this.isDead()) {
      this.setFrame(this.getFrame() != 0 ? 0 : 1);
    }
  }

}
