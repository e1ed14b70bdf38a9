/*
 * Holds the single undecorated window, the shared sizes and the background that the panels read,
 * and swaps panels in as its content pane. It opens on the menu and starts the looping soundtrack.
 * On request it switches between a centred 600 by 700 window and the full screen size.
 */
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class GameFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	static int gamewidth = 600;
	static int gameheight = 700;
	/**
	 * The screen size is read once when the class loads, so both centring calculations use the
	 * size found at startup.
	 */
	static Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	static int screenwidth = screenSize.width;
	static int screenheight = screenSize.height;

	/**
	 * With the defaults these give 200 by 50 for the menu and end-screen buttons.
	 */
	static int buttonWidth = gamewidth / 3;
	static int buttonHeight = gameheight / 14;

	static Image background = ImageLoader.loadImage("background.png", gamewidth, gameheight);

	public static void main(String[] args) {
		new GameFrame();
	}

	public GameFrame() {
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setUndecorated(true);
		// Centres the window on the screen; for example, on a 1920 by 1080 screen it lands at x
		// 660, y 190.
		this.setBounds(screenwidth / 2 - gamewidth / 2, screenheight / 2 - gameheight / 2, gamewidth, gameheight);
		this.setResizable(false);
		this.setTitle("Space Game");
		this.setContentPane(new MenuPanel(this));
		this.setVisible(true);
		SoundPlayer.Loop("Soundtrack.wav");
	}

	public void switchPanel(JPanel toActivate) {
		this.setContentPane(toActivate);
		// validate lays out the new content pane's children, and repaint then redraws the frame
		// with them.
		this.validate();
		this.repaint();
	}

	public void switchPanel() {
		switchPanel(new MenuPanel(this));
		this.validate();
		this.repaint();
	}

	public void fullscreen() {
		this.setBounds(0, 0, screenwidth, screenheight);
	}

	public void smallscreen() {
		this.setBounds(screenwidth / 2 - gamewidth / 2, screenheight / 2 - gameheight / 2, gamewidth, gameheight);
	}
}
