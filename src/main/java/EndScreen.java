/*
 * Shows the game-over screen with the final score and offers three actions: go back to the menu,
 * start another round, or submit the score under a typed username. The score is set once in the
 * constructor and is only drawn and submitted, never changed. Button positions are multiples of
 * the shared button size from GameFrame. With the default 200 by 50 size, the Replay, Menu and
 * Submit buttons stack at y 250, 350 and 550, all at x 200.
 */
import gm.ApiBoard;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EndScreen extends JPanel implements ActionListener {
    private static final long serialVersionUID = 1L;
    int score;
    GameFrame gameframe;

    private Image GameOver = ImageLoader.loadImage("GameOver.png", 180, 130);
    
    private JButton MenuButton;
    private JButton ReplayButton;
    private JButton SubmitButton;
    
    int buttonWidth = GameFrame.buttonWidth;
    int buttonHeight = GameFrame.buttonHeight;
    
    JTextField txtInput;
	String input;
	String gameName = "Space Horizon";
    

	public EndScreen(GameFrame gameframe, int score) {
        this.gameframe = gameframe;
        this.score=score;

        this.setFocusable(true);
        MenuButton = new JButton("Menu");
        MenuButton.addActionListener(this);
        ReplayButton = new JButton("Replay");
        ReplayButton.addActionListener(this);

        this.setLayout(null);

        MenuButton.setBounds(buttonWidth, 7*buttonHeight, buttonWidth, buttonHeight);
        this.add(MenuButton);
        ReplayButton.setBounds(buttonWidth, 5*buttonHeight, buttonWidth, buttonHeight);
        this.add(ReplayButton);
        
    	txtInput = new JTextField("");
		// With the default sizes the field sits at x 225, y 470 and is 150 wide by 43 high, just
		// under the label drawn at y 450 in paintComponent.
		txtInput.setBounds(buttonWidth + buttonWidth/8, 9*buttonHeight + 20, GameFrame.gamewidth/4,
				GameFrame.gameheight/16);
		this.add(txtInput);
		
		SubmitButton=new JButton("Submit HighScore");
		SubmitButton.addActionListener(this);
		SubmitButton.setBounds(buttonWidth, 11*buttonHeight, buttonWidth, buttonHeight);
		this.add(SubmitButton);
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(GameFrame.background, 0, 0, this);

        // The 180-pixel-wide image is shifted left by half its width, 90, to centre it in the
        // 600-pixel window.
        g.drawImage(GameOver, GameFrame.gamewidth/2-90, 30, this);

        g.setColor(Color.WHITE);
        g.setFont(new Font("Verdana", Font.PLAIN, 25));
        // With the default height the score line is drawn at y 4 * 700 / 14 = 200.
        g.drawString("YOUR SCORE:" + Integer.toString(score), GameFrame.gamewidth/2-120, 4*GameFrame.gameheight/14);
        g.drawString("ENTER USERNAME:", GameFrame.gamewidth/2-120, 9*buttonHeight);
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==MenuButton) {
			MenuPanel menu = new MenuPanel(gameframe);
			gameframe.switchPanel(menu);
		}
		
		if(e.getSource()==ReplayButton) {
			// Replay enlarges the frame to the full screen before building the game panel, just as
			// the menu's Play button does.
			gameframe.fullscreen();
			SpaceGamePanel panel = new SpaceGamePanel(gameframe);
			gameframe.switchPanel(panel);
		}
		
		if (e.getSource() == SubmitButton) {
			this.input = txtInput.getText();
			// An empty field sends nothing; once a non-empty name is sent the button is disabled,
			// so the same screen cannot submit the score again.
			if (!input.isEmpty()) {
				String success_message = ApiBoard.addResult(score, input, gameName);
				// The string returned by ApiBoard.addResult is only printed to standard output and
				// is not shown in the panel.
				System.out.println(" Message from server: " + success_message);
				SubmitButton.setEnabled(false);
			}
		}
	}
}
