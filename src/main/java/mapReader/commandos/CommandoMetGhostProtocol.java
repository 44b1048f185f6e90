/*
 * Gives a message type the GhostProtocol it sends through and whose state it reads. The reference
 * is set once by the constructor and exposed only to subclasses.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;

public abstract class CommandoMetGhostProtocol extends Commando {

	public CommandoMetGhostProtocol(GhostProtocol ghostProtocol) {
		this.setGhostProtocol(ghostProtocol);
	}
	
	protected GhostProtocol getGhostProtocol() {
		return ghostProtocol;
	}

	private void setGhostProtocol(GhostProtocol gp) {
		this.ghostProtocol = gp;
	}

	private GhostProtocol ghostProtocol;
}
