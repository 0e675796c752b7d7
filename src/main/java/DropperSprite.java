/*
 * Enemy that falls faster than the map scrolls and now and then drops a single shot straight down
 * from its bottom center. act moves it and toggles frames 0 and 1 while it is alive. Once it is
 * dead, animate plays the remaining frames and sets finished on the last one. fire uses the shared
 * GameScreen.ticks as its clock.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;

public final class DropperSprite extends Enemy {
  public Random random = new Random();

  public DropperSprite(Image image, int frameWidth, int frameHeight, int type) {
    super(image, frameWidth, frameHeight, type);
    health = 2;
    scoreValue = 200;
  }

  public final void fire(Image image, Vector bullets, LayerManager lm) {
    long now = GameScreen.ticks;
    if (this.getY() > 0 && this.getY() < GameConfig.screenHeight && !this.destroyed) {
      if ((now - lastShotTime) > 4L) {
        // nextInt() can be negative, so the remainder runs from -15 to 15 and only zero fires,
        // about one call in sixteen.
        if (random.nextInt() % 16 == 0) {
          Projectile shot = new Projectile(image, image.getWidth(), image.getHeight(), 1, 1);
          shot.setPosition(this.getX() - shot.getWidth() / 2 + this.getWidth() / 2, this.getY() + this.getHeight());
          shot.setAngle(8);
          bullets.addElement(shot);
          lm.insert(shot, 1);
          lastShotTime = now;
        }
      }
    }
  }

  public final void animate() {
    this.nextFrame();
    if (this.getFrame() == this.getFrameSequenceLength() - 1) {
      this.finished = true;
    }
  }

  public final void act(PlayerShip player) {
    this.move(0, GameConfig.scrollSpeed + 4);
    if (!this.isDead()) {
      this.setFrame(this.getFrame() != 0 ? 0 : 1);
    }
  }

}
