/*
 * Moves a sprite shot by one of three rules each time advance is called. Modes 2 and 3 follow a
 * fixed path keyed by the step counter; they mirror each other, swerving sideways, pausing and
 * then climbing. Any other mode moves in a straight line along one of 16 directions chosen by
 * setAngle. Straight moves go through translate, which keeps thousandths of a pixel so slow
 * diagonal speeds still accumulate.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// ============================================
// PROJECTILE CLASS (for volleys/fire projectiles)
// ============================================
public final class Projectile extends Sprite
{
     
    /**
     * Index 0..15 into the direction tables. As the sine and cosine values give, 0 points up, 4
     * right, 8 down and 12 left.
     */
    private int angle;
    public int mode, damage;
    private int fixedX, fixedY;
    private int step;      
    // sprite transform for each of the 16 directions
    private static final int[] transforms = 
    { 
       0, 0, 0, 7, 5, 5, 5, 1,
       3, 3, 3, 4, 6, 6, 6, 2
    };
    /**
     * Cosine and sine scaled by 1000, in steps of 22.5 degrees.
     */
    private static final int[] cosTable = { 1000, 924, 707, 383, 0, -383, -707, -924, -1000, -924, -707, -383, 0, 383, 707, 924 };
    private static final int[] sinTable = { 0, 383, 707, 924, 1000, 924, 707, 383, 0, -383, -707, -924, -1000, -924, -707, -383 };

    public Projectile(final Image mainImage, final int frameWidth, final int frameHeight, int damage, int mode)
    {
       super(mainImage, frameWidth, frameHeight);
       
       defineReferencePixel(frameWidth / 2, frameHeight / 2);
       this.angle = 0;
       this.mode = mode;
       this.damage = damage;
       this.step = 0;
    }

    /**
     * The angle must be 0..15; it also selects a sprite transform so the image matches its
     * direction.
     */
    public final void setAngle(int angle)
    {
       this.angle = angle;
       setFrame(0);      
       setTransform(transforms[this.angle]);
    }

    public final void advance(int speed)
    {
       if (this.mode == 2)
       {
          // Mode 2 path: steps 0-2 drop half speed while sliding a quarter width left, step 3 only
          // slides, and step 4 rises half speed. Steps 5-7 hold still, steps 8-13 drift back right
          // by an eighth width while climbing, and from step 14 it climbs straight at full speed.
          if (step < 3)
          {
             this.setPosition(getX()-getWidth()/4,getY() + (speed/2));             
             nextFrame();
          }
          else if (step == 3)
          {
             this.setPosition(getX()-getWidth()/4,getY());
          }
          else if (step == 4)
          {              
             this.setPosition(getX()-getWidth()/8,getY()-(speed/2));            
			 nextFrame();
          }
          else if (step >= 5 && step < 8 )
          {
             this.setPosition(getX(),getY());
          }
          else if (step >= 8 && step < 11 )
          {             
             this.setPosition(getX() + getWidth()/8,getY()-(speed/2));
             nextFrame();
          }
          else if (step >= 11 && step < 14 )
          {
             this.setPosition(getX()+getWidth()/8,getY()-speed);
          }
          else
          {
             this.setPosition(getX(),getY()-speed);
          }
       }

       else if (this.mode == 3)
       {
          this.setTransform(2);         
          // Mirror of mode 2: the same timing with every sideways move reversed.
          if (step < 3)
          {
             this.setPosition(getX()+getWidth()/4,getY() + (speed/2));             
             nextFrame();
          }
          else if (step == 3)
          {
             this.setPosition(getX()+getWidth()/4,getY());
          }
          else if (step == 4)
          {
             this.setPosition(getX()+getWidth()/8,getY()-(speed/2));
             nextFrame();            
          }
          else if (step >= 5 && step < 8 )
          {
             this.setPosition(getX(),getY());
          }
          else if (step >= 8 && step < 11 )
          {             
             this.setPosition(getX()-getWidth()/8,getY()-(speed/2));
             nextFrame();
          }
          else if (step >= 11 && step < 14 )
          {
             this.setPosition(getX()-getWidth()/8,getY()-speed);
          }
          else
          {
             this.setPosition(getX(),getY()-speed);
          }
       }

       else
          translate
          (
             sinTable[angle] * speed,
             -cosTable[angle] * speed
          );

       // step keeps counting in every mode, but only modes 2 and 3 read it.
       step++;
    }

    private void translate(int x, int y)
    {
       int iX = getX();
       int iY = getY();

       // If the sprite was moved elsewhere by more than a pixel, the fixed-point position is first
       // resynced to its integer position. This also seeds fixedX and fixedY on the first call
       // when the sprite is away from the origin.
       int diffX = Math.abs(fixedX - (iX * 1000));
       int diffY = Math.abs(fixedY - (iY * 1000));

       if (diffX > 1000 || diffY > 1000)
       {
          fixedX = iX * 1000;
          fixedY = iY * 1000;
       }

       fixedX += x;
       fixedY += y;
       // For example, at angle 7 and speed 3, x gains 1149 per call: the sprite moves one pixel
       // and carries 149 thousandths into the next call.
       setPosition(fixedX / 1000, fixedY / 1000);
    }
 }
