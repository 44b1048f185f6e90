package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import information.Kaart;
import information.Pacman;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

import util.Coordinaat;

/**
 * Het venster zoals Main het maakt. Heeft een display nodig.
 */
public class GUITest {

	@Test
	public void toontPacmanOp600BijEnBeweegtMetPijltjes() throws Exception {
		Pacman pacman = new Pacman(new Coordinaat(0, 0));
		// De event-thread is bezig zolang het venster gemaakt wordt, zoals bij een trage start: de
		// grootte mag dan niet afhangen van wat setup later doet.
		CountDownLatch bezig = new CountDownLatch(1);
		EventQueue.invokeLater(() -> {
			try {
				bezig.await();
			} catch (InterruptedException e) {
			}
		});
		GUI gui = new GUI(pacman, new Kaart());
		Dimension grootte = gui.getSize();
		bezig.countDown();
		assertEquals(new Dimension(600, 600), grootte);
		// Twee volle tekeningen na de constructor; daarna tekent de GUI niet meer, zodat de pixel
		// niet midden in een tekening gelezen wordt.
		int eersteFrame = gui.frameCount;
		for (int i = 0; i < 100 && gui.frameCount < eersteFrame + 2; i++) {
			Thread.sleep(100);
		}
		gui.noLoop();
		Thread.sleep(300);
		assertEquals(new Dimension(600, 600), gui.getSize());
		assertEquals(600, gui.width);

		// Een kaart van een vakje: lijnbreedte 60, vakbreedte 480, middelpunt (300, 300). De mond
		// wijst naar het westen, dus er wordt iets ten oosten van het middelpunt gekeken.
		int kleur = gui.get(330, 300);
		assertTrue(Integer.toHexString(kleur), gui.red(kleur) > 200 && gui.green(kleur) > 200
				&& gui.blue(kleur) < 100);

		int[] toetsen = { KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_LEFT, KeyEvent.VK_LEFT,
				KeyEvent.VK_DOWN };
		for (int toets : toetsen) {
			KeyEvent e = new KeyEvent(gui, KeyEvent.KEY_PRESSED, 0, 0, toets, KeyEvent.CHAR_UNDEFINED);
			for (KeyListener l : gui.getKeyListeners()) {
				l.keyPressed(e);
			}
		}
		assertEquals(new Coordinaat(-1, 0), pacman.getPosition());
	}
}
