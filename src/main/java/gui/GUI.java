package gui;

import information.Kaart;
import information.Pacman;
import information.Vakje;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

import processing.core.PApplet;

import util.Coordinaat;
import util.Richting;
import util.WindRichting;

/**
 * Creeert de GUI voor de game.
 * 
 */
public class GUI extends PApplet {
	private int maximaleRuimte; // Weer te geven in linksboven positie + maximaleRuimte x maximaleRuimte vak naar rechtsonder
	private Pacman pacman;
	private Kaart kaart;
	
	/**
	 * Constructor voor de GUI
	 * @param kaart Kaart die de GUI zal representeren
	 * @param pacman Pacman die de GUI zal representeren
	 */
	public GUI(Pacman pacman, Kaart kaart) {
		// Checked before anything is drawn, because paint uses both without null checks.
		if (pacman == null) {
			throw new NullPointerException();
		}
		if (kaart == null) {
			throw new NullPointerException();
		}
		this.kaart = kaart;
		this.pacman = pacman;
		  JFrame f = new JFrame();
		  f.add(this, BorderLayout.NORTH);
		  // init takes the 600x600 size from sketchWidth and sketchHeight, so pack gives the frame
		  // that size before it is shown.
		  init();
		  f.pack();
		  f.setVisible(true);
		  updateMaxRuimte(getPreferredSize());
		  f.setResizable(true);
		  f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		  // Listens on the frame, so later sizes include the frame borders, not only the applet.
		  f.addComponentListener(new Resizer());
		  addKeyListener(new keyListener());
	}
	
	private void updateMaxRuimte(Dimension preferredSize) {
		if (preferredSize.height < preferredSize.width) {
			// Uses the smaller side so a square grid always fits.
			maximaleRuimte = preferredSize.height;
		} else {
			maximaleRuimte = preferredSize.width;
		}
	}
	
	private Pacman getPacman() {
		return pacman;
	}

	private Kaart getKaart() {
		return kaart;
	}
	
	/**
	 * Breedte van de sketch, die init al gebruikt voor setup loopt.
	 */
	@Override
	public int sketchWidth() {
		return 600;
	}

	/**
	 * Hoogte van de sketch, die init al gebruikt voor setup loopt.
	 */
	@Override
	public int sketchHeight() {
		return 600;
	}

	@Override
	public void setup() {
		size(600, 600);
		// Redraws ten times a second, so a key press shows up within about 100 ms.
		frameRate(10);
	}
	

	@Override
	public void draw() {
		background(200f, 200f, 200f);
		noStroke();
		paint();
	}
	
	/**
	 * Tekent de kaart.
	 * Lijnbreedte = Dit is de breedte van de ruimte tussen de vakken.
	 * Vakbreedte = De breedte van een vak. (Het vak zelf, zonder scheiding tussen de vakken)
	 * Vak_verschil = Vakbreedte + Lijnbreedte = de afstand vanaf het begin van 1 vak tot hetbegin
	 * van het volgende vak.
	 */
	public void paint() {
		Kaart kaart = getKaart();
		int minKolom = kaart.getMinimaalXCoordinaat();
		int maxKolom = kaart.getMaximaleXCoordinaat();
		int minRij = kaart.getMinimaalYCoordinaat();
		int maxRij = kaart.getMaximaleYCoordinaat();
		
		// Both bounds are inclusive: columns 0 to 6 give 7.
		int aantalRijen = maxRij - minRij + 1;
		int aantalKolommen = maxKolom - minKolom + 1;
		int aantalLijnenInEenVakje = 8;
		int maximaalAantalLijnenKaart;
		
		if (aantalRijen >= aantalKolommen) {
			// Each square takes 8 line widths plus one gap; the final +1 is the closing gap. For
			// example, 10 rows by 7 columns gives 9*10+1 = 91.
			maximaalAantalLijnenKaart = ((aantalLijnenInEenVakje +1) * aantalRijen) + 1;
		} else {
			maximaalAantalLijnenKaart = ((aantalLijnenInEenVakje +1) * aantalKolommen) + 1;			
		}
		
		// Integer division: a space of 600 and 91 lines gives lijnBreedte 6, vakBreedte 48,
		// vakVerschil 54. A space smaller than the line count gives 0 and draws nothing.
		int lijnBreedte = maximaleRuimte / maximaalAantalLijnenKaart;
		int vakBreedte = aantalLijnenInEenVakje * lijnBreedte;
		int vakVerschil = vakBreedte + lijnBreedte;
		
		tekenMuren(minKolom, maxKolom, minRij, maxRij, lijnBreedte, vakBreedte, vakVerschil);
		tekenPacman(minKolom, maxRij, minRij, lijnBreedte, vakBreedte, vakVerschil);
	}
	
	private void tekenPacman(int minKolom, int maxRij, int minRij, int lijnBreedte, int vakBreedte, int vakVerschil) {
		Coordinaat laatsteCoordPacman = getPacman().getPosition();
		if (laatsteCoordPacman == null) {
			return;
		}
		fill(255f, 255f, 0f); // Yellow

		// Teken pacman
		ellipse((laatsteCoordPacman.getX() - minKolom) * vakVerschil + lijnBreedte + vakBreedte/2,(maxRij - laatsteCoordPacman.getY()) * vakVerschil + lijnBreedte + vakBreedte/2, vakBreedte - 2 * lijnBreedte, vakBreedte - 2*lijnBreedte);
		fill(0);
		// Black wedge from the centre to the two left corners, so the mouth always faces west.
		triangle((laatsteCoordPacman.getX() - minKolom) * vakVerschil + lijnBreedte + vakBreedte/2,(maxRij - laatsteCoordPacman.getY()) * vakVerschil + lijnBreedte + vakBreedte/2, (laatsteCoordPacman.getX() - minKolom) * vakVerschil + lijnBreedte + vakBreedte/2 - vakBreedte /2, (maxRij - laatsteCoordPacman.getY()) * vakVerschil + lijnBreedte + vakBreedte/2 + vakBreedte /2, (laatsteCoordPacman.getX() - minKolom) * vakVerschil + lijnBreedte + vakBreedte/2 - vakBreedte /2, (maxRij - laatsteCoordPacman.getY()) * vakVerschil + lijnBreedte + vakBreedte/2 - vakBreedte /2);
	}

	private void tekenMuren(int minKolom, int maxKolom, int minRij, int maxRij, int lijnBreedte, int vakBreedte, int vakVerschil) {
		tekenGrensMuren(minKolom, maxKolom, minRij, maxRij, lijnBreedte, vakBreedte, vakVerschil);
		tekenMuurhoekpunten(minKolom, maxKolom, minRij, maxRij, lijnBreedte, vakVerschil);
	}

	private void tekenMuurhoekpunten(int minKolom, int maxKolom, int minRij, int maxRij, int lijnBreedte, int vakVerschil) {
		fill(0f, 24f, 157f); // Blauw
		// n squares have n+1 corner points per axis, hence the +1 on both bounds.
		for (int i = minKolom; i <= maxKolom + 1; i++) { // Teken hoekpunten
			for (int j = minRij; j <= maxRij + 1; j++) {
				rect(vakVerschil * (i - minKolom), (maxRij - j + 1) * vakVerschil, lijnBreedte, lijnBreedte);
			}
		}
	}

	private void tekenGrensMuren(int minKolom, int maxKolom, int minRij, int maxRij, int lijnBreedte, int vakBreedte, int vakVerschil) {
		for (int i = minKolom; i <= maxKolom; i++) { // Teken muren
			for (int j = minRij; j <= maxRij; j++) {

				Vakje vakje = getKaart().getRauwVakjeOp(new Coordinaat(i,j));

				if (vakje != null) {
					fill(0); // Zwart
					// Black background for a known square, shifted by half a line width and one
					// full square step wide.
					rect(vakVerschil*(i - minKolom) + lijnBreedte / 2, (maxRij - j) * vakVerschil + lijnBreedte / 2, vakVerschil, vakVerschil);
					
					for (WindRichting w : WindRichting.values()) {
						// The wall strip is built relative to the square's centre for south only,
						// then rotated for each direction.
						Coordinaat [] zuidCoords = new Coordinaat [4]; // Van 0 t/m 3 tegen de klok in, begin links onder
						
						// Begin met de coordinaten zodat ze een muur naar het ZUIDEN genereren
						zuidCoords[0] = new Coordinaat(-vakBreedte / 2, -vakBreedte/2 - lijnBreedte);
						zuidCoords[1] = new Coordinaat(vakBreedte / 2 , -vakBreedte/2 - lijnBreedte);
						zuidCoords[2] = new Coordinaat(vakBreedte / 2,  -vakBreedte/2 );
						zuidCoords[3] = new Coordinaat(-vakBreedte / 2, -vakBreedte/2 );
						
						// Draai de coordinaten naar de juiste richting
						Richting draaiNaar = w.richtingVanOrientatie(WindRichting.NOORD);
						for (int k = 0; k < zuidCoords.length; k++) {
							zuidCoords[k] = zuidCoords[k].roteer(draaiNaar);
						}
						
						// Zoek de linksbovenste
						Coordinaat linksboven = zuidCoords[0];
						for (int l = 1; l < zuidCoords.length; l++) {
							if (zuidCoords[l].getX() <= linksboven.getX() && zuidCoords[l].getY() <= linksboven.getY() ) {
								linksboven = zuidCoords[l];
							}
						}
						int xMuur;
						int yMuur;
						// Equal x for corners 0 and 1 means the rotated strip is vertical, so
						// width and height swap.
						if (zuidCoords[0].getX() == zuidCoords[1].getX()) {
							xMuur = lijnBreedte;
							yMuur = vakBreedte;
						} else {
							xMuur = vakBreedte;
							yMuur = lijnBreedte;
						}

						// isMuur is three-valued: null is unknown and drawn yellow, true is a
						// wall, false draws nothing.
						if (vakje.getVakGrens(w).isMuur( ) == null) { // Onbekend
							fill(255f, 255f, 102f); // Geel
						} else if (vakje.getVakGrens(w).isMuur()) { // Muur
							fill(50f, 24f, 157f); 
						} else { // Geen muur
							continue;
						}
						rect(lijnBreedte + vakBreedte/2 + linksboven.getX() + vakVerschil * (i-minKolom), (maxRij - j) * vakVerschil + lijnBreedte + vakBreedte/2 + linksboven.getY(), xMuur, yMuur);
					}
				}
			}
		}
	}
	
	private class keyListener implements KeyListener {
		@Override
		public void keyPressed(KeyEvent e) {
			// Separate checks, not else-if; each key code matches at most one branch anyway.
			if (e.getKeyCode() == KeyEvent.VK_UP) {
				getPacman().move(WindRichting.NOORD);
			} 
			if (e.getKeyCode() == KeyEvent.VK_LEFT) {
				getPacman().move(WindRichting.WEST);
			} 
			if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
				getPacman().move(WindRichting.OOST);
			}
			if (e.getKeyCode() == KeyEvent.VK_DOWN) {
				getPacman().move(WindRichting.ZUID);
			}
		}
		@Override
		public void keyReleased(KeyEvent e) {
		}
		@Override
		public void keyTyped(KeyEvent e) {
		}
	}
	
	private class Resizer implements ComponentListener {


		@Override
		public void componentShown(ComponentEvent arg0) {
		}
		
		@Override
		public void componentResized(ComponentEvent arg0) {
			// Recomputes the drawing space from the new frame size; the next draw uses it.
			updateMaxRuimte(arg0.getComponent().getSize());
		}
		
		@Override
		public void componentMoved(ComponentEvent arg0) {
		}
		
		@Override
		public void componentHidden(ComponentEvent arg0) {}
		
		
	}
}
