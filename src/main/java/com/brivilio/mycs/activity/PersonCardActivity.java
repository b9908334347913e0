/*
 * Shows a doctor's business card in landscape, using a DoctorInfoEntity passed in the launching
 * intent and spread across two swappable panels. onCreate sets the layout and calls initView,
 * which binds the views, calls initData to fill in text and images, and wires the listeners.
 * Touches on the main panel go to a GestureDetector: a single tap toggles the header bar and a
 * long press opens a popup for saving the card. Saving either prefills the system contact editor
 * or renders the first panel to PNG bytes and writes them to external storage and the gallery.
 * Sharing renders the visible panel and posts it through the Umeng service held in shareService2.
 */
package com.brivilio.mycs.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.MediaStore;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.DoctorInfoEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.DensityUtils;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.popupWindows.SaveCardPopup;
import com.brivilio.mycs.widget.popupWindows.SharePopup;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 描述：
 * 个人名片Activity
 */
public class PersonCardActivity extends BaseActivity implements SharePopup.OnItemSelectedListener {

    private TextView personal_web, menu_phone, menu_position, menu_email;
    private CircleImageView doctor_icon;
    private ImageView  auth_hospital, auth_department;
    private TextView job_name, courses, name, unit_item;
    private ImageView qr_code_image;

    /**
     * Null when the intent has no "doctor_info" extra; initData then leaves every view unfilled,
     * and saveToContacts returns without doing anything.
     */
    private DoctorInfoEntity doctorInfo;
    private SaveCardPopup saveCardPopup;
    private SharePopup sharePopup;
    /**
     * Assigned at the start of initView; saveToContacts also reads the avatar bytes from this
     * loader's disk cache.
     */
    private ImageLoader imageLoader;

    private FrameLayout main_panel;
    private RelativeLayout pager_first, pager_second, headerBar;
    private ImageView back, change_pager;

    /**
     * Both start false. headerVisible flips after each confirmed single tap and records whether
     * headerBar was last shown. secondPagerShown flips on each change_pager click and decides
     * which panel onShareMediaSelected captures.
     */
    private boolean headerVisible = false, secondPagerShown = false;
    /**
     * Built in initView and fed every touch event that reaches main_panel.
     */
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips the request when landscape is already requested, so the activity does not ask
        // again for an orientation it already has.
        if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){//强制为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_person_card);
        // Must run after setContentView, because every findViewById inside initView looks up views
        // in the inflated layout.
        initView();
    }

    private void initView() {

        // Fetched before initData runs further down in this method, since initData uses it to load
        // the avatar and QR code.
        imageLoader = ImageLoaderUtils.getImageLoader(context);

        main_panel = (FrameLayout) findViewById(R.id.main_panel);
        pager_first = (RelativeLayout) findViewById(R.id.pager_first);
        pager_second = (RelativeLayout) findViewById(R.id.pager_seccond);
        headerBar = (RelativeLayout) findViewById(R.id.headerBar);
        back = (ImageView) findViewById(R.id.back);
        change_pager = (ImageView) findViewById(R.id.change_pager);

        doctor_icon = (CircleImageView) findViewById(R.id.doctor_icon);
        name = (TextView) findViewById(R.id.name);
        unit_item = (TextView) findViewById(R.id.unit_item);
        courses = (TextView) findViewById(R.id.courses);
        job_name = (TextView) findViewById(R.id.job_name);
        qr_code_image = (ImageView) findViewById(R.id.qr_code_image);
        personal_web = (TextView) findViewById(R.id.personal_web);

        menu_phone = (TextView) findViewById(R.id.menu_phone);
        menu_position = (TextView) findViewById(R.id.menu_position);
        menu_email = (TextView) findViewById(R.id.menu_email);

        auth_department = (ImageView) findViewById(R.id.auth_department);
        auth_hospital = (ImageView) findViewById(R.id.auth_hospital);

        // Uses the number initData placed in menu_phone. ACTION_CALL dials directly rather than
        // opening the dialer, and the platform requires the CALL_PHONE permission for it.
        menu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + menu_phone.getText());
                intent.setData(data);
                startActivity(intent);
            }
        });

        // On a new instance secondPagerShown is still false here, so the first panel is shown; the
        // branch keeps the initial visibility matching the flag.
        if (!secondPagerShown) {
            UIUtils.show(pager_first);
            UIUtils.hide(pager_second);
        } else {
            UIUtils.show(pager_second);
            UIUtils.hide(pager_first);
        }
        // Runs before saveCardPopup is assigned further down. The long-press callback below reads
        // saveCardPopup only when a gesture fires, which happens after initView has returned.
        initData();
        // onSingleTapConfirmed fires only once the tap cannot be part of a double tap, so a quick
        // double tap does not toggle the header twice.
        gestureDetector = new GestureDetector(
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (!headerVisible) {
                            UIUtils.show(headerBar);
                        } else {
                            UIUtils.hide(headerBar);
                        }
                        // Flipped after the show or hide call: starting from false, the first tap
                        // shows the bar and sets the flag to true, and the next tap hides it.
                        headerVisible = !headerVisible;
                        return super.onSingleTapConfirmed(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                        // Opens the save popup anchored on the view returned by getContentView,
                        // whichever panel is currently visible.
                        saveCardPopup.showPopup(getContentView());
                    }
                });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        change_pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern as the header: the visible panel swaps, then the flag
                // records the new state for sharing to read.
                if (!secondPagerShown) {
                    UIUtils.show(pager_second);
                    UIUtils.hide(pager_first);
                } else {
                    UIUtils.show(pager_first);
                    UIUtils.hide(pager_second);
                }
                secondPagerShown = !secondPagerShown;
            }
        });

        // Returning true consumes every event, ACTION_DOWN included. Without that the panel would
        // stop receiving the rest of the gesture, and the detector could never see a long press or
        // a confirmed tap.
        main_panel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        saveCardPopup = new SaveCardPopup(this);
        saveCardPopup.setSaveToContactListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveToContacts();
            }
        });
        saveCardPopup.setSaveToPhoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always captures pager_first, even when the second panel is showing; sharing
                // instead captures whichever panel is visible.
                saveCardImage(captureView(PersonCardActivity.this, pager_first));
            }
        });
        // shareService2 is set by its field initializer during construction, so it is already
        // available here. The same service instance is used by onShareMediaSelected.
        sharePopup = new SharePopup(context, shareService2);
        sharePopup.setItemSelectedListener(this);
        findViewById(R.id.share_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.showPopup(v);
            }
        });
    }

    private void initData() {
        // Reads the entity under the key "doctor_info". Every view update below depends on it
        // being present.
        doctorInfo = getIntent().getParcelableExtra("doctor_info");
        if (doctorInfo != null) {
            name.setText(doctorInfo.getName());
            unit_item.setText(doctorInfo.getCompany());
            courses.setText(doctorInfo.getDepartment());
            job_name.setText("职称：" + doctorInfo.getJobTitle());
            personal_web.setText("个人站：" + doctorInfo.getMyurl());
            menu_phone.setText(doctorInfo.getMobile());
            menu_position.setText(doctorInfo.getAddress());
            menu_email.setText(doctorInfo.getEmail());
            // Any non-zero flag counts as verified. For example, 1 or 2 shows the badge and 0
            // hides it; the hospital badge below follows the same rule.
            if (!(doctorInfo.getIsAuthDepartment() == 0)) {
                UIUtils.show(auth_department);
            } else {
                UIUtils.hide(auth_department);
            }
            if (!(doctorInfo.getIsAuthCompany() == 0)) {
                UIUtils.show(auth_hospital);
            } else {
                UIUtils.hide(auth_hospital);
            }

            // The avatar load also places the image in the loader's disk cache, and saveToContacts
            // later reads it from there.
            imageLoader.displayImage(doctorInfo.getAvatarUrl(), doctor_icon, ImageLoaderUtils.getDefaultOptions());
            doctor_icon.setBorderWidth(DensityUtils.dp2px(context, 2));
            doctor_icon.setBorderColor(getResources().getColor(R.color.main_color_green));

            imageLoader.displayImage(doctorInfo.getPreQrCode(), qr_code_image, ImageLoaderUtils.getDefaultOptions());
        }
    }

    /**
     * Builds an ACTION_INSERT intent with a NAME extra plus a list of data rows under Insert.DATA.
     * The contacts editor uses these to prefill its form, and nothing is stored until the user
     * saves in that editor.
     */
    private void saveToContacts() {
        if (doctorInfo == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType("vnd.android.cursor.dir/person");
        intent.setType("vnd.android.cursor.dir/contact");
        intent.setType("vnd.android.cursor.dir/raw_contact");

        //个人信息

        intent.putExtra(ContactsContract.Intents.Insert.NAME, doctorInfo.getName());

        // Each ContentValues is one data row, and its MIMETYPE decides which columns apply. The
        // rows go in this order: name, organization, email, phone, postal address, photo.
        ArrayList<ContentValues> contactData = new ArrayList<>();
        //姓名
        ContentValues values = new ContentValues();
        values.put(StructuredName.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        values.put(StructuredName.PHONETIC_GIVEN_NAME, doctorInfo.getName());
        values.put(StructuredName.GIVEN_NAME, doctorInfo.getName());
        values.put(StructuredName.DISPLAY_NAME, doctorInfo.getName());
        contactData.add(values);

        //工作单位
        ContentValues company = new ContentValues();
        company.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
        company.put(ContactsContract.CommonDataKinds.Organization.LABEL, doctorInfo.getName());
        company.put(ContactsContract.CommonDataKinds.Organization.TITLE, doctorInfo.getJobTitle());
        company.put(ContactsContract.CommonDataKinds.Organization.COMPANY, doctorInfo.getCompany());
        // Each row of this kind is marked as a work entry; the email, phone and address rows below
        // do the same with their own TYPE_WORK constants.
        company.put(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK);
        contactData.add(company);

        //邮箱地址
        ContentValues email = new ContentValues();
        email.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        email.put(ContactsContract.CommonDataKinds.Email.DATA, doctorInfo.getEmail());
        email.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        contactData.add(email);

        //电话
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, doctorInfo.getMobile());
        phone.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
        contactData.add(phone);
        //地址
        ContentValues address = new ContentValues();
        address.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
        address.put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, doctorInfo.getAddress());
        address.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
        contactData.add(address);

        // The photo row carries raw image bytes in the PHOTO column, rather than a URL.
        ContentValues images = new ContentValues();
        images.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        // The photo bytes come from the image loader's disk cache under the avatar URL, so they
        // are only there if the avatar was cached after being shown in initData.
        images.put(ContactsContract.CommonDataKinds.Photo.PHOTO, FileUtil.readFileBytes(imageLoader.getDiskCache().get(doctorInfo.getAvatarUrl())));
        contactData.add(images);

        //自动填充表单
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData);
        // Started through the context field, so control passes to the contacts editor while this
        // card stays on the back stack.
        context.startActivity(intent);
    }

    /**
     * Writes the given image bytes into a MedCard folder under external storage and registers the
     * file with the gallery. A toast reports the outcome; if storage is not mounted, it only shows
     * a notice.
     */
    private void saveCardImage(byte[] cardImageData) {
        BufferedOutputStream bufferOutputStream = null;
        if (FileUtil.isExternalStorageMounted()) {
            // mkdirs also creates any missing parent folders. Its result is not checked, so a
            // failure here shows up later as an IOException.
            File dir = new File(FileUtil.getExternalStoragePath() + "/MedCard" + "/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Named after the displayed name text. For example, a name of X gives "X_名片.jpg", so
            // saving the same card twice replaces the earlier file.
            String fileName = name.getText() + "_名片" + ".jpg";
            String filePath = dir.getAbsolutePath() + "/" + fileName;
            File localFile = new File(filePath);
            try {
                // Deleting and then recreating the file ensures the new bytes never mix with an
                // older file's contents.
                if (localFile.exists()) {
                    localFile.delete();
                }

                localFile.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(localFile);
                bufferOutputStream = new BufferedOutputStream(fileOutputStream);
                bufferOutputStream.write(cardImageData);
                //将图片保存到手机的相册
                try {
                    // The FileNotFoundException is caught here, separately from the outer catch,
                    // so the scan broadcast and the success toast still follow it.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), localFile.getAbsolutePath(), fileName, null);
                } catch (FileNotFoundException e) {

                    e.printStackTrace();
                }
                //更新相册存储
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(localFile));
                sendBroadcast(intent);

                showToast("保存名片成功！", false);
            } catch (IOException e) {
                // Any IOException from creating, opening or writing the file ends up here and
                // shows the failure toast.
                MycsLog.e("copy file error:" + e.getMessage());
                showToast("保存名片失败！", false);
            } finally {
                // Closing the buffered stream flushes any bytes still in its buffer to the file. A
                // failure there is logged and shows the failure toast.
                if (bufferOutputStream != null) {
                    try {
                        bufferOutputStream.close();
                    } catch (IOException e) {
                        MycsLog.e("save file error:" + e.getMessage());
                        showToast("保存名片失败！", false);
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.notice_sd_card_not_exist), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns on the view's drawing cache, takes the cached bitmap and compresses it to PNG bytes.
     * The cache stays enabled after the call. For PNG, which is lossless, Bitmap.compress ignores
     * the quality value of 90.
     */
    public byte[] captureView(Activity activity, View view) {
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        view.setDrawingCacheEnabled(true);  // 启用DrawingCache并创建位图

        Bitmap bitmap = view.getDrawingCache();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos);
        // The bytes are copied out before flush and close, so the returned array does not depend
        // on the stream afterwards.
        byte[] data = baos.toByteArray();
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onShareMediaSelected(SHARE_MEDIA shareMedia) {
        BaseShareContent shareContent = null;
        String shareTitle = name.getText() + "名片";
        String shareContext = courses.getText().toString();
        byte[] bitmap;
        // Captures the panel that is currently visible, as tracked by secondPagerShown, so the
        // shared image matches what the user sees.
        if (secondPagerShown) {
            bitmap = captureView(this, pager_second);
        } else {
            bitmap = captureView(this, pager_first);
        }
        // Only the text-capable case sets a title, text and target URL; the other cases carry just
        // the image. A media value not listed here leaves shareContent null when it reaches
        // setShareMedia.
        switch (shareMedia) {
            case SINA:
                SinaShareContent sinaShareContent = new SinaShareContent();
                sinaShareContent.setShareContent(shareContext);
                sinaShareContent.setShareImage(new UMImage(context, bitmap));
                sinaShareContent.setTargetUrl("http://www.medcard.example");
                sinaShareContent.setTitle(shareTitle);
                shareContent = sinaShareContent;
                break;
            case QQ:
                // Returns before anything is posted when the SSO handler reports that the client
                // is not installed, and shows a notice instead. The two chat cases below follow
                // the same pattern.
                if (!shareService2.getConfig().getSsoHandler(5658).isClientInstalled()) {
                    showToast(R.string.notice_qq_not_install, false);
                    return;
                }
                QQShareContent qzoneShareContent = new QQShareContent();
                qzoneShareContent.setShareImage(new UMImage(context, bitmap));
                shareContent = qzoneShareContent;
                break;
            case WEIXIN:
                if (!shareService2.getConfig().getSsoHandler(10086).isClientInstalled()) {
                    showToast(R.string.notice_weixin_not_install, false);
                    return;
                }
                WeiXinShareContent weixinShareContent = new WeiXinShareContent();
                weixinShareContent.setShareImage(new UMImage(context, bitmap));
                shareContent = weixinShareContent;
                break;
            case WEIXIN_CIRCLE:
                if (!shareService2.getConfig().getSsoHandler(10086).isClientInstalled()) {
                    showToast(R.string.notice_weixin_not_install, false);
                    return;
                }
                CircleShareContent circleShareContent = new CircleShareContent();
                circleShareContent.setShareImage(new UMImage(context, bitmap));
                shareContent = circleShareContent;
                break;
        }
        // The content must be set before postShare, which sends it. The listener callbacks are
        // empty, so the user sees no result message after sharing.
        shareService2.setShareMedia(shareContent);
        shareService2.postShare(context, shareMedia, new SocializeListeners.SnsPostListener() {

            @Override
            public void onComplete(SHARE_MEDIA platform, int stCode,
                          SocializeEntity entity) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * A field initializer, so it runs during construction, before onCreate, which lets initView
     * hand this service to SharePopup.
     */
    final UMSocialService shareService2 = UMServiceFactory.getUMSocialService("com.umeng.share");
}
