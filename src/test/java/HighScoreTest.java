/*
 * Checks the high-score table against a record store emptied for each test. It also checks name
 * entry driven by keys, and the posting of a saved score to a local HTTP stub of the online
 * scoreboard.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HighScoreTest {
	private HighScoreTable freshTable() throws Exception {
		Phone.menu();
		// Deleting the store makes the new table start from defaults; the store is absent on a
		// first run, so that exception is ignored.
		try {
			RecordStore.deleteRecordStore("test scores");
		} catch (RecordStoreNotFoundException e) {
		}
		return new HighScoreTable("test scores");
	}

	@Test
	public void aHighScoreMustBeatTheLowestEntry() throws Exception {
		HighScoreTable table = freshTable();
		// An empty table holds zeros, so 0 does not qualify and 1 does.
		assertFalse(table.isHighScore(0));
		assertTrue(table.isHighScore(1));
		for (int i = 1; i <= GameConfig.highScoreCount; i++) {
			table.addScore(i * 10, "p" + i);
		}
		// After adding 10, 20 and so on up to the table's size, the lowest entry is 10: a tie at
		// 10 fails and 11 qualifies.
		assertFalse(table.isHighScore(10));
		assertTrue(table.isHighScore(11));
	}

	@Test
	public void addScorePutsEachScoreInItsPlaceAndTheTableIsKept() throws Exception {
		HighScoreTable table = freshTable();
		table.addScore(200, "b");
		table.addScore(300, "a");
		table.addScore(100, "c");
		// The second 200 lands after the first, so equal scores keep their arrival order. Reading
		// through a new table shows that order was written to the store.
		table.addScore(200, "d");
		HighScoreTable kept = new HighScoreTable("test scores");
		assertEquals(Arrays.asList(300, 200, 200, 100, 0), Arrays.asList(kept.scores[0], kept.scores[1], kept.scores[2], kept.scores[3], kept.scores[4]));
		assertEquals(Arrays.asList("a", "b", "d", "c", ""), Arrays.asList(kept.names).subList(0, 5));
	}

	// 5 adds the letter under the cursor, fire and 6 move it on, 4 back, with a wrap through
	// delete and save; a name holds 8 characters
	@Test
	public void nameEntryPicksLettersAndDigitsDeletesAndSaves() throws Exception {
		MenuScreen menu = Phone.menu();
		DigitFormatter score = new DigitFormatter();
		score.value = 4321;
		NameEntryScreen entry = new NameEntryScreen(Phone.midlet, Phone.midlet.display, menu, score);
		Phone.midlet.display.setCurrent(entry);
		Phone.waitFor(() -> Phone.current() == entry);
		// The keys type letters, move the cursor, delete and finally save, leaving the name
		// aaaaaaaa, after which the menu is shown again.
		int[] keys = {GameConfig.key5, GameConfig.key4, GameConfig.key4, GameConfig.key4, GameConfig.key5,
				GameConfig.keyFire, GameConfig.key5, GameConfig.key6, GameConfig.key6,
				GameConfig.key5, GameConfig.key5, GameConfig.key5, GameConfig.key5, GameConfig.key5, GameConfig.key5,
				GameConfig.key5, GameConfig.key5, GameConfig.key4, GameConfig.key5};
		for (int i = 0; i < keys.length; i++) {
			Phone.press(keys[i]);
		}
		Phone.waitFor(() -> Phone.current() == menu);
		HighScoreTable table = ArcticBlueGamesMidlet.getHighScores();
		// The saved name's place in the table must hold 4321.
		int place = Arrays.asList(table.names).indexOf("aaaaaaaa");
		assertEquals(4321, table.scores[place]);
	}

	@Test
	public void aSavedScoreIsPostedOnlyWithIdsAndTheBoardsAnswerIsRead() throws Exception {
		ScoreBoardStub board = new ScoreBoardStub();
		HttpServer server = ScoreBoardStub.start(0, board);
		// Routes HTTP requests through the stub, which was started on a port the system picked.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			// With a player id of -99, nothing reaches the board within half a second. Once the
			// ids and password are set, the next save is posted and the board's answer is read
			// into ScoreSubmitter.message.
			ScoreSubmitter.setPlayerId(-99);
			Phone.saveScore("b", 555);
			Thread.sleep(500);
			assertTrue(board.scores.isEmpty());

			ScoreSubmitter.setGameId(7);
			ScoreSubmitter.setPlayerId(8);
			ScoreSubmitter.setPassword("secret");
			Phone.saveScore("c", 556);
			Phone.waitFor(() -> ScoreSubmitter.message.equals("c is number 1 of 1"));
			assertEquals(Arrays.asList("c"), board.players);
			assertEquals(Arrays.asList(556), board.scores);
		} finally {
			// Stops the stub and clears the proxy host, so later tests do not send requests to it.
			server.stop(0);
			System.clearProperty("http.proxyHost");
		}
	}
}
