// A message shown in the popup: speaker 1 is the captain, 2 the alien
public final class LevelMessage
{
    public int speaker;
    public String firstLine;
    public String secondLine;

    /**
     * The fields are kept as given; speaker is not checked.
     */
    public LevelMessage(int speaker, String firstLine, String secondLine)
    {
        this.speaker = speaker;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }
}
