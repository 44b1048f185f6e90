/*
 * Exchanges the walls around one square in both directions. Receiving parses a coordinate and four
 * wall flags in the order north, east, south, west, then records each known flag on the sending
 * Speler. Sending encodes the same five values with StringUtils, so one side's stuur output is
 * read back by the other side's verwerk.
 */
package mapReader.commandos;

import information.Vakje;

import mapReader.GhostProtocol;
import mapReader.Speler;

import util.Coordinaat;
import util.StringUtils;
import util.WindRichting;

public class Discover extends CommandoMetGhostProtocol {

	public Discover(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public String getNaam() {
		return "DISCOVER";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {
		StringUtils su = new StringUtils();
		
		Coordinaat coordinaat = su.parseCoordinaat(parameters[0]);
		// Each flag is "0" for false, "1" for true or "2" for null (unknown); any other text
		// throws before anything is recorded.
		Boolean boolNoord = su.parseBoolean(parameters[1]);
		Boolean boolOost = su.parseBoolean(parameters[2]);
		Boolean boolZuid = su.parseBoolean(parameters[3]);
		Boolean boolWest = su.parseBoolean(parameters[4]);
		
		// The square is looked up on the sender's own map, and its coordinate is what setMuur
		// receives.
		Vakje vakje = bron.getKaart().getVakjeOp(coordinaat);
		// A null flag leaves that side untouched instead of overwriting it with a guess.
		if (boolNoord != null) 
			bron.setMuur(WindRichting.NOORD, vakje.getCoordinaat(), boolNoord);
		if (boolOost != null)
			bron.setMuur(WindRichting.OOST, vakje.getCoordinaat(), boolOost);
		if (boolZuid != null) 
			bron.setMuur(WindRichting.ZUID, vakje.getCoordinaat(), boolZuid);
		if (boolWest != null) 
			bron.setMuur(WindRichting.WEST, vakje.getCoordinaat(), boolWest);
		
	}

	@Override
	public int getAantalParameters() {
		return 5;
	}
	
	public void stuur(Coordinaat positieVakje, Boolean noord, Boolean oost, Boolean zuid, Boolean west) {
		StringUtils su = new StringUtils();
		// The order must match verwerk: coordinate, then north, east, south, west; for example, a
		// null west side is sent as "2".
		String[] params = new String[] {
				su.coordinaatToString(positieVakje),
				su.booleanToString(noord),
				su.booleanToString(oost),
				su.booleanToString(zuid),
				su.booleanToString(west)
		};
		this.getGhostProtocol().stuur(this, params);
	}

}
