/*
 * Shows a credits screen with a full-size background, three scaled portraits down the right side,
 * one white caption line beside each portrait, and a Back button that returns to the main menu.
 * The panel uses absolute positioning, so every image, string and the button sit at fixed pixel
 * coordinates. These coordinates are chosen for the game's 600 by 700 window.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class CreatorPanel extends JPanel implements ActionListener {
    GameFrame gameframe;
    /**
     * Scaled to the frame's game width and height so it fills the panel exactly at the windowed
     * size.
     */
    private Image background = ImageLoader.loadImage("background.png", GameFrame.gamewidth, GameFrame.gameheight);

    private Image Tomas = ImageLoader.loadImage("Tomas.jpg", 150, 200);
    private Image Nora = ImageLoader.loadImage("Nora.jpg", 150, 200);
    private Image Ivo = ImageLoader.loadImage("Ivo.jpg", 150, 200);

    private JButton BackButton;

    int buttonwidth = 80;
    int buttonheight = 40;

    public CreatorPanel(GameFrame gameframe) {
    	this.gameframe = gameframe;

    	this.setFocusable(true);
    	BackButton = new JButton("Back");
        BackButton.addActionListener(this);

        // A null layout is what lets setBounds place the button; with a layout manager the button
        // would be moved and resized by it instead.
        this.setLayout(null);

        BackButton.setBounds(10, 10, buttonwidth, buttonheight);
        this.add(BackButton);
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(background, 0, 0, this);
        
        g.drawImage(Tomas, 400, 20, this);
        g.setColor(Color.WHITE);
        g.setFont(new Font("Verdana", Font.PLAIN, 25));
        g.drawString("Tomas Reyes 1BA IR.", 40, 130);

        g.drawImage(Nora, 400, 235, this);
        g.drawString("Nora Lindqvist 1BA IR.", 40, 350);

        g.drawImage(Ivo, 400, 450, this);
        g.drawString("Ivo Marsh 1BA IR.", 40, 550);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Builds a fresh menu panel each time rather than reusing one, so the menu always starts
        // from its constructor state.
        if (e.getSource() == BackButton) {
            MenuPanel menu = new MenuPanel(gameframe);
            gameframe.switchPanel(menu);
        }
    }
}
