/*
 * Tests that open a MueveLaBola window, take its first content component as a PanelGrafico and
 * paint it into a 201x201 image to check colours and find the red ball. Arrow keys are simulated
 * by calling the window's first key listener directly. Each test gets a fresh window from abrir,
 * which cerrar disposes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MueveLaBolaTest {

	private static final int BLANCO=0xFFFFFF, NEGRO=0x000000, ROJO=0xFF0000;

	private MueveLaBola ventana;
	private PanelGrafico panel;

	@Before
	public void abrir(){
		ventana = new MueveLaBola();
		panel = (PanelGrafico) ventana.getContentPane().getComponent(0);
	}

	@After
	public void cerrar(){
		ventana.dispose();
	}

	// pinta el panel en una imagen que abarca el tablero y su borde (de 0 a 200)
	private BufferedImage pintar(){
		BufferedImage imagen = new BufferedImage(201, 201, BufferedImage.TYPE_INT_RGB);
		panel.paint(imagen.getGraphics());
		return imagen;
	}

	private int color(BufferedImage imagen, int x, int y){
		// getRGB returns the alpha byte in the top bits, so masking it off lets pixels compare
		// equal to the 24-bit constants.
		return imagen.getRGB(x, y) & 0xFFFFFF;
	}

	// centro de la bola: mitad del rectangulo que cubren los pixeles rojos
	private Point bola(){
		BufferedImage imagen = pintar();
		int minX=201, minY=201, maxX=-1, maxY=-1;
		for(int x=0; x<201; x++)
			for(int y=0; y<201; y++)
				if(color(imagen, x, y)==ROJO){
					minX=Math.min(minX, x);
					minY=Math.min(minY, y);
					maxX=Math.max(maxX, x);
					maxY=Math.max(maxY, y);
				}
		// Adding 1 rounds the midpoint up: red pixels from 96 to 103 give (96+103+1)/2 = 100.
		return new Point((minX+maxX+1)/2, (minY+maxY+1)/2);
	}

	private void pulsar(int tecla, int veces){
		for(int i=0; i<veces; i++)
			ventana.getKeyListeners()[0].keyPressed(new KeyEvent(ventana, KeyEvent.KEY_PRESSED, 0, 0, tecla, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void arrancaConLaBolaEnElCentro(){
		assertEquals("Mueve la Bola", ventana.getTitle());
		assertTrue(ventana.isShowing());
		BufferedImage imagen = pintar();
		assertEquals(BLANCO, color(imagen, 50, 50));
		assertEquals(NEGRO, color(imagen, 0, 100));
		assertEquals(NEGRO, color(imagen, 100, 0));
		assertEquals(new Point(100, 100), bola());
	}

	@Test
	public void lasFlechasMuevenOchoPixeles(){
		pulsar(KeyEvent.VK_LEFT, 1);
		// One press moves the centre 8 pixels, 100 to 92.
		assertEquals(new Point(92, 100), bola());
		pulsar(KeyEvent.VK_UP, 1);
		assertEquals(new Point(92, 92), bola());
		pulsar(KeyEvent.VK_RIGHT, 1);
		assertEquals(new Point(100, 92), bola());
		pulsar(KeyEvent.VK_DOWN, 1);
		assertEquals(new Point(100, 100), bola());
	}

	@Test
	public void laBolaNoSaleDelTableroYOtrasTeclasNoLaMueven(){
		pulsar(KeyEvent.VK_A, 1);
		assertEquals(new Point(100, 100), bola());
		pulsar(KeyEvent.VK_LEFT, 20);
		pulsar(KeyEvent.VK_UP, 20);
		// Twenty presses would carry the centre 160 pixels past the edge, but it stops at 4, and
		// at 196 on the far side.
		assertEquals(new Point(4, 4), bola());
		pulsar(KeyEvent.VK_RIGHT, 30);
		pulsar(KeyEvent.VK_DOWN, 30);
		assertEquals(new Point(196, 196), bola());
	}

	@Test
	public void cerrarLaVentanaTerminaElPrograma() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Runs this class's main in a child JVM with the same classpath, showing its output here.
		Process hijo = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "MueveLaBolaTest").inheritIO().start();
		// Exit code 0 means closing the window ended the program. A hang ends with 3 from main
		// instead.
		assertEquals(0, hijo.waitFor());
	}

	// proceso hijo: cierra la ventana; si el programa no termina, sale con 3
	public static void main(String[] args) throws Exception {
		MueveLaBola ventana = new MueveLaBola();
		// Delivers a closing event, as clicking the close button would.
		ventana.dispatchEvent(new WindowEvent(ventana, WindowEvent.WINDOW_CLOSING));
		Thread.sleep(10000);
		System.exit(3);
	}
}
