/*
 * Base type for every protocol message: a name, a handler given the sending Speler and the parsed
 * parameters, and a fixed parameter count. All four boolean flags default to false, and subclasses
 * such as Join and Name override them.
 */
package mapReader.commandos;

import mapReader.Speler;

public abstract class Commando {

	public abstract String getNaam();

	public abstract void verwerk(Speler bron, String[] parameters);

	public abstract int getAantalParameters();

	public boolean isLaatsteParameterTypeOneindig() {
		return false;
	}

	public boolean isAnoniem() {
		return false;
	}

	public boolean heeftOntvanger() {
		return false;
	}
	
	public boolean accepteerOnbekendeSpeler() {
		return false;
	}
}
