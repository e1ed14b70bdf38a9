/*
 * Drives the whole game through a real GameFrame: each test opens a frame, clicks its buttons by
 * label and checks the content pane the click leaves behind. Gameplay tests reach a SpaceGame
 * through play(), then advance it with frames() and feed it key events with key(), so results
 * depend on frame counts and not on time. aim, onShip and lose put entities at exact places so
 * that one frame produces a chosen hit. The frame field ties these helpers together, and dispose
 * closes every frame after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * One test for each job of the game, through a real GameFrame and its buttons, then the rules the
 * jobs rest on. The game is driven frame by frame through gameLoopListener with its timer stopped.
 * Every test runs on the event dispatch thread, like the game.
 */
public class GameTest {
	/**
	 * Centred 600 x 700 window: x = screenwidth / 2 - 300 and y = screenheight / 2 - 350, so a
	 * 1920 x 1080 screen gives (660, 190, 600, 700).
	 */
	static final Rectangle WINDOW = new Rectangle(GameFrame.screenwidth / 2 - 300, GameFrame.screenheight / 2 - 350,
			600, 700);
	static final Rectangle FULL_SCREEN = new Rectangle(0, 0, GameFrame.screenwidth, GameFrame.screenheight);
	/**
	 * The frame opened last; play and openAndGoBack set it, and lose reads its content pane, so
	 * lose ends up on the frame that play opened most recently.
	 */
	GameFrame frame;

	@Rule
	public TestRule onEventThread = (test, description) -> new Statement() {
		@Override
		public void evaluate() throws Throwable {
			// One-element array, because the lambda cannot assign a local variable.
			Throwable[] thrown = new Throwable[1];
			SwingUtilities.invokeAndWait(() -> {
				try {
					test.evaluate();
				} catch (Throwable t) {
					thrown[0] = t;
				}
			});
			if (thrown[0] != null)
				throw thrown[0];
		}
	};

	@After
	public void dispose() {
		// Frame.getFrames also returns frames that a test opened and then replaced, such as the
		// first of two play() calls.
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	/**
	 * Searches only the panel's direct children and returns the first exact text match; an
	 * AssertionError makes a missing button fail the test.
	 */
	static JButton button(Container panel, String text) {
		for (Component c : panel.getComponents())
			if (c instanceof JButton && text.equals(((JButton) c).getText()))
				return (JButton) c;
		throw new AssertionError("no button " + text);
	}

	/** Opens a new GameFrame, presses Play and stops the game's timer. */
	SpaceGame play() {
		frame = new GameFrame();
		// doClick runs the button's action at once, so the content pane already holds the game on
		// the next line.
		button(frame.getContentPane(), "Play").doClick();
		SpaceGame game = (SpaceGame) frame.getContentPane().getComponent(0);
		// With the timer stopped, only frames() moves the game on.
		game.gametimer.stop();
		return game;
	}

	static void frames(SpaceGame game, int count) {
		for (int i = 0; i < count; i++)
			game.gameLoopListener.actionPerformed(null);
	}

	static void key(SpaceGame game, int code, boolean pressed) {
		// The event is handed straight to the game's listener methods, so keyboard focus does not
		// matter here.
		KeyEvent event = new KeyEvent(game, pressed ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code,
				KeyEvent.CHAR_UNDEFINED);
		if (pressed)
			game.keyPressed(event);
		else
			game.keyReleased(event);
	}

	/** Fires a laser and puts it at y = 300, with the targets where it is. */
	static SpaceGame.Laser aim(SpaceGame game, SpaceGame.Entity... targets) {
		key(game, KeyEvent.VK_SPACE, true);
		// Takes the newest laser; if the laser limit has been reached, no laser is added and this
		// takes the last existing one.
		SpaceGame.Laser laser = game.lasers.get(game.lasers.size() - 1);
		laser.y = 300;
		for (SpaceGame.Entity target : targets) {
			target.x = laser.x;
			target.y = laser.y;
		}
		return laser;
	}

	static <E extends SpaceGame.Entity> E onShip(SpaceGame game, E entity) {
		entity.x = game.player.x;
		entity.y = game.player.y;
		// Returns the entity so that it can be passed straight to a list's add.
		return entity;
	}

	/** Puts a rock on the ship and runs the frame that ends the game. */
	EndScreen lose(SpaceGame game) {
		game.rocks.add(onShip(game, game.new Rock()));
		// One frame is enough: the rock already overlaps the ship, and the content pane is then
		// the EndScreen.
		frames(game, 1);
		return (EndScreen) frame.getContentPane();
	}

	// Job 1
	@Test
	public void startShowsTheMenuInACentredWindow() {
		frame = new GameFrame();
		assertTrue(frame.isUndecorated());
		assertEquals(WINDOW, frame.getBounds());
		MenuPanel menu = (MenuPanel) frame.getContentPane();
		for (String text : new String[] { "Play", "How to play?", "Creators", "Quit game" })
			button(menu, text);
		assertNotNull(GameFrame.background);
		assertNotNull(menu.Logo);
	}

	void openAndGoBack(String menuButton, Class<?> screen) {
		frame = new GameFrame();
		Container menu = frame.getContentPane();
		button(menu, menuButton).doClick();
		assertSame(screen, frame.getContentPane().getClass());
		button(frame.getContentPane(), "Back").doClick();
		assertTrue(frame.getContentPane() instanceof MenuPanel);
		// A different MenuPanel instance shows that Back builds a new menu rather than restoring
		// the old one.
		assertNotSame(menu, frame.getContentPane());
	}

	// Job 2
	@Test
	public void howToPlayAndBack() {
		openAndGoBack("How to play?", HowToPlay.class);
	}

	// Job 3
	@Test
	public void creatorsAndBack() {
		openAndGoBack("Creators", CreatorPanel.class);
	}

	// Job 5
	@Test
	public void playShowsTheGameFullScreenBetweenBlackBorders() {
		frame = new GameFrame();
		button(frame.getContentPane(), "Play").doClick();
		Container panel = frame.getContentPane();
		SpaceGame game = (SpaceGame) panel.getComponent(0);
		assertTrue(game.gametimer.isRunning());
		game.gametimer.stop();
		int height = GameFrame.screenheight;
		assertEquals(FULL_SCREEN, frame.getBounds());
		// The game is 0.8 of the screen height wide, rounded up: a height of 1080 gives 864.
		assertEquals(Math.ceil(0.8 * height), game.getWidth(), 0);
		// The borders run from 0 to the game's x and from its right edge onward with that same
		// width, which keeps the game centred.
		assertEquals(new Rectangle(0, 0, game.getX(), height), panel.getComponent(1).getBounds());
		assertEquals(new Rectangle(game.getX() + game.getWidth(), 0, game.getX(), height),
				panel.getComponent(2).getBounds());
		assertEquals(Color.black, panel.getComponent(2).getBackground());
		assertSame(game, frame.getMostRecentFocusOwner());
		assertTrue(Arrays.asList(game.getKeyListeners()).contains(game));
	}

	// Job 6
	@Test
	public void arrowKeysAccelerateTheShipAndFrictionStopsIt() {
		SpaceGame game = play();
		double x = game.player.x;
		key(game, KeyEvent.VK_RIGHT, true);
		frames(game, 10);
		assertTrue(game.player.x > x);
		key(game, KeyEvent.VK_RIGHT, false);
		frames(game, 100);
		assertEquals(0, game.player.vx, 0.01);
	}

	static <E extends SpaceGame.Entity> void shootAlien(SpaceGame game, List<E> aliens, E alien, int points) {
		SpaceGame.Laser laser = aim(game, alien);
		aliens.add(alien);
		int score = game.score;
		frames(game, 1);
		assertEquals(score + points, game.score);
		assertFalse(aliens.contains(alien));
		assertFalse(game.lasers.contains(laser));
	}

	// Job 7
	@Test
	public void spaceFiresLasersThatLeaveAtTheTopOrHitRocksAndAliens() {
		SpaceGame game = play();
		for (int i = 0; i < 3; i++)
			key(game, KeyEvent.VK_SPACE, true);
		assertEquals(game.laserAmount, game.lasers.size());
		// This laser leaves at the top in the next frame, while aim moves the second one onto the
		// rock.
		game.lasers.get(0).y = 5;
		SpaceGame.Rock rock = game.new Rock();
		aim(game, rock); // at the limit no laser is fired: this takes the second one
		game.rocks.add(rock);
		frames(game, 1);
		// Both lasers are gone after one frame, yet the rock stays: lasers do not destroy rocks.
		assertTrue(game.lasers.isEmpty());
		assertTrue(game.rocks.contains(rock));
		game.rocks.clear();
		shootAlien(game, game.enemies, game.new Enemy(), 25);
		shootAlien(game, game.enemies2, game.new Enemy2(), 50);
		shootAlien(game, game.enemies3, game.new Enemy3(), 75);
		shootAlien(game, game.enemies4, game.new Enemy4(), 100);
	}

	// Job 8
	@Test
	public void theWaveSpawnsAndSpeedsUpEverySecond() {
		SpaceGame game = play();
		game.player.x = -1000; // out of the way of the wave
		// The first frame spawns one of each kind of alien except the fourth, plus one rock.
		frames(game, 1);
		assertEquals(Arrays.asList(1, 1, 1, 0, 1), Arrays.asList(game.enemies.size(), game.enemies2.size(),
				game.enemies3.size(), game.enemies4.size(), game.rocks.size()));
		// fps - 1 frames in total: speed is still 160 one frame before a full second.
		frames(game, game.fps - 2);
		assertEquals(160, game.enemySpeed, 0);
		// The fps-th frame raises the speeds and adds 10 to the score.
		frames(game, 1);
		assertEquals(166, game.enemySpeed, 0);
		assertEquals(102, game.rockSpeed, 0);
		assertEquals(10, game.score);
		// After 6 * fps frames the fourth alien has still not come; it comes on the next frame.
		frames(game, game.fps * 5);
		assertTrue(game.enemies4.isEmpty());
		frames(game, 1);
		assertEquals(1, game.enemies4.size());
	}

	// Job 9
	@Test
	public void boosterGivesLasersAndLessFrictionForFiveSeconds() {
		SpaceGame game = play();
		// Past 1000, so the next frame spawns a booster.
		game.score = 1001;
		frames(game, 1);
		onShip(game, game.boosters.get(0));
		frames(game, 1);
		assertTrue(game.boosters.isEmpty());
		game.player.x = -1000; // out of the way of the wave
		// the frame of the pickup is the first of the fps * 5
		frames(game, game.fps * 5 - 2);
		assertEquals(20, game.laserAmount);
		assertEquals(0.92, game.friction, 0);
		// The fps * 5-th frame counted from the pickup restores 2 lasers and friction 0.88.
		frames(game, 1);
		assertEquals(2, game.laserAmount);
		assertEquals(0.88, game.friction, 0);
	}

	// Job 10
	@Test
	public void touchingAnAlienAndARockEndsTheGameOnce() {
		SpaceGame game = play();
		// A counter the anonymous listener can change; it counts EndScreens added to the layered
		// pane, where setContentPane puts each new content pane.
		int[] endScreens = { 0 };
		frame.getLayeredPane().addContainerListener(new ContainerAdapter() {
			@Override
			public void componentAdded(ContainerEvent e) {
				if (e.getChild() instanceof EndScreen)
					endScreens[0]++;
			}
		});
		// With the alien and the rock both on the ship, a single frame has two hits, yet only one
		// EndScreen may appear.
		game.enemies.add(onShip(game, game.new Enemy()));
		// Started so the test can check that the end stops it.
		game.gametimer.start();
		EndScreen end = lose(game);
		assertFalse(game.gametimer.isRunning());
		assertEquals(1, endScreens[0]);
		assertEquals(game.score, end.score);
		assertEquals(WINDOW, frame.getBounds());
	}

	// Job 11
	@Test
	public void afterTheGameReplayAndMenu() {
		button(lose(play()), "Menu").doClick();
		assertTrue(frame.getContentPane() instanceof MenuPanel);
		// Replay goes back to full screen with a new game whose timer runs; it is stopped so that
		// it cannot run on after the test.
		button(lose(play()), "Replay").doClick();
		assertEquals(FULL_SCREEN, frame.getBounds());
		SpaceGame game = (SpaceGame) frame.getContentPane().getComponent(0);
		assertTrue(game.gametimer.isRunning());
		game.gametimer.stop();
	}

	// Job 12
	@Test
	public void submitSendsTheScoreOnce() {
		EndScreen end = lose(play());
		end.txtInput.setText("Ann");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what the submit action prints, the server's reply; finally restores System.out
		// even if the click throws.
		System.setOut(new PrintStream(printed, true));
		try {
			button(end, "Submit HighScore").doClick();
		} finally {
			System.setOut(out);
		}
		String message = printed.toString();
		assertTrue(message, message.startsWith(" Message from server: "));
		for (String part : new String[] { "Ann", Integer.toString(end.score), "Space Horizon" })
			assertTrue(message, message.contains(part));
		// A disabled button is what limits submitting to once.
		assertFalse(button(end, "Submit HighScore").isEnabled());
	}

	// Rules

	@Test
	public void collisionsCountOnlyPastTheOtherHitboxCorrections() {
		SpaceGame game = play();
		SpaceGame.Player ship = game.player;
		SpaceGame.Rock rock = game.new Rock(); // 80 x 80, corrections 15
		rock.x = ship.x = 300;
		ship.y = 500;
		// Rock top at the ship's bottom minus 15: the 15 overlapping pixels fall within the
		// corrections and do not count, but one more pixel does.
		rock.y = ship.y + ship.height - 15;
		assertFalse(ship.collides_with(rock));
		rock.y--;
		assertTrue(ship.collides_with(rock));
		// Ship at y 500: rock top 435, bottom 515, overlap 15 again, so it counts only from 436.
		rock.y = ship.y - 80 + 15;
		assertFalse(ship.collides_with(rock));
		rock.y++;
		assertTrue(ship.collides_with(rock));
		rock.y = ship.y;
		// With ship x 300 the rock is at 235 and overlaps by 15; at 236 it collides.
		rock.x = ship.x - 80 + 15;
		assertFalse(ship.collides_with(rock));
		rock.x++;
		assertTrue(ship.collides_with(rock));
	}

	@Test
	public void shipGoesNoFasterDiagonallyAndStaysInsideTheField() {
		SpaceGame straight = play(), diagonal = play();
		key(straight, KeyEvent.VK_LEFT, true);
		key(diagonal, KeyEvent.VK_LEFT, true);
		key(diagonal, KeyEvent.VK_DOWN, true);
		frames(straight, 5);
		frames(diagonal, 5);
		// Holding two keys gives the same speed as one, shared equally between vx and vy.
		assertEquals(straight.player.vx, -Math.hypot(diagonal.player.vx, diagonal.player.vy), 1e-9);
		assertEquals(diagonal.player.vx, -diagonal.player.vy, 1e-9);

		SpaceGame.Player ship = straight.player;
		// Such a step would leave the field; move clamps x and y to 0 here and to the screen size
		// minus the ship's size below.
		ship.vx = ship.vy = -5000;
		ship.move();
		assertEquals(0, ship.x, 0);
		assertEquals(0, ship.y, 0);
		ship.vx = ship.vy = 5000;
		ship.move();
		assertEquals(straight.screenWidth - ship.width, ship.x, 0);
		assertEquals(straight.screenHeight - ship.height, ship.y, 0);
	}

	/** Moves e 1000 times: its x turns at both edges, after overshooting by one step at most. */
	static void assertBounces(SpaceGame game, SpaceGame.Entity e, double left, double right) {
		// step is the distance of one move, used as the tolerance: for example, vx 120 at fps 60
		// gives 2 pixels.
		double step = Math.abs(e.vx) / game.fps, min = e.x, max = e.x;
		for (int i = 0; i < 1000; i++) {
			e.move();
			min = Math.min(min, e.x);
			max = Math.max(max, e.x);
		}
		assertEquals(left, min, step);
		assertEquals(right, max, step);
	}

	@Test
	public void bouncingAliensAndBoosterTurnAtTheirEdges() {
		SpaceGame game = play();
		double width = game.screenWidth, size = game.alienSize;
		assertBounces(game, game.new Enemy2(), 0, width - size);
		SpaceGame.Enemy4 lane = game.new Enemy4();
		// The fourth alien stays in its third of the screen: location 1 with width 900 and size 50
		// bounces between 300 and 550.
		assertBounces(game, lane, lane.location * width / 3, (lane.location + 1) * width / 3 - size);
		assertBounces(game, game.new Booster(), 0, width - game.boosterWidth);
	}

	@Test
	public void aBoosterComesOnlyPastEachNextThousandAndOneAtATime() {
		SpaceGame game = play();
		game.score = 1000;
		game.autospawn();
		// Exactly 1000 gives no booster; the score must be above the threshold.
		assertTrue(game.boosters.isEmpty());
		game.score = 1001;
		game.autospawn();
		game.score = 2001;
		game.autospawn();
		// At 2001, one booster is already out, so no second one comes.
		assertEquals(1, game.boosters.size());
		game.boosters.clear();
		// Once the field is empty, the threshold already passed at 2000 still gives a booster.
		game.autospawn();
		assertEquals(1, game.boosters.size());
		game.boosters.clear();
		game.score = 2999;
		game.autospawn();
		// Past 2000 a booster has already come, and 3000 is not reached yet.
		assertTrue(game.boosters.isEmpty());
	}

	@Test
	public void aLaserOverTwoTargetsIsRemovedOnceAndTakesOne() {
		SpaceGame game = play();
		SpaceGame.Rock[] rocks = { game.new Rock(), game.new Rock() };
		aim(game, rocks);
		game.rocks.addAll(Arrays.asList(rocks));
		frames(game, 1);
		assertTrue(game.lasers.isEmpty());
		// One laser over two rocks is removed once and leaves both rocks.
		assertTrue(game.rocks.containsAll(Arrays.asList(rocks)));
		game.rocks.clear();

		SpaceGame.Enemy[] aliens = { game.new Enemy(), game.new Enemy() };
		aim(game, aliens);
		game.enemies.addAll(Arrays.asList(aliens));
		int score = game.score;
		frames(game, 1);
		assertTrue(game.lasers.isEmpty());
		// Over two aliens it scores 25 only once, and exactly one of the two aliens is left.
		assertEquals(score + 25, game.score);
		assertEquals(1, game.enemies.stream().filter(Arrays.asList(aliens)::contains).count());
	}
}
