package mapReader.commandos;

import mapReader.GhostProtocol;
import mapReader.Speler;

public class Join extends CommandoMetGhostProtocol {

	public Join(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public String getNaam() {
		return "JOIN";
	}

	@Override
	public void verwerk(Speler bron, String[] parameters) {
		// No parameters are read. It only tells the protocol that a player joined.
		this.getGhostProtocol().spelerJoined();
	}

	@Override
	public int getAantalParameters() {
		return 0;
	}
	
	public boolean isAnoniem() {
		return true;  // JOIN berichten moeten ontvangen worden voor de speler ons bekend is.
	}

}
