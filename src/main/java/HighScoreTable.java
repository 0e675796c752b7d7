/*
 * Keeps GameConfig.highScoreCount names and scores in two parallel arrays, sorted best first, and
 * stores them as record 1 of a record store. Each entry is written as a UTF name followed by an
 * int score. loadData and createDefaults use recordStore without opening it themselves, so the
 * store must already be open when they run. addScore opens and closes the store around its own
 * write.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

// The high-score table, best first, kept in a record store
public final class HighScoreTable extends RecordStoreHandler
{
	public String[] names = new String[GameConfig.highScoreCount];
	public int[] scores = new int[GameConfig.highScoreCount];

	public HighScoreTable(String storeName)
	{
		super(storeName);

		openStore();
		closeStore();
	}

	public final boolean isHighScore(int score)
	{
		// A score must strictly beat the last entry: with the last at 0, a score of 0 does not
		// qualify and 1 does, and a tie with the last place does not qualify.
		return score > scores[scores.length - 1];
	}

	// puts the score in its place and writes the record store
	public final void addScore(int score, String name)
	{
		openStore();

		// Insertion starts from the last slot and shifts each lower entry down one while the new
		// score beats the entry above, so the old last entry falls off. Example: adding 200 to
		// 300,200,100,0,0 shifts 0 and 100 down, stops at i=2 because 200 is not above 200, and
		// stores 300,200,200,100,0, so equal scores keep the order they arrived in.
		int i = scores.length - 1;
		if (score > scores[i])
		{
			for (; i > 0 && score > scores[i - 1]; i--)
			{
				scores[i] = scores[i - 1];
				names[i] = names[i - 1];
			}
			scores[i] = score;
			names[i] = name;

			try
			{
				byte[] bytes = toBytes();
				// Overwrites record 1, so that record must already exist. If the write fails, the
				// message is printed and the arrays stay updated in memory only.
				recordStore.setRecord(1, bytes, 0, bytes.length);
			}
			catch (Exception e)
			{
				System.out.println("Unable to update the record store.");
			}
		}

		closeStore();
	}

	public final void loadData()
	{
		try
		{
			byte[] bytes = recordStore.getRecord(1);
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes, 0, bytes.length));

			// Reads in the order toBytes writes. A record that is too short throws, leaving the
			// entries not yet read as they were.
			for (int i = 0; i < scores.length; i++)
			{
				names[i] = dis.readUTF();
				scores[i] = dis.readInt();
			}
		}
		catch (Exception e)
		{
			System.out.println("The data could not be loaded from the record store.");
		}
	}

	public final void createDefaults()
	{
		for (int i = 0; i < scores.length; i++)
		{
			// Empty names and zero scores, so any positive score counts as a high score.
			names[i] = "";
			scores[i] = 0;
		}

		try
		{
			byte[] bytes = toBytes();
			// On an empty store, addRecord gives id 1, the id the other methods read and write.
			recordStore.addRecord(bytes, 0, bytes.length);
		}
		catch (Exception e)
		{
			System.out.println("Unable to update the record store. " + e);
		}
	}

	private byte[] toBytes() throws Exception
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		for (int i = 0; i < scores.length; i++)
		{
			dos.writeUTF(names[i]);
			dos.writeInt(scores[i]);
		}
		// Closing flushes the data stream before the bytes are taken from the buffer.
		dos.close();

		return baos.toByteArray();
	}
}
