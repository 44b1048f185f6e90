package information;

import java.util.LinkedList;
import java.util.List;

import util.Coordinaat;
import util.IllegalCoordinaatException;
import util.IllegalWindRichtingException;
import util.WindRichting;

/**
 * Holds PacMan's position and tells every attached observer after each change.
 */
public class Pacman {
	
	public Pacman(Coordinaat beginPosition) {
		// This runs before any observer can be attached, so the start position is never reported
		// here.
		setPosition(beginPosition);
	}

	/**
	 * Beweegt pacman in een bepaalde richting.
	 * @param direction De richting waarin pacman beweegt.
	 * @throws IllegalWindRichtingException Als direction == null
	 */
	public void move(WindRichting direction) {
		if (direction == null) throw new IllegalWindRichtingException();
		setPosition(getPosition().plus(direction.getVector()));
	}
	
	/**
	 * Returnt de positie van pacman.
	 * @return De positie van pacman.
	 */
	public Coordinaat getPosition() {
		return position;
	}
	
	private void setPosition(Coordinaat newPosition) {
		if (newPosition == null) throw new IllegalCoordinaatException();
		// The position is stored before notifying, so observers calling getPosition see the new
		// value.
		position = newPosition;
		for(PacmanObserver observer : observers) {
			observer.pacmanMoved(newPosition);
		}
	}
	
	private Coordinaat position;
	
	public void attach(PacmanObserver pacmanObserver) {
		if (pacmanObserver == null) throw new NullPointerException();
		// Duplicates are not checked, so an observer attached twice is notified twice.
		observers.add(pacmanObserver);
	}
	
	private List<PacmanObserver> observers = new LinkedList<PacmanObserver>();
}
