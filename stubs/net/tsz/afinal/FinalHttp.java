// Stand-in for afinal (net.tsz.afinal.FinalHttp): downloads a URL to a file, hands on to the xUtils stand-in
// (stubs/com/lidroid), which does the work on a background thread (resuming a partial file with a Range request
// when asked) and reports on the main thread. No progress is reported (onLoading is not called).
package net.tsz.afinal;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.HttpHandler;

import java.io.File;

public class FinalHttp {

    public HttpHandler<File> download(String url, String target, boolean isResume, final AjaxCallBack<File> callBack) {
        return new HttpHandler<>(new HttpUtils().download(url, target, isResume, false, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                callBack.onSuccess(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                callBack.onFailure(error, error.getExceptionCode(), msg);
            }
        }));
    }
}
