import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

public class PanelGrafico extends JComponent {

	// posicion de la bola
	private int posicionX=100;
	private int posicionY=100;
	//dimensiones del tablero
	private int height =200;
	private int width = 200;

	public PanelGrafico(){
		super();
		// la bola empieza en el centro del tablero
		posicionX=width/2;
		posicionY=height/2;
		// The size is fixed here so callers can read it before any layout runs.
		setSize(width,height);
	}

	public Dimension getPreferredSize(){
		return new Dimension(width, height);
	}

	public void paint(Graphics g){
		// The panel is drawn first and the board on top of it.
		super.paint(g);
		pintar(g);
	}


	private void pintar(Graphics g){
		// pintar todo el tablero en blanco
		g.setColor(Color.WHITE);
		g.fillRect(0,0, height, width);
		// pintar los bordes en negro
		g.setColor(Color.BLACK);
		g.drawRect(0,0,height, width);
		// dibujar la bola
		g.setColor(Color.RED);
		// The 10-pixel circle is offset by its radius 5 so that it is centred on the position.
		g.fillOval(posicionX-5,posicionY-5,10,10);
	}

	public void desplazarX(int deltaX){
		// verificamos si la bola no se sale de los limites
		if( 0 < posicionX + deltaX && posicionX + deltaX <width){
			// la posicion es actualizada
			posicionX = posicionX + deltaX;
			// provocar que se redibuje el panel
			repaint();
		}
	}

	public void desplazarY(int deltaY){
		// verificamos si la bola no se sale de los limites
		if( 0 < posicionY + deltaY && posicionY + deltaY <height){
			// la posicion es actualizada
			posicionY = posicionY + deltaY;
			// provocar que se redibuje el panel
			repaint();
		}
	}
}
