// Stand-in for the ZBar decoder jar (com.dtr.zbar.build.ZBarDecoder): reads a barcode/QR code from the luminance
// (Y) plane of a camera preview frame, within the given crop, with the served ZXing core; null when none is found.
package com.dtr.zbar.build;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class ZBarDecoder {

    private final MultiFormatReader reader = new MultiFormatReader();

    public String decodeCrop(byte[] data, int width, int height, int x, int y, int cropWidth, int cropHeight) {
        if (data == null || cropWidth <= 0 || cropHeight <= 0 || x < 0 || y < 0
                || x + cropWidth > width || y + cropHeight > height) {
            return null;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, x, y, cropWidth, cropHeight, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
