/*
 * Replays a text file of protocol lines through a new GhostProtocol and returns the map of the
 * first other player registered. Each line gets its newline back before parsing. Lines whose first
 * word is "speler" are dropped as the protocol's own messages.
 */
package mapReader;

import information.Kaart;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class KaartLezer {
	
	public Kaart lees(String file) throws IOException{
		
		GhostInformatie gi = new GhostInformatie("speler");
		GhostProtocol gp = new GhostProtocol(gi, 4);
		
		File f = new File(file);
		
		try (BufferedReader reader = new BufferedReader(new FileReader(f))) {
			String commando;
			while ((commando = reader.readLine()) != null) {
				gp.verwerkInkomend(commando + "\n");
			}
		}
		
		// Throws an index error if reading the file registered no player other than the current
		// one.
		return gi.getSpelerManager().getAndereSpelers().get(0).getKaart();
	}

}
