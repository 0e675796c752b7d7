/*
 * Holds the game's tunable constants, menu and story text, image resource paths, bitmap-font
 * metrics and device key codes as public static fields that other classes read directly. The
 * static initializer fills every field once, when the class is first used. Key and soft-key codes
 * start at zero and stay zero until initKeyCodes is called with a Canvas. It asks the device which
 * raw codes map to each game action and digit, then probes for soft-key codes. Zero in any key
 * field therefore means no code has been found yet.
 */
import javax.microedition.lcdui.Canvas;

public final class GameConfig {
	public static short startLives;
	public static short shipSpeed;
	public static String shipImage;
	public static short shipWidth;
	public static short shipHeight;
	public static short bulletSpeed;
	/**
	 * Map cells are 22 by 22 pixels. With columns = 8, a map row spans 176 pixels, and Level
	 * builds both of its tiled layers from these sizes.
	 */
	public static short tileWidth;
	public static short tileHeight;
	public static short columns;
	/**
	 * Number of map rows Level keeps decoded in its layers at once; 11 rows of 22 pixels cover 242
	 * pixels of height.
	 */
	public static int visibleRows;
	/**
	 * Pixels the level moves per scrollLevel call, also applied to each bonus so it stays fixed to
	 * the map. At 2 pixels, a 22-pixel row boundary is crossed every 11 calls.
	 */
	public static short scrollSpeed;
	public static String menuNewGame;
	public static String menuContinue;
	public static String menuHighScore;
	public static String menuSettings;
	public static String menuHelp;
	public static String menuAbout;
	public static String menuExit;
	public static String gameTitleImage;
	public static String mainMenuImage;
	public static String menuIconImage;
	public static String aboutTitle;
	public static String aboutDevelopedBy;
	public static String aboutDeveloper;
	public static String aboutWebsite;
	public static String aboutSpacer1;
	public static String aboutArtworkBy;
	public static String aboutArtist;
	public static String aboutSpacer2;
	public static String aboutMusicBy;
	public static String aboutComposer;
	public static String aboutSpacer3;
	public static String aboutSpacer4;
	public static String helpTitle;
	public static String helpLine1;
	public static String helpLine2;
	public static String helpLine3;
	public static String helpLine4;
	public static String helpLine5;
	public static String highScoreTitle;
	public static String newHighScoreTitle;
	public static String highScoreDelete;
	public static String highScoreSave;
	public static String highScoreMaxLength;
	public static String settingsTitle;
	public static String settingAutoFire;
	public static String settingSound;
	public static String settingVibration;
	public static String autoFireOff;
	public static String autoFireOn;
	public static String soundOff;
	public static String soundOn;
	public static String vibrationOff;
	public static String vibrationOn;
	public static String settingsImage;
	public static String backgroundImage;
	public static String popupImage;
	public static String loseHeartImage;
	public static String splashScreenImage;
	public static int splashDuration;
	public static int splashStartTime;
	public static String splashIconImage;
	public static String logoImage;
	public static int logoDuration;
	public static int logoStartTime;
	public static String hudImage;
	public static int maxScore;
	public static int highScoreCount;
	/**
	 * Level.loadLevel has a case for each level number from 1 to 6.
	 */
	public static int levelCount;
	public static int levelBonus;
	public static String spaceTilesImage;
	public static String shipTilesImage;
	/**
	 * Object-map values from firstBonusTile to messageTrigger - 1, that is 15 to 19, are bonus
	 * pickups in Level; value 15 uses the first bonus image.
	 */
	public static short firstBonusTile;
	/**
	 * Object-map value 20 marks a row that releases the next level message. The difference
	 * messageTrigger - firstBonusTile = 5 is also how many bonus images Level loads.
	 */
	public static short messageTrigger;
	public static String levelCompleteImage;
	public static String demoCompleteText;
	public static int demoLevelCount;
	public static String gameOverText;
	public static String levelCompleteText;
	public static String levelFailedText;
	public static int popupTextX;
	public static int popupTextY;
	public static String fontImage;
	/**
	 * Glyph widths in pixels for the small font strip, one entry per glyph index; 41 entries, the
	 * same count as fontCharOffsets.
	 */
	public static int[] fontCharWidths;
	public static int[] fontCharOffsets;
	public static int fontHeight;
	public static String largeFontImage;
	/**
	 * Glyph widths for the large font strip; 36 entries, the same count as largeFontCharOffsets.
	 */
	public static int[] largeFontCharWidths;
	public static int[] largeFontCharOffsets;
	public static int largeFontSpacing;
	/**
	 * Level centres the boss with screenWidth and removes bonuses and enemies once they pass below
	 * screenHeight.
	 */
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * Raw key codes filled by initKeyCodes and detectSoftKeyCodes; the detection treats zero as
	 * the not-found marker.
	 */
	public static int leftSoftKey;
	public static int rightSoftKey;
	public static int keyFire;
	public static int key0;
	public static int key1;
	public static int key2;
	public static int key3;
	public static int key4;
	public static int key5;
	public static int key6;
	public static int key7;
	public static int key8;
	public static int key9;
	public static int keyPound;
	public static int keyStar;
	public static int keyLeft;
	public static int keyRight;
	public static int keyUp;
	public static int keyDown;
	public static int maxHealth;
	public static int enemyColumnCount;
	public static int scorePerKill;
	public static int startingLives;

	static {
		// Runs once when the class is initialized, so a default changed here changes it for every
		// reader until some run-time assignment replaces it.
		GameConfig.startLives = 3;
		GameConfig.shipSpeed = 4;
		GameConfig.shipImage = "/ship.png";
		GameConfig.shipWidth = 20;
		GameConfig.shipHeight = 20;
		GameConfig.bulletSpeed = 7;
		GameConfig.tileWidth = 22;
		GameConfig.tileHeight = 22;
		GameConfig.columns = 8;
		GameConfig.visibleRows = 11;
		GameConfig.scrollSpeed = 2;
		GameConfig.menuNewGame = "New Game";
		GameConfig.menuContinue = "Continue";
		GameConfig.menuHighScore = "High Score";
		GameConfig.menuSettings = "Settings";
		GameConfig.menuHelp = "Help";
		GameConfig.menuAbout = "About";
		GameConfig.menuExit = "Exit";
		GameConfig.gameTitleImage = "/gameTitle.png";
		GameConfig.mainMenuImage = "/mainMenuImage.png";
		GameConfig.menuIconImage = "/menuIcon.png";
		GameConfig.aboutTitle = "About";
		GameConfig.aboutDevelopedBy = "Developed by:";
		GameConfig.aboutDeveloper = "Harbor Light Studio";
		GameConfig.aboutWebsite = "www.harborlightstudio.example";
		GameConfig.aboutSpacer1 = "";
		GameConfig.aboutArtworkBy = "Artwork by:";
		GameConfig.aboutArtist = "Sam Carter";
		GameConfig.aboutSpacer2 = "";
		GameConfig.aboutMusicBy = "Music by:";
		GameConfig.aboutComposer = "Jordan Lee";
		GameConfig.aboutSpacer3 = "";
		GameConfig.aboutSpacer4 = "";
		GameConfig.helpTitle = "Help";
		GameConfig.helpLine1 = "To save earth you must stop the attacking aliens by destroying all their ships.";
		GameConfig.helpLine2 = "";
		GameConfig.helpLine3 = "To steer use 2,4,6,8 and fire 5.";
		GameConfig.helpLine4 = "";
		GameConfig.helpLine5 = "";
		GameConfig.highScoreTitle = "High Score";
		GameConfig.newHighScoreTitle = "New High Score";
		GameConfig.highScoreDelete = "Delete";
		GameConfig.highScoreSave = "Save Score";
		GameConfig.highScoreMaxLength = "Max Length";
		GameConfig.settingsTitle = "Settings";
		GameConfig.settingAutoFire = "Auto Fire";
		GameConfig.settingSound = "Sound";
		GameConfig.settingVibration = "Vibration";
		GameConfig.autoFireOff = "Off";
		GameConfig.autoFireOn = "On";
		GameConfig.soundOff = "Off";
		GameConfig.soundOn = "On";
		GameConfig.vibrationOff = "Off";
		GameConfig.vibrationOn = "On";
		GameConfig.settingsImage = "/settings.png";
		GameConfig.backgroundImage = "/backgroundImage.png";
		GameConfig.popupImage = "/popup.png";
		GameConfig.loseHeartImage = "/loseheart.png";
		GameConfig.splashScreenImage = "/splashScreen.png";
		GameConfig.splashDuration = 5000;
		GameConfig.splashStartTime = 0;
		GameConfig.splashIconImage = "/menuIcon.png";
		GameConfig.logoImage = "/arcticBlueGamesLogo.png";
		GameConfig.logoDuration = 2500;
		GameConfig.logoStartTime = 0;
		GameConfig.hudImage = "/hud.png";
		GameConfig.maxScore = 100000;
		GameConfig.highScoreCount = 10;
		GameConfig.levelCount = 6;
		GameConfig.levelBonus = 1000;
		GameConfig.spaceTilesImage = "/bg.png";
		GameConfig.shipTilesImage = "/tiles.png";
		GameConfig.firstBonusTile = 15;
		GameConfig.messageTrigger = 20;
		GameConfig.levelCompleteImage = "/levelComplete.png";
		GameConfig.demoCompleteText = "demo complete";
		GameConfig.demoLevelCount = 2;
		GameConfig.gameOverText = "game over";
		GameConfig.levelCompleteText = "level complete";
		GameConfig.levelFailedText = "level failed";
		GameConfig.popupTextX = 7;
		GameConfig.popupTextY = 5;
		GameConfig.fontImage = "/ft.png";
		GameConfig.fontCharWidths = new int[]{6, 5, 6, 6, 5, 5, 7, 5, 3, 4,
				5, 4, 6, 5, 7, 5, 7, 5, 6, 6,
				6, 6, 8, 5, 6, 6, 6, 6, 6, 6,
				6, 6, 6, 6, 6, 6, 3, 3, 5, 8,
				7};
		// Each offset is the previous offset plus the previous glyph's width, giving the glyph's
		// left x in the strip: index 1 = 0 + 6 = 6, index 2 = 6 + 5 = 11. Index 0 keeps the array
		// default of 0.
		GameConfig.fontCharOffsets = new int[41];
		GameConfig.fontCharOffsets[1] = 6;
		GameConfig.fontCharOffsets[2] = 11;
		GameConfig.fontCharOffsets[3] = 17;
		GameConfig.fontCharOffsets[4] = 23;
		GameConfig.fontCharOffsets[5] = 28;
		GameConfig.fontCharOffsets[6] = 33;
		GameConfig.fontCharOffsets[7] = 40;
		GameConfig.fontCharOffsets[8] = 45;
		GameConfig.fontCharOffsets[9] = 48;
		GameConfig.fontCharOffsets[10] = 52;
		GameConfig.fontCharOffsets[11] = 57;
		GameConfig.fontCharOffsets[12] = 61;
		GameConfig.fontCharOffsets[13] = 67;
		GameConfig.fontCharOffsets[14] = 72;
		GameConfig.fontCharOffsets[15] = 79;
		GameConfig.fontCharOffsets[16] = 84;
		GameConfig.fontCharOffsets[17] = 91;
		GameConfig.fontCharOffsets[18] = 96;
		GameConfig.fontCharOffsets[19] = 102;
		GameConfig.fontCharOffsets[20] = 108;
		GameConfig.fontCharOffsets[21] = 114;
		GameConfig.fontCharOffsets[22] = 120;
		GameConfig.fontCharOffsets[23] = 128;
		GameConfig.fontCharOffsets[24] = 133;
		GameConfig.fontCharOffsets[25] = 139;
		GameConfig.fontCharOffsets[26] = 145;
		GameConfig.fontCharOffsets[27] = 151;
		GameConfig.fontCharOffsets[28] = 157;
		GameConfig.fontCharOffsets[29] = 163;
		GameConfig.fontCharOffsets[30] = 169;
		GameConfig.fontCharOffsets[31] = 175;
		GameConfig.fontCharOffsets[32] = 181;
		GameConfig.fontCharOffsets[33] = 187;
		GameConfig.fontCharOffsets[34] = 193;
		GameConfig.fontCharOffsets[35] = 199;
		GameConfig.fontCharOffsets[36] = 205;
		GameConfig.fontCharOffsets[37] = 208;
		GameConfig.fontCharOffsets[38] = 211;
		GameConfig.fontCharOffsets[39] = 216;
		GameConfig.fontCharOffsets[40] = 224;
		GameConfig.fontHeight = 7;
		GameConfig.largeFontImage = "/font2.png";
		GameConfig.largeFontCharWidths = new int[]{9, 10, 10, 10, 10, 10, 10, 10, 6, 10,
				9, 10, 11, 10, 10, 10, 10, 10, 10, 10,
				10, 9, 11, 10, 10, 10, 10, 6, 10, 10,
				10, 10, 10, 10, 10, 10};
		// Same running-sum rule as the small font: index 1 = 0 + 9 = 9, index 2 = 9 + 10 = 19, and
		// index 0 stays 0.
		GameConfig.largeFontCharOffsets = new int[36];
		GameConfig.largeFontCharOffsets[1] = 9;
		GameConfig.largeFontCharOffsets[2] = 19;
		GameConfig.largeFontCharOffsets[3] = 29;
		GameConfig.largeFontCharOffsets[4] = 39;
		GameConfig.largeFontCharOffsets[5] = 49;
		GameConfig.largeFontCharOffsets[6] = 59;
		GameConfig.largeFontCharOffsets[7] = 69;
		GameConfig.largeFontCharOffsets[8] = 79;
		GameConfig.largeFontCharOffsets[9] = 85;
		GameConfig.largeFontCharOffsets[10] = 95;
		GameConfig.largeFontCharOffsets[11] = 104;
		GameConfig.largeFontCharOffsets[12] = 114;
		GameConfig.largeFontCharOffsets[13] = 125;
		GameConfig.largeFontCharOffsets[14] = 135;
		GameConfig.largeFontCharOffsets[15] = 145;
		GameConfig.largeFontCharOffsets[16] = 155;
		GameConfig.largeFontCharOffsets[17] = 165;
		GameConfig.largeFontCharOffsets[18] = 175;
		GameConfig.largeFontCharOffsets[19] = 185;
		GameConfig.largeFontCharOffsets[20] = 195;
		GameConfig.largeFontCharOffsets[21] = 205;
		GameConfig.largeFontCharOffsets[22] = 214;
		GameConfig.largeFontCharOffsets[23] = 224;
		GameConfig.largeFontCharOffsets[24] = 234;
		GameConfig.largeFontCharOffsets[25] = 244;
		GameConfig.largeFontCharOffsets[26] = 254;
		GameConfig.largeFontCharOffsets[27] = 264;
		GameConfig.largeFontCharOffsets[28] = 270;
		GameConfig.largeFontCharOffsets[29] = 280;
		GameConfig.largeFontCharOffsets[30] = 290;
		GameConfig.largeFontCharOffsets[31] = 300;
		GameConfig.largeFontCharOffsets[32] = 310;
		GameConfig.largeFontCharOffsets[33] = 320;
		GameConfig.largeFontCharOffsets[34] = 330;
		GameConfig.largeFontCharOffsets[35] = 340;
		GameConfig.largeFontSpacing = 6;
		// Screen size and every key code start at zero. initKeyCodes fills the key fields, and a
		// field still at zero afterwards had no matching code.
		GameConfig.screenWidth = 0;
		GameConfig.screenHeight = 0;
		GameConfig.leftSoftKey = 0;
		GameConfig.rightSoftKey = 0;
		GameConfig.keyFire = 0;
		GameConfig.key0 = 0;
		GameConfig.key1 = 0;
		GameConfig.key2 = 0;
		GameConfig.key3 = 0;
		GameConfig.key4 = 0;
		GameConfig.key5 = 0;
		GameConfig.key6 = 0;
		GameConfig.key7 = 0;
		GameConfig.key8 = 0;
		GameConfig.key9 = 0;
		GameConfig.keyPound = 0;
		GameConfig.keyStar = 0;
		GameConfig.keyLeft = 0;
		GameConfig.keyRight = 0;
		GameConfig.keyUp = 0;
		GameConfig.keyDown = 0;
		GameConfig.maxHealth = 7;
		GameConfig.enemyColumnCount = 8;
		GameConfig.scorePerKill = 500;
		GameConfig.startingLives = 5;
	}

	/**
	 * Scans raw key codes -127 to 126, asks the canvas for each code's game action, and compares
	 * the code against the standard digit, star and pound constants, then calls
	 * detectSoftKeyCodes. Call it once a Canvas exists and before reading any key field. A second
	 * call leaves fields that are already non-zero unchanged.
	 */
	public static void initKeyCodes(Canvas canvas) {
		// for each game action and key, the first matching code wins
		for (int j = -127; j < 127; ++j) {
			// getGameAction throws for codes that are not valid keys, so each code gets its own
			// try and a failure only skips that code.
			try {
				// The branches are else-if and are checked in the order shown, with game actions
				// ahead of digits, so one code fills at most one field per pass.
				if (canvas.getGameAction(j) == Canvas.FIRE && GameConfig.keyFire == 0) {
					GameConfig.keyFire = j;
				} else if (canvas.getGameAction(j) == Canvas.LEFT && GameConfig.keyLeft == 0) {
					GameConfig.keyLeft = j;
				} else if (canvas.getGameAction(j) == Canvas.RIGHT && GameConfig.keyRight == 0) {
					GameConfig.keyRight = j;
				} else if (canvas.getGameAction(j) == Canvas.UP && GameConfig.keyUp == 0) {
					GameConfig.keyUp = j;
				} else if (canvas.getGameAction(j) == Canvas.DOWN && GameConfig.keyDown == 0) {
					GameConfig.keyDown = j;
				} else if (j == Canvas.KEY_NUM0 && GameConfig.key0 == 0) {
					GameConfig.key0 = j;
				} else if (j == Canvas.KEY_NUM1 && GameConfig.key1 == 0) {
					GameConfig.key1 = j;
				} else if (j == Canvas.KEY_NUM2 && GameConfig.key2 == 0) {
					GameConfig.key2 = j;
				} else if (j == Canvas.KEY_NUM3 && GameConfig.key3 == 0) {
					GameConfig.key3 = j;
				} else if (j == Canvas.KEY_NUM4 && GameConfig.key4 == 0) {
					GameConfig.key4 = j;
				} else if (j == Canvas.KEY_NUM5 && GameConfig.key5 == 0) {
					GameConfig.key5 = j;
				} else if (j == Canvas.KEY_NUM6 && GameConfig.key6 == 0) {
					GameConfig.key6 = j;
				} else if (j == Canvas.KEY_NUM7 && GameConfig.key7 == 0) {
					GameConfig.key7 = j;
				} else if (j == Canvas.KEY_NUM8 && GameConfig.key8 == 0) {
					GameConfig.key8 = j;
				} else if (j == Canvas.KEY_NUM9 && GameConfig.key9 == 0) {
					GameConfig.key9 = j;
				} else if (j == Canvas.KEY_POUND && GameConfig.keyPound == 0) {
					GameConfig.keyPound = j;
				} else if (j == Canvas.KEY_STAR && GameConfig.keyStar == 0) {
					GameConfig.keyStar = j;
				}
			} catch (Exception ex) {
			}
		}
		// Soft keys have neither a game action nor a standard constant, so they are probed
		// separately after the scan.
		detectSoftKeyCodes(canvas);
	}

	/**
	 * Picks left and right soft-key codes by checking, in order, for two vendor-specific classes,
	 * then for two known key-name pairs, then by scanning every code's name. The first two checks
	 * return as soon as their class is found.
	 */
	private static void detectSoftKeyCodes(Canvas canvas) {
		boolean softKeysFound = false;
		try {
			// Class.forName throws ClassNotFoundException when the class is absent, so on devices
			// without it the catch block is the path taken.
			Class.forName("com.siemens.mp.game.Light");
			GameConfig.leftSoftKey = -1;
			GameConfig.rightSoftKey = -4;
			return;
		} catch (ClassNotFoundException ex) {
			try {
				Class.forName("com.motorola.phonebook.PhoneBookRecord");
				// When this second class is present, the sign of the codes depends on whether code
				// -21 is named as a soft key: -21/-22 if so, 21/22 otherwise.
				if (canvas.getKeyName(-21).toUpperCase().indexOf("SOFT") >= 0) {
					GameConfig.leftSoftKey = -21;
					GameConfig.rightSoftKey = -22;
				} else {
					GameConfig.leftSoftKey = 21;
					GameConfig.rightSoftKey = 22;
				}
				return;
			} catch (ClassNotFoundException ex2) {
				try {
					// Both known pairs are checked, and a match on -6 replaces a match on 21. An
					// exception from the first lookup skips the second.
					if (canvas.getKeyName(21).toUpperCase().indexOf("SOFT") >= 0) {
						GameConfig.leftSoftKey = 21;
						GameConfig.rightSoftKey = 22;
						softKeysFound = true;
					}
					if (canvas.getKeyName(-6).toUpperCase().indexOf("SOFT") >= 0) {
						GameConfig.leftSoftKey = -6;
						GameConfig.rightSoftKey = -7;
						softKeysFound = true;
					}
				} catch (Exception ex3) {
				}
				if (!softKeysFound) {
					// In the fallback scan, a name containing SOFT and 1 sets the left key, and
					// one containing SOFT and 2 but no 1 sets the right key. Later matches
					// overwrite earlier ones.
					for (int j = -127; j < 127; ++j) {
						try {
							if (canvas.getKeyName(j).toUpperCase().indexOf("SOFT") >= 0) {
								if (canvas.getKeyName(j).indexOf("1") >= 0) {
									GameConfig.leftSoftKey = j;
								} else if (canvas.getKeyName(j).indexOf("2") >= 0) {
									GameConfig.rightSoftKey = j;
								}
							}
						} catch (Exception ex4) {
							// A code whose name lookup throws fills any still-empty soft key with
							// -6/-7. If no lookup throws and no name matches, both fields stay
							// zero.
							if (GameConfig.leftSoftKey == 0) {
								GameConfig.leftSoftKey = -6;
							}
							if (GameConfig.rightSoftKey == 0) {
								GameConfig.rightSoftKey = -7;
							}
						}
					}
				}
			}
		}
	}
}
