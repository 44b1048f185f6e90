/*
 * Base for parameterless messages: the count is fixed at zero, and stuur() sends an empty
 * parameter array through the GhostProtocol.
 */
package mapReader.commandos;

import mapReader.GhostProtocol;

public abstract class CommandoZonderArgumenten extends CommandoMetGhostProtocol {

	public CommandoZonderArgumenten(GhostProtocol ghostProtocol) {
		super(ghostProtocol);
	}

	@Override
	public int getAantalParameters() {
		return 0;
	}
	
	public void stuur() {
		this.getGhostProtocol().stuur(this, new String[0]);
	}
}
