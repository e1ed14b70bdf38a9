/*
 * Draws the main menu with the shared background, a logo near the top and four buttons stacked in
 * one column. The buttons lead to the game, the controls screen or the credits screen, or exit the
 * program. Every choice except quitting builds a new panel and passes it to the frame's
 * switchPanel. Only Play first enlarges the frame to full screen.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class MenuPanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;
	GameFrame gameframe;
	/**
	 * Drawn at x 600 / 2 - 200 = 100 so the 400-pixel logo is centred, and at y -85 so its top
	 * part lies above the window.
	 */
	Image Logo = ImageLoader.loadImage("logo.png", 400, 400);

	private JButton PlayButton;
	private JButton HowToPlayButton;
	private JButton CreatorsButton;
	private JButton QuitButton;

	int buttonWidth = GameFrame.buttonWidth;
	int buttonHeight = GameFrame.buttonHeight;

	public MenuPanel(GameFrame gameframe) {
		this.gameframe = gameframe;

		this.setFocusable(true);

		PlayButton = new JButton("Play");
		HowToPlayButton = new JButton("How to play?");
		CreatorsButton = new JButton("Creators");
		QuitButton = new JButton("Quit game");

		PlayButton.addActionListener(this);
		HowToPlayButton.addActionListener(this);
		CreatorsButton.addActionListener(this);
		QuitButton.addActionListener(this);

		this.setLayout(null);

		// Rows at 5, 7, 9 and 11 times the button height leave a gap of one button height between
		// buttons; with the defaults they sit at y 250, 350, 450 and 550, all at x 200.
		PlayButton.setBounds(buttonWidth, 5 * buttonHeight, buttonWidth, buttonHeight);
		HowToPlayButton.setBounds(buttonWidth, 7 * buttonHeight, buttonWidth, buttonHeight);
		CreatorsButton.setBounds(buttonWidth, 9 * buttonHeight, buttonWidth, buttonHeight);
		QuitButton.setBounds(buttonWidth, 11 * buttonHeight, buttonWidth, buttonHeight);

		this.add(PlayButton);
		this.add(HowToPlayButton);
		this.add(CreatorsButton);
		this.add(QuitButton);
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(GameFrame.background, 0, 0, this);
		g.drawImage(Logo, GameFrame.gamewidth / 2 - 200, -85, this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == PlayButton) {
			// The frame is resized before the game panel is created, so that panel is constructed
			// while the frame already has full-screen bounds.
			gameframe.fullscreen();
			SpaceGamePanel panel = new SpaceGamePanel(gameframe);
			gameframe.switchPanel(panel);
		}
		if (e.getSource() == HowToPlayButton) {
			HowToPlay HowToPlay = new HowToPlay(gameframe);
			gameframe.switchPanel(HowToPlay);
		}
		if (e.getSource() == CreatorsButton) {
			CreatorPanel Creators = new CreatorPanel(gameframe);
			gameframe.switchPanel(Creators);
		}
		if (e.getSource() == QuitButton) {
			// Ends the whole JVM at once with status 0 rather than only closing the frame.
			System.exit(0);
		}
	}
}
