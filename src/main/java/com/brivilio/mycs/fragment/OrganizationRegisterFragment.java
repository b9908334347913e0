/*
 * Runs the organization registration form. The user can attach three photos from the camera or the
 * gallery: two for the ID card and one for documents. Each photo is shown, compressed and uploaded
 * as Base64 JPEG, and its returned temporary id is stored. Tapping a photo view sets pictureType,
 * and that field is read again when the camera or gallery result arrives and when the upload
 * response comes back. So one photo should be picked and uploaded at a time. submit validates the
 * fields in form order, builds a RegisteBean from them and the stored ids, and sends it; on
 * success it opens the main page and finishes the activity.
 */
package com.brivilio.mycs.fragment;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.CursorLoader;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.register.PersonalAndOrganizationRegisterActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.RegisteBean;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RegisterPersonOrganizationRequest;
import com.brivilio.mycs.http.request.UploadRegisterPictureRequest;
import com.brivilio.mycs.picture.PictureLoader;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.NormalGrayEditView;
import com.brivilio.mycs.widget.popupWindows.UpdatePhotoPopupWindow;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.EmptyPermissionListener;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class OrganizationRegisterFragment extends BaseRegisterFragment implements View.OnClickListener{
    /**
     * Tags this fragment's requests and is passed to the activity when provinces are loaded.
     */
    private String tag = OrganizationRegisterFragment.class.getSimpleName();
    /**
     * Host activity, cast in onCreateView. It holds the province list and the address dialog, and
     * it is finished after registration succeeds.
     */
    private PersonalAndOrganizationRegisterActivity activity;
    private EditText hospitalNameItem;
    private NormalGrayEditView addressItem;
    private EditText detailAddressItem;
    private EditText emailItem;
    private EditText contactNameItem;
    private EditText contactNumItem;
    private EditText checkCodeEt;
    private TextView sendCodeTv;
    private EditText idCardNumItem;
    private ImageView cardPhotoIv1;
    private ImageView cardPhotoIv2;
    private ImageView infoPhotoIv;
    private Button submitBtn;
    private RegisteBean registeBean;
    /**
     * Holds "id1,id2" once both card photos are uploaded, or the single id while only one is.
     * checkPicture accepts it only when it contains the comma.
     */
    private String idCardPicIds = "";
    /**
     * Latest upload ids for the two ID-card photo slots; empty until that slot uploads.
     */
    private String cardPicId1 = "";
    private String cardPicId2 = "";
    /**
     * Upload id of the document photo; submit refuses while it is empty.
     */
    private String zjPicIds = "";

    /**
     * File the camera is told to write to. It is set in openCamera before the capture starts and
     * read when result 1014 returns.
     */
    private String photoPath = "";

    /**
     * Slot for the next photo: 1 is cardPhotoIv1, 2 is cardPhotoIv2, 3 is infoPhotoIv. It starts
     * at 1.
     */
    private int pictureType = 1;
    /**
     * Built on first use and reused for every later photo tap.
     */
    private UpdatePhotoPopupWindow photoPopupWindow;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_register,container,false);
        // The host must be PersonalAndOrganizationRegisterActivity, or this cast throws
        // ClassCastException.
        activity = (PersonalAndOrganizationRegisterActivity)getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }
    private void initViews(View view){
        cardPhotoIv1 = (ImageView) view.findViewById(R.id.add_card_photo_iv1);
        cardPhotoIv1.setOnClickListener(this);
        cardPhotoIv2 = (ImageView) view.findViewById(R.id.add_card_photo_iv2);
        cardPhotoIv2.setOnClickListener(this);
        infoPhotoIv = (ImageView) view.findViewById(R.id.add_info_photo_iv);
        infoPhotoIv.setOnClickListener(this);
        addressItem = (NormalGrayEditView) view.findViewById(R.id.select_address_item);
        addressItem.setOnClickListener(this);
        // Hands the address view to the activity so its province handling can reach it.
        activity.setAddressView(addressItem);
        hospitalNameItem = (EditText) view.findViewById(R.id.hospital_name_item);
        detailAddressItem = (EditText) view.findViewById(R.id.detail_address_item);
        emailItem = (EditText) view.findViewById(R.id.email_item);
        contactNameItem = (EditText) view.findViewById(R.id.contact_name_item);
        contactNumItem = (EditText) view.findViewById(R.id.contact_num_item);
        checkCodeEt = (EditText) view.findViewById(R.id.check_code_et);
        idCardNumItem = (EditText) view.findViewById(R.id.id_card_num_item);
        sendCodeTv = (TextView) view.findViewById(R.id.send_code_tv);
        sendCodeTv.setOnClickListener(this);
        submitBtn = (Button)view.findViewById(R.id.submit_btn);
        submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_card_photo_iv1:
                pictureType = 1;
                showPhotoDialog();

                break;
            case R.id.add_card_photo_iv2:
                pictureType = 2;
                showPhotoDialog();
                break;
            case R.id.add_info_photo_iv:
                pictureType = 3;
                showPhotoDialog();
                break;
            case R.id.select_address_item:
                // Provinces are fetched through the activity only while it has none cached. After
                // that, taps show the dialog from the cached list.
                if (activity.getProvinces() == null){
                    activity.loadProvinces(tag);
                }else {
                    activity.showProvinceDialog(activity.getProvinces());
                }
                break;
            case R.id.submit_btn:
                submit();
                break;
            case R.id.send_code_tv:
                // The trimmed contact phone is what gets the verification code.
                requestCaptcha(contactNumItem.getText().toString().trim(),activity,sendCodeTv);
                break;

        }
    }

    /**
     * 提交操作
     */
    private void submit(){
        String hospitalName = getText(hospitalNameItem);
        String selectedAddress = addressItem.getTextContent();
        String detailAddress = getText(detailAddressItem);
        String email = getText(emailItem);
        String contactName = getText(contactNameItem);
        String contactPhone = getText(contactNumItem);
        String checkCode = getText(checkCodeEt);
        String idCardNum = getText(idCardNumItem);
        //校验
        if (checkEmpty(hospitalName,"请输入医疗机构全称！"))return;
        if (checkEmpty(selectedAddress,"请选择所在地址！"))return;
        if (checkEmpty(detailAddress,"请输入详细地址！"))return;
        // checkEmail also returns true on failure; it covers both an empty value and a badly
        // formed one.
        if (checkEmail(email))return;
        if (checkEmpty(contactName,"请输入联系人姓名！"))return;
        if (checkEmpty(contactPhone,"请输入联系人手机！"))return;
        if (checkEmpty(checkCode,"请输入验证码！"))return;
        if (checkEmpty(idCardNum,"请输入身份证号码！"))return;
        // Both ID-card photos must be uploaded, because the comma only appears once both ids are
        // set.
        if (checkPicture(idCardPicIds,"请添加身份证正反面照片！"))return;
        // The document photo needs just one id, so a plain empty check is enough.
        if (checkEmpty(zjPicIds,"请添加相关资料照片！"))return;
        //赋值
        registeBean = new RegisteBean();
        registeBean.setRegType(2);
        registeBean.setRealName(hospitalName);
        registeBean.setArea(selectedAddress);
        registeBean.setAddress(detailAddress);
        registeBean.setEmail(email);
        registeBean.setContactName(contactName);
        registeBean.setPhoneNum(contactPhone);
        registeBean.setPhoneCode(checkCode);
        registeBean.setIdCard(idCardNum);
        registeBean.setIdCardPic(idCardPicIds);
        registeBean.setZjPic(zjPicIds);
        register();
    }

    /**
     * Returns true, and shows the message, unless the ids are non-empty and contain a comma. For
     * example, "a" fails and "a,b" passes.
     */
    private boolean checkPicture(String pictureIds,String message){
        boolean empty = true;
        if (!TextUtils.isEmpty(pictureIds) && pictureIds.contains(",")){
            empty = false;
        }else {
            showToast(message,true);
        }
        return empty;
    }

    /**
     * 调用接口，传入注册信息
     */
    private void register(){
        showLoading();
        new RegisterPersonOrganizationRequest(tag,registeBean).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object resultEntity) {
                // The response is cast to AccountEntity; only the page switch uses this result
                // path.
                submitSuccess((AccountEntity) resultEntity);
            }

            @Override
            public void onFailure(String errorMessage) {
                // Loading is hidden before the error toast so the form is usable again for a
                // retry.
                hideLoading();
                showToast(errorMessage,true);
            }
        });
    }

    private void submitSuccess(AccountEntity accountEntity){
        hideLoading();
        showToast("提交信息成功",true);
        PageSwitch.openMainWithHomeAction(activity,true);
        activity.finish();
    }

    private boolean checkEmail(String email){
        boolean validate = false;
        if (checkEmpty(email,"请填写邮箱地址!")){
            validate = true;
        }else {
            if (!email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")){
                showToast("请填写正确的邮箱地址！",false);
                validate = true;
            }
        }
        return validate;
    }
    private void showPhotoDialog(){
        // Both listeners are set up once. The slot a photo goes to is not fixed here but read from
        // pictureType when the result arrives.
        if (photoPopupWindow == null){
            photoPopupWindow = new UpdatePhotoPopupWindow(getActivity());
            photoPopupWindow.setTakePhotoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The camera opens only after Dexter reports CAMERA granted. A tap is ignored
                    // while another Dexter request is in progress, and a denial falls through to
                    // the empty listener's default.
                    if(!Dexter.isRequestOngoing()) {
                        Dexter.checkPermission(new EmptyPermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                openCamera();
                            }
                        }, Manifest.permission.CAMERA);
                    }
                }
            });
            photoPopupWindow.setGetPhotoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gallery pick uses request code 1015, which onActivityResult matches.
                    Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent2, 1015);
                }
            });
        }
        photoPopupWindow.showPopup(getView());
    }
    private void openCamera(){
        // Without mounted external storage the camera is not opened and only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断是否有SD卡
            //创建文件夹,以时间戳命名图片
            File dir = new File(Environment.getExternalStorageDirectory() + "/myimage/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            //打开摄像头
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The name comes from the current time in milliseconds, so each capture gets a new
            // file in myimage.
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            photoPath = file.getPath();//赋值给全局变量photoPath
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));//传入拍摄照片指定文件夹
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            // Request code 1014 tells onActivityResult to load from photoPath instead of a
            // returned Uri.
            startActivityForResult(intent, 1014);
        } else {
            Toast.makeText(getActivity(), "没有储存卡", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1015) {//针对通过点击弹出框的选择相册按钮来赋值
            if (data != null) {
                String[] columns = {MediaStore.Images.Media.DATA};//图片的绝对路径
                Uri originalUri = data.getData();//获取图片的uri
                if (originalUri != null) {
                    // Looks up the picked image's file path in the DATA column. loadInBackground
                    // runs the query directly on the calling thread here.
                    CursorLoader loader = new CursorLoader(getActivity(), originalUri, columns, null, null, null);
                    Cursor cursor = loader.loadInBackground();
                    int photoIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // Only the first row is read; a pick returns a single image.
                    cursor.moveToFirst();
                    String thumbnailPath = cursor.getString(photoIndex);//获取到图片
                    cursor.close();
                    // The slot is chosen by pictureType at result time; any value other than 1 to
                    // 3 goes to slot 1.
                    switch (pictureType){
                        case 1:
                            loadPhoto(cardPhotoIv1,thumbnailPath);
                            break;
                        case 2:
                            loadPhoto(cardPhotoIv2,thumbnailPath);
                            break;
                        case 3:
                            loadPhoto(infoPhotoIv,thumbnailPath);
                            break;
                        default:
                            loadPhoto(cardPhotoIv1,thumbnailPath);
                            break;
                    }
                }
            }
        } else if (requestCode == 1014) {//对于选择相机按钮的赋值
            // The camera branch has no returned Uri; it loads from photoPath set in openCamera.
            switch (pictureType){
                case 1:
                    loadPhoto(cardPhotoIv1,photoPath);
                    break;
                case 2:
                    loadPhoto(cardPhotoIv2,photoPath);
                    break;
                case 3:
                    loadPhoto(infoPhotoIv,photoPath);
                    break;
                default:
                    loadPhoto(cardPhotoIv1,photoPath);
                    break;
            }
        }
    }

    /**
     * Loads the image scaled to the screen size, shows it, then uploads it. A null
     * path is only logged.
     */
    private void loadPhoto(final ImageView imageView, String url){
        if (url != null) {
            MycsLog.debug(url);
            // The screen size is the target size passed to the loader.
            Point point = new Point(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity));
            PictureLoader.getInstance().loadNativeImage(url, point, new PictureLoader.NativeImageCallBack() {
                @Override
                public void onImageLoaded(Bitmap bitmap, String path) {
                    // A null bitmap leaves the view unchanged and uploads nothing.
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        // The same view goes to uploadPhoto so a failed upload can reset it.
                        uploadPhoto(bitmapToBase64(bitmap), imageView);
                    }
                }
            });
        } else {
            MycsLog.debug("url is null");
        }
    }

    /**
     * Compresses to JPEG at quality 100, then lowers the quality by 10 while the output is over
     * 300 KB, then Base64-encodes it. Size is bytes / 1024 in integer math, so up to 307199 bytes
     * still passes. Quality 0 is the last one tried: the next step reaches -10 and breaks, keeping
     * the quality-0 bytes.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos); // 质量
        while (baos.toByteArray().length / 1024 > 300) {    //循环判断如果压缩后图片是否大于300kb,大于继续压缩
            options -= 10;//每次都减少10
            if (options < 0){
                break;
            }
            // Clears the stream; otherwise the next compress would append to the previous bytes.
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
        }
        byte[] imageBytes = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks into the encoded text.
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }
    private void uploadPhoto(String base64, final ImageView imageView){
        showLoading();
        new UploadRegisterPictureRequest(tag,base64).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object resultEntity) {
                uploadSuccess((String)resultEntity);
            }

            @Override
            public void onFailure(String errorMessage) {
                hideLoading();
                // On failure the view goes back to the add-photo drawable. Any id already stored
                // for this slot is kept.
                imageView.setImageResource(R.drawable.selector_add_photo);
                showToast(errorMessage,true);
            }
        });
    }

    /**
     * The tmpId goes to the slot in pictureType at the time of the response. Slots 1 and 2 each
     * keep their latest id, joined as "id1,id2". Slot 3 replaces the previous id.
     */
    private void uploadSuccess(String result){
        hideLoading();
        showToast("照片上传成功!",true);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The response must be JSON with a tmpId string. A JSONException is only printed,
            // leaving all ids unchanged.
            String picTmpId = jsonObject.getString("tmpId");
            switch (pictureType){
                case 1:
                    cardPicId1 = picTmpId;
                    break;
                case 2:
                    cardPicId2 = picTmpId;
                    break;
                case 3:
                    zjPicIds = picTmpId;
                    break;
            }
            // Example: ids "a" and "" give "a", and "a" and "b" give "a,b".
            idCardPicIds = TextUtils.isEmpty(cardPicId1) || TextUtils.isEmpty(cardPicId2)
                    ? cardPicId1 + cardPicId2 : cardPicId1 + "," + cardPicId2;
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
