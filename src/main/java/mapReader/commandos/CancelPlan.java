/*
 * Defines the parameterless CANCELPLAN message; receiving does nothing, and sending uses the
 * inherited stuur() with an empty parameter array.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;
import mapReader.Speler;

public class CancelPlan extends CommandoZonderArgumenten {

	public CancelPlan(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public String getNaam() {
		return "CANCELPLAN";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {
		
	}

}
