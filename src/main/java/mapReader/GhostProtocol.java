/*
 * Parses and builds the space-separated text lines of the ghost protocol and steps through a
 * join-then-name sequence of states. An incoming line is split into words. The first word is
 * either an anonymous command or a sender name followed by a command word. The sender is looked up
 * in the player registry and the remaining words go to the handler. Outgoing lines are built in
 * the same layout and passed to the inherited channel. Lines whose first word is the current
 * player's own name are dropped.
 */
package mapReader;

import communication.Protocol;

import exceptions.NotImplementedException;

import mapReader.commandos.Commando;
import mapReader.commandos.Join;
import mapReader.commandos.Name;

import util.StringUtils;

public class GhostProtocol extends Protocol {
	private GhostInformatie ghostInformatie;
	private CommandoManager commandoManager;
	private GhostProtocolToestand toestand;
	/**
	 * Counts calls to spelerJoined; when it reaches aantalJoins the protocol leaves the join
	 * phase.
	 */
	private int joinTeller;
	private int aantalJoins;

	public GhostProtocol(GhostInformatie ghostInformatie) {
		this (ghostInformatie, 4);
	}
	/**
	 * The CommandoManager is built after ghostInformatie is set but before the state and counters,
	 * because it receives this object.
	 */
	public GhostProtocol(GhostInformatie ghostInformatie, int aantalJoins) {
		this.setGhostInformatie(ghostInformatie);
		this.setCommandoManager(new CommandoManager(this));
		this.setToestand(GhostProtocolToestand.INIT);
		this.setJoinTeller(0);
		this.setAantalJoins(aantalJoins);
	}

	public GhostInformatie getGhostInformatie() {
		return ghostInformatie;
	}

	private void setGhostInformatie(GhostInformatie ghostInformatie) {
		this.ghostInformatie = ghostInformatie;
	}

	public CommandoManager getCommandoManager() {
		return commandoManager;
	}

	private void setCommandoManager(CommandoManager commandoManager) {
		this.commandoManager = commandoManager;
	}

	public GhostProtocolToestand getToestand() {
		return toestand;
	}

	public void setToestand(GhostProtocolToestand toestand) {
		this.toestand = toestand;
	}

	public int getJoinTeller() {
		return joinTeller;
	}

	private void setJoinTeller(int joinTeller) {
		this.joinTeller = joinTeller;
	}

	public int getAantalJoins() {
		return aantalJoins;
	}

	private void setAantalJoins(int aantalJoins) {
		this.aantalJoins = aantalJoins;
	}
	
	public SpelerManager getSpelerManager (){
		return ghostInformatie.getSpelerManager();
	}

	@Override
	public void verwerkInkomend(byte[] bericht) {
		// Decodes the bytes with the platform default charset before parsing.
		this.verwerkInkomend(new String(bericht));
	}

	public void verwerkInkomend(String bericht){
		
		// A line without a trailing newline is rejected with CommunicatieException before any
		// parsing happens.
		if(!bericht.endsWith("\n")){
			throw new CommunicatieException();
		}
		StringUtils su = new StringUtils();
		// Drops the final newline and splits the rest on the space character through StringUtils.
		String[] stukken = su.split(bericht.substring(0, bericht.length()-1), ' ');

		// eigen berichten negeren
		if(getSpelerManager().getHuidigeSpeler().getNaam().equals(stukken[0])){
			return;
			
		}
		// The command is resolved first because whether it is anonymous decides how getSpeler and
		// getParameters read the words.
		Commando commando = getCommand(stukken);
		Speler speler = getSpeler(commando, stukken);
		String[] parameters = getParameters(commando, stukken, stukken[0]);


		commando.verwerk(speler, parameters);
	}

	private Commando getCommand(String[] stukken) {
		// If the first word names an anonymous command, the line has no sender; otherwise the
		// first word is the sender and the second is the command name, which throws if unknown.
		if (getCommandoManager().heeftAnoniemCommandoMetNaam(stukken[0])){
			return getCommandoManager().getCommandoMetNaam(stukken[0]);
		}
		return getCommandoManager().getCommandoMetNaam(stukken[1]);
	}

	/**
	 * Returns null for anonymous commands and for commands that accept unknown players; otherwise
	 * looks up the sender, which throws SpelerOnbekendException if the name is not registered.
	 */
	private Speler getSpeler(Commando commando, String[] stukken) {
		if (commando.isAnoniem()){
			return null;
		}
		
		if(commando.accepteerOnbekendeSpeler()){
			return null;
		}
		

		return getSpelerManager().getSpelerMetNaam(stukken[0]);
		
	}

	/**
	 * Skips the command word, and also the sender for non-anonymous lines; commands that accept
	 * unknown players get the sender name put in front. Example: words bob, X, a, b with such a
	 * non-anonymous command give begin 2 and one extra slot, so the result has three entries: bob,
	 * a, b.
	 */
	private String[] getParameters(Commando commando, String[] stukken, String spelerNaam) {

		int begin = 0;
		int index = 0;
		int aantalExtra = 0;

		if (commando.isAnoniem()){
			begin=1;
		}else{
			begin=2;
		}
		
		// de spelernaam wordt dan als eerste parameter meegegeven
		if(commando.accepteerOnbekendeSpeler()){
			aantalExtra=1;
		}

		String[] parameters = new String[stukken.length - begin + aantalExtra];
		if (commando.accepteerOnbekendeSpeler()){
			parameters[index++] = spelerNaam;
		}
		
		// index and i advance together and the loop stops when parameters is full, so it copies
		// stukken from begin to the end.
		for(int i = begin; index < parameters.length; index++, i++){
			parameters[index] = stukken[i];
		}
		
		return parameters;
	}

	/**
	 * exitJoin runs only when the counter equals the limit exactly; later joins go past it and do
	 * not trigger it again.
	 */
	public void spelerJoined(){
		joinTeller++;
		if (getJoinTeller()== getAantalJoins()){
			exitJoin();
		}
	}
	
	/**
	 * Builds the reverse of parsing: non-anonymous commands start with the current player's name
	 * and a space, and each parameter has a space before it. For player ann, a command named X and
	 * parameters 1 and 2 the line is "ann X 1 2" plus a newline. The bytes use the platform
	 * default charset.
	 */
	public void stuur(Commando commando, String[] parameters){
		StringBuilder string = new StringBuilder();
		if (!commando.isAnoniem()){
			string.append(getSpelerManager().getHuidigeSpeler().getNaam());
			string.append(' ');
		}
		string.append(commando.getNaam());
		
		for (String param : parameters){
			string.append(' ');
			string.append(param);
		}
		string.append('\n');
		
		getKanaal().stuurBericht(string.toString().getBytes());
	}
	
	/**
	 * Enters JOIN before sending a Join with no parameters.
	 */
	public void begin(){
		this.setToestand(GhostProtocolToestand.JOIN);
		stuur(new Join(this), new String[]{});
	}
	
	public void updateBericht(){
		throw new NotImplementedException();
	}
	
	/**
	 * The state is NAAM only while the Name handler sends, then becomes LUS.
	 */
	public void exitJoin() {
		this.setToestand(GhostProtocolToestand.NAAM);
		new Name(this).stuur();
		this.setToestand(GhostProtocolToestand.LUS);
	}

}
