/*
 * Shares player positions: stuur writes the new position as "x,y", and receiving parses that text
 * back into the sending Speler's position.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;
import mapReader.Speler;

import util.Coordinaat;
import util.StringUtils;

public class Position extends CommandoMetGhostProtocol {

	public Position(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public String getNaam() {
		return "POSITION";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {
		Coordinaat positie = new StringUtils().parseCoordinaat(parameters[0]);
		bron.setPositie(positie);
	}

	@Override
	public int getAantalParameters() {
		return 1;
	}
	
	public void stuur(Coordinaat nieuwePositie){
		// This is the same "x,y" form as StringUtils.coordinaatToString, so the receiver's
		// parseCoordinaat reads it back; for example, (3,-1) becomes "3,-1".
		String string = String.valueOf(nieuwePositie.getX())+","+nieuwePositie.getY();
		this.getGhostProtocol().stuur(this, new String[]{string });
	}

}
