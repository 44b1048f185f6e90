/*
 * Callback interface that Pacman invokes with its new position after every move.
 */
package information;

import util.Coordinaat;

public interface PacmanObserver {

	public void pacmanMoved(Coordinaat positie);
	
}
