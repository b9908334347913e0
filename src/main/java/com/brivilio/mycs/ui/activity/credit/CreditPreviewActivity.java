/*
 * Reads the extras written by open and wires the back, save and share buttons. It then downloads
 * the certificate file into the cache dir on a new thread and loads it into the PDFView once the
 * download reports that it finished. Saving and sharing both go through saveFirstPage, which
 * copies what the PDFView currently draws into a PNG. While the view has no size, that yields
 * null, so save shows a not-loaded toast and share passes an empty path. The remaining extras are
 * handed unchanged to CreditShareDialog.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.BitmapUtil;
import com.brivilio.mycs.widget.dialog.CreditShareDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Shows an obtained credit's certificate PDF (certFileUrl), lets the user save its first page to
 * the gallery or share the credit through CreditShareDialog. All state arrives as Intent extras
 * set by open, as on the certificate preview.
 */
public class CreditPreviewActivity extends BaseActivity {

    ImageView iv_back;
    TextView tv_share;
    TextView tv_download;
    PDFView pdfView;

    long courseId;
    String creditCategory;
    int score;
    String projectName;
    String coverUrl;
    String certFileUrl;
    long categoryId;
    String categoryName;
    String shareUrl;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void open(Context context, long courseId, String creditCategory, int score, String projectName,
                            String coverUrl, String certFileUrl, long categoryId, String categoryName, String shareUrl) {
        Intent intent = new Intent(context, CreditPreviewActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("creditCategory", creditCategory);
        intent.putExtra("score", score);
        intent.putExtra("projectName", projectName);
        intent.putExtra("coverUrl", coverUrl);
        intent.putExtra("certFileUrl", certFileUrl);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_certificate_preview;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_share = findViewById(R.id.tv_share);
        tv_download = findViewById(R.id.tv_download);
        pdfView = findViewById(R.id.pdfView);

        // Numeric extras fall back to 0 when the activity was started without them.
        courseId = getIntent().getLongExtra("courseId", 0);
        creditCategory = getIntent().getStringExtra("creditCategory");
        score = getIntent().getIntExtra("score", 0);
        projectName = getIntent().getStringExtra("projectName");
        coverUrl = getIntent().getStringExtra("coverUrl");
        certFileUrl = getIntent().getStringExtra("certFileUrl");
        categoryId = getIntent().getLongExtra("categoryId", 0);
        categoryName = getIntent().getStringExtra("categoryName");
        shareUrl = getIntent().getStringExtra("shareUrl");

        // The buttons are wired before the certificate check below, so back, save and share stay
        // active even when there is no certificate.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null path means no page could be captured yet, so nothing is inserted into the
                // gallery.
                String path = saveFirstPage();
                if (path == null) {
                    showToast("证书尚未加载完成");
                    return;
                }
                try {
                    // insertImage copies the saved PNG into the gallery; a FileNotFoundException
                    // means no file was found at that path.
                    MediaStore.Images.Media.insertImage(getContentResolver(), path, "download.png", null);
                    showToast("保存相册成功!");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                }
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved first page goes along, so the dialog can publish it at once.
                String path = saveFirstPage();
                // An empty string takes the place of a missing capture, so the dialog always
                // receives a non-null path.
                new CreditShareDialog(CreditPreviewActivity.this, courseId, creditCategory, score, projectName,
                        coverUrl, path == null ? "" : path, certFileUrl, categoryId, categoryName, shareUrl).show();
            }
        });

        // With no URL there is nothing to download, and the PDF view stays empty.
        if (TextUtils.isEmpty(certFileUrl)) {
            showToast("暂无证书");
            return;
        }
        // The cache file is looked up by the part of the URL after its last slash; for example,
        // a/b/cert.pdf gives cert.pdf.
        final String fileName = certFileUrl.substring(certFileUrl.lastIndexOf("/") + 1);
        // The download runs off the main thread; the PDF shows once it is in the cache dir.
        new Thread() {
            @Override
            public void run() {
                super.run();
                BitmapUtil.download(getCacheDir(), certFileUrl, new BitmapUtil.OnDownloadListener() {
                    @Override
                    public void onFinish(File file) {
                        // The PDF is loaded from the cache dir under fileName, not from the file
                        // passed to the callback.
                        pdfView.fromFile(new File(getCacheDir().getAbsolutePath() + "/" + fileName)).load();
                    }
                });
            }
        }.start();
    }

    /**
     * The PDF's first page as drawn now, saved as download.png; null before the PDF has a size.
     */
    private String saveFirstPage() {
        // A zero width or height means the view is not laid out yet, so there is nothing to
        // capture.
        if (pdfView.getWidth() == 0 || pdfView.getHeight() == 0) {
            return null;
        }
        pdfView.setDrawingCacheEnabled(true);
        // The view moves to the first page before its drawing cache is read.
        pdfView.jumpTo(0);
        Bitmap cache = pdfView.getDrawingCache();
        // The drawing cache can be null, for example when the view is too large to cache, and it
        // is turned off again before returning.
        if (cache == null) {
            pdfView.setDrawingCacheEnabled(false);
            return null;
        }
        // The bitmap is copied because turning the drawing cache off releases the cache bitmap.
        Bitmap map = Bitmap.createBitmap(cache);
        pdfView.setDrawingCacheEnabled(false);
        // The path BitmapUtil returns for the saved PNG is what both buttons use.
        return BitmapUtil.saveFileAndGetPath(map, "download.png");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives the results of apps it launched for sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
