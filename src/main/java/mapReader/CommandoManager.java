/*
 * Keeps the fixed set of command handlers that a GhostProtocol sends incoming lines to, and finds
 * them by name. The constructor fills the list once and gives each handler the same protocol
 * object. Lookups then scan the list in the order handlers were added and return the first match.
 */
package mapReader;

import java.util.ArrayList;
import java.util.List;

import mapReader.commandos.Barcode;
import mapReader.commandos.CancelPlan;
import mapReader.commandos.Captured;
import mapReader.commandos.Commando;
import mapReader.commandos.Discover;
import mapReader.commandos.Join;
import mapReader.commandos.Name;
import mapReader.commandos.Pacman;
import mapReader.commandos.Ping;
import mapReader.commandos.Plan;
import mapReader.commandos.Pong;
import mapReader.commandos.Position;

public class CommandoManager {
	/**
	 * Holds the handlers in the order initCommandos adds them, so a name lookup returns the
	 * earliest added handler with that name.
	 */
	private List<Commando> commandos;

	public CommandoManager(GhostProtocol ghostProtocol) {
		this.setCommandos(new ArrayList<Commando>());
		initCommandos(ghostProtocol);
	}

	/**
	 * Runs during the GhostProtocol constructor, so the handlers get a reference to a protocol
	 * whose state, join counter and join limit are not yet set.
	 */
	private void initCommandos(GhostProtocol ghostProtocol) {
		// joins
				addCommando(new Join(ghostProtocol));

				// barcode
				addCommando(new Barcode(ghostProtocol));

				//cancelplan
				addCommando(new CancelPlan(ghostProtocol));

				//captured
				addCommando(new Captured());

				//discover
				addCommando(new Discover(ghostProtocol));

				//join
				addCommando(new Join(ghostProtocol));

				//name
				addCommando(new Name(ghostProtocol));

				//pacman
				addCommando(new Pacman(ghostProtocol));

				//plan
				addCommando(new Plan(ghostProtocol));

				//position
				addCommando(new Position(ghostProtocol));

				//ping
				addCommando(new Ping(ghostProtocol));

				//pong
				addCommando(new Pong(ghostProtocol));
	}

	public List<Commando> getCommandos() {
		return commandos;
	}

	private void setCommandos(List<Commando> commandos) {
		this.commandos = commandos;
	}

	private void addCommando(Commando commando) {
		this.getCommandos().add(commando);
	}

	/**
	 * Throws CommandoOnbekendException when no handler has the given name, instead of returning
	 * null.
	 */
	public Commando getCommandoMetNaam(String naam) {
		for (Commando commando : getCommandos()) {
			if(commando.getNaam().equals(naam)){
				return commando;
			}
		}

		throw new CommandoOnbekendException();
	}
	/**
	 * Returns false instead of throwing, so callers can test the first word of a line before
	 * deciding how to read it.
	 */
	public boolean heeftAnoniemCommandoMetNaam(String naam) {
		for (Commando commando : commandos) {
			if(commando.isAnoniem() && commando.getNaam().equals(naam)){
				return true;
			}
		}

		return false;
	}
}
