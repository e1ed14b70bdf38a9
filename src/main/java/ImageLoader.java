/*
 * Loads an image from the Images folder next to this class on the class path and returns a
 * smoothly scaled instance of it. If the resource is not found, it returns null.
 */
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLoader {
     static Image loadImage(String name, int width, int height) {
		URL url = ImageLoader.class.getResource("Images/" + name);
		if(url == null) return null;
	    ImageIcon imageicon = new ImageIcon(url);
	    Image sprite = imageicon.getImage();
	    return sprite.getScaledInstance(width, height, Image.SCALE_SMOOTH);
	}
}
