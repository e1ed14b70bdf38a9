import java.awt.Color;

import javax.swing.JPanel;

/**
 * Full-screen container that centres the game field and fills the sides with black panels.
 */
public class SpaceGamePanel extends JPanel {
	
	// het hoofdframe waarin het spel draait
	GameFrame gameframe;
	
	// houd de afmetingen bij van het scherm
	int width = GameFrame.screenwidth;
	int height = GameFrame.screenheight;
	
	public SpaceGamePanel(GameFrame gameframe) {
		this.gameframe = gameframe;
		
		setFocusable(true);
		setSize(width, height);
		// aangezien we beginnen met een hele groot frame en op dit later absoluut een klein frame/panel
		// toevoegen met daarop rand/border/margin van zwart, hebben we een absolute layoutmanager nodig
		setLayout(null);
		setVisible(true);
		
		SpaceGame game = new SpaceGame(gameframe);
		// dit is de beeldverhoudinsgberekening voor het gamepanel. Is een schaal die altijd
		// gaat kloppen ongeacht de grootte van het scherm
		game.setBounds(width / 2 - (int) Math.ceil(0.4 * height), 0, (int) Math.ceil(0.8 * height), height);
		add(game);
		// start de gameloop die het spel elke frame bijwerkt en tekent
		game.gameLoop();
		
		// deze twee zwarte panels vullen de ruimte links en rechts van het speelveld
		JPanel grens1 = new JPanel();
		grens1.setBackground(Color.black);
		grens1.setBounds(0,0,width/2 - (int)Math.ceil(0.4*height), height);
		add(grens1);
		JPanel grens2 = new JPanel();
		grens2.setBackground(Color.black);
		// Starts at the right edge of the game field and uses the same width as the left border.
		grens2.setBounds(width/2 + (int)Math.ceil(0.4*height),0,width/2 - (int)Math.ceil(0.4*height), height);
		add(grens2);
		
	}
}
