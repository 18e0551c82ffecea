import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

/***
 * Aplicacion para desplazar una bola con teclas RIGHT LEFT UP y DOWN
 * @see PanelGrafico
 */

public class MueveLaBola extends JFrame {

	// La ventana contiene un panel que mantiene una posicion x,y
	// la posicion se usa para representar una bola
	// el panel es actualizado cuando se mueve la bola
	private PanelGrafico panel;
	// desplazamiento de la bola en cada pulsacion
	private final static int deltaX=8;
	/**
	 * Step in pixels per key press. From the start at 100, the ball can reach 4 or 196 but not 0
	 * or 200, because the bounds check is strict.
	 */
	private final static int deltaY=8;

	public MueveLaBola (){
		// se definen los atributos del marco contenedor
		setTitle("Mueve la Bola");
		// Closing the window ends the whole program, not just this frame.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		//inicializamos el panel
		panel = new PanelGrafico();
		// The panel size is set in its own constructor, so the frame size computed below reads 200
		// and not 0.
		panel.setBorder(new EmptyBorder(5,5,5,5));
		//establecemos el panel dentro del marco
		getContentPane().add(panel);

		// definimos las dimensiones
		setSize(panel.getHeight()+20, panel.getWidth()+40);
		//detectamos las pulsaciones del teclado y actuamos sobre el panel
		addKeyListener( new KeyListener(){
			public void keyTyped(KeyEvent event){
			}
			// Key events only arrive while the frame has focus. A held key repeats the press, so
			// the ball keeps moving. Other keys are ignored.
			public void keyPressed(KeyEvent event){
				if(event.getKeyCode()==KeyEvent.VK_LEFT)
					//movemos a la izquierda la bola
					panel.desplazarX(-deltaX);
				else if (event.getKeyCode()==KeyEvent.VK_RIGHT)
					//movemos a la derecha la bola
					panel.desplazarX(deltaX);
				else if (event.getKeyCode()==KeyEvent.VK_UP)
					//movemos hacia arriba la bola
					panel.desplazarY(-deltaY);
				else if(event.getKeyCode()==KeyEvent.VK_DOWN)
					//movemos hacia abajo la bola
					panel.desplazarY(deltaY);

			}
			public void keyReleased(KeyEvent event){
			}
		});
		//mostramos la ventana
		setVisible(true);
	}

	//main para ejecutar la aplicacion
	static public void main (String [] args){
		// The constructor shows the window itself, so no reference needs to be kept.
		new MueveLaBola();
	}
}
