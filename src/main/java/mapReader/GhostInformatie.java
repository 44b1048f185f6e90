/*
 * Bundles the state one ghost keeps: a player registry seeded with the given name as the current
 * player, and a combined map that starts empty. Both are created once and are reachable only
 * through getters.
 */
package mapReader;

import information.Kaart;

public class GhostInformatie {
	private Kaart samengesteldeKaart;
	private SpelerManager spelerManager;
	
	public GhostInformatie(String naam){
		this.setSpelerManager(new SpelerManager(naam));
		setSamengesteldeKaart(new Kaart());
	}

	public Kaart getSamengesteldeKaart() {
		return samengesteldeKaart;
	}

	private void setSamengesteldeKaart(Kaart samengesteldeKaart) {
		this.samengesteldeKaart = samengesteldeKaart;
	}
	
	public SpelerManager getSpelerManager() {
		return spelerManager;
	}

	private void setSpelerManager(SpelerManager spelerManager) {
		this.spelerManager = spelerManager;
	}
	
	

}
