/*
 * Handles NAME, the handshake message that registers a player. Receiving always creates the named
 * player through the SpelerManager. While the GhostProtocol is in state JOIN, it also answers with
 * its own NAME message carrying "1.0" and then moves on to LUS.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;
import mapReader.GhostProtocolToestand;
import mapReader.Speler;

public class Name extends CommandoMetGhostProtocol {

	public Name(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public String getNaam() {
		return "NAME";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {
		String naam = parameters[0];
		//Eerst speler maken
		this.getGhostProtocol().getSpelerManager().createSpeler(naam);
		
		// Only the first NAME in JOIN state triggers a reply; afterwards the state is LUS, so
		// later NAME messages just create players.
		if (getGhostProtocol().getToestand() == GhostProtocolToestand.JOIN){
			getGhostProtocol().setToestand(GhostProtocolToestand.NAAM);
			new Name(this.getGhostProtocol()).stuur();
			getGhostProtocol().setToestand(GhostProtocolToestand.LUS);
		}
	}

	public void stuur(){
		this.getGhostProtocol().stuur(this, new String[]{ "1.0" });
	}
	@Override
	public int getAantalParameters() {
		return 1;
	}
	
	/**
	 * The sender is unknown until this message's own verwerk creates it.
	 */
	public boolean accepteerOnbekendeSpeler() {
		return true;
	}
}
