import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Swing panel that owns the whole game state; gameLoop() must be called after construction,
 * because gametimer is null until then and the loop stops it on game over.
 */
class SpaceGame extends JPanel implements KeyListener {
	private static final long serialVersionUID = 1L;

	// randompackage voor het laten spawnen van random enemies
	Random rand = new Random();

	// met de variable gameframe kunnen we alle methodes aanroepen waar we GameFrame
	// object voor bepalen
	GameFrame gameframe;

	// bepaal de afmetingen van het speelscherm
	double screenWidth = 0.8 * GameFrame.screenheight;
	double screenHeight = GameFrame.screenheight;

	// definieer overal de breedte en de hoogte van alle onderstaande spelconcepten
	double playerWidth = 55, playerHeight = 40;
	double laserWidth = 10, laserHeight = 40;
	double alienSize = 60;
	double rockSize = 80;
	double boosterWidth = 100, boosterHeight = 50;

	// de totaal behaalde score van deze game
	int score = 0;

	// speedcounter en fps die we nodig hebben voor de maximum framerate en het
	// verhogen van de speed over tijd
	int speedcounter = 0;
	int fps = 120;

	// gametimer roept elke frame de gameLoopListener aan
	Timer gametimer;
	ActionListener gameLoopListener;

	// alle snelheden van de bewegende concepten die we zo nodig over tijd kunnen
	// verhogen
	double playerSpeed = 600 / fps;
	/**
	 * Negative so lasers move upward; like the other speeds below it is in pixels per second and
	 * divided by fps in move().
	 */
	double laserSpeed = -2000;
	double enemySpeed = 160;
	double rockSpeed = 100;
	double boosterSpeed = 250;

	// variables die nodig zijn voor onze implementatie van de powerupp die het
	// aantal lasers en hogere friction voor onze beweging levert
	int boosterTimer = 0;
	/**
	 * Score threshold for the next booster; raised by 1000 each time one spawns, so boosters come
	 * at most once per 1000 points.
	 */
	int boosterScore = 1000;
	/**
	 * Multiplied into the player velocity every frame; 0.88 keeps 88 percent per frame, and the
	 * powerup value 0.92 lets the ship glide further.
	 */
	double friction = 0.88;
	/**
	 * Maximum number of lasers alive at once, checked when space is pressed, not a per-shot count.
	 */
	int laserAmount = 2;
	boolean powerup = false;

	// Arraylists voor alle concepten die nodig zijn. We hebben een aparte ArrayList
	// nodig voor de "verschillende" enemy-soorten
	ArrayList<Enemy> enemies = new ArrayList<Enemy>();
	ArrayList<Enemy2> enemies2 = new ArrayList<Enemy2>();
	ArrayList<Enemy3> enemies3 = new ArrayList<Enemy3>();
	ArrayList<Enemy4> enemies4 = new ArrayList<Enemy4>();
	ArrayList<Laser> lasers = new ArrayList<Laser>();
	ArrayList<Rock> rocks = new ArrayList<Rock>();
	ArrayList<Booster> boosters = new ArrayList<Booster>();

	// definieer onze spelcharacter
	Player player;

	// We gebruiken hier keylisteners. Deze variables geven aan welke pijltjestoetsen
	// (links, rechts, boven, onder) ingedrukt zijn, en passen onze beweging hierop aan
	boolean left;
	boolean right;
	boolean up;
	boolean down;

	// de achtergrondafbeelding, geschaald naar de grootte van het speelscherm
	Image background = ImageLoader.loadImage("background.png", (int) screenWidth, (int) screenHeight);

	public SpaceGame(GameFrame gameframe) {

		// haal een object van GameFrame binnen om methodes die in die class voorkomen
		// aan te kunnen roepen.
		this.gameframe = gameframe;

		// dit laat onze keylisteners werken en weet op welk panel ik wil werken
		setFocusable(true);

		// initializeer onze speler om zo een player object te creeeeren en te kunnen
		// gebruiken in de class.
		player = new Player();

		// bepaal de grote van de game
		setPreferredSize(new Dimension((int) screenWidth, (int) screenHeight));

		// initialIseer de actionlistener op werking van de speltimer die over de gametimer gebruikt
		// in de gameloop.
		gameLoopListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {

				// onderstaande twee methodes zijn in principe om alle waarde elke frame aan te
				// passen
				// zodat we uiteindelijk kunnen verplaatsen met de juiste snelheid en acceleratie
				player.limitSpeed();
				player.move();
				// In deze methode verhogen we de snelheid van de speler met de acceleratie
				player.accelerate();

				// methode die automatische spawns regelt
				autospawn();
				// we hebben hier een variabele die aangeeft op een laser met een enemy of een rock is gecollisiond
				boolean laserdeleted = false;

				// Iterator die over alle lasers heen gaat om ze een voor een te verplaatsen
				Iterator<Laser> laseriterator = lasers.iterator();
				// A laser is removed from laseriterator at most once per pass; calling remove()
				// twice would throw IllegalStateException, which the laserdeleted checks guard
				// against between the target lists.
				while (laseriterator.hasNext()) {

					// verplaats lasers en iteratueer elke laser
					Laser laser = laseriterator.next();
					laser.move();

					// als er een laser uit het speelveld is gegaan, verwijder hem dan
					if (laser.y < 0) {
						laseriterator.remove();
					} else {

						// als dat niet het geval is en de laser is niet van het scherm af gegaan, kijk
						// eerst of hij tegen een rots collide. Als dat het geval is verdwijnt de laser
						// en blijft de rots bestaan.
						Iterator<Rock> rockiterator = rocks.iterator();
						// Reset per laser so one laser's hit does not stop the next laser from
						// checking enemies.
						laserdeleted = false;
						while (rockiterator.hasNext()) {
							Rock rock = rockiterator.next();
							// raakt de laser een rots, verwijder dan de laser
							if (laser.collides_with(rock)) {
								laseriterator.remove();
								laserdeleted = true;
								SoundPlayer.Play("rockhit.wav");
								break;
							}
						}
						// Als de laser na het checken voor rotsen nog leeft (dus niet heeft
						// gecollided),
						// dan is het aan de enemies om te kijken of ze tegen die laser aanbotsen.
						if (!laserdeleted) {
							Iterator<Enemy> enemyiterator = enemies.iterator();
							while (enemyiterator.hasNext()) {
								Enemy enemy = enemyiterator.next();
								if (laser.collides_with(enemy)) {
									laseriterator.remove();
									laserdeleted = true;
									enemyiterator.remove();
									score += 25;
									SoundPlayer.Play("alienhit.wav");
									break;
								}
							}
						}
						if (!laserdeleted) {
							Iterator<Enemy2> enemyiterator = enemies2.iterator();
							while (enemyiterator.hasNext()) {
								Enemy2 enemy = enemyiterator.next();
								if (laser.collides_with(enemy)) {
									laseriterator.remove();
									laserdeleted = true;
									enemyiterator.remove();
									score += 50;
									SoundPlayer.Play("alienhit.wav");
									break;
								}
							}
						}
						if (!laserdeleted) {
							Iterator<Enemy3> enemyiterator = enemies3.iterator();
							while (enemyiterator.hasNext()) {
								Enemy3 enemy = enemyiterator.next();
								if (laser.collides_with(enemy)) {
									laseriterator.remove();
									laserdeleted = true;
									enemyiterator.remove();
									score += 75;
									SoundPlayer.Play("alienhit.wav");
									break;
								}
							}
						}
						if (!laserdeleted) {
							Iterator<Enemy4> enemyiterator = enemies4.iterator();
							while (enemyiterator.hasNext()) {
								Enemy4 enemy = enemyiterator.next();
								if (laser.collides_with(enemy)) {
									laseriterator.remove();
									laserdeleted = true;
									enemyiterator.remove();
									score += 100;
									SoundPlayer.Play("alienhit.wav");
									break;
								}
							}
						}
					}
				}

				// Van hier onderstaand is de methode voor de speelveldspecifieke beweging en het
				// (game over) botsen hiervan

				// We verplaatsen voor alle verschillende enemies de enemies in de
				// bijbehorende bewegingspatronen en denken vervolgens gelijk na over het gevolg
				// van sommige situaties (als je de rand raakt, als je tegen een enemy collidet)

				// "iterate" over alle enemies en verplaats ze
				Iterator<Enemy> enemyiterator = enemies.iterator();
				while (enemyiterator.hasNext()) {
					Enemy enemy = enemyiterator.next();
					enemy.move();
					// Als een enemy buiten het scherm gaat, verwijder hem uit de lijst
					// (en zodoende van het scherm)
					if (enemy.y > screenHeight) {
						enemyiterator.remove();
					} else {
						// in het geval dat dat niet zo is, kijk dan of de player ermee botst
						if (player.collides_with(enemy)) {
							gametimer.stop();
							gameOver();
							return;
						}
					}
				}
				// dit voor alle verschillende soorten enemies
				Iterator<Enemy2> enemyiterator2 = enemies2.iterator();
				while (enemyiterator2.hasNext()) {
					Enemy2 enemy = enemyiterator2.next();
					enemy.move();
					if (enemy.y > screenHeight) {
						enemyiterator2.remove();
					} else {
						if (player.collides_with(enemy)) {
							gametimer.stop();
							gameOver();
							return;
						}
					}
				}
				Iterator<Enemy3> enemyiterator3 = enemies3.iterator();
				while (enemyiterator3.hasNext()) {
					Enemy3 enemy = enemyiterator3.next();
					enemy.move();
					if (enemy.y > screenHeight) {
						enemyiterator3.remove();
					} else {
						if (player.collides_with(enemy)) {
							gametimer.stop();
							gameOver();
							return;
						}
					}
				}
				Iterator<Enemy4> enemyiterator4 = enemies4.iterator();
				while (enemyiterator4.hasNext()) {
					Enemy4 enemy = enemyiterator4.next();
					enemy.move();
					if (enemy.y > screenHeight) {
						enemyiterator4.remove();
					} else {
						if (player.collides_with(enemy)) {
							gametimer.stop();
							gameOver();
							return;
						}
					}
				}
				// en ook nog even voor de rotsen!
				Iterator<Rock> rockiterator = rocks.iterator();
				while (rockiterator.hasNext()) {
					Rock rock = rockiterator.next();
					rock.move();
					if (rock.y > screenHeight) {
						rockiterator.remove();
					} else {
						if (player.collides_with(rock)) {
							gametimer.stop();
							gameOver();
							return;
						}
					}
				}

				// We implementeeren ook nog booster waarmee de speler minder wrijving krijgt
				// en meer laseramount.
				// Daarnaast kun je dus voor dit implementeren op een booster collidene
				Iterator<Booster> boosteriterator = boosters.iterator();
				while (boosteriterator.hasNext()) {
					Booster booster = boosteriterator.next();
					booster.move();
					// Als een booster buiten het scherm vliegt, verwijder hem dan
					if (booster.y > screenHeight) {
						boosteriterator.remove();
					} else {
						// als je er tegenaan vliegt (aka collide), krijg je de power. Er is ook een
						// soundplayer
						// toegevoegd om hierop de aandacht te vestigen.
						if (player.collides_with(booster)) {
							powerup = true;
							boosterTimer = 0;
							laserAmount = 20;
							friction = 0.92;
							boosteriterator.remove();
							SoundPlayer.Play("powerup.wav");
						}
					}
				}
				// Voor het aanzetten van de power doen we natuurlijk ook overal een truukje met
				// een timer om de power weer af te zetten na 5 seconden. Dit doen we weer in de
				// gameloop in elke rondte.
				if (powerup) {
					boosterTimer++;
					// Counts frames since pickup; fps * 5 = 600 frames at 120 fps, so the powerup
					// lasts five seconds. Picking up another resets boosterTimer to 0 and restarts
					// the full period.
					if (boosterTimer % (fps * 5) == 0) {
						laserAmount = 2;
						friction = 0.88;
						powerup = false;
						SoundPlayer.Play("powerdown.wav");
					}
				}
				// tot slot verhogen we elke seconde de snelheid van de enemies en rotsen,
				// zodat het spel steeds moeilijker wordt.
				speedcounter++;
				// One tick per second at the nominal fps: every 120 frames enemies gain 6 and
				// rocks 2 pixels per second; only objects spawned afterwards use the new speed.
				if (speedcounter % fps == 0) {
					enemySpeed += 6;
					rockSpeed += 2;
				}
				// de score wordt gebaseerd op de speedcounter: elke tiende seconde komt er
				// een punt bij
				if (speedcounter % (fps / 10) == 0) {
					score++;
				}

				// Acceleration is rebuilt from the key flags each frame, so it holds only while
				// keys are held; it is applied at the start of the next frame by limitSpeed and
				// accelerate.
				player.ay = 0.0;
				player.ax = 0.0;

				if (left)
					player.ax -= 1.0;
				if (right)
					player.ax += 1.0;
				if (up)
					player.ay -= 1.0;
				if (down)
					player.ay += 1.0;

				repaint();
			}
		};
	}


	// Creiere een entityclass, die alle andere entities gebruiken
	public class Entity {
		double x;
		double y;
		double vx, vy;
		double ax = 0.0;
		double ay = 0.0;
		double width;
		double height;

		/**
		 * Shrinks the hitbox of the entity being tested against, so sprites must visibly overlap
		 * before a collision counts.
		 */
		double xCollisionCorrection;
		double yCollisionCorrection;
		String sprite_path;
		Image sprite;

		// constructor
		public Entity(double x, double y, double width, double height, double xCollisionCorrection,
				double yCollisionCorrection, double vx, double vy, String sprite_path) {
			this.x = x;
			this.vx = vx;
			this.y = y;
			this.vy = vy;
			this.width = width;
			this.height = height;
			this.xCollisionCorrection = xCollisionCorrection;
			this.yCollisionCorrection = yCollisionCorrection;
			this.sprite_path = sprite_path;
			loadImage();
		}

		// Laad de afbeelding van de bijbehorende sprite van het object
		void loadImage() {
			sprite = ImageLoader.loadImage(sprite_path, (int) width, (int) height);
		}

		// Teken de sprite op de positie van het object
		public void draw(Graphics g, JPanel pnl) {
			g.drawImage(sprite, (int) x, (int) y, pnl);
		}

		// verplaats de entity naar onder; subclasses die ook horizontaal bewegen
		// overriden deze methode
		public void move() {
			// vy is in pixels per second; dividing by fps turns it into pixels per frame, e.g. 160
			// / 120 is about 1.33.
			y += vy / fps;
		}

		// Checken of 2 objecten overlappen. dit kan de speler zijn, maar ook een laser
		// of andere entity
		public boolean collides_with(Entity e) {
			// Axis-aligned box test; the correction is applied only to e, so a.collides_with(b)
			// and b.collides_with(a) can give different results.
			if (x + width > e.x && x < e.x + e.width - e.xCollisionCorrection
					&& y + height > e.y + e.yCollisionCorrection && y < e.y + e.height - e.yCollisionCorrection) {
				return true;
			}
			return false;
		}


	}


	// maak de speler van het spel en laat die kunnen bewegen, en versnellen met
	// "newtoniaanse tweede wet movement".
	public class Player extends Entity {
		// en hierboven hebben we al ax en ay als de accelleraties in x en y richting.
		// verplicht voor de beweging van de player

		public Player() {
			super(screenWidth / 2 - playerWidth / 2, screenHeight - playerHeight * 3, playerWidth, playerHeight, 15, 15, 0,
					0, "spaceship.png");

		}

		// omdat de speler in twee axen kan bewegen, moet ik de move methode overriden
		@Override
		public void move() {
			if (vx < 0) {
				// Player speed is in pixels per frame, unlike the other entities; position is
				// clamped so the ship never leaves the play field.
				x = Math.max(0, x + vx);
			} else {
				x = Math.min(screenWidth - width, x + vx);
			}

			if (vy < 0) {
				y = Math.max(0, y + vy);
			} else {
				y = Math.min(screenHeight - height, y + vy);
			}
		}

		// verhoog de snelheid van de player in overmaat van de acceleratie
		public void accelerate() {
			vx += ax;
			vy += ay;
		}

		// normaliseer de acceleratie (schuin bewegen is niet sneller) en pas de
		// wrijving toe op de snelheid
		public void limitSpeed() {
			double norm = Math.sqrt(ax * ax + ay * ay);
			if (norm > 0.0) {
				// Unit-length direction: holding two arrows gives 1/sqrt(2) per axis instead of 1,
				// so diagonal movement is not faster.
				ax *= 1.0 / norm;
				ay *= 1.0 / norm;
			}

			vx *= friction;
			vy *= friction;
		}
	}

		// dit is een van de subclasses van de entityclass. deze is voor de lasers
		public class Laser extends Entity {
			public Laser() {
				// laat de laser midden boven de speler spawnen
				super(player.x + playerWidth / 2 - 3, player.y, laserWidth, laserHeight, 4, 4, 0, laserSpeed,
						"laser.png");
			}
		}

	public class Enemy extends Entity {
		public Enemy() {
			// Random x keeps the sprite fully inside the width; spawned three sprite heights above
			// the screen so it slides in.
			super(rand.nextInt((int) screenWidth - (int) alienSize), -alienSize * 3, alienSize, alienSize, 15, 15, 0,
					enemySpeed, "alien.png");
		}
	}

	// Implementeer een nieuwe enemy die nu zigzaggend naar onder beweegt
	public class Enemy2 extends Entity {
		public Enemy2() {
			// splits het getal op in de x en y richting en maak de snelheid naar onder iets
			// lager
			super(screenWidth / 2, -alienSize * (3 + rand.nextInt(10)), alienSize, alienSize, 15, 15, enemySpeed * 1.5,
					enemySpeed / 1.5, "alien2.png");
		}

		

		// Enemy2 beweegt ook horizontaal en kaatst terug tegen de randen van het scherm
		@Override
		public void move() {

			x += vx / fps;
			// The bounce only flips direction without clamping, so an overshoot is corrected on
			// the next frame.
			if (x < 0 || x > screenWidth - alienSize) {
				vx = -vx;
			}
			y += vy / fps;

		}
	}

	// een andere soort enemy die wordt gespawnt
	public class Enemy3 extends Entity {
		public Enemy3() {
			// Spawns 20 to 59 sprite heights above the screen, so these appear with long, random
			// gaps.
			super(rand.nextInt((int) screenWidth - (int) alienSize), -alienSize * (20 + rand.nextInt(40)), alienSize,
					alienSize, 15, 15, 0, enemySpeed * 1.8, "alien3.png");
		}
	}

	// Enemy4 beweegt heen en weer binnen een van de drie banen van het speelscherm
	public class Enemy4 extends Entity {
		int location;
		public Enemy4() {
			super(screenWidth / 6, -alienSize * 3, alienSize, alienSize, 15, 15, enemySpeed * 2.5, enemySpeed * 1.8,
					"alien4.png");
			// Picks one of three equal lanes; the enemy starts at one sixth of the width into that
			// lane and bounces only within it.
			location = rand.nextInt(3);
			x += location * (screenWidth / 3);
		}

		@Override
		public void move() {

			x += vx / fps;
			if (x < location * (screenWidth / 3) || x > (location + 1) * (screenWidth / 3) - alienSize) {
				vx = -vx;
			}
			y += vy / fps;

		}
	}


	public class Rock extends Entity {
		public Rock() {
			super(rand.nextInt((int) screenWidth - (int) rockSize), -rockSize * 6, rockSize, rockSize, 15, 15, 0,
					rockSpeed, "rock.png");
		}
	}

	// Maak een nieuwe booster class die initializeert
	public class Booster extends Entity {
		public Booster() {
			// Starts just above the screen and moves diagonally, bouncing off the side edges like
			// Enemy2.
			super(rand.nextInt((int) screenWidth - (int) boosterWidth), -boosterHeight, boosterWidth, boosterHeight,
					10, 10, -boosterSpeed, boosterSpeed, "booster.png");
		}

		@Override
		public void move() {

			x += vx / fps;
			if (x < 0 || x > screenWidth - boosterWidth) {
				vx = -vx;
			}
			y += vy / fps;

		}
	}

	// regelt de automatische spawns
	public void autospawn() {
		// er komt een nieuwe enemy bij zodra de vorige de bovenrand van het scherm bereikt
		// elke klasse is op dezelfde wijze vergelijke
		if (enemies.size() == 0 || enemies.get(enemies.size() - 1).y + alienSize >= 0) {
			enemies.add(new Enemy());
		}
		if (enemies2.size() == 0 || enemies2.get(enemies2.size() - 1).y + alienSize >= 0) {
			enemies2.add(new Enemy2());
		}
		if (enemies3.size() == 0 || enemies3.get(enemies3.size() - 1).y + alienSize >= 0) {
			enemies3.add(new Enemy3());
		}
		// Enemy4 spawnt elke zes seconden
		if (speedcounter > 0 && speedcounter % (fps * 6) == 0) {
			enemies4.add(new Enemy4());
		}
		// hier dezelfde methode als voor de enemies, maar dan met de rots.
		if (rocks.size() == 0 || rocks.get(rocks.size() - 1).y + rockSize >= 0) {
			rocks.add(new Rock());
		}
		// er komt een booster bij zodra de score de volgende 1000 punten passeert en er
		// nog geen booster in beeld is
		if (score > boosterScore && boosters.size() < 1) {
			boosterScore += 1000;
			boosters.add(new Booster());
		}
	}

	// speel het game-over geluid af en ga naar het eindscherm met de score
	void gameOver() {
		SoundPlayer.Play("gameover.wav");
		gameframe.smallscreen();
		EndScreen endscreen = new EndScreen(gameframe, score);
		gameframe.switchPanel(endscreen);
	}

	public void gameLoop() {
		addKeyListener(this);

		// 1000 / 120 = 8 ms delay in integer math; Swing timers are not exact, so the real frame
		// rate can differ from fps, and all per-second speeds scale with it.
		gametimer = new Timer(1000 / fps, gameLoopListener);
		gametimer.start();
	}

	// teken de achtergrond, de score en alle objecten van het spel
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(background, 0, 0, this);

		// speler tekst en score
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.PLAIN, 25));
		g.drawString(Integer.toString(score), 10, 25);

		player.draw(g, this);



		// teken alle objecten uit de verschillende lijsten

		for (Laser laser : lasers) {
			laser.draw(g, this);
		}

		for (Booster booster : boosters) {
			booster.draw(g, this);
		}
		for (Enemy4 enemy : enemies4) {
			enemy.draw(g, this);
		}
		for (Enemy3 enemy : enemies3) {
			enemy.draw(g, this);
		}
		for (Enemy2 enemy : enemies2) {
			enemy.draw(g, this);
		}
		for (Enemy enemy : enemies) {
			enemy.draw(g, this);
		}
		for (Rock rock : rocks) {
			rock.draw(g, this);
		}

	}

	// methode voor keyevents die bepaalt wat een toets doet. (omdat we meerdere
	// toetsen ingedrukt moeten behouden, maak ik gebruik van losse trues en falses
	// binnen de keyevent
	@Override
	public void keyPressed(KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.VK_ESCAPE:
			System.exit(0);
			break;
		case KeyEvent.VK_SPACE:
			// Shots are limited by how many lasers are still on screen, so a new one can be fired
			// only after one leaves or hits.
			if (lasers.size() < laserAmount) {
				lasers.add(new Laser());
				SoundPlayer.Play("laser.wav");
			}
			break;
		case KeyEvent.VK_RIGHT:
			right = true;
			break;
		case KeyEvent.VK_LEFT:
			left = true;
			break;
		case KeyEvent.VK_UP:
			up = true;
			break;
		case KeyEvent.VK_DOWN:
			down = true;
			break;
		}
	}

	// hetzelfde geldt ook voor losgelaten toetsen, alleen zetten we ze hier weer
	// op false
	@Override
	public void keyReleased(KeyEvent event) {

		switch (event.getKeyCode()) {
		case KeyEvent.VK_RIGHT:
			right = false;
			break;
		case KeyEvent.VK_LEFT:
			left = false;
			break;
		case KeyEvent.VK_UP:
			up = false;
			break;
		case KeyEvent.VK_DOWN:
			down = false;
			break;
		}
	}

	// niet gebruikt, maar verplicht door KeyListener
	@Override
	public void keyTyped(KeyEvent e) {
	}

	// vraag de focus aan zodra het panel aan het scherm wordt toegevoegd, zodat de
	// keylisteners werken
	@Override
	public void addNotify() {
		super.addNotify();
		// Focus is requested once the panel is displayable; earlier the request has no effect and
		// key events would not arrive.
		requestFocusInWindow();
	}
}
