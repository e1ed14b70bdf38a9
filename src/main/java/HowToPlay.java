/*
 * Shows the controls screen with a background, a single 500 by 600 instructions image and a Back
 * button that returns to the main menu. Like the credits panel, it places everything at fixed
 * pixel coordinates with no layout manager.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class HowToPlay extends JPanel implements ActionListener {
    GameFrame gameframe;
    private Image background = ImageLoader.loadImage("background.png", GameFrame.gamewidth, GameFrame.gameheight);
    private Image Controls = ImageLoader.loadImage("Controls.png", 500, 600);

    private JButton BackButton;

    int buttonwidth = 80;
    int buttonheight = 40;

    public HowToPlay(GameFrame gameframe) {
    	this.gameframe = gameframe;

    	this.setFocusable(true);
    	BackButton = new JButton("Back");
        BackButton.addActionListener(this);

        this.setLayout(null);

        BackButton.setBounds(10, 10, buttonwidth, buttonheight);
        this.add(BackButton);
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(background, 0, 0, this);
        // At x 50 the 500-pixel-wide image leaves a 50-pixel margin on each side of the 600-pixel
        // window.
        g.drawImage(Controls, 50, 10, this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Going back builds a new menu panel rather than keeping a reference to an earlier one.
        if (e.getSource() == BackButton) {
            MenuPanel menu = new MenuPanel(gameframe);
            gameframe.switchPanel(menu);
        }
    }
}
