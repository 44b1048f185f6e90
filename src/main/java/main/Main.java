package main;

import communication.KanInitieleVerbindingNietMaken;
import communication.KanaalUiteinde;
import communication.PacmanProtocol;
import communication.RabbitMQKanaalUiteinde;

import gui.GUI;

import information.Kaart;
import information.Pacman;

import java.io.IOException;

import mapReader.KaartLezer;

import util.Coordinaat;

/**
 * De hoofdklasse van PacMan.
 *
 */
public class Main {
	
	/**
	 * Reads the map, builds PacMan, connects to RabbitMQ and opens the GUI. Any failure prints a
	 * message and stops before the GUI is made.
	 */
	public void init(String fileName, String host, String exchange) {
		KaartLezer kaartlezer = new KaartLezer();
		
		//Inlezen van de Kaart
		Kaart map;
		try {
			map = kaartlezer.lees(fileName);
		} catch (IOException e) {
			System.err.println("Could not read map");
			return;
		}
		
		//Bepalen van de positie van Pacman
		Coordinaat positionPacman = map.getLaatsteLocatiePacMan();
		if (positionPacman == null) {
			System.err.println("Map has no pacman");
			return;
		}
		
		//Maken van het Pacman object.
		Pacman pacman = new Pacman(positionPacman);
		
		//Maken van een interface voor het kanaal met RabbitMQ	
		KanaalUiteinde rabbitMQ;
		try {
			rabbitMQ = new RabbitMQKanaalUiteinde(host, exchange);
		} catch (KanInitieleVerbindingNietMaken e) {
			System.err.println("Could not connect to the RabbitMQ-server");
			return;
		}
				
		
		//Koppelen van het KanaalUiteinde aan een PacmanProtocol.
		PacmanProtocol pacmanProtocol = new PacmanProtocol(pacman);
		// Protocol and channel are linked both ways, so both calls are needed.
		rabbitMQ.setProtocol(pacmanProtocol);
		// The start position is sent by hand below. The Pacman was built before the protocol
		// existed, so its constructor reported it to no one.
		pacmanProtocol.setKanaal(rabbitMQ);
		
		//Meldt de beginpositie van Pacman aan het protocol.
		pacmanProtocol.pacmanMoved(pacman.getPosition());
		
		//Maakt het scherm waarop het doolhof wordt afgebeeld.
		new GUI(pacman, map);	
		
		
		
		
		
		
	}
	
    public static void main(String[] args) {
    	// Needs exactly three arguments: the map file, the RabbitMQ host and the exchange name.
    	if (args.length != 3) {
    		System.err.println("Usage: java -jar pacman.jar <fileName Map> <host rabbitMQ> <name exchange>");
    		return;
    	}
    	new Main().init(args[0], args[1], args[2]);
    }
}
