// Holds the score, and writes a number as a fixed count of digits
public final class DigitFormatter
{
	public int value = 0;
    
    public DigitFormatter() {}
    
    /**
     * Writes value zero-padded to GameConfig.maxHealth digits. A value too wide keeps its extra
     * digits in the first place.
     */
    public static String formatDigits(final int value)
	{
		String result = "";
		int i, d, k = 1, r = 0, done = 0;
		
		for (i = 0; i < GameConfig.maxHealth; i++)
		{
			r = value - done;

			// Sets k to 10^(maxHealth - 1 - i), the place value of this digit.
			for (d = GameConfig.maxHealth - 2 - i; d >= 0; d--)
				k *= 10;
				
            r /= k;
			result += r;
			done += r * k;
			k = 1;
		}
		
		return result;
    }
}
