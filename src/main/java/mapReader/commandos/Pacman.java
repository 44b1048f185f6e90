/*
 * Shares the last seen Pacman position: stuur encodes a coordinate as "x,y", and receiving parses
 * that text back and stores it on the sending Speler.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;
import mapReader.Speler;

import util.Coordinaat;
import util.StringUtils;

public class Pacman extends CommandoMetGhostProtocol {

	public Pacman(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public String getNaam() {
		return "PACMAN";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {
		// Malformed text makes parseCoordinaat throw before anything is stored.
		Coordinaat locatie = new StringUtils().parseCoordinaat(parameters[0]);
		bron.setLaatsteLocatiePacMan(locatie);
	}

	@Override
	public int getAantalParameters() {
		return 1;
	}
	
	public void stuur(Coordinaat pacman) {
		StringUtils su = new StringUtils();
		String[] param = new String[] {
				su.coordinaatToString(pacman)
		};
		this.getGhostProtocol().stuur(this, param);
	}
}
