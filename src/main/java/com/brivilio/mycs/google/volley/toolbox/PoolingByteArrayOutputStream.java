package com.brivilio.mycs.google.volley.toolbox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * {@link ByteArrayOutputStream} that utilizes a {@link ByteArrayPool} for maintaining its buffer.
 */
public class PoolingByteArrayOutputStream extends ByteArrayOutputStream
{
    /**
     * 默认缓存大小
     */
    private static final int DEFAULT_BUFFER_SIZE = 256;

    /**
     * 数组缓冲区池
     */
    private final ByteArrayPool pool;

    /**
     * 构造函数
     *
     * @param pool
     * 		the pool to use for obtaining the internal buffer
     */
    public PoolingByteArrayOutputStream(final ByteArrayPool pool)
    {
        this(pool, DEFAULT_BUFFER_SIZE);
    }

    /**
     * 构造函数
     *
     * @param pool
     * 		the pool to use for obtaining the internal buffer
     * @param size
     * 		the initial size of the internal buffer (the buffer will grow as necessary)
     */
    public PoolingByteArrayOutputStream(final ByteArrayPool pool, final int size)
    {
        this.pool = pool;
        // A requested size of 0 or less still gets a DEFAULT_BUFFER_SIZE (256-byte) buffer from
        // the pool.
        buf = this.pool.getBuf(Math.max(size, DEFAULT_BUFFER_SIZE));
    }

    @Override
    public void close() throws IOException
    {
        // The buffer goes back to the pool and the field is cleared, so this stream no longer
        // holds an array the pool can hand out again.
        pool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public void finalize()
    {
        // Returns the buffer to the pool when the stream is collected without close having been
        // called.
        pool.returnBuf(buf);
    }

    /**
     * Ensures there is enough space in the buffer for the given number of additional bytes.
     *
     * 在给定的缓冲区中为给定数量的其它字节确保确保有足够的空间
     *
     * @param additionalCapacity
     * 		the additional number of bytes in the buffer
     */
    private void ensureCapacity(final int additionalCapacity)
    {
        if (count + additionalCapacity > buf.length)
        {
            // Grows to twice the needed size so that many small writes do not each take a new
            // buffer. For example, count 200 plus 100 more bytes asks the pool for 600.
            final byte[] newBuffer = pool.getBuf((count + additionalCapacity) * 2);
            System.arraycopy(buf, 0, newBuffer, 0, count);
            // The old buffer goes back to the pool only after its first count bytes have been
            // copied.
            pool.returnBuf(buf);
            buf = newBuffer;
        }
    }

    @Override
    public synchronized void write(final byte[] buffer, final int offset, final int len)
    {
        // Growing here first means super.write always finds enough room, so the parent never
        // replaces buf with an array outside the pool.
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(final int oneByte)
    {
        ensureCapacity(1);
        super.write(oneByte);
    }
}
