/*
 * Runs a fixed-rate game loop on a full-screen canvas. The constructor loads the level, ship,
 * images, fonts and MIDI player. start or resume launches a thread whose run method repeats about
 * every 50 ms, and pauseGame ends it by clearing the thread field. Each frame advances either play
 * through updateGame or the message popup through updatePopup, then handles pickups or the death
 * countdown, time score and extra lives, and paints through paintFrame. Sprites live both in
 * vectors (bullets, the level's enemies and bonuses) and in the LayerManager, so every removal
 * updates both. Bitmap text goes through the static drawText.
 */
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Holds one play session; a finished or lost game hands the display to a name entry screen or the
 * menu rather than restarting here.
 */
public final class GameScreen extends GameCanvas implements Runnable {

     /**
      * Paint order of every sprite and tiled layer: lower indexes paint on top, so index 0 is the
      * topmost. Also the lock that run holds for its whole life, which keeps two loop threads from
      * running at once.
      */
     private LayerManager layers;
     /**
      * The loop thread. run keeps looping only while this field still refers to its own thread, so
      * setting it to null or to a new thread makes the old loop exit after its current frame.
      */
     private Thread thread;

     /**
      * Gates all updating and painting in run; a loop whose running is false still wakes every 50
      * ms but does nothing.
      */
     private boolean running;

     private PlayerShip player;
     private Level level;

     // sprites
     private TiledLayer groundLayer;
     private TiledLayer backgroundLayer;
     /**
      * Every live projectile, the player's and the enemies' alike. Projectile.mode decides which
      * side it can hit, and each entry is also a layer in layers.
      */
     private Vector bullets;
     /**
      * bulletImage goes to the player's weapon and bullet2Image to enemy fire.
      */
     private Image bulletImage,bullet2Image;
     private Image rocketImage;

     private ArcticBlueGamesMidlet midlet;

     // images
     private Image popupImage;
     private Image hudImage;
     private Image portraitImage;

     // measuring bits
     private long frameTime;
     public boolean paused;

     /**
      * Frames left in the death animation. The sprite advances every third frame, so with a
      * shipSpeed of 5 it runs 12 frames and steps the ship and hearts at 12, 9, 6 and 3.
      */
     private int countdown = (GameConfig.shipSpeed - 1) * 3;

     /**
      * Enemies removed as finished during the current level. updateGame and paintSummary compare
      * killCount * 100 / level.enemyCount with 75 to grade the level, and it is reset to 0 after
      * each summary.
      */
     private int killCount;
     /**
      * First and second popup lines; updatePopup shows message first and moves nextMessage into it
      * later.
      */
     private String message,  nextMessage;
     /**
      * Frames spent in popup state 1. updatePopup acts at fixed values of it and resets it to 0
      * when the popup is back home.
      */
     private int messageTimer;
     /**
      * Resting Y of the popup's top edge, which is the top of the HUD. paintFrame draws the HUD
      * after the popup, so at this position the popup is hidden under it.
      */
     private int popupHomeY;
     private int popupState; // 0 = rising, 1 = showing messages, 2 = falling
     /**
      * Current top of the popup; moves 2 pixels per frame between popupHomeY and screenHeight
      * minus the popup height.
      */
     private int popupY;
     /**
      * True while updatePopup owns the frame. run sets it when level.messagePending is seen, and
      * only updatePopup clears it.
      */
     private boolean showingPopup;
     /**
      * Number of extra lives granted by score; the next one needs a score above (extraLivesAwarded
      * + 1) * GameConfig.maxScore.
      */
     private int extraLivesAwarded;
     /**
      * The projectile updateGame is processing in its bullet loop, left holding the last one
      * checked.
      */
     public Projectile currentBullet;

     /**
      * Set when an enemy of type 10 or 11 finishes. bossDestroyedTicks then counts frames, and the
      * level ends once it reaches 80.
      */
     private boolean bossDestroyed;
     private int bossDestroyedTicks;
     private DigitFormatter score;
     /**
      * Heart sprite cut into 16 by 13 frames. It steps alongside the ship on each death-animation
      * step, and drawLives keeps it on top.
      */
     private Sprite livesSprite;
     private boolean gameOver;
     /**
      * Null if the MIDI player could not be created; every use checks for that.
      */
     private Player music;

     /**
      * Public static frame counter: reset to 0 by the constructor and incremented once per play
      * frame in run, not during popups or death.
      */
     public static long ticks;
     /**
      * Fonts loaded once by the constructor; drawText copies one of them into currentFont.
      */
     public static Image fontPrimary;
     public static Image fontSecondary;
     public static Image currentFont;
     /**
      * Tables drawText sets from GameConfig for the chosen font. charWidths and charOffsets are
      * indexed 0 to 25 for letters, 26 to 35 for digits, 36 for '.', 37 for ':' and 40 for '%',
      * and charHeight is the glyph height.
      */
     public static int[] charWidths;
     public static int[] charOffsets;
     public static int charHeight;

     /**
      * Builds every resource up front; failed loads print a message and leave their field null.
      * Nothing runs until start.
      */
     public GameScreen(ArcticBlueGamesMidlet theMidlet) {
          // Passing false keeps key events flowing, so keyPressed is still called alongside
          // getKeyStates polling.
          super(false);
          setFullScreenMode(true);
          midlet = theMidlet;
          running = true;
          gameOver = false;

          extraLivesAwarded = 0;
          ticks = 0;

          // The level supplies both tiled layers. groundLayer here is the level's wall layer, used
          // for all ground collisions.
          level = new Level(GameConfig.screenHeight);

          backgroundLayer = level.backgroundLayer;
          groundLayer = level.wallLayer;

          // create the player's ship
          Image shipImage = null;
          try {
               shipImage = Image.createImage(GameConfig.shipImage);
               player = new PlayerShip(shipImage);
          } catch (Exception e) {
               System.out.println("Could not load image. ");
          }
          // Puts the ship in its starting state before the first frame.
          player.reset();

          // create the player's score
          score = new DigitFormatter();

          // create the layer manager
          layers = new LayerManager();
          // Appended in this order, the ship paints above the walls and the walls above the
          // background; later inserts at index 0 push these down.
          layers.append(player.sprite);
          layers.append(groundLayer);
          layers.append(backgroundLayer);

          // create a Vector for the bullets
          bullets = new Vector();

          // load the images for the projectiles
          try {
               bulletImage = Image.createImage("/bullet.png");
               bullet2Image = Image.createImage("/bullet2.png");
               rocketImage = Image.createImage("/rocket.png");
          } catch (Exception e) {
               System.out.println("Could not load image.");
          }

          // create the background music sound player
          try {
               // Loaded from a MIDI resource in the JAR; a failure leaves music null and play
               // continues silently.
               music = Manager.createPlayer(getClass().getResourceAsStream("/Space Exile.mid"), "audio/midi");
          } catch (Exception e) {
               System.out.println("Could not create sound player.");
          }

          // create the heads-up display (HUD)
          try {
               hudImage = Image.createImage(GameConfig.hudImage);
          } catch (Exception e) {
               System.out.println("Could not create the HUD.");
          }

          // create the fonts
          try {
               fontPrimary = Image.createImage(GameConfig.fontImage);
               fontSecondary = Image.createImage(GameConfig.largeFontImage);
          } catch (Exception e) {
               System.out.println("Could not create fonts.");
          }

          // create the message popup
          try {
               popupImage = Image.createImage(GameConfig.popupImage);
          } catch (Exception e) {
               System.out.println("Could not create the popup.");
          }

          // create the lives image
          try {
               Image loseHeartImage = Image.createImage(GameConfig.loseHeartImage);
               // Frames are 16 by 13 pixels. The sprite sits at (1, 1) in the top-left corner, and
               // index 0 puts it above every other layer.
               livesSprite = new Sprite(loseHeartImage, 16, 13);
               livesSprite.setPosition(1, 1);
               layers.insert(livesSprite, 0);
          } catch (Exception e) {
               System.out.println("Could not create the lives image.");
          }

          // initialise the popup's geometry
          showingPopup = false;
          // Uses hudImage, so it must follow the HUD load. The popup starts at home, hidden, with
          // popupState 0 meaning it will rise next.
          popupHomeY = GameConfig.screenHeight - hudImage.getHeight();
          popupY = popupHomeY;
          popupState = 0;
          message = null;
          nextMessage = null;

          killCount = 0;
          bossDestroyed = false;
          bossDestroyedTicks = 0;
     }

     /**
      * The loop thread starts first. Music starts only when the sound setting is 1, and a failure
      * to start it is printed and ignored.
      */
     public final void start() {
          running = true;
          paused = false;

          thread = new Thread(this);
          thread.start();

          if (ArcticBlueGamesMidlet.getSettings().soundSetting == 1 && music != null) {
               try {
                    music.start();
                    music.prefetch();
               } catch (Exception e) {
                    System.out.println("Could not start sound player.");
               }
          }
     }

     /**
      * The per-thread game loop. One-time setup paints a black screen and the border, centres the
      * play area and leaves the clip on it. The loop then updates, paints and sleeps each frame
      * until thread no longer names this thread or a wait is interrupted.
      */
     public final void run() {
          Graphics g = getGraphics();
          Thread localThread = Thread.currentThread();
          // a thread that pauseGame ended finishes its frame (the level summary, the respawn delay) before this one runs
          synchronized (layers) {
          g.setColor(0, 0, 0);
          g.setClip(0, 0, getWidth(), getHeight());
          g.fillRect(0, 0, getWidth(), getHeight());

          // paint the border around the game screen
          if ((getWidth() > GameConfig.screenWidth) || (getHeight() > GameConfig.screenHeight)) {
               // translate adds to the current offset, so each axis is shifted only when it is not
               // already at the centring offset. On a 240-wide canvas with a screenWidth of 176,
               // that offset is (240 - 176) / 2 = 32 pixels.
               if (g.getTranslateX() != (getWidth() - GameConfig.screenWidth) / 2) {
                    g.translate((getWidth() - GameConfig.screenWidth) / 2, 0);
               }
               if (g.getTranslateY() != (getHeight() - GameConfig.screenHeight) / 2) {
                    g.translate(0, (getHeight() - GameConfig.screenHeight) / 2);
               }
          }
          g.setColor(255, 255, 255);
          // drawRect covers width + 1 pixels, so a rectangle from -1 with width screenWidth + 1
          // outlines the play area one pixel outside each edge.
          g.drawRect(-1, -1, GameConfig.screenWidth + 1, GameConfig.screenHeight + 1);
          g.setClip(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);

          // Frames since the last time-based score award.
          int scoreIncrementCounter = 0;

          try {
               // Exits once pauseGame or resume has replaced thread.
               while (localThread == thread) {
                    long refTime = System.currentTimeMillis();

                    // isShown skips all work while another displayable is current.
                    if (isShown() && running) {
                         // A pending level message switches the loop to the popup. Play is frozen
                         // (ticks, input, enemies) until updatePopup brings the popup home.
                         if (!showingPopup && !level.messagePending) {
                              ticks++;
                              updateGame();
                         } else {
                              showingPopup = true;
                              updatePopup();
                         }

                         // start the music player, if it isn't
                         // already playing and music is enabled
                         if (ArcticBlueGamesMidlet.getSettings().soundSetting == 1 && music != null) {
                              // Restarts music on any frame it is not playing, for example after a
                              // pause stopped it, as long as sound is enabled.
                              if (music.getState() != Player.STARTED) {
                                   try {
                                        music.start();
                                        music.prefetch();
                                   } catch (Exception e) {
                                        System.out.println("Could not start the sound.");
                                   }
                              }
                         }

                         // gameOver is set by updateGame after the final level is passed.
                         // finishLevel blocks for the summary and then hands the display away.
                         if (gameOver) {
                         
                              // level complete!
                              finishLevel();
                         } else if (!player.destroyed) {
                              // Bonus pickups: a touched bonus leaves both layers and
                              // level.bonuses, and objIdx steps back so the element shifted into
                              // its slot is still checked.
                              Vector currentMovingObjects = level.bonuses;
                              for (int objIdx = 0; objIdx < currentMovingObjects.size(); objIdx++) {
                                   if (player.sprite.collidesWith(((MovingSprite) currentMovingObjects.elementAt(objIdx)).sprite, false)) {
                                        layers.remove(((MovingSprite) currentMovingObjects.elementAt(objIdx)).sprite);
                                        // Kind 1 restores firing type 1 and clears bombReady, 2
                                        // calls takeDamage(15), 3 and 5 select firing types 2 and
                                        // 3, and 4 sets bombReady. Other kinds are removed with no
                                        // effect.
                                        if (((MovingSprite) currentMovingObjects.elementAt(objIdx)).kind == 1) {
                                             player.setFiringType(1);
                                             player.bombReady = false;
                                        } else if (((MovingSprite) currentMovingObjects.elementAt(objIdx)).kind == 2) {
                                             player.takeDamage(15);
                                        } else if (((MovingSprite) currentMovingObjects.elementAt(objIdx)).kind == 3) {
                                             player.setFiringType(2);
                                        } else if (((MovingSprite) currentMovingObjects.elementAt(objIdx)).kind == 4) {
                                             player.bombReady = true;
                                        } else if (((MovingSprite) currentMovingObjects.elementAt(objIdx)).kind == 5) {
                                             player.setFiringType(3);
                                        }

                                        currentMovingObjects.removeElementAt(objIdx);
                                        --objIdx;
                                   }
                              }
                         } else {
                              // player is destroyed
                              if (countdown == (GameConfig.shipSpeed - 1) * 3) {
                                   // On the first frame of the countdown only, the device vibrates
                                   // if enabled, for GameConfig.scorePerKill milliseconds.
                                   if (ArcticBlueGamesMidlet.getSettings().isVibrationOn()) {
                                        midlet.display.vibrate(GameConfig.scorePerKill);
                                   }
                              }
                              // Every third frame advances the ship's and the hearts' animation.
                              if (countdown % 3 == 0) {
                                   player.sprite.nextFrame();
                                   livesSprite.nextFrame();
                              }
                              --countdown;

                              // When the countdown runs out, it is reloaded for the next death and
                              // one life is taken.
                              if (countdown <= 0) {
                                   countdown = (GameConfig.shipSpeed - 1) * 3;
                                   player.setLives((short) (player.lives - 1));
                                   // Out of lives: one more frame is painted, which shows
                                   // drawGameOver because lives is 0. After 3 seconds play stops,
                                   // and the score decides between name entry and the menu.
                                   if (player.lives == 0) {
                                        
                                        paintFrame(g);
                                        
                                        synchronized (this) {
                                             // A timed wait on this canvas's monitor serves as the
                                             // pause; the monitor is released while waiting.
                                             wait(3000);
                                        }
                                        
                                        // This loop is not ended here; with running false it keeps
                                        // idling at the 50 ms pace without updating or painting.
                                        running = false;

                                        // stop the sound player
                                        if (music != null && music.getState() == Player.STARTED) {
                                             try {
                                                  music.stop();
                                             } catch (Exception e) {
                                                  System.out.println("Could not stop the music.");
                                             }
                                        }

                                        if (ArcticBlueGamesMidlet.getHighScores().isHighScore(score.value)) {
                                             NameEntryScreen nes= new NameEntryScreen(midlet,midlet.display,midlet.canvas,score);
                                             Display.getDisplay( midlet ).setCurrent( nes );
                                        } else {
                                             midlet.showMenu();
                                        }
                                   } else {
                                        // Lives remain: a 1 second pause, then respawn.
                                        synchronized (this) {
                                             wait(1000);
                                        }
                                        player.respawn();
                                   } // player->lives > 0
                              } // countdown <= 0
                         } // player->destroyed

                         // The counter increments on every frame before the other tests. So the
                         // award comes on the fifth frame and, after a death or popup, on the
                         // first frame where both clear. Each award adds GameConfig.startingLives
                         // points.
                         if (scoreIncrementCounter++ >= 4 && !player.destroyed && !showingPopup) {
                              score.value+=GameConfig.startingLives;
                              scoreIncrementCounter = 0;

                              // At most one extra life per award. With a maxScore of 10000, the
                              // first comes once score exceeds 10000 and the next above 20000.
                              if (score.value > ((extraLivesAwarded + 1) * GameConfig.maxScore)) {
                                   extraLivesAwarded++;
                                   player.setLives((short) (player.lives + 1));
                              }
                         }

                         // do the drawing of the frame
                         paintFrame(g);

                    } // if isShown() && running

                    // calculate the time used in this frame's drawing,
                    // and sleep for a while to maintain the desired frame
                    // rate.
                    frameTime = System.currentTimeMillis() - refTime;
                    // Keeps frames about 50 ms apart: a 30 ms frame waits 20 ms, while a frame of
                    // 50 ms or more only yields.
                    if (frameTime < 50) {
                         synchronized (this) {
                              wait(50 - frameTime);
                         }
                    } else {
                         Thread.yield();
                    }
               }
          } catch (InterruptedException ie) {
          }
          }
     }

     /**
      * Closes the last level. It shows the summary (which adds its kill bonus), stops play and
      * music, adds the lives bonus and leaves this screen.
      */
     private void finishLevel() {
          // show level summary
          showSummary();

          // Stops updates once control returns to run. Next, each remaining life adds maxScore /
          // 4; this comes after the summary was drawn, so that amount does not appear on it.
          running = false;


          // add end-of level bonus
          score.value+=(GameConfig.maxScore / 4) * player.lives;

          // stop the sound player
          if (music != null && music.getState() == Player.STARTED) {
               try {
                    music.stop();
               } catch (Exception e) {
                    System.out.println("Could not stop the music.");
               }
          }


          if (ArcticBlueGamesMidlet.getHighScores().isHighScore(score.value)) {
               NameEntryScreen nes= new NameEntryScreen(midlet,midlet.display,midlet.canvas,score);
               Display.getDisplay( midlet ).setCurrent( nes );
          } else {
               midlet.showMenu();
          }


     }

     /**
      * Draws a one-off level summary over a background sprite, holds it for 4 seconds while
      * blocking the calling thread, then removes both sprites. It is called before killCount is
      * reset, so the summary grades the level just played.
      */
     private void showSummary() {
          Sprite backgroundSprite;
          Sprite levelCompleteSprite;
          try {
               backgroundSprite = new Sprite(Image.createImage(GameConfig.backgroundImage));
               // Index 0 places each new sprite above everything, with the banner above the
               // background.
               layers.insert(backgroundSprite, 0);

               levelCompleteSprite = new Sprite(Image.createImage(GameConfig.levelCompleteImage));
               levelCompleteSprite.setPosition(20, 108);
               layers.insert(levelCompleteSprite, 0);

               // Painting is done directly here rather than through paintFrame, so the score and
               // lives text are not drawn.
               Graphics g = getGraphics();
               g.setColor(0, 0, 0);
               g.setClip(0, 0, getWidth(), getHeight());
               g.fillRect(0, 0, getWidth(), getHeight());

               // paint the border around the game screen
               if ((getWidth() > GameConfig.screenWidth) || (getHeight() > GameConfig.screenHeight)) {
                    if (g.getTranslateX() != (getWidth() - GameConfig.screenWidth) / 2) {
                         g.translate((getWidth() - GameConfig.screenWidth) / 2, 0);
                    }
                    if (g.getTranslateY() != (getHeight() - GameConfig.screenHeight) / 2) {
                         g.translate(0, (getHeight() - GameConfig.screenHeight) / 2);
                    }
               }
               g.setColor(255, 255, 255);
               g.drawRect(-1, -1, GameConfig.screenWidth + 1, GameConfig.screenHeight + 1);
               g.setClip(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
               layers.paint(g, 0, 0);

               // The popup and HUD go above the layers as in paintFrame, then the summary text
               // above them.
               g.drawImage(popupImage, 0, popupY, Graphics.LEFT | Graphics.TOP);
               g.drawImage(hudImage, 0, GameConfig.screenHeight - hudImage.getHeight(), Graphics.LEFT | Graphics.TOP);
               drawEnergyBar(g);
               

               paintSummary(g);

               // Shows the summary at once; the wait below keeps it on screen.
               flushGraphics();

               // pause for 4 seconds
               synchronized (this) {
                    wait(4000);
               }

               layers.remove(levelCompleteSprite);
               layers.remove(backgroundSprite);
          } catch (Exception ex) {
               System.out.println("Could not create new sprites.");
          }
     }

     /**
      * One frame of play, skipped entirely while the ship is destroyed. It ends or advances the
      * level, refreshes bonus sprites, reads keys, moves and resolves projectiles, runs every
      * visible enemy and checks ship-to-ground contact.
      */
     private void updateGame() {
          if (!player.destroyed) {
               Vector currentEnemies, currentMovingObjects;
               currentMovingObjects = level.bonuses;
               currentEnemies = level.enemies;

               if (bossDestroyed) {
                    // Counts frames after a boss finished; at 80 the level ends even if scrolling
                    // has not. A false return from level.scrollLevel ends it as well.
                    bossDestroyedTicks++;
               }

               // scroll the level
               if (!level.scrollLevel() || bossDestroyedTicks >= 80) {
                         
                    // load the next level
                    if (level.levelNumber >= GameConfig.demoLevelCount && (killCount * 100) / level.enemyCount >= 75){
                         // all levels completed
                         gameOver = true;
                    } else {
                         // Reached when the level ends and the game does not: either more levels
                         // remain or under 75 percent were killed. The percent is an integer, so
                         // 14 of 19 gives 73 and fails, while 15 of 20 gives 75 and passes. Old
                         // layers, projectiles, enemies and bonuses leave layers before the
                         // summary.
                         layers.remove(backgroundLayer);
                         layers.remove(groundLayer);
                         bossDestroyed = false;
                         bossDestroyedTicks = 0;
   
                         // remove the contents of the bullets vector
                         for (int i = 0; i < bullets.size(); ++i) {
                              layers.remove((Projectile) bullets.elementAt(i));
                         }
                         // The vector is emptied only after its sprites left layers, so no
                         // projectile stays painted.
                         bullets.removeAllElements();
                         // remove the remaining enemies
                         for (int i = 0; i < level.enemies.size(); ++i) {
                              layers.remove((Enemy) level.enemies.elementAt(i));
                         }
                         // remove the moving objects
                         for (int i = 0; i < level.bonuses.size(); ++i) {
                              layers.remove(((MovingSprite) level.bonuses.elementAt(i)).sprite);
                         }
   
                         // do the level summary
                         showSummary();
                         // Same grade as the final-level test: below 75 percent the same level
                         // number is reloaded, otherwise the next one loads.
                         if ((killCount * 100) / level.enemyCount < 75) {
                              level.loadLevel(level.levelNumber);
                         } else {
                              level.loadLevel(level.levelNumber + 1);
                         }
   
                         killCount = 0;
   
                         // New tiled layers go to the bottom in the same wall-over-background
                         // order, and insert at 0 moves the ship back to the top.
                         layers.append(level.wallLayer);
                         layers.append(level.backgroundLayer);
                         layers.insert(player.sprite, 0);
                         player.setFiringType(1);
                         // These fields must follow the new level, since collisions and later
                         // removals use them.
                         backgroundLayer = level.backgroundLayer;
                         groundLayer = level.wallLayer;
                         player.reset();
                    }
               }

               // remove the moving objects if they've just been updated
               if (level.bonusesChanged) {
                    // currentMovingObjects was read at the start of this frame, so the sprites
                    // removed here are the ones shown before the level changed its bonuses.
                    for (int i = 0; i < currentMovingObjects.size(); ++i) {
                         layers.remove(((MovingSprite) currentMovingObjects.elementAt(i)).sprite);
                    }
                    // add the moving objects
                    Vector newMovingObjects = level.bonuses;
                    for (int i = 0; i < newMovingObjects.size(); ++i) {
                         // Inserting at getSize() - 1 places each bonus just above the bottom
                         // layer.
                         layers.insert(((MovingSprite) newMovingObjects.elementAt(i)).sprite, layers.getSize() - 1);
                    }
               }

               // check to see if the player is still alive
               if (!player.destroyed) {
                    // process user input
                    int keys = getKeyStates();

                    // Auto-fire calls fire on every frame regardless of the key.
                    if (((keys & GameCanvas.FIRE_PRESSED) != 0 || ArcticBlueGamesMidlet.getSettings().autoFireSetting == 1)) {
                         fire();
                    }
                    if ((keys & GameCanvas.LEFT_PRESSED) != 0) {
                         player.moveLeft();
                    }
                    if ((keys & GameCanvas.RIGHT_PRESSED) != 0) {
                         player.moveRight();
                    }
                    if ((keys & GameCanvas.UP_PRESSED) != 0) {
                         player.moveUp();
                    }
                    if ((keys & GameCanvas.DOWN_PRESSED) != 0) {
                         player.moveDown();
                    }
                    // Idle animation runs only when no direction key is held.
                    if ((keys & GameCanvas.LEFT_PRESSED) == 0 && (keys & GameCanvas.RIGHT_PRESSED) == 0 && (keys & GameCanvas.UP_PRESSED) == 0 && (keys & GameCanvas.DOWN_PRESSED) == 0) {
                         player.animateIdle();
                    }
               }

               // change this to iterator or enumeration
               for (int bullet_index = 0; bullet_index < bullets.size(); bullet_index++) {
                    // Modes 0 and 2 move at the player's bulletSpeed; every other mode moves at
                    // GameConfig.bulletSpeed.
                    currentBullet = (Projectile) bullets.elementAt(bullet_index);
                    if (currentBullet.mode == 0) {
                         currentBullet.advance(player.bulletSpeed);
                    } else if (currentBullet.mode == 2) {
                         currentBullet.advance(player.bulletSpeed);
                    } else {
                         currentBullet.advance(GameConfig.bulletSpeed);
                    }
                    boolean noBullet = false;

                    // Only vertical bounds are checked: a projectile leaves once its Y is above 0
                    // or below screenHeight.
                    if ((currentBullet.getY() < 0) || (currentBullet.getY() > GameConfig.screenHeight)) {
                         // the bullet is off the screen, get rid of it
                         bullets.removeElementAt(bullet_index);
                         layers.remove(currentBullet);
                         noBullet = true;
                    } else {
                         // Modes 0, 2 and 3 never hit the ship. Any other mode does, passing
                         // player.energy - damage to takeDamage, and is removed.
                         if (player.collidesWithSprite(currentBullet, true) && (currentBullet.mode != 0 && currentBullet.mode != 2 && currentBullet.mode != 3)) {
                              // take damage if a bullet collides with the player
                              player.takeDamage(player.energy - currentBullet.damage);
                              bullets.removeElementAt(bullet_index);
                              layers.remove(currentBullet);
                              noBullet = true;
                         } else {
                              // check collisions between the bullets and the enemies
                              if (!noBullet) {
                                   for (int i = 0; i < level.enemies.size(); i++) {
                                        // Only modes 0, 2 and 3 hit enemies. The first enemy hit
                                        // receives its health - damage through damage, and the
                                        // loop stops so one projectile hits one enemy.
                                        if (((Enemy) level.enemies.elementAt(i)).checkCollision(currentBullet, true) && (currentBullet.mode == 0 || currentBullet.mode == 2 || currentBullet.mode == 3)) {
                                             ((Enemy) level.enemies.elementAt(i)).damage(((Enemy) level.enemies.elementAt(i)).health - currentBullet.damage);
                                             layers.remove(currentBullet);
                                             bullets.removeElementAt(bullet_index);
                                             noBullet = true;
                                             break;
                                        }
                                   }
                              }

                              // test whether the projectile has collided with the ground
                              if (!noBullet) {
                                   // Any projectile still alive is removed on touching the walls.
                                   if ((currentBullet.collidesWith(groundLayer, true))) {
                                        layers.remove(currentBullet);
                                        bullets.removeElementAt(bullet_index);
                                        noBullet = true;
                                   }
                              }
                         }
                    }

                    // decrement the counter after removing an element,
                    // so as to ensure that we continue where we left off
                    if (noBullet) {
                         --bullet_index;
                    }
               }

               // loop over the enemies
               for (int enemy_index = 0; enemy_index < level.enemies.size(); enemy_index++) {
                    // Invisible enemies are skipped entirely. Visible ones act toward the player
                    // and may fire; their projectiles join bullets, which this frame has already
                    // processed, so they first move next frame.
                    if (!((Enemy) level.enemies.elementAt(enemy_index)).isVisible()) {
                         continue;
                    }
                    // perform each enemy's specific action
                    ((Enemy) level.enemies.elementAt(enemy_index)).act(player);

                    // do each enemy's firing
                    ((Enemy) level.enemies.elementAt(enemy_index)).fire(bullet2Image, bullets, layers);

                    // reinsert the enemies into the layer manager so that
                    // we can do collision detection
                    // (MIDP's insert drops the old entry; MicroEmulator's keeps it)
                    layers.remove((Enemy) currentEnemies.elementAt(enemy_index));
                    // Index 2 puts the enemy just beneath the first two layers.
                    layers.insert((Enemy) currentEnemies.elementAt(enemy_index), 2);


                    // Ramming a living enemy: type 15 calls takeDamage(0) on the ship. Any other
                    // type calls takeDamage(energy - 1) and destroys the enemy with damage(0),
                    // except type 10. After this, touching the walls also calls damage(0) on the
                    // enemy.
                    if (player.collidesWithSprite((Enemy) level.enemies.elementAt(enemy_index), true)) {
                         // ram
                         if (!((Enemy) level.enemies.elementAt(enemy_index)).isDead()) {
                              if(((Enemy) level.enemies.elementAt(enemy_index)).type == 15){
                                   player.takeDamage(0);
                              } else {
                                   // damage the player and destroy the enemy, unless it is of type 10
                                   player.takeDamage(player.energy - 1);
                                   if(((Enemy) level.enemies.elementAt(enemy_index)).type!= 10)
                                   ((Enemy) level.enemies.elementAt(enemy_index)).damage(0);
                              }
                         }
                    }
                    // now test whether the enemies have hit the ground
                    if (((Enemy) level.enemies.elementAt(enemy_index)).collidesWith(groundLayer, true)) {
                         ((Enemy) level.enemies.elementAt(enemy_index)).damage(0);
                    }
                    // A finished enemy, whether killed or gone off screen, adds its scoreValue and
                    // counts toward killCount; types 10 and 11 also start the boss timer. It
                    // leaves layers while elementAt still returns it, and enemy_index steps back
                    // after the removal.
                    if (((Enemy) level.enemies.elementAt(enemy_index)).finished) {
                         // either the enemy has been destroyed or it has flown
                         // off the screen

                         if (((Enemy) level.enemies.elementAt(enemy_index)).type == 10 
                                 || ((Enemy) level.enemies.elementAt(enemy_index)).type == 11){
                              bossDestroyed=true;
                         }
                         layers.remove((Enemy) level.enemies.elementAt(enemy_index));
                         score.value += ((Enemy) level.enemies.elementAt(enemy_index)).scoreValue;
                         level.enemies.removeElementAt(enemy_index);
                         // increment the kill count
                         killCount++;
                         --enemy_index;
                    } else {
                         // allow each enemy to perform it's own animation
                         if (((Enemy) level.enemies.elementAt(enemy_index)).isDead()) {
                              ((Enemy) level.enemies.elementAt(enemy_index)).animate();
                         }
                    }

               }

               // test the player's collision with the ground
               if (player.collidesWithLayer(groundLayer)) {
                    // Touching the walls passes 0 to takeDamage.
                    player.takeDamage(0);
               }

          }
     }

     /**
      * Paints one frame in this order: black fill, border, layers, lives digit, score, popup, HUD,
      * energy bar and, with no lives left, the game-over box. Later items cover earlier ones, and
      * flushGraphics shows the result.
      */
     private void paintFrame(Graphics g) {
          // clear the screen
          g.setColor(0, 0, 0);
          g.setClip(0, 0, getWidth(), getHeight());
          g.fillRect(0, 0, getWidth(), getHeight());

          // centre the play area on larger screens
          if ((getWidth() > GameConfig.screenWidth) || (getHeight() > GameConfig.screenHeight)) {
               if (g.getTranslateX() != (getWidth() - GameConfig.screenWidth) / 2) {
                    g.translate((getWidth() - GameConfig.screenWidth) / 2, 0);
               }
               if (g.getTranslateY() != (getHeight() - GameConfig.screenHeight) / 2) {
                    g.translate(0, (getHeight() - GameConfig.screenHeight) / 2);
               }
          }
          // paint the border around the game screen
          g.setColor(255, 255, 255);
          g.drawRect(-1, -1, GameConfig.screenWidth + 1, GameConfig.screenHeight + 1);
          g.setClip(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);

          // paint the layers
          layers.paint(g, 0, 0);

          // drawLives re-inserts the heart sprite at the top after layers was painted, so that
          // order takes effect next frame.
          drawLives(g);
          drawScore(g);

          // paint the popup window
          if (showingPopup) {
               // Text and portrait are drawn only while the popup is active. The popup image
               // itself is always drawn, and at home it is covered by the HUD.
               g.drawImage(popupImage, 0, popupY, Graphics.LEFT | Graphics.TOP);
               if (message != null) {
                    // The line starts at x 69, 46 pixels above the bottom, wrapping against
                    // screenWidth - 16.
                    drawText(g, message, 24 + 45, GameConfig.screenHeight - 23 * 2, GameConfig.screenWidth - 8 * 2, 1);
               }
               if (portraitImage != null) {
                    // The portrait sits at x 6, 60 pixels above the bottom.
                    g.drawImage(portraitImage, 3 * 2, GameConfig.screenHeight - 15 * 4, Graphics.LEFT | Graphics.TOP);
               }
          } else {
               g.drawImage(popupImage, 0, popupY, Graphics.LEFT | Graphics.TOP);
          }

          // paint the HUD
          g.drawImage(hudImage, 0, GameConfig.screenHeight - hudImage.getHeight(), Graphics.LEFT | Graphics.TOP);
          drawEnergyBar(g);
          
          // shows game over screen if player runs out of lives
          if (player.lives == 0) {
               drawGameOver(g);
          }
          
          flushGraphics();
     }

     /**
      * Writes the grade, the kill percentage and the bonus, using the integer percent killCount *
      * 100 / enemyCount. The heading is levelCompleteText, or levelFailedText below 75 percent, or
      * demoCompleteText whenever gameOver is set. Each call also adds the shown bonus to score.
      */
     private void paintSummary(Graphics g) {
          String text = "enemy kills";
          String performanceString = GameConfig.levelCompleteText;
          if ((killCount * 100) / level.enemyCount < 75) {
               performanceString = GameConfig.levelFailedText;
          }
          if(gameOver){
               performanceString = GameConfig.demoCompleteText;
          }
          

          // The large font is used only for the heading. drawText returns the Y under its last
          // line, which the later lines build on.
          int startY = drawText(g, performanceString, 20, 46 * 2, GameConfig.screenWidth, 2);
          String killCountString = (killCount * 100) / level.enemyCount + "%";

          // draw the kill count
          int startX = 19 * 2 - measureText(text) / 2 + 27;
          // Each smaller line is centred around x 65: 19 * 2 + 27 minus half its measured width.
          startY = drawText(g, text, startX, 60 * 2, 104, 1);
          startY += 2;

          startX = 19 * 2 - measureText(killCountString) / 2 + 27;
          startY = drawText(g, killCountString, startX, startY, 104, 1);
          startY += 5 * 2;

          // draw the end-of-level bonus
          String bonusString = "bonus score";
          startX = 19 * 2 - measureText(bonusString) / 2 + 27;
          startY = drawText(g, bonusString, startX, startY, 104, 1);
          // The bonus is 250 points per percent at 75 percent or more, else 0, so 80 percent gives
          // 20000. The string is parsed back with Integer.valueOf and added to score after it is
          // drawn.
          startY += 2;


          // extra points awarded only if level completion more/equal to specified level theshold
          bonusString = ((killCount * 100) / level.enemyCount) < 75 ? "0" : (((killCount * 100) / level.enemyCount) * 250) + "";

          startX = 19 * 2 - measureText(bonusString) / 2 + 27;
          startY = drawText(g, bonusString, startX, startY, 104, 1);
          
          //add the bonus to the players score
          score.value += Integer.valueOf(bonusString).intValue();
     }

     /**
      * Ignores keys during death, after the last level and once lives reach 0. The two soft keys,
      * star and pound pause play and show midlet.canvas.
      */
     public final void keyPressed(int keyCode) {
          if (player.destroyed || gameOver || player.lives == 0) {
               return;
          }
          // pause the game
          if (keyCode == GameConfig.leftSoftKey || keyCode == GameConfig.rightSoftKey || keyCode == GameConfig.keyStar || keyCode == GameConfig.keyPound) {
               paused = true;
               pauseGame();
               // Making another displayable current also leads to hideNotify, which calls
               // pauseGame again; the repeated call only repeats the same assignments and music
               // check.
               midlet.display.setCurrent(midlet.canvas);
          }
     }

     /**
      * Stops the loop without interrupting it: running false halts updates at once, and a null
      * thread ends run after the current frame. Music is stopped only if it is playing.
      */
     private void pauseGame() {
          running = false;
          thread = null;

          // stop the sound player
          if (music != null) {
               if (music.getState() == Player.STARTED) {
                    try {
                         music.stop();
                    } catch (Exception e) {
                         System.out.println("Could not stop the music.");
                    }
               }
          }
     }

     /**
      * Starts a fresh loop thread. Any older loop exits on its next check because thread now names
      * the new one, and the lock on layers in run keeps the two from overlapping.
      */
     public final void resume() {
          thread = new Thread(this);
          running = true;
          paused = false;
          thread.start();
     }

     /**
      * MIDP calls these when the canvas leaves or returns to the screen, so visibility alone
      * pauses and resumes play.
      */
     public final void hideNotify() {
          pauseGame();
     }

     public final void showNotify() {
          resume();
     }

     /**
      * Draws bitmap text and returns the Y just below its last line. Font 2 selects the large
      * tables and anything else the primary ones, and both are written to the static fields. Text
      * is lowercased first, so capitals print as letters.
      */
     static int drawText(Graphics g, String str, int startX, int startY, int availWidth, int font) {
          int currentX = 0;
          int currentY = 0;
          int currentIndex = 0;
          int fontOffset = 0;

          str = str.toLowerCase();

          if (font == 2) {
               GameScreen.currentFont = GameScreen.fontSecondary;
               GameScreen.charWidths = GameConfig.largeFontCharWidths;
               GameScreen.charOffsets = GameConfig.largeFontCharOffsets;
               GameScreen.charHeight = GameConfig.largeFontSpacing;
          } else {
               GameScreen.currentFont = GameScreen.fontPrimary;
               GameScreen.charWidths = GameConfig.fontCharWidths;
               GameScreen.charOffsets = GameConfig.fontCharOffsets;
               GameScreen.charHeight = GameConfig.fontHeight;
          }

          // fontOffset grows by each glyph's width before the glyph is drawn, so its left edge is
          // startX + fontOffset minus that width.
          for (int i = 0; i < str.length(); ++i) {
               if (str.charAt(i) >= 'a' && str.charAt(i) <= 'z') {
                    currentIndex = str.charAt(i) - 'a';
                    fontOffset += GameScreen.charWidths[currentIndex];
               } else if (str.charAt(i) >= '0' && str.charAt(i) <= '9') {
                    // Digits follow the 26 letters: '7' maps to 26 + 7 = 33.
                    currentIndex = 26 + str.charAt(i) - '0';
                    fontOffset += GameScreen.charWidths[currentIndex];
               } else if (str.charAt(i) == '.') {
                    currentIndex = 36;
                    fontOffset += GameScreen.charWidths[currentIndex];
               } else if (str.charAt(i) == ':') {
                    currentIndex = 37;
                    fontOffset += GameScreen.charWidths[currentIndex];
               } else if (str.charAt(i) == '%') {
                    currentIndex = 40;
                    fontOffset += GameScreen.charWidths[currentIndex];
               } else if (str.charAt(i) == ' ') {
                    // Wrapping happens only at spaces. The next word, with its leading space, is
                    // measured against availWidth - startX - fontOffset, so availWidth acts as a
                    // right edge in x. If it does not fit, the line advances, fontOffset returns
                    // to 0 and the space takes no width; otherwise the space takes the width of
                    // index 0.
                    int endOfNextWord = str.indexOf(' ', i + 1);
                    String thisWord;
                    if (endOfNextWord == -1) {
                         thisWord = str.substring(i);
                    } else {
                         thisWord = str.substring(i, str.indexOf(' ', i + 1));
                    }

                    // does this word fit on the current line?
                    if (measureText(thisWord) > (availWidth - startX - fontOffset)) {
                         ++currentY;
                         fontOffset = 0;
                         continue;
                    }
                    fontOffset += GameScreen.charWidths[0];
                    continue;
               } else {
                    // unsupported characters leave a blank gap
                    fontOffset += GameScreen.charWidths[0];
                    continue;
               }

               // Copies the glyph's region of the font strip, with charOffsets giving its x in the
               // image. Each line sits charHeight + 2 pixels below the previous one.
               g.drawRegion(GameScreen.currentFont, GameScreen.charOffsets[currentIndex], 0, GameScreen.charWidths[currentIndex], GameScreen.charHeight, 0, startX + fontOffset - GameScreen.charWidths[currentIndex], startY + ((GameScreen.charHeight + 2) * (currentY)), 0);
          }

          // With a charHeight of 8 and one line, this returns startY + 10.
          return startY + ((GameScreen.charHeight + 2) * (currentY + 1));
     }

     // measures text in the primary font
     private static int measureText(String str) {
          // Uses drawText's index mapping; any other character, space included, counts as the
          // width of index 0.
          int currentWidth = 0;

          for (int ii = 0; ii < str.length(); ++ii) {
               if (str.charAt(ii) >= 'a' && str.charAt(ii) <= 'z') {
                    currentWidth += GameConfig.fontCharWidths[str.charAt(ii) - 'a'];
               } else if (str.charAt(ii) >= '0' && str.charAt(ii) <= '9') {
                    currentWidth += GameConfig.fontCharWidths[26 + str.charAt(ii) - '0'];
               } else if (str.charAt(ii) == '.') {
                    currentWidth += GameConfig.fontCharWidths[36];
               } else if (str.charAt(ii) == ':') {
                    currentWidth += GameConfig.fontCharWidths[37];
               } else if (str.charAt(ii) == '%') {
                    currentWidth += GameConfig.fontCharWidths[40];
               } else {
                    currentWidth += GameConfig.fontCharWidths[0];
               }
          }

          return currentWidth;
     }

     /**
      * Both the gun and the bomb are asked to fire on each call, with their projectiles added to
      * bullets and layers.
      */
     private void fire() {
          // let the player shoot
          player.fireWeapon(bulletImage, bullets, layers);
          player.dropBomb(rocketImage, bullets, layers);
     }

     /**
      * Moves the message popup through three states, one step per frame. In state 0 it rises 2
      * pixels a frame until its top reaches screenHeight minus its height, state 1 runs the
      * message timeline, and in state 2 it drops back to popupHomeY, where play is released.
      */
     private void updatePopup() {
          // Any key, once the popup is more than 20 pixels above home, drops the messages and
          // sends it down.
          if (getKeyStates() != 0) {
               if (popupY < popupHomeY - 10 * 2) {
                    message = null;
                    nextMessage = null;
                    portraitImage = null;
                    popupState = 2;
               }
          }

          // raise the popup until it is fully shown
          if (popupY > GameConfig.screenHeight - popupImage.getHeight() && popupState == 0) {
               popupY -= 2;
               if (popupY == GameConfig.screenHeight - popupImage.getHeight()) {
                    popupState = 1;
               }
          }

          if (popupState == 1) {
               messageTimer++;

               // At frame 5 both lines are read from level.currentMessage and the portrait is
               // loaded: captain for speaker 1, alien for anything else.
               if (messageTimer == 5) {
                    message = level.currentMessage.firstLine;
                    nextMessage = level.currentMessage.secondLine;

                    if (level.currentMessage.speaker == 1) {
                         try {
                              portraitImage = Image.createImage("/captain.png");
                         } catch (Exception e) {
                              System.out.println("Could not load captain image");
                         }
                    } else {
                         try {
                              portraitImage = Image.createImage("/alien.png");
                         } catch (Exception e) {
                              System.out.println("Could not load alien image");
                         }
                    }
               }

               // At frame 70 the first line clears. With no second line the timer jumps to 105,
               // skipping the 75 step, so the blank gap lasts until the clear at 145; with a
               // second line, it shows from 75.
               if (messageTimer == 5 * 14) {
                    message = "";
                    if (nextMessage == null) {
                         messageTimer = 5 * 21;
                    }
               }

               if (messageTimer == 5 * 15 && nextMessage != null) {
                    message = nextMessage;
                    nextMessage = null;
               }

               // Frame 145 clears text and portrait, and frame 150 starts the descent, so a
               // two-line message stays up 150 frames, about 7.5 seconds at 50 ms a frame.
               if (messageTimer == 5 * 29) {
                    message = "";
                    portraitImage = null;
               }

               if (messageTimer == 5 * 30) {
                    popupState = 2;
               }
          }

          // Back at home, the popup resets all its state and clears level.messagePending, which
          // lets run call updateGame again.
          if (popupY < popupHomeY && popupState == 2) {
               popupY += 2;
               if (popupY == popupHomeY) {
                    popupState = 0;
                    showingPopup = false;
                    level.messagePending = false;
                    messageTimer = 0;
               }
          }

     }

     /**
      * Energy maps to colour: 3 or less is red, 4 to 7 yellow and above 7 green. The bar is 2
      * pixels tall, 9 pixels above the bottom and 2 pixels wide per energy point, so 5 energy
      * draws a yellow 10-pixel bar.
      */
     private void drawEnergyBar(Graphics g) {
          int barY = GameConfig.screenHeight - 9;

          // what color should the bar be?
          if (player.energy <= 3) {
               g.setColor(255, 0, 0);
          } else if (player.energy > 3 && player.energy <= 7) {
               g.setColor(255, 255, 0);
          } else if (player.energy > 7) {
               g.setColor(0, 255, 0);
          }

          g.fillRect(7, barY, 2 * player.energy, 2);
     }

     /**
      * Keeps the heart sprite at index 0 and draws the lives count beside it as one primary-font
      * digit at (18, 5), using index 26 + lives. An index outside the tables is caught and
      * printed.
      */
     private void drawLives(Graphics g) {
          try {
               layers.remove(livesSprite);
               layers.insert(livesSprite, 0);
               g.drawRegion(fontPrimary, GameConfig.fontCharOffsets[26 + player.lives], 0, GameConfig.fontCharWidths[26 + player.lives], GameConfig.fontHeight, 0, 18, 5, 0);
          } catch (Exception e) {
               System.out.println("Cannot draw the number of lives left to the game screen.");
          }
     }

     /**
      * The score string starts GameConfig.maxHealth widths of 'a', plus 1 pixel, left of the right
      * edge, so that many characters fit.
      */
     private void drawScore(Graphics g) {
          // draw the player's score        
          drawText(g, DigitFormatter.formatDigits(score.value), GameConfig.screenWidth - GameConfig.maxHealth * GameConfig.fontCharWidths[0] - 1, 5, GameConfig.screenWidth, 1);
     }

     /**
      * Centres the game-over text by estimating each character at the width of 'a', then draws a
      * green box padded by 10 pixels with a double white border under it. With 9 characters 6
      * pixels wide on a 176-wide screen, x1 is (176 - 54) / 2 = 61.
      */
     private void drawGameOver(Graphics g) {
          // draw the game over label
          int x1 = (GameConfig.screenWidth - (GameConfig.gameOverText.length() * GameConfig.fontCharWidths[0])) / 2;
          int y1 = (GameConfig.screenHeight - GameConfig.fontHeight) / 2;

          g.setColor(0, 255, 0);
          g.fillRect(x1 - 5 * 2, y1 - 5 * 2, GameConfig.gameOverText.length() * GameConfig.fontCharWidths[0] + 10 * 2, GameConfig.fontHeight + 10 * 2);

          g.setColor(255, 255, 255);
          g.drawRect(x1 - 5 * 2, y1 - 5 * 2, GameConfig.gameOverText.length() * GameConfig.fontCharWidths[0] + 10 * 2, GameConfig.fontHeight + 10 * 2);
          g.drawRect(x1 - 5 * 2 + 1, y1 - 5 * 2 + 1, GameConfig.gameOverText.length() * GameConfig.fontCharWidths[0] + 10 * 2 - 2, GameConfig.fontHeight + 10 * 2 - 2);

          drawText(g, GameConfig.gameOverText, x1, y1, GameConfig.screenWidth, 1);
     }

}
