/*
 * Turns a level's tile and object maps into two scrolling TiledLayers and feeds the game its
 * enemies, bonus pickups and story messages as the map scrolls. loadLevel picks the map pair, tile
 * image and message list for a level number, builds fresh layers and draws the bottom visibleRows
 * rows of the map. scrollLevel is then called repeatedly; it moves the layers down by scrollSpeed
 * and decodes one new map row each time a row boundary is crossed. Callers read the public layers,
 * the enemies and bonuses vectors, enemyCount, and the bonusesChanged, messagePending and
 * currentMessage fields that these methods update.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

public final class Level
{
	/**
	 * Background and walls share one tile image and cell size. On mothership levels, wall values 1
	 * to 14 go to wallLayer; on open-space levels every cell lands in backgroundLayer.
	 */
	public TiledLayer backgroundLayer;
    public TiledLayer wallLayer;
    /**
     * Added to the starting scroll position, so a larger value places the map lower and brings its
     * first new row sooner.
     */
    private int yOffset;
    /**
     * Layer y position in pixels; it rises toward 0 as the map moves down the screen.
     */
    private int scrollY;
    /**
     * Rows are indexed top to bottom, but the level starts at the last row and reveals lower
     * indexes as it scrolls.
     */
    private short[][] tileMap;
    /**
     * Parallel to tileMap. Cell values select enemies (1 to 7, asteroid 9, boss 10), bonuses (15
     * to 19) and message markers (20).
     */
    private short[][] objectMap;
    /**
     * Index of the topmost row decoded into the layers; it only decreases while scrolling.
     */
    private int currentRow;
    public Vector bonuses;
    /**
     * The image for object value firstBonusTile + i is stored at index i.
     */
    private Vector bonusImages;
    private Image enemy1Image;
    private Image enemy2Image;
    private Image enemy3Image;
    private Image enemy4Image;
    private Image enemy5Image;
    private Image enemy6Image;
    private Image enemy7Image;
    private Image boss1Image;
    private Image boss2Image;
    private Image asteroidImage;
    public Vector enemies;
    /**
     * Cleared at the start of every scrollLevel call and set when a bonus is added or removed
     * during it.
     */
    public boolean bonusesChanged;
    public int levelNumber;
    /**
     * Enemy cells in the whole object map, computed once per load by countEnemies; it is not the
     * number currently on screen.
     */
    public int enemyCount;
    public boolean messagePending;
    // 1 = tiled mothership level, 2 = open space level
    private int levelType;
    /**
     * One boss instance per load; object value 10 adds this same object to enemies.
     */
    private Enemy boss;
    public LevelMessage currentMessage;
    /**
     * Next unused entry of messages. Each marker consumes one entry, and markers beyond the end of
     * the list are ignored.
     */
    private int messageIndex;
    private Vector messages;

    /**
     * Stores the offset before loading level 1, because showInitialRows, run inside loadLevel,
     * reads it.
     */
    public Level(int offset) {
        yOffset = offset;
        levelNumber = 1;
        messagePending = false;
        loadLevel(levelNumber);
    }

    /**
     * Can be called again to switch levels: messages, vectors, the boss and both layers are
     * rebuilt, while enemy images already loaded are kept. A number outside 1 to 6 keeps the
     * previous maps and level type but still clears the messages.
     */
    public final void loadLevel(int levelNum) {
        Image bg = null;
        messageIndex = 0;
        messages = new Vector();
        try {
            switch (levelNum) {
            case 1:
                bg = Image.createImage(GameConfig.spaceTilesImage);
                tileMap = Level1Data.tiles;
                objectMap = Level1Data.objects;
                levelNumber = levelNum;
                levelType = 2;
                messages.addElement(new LevelMessage(1, "lets begin the training for your mission...",
                        "try to destroy all the alien ships."));
                messages.addElement(new LevelMessage(1, "congratulations on completing your training.", null));
                break;
            case 2:
                bg = Image.createImage(GameConfig.spaceTilesImage);
                tileMap = Level2Data.tiles;
                objectMap = Level2Data.objects;
                levelNumber = levelNum;
                levelType = 2;
                messages.addElement(new LevelMessage(1, "the aliens have begun their attack...",
                        "you are the only person who can save us now."));
                messages.addElement(new LevelMessage(2, "you managed to get this far but you will not get further.", null));
                break;
            case 3:
                bg = Image.createImage(GameConfig.spaceTilesImage);
                tileMap = Level34Data.level3Tiles;
                objectMap = Level34Data.level3Objects;
                levelNumber = levelNum;
                levelType = 2;
                messages.addElement(new LevelMessage(1, "i fear that the attacks will become harder.",
                        "the aliens are sending more attack ships as we speak."));
                messages.addElement(new LevelMessage(2, "you defeated our first round of attacks but...",
                        "this time we will fight even harder."));
                break;
            case 4:
                bg = Image.createImage(GameConfig.spaceTilesImage);
                tileMap = Level34Data.level4Tiles;
                objectMap = Level34Data.level4Objects;
                levelNumber = levelNum;
                levelType = 2;
                messages.addElement(new LevelMessage(1, "you are getting close to the alien mothership now.", null));
                break;
            case 5:
                bg = Image.createImage(GameConfig.shipTilesImage);
                tileMap = TileTables.level5Tiles;
                objectMap = TileTables.level5Objects;
                levelNumber = levelNum;
                levelType = 1;
                messages.addElement(new LevelMessage(1, "you are entering the mothership now...",
                        "be careful and avoid touching the ship walls."));
                messages.addElement(new LevelMessage(2, "give up now. we cannot be defeated.", null));
                break;
            case 6:
                bg = Image.createImage(GameConfig.shipTilesImage);
                tileMap = LookupTables.attributeTable;
                objectMap = LookupTables.secondaryTable;
                levelNumber = levelNum;
                levelType = 1;
                messages.addElement(new LevelMessage(1, "i think you are getting close to the alien leader.", null));
                messages.addElement(new LevelMessage(2, "you will need all the firepower you can get...",
                        "before you have a chance of defeating me."));
                break;
            default:
                break;
            }
        } catch (Exception e2) {
            System.out.println("Level image data could not be created.");
        }
        bonuses = new Vector();
        bonusImages = new Vector();
        enemies = new Vector();
        // Loads messageTrigger - firstBonusTile = 5 images, /bonus1.png to /bonus5.png. A failed
        // load is logged and skipped, so the vector can end up shorter.
        for (int i = 0; i < GameConfig.messageTrigger - GameConfig.firstBonusTile; ++i) {
            String name = "/bonus" + (i + 1) + ".png";
            try {
                bonusImages.addElement(Image.createImage(name));
            } catch (Exception e) {
                System.out.println("Cannot load bonus image");
            }
        }
        try {
            // The null checks keep these images across later loadLevel calls. Any image still
            // null, including those after a failed load in this try, is tried again on the next
            // call.
            if (enemy1Image == null) {
                enemy1Image = Image.createImage("/enemy1.png");
            }
            if (enemy2Image == null) {
                enemy2Image = Image.createImage("/enemy2.png");
            }
            if (enemy3Image == null) {
                enemy3Image = Image.createImage("/enemy3.png");
            }
            if (enemy4Image == null) {
                enemy4Image = Image.createImage("/enemy4.png");
            }
            if (enemy5Image == null) {
                enemy5Image = Image.createImage("/enemy5.png");
            }
            if (enemy6Image == null) {
                enemy6Image = Image.createImage("/enemy6.png");
            }
            if (enemy7Image == null) {
                enemy7Image = Image.createImage("/enemy7.png");
            }
            if (boss1Image == null) {
                boss1Image = Image.createImage("/boss1.png");
            }
            if (boss2Image == null) {
                boss2Image = Image.createImage("/boss2.png");
            }
            if (asteroidImage == null) {
                asteroidImage = Image.createImage("/asteroid.png");
            }
        } catch (Exception e) {
            System.out.println("Could not create images.");
        }
        // Mothership levels get the second boss image and open-space levels the first. The boss
        // waits at y = -90, which the enemy cull in scrollLevel does not remove because it drops
        // only y < -90.
        if (levelType == 1) {
            boss = Enemy.create(boss2Image, 74, 63, 11);
        } else {
            boss = Enemy.create(boss1Image, 105, 74, 10);
        }
        // Centres the boss horizontally: a boss 74 pixels wide on a 176-pixel screen would sit at
        // x = 51.
        boss.setPosition((GameConfig.screenWidth - boss.getWidth()) / 2, -90);
        // Both layers are as tall as the whole map and start with every cell empty. They must
        // exist before showInitialRows, which writes cells into them.
        backgroundLayer = new TiledLayer(GameConfig.columns, tileMap.length, bg, GameConfig.tileWidth, GameConfig.tileHeight);
        wallLayer = new TiledLayer(GameConfig.columns, tileMap.length, bg, GameConfig.tileWidth, GameConfig.tileHeight);
        countEnemies();
        showInitialRows();
    }

    /**
     * Returns true while the map can still move, and false once the next step would take its top
     * to y = 0 or lower; after that nothing more is spawned. For example, scrollY = -2 with
     * scrollSpeed 2 returns false, moves nothing, and still clears bonusesChanged.
     */
    public final boolean scrollLevel() {
        // Per-call counters that stagger side-entering enemies when one row holds several of them.
        int rightCount = 0;
        int leftCount = 0;
        bonusesChanged = false;
        if (scrollY + GameConfig.scrollSpeed < 0) {
            scrollY += GameConfig.scrollSpeed;
            backgroundLayer.setPosition(0, scrollY);
            wallLayer.setPosition(0, scrollY);
            // A new map row scrolls into view
            if (-scrollY < currentRow * GameConfig.tileHeight) {
                // Example with 100 rows and yOffset 241: the start is scrollY = -1958 and
                // currentRow = 89. The next call gives -1956, and 1956 < 89 * 22 = 1958, so row 88
                // is decoded and row 99 is cleared.
                --currentRow;
                for (int j = 0; j < GameConfig.columns; ++j) {
                    // Message markers are read from the bottom decoded row of the window,
                    // currentRow + visibleRows - 1, not from the newly revealed row.
                    if (objectMap[currentRow + GameConfig.visibleRows - 1][j] == GameConfig.messageTrigger
                            && messageIndex < messages.size()) {
                        currentMessage = (LevelMessage) messages.elementAt(messageIndex++);
                        messagePending = true;
                    }
                    // Values 15 to 19 become bonuses with image index value - 15 and type value -
                    // 14. For example, 17 uses index 2 (/bonus3.png when all five loaded) with
                    // type 3. The sprite starts at the row's current screen y, 22 * currentRow +
                    // scrollY.
                    if (objectMap[currentRow][j] >= GameConfig.firstBonusTile
                            && objectMap[currentRow][j] != GameConfig.messageTrigger) {
                        if (objectMap[currentRow][j] == GameConfig.firstBonusTile) {
                            bonuses.addElement(new MovingSprite((Image) bonusImages.elementAt(objectMap[currentRow][j] - GameConfig.firstBonusTile),
                                    j * GameConfig.tileWidth, GameConfig.tileHeight * currentRow + scrollY, 1));
                        } else if (objectMap[currentRow][j] == GameConfig.firstBonusTile + 1) {
                            bonuses.addElement(new MovingSprite((Image) bonusImages.elementAt(objectMap[currentRow][j] - GameConfig.firstBonusTile),
                                    j * GameConfig.tileWidth, GameConfig.tileHeight * currentRow + scrollY, 2));
                        } else if (objectMap[currentRow][j] == GameConfig.firstBonusTile + 2) {
                            bonuses.addElement(new MovingSprite((Image) bonusImages.elementAt(objectMap[currentRow][j] - GameConfig.firstBonusTile),
                                    j * GameConfig.tileWidth, GameConfig.tileHeight * currentRow + scrollY, 3));
                        } else if (objectMap[currentRow][j] == GameConfig.firstBonusTile + 3) {
                            bonuses.addElement(new MovingSprite((Image) bonusImages.elementAt(objectMap[currentRow][j] - GameConfig.firstBonusTile),
                                    j * GameConfig.tileWidth, GameConfig.tileHeight * currentRow + scrollY, 4));
                        } else if (objectMap[currentRow][j] == GameConfig.firstBonusTile + 4) {
                            bonuses.addElement(new MovingSprite((Image) bonusImages.elementAt(objectMap[currentRow][j] - GameConfig.firstBonusTile),
                                    j * GameConfig.tileWidth, GameConfig.tileHeight * currentRow + scrollY, 5));
                        }
                        // Set for every value from 15 up other than 20, so values above 19 mark a
                        // change without adding a sprite.
                        bonusesChanged = true;
                    }
                    // Background tile 20 is laid under empty cells and under wall values 4, 5, 9
                    // and 10. Values 15 and up are background tiles themselves, and other wall
                    // values get no background tile here.
                    if (levelType == 1) {
                        if (tileMap[currentRow][j] != 0 && tileMap[currentRow][j] < 15) {
                            wallLayer.setCell(j, currentRow, tileMap[currentRow][j]);
                        }
                        if (tileMap[currentRow][j] == 0 || tileMap[currentRow][j] == 4 || tileMap[currentRow][j] == 5
                                || tileMap[currentRow][j] == 9 || tileMap[currentRow][j] == 10) {
                            backgroundLayer.setCell(j, currentRow, 20);
                        } else if (tileMap[currentRow][j] >= 15) {
                            backgroundLayer.setCell(j, currentRow, tileMap[currentRow][j]);
                        }
                    } else if (levelType == 2) {
                        backgroundLayer.setCell(j, currentRow, tileMap[currentRow][j]);
                    }
                    // Clear the row that has scrolled off the bottom
                    backgroundLayer.setCell(j, currentRow + GameConfig.visibleRows, 0);
                    wallLayer.setCell(j, currentRow + GameConfig.visibleRows, 0);
                    Enemy enemy;
                    // Most enemies start in their map column at y = -22, one tile above the top of
                    // the screen. Types 2 and 4 instead enter beside the screen.
                    if (objectMap[currentRow][j] == 1) {
                        enemy = Enemy.create(enemy1Image, 24, 20, 1);
                        enemy.setPosition(j * GameConfig.tileWidth, -22);
                        enemies.addElement(enemy);
                    } else if (objectMap[currentRow][j] == 2) {
                        enemy = Enemy.create(enemy2Image, 20, 24, 2);
                        // Right-entering enemies line up past the right edge by their own width.
                        // If getWidth is 20, the first sits at screenWidth + 20 and the second at
                        // screenWidth + 40.
                        ++rightCount;
                        enemy.setPosition(GameConfig.screenWidth + rightCount * enemy.getWidth(), -22);
                        enemies.addElement(enemy);
                    } else if (objectMap[currentRow][j] == 3) {
                        enemy = Enemy.create(enemy3Image, 20, 20, 3);
                        enemy.setPosition(j * GameConfig.tileWidth, -22);
                        enemies.addElement(enemy);
                    } else if (objectMap[currentRow][j] == 4) {
                        enemy = Enemy.create(enemy4Image, 20, 25, 4);
                        ++leftCount;
                        // Left-entering enemies mirror this at -width, -2 * width and so on.
                        enemy.setPosition(-(leftCount * enemy.getWidth()), -22);
                        enemies.addElement(enemy);
                    } else if (objectMap[currentRow][j] == 5) {
                        enemy = Enemy.create(enemy5Image, 24, 20, 5);
                        enemy.setPosition(j * GameConfig.tileWidth, -22);
                        enemies.addElement(enemy);
                    } else if (objectMap[currentRow][j] == 6) {
                        enemy = Enemy.create(enemy6Image, 25, 20, 6);
                        enemy.setPosition(j * GameConfig.tileWidth, -22);
                        enemies.addElement(enemy);
                    } else if (objectMap[currentRow][j] == 7) {
                        enemy = Enemy.create(enemy7Image, 24, 20, 7);
                        enemy.setPosition(j * GameConfig.tileWidth, -22);
                        enemies.addElement(enemy);
                    } else if (objectMap[currentRow][j] == 10) {
                        // Adds the boss made in loadLevel, at the position loadLevel gave it,
                        // rather than a new enemy.
                        enemies.addElement(boss);
                    } else if (objectMap[currentRow][j] == 9) {
                        enemy = Enemy.create(asteroidImage, 18, 17, 15);
                        enemy.setPosition(j * GameConfig.tileWidth, -22);
                        enemies.addElement(enemy);
                    }
                }
            }
            // Bonuses move with the map by the same scrollSpeed. Removing an element shifts the
            // rest down, so j steps back to avoid skipping one.
            for (int j = 0; j < bonuses.size(); ++j) {
                ((MovingSprite) bonuses.elementAt(j)).moveBy(0, GameConfig.scrollSpeed);
                if (((MovingSprite) bonuses.elementAt(j)).getPositionY() > GameConfig.screenHeight) {
                    bonuses.removeElementAt(j);
                    --j;
                    bonusesChanged = true;
                }
            }
            for (int j = 0; j < enemies.size(); ++j) {
                // Enemies are dropped once below the screen or above y = -90. This loop only
                // removes enemies; it does not move them.
                if (((Enemy) enemies.elementAt(j)).getY() > GameConfig.screenHeight || ((Enemy) enemies.elementAt(j)).getY() < -90) {
                    enemies.removeElementAt(j);
                    --j;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Positions the layers and decodes the bottom visibleRows rows bottom-up, using the same tile
     * rules as scrollLevel. Example: 100 rows with yOffset 0 gives scrollY = 1 - 2200 = -2199 and
     * currentRow = 89, with rows 89 to 99 filled. Only message markers are checked here; enemies
     * and bonuses in these rows are not spawned.
     */
    private void showInitialRows() {
        scrollY = 1 - GameConfig.tileHeight * tileMap.length + yOffset;
        currentRow = tileMap.length - 1 - (GameConfig.visibleRows - 1);
        for (int j = tileMap.length - 1; j > tileMap.length - 1 - GameConfig.visibleRows; --j) {
            for (int i = 0; i < GameConfig.columns; ++i) {
                if (objectMap[j][i] == GameConfig.messageTrigger && messageIndex < messages.size()) {
                    currentMessage = (LevelMessage) messages.elementAt(messageIndex++);
                    messagePending = true;
                }
                if (levelType == 1) {
                    if (tileMap[j][i] != 0 && tileMap[j][i] < 15) {
                        wallLayer.setCell(i, j, tileMap[j][i]);
                    }
                    if (tileMap[j][i] == 0 || tileMap[j][i] == 4 || tileMap[j][i] == 5
                            || tileMap[j][i] == 9 || tileMap[j][i] == 10) {
                        backgroundLayer.setCell(i, j, 20);
                    } else if (tileMap[j][i] >= 15) {
                        backgroundLayer.setCell(i, j, tileMap[j][i]);
                    }
                } else if (levelType == 2) {
                    backgroundLayer.setCell(i, j, tileMap[j][i]);
                }
            }
        }
        backgroundLayer.setPosition(0, scrollY);
        wallLayer.setPosition(0, scrollY);
    }

    /**
     * Scans the whole object map, not just the visible rows, so the total is fixed per load; the
     * boss value 10 is included.
     */
    private void countEnemies() {
        enemyCount = 0;
        for (int j = 0; j < objectMap.length; ++j) {
            for (int i = 0; i < GameConfig.columns; ++i) {
                // Asteroids (9), bonuses and markers are not counted
                if (objectMap[j][i] != 0 && objectMap[j][i] < GameConfig.firstBonusTile && objectMap[j][i] != 9) {
                    ++enemyCount;
                }
            }
        }
    }
}
