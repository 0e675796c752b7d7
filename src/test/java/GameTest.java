/*
 * Drives a whole game through the emulated phone: each test reaches the menu through Phone and
 * starts a game with play(). It then sets up a case in the game's private state, such as placing
 * enemies, shots or pick-ups or scrolling the level to its end, before the game thread acts on it.
 * Tests pause first when they change the level, so the game thread does not run meanwhile, and
 * resume through the menu's Continue item. Checks on the running game wait with Phone.waitFor
 * instead of a fixed delay.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.media.Player;

import org.junit.Test;

// A game started from the main menu, played on its own thread in MicroEmulator
public class GameTest {
	/**
	 * Set by play() from the game that New Game started.
	 */
	private GameScreen game;
	private PlayerShip player;
	private Level level;

	// New Game, then a key closes the level's first message and play begins
	private void play() throws Exception {
		Phone.menu();
		Phone.press(GameConfig.keyFire);
		Phone.waitFor(() -> Phone.current() instanceof GameScreen);
		game = (GameScreen) Phone.current();
		player = (PlayerShip) Phone.field(game, "player");
		level = (Level) Phone.field(game, "level");
		// A new level opens with a message waiting for a key.
		assertTrue(level.messagePending);
		// After the pause, one key closes the message, and ticks rising above 0 shows that the
		// game loop is running.
		Thread.sleep(1200);
		Phone.press(GameConfig.keyFire);
		Phone.waitFor(() -> GameScreen.ticks > 0);
	}

	// pauses with a soft key; the test moves the level on, then Continue resumes
	private void pause() throws Exception {
		Phone.press(GameConfig.leftSoftKey);
		// A soft key during play brings back the menu canvas.
		assertSame(Phone.midlet.canvas, Phone.current());
	}

	private void resume() throws Exception {
		// Puts the cursor on Continue (index 1) directly instead of moving it with keys.
		Phone.setField(Phone.midlet.canvas, "selected", 1);
		Phone.press(GameConfig.keyFire);
		assertSame(game, Phone.current());
	}

	private Vector bullets() throws Exception {
		return (Vector) Phone.field(game, "bullets");
	}

	@Test
	public void newGameScrollsMovesFiresHitsScoresAndADestroyedEnemyLeavesTheScreen() throws Exception {
		play();

		// Holding left for half a second must move the ship left while the level keeps scrolling
		// (its background y grows). Shots must also appear in bullets, though no fire key is
		// pressed.
		int shipX = player.sprite.getX();
		int levelY = level.backgroundLayer.getY();
		Phone.hold(GameConfig.keyLeft);
		Thread.sleep(500);
		Phone.release(GameConfig.keyLeft);
		assertTrue(player.sprite.getX() < shipX);
		assertTrue(level.backgroundLayer.getY() > levelY);
		assertFalse(bullets().isEmpty());

		// A type 6 enemy placed at (60, 40), with a shot at (70, 55) inside its frame. Once the
		// game removes the shot, the enemy's health must be 8 and the score above 0.
		Enemy enemy = Enemy.create(Image.createImage("/enemy6.png"), 25, 20, 6);
		enemy.setPosition(60, 40);
		level.enemies.addElement(enemy);
		Projectile shot = new Projectile(Image.createImage("/bullet.png"), 4, 8, 1, 0);
		shot.setPosition(70, 55);
		bullets().addElement(shot);
		Phone.waitFor(() -> !bullets().contains(shot));
		assertEquals(8, enemy.health);
		Phone.waitFor(() -> ((DigitFormatter) Phone.field(game, "score")).value > 0);

		// Destroying the enemy directly: the game must drop it from the enemies and, as checked
		// after pausing, from the layer manager too.
		enemy.damage(0);
		Phone.waitFor(() -> !level.enemies.contains(enemy));
		pause();
		LayerManager layers = (LayerManager) Phone.field(game, "layers");
		for (int i = 0; i < layers.getSize(); i++) {
			assertNotSame(enemy, layers.getLayerAt(i));
		}
	}

	// MicroEmulator's MIDI player reports PREFETCHED after the game's start() and prefetch()
	@Test
	public void theMusicPlaysOnlyWithSoundOn() throws Exception {
		Phone.menu();
		SettingsStore settings = ArcticBlueGamesMidlet.getSettings();
		// Plays once with sound 0 and once with sound 1. Only with sound on may the music player
		// reach PREFETCHED or beyond, since player states compare by value.
		for (int sound = 0; sound <= 1; sound++) {
			settings.saveSettings(settings.autoFireSetting, sound, settings.vibrationSetting);
			play();
			int state = ((Player) Phone.field(game, "music")).getState();
			assertEquals(sound == 1, state >= Player.PREFETCHED);
		}
	}

	@Test
	public void pickUpsChangeTheWeaponOrTheEnergy() throws Exception {
		play();
		// Energy is set low so the energy pick-up shows its effect: kind 2 must bring it to 15.
		player.energy = 5;
		for (int kind = 1; kind <= 5; kind++) {
			// Each pick-up is placed on the ship so it is collected at once. After it leaves
			// bonuses, kind 1 must set firing type 1 with no bomb, kinds 3 and 5 firing types 2
			// and 3, and kind 4 must ready the bomb.
			MovingSprite pickUp = new MovingSprite(Image.createImage("/bonus" + kind + ".png"),
					player.sprite.getX(), player.sprite.getY(), kind);
			level.bonuses.addElement(pickUp);
			Phone.waitFor(() -> !level.bonuses.contains(pickUp));
			switch (kind) {
			case 1:
				assertEquals(1, Phone.field(player, "firingType"));
				assertFalse(player.bombReady);
				break;
			case 2:
				assertEquals(15, player.energy);
				break;
			case 3:
				assertEquals(2, Phone.field(player, "firingType"));
				break;
			case 4:
				assertTrue(player.bombReady);
				break;
			default:
				assertEquals(3, Phone.field(player, "firingType"));
			}
		}
	}

	@Test
	public void pauseStopsTheGameAndContinueResumesIt() throws Exception {
		play();
		pause();
		assertTrue(game.paused);
		// While paused the tick counter must stay still for 300 ms, and it must rise again after
		// Continue.
		long ticks = GameScreen.ticks;
		Thread.sleep(300);
		assertEquals(ticks, GameScreen.ticks);
		resume();
		assertFalse(game.paused);
		Phone.waitFor(() -> GameScreen.ticks > ticks);
	}

	@Test
	public void aLevelUnder75PercentKillsIsPlayedAgainElseTheNextLoads() throws Exception {
		play();
		// killCount is set to 0 and then to enemyCount, which is 0% and then 100% of the level's
		// enemies. At 0% the finished level 1 loads again; at 100% level 2 loads.
		for (int kills = 0; kills <= 1; kills++) {
			pause();
			// Scrolls the paused level to its end on the test thread, then clears the last message
			// so nothing waits for a key.
			while (level.scrollLevel()) {
			}
			level.messagePending = false;
			Phone.setField(game, "killCount", kills * level.enemyCount);
			Object finishedLayer = level.backgroundLayer;
			// A shot at (80, 20) added before resuming must be gone once the level has loaded.
			Projectile shot = new Projectile(Image.createImage("/bullet2.png"), 4, 8, 1, 1);
			shot.setPosition(80, 20);
			bullets().addElement(shot);
			resume();
			// A new background layer object shows that a level was loaded.
			Phone.waitFor(() -> level.backgroundLayer != finishedLayer);
			assertEquals(1 + kills, level.levelNumber);
			// a shot still in flight at the level's end does not fly on into the next level
			assertFalse(bullets().contains(shot));
		}
	}

	// paused while the level summary shows: the paused frame ends it, Continue does not show it and add its bonus again
	@Test
	public void pausingDuringTheLevelSummaryEndsTheLevelOnce() throws Exception {
		play();
		pause();
		while (level.scrollLevel()) {
		}
		level.messagePending = false;
		Phone.setField(game, "killCount", level.enemyCount);
		DigitFormatter score = (DigitFormatter) Phone.field(game, "score");
		int before = score.value;
		Object finishedLayer = level.backgroundLayer;
		resume();
		// A score rise of at least 100 * 250 marks the full-kill summary as under way. Pausing and
		// resuming then must still end the level once: level 2 loads, and after 4.5 s the score
		// has gained less than twice that amount.
		Phone.waitFor(() -> score.value >= before + 100 * 250);
		pause();
		resume();
		Phone.waitFor(() -> level.backgroundLayer != finishedLayer);
		Thread.sleep(4500);
		assertEquals(2, level.levelNumber);
		assertTrue(score.value < before + 2 * 100 * 250);
	}

	@Test
	public void theBossEndsLevel2AndTheDemoIsComplete() throws Exception {
		play();
		pause();
		// Level 2 is loaded directly and scrolled while paused until a type 10 enemy is among the
		// enemies, or the level ends.
		level.loadLevel(2);
		level.messagePending = false;
		Enemy boss = null;
		while (boss == null && level.scrollLevel()) {
			for (int i = 0; i < level.enemies.size(); i++) {
				if (((Enemy) level.enemies.elementAt(i)).type == 10) {
					boss = (Enemy) level.enemies.elementAt(i);
				}
			}
		}
		// One kill short of all, so destroying the boss completes the kills.
		Phone.setField(game, "killCount", level.enemyCount - 1);
		int score = ((DigitFormatter) Phone.field(game, "score")).value;
		resume();
		// Destroying the boss must end the game: gameOver is set, the score rises by at least 3000
		// + 100 * 250, and name entry is shown.
		boss.damage(0);
		Phone.waitFor(() -> (Boolean) Phone.field(game, "gameOver"));
		Phone.waitFor(() -> Phone.current() != game);
		assertTrue(((DigitFormatter) Phone.field(game, "score")).value >= score + 3000 + 100 * 250);
		assertTrue(Phone.current() instanceof NameEntryScreen);
	}

	@Test
	public void aHitAtNoEnergyCostsALifeAndTheLastLifeEndsTheGame() throws Exception {
		play();
		int lives = player.lives;
		for (int life = 0; life < 2; life++) {
			// Waits for stunTimer to reach 0 so the next hit counts, then places a shot at the
			// ship's position offset by (8, 12).
			Phone.waitFor(() -> (Integer) Phone.field(player, "stunTimer") == 0);
			Projectile shot = new Projectile(Image.createImage("/bullet2.png"), 4, 8, 15, 1);
			shot.setPosition(player.sprite.getX() + 8, player.sprite.getY() + 12);
			bullets().addElement(shot);
			// The second wait ends when the ship is back or no lives are left.
			Phone.waitFor(() -> player.destroyed);
			Phone.waitFor(() -> !player.destroyed || player.lives == 0);
			if (life == 0) {
				assertEquals(lives - 1, player.lives);
				assertEquals(15, player.energy);
				// After the first life is lost, energy is back at 15. lives is set to 1 so the
				// second hit is the last one, after which name entry must be shown.
				player.lives = 1;
			}
		}
		assertEquals(0, player.lives);
		Phone.waitFor(() -> Phone.current() instanceof NameEntryScreen);
	}
}
