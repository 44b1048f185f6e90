/*
 * Defines the parameterless CAPTURED message; it extends Commando directly, so it holds no
 * GhostProtocol to send through.
 */
package mapReader.commandos;

import mapReader.Speler;

public class Captured extends Commando {

	@Override
	public String getNaam() {
		return "CAPTURED";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {
		// Do nothing
	}

	@Override
	public int getAantalParameters() {
		return 0;
	}

}
