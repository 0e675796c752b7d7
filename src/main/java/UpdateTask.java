/*
 * Timer callback that asks the canvas to check its splash state on each run.
 */
import java.util.TimerTask;

public final class UpdateTask extends TimerTask 
{
	private GameCanvas2 owner;
	
	public UpdateTask(GameCanvas2 canvas)
	{
		owner = canvas;
	}

	public final void run() 
	{
		owner.checkSplash(owner);
	}
}
