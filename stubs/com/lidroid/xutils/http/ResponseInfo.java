// Stand-in for xUtils 2 (lidroid, com.lidroid.xutils.http.ResponseInfo): what a finished request produced.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
