/*
 * Lets the user submit a real-name check made of a name, an ID number and front and back ID
 * photos. On start it asks the server for the audit status and any stored data, fills the fields
 * and images, and locks or unlocks the form by status. Tapping an empty photo slot opens a
 * single-image picker, whose result comes back through onActivityResult into leftpath or
 * rightpath. Tapping a filled slot opens a full-screen viewer instead. Submitting checks all four
 * values, uploads both photos through QiniuUtils, sends the returned keys with the name and number
 * to auditUser, then posts an EventBus refresh and closes.
 */
package com.alrizo.yktsdk.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BasePermissionActivity;
import com.norsarix.simgalibrary.activity.PhotoviewActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.PictureUtils;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AuditStatusBean;
import com.alrizo.yktsdk.utils.QiniuUtils;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证
 */
public class RealNameCertificateActivity extends BasePermissionActivity {


    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.et_num)
    EditText mEtNum;
    @BindView(R2.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R2.id.iv_iccard1)
    ImageView mIvIccard1;
    @BindView(R2.id.iv_iccard2)
    ImageView mIvIccard2;
    @BindView(R2.id.bt_commit)
    Button mBtCommit;
    @BindView(R2.id.iv_delete1)
    ImageView mIvDelete1;
    @BindView(R2.id.iv_delete2)
    ImageView mIvDelete2;
    @BindView(R2.id.tv_top)
    TextView tv_top;
    /**
     * Request codes that tell onActivityResult which slot, front or back, a picked photo belongs
     * to.
     */
    public final int REQUEST_CODE_PHOTOleft = 100;
    public final int REQUEST_CODE_PHOTORIGHT = 101;
    /**
     * Front and back photo paths: server values after getphotodata, local cropped paths after a
     * pick, or null once cleared. An empty value makes a slot tap open the picker and blocks
     * submission.
     */
    private String leftpath;
    private String rightpath;

    @Override
    protected int getViewId() {
        return R.layout.activity_real_name_certificate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Loads the stored audit data as soon as the screen is set up, so the form shows the
        // server state before the user acts.
        setTitle("实名认证");
        getphotodata();

    }

    /**
     * 查询审核状态及已提交的认证信息，并据此更新界面
     */
    private void getphotodata() {

        // The request runs through setThread() and replies in success or fail; a failed request
        // shows the server code and message and leaves the form as it was.
        Api.getAccount().findAuditStatus().compose(setThread()).subscribe(new RequestCallback<AuditStatusBean>() {

            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }

            @Override
            public void success(AuditStatusBean bean) {
                if (bean==null){
                    return;
                }

                // Stored paths are kept so that a later submit can resend the same photos without
                // picking again, unless status 4 clears them below.
                leftpath = bean.getCardFront();
                rightpath = bean.getCardBack();
                String cardNo = bean.getCardNo();
                String realName = bean.getRealName();

                // The third argument is the slot's default drawable, the same one its delete
                // button restores.
                GlideUtil.loadPicture(leftpath, mIvIccard1, R.drawable.id_default_front_02);
                GlideUtil.loadPicture(rightpath, mIvIccard2, R.drawable.id_default_front_01);
                mEtName.setText(realName);
                mEtNum.setText(cardNo);
                // Delete buttons stay hidden for server photos; they only appear after a local
                // pick in onActivityResult.
                mIvDelete1.setVisibility(View.GONE);
                mIvDelete2.setVisibility(View.GONE);

                // Statuses 2 (submitted) and 3 (certified) lock the inputs and hide the submit
                // button. Statuses 1 and 4 keep them editable; 4 (rejected) also clears both
                // paths, so the photos must be picked again. Any other value only fills the
                // fields, and a null bean leaves the screen as laid out.
                int auditStatus = bean.getAuditStatus();
                if (auditStatus == 1) {
                    mLlTop.setVisibility(View.GONE);
                    mBtCommit.setVisibility(View.VISIBLE);
                } else if (auditStatus == 2) {
                    // A disabled view receives no clicks, so disabling the image slots also stops
                    // taps from opening the picker or the viewer.
                    mEtName.setEnabled(false);
                    mEtNum.setEnabled(false);
                    mEtName.setFocusable(false);
                    mEtNum.setFocusable(false);
                    mIvIccard1.setEnabled(false);
                    mIvIccard1.setFocusable(false);
                    mIvIccard2.setEnabled(false);
                    mIvIccard2.setFocusable(false);
                    mLlTop.setVisibility(View.VISIBLE);
                    tv_top.setText("您的认证信息已提交，请耐心等待审核");
                    mBtCommit.setVisibility(View.GONE);
                } else if (auditStatus == 3) {
                    mEtName.setEnabled(false);
                    mEtNum.setEnabled(false);
                    mEtName.setFocusable(false);
                    mEtNum.setFocusable(false);
                    mIvIccard1.setEnabled(false);
                    mIvIccard1.setFocusable(false);
                    mIvIccard2.setEnabled(false);
                    mIvIccard2.setFocusable(false);
                    mLlTop.setVisibility(View.VISIBLE);
                    tv_top.setText("恭喜您，已成功认证！");
                    mBtCommit.setVisibility(View.GONE);
                } else if (auditStatus == 4) {
                    mLlTop.setVisibility(View.GONE);
                    mBtCommit.setVisibility(View.VISIBLE);
                    tv_top.setText("您的审核未通过，请重新提交审核");
                    // The rejected images still show in the slots, but with both paths null a tap
                    // on either opens the picker rather than the viewer.
                    leftpath = null;
                    rightpath = null;
                }
            }

        });
    }

    /**
     * 根据传入的审核状态更新界面
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        // Applies the same status rules to a value passed in by the caller, but locks no inputs
        // itself; for 2 and 3 it runs getphotodata again, whose success does the locking. A
        // missing key gives 0 from getInt, which matches no branch.
        int auditStatus = bundle.getInt("auditStatus");
        if (auditStatus == 1) {
            mLlTop.setVisibility(View.GONE);
            mBtCommit.setVisibility(View.VISIBLE);
        } else if (auditStatus == 2) {
            mLlTop.setVisibility(View.VISIBLE);
            tv_top.setText("您的认证信息已提交，请耐心等待审核");
            mBtCommit.setVisibility(View.GONE);
            getphotodata();
        } else if (auditStatus == 3) {
            mLlTop.setVisibility(View.VISIBLE);
            tv_top.setText("恭喜您，已成功认证！");
            mBtCommit.setVisibility(View.GONE);
            getphotodata();
        } else if (auditStatus == 4) {
            mLlTop.setVisibility(View.GONE);
            mBtCommit.setVisibility(View.VISIBLE);
            tv_top.setText("您的审核未通过，请重新提交审核");
        }
    }

    /**
     * 提交数据
     */
    @OnClick(R2.id.bt_commit)
    public void onViewClicked() {

        // The trimmed values are checked in the order name, number, front, back; the first empty
        // one shows its prompt and stops the submission.
        String name = mEtName.getText().toString().trim();
        String num = mEtNum.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            showToast("请输入身份证号码");
            return;
        }
        if (TextUtils.isEmpty(leftpath)) {
            showToast("请选择正面照");
            return;
        }
        if (TextUtils.isEmpty(rightpath)) {
            showToast("请选择背面照");
            return;
        }

        // Front goes first and back second, because the upload result is read by index and this
        // order decides which key is sent as the front card.
        List<String> list = new ArrayList<>();
        list.add(leftpath);
        list.add(rightpath);
        showLoading();
        // The loading indicator is dismissed in both branches below; the auditUser call that
        // follows the upload runs without it.
        QiniuUtils.uploads(list, new QiniuUtils.ListBack() {
            @Override
            public void complete(List<String> complete) {
                // A null or empty result counts as a failed upload. A list with fewer than two
                // keys fails too: for example, one key back from two files shows the failure toast
                // and the server is never called.
                if (complete != null && complete.size() > 0) {
                    dismissLoading();
                    for (int i = 0; i < complete.size(); i++) {
                        LogUtil.e("key", complete.get(i));
                    }
                    if (complete.size() >= 2) {
                        String string = complete.get(0);
                        String string1 = complete.get(1);
                        // The arguments go in the order front key, back key, ID number, name.
                        Api.getAccount().auditUser(string, string1, num, name).compose(setThread()).subscribe(new RequestCallback<Object>() {

                            @Override
                            public void fail(String code, String message) {
                                ToastUtils.show(mContext, code, message);
                            }

                            @Override
                            public void success(Object bean) {
                                showToast("您的认证信息已提交，请耐心等待审核");
                                // 通知刷新"我的"页面
                                EventBus.getDefault().post("refreshmine");
                                // The screen closes only on success, so after a failed call the
                                // form stays filled and can be submitted again.
                                finish();
                            }
                        });
                    } else {
                        showToast("上传失败");
                    }
                } else {
                    showToast("上传失败");
                    dismissLoading();
                }

            }
        });


    }

    /**
     * 选择或查看身份证照片
     */
    @OnClick({R2.id.iv_iccard1, R2.id.iv_iccard2, R2.id.bt_commit})
    public void onViewClicked(View view) {
        // Handles the two photo slots. The binding also routes the commit button here, but its id
        // matches neither branch, so for that button only the no-argument submit method does any
        // work.
        int i = view.getId();
        if (i == R.id.iv_iccard1) {
            if (TextUtils.isEmpty(leftpath)) {
                // An empty path opens the single-image picker, and the picked photo arrives in
                // onActivityResult under this request code.
                PictureUtils.openAluamOne(this, REQUEST_CODE_PHOTOleft);
            } else {
                // A filled slot instead opens PhotoviewActivity with a one-element list under
                // "photourl" and "posi" set to "1".
                ArrayList<String> list = new ArrayList<>();
                list.add(leftpath);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("photourl", list);
                bundle.putString("posi", "1");
                startActivity(bundle, PhotoviewActivity.class);
            }

        } else if (i == R.id.iv_iccard2) {
            if (TextUtils.isEmpty(rightpath)) {
                PictureUtils.openAluamOne(this, REQUEST_CODE_PHOTORIGHT);
            } else {
                ArrayList<String> list = new ArrayList<>();
                list.add(rightpath);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("photourl", list);
                bundle.putString("posi", "1");
                startActivity(bundle, PhotoviewActivity.class);
            }
        }
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the previous path and image untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_PHOTOleft) {
            // The cropped image path replaces leftpath, so the next submit uploads this local file
            // instead of any server photo.
            leftpath = PictureUtils.getCutPath(data);
            mIvDelete1.setVisibility(View.VISIBLE);
            // A new listener is set on each pick. Tapping delete clears the path and restores the
            // front placeholder, so the next tap on the slot opens the picker again.
            mIvDelete1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    leftpath = null;
                    mIvDelete1.setVisibility(View.GONE);
                    mIvIccard1.setImageDrawable(getResources().getDrawable(R.drawable.id_default_front_02));
                }
            });
            LogUtil.e("path" + leftpath);
            GlideUtil.loadPicture(leftpath, mIvIccard1);
        }
        if (requestCode == REQUEST_CODE_PHOTORIGHT) {
            // The back slot follows the same steps as the front, using rightpath, mIvDelete2 and
            // its own placeholder.
            rightpath = PictureUtils.getCutPath(data);
            mIvDelete2.setVisibility(View.VISIBLE);
            mIvDelete2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rightpath = null;
                    mIvDelete2.setVisibility(View.GONE);
                    mIvIccard2.setImageDrawable(getResources().getDrawable(R.drawable.id_default_front_01));
                }
            });
            LogUtil.e("path" + rightpath);
            GlideUtil.loadPicture(rightpath, mIvIccard2);
        }
    }

    /**
     * Nothing happens here when the base class reports granted permissions.
     */
    @Override
    protected void permissionsGranted(String[] permisson) {

    }
}
