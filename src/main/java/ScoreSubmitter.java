/*
 * Sends one score to an online scoreboard over HTTP on a background thread. Callers set the game
 * id, player id and password, then call submitScore to build the form body and target URL into
 * static fields. They then call send, which starts a worker thread running run. run posts the body
 * once, reads the whole reply, puts the text after its status code into message, and sets
 * finished; running is cleared in finally, so the loop runs only once.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

// Posts a score to the online scoreboard
final public class ScoreSubmitter implements Runnable{

	/**
	 * -99 marks an id as unset; submitScore builds nothing while the game or player id is unset.
	 */
	static private int gameId = -99;
	static private int groupId = -99;
	static private int playerId = -99;
	static private String password = "";
	static private String submitUrl;
	/**
	 * Only the thread stored here keeps its loop going; send clears it, so every call starts a
	 * fresh thread.
	 */
	static private Thread worker = null;
	static private boolean running;
	static private String response;
	static private String version = "11";
	static private String baseUrl = "http://www.highscores.example/";	
	public boolean finished;
	public static String message = "";
	public static String postData;

	public ScoreSubmitter(){
		worker = null;
	}

	public static void setGameId(int newGameId){
		gameId = newGameId;
	}

	public static void setPlayerId(int newPlayerId){
		playerId = newPlayerId;
	}

	public static void setPassword(String newPassword){
		password = newPassword;
	}

	public final void send(){
		finished = false;
		worker = null;
		start();
	}

	private void start(){
		if(worker == null){
			worker = new Thread(this);
			running = true;
			worker.start();
		}
	}

	public static void submitScore(String name, int score, String scp){
		if (playerId == -99 || password == "" || gameId == -99){
			return;
		}
		String postValues = "gid=" + gameId;           // tells the scoreboard the game being played
		postValues += "&cid=" + playerId;              // player id
		postValues += "&cpw=" + password;              // password
		if (groupId >= 0){
			postValues += "&sgd=" + groupId;               // scoreboard group id (optional)
		}
		// message starts as the player name and is replaced by the server's text only if a reply
		// with a numeric code arrives.
		message = name;
		postValues += "&pid=" + name;                  // player name
		postValues += "&score=" + Integer.toString(score);       // score
		postValues += "&scp=" + scp;
		postValues += "&rxv=" + version;
		submitUrl = baseUrl + "rxscadd.php";
		postData = postValues;
	}

	public final void run(){
		HttpConnection connection = null;
		DataInputStream dataStream = null;
		DataOutputStream outStream = null;
		StringBuffer b = new StringBuffer();
		int ch;
		response = "";
		Thread currentThread = Thread.currentThread();
		while (worker == currentThread && running) {
			try{
				connection = (HttpConnection)Connector.open(submitUrl);
				connection.setRequestMethod(HttpConnection.POST);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				outStream = connection.openDataOutputStream();
				outStream.write(postData.getBytes());
				outStream.close();
				dataStream =  new DataInputStream(connection.openInputStream());
				while ((ch = dataStream.read()) != -1){
					b.append((char)ch);
				}
				response = b.toString();
				try {
					if (response != "") {
						// the first three characters must be a numeric status code
						Integer.parseInt (response.substring(0,3));
						message = response.substring(4,response.length());
					}

				}
				catch (Exception e) {
				}
			}
			catch(Exception ex){
				// Any connection or stream failure ends the attempt, and finally still marks it
				// finished.
				running = false;
			}
			finally{
				try {
					if (connection != null){
						connection.close();
					}
					connection = null;
				}
				catch (IOException e) {
				}
				try {
					if (dataStream != null){
						dataStream.close();
					}
					dataStream = null;
				}
				catch (IOException e) {
				}
				try {
					if (outStream != null) {
						outStream.close();
					}
					outStream = null;
				}
				catch (IOException e) {
				}
				running = false;
				finished = true;
			}
		}
	}
}
