/*
 * Part of the stand-in for the app's backend (see BackendServer): the files its data links to
 * (cover images, a live page), served under /static/. No real art: an image is one solid colour
 * chosen from its name, a page is a line naming what it stands for.
 */
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Images {
    private Images() {
    }

    /** The content type and bytes of /static/NAME. */
    static Object[] file(String name) {
        if (name.endsWith(".html")) {
            String page = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><p>"
                    + name + " (stubs/server)</p></body></html>";
            return new Object[]{"text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8)};
        }
        BufferedImage img = new BufferedImage(360, 200, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Object[]{"image/png", out.toByteArray()};
    }
}
