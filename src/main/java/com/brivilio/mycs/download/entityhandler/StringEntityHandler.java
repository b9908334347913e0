/*
 * Reads a whole HTTP entity into memory and decodes it into a String, optionally reporting
 * progress to an EntityCallBack. A null entity returns null.
 */
package com.brivilio.mycs.download.entityhandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class StringEntityHandler {
    public Object readString(HttpEntity entity, EntityCallBack callBack,
                             String charset) throws IOException 
    {
        if (entity != null) 
        {
        	ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // The total is the entity's declared length, which can be -1 when unknown. It is
            // passed on as-is and never limits the read.
            long current = 0, total = entity.getContentLength();
            InputStream in = entity.getContent();
            try
            {
            // Reads until end of stream, not until the declared length is reached.
            while( ( len = in.read(buffer) )!=-1)
            {
            	bos.write(buffer, 0, len);
            	current+=len;
            	if (null != callBack)
                {
            		callBack.onProgress(total, current, false);
                }
            }
            if (null != callBack) 
            {
                callBack.onProgress(total, current, true);
            }
            
            byte[] temp = bos.toByteArray();
            bos.close();
            
            // A null charset makes this String constructor throw NullPointerException. The input
            // stream is still closed by the finally block.
            return new String(temp, charset);
            }
            finally
            {
                in.close();
            }
        }
        return null;
    }
}
