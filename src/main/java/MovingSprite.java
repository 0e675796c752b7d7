/*
 * Pairs a one-frame Sprite, set at a given start position, with a pick-up kind; moveBy and
 * getPositionY act on that sprite.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// A pick-up that scrolls with the level; kind is 1-5
public final class MovingSprite
{
    public Sprite sprite;
    public int kind;

    public MovingSprite(Image image, int x, int y, int kind)
    {
        // The single-image Sprite constructor uses the whole image as one frame.
        sprite = new Sprite(image);
        sprite.setPosition(x, y);
        this.kind = kind;
    }

    public final void moveBy(int dx, int dy)
    {
        sprite.move(dx, dy);
    }

    public final int getPositionY()
    {
        return sprite.getY();
    }
}
