/*
 * Loads levels straight into a Level object with no game running and scrolls each to its end on
 * the test thread. It also builds each enemy type through Enemy.create and drives its act, fire,
 * damage and animate by hand against a ship that stays put.
 */
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;

import org.junit.Test;

public class LevelTest {
	@Test
	public void everyLevelLoadsScrollsToItsEndAndShowsEachOfItsMessages() throws Exception {
		Phone.menu();
		// Expected message counts for levels 1 to 6. Each pending message is counted and cleared
		// while the level scrolls, in place of the player's key.
		int[] messages = {2, 2, 2, 1, 2, 2};
		Level level = new Level(GameConfig.screenHeight);
		for (int number = 1; number <= 6; number++) {
			level.loadLevel(number);
			int shown = 0;
			do {
				if (level.messagePending) {
					shown++;
					level.messagePending = false;
				}
			} while (level.scrollLevel());
			assertEquals(messages[number - 1], shown);
			// At its end the background layer sits at y -1, and the level has at least one enemy.
			assertEquals(-1, level.backgroundLayer.getY());
			assertTrue(level.enemyCount > 0);
		}
	}

	// enemyCount, the base of the kill percentage, leaves out asteroids (type 15) and pick-ups
	@Test
	public void theDemoLevelsMeetEveryEnemyTypeAndPickUpAndLevel2TheBoss() throws Exception {
		Phone.menu();
		Set<Integer> types = new HashSet<Integer>();
		Set<Integer> kinds = new HashSet<Integer>();
		Level level = new Level(GameConfig.screenHeight);
		for (int number = 1; number <= 2; number++) {
			level.loadLevel(number);
			while (level.scrollLevel()) {
				// Pick-up kinds are sampled at each scroll step, enemy types only after the level
				// has ended.
				for (int i = 0; i < level.bonuses.size(); i++) {
					kinds.add(((MovingSprite) level.bonuses.elementAt(i)).kind);
				}
			}
			int counted = 0;
			for (int i = 0; i < level.enemies.size(); i++) {
				int type = ((Enemy) level.enemies.elementAt(i)).type;
				types.add(type);
				// Asteroids (type 15) are left out, as they are in enemyCount.
				counted += type == 15 ? 0 : 1;
			}
			assertEquals(level.enemyCount, counted);
			// Only level 2 may hold the boss, type 10.
			assertEquals(number == 2, types.contains(10));
		}
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(1, 2, 3, 4, 5, 6, 7, 10, 15)), types);
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(1, 2, 3, 4, 5)), kinds);
	}

	@Test
	public void everyEnemyTypeActsFiresTakesDamageDiesAndFinishes() throws Exception {
		Phone.menu();
		// Each row gives type, frame width and frame height for the image at the same index.
		int[][] enemies = {{1, 24, 20}, {2, 20, 24}, {3, 20, 20}, {4, 20, 25}, {5, 24, 20}, {6, 25, 20}, {7, 24, 20},
				{10, 105, 74}, {11, 74, 63}, {15, 18, 17}};
		String[] images = {"/enemy1.png", "/enemy2.png", "/enemy3.png", "/enemy4.png", "/enemy5.png", "/enemy6.png",
				"/enemy7.png", "/boss1.png", "/boss2.png", "/asteroid.png"};
		PlayerShip ship = new PlayerShip(Image.createImage(GameConfig.shipImage));
		ship.reset();
		Image shot = Image.createImage("/bullet2.png");
		LayerManager layers = new LayerManager();
		layers.append(ship.sprite);
		for (int i = 0; i < enemies.length; i++) {
			int type = enemies[i][0];
			Enemy enemy = Enemy.create(Image.createImage(images[i]), enemies[i][1], enemies[i][2], type);
			assertEquals(type, enemy.type);
			assertEquals(enemies[i][1], enemy.getWidth());

			enemy.setPosition(60, 0);
			enemy.act(ship);
			// A single act call must move the enemy away from (60, 0).
			assertTrue(enemy.getX() != 60 || enemy.getY() != 0);

			Vector bullets = new Vector();
			// Each frame adds 5 to GameScreen.ticks, puts the enemy back at (60, 40) and calls act
			// and fire, for up to 1000 frames or until a shot appears. Types 1, 5, 6, 10 and 11
			// must fire, and the others must not.
			for (int frame = 0; bullets.isEmpty() && frame < 1000; frame++) {
				GameScreen.ticks += 5;
				enemy.setPosition(60, 40);
				enemy.act(ship);
				enemy.fire(shot, bullets, layers);
			}
			boolean fires = type == 1 || type == 5 || type == 6 || type == 10 || type == 11;
			assertEquals("type " + type, fires, !bullets.isEmpty());

			// One below the current health leaves the enemy alive, and 0 kills it. The death
			// animation then gets up to 100 frames, and every type except 15 must reach finished.
			enemy.damage(enemy.health - 1);
			assertFalse(enemy.isDead());
			enemy.damage(0);
			assertTrue(enemy.isDead());
			for (int frame = 0; !enemy.finished && frame < 100; frame++) {
				enemy.animate();
			}
			assertEquals("type " + type, type != 15, enemy.finished);
		}
	}
}
