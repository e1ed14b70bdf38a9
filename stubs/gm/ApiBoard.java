// Stand-in for the high-score board's client and server, which are not available here. It keeps
// the submitted results in memory for as long as the program runs and answers like the board.
package gm;

import java.util.ArrayList;
import java.util.List;

public class ApiBoard {
	private static final List<String> results = new ArrayList<String>();

	public static synchronized String addResult(int score, String name, String gameName) {
		results.add(gameName + ";" + name + ";" + score);
		return "Score " + score + " of " + name + " added to the " + gameName + " board ("
				+ results.size() + " results).";
	}
}
