package mapReader;

import java.util.ArrayList;
import java.util.List;

import util.Coordinaat;
import util.WindRichting;

/**
 * Keeps players with unique names. Index 0 is always the local player, created in the constructor.
 */
public class SpelerManager {
	private List<Speler> spelers;
	
	public SpelerManager(String naam) {
		this.setSpelers(new ArrayList<Speler>());
		Speler huidigeSpeler = createSpeler(naam);
		//voor het gemak van de huidige speler bovenaan de lijst zetten -> indien moet wijzigen don't, maar je kan altijd getSpelers().get(0) om de speler te krijgen
		huidigeSpeler.setBeginOrientatie(WindRichting.NOORD);
		// Only the local player starts with a known origin and heading. Players created later keep
		// null for both.
		huidigeSpeler.setOorsprong(new Coordinaat(0,0));
	}

	public List<Speler> getSpelers() {
		return spelers;
	}

	private void setSpelers(List<Speler> spelers) {
		this.spelers = spelers;
	}
	
	public Speler createSpeler(String naam) {
		if (heeftSpelerMetNaam(naam)) {
			throw new NaamNietUniekException();
		}
		Speler speler = new Speler(naam);
		addSpeler(speler);
		return speler;
	}

	private void addSpeler(Speler speler) {
		getSpelers().add(speler);
	}
	
	/**
	 * A null name returns null, and an unknown name throws SpelerOnbekendException.
	 */
	public Speler getSpelerMetNaam(String naam){
		if (naam == null){
			return null;
		}
		for(Speler speler : getSpelers()){
			if(speler.getNaam().equals(naam)){
				return speler;
			}
		}
			
		throw new SpelerOnbekendException();
	}
	
	public boolean heeftSpelerMetNaam(String naam) {
		for(Speler speler : getSpelers()){
			if(speler.getNaam().equals(naam)){
				return true;
			}
		}
		return false;
	}
	
	//tot we dit weten is het gewoon de eerste speler in de lijst
	public Speler getHuidigeSpeler() {
		return getSpelers().get(0);
	}

	public int getAantalSpelers() {
		return getSpelers().size();
	}
	
	public List<Speler> getAndereSpelers(){
		return getAndereSpelers(getHuidigeSpeler());
	}
	
	/**
	 * Speler does not override equals, so only that exact object is left out, not another player
	 * with the same name.
	 */
	public List<Speler> getAndereSpelers(Speler excluded) {
		List<Speler> lijst = new ArrayList<Speler>();
		for (Speler speler : getSpelers()) {
			if (!speler.equals(excluded)) {
				lijst.add(speler);
			}
		}
		return lijst;
	}
}
