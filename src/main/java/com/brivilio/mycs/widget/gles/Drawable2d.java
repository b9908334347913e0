/*
 * Holds one full-frame quad as direct float buffers, plus the counts and strides a GL filter needs
 * to read them.
 */
package com.brivilio.mycs.widget.gles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The quad that covers the whole frame, as a triangle strip, with the texture coordinates that map
 * the whole texture onto it.
 */
public class Drawable2d {
    private static final int SIZEOF_FLOAT = 4;
    private static final int COORDS_PER_VERTEX = 2;

    /**
     * The corner order makes the strip draw two triangles that cover clip space from -1 to 1.
     */
    private static final float[] FULL_RECTANGLE_COORDS = {
            -1.0f, -1.0f,   // bottom left
            1.0f, -1.0f,    // bottom right
            -1.0f, 1.0f,    // top left
            1.0f, 1.0f,     // top right
    };
    /**
     * Matches the vertex corners one to one, with t = 0 at the bottom edge.
     */
    private static final float[] FULL_RECTANGLE_TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private final FloatBuffer vertexArray = toBuffer(FULL_RECTANGLE_COORDS);
    private final FloatBuffer texCoordArray = toBuffer(FULL_RECTANGLE_TEX_COORDS);

    private static FloatBuffer toBuffer(float[] coords) {
        // GL reads vertex arrays from direct memory in native byte order.
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * SIZEOF_FLOAT)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords);
        // Rewinds so GL reads from the first float.
        buffer.position(0);
        return buffer;
    }

    public FloatBuffer getVertexArray() {
        return vertexArray;
    }

    public FloatBuffer getTexCoordArray() {
        return texCoordArray;
    }

    /**
     * 8 floats / 2 per vertex = 4 vertices.
     */
    public int getVertexCount() {
        return FULL_RECTANGLE_COORDS.length / COORDS_PER_VERTEX;
    }

    public int getCoordsPerVertex() {
        return COORDS_PER_VERTEX;
    }

    public int getVertexStride() {
        // 2 floats × 4 bytes = 8 bytes from one vertex to the next.
        return COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }

    public int getTexCoordStride() {
        return COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }
}
