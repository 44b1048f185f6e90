/*
 * Tracks one player as this ghost sees it. It keeps its own map and a position and facing relative
 * to where it started. It can also hold the origin and starting facing that place it in the
 * current player's frame. Steps and turns change the position and facing. Wall updates are written
 * into the map at the current position, on the side chosen from the facing.
 */
package mapReader;

import information.Kaart;

import util.Coordinaat;
import util.Richting;
import util.WindRichting;

public class Speler {
	private Kaart kaart;
	private String naam;
	private Coordinaat positie;
	private WindRichting orientatie;
	private Coordinaat oorsprong; //standaard null -> de spel weet er niet zijn relatieve coordinaat
	private WindRichting beginOrientatie;
	
	/**
	 * Starts at (0,0) facing NOORD, with origin and starting facing unknown until they are set.
	 */
	public Speler(String naam){
		this.setNaam(naam);
		this.setKaart(new Kaart());
		this.setPositie(new Coordinaat(0,0));
		this.setOrientatie(WindRichting.NOORD);
		this.setBeginOrientatie(null);
		this.setOorsprong(null);
	}

	public String getNaam() {
		return naam;
	}

	private void setNaam(String naam) {
		this.naam = naam;
	}

	public Kaart getKaart() {
		return kaart;
	}

	private void setKaart(Kaart kaart) {
		this.kaart = kaart;
	}
	
	public Coordinaat getPositie() {
		return positie;
	}
	
	public void setPositie(Coordinaat positie) {
		this.positie = positie;
	}

	public WindRichting getOrientatie() {
		return orientatie;
	}
	
	public void setOrientatie(WindRichting orientatie) {
		this.orientatie = orientatie;
	}

	public Coordinaat getOorsprong() {
		return oorsprong;
	}

	public void setOorsprong(Coordinaat oorsprong) {
		this.oorsprong = oorsprong;
	}

	public WindRichting getBeginOrientatie() {
		return beginOrientatie;
	}

	public void setBeginOrientatie(WindRichting beginOrientatie) {
		this.beginOrientatie = beginOrientatie;
	}
	
	/**
	 * Turns the relative direction into a compass direction using the current facing, then marks
	 * the wall on that side of the current square.
	 */
	public void setMuur(Richting richting, boolean heeftMuur){
		WindRichting orientatie = getOrientatie().getOrientatieInRichting(richting);		
		setMuur(orientatie, getPositie(), heeftMuur);
	}
	
	public void setMuur(WindRichting orientatie, Coordinaat positie, boolean heeftMuur){
		getKaart().getVakjeOp(positie).getVakGrens(orientatie).setMuur(heeftMuur);
	}
	
	public void setLaatsteLocatiePacMan(Coordinaat pacman) {
		getKaart().setLaatsteLocatiePacMan(pacman);
	}
	
	/**
	 * True only when both the origin and the starting facing have been set.
	 */
	public boolean heeftGekendeBeginPositieEnOrientatie() {
		if(this.getBeginOrientatie() == null || this.getOorsprong() == null) {
			return false;
		}
		return true;
	}
	
	/**
	 * Moves one step by adding the facing's vector to the position; it does not check for walls.
	 */
	public void vooruit() {
		setPositie(getPositie().plus(getOrientatie().getVector()));
	}
	
	public void draai(Richting r) {
		setOrientatie(getOrientatie().getOrientatieInRichting(r));
	}
	
	@Override
	public String toString() {
		String uit = getNaam() + " " +
				"P:" +  getPositie().toString();
		// The origin part is added only when both values are known, directly after the position
		// with no separator.
		if (heeftGekendeBeginPositieEnOrientatie()) {
			uit += "O:" + getOorsprong().toString() + getBeginOrientatie().toString();
		}
		return uit;
	}
}
