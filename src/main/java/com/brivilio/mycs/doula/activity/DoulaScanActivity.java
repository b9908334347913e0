/*
 * Shows an author's profile card with their counts, rank icon and a QR code for their share URL,
 * and opens a QrcodeDialog to share it. initView reads AuthorStatData from the Intent and starts a
 * Glide load of the avatar. Once that load succeeds or fails, it builds the QR image on a
 * background thread into a timestamped JPEG file. The file is then decoded on the UI thread into
 * ivCenter. Counts are shown only when above zero, and initData does nothing.
 */
package com.brivilio.mycs.doula.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivilio.mycs.databinding.DoulaScanlBinding;
import com.brivilio.mycs.doula.utils.QRCodeUtil;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.QrcodeDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class DoulaScanActivity extends BaseBindActivity<DoulaScanlBinding> {
    AuthorStatData authorStatData;
    QrcodeDialog dialog;
    /**
     * Extra key whose name matches the entity type: where an expression could mean either,
     * AuthorStatData refers to this string, while in declarations and casts it still names the
     * type.
     */
    private final static String AuthorStatData="AuthorStatData";
    public static void open(Context context, AuthorStatData authorStatData)
    {
        // Unlike DoulaReturnActivity.open, no FLAG_ACTIVITY_NEW_TASK is added, so callers pass an
        // Activity context.
        Intent intent =new Intent(context,DoulaScanActivity.class);
        intent.putExtra(AuthorStatData,authorStatData);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        authorStatData=(AuthorStatData)getIntent().getSerializableExtra(AuthorStatData);
        if(authorStatData==null)
        {
            return ;
        }
        // The current time in milliseconds makes the file name unique for each opening, so a new
        // file is written under QRCodeUtil.getFileRoot each time.
        String filePath=QRCodeUtil.getFileRoot(this)+File.separator+"qr_"+System.currentTimeMillis()+".jpg";
        // The QR is built once the avatar bitmap arrives. Without an avatar, or if it fails to
        // load, the code is drawn with no logo.
        Glide.with(mContext).asBitmap().load(authorStatData.getAvatar()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                //在这里执行二维码合成图片
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Width and height are both 136 dp, converted to pixels for the device
                        // density.
                        boolean isSuc=QRCodeUtil.createQRImage(authorStatData.getShareUrl(), SizeUtils.dp2px(136),SizeUtils.dp2px(136),resource,filePath);
                        // On failure nothing is drawn and ivCenter keeps its layout image.
                        if(isSuc){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(binding.ivCenter!=null)
                                    binding.ivCenter.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                }
                            });
                        }
                    }
                }).start();


            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Calls the success path with a null bitmap so both outcomes share one QR routine.
                onResourceReady(null, null);
            }
        });
        binding.tvName.setText(authorStatData.getAuthorName());
        // Company, department and academic title are joined with single spaces; a null part is
        // printed as "null" by string concatenation.
        binding.tvProfessional.setText(authorStatData.getCompany()+" "+ authorStatData.getDepartment()+" "+authorStatData.getAcademic());
        // A count of zero or less leaves the layout's default text in its view; the same rule
        // applies to each count below.
        if(authorStatData.getDoulaNum()>0) {
            binding.tvDoulanum.setText("" + authorStatData.getDoulaNum());
        }
        if(authorStatData.getFollowNum()>0){
            binding.tvAttentionNum.setText(""+authorStatData.getFollowNum());
        }
        if(authorStatData.getArticleNum()>0){
            binding.tvVerticlenum.setText(""+authorStatData.getArticleNum());
        }
        if(authorStatData.getVideoNum()>0){
            binding.tvVideonum.setText(""+authorStatData.getVideoNum());
        }
        if(authorStatData.getFansNum()>0){
            binding.tvFansNum.setText(""+authorStatData.getFansNum());
        }
        GlideUtil.loadDefault(authorStatData.getRankIconUrl(), binding.ivDengji);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            if(authorStatData!=null)
            {

                new QrcodeDialog(authorStatData,DoulaScanActivity.this).show();
            }

            }
        });
    }
}
