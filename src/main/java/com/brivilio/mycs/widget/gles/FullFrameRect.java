/*
 * Draws a full-frame quad with a given texture by handing the filter the vertex and
 * texture-coordinate arrays of a Drawable2d, plus a 4x4 matrix that starts as identity. The filter
 * can be swapped through this object, and release with cleanup frees its GL program.
 */
package com.brivilio.mycs.widget.gles;

import android.opengl.Matrix;

import com.brivilio.mycs.widget.filter.IFilter;

/**
 * A full-frame rectangle that is drawn with a texture through an {@link IFilter}.
 */
public class FullFrameRect {
	private final Drawable2d drawable = new Drawable2d();
	/**
	 * Public so callers can load their own transform; draw passes it to the filter unchanged each
	 * time.
	 */
	public final float[] matrix = new float[16];
	private IFilter filter;

	public FullFrameRect(IFilter filter) {
		this.filter = filter;
		Matrix.setIdentityM(matrix, 0);
	}

	public void release(boolean doEglCleanup) {
		if (filter != null) {
			if (doEglCleanup) {
				filter.releaseProgram();
			}
			filter = null;
		}
	}

	public IFilter getFilter() {
		return filter;
	}
	
	public void setFilter(IFilter filter) {
		(this.filter).releaseProgram();
		this.filter = filter;
	}

	public void draw(int textureId) {
		filter.draw(matrix, drawable.getVertexArray(), 0,
				drawable.getVertexCount(), drawable.getCoordsPerVertex(), drawable.getVertexStride(), drawable.getTexCoordArray(), 
				textureId, drawable.getTexCoordStride());
	}
}
