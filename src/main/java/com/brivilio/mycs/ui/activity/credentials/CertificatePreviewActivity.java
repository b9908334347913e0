/*
 * Shows a certificate as a PDF and lets the user save or share a picture of it. open packs the
 * certificate fields into intent extras. initView reads them back, wires the back, download and
 * share buttons, and starts a background download of certPdfUrl into the cache directory, whose
 * result is loaded into pdfView. Download turns pdfView's drawing cache into a PNG file and adds
 * it to the media store. Share renders a bitmap through PicUtils, saves it, and hands its path
 * with every certificate field to CertificateShareDialog, while onActivityResult forwards results
 * to the Umeng share API.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.BitmapUtil;
import com.brivilio.mycs.utils.LogUtils;
import com.brivilio.mycs.utils.PicUtils;
import com.brivilio.mycs.widget.ShareArticleVideoPopupWindow;
import com.brivilio.mycs.widget.dialog.CertificateShareDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.umeng.socialize.UMShareAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class CertificatePreviewActivity extends BaseActivity
{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.iv_center)
    ImageView iv_center;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /**
     * Certificate fields filled from the intent in initView; all of them except img-independent
     * ones are passed unchanged to CertificateShareDialog when sharing.
     */
    String certId;
    String img;
    String accuracy;
    String totalExamineTime;
    String totalExamineCourse;
    String certName;
    String category;
    ArrayList<String> categoryIds;
    String certPdfUrl;
    String shareImgUrl;
    String shareurl;

    /**
     * Each argument goes under its own extra key, and initView reads them back with the same keys;
     * categoryIds is stored under the singular key "categoryId", so both sides must keep that
     * spelling.
     */
    public static void open(Context context, String certId, String img, String accuracy,
                            String totalExamineTime, String totalExamineCourse, String certName,
                            String category, ArrayList<String> categoryIds, String certPdfUrl,
                            String shareImgUrl, String shareurl)
    {
        Intent intent = new Intent(context, CertificatePreviewActivity.class);
        intent.putExtra("certId", certId);
        intent.putExtra("img", img);
        intent.putExtra("accuracy", accuracy);
        intent.putExtra("totalExamineTime", totalExamineTime);
        intent.putExtra("totalExamineCourse", totalExamineCourse);
        intent.putExtra("certName", certName);
        intent.putExtra("category", category);
        intent.putExtra("categoryId", categoryIds);
        intent.putExtra("certPdfUrl", certPdfUrl);
        intent.putExtra("shareImgUrl", shareImgUrl);
        intent.putExtra("shareurl", shareurl);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.activity_certificate_preview;
    }

    /**
     * 将pdfView绘制为PNG图片字节
     */
    private byte[] screenshotWebView()
    {
        // The bitmap takes the view's current laid-out size, so before layout both values are 0
        // and Bitmap.createBitmap throws IllegalArgumentException.
        int picWidth = pdfView.getWidth();
        int picHeight = pdfView.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws only what pdfView currently shows, not the whole document.
        pdfView.draw(canvas);

        pdfView.destroyDrawingCache();

        return getBitmapByte(bitmap);
    }

    /**
     * PNG is lossless, so the quality value of 100 is ignored. Closing a ByteArrayOutputStream
     * does not discard its buffer, so toByteArray still returns the encoded bytes after close, or
     * after an IOException is caught.
     */
    private static byte[] getBitmapByte(Bitmap bitmap)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try
        {
            out.flush();
            out.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * An empty array returns null without decoding, and a null array throws NullPointerException
     * at b.length. Bytes that do not form a supported image make decodeByteArray return null.
     */
    public Bitmap Bytes2Bimap(byte[] b)
    {
        if (b.length != 0)
        {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        }
        else
        {
            return null;
        }
    }


    @Override
    protected void initData()
    {

    }

    @Override
    protected void initView()
    {
        // An extra that is missing leaves its field null.
        certId = getIntent().getStringExtra("certId");
        img = getIntent().getStringExtra("img");
        accuracy = getIntent().getStringExtra("accuracy");
        totalExamineTime = getIntent().getStringExtra("totalExamineTime");
        totalExamineCourse = getIntent().getStringExtra("totalExamineCourse");
        certName = getIntent().getStringExtra("certName");
        category = getIntent().getStringExtra("category");
        categoryIds = getIntent().getStringArrayListExtra("categoryId");
        certPdfUrl = getIntent().getStringExtra("certPdfUrl");
        shareImgUrl = getIntent().getStringExtra("shareImgUrl");
        shareurl = getIntent().getStringExtra("shareurl");

        // Keeps the text after the last "/", e.g. "a/b/cert.pdf" gives "cert.pdf". Without any "/"
        // lastIndexOf returns -1 and the whole string is kept. onFinish below rebuilds the cached
        // file path from this name instead of using the File it receives, so loading depends on
        // the download being saved under this name in getCacheDir().
        String newFilename = certPdfUrl.substring(certPdfUrl.lastIndexOf("/") + 1);

        iv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        tv_download.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // getDrawingCache only returns a bitmap while the cache is enabled, so it is
                // switched on before the capture and off again right after. jumpTo(0) moves the
                // view to the first page before the capture.
                pdfView.setDrawingCacheEnabled(true);
                pdfView.jumpTo(0);
                Bitmap map = Bitmap.createBitmap(pdfView.getDrawingCache());
                pdfView.setDrawingCacheEnabled(false);
                // The file is named "download.png", and its path is then added to the system image
                // store under that title.
                String path = BitmapUtil.saveFileAndGetPath(map,"download.png");
                try
                {
                    // insertImage reports a missing file with the checked FileNotFoundException,
                    // which is rethrown unchecked. So the success toast below appears only after
                    // the insert returns.
                    MediaStore.Images.Media.insertImage(getContentResolver(), path, "download.png",null);
                }
                catch (FileNotFoundException e)
                {
                    throw new RuntimeException(e);
                }
                showToast("保存相册成功!");
            }
        });

        tv_share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The saved path is passed to the dialog together with the certificate fields read
                // in initView.
                String path = BitmapUtil.saveFileAndGetPath(PicUtils.proShareBitmap(pdfView,CertificatePreviewActivity.this),"download.png");
                new CertificateShareDialog(CertificatePreviewActivity.this,certId,img
                    ,accuracy,totalExamineTime,totalExamineCourse,certName,category
                    ,categoryIds,certPdfUrl,path,shareImgUrl,shareurl).show();
            }
        });

        // The download runs on a new thread because network I/O on the main thread throws
        // NetworkOnMainThreadException.
        new Thread()
        {
            @Override
            public void run()
            {
                super.run();
                BitmapUtil.download(getCacheDir(), certPdfUrl
                        , new BitmapUtil.OnDownloadListener()
                        {
                            @Override
                            public void onFinish(File file)
                            {
                                // The file is located by the cache directory plus newFilename, not
                                // by the file argument.
                                pdfView.fromFile(new File(getCacheDir()
                                        .getAbsolutePath() + "/" + newFilename)).load();

                            }
                        });
            }
        }.start();
    }

    @Override
    protected void OnDestroy()
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK needs activity results forwarded to it to finish share flows that
        // return to this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the share popup with a fresh, empty ArticleVideoShareInfo and dims the window to 0.4
     * alpha. The dismiss listener sets alpha back to 1, so the screen does not stay dimmed after
     * the popup closes.
     */
    protected void shareAction(View view, boolean isVideo)
    {
        ShareArticleVideoPopupWindow shareArticleVideoPopupWindow = new ShareArticleVideoPopupWindow(this,
                isVideo);
        shareArticleVideoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                backgroundAlpha(1f);
            }
        });
        ShareArticleVideoPopupWindow.ArticleVideoShareInfo shareInfo = new
                ShareArticleVideoPopupWindow
                        .ArticleVideoShareInfo();
        shareArticleVideoPopupWindow.setShareInfo(shareInfo);
        shareArticleVideoPopupWindow.showShareWindow();
        backgroundAlpha(0.4f);
    }

    /**
     * Every override only calls the WebChromeClient version, so behaviour matches the default
     * client.
     */
    public class SafeWebChromeClient extends WebChromeClient
    {
        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title)
        {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon)
        {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result)
        {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
        {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String
                defaultValue,
                                  JsPromptResult result)
        {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage)
        {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * Logs each page start URL, cancels any load that hits an SSL error, and passes links ending
     * in .apk to the system instead of the WebView.
     */
    public class SafeWebViewClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
            System.out.println("webView url:" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
        {
            // cancel() stops the load; the page never continues past a certificate error.
            handler.cancel();
        }

        /**
         * 拦截.apk链接并交给系统打开
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            LogUtils.v(TAG, "拦截下来的url:" + request.getUrl());
            // The match is case-insensitive, so "App.APK" is caught, but a query after the suffix,
            // as in "x.apk?v=2", does not match and loads normally. Returning true tells the
            // WebView the app has handled the URL.
            if (request.getUrl().toString().toLowerCase().endsWith(".apk"))
            {
                //说明是下载程序
                Uri uri = request.getUrl();
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
