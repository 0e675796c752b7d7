/*
 * An enemy that only falls: act moves it down by GameConfig.scrollSpeed plus one pixel on each
 * call and cycles its frames, while fire and animate do nothing.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;

public final class FallingSprite extends Enemy
{
    private int frameTicks;
    public FallingSprite(Image image, int frameWidth, int frameHeight, int type)
    {
        super(image, frameWidth, frameHeight, type);
        health = 100;
        frameTicks = 0;
    }
    
    public final void fire(Image bulletImage, Vector bullets, LayerManager layers){}
    public final void animate(){}
    public final void act(PlayerShip ship)
    {
        move(0, GameConfig.scrollSpeed + 1);
        // The post-increment compares before counting, so the frame advances on every sixth call
        // and wraps from 7 back to 0.
        if (frameTicks++ == 5)
        {
            frameTicks = 0;
            setFrame(getFrame() == 7 ? 0 : getFrame() + 1);
        }
    }
}
