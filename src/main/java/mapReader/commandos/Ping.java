/*
 * Answers PING messages addressed to this player or to everyone with a PONG to the network,
 * carrying the sender's name and the echoed second parameter.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;
import mapReader.Speler;

public class Ping extends CommandoMetGhostProtocol {

	public Ping(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public String getNaam() {
		return "PING";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {
		// The first parameter is the addressee: the current player's own name or "*"; pings for
		// anyone else are ignored.
		String bestemming = parameters[0];
		//alleen bericht als het voor ons is
		
		if (!(bestemming.equals(getGhostProtocol().getSpelerManager().getHuidigeSpeler().getNaam())
				|| bestemming.equals("*"))) {
			return;
		}
		
		String antwoord = parameters[1];
		// The answer text is echoed unchanged; for example, PING ("*", "42") from player A yields
		// PONG ("A", "42").
		this.getGhostProtocol().stuur(new Pong(getGhostProtocol()), new String[]{bron.getNaam(),antwoord});
	}

	@Override
	public int getAantalParameters() {
		return 2;
	}
}
