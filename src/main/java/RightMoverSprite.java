/*
 * An enemy with 2 health, worth 300 points, that drifts 2 pixels right and down at the scroll
 * speed on each act call. It swaps between frames 0 and 1 while alive and never fires.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;

// LeftMoverSprite's mirror: flies in from the left of the screen
public final class RightMoverSprite extends Enemy {
  public RightMoverSprite(Image image, int frameWidth, int frameHeight, int type) {
    super(image, frameWidth, frameHeight, type);
    health = 2;
    scoreValue = 300;
  }

  public final void fire(Image image, Vector bullets, LayerManager lm) {
  }

  public final void animate() {
    this.nextFrame();
    // Once dead, animate steps through the frames and marks the enemy finished on the sequence's
    // last frame.
    if (this.getFrame() == this.getFrameSequenceLength() - 1) {
      this.finished = true;
    }
  }

  public final void act(PlayerShip player) {
    this.move(2, GameConfig.scrollSpeed);
    if (!this.isDead()) {
      // The swap stops once the enemy is dead, so it does not overwrite the death frames that
      // animate steps through.
      this.setFrame(this.getFrame() != 0 ? 0 : 1);
    }
  }
}
