// Stand-in for afinal (net.tsz.afinal.http.AjaxCallBack): told how a request goes; each step does nothing unless
// overridden.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
