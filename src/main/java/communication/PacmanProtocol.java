package communication;

import information.Pacman;
import information.PacmanObserver;

import util.Coordinaat;
import util.StringUtils;

/**
 * Protocol die informatie over pacman uitstuurt en itnvangt
 * 
 * PacmanProtocol STUURT at WANNEER
 * pacman    POSITION        Pacman is naar een andere positie verplaatst
 * 
 * Pacman krijgt nog geen berichten binnen.
 */
public class PacmanProtocol extends Protocol implements PacmanObserver {
	
	/**
	 * Registers itself with pacman right away. setKanaal must be called before pacman first moves,
	 * or getKanaal returns null in pacmanMoved.
	 */
	public PacmanProtocol(Pacman pacman) {
		pacman.attach(this);
	}

	@Override
	public void pacmanMoved(Coordinaat newLocation) {
		
		String positionString = new StringUtils().coordinaatToString(newLocation);
		
		// Each position is one line starting with "pacman POSITION"; the trailing newline ends the
		// message.
		getKanaal().stuurBericht(
				("pacman POSITION " + positionString + "\n").getBytes());
	}

	@Override
	public void verwerkInkomend(byte[] bytes) {
		// niets
		
	}

}
