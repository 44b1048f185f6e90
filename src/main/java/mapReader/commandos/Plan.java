/*
 * Defines the PLAN message: it declares zero fixed parameters but marks its last parameter type as
 * unbounded, and receiving does nothing.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;
import mapReader.Speler;

public class Plan extends CommandoMetGhostProtocol {

	public Plan(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public String getNaam() {
		return "PLAN";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {

	}

	@Override
	public int getAantalParameters() {
		return 0;
	}
	
	@Override
	public boolean isLaatsteParameterTypeOneindig() {
		return true;
	}

}
