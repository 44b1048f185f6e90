/*
 * Handles the three-parameter BARCODEAT message. Receiving parses the first parameter as an "x,y"
 * coordinate, the second as an integer tick count and the third as a protocol direction code,
 * using one StringUtils created in the constructor.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;
import mapReader.Speler;

import util.Coordinaat;
import util.StringUtils;
import util.WindRichting;

public class Barcode extends CommandoMetGhostProtocol {

	public Barcode(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
		setSu(new StringUtils());
	}
	
	private StringUtils getSu() {
		return su;
	}

	private void setSu(StringUtils su) {
		this.su = su;
	}

	private StringUtils su;

	@Override
	public String getNaam() {
		return "BARCODEAT";
	}
	@Override
	public void verwerk(Speler bron, String[] parameters) {
		Coordinaat coordinaat = getSu().parseCoordinaat(parameters[0]);
		Integer ticks = Integer.parseInt(parameters[1]);
		int richtingInt = Integer.parseInt(parameters[2]);
		// Codes 1 to 4 map through the protocol table in StringUtils; any other number gives null
		// rather than an exception.
		WindRichting richting = getSu().intToWindrichting(richtingInt);
	}

	@Override
	public int getAantalParameters() {
		return 3;
	}

}
