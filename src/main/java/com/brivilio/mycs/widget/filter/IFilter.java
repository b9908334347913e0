package com.brivilio.mycs.widget.filter;

import java.nio.FloatBuffer;

/**
 * A GL program that draws a texture over the given vertices (FullFrameRect hands it its quad).
 */
public interface IFilter {

    void releaseProgram();

    void draw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount, int coordsPerVertex,
              int vertexStride, FloatBuffer texCoordBuffer, int textureId, int texStride);
}
