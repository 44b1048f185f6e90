/*
 * Defines the PONG message that Ping sends back; receiving it does nothing.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;
import mapReader.Speler;

public class Pong extends CommandoZonderArgumenten {

	public Pong(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public String getNaam() {
		return "PONG";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {
	}
}
