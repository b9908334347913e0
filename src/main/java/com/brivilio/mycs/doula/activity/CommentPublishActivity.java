/*
 * Lets the user write a comment, attach photos and at most one video, and publish it against the
 * object id and type passed in the intent. Each picture is uploaded as soon as it is picked: a
 * pre-upload request returns a URL, the file is posted there, and the returned id is added to
 * coverIds. A video first fetches upload credentials, whose file id is stored in vodId, and is
 * then sent with the VOD upload client. Publishing reads coverIds and vodId at click time, so only
 * uploads whose responses have already arrived are included. maxNum tracks the remaining
 * attachment slots out of nine.
 */
package com.brivilio.mycs.doula.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.doula.adapter.CommentPublishAdapter;
import com.brivilio.mycs.doula.bean.AddCommentReq;
import com.brivilio.mycs.doula.bean.ImageBean;
import com.brivilio.mycs.doula.bean.PicVideoBean;
import com.brivilio.mycs.doula.bean.UploadAuthBean;
import com.brivilio.mycs.doula.bean.VideoUploadAuthV2RequestDto;
import com.brivilio.mycs.doula.utils.VideoUpload;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.BitmapUtil;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.brivilio.mycs.widget.pop.SelectVideoPicPopupWindow;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CommentPublishActivity extends BaseActivity {
  @BindView(R.id.et_text)
  EditText et_text;

  @BindView(R.id.tv_publish)
  TextView tv_publish;

  @BindView(R.id.tv_sum)
  TextView tv_sum;

  @BindView(R.id.iv_close)
  ImageView iv_close;

  @BindView(R.id.rv_pic)
  RecyclerView rv_pic;

  CommentPublishAdapter adapter;

  /**
   * The storage-permission explanation popup; showPublishPromptTips and closePopopwindow both
   * dismiss it and null the reference, so at most one is on screen.
   */
  PermissionPopupWindow replyPopupWindow;

  /**
   * A popup that exists but is not showing is left alone and keeps its reference.
   */
  private void closePopopwindow() {
    if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
      replyPopupWindow.dismiss();
      replyPopupWindow = null;
    }
  }

  String objId;
  int type;

  /**
   * objId must parse as a long, because the publish click passes it to Long.parseLong, which
   * throws NumberFormatException on null or non-numeric text.
   */
  public static void open(Context context, String objId, int type) {
    Intent intent = new Intent(context, CommentPublishActivity.class);
    intent.putExtra("objId", objId);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  /**
   * On response code 1 it posts two sticky EventBus strings, so screens that register even after
   * this one closes still receive the refresh signal, and then it finishes; any other code only
   * shows the server message.
   */
  private void publishText(AddCommentReq addCommentReq) {

    RxManager.getInstance()
      .doSubscribe(
        ApiService.getInstance()
          .initService(MostlyService.class)
          .addComment(addCommentReq),
        new RxSubscriber<Result>(CommentPublishActivity.this, "正在发布中...") {
          @Override
          public void onFinish(String message, int code) { }

          @Override
          public void onNext(Result result) {
            super.onNext(result);
            if (result.getCode() == 1) {
              String resp = (String) result.getData();
              showToast("发布成功！");
              EventBus.getDefault().postSticky("BUS_REFRESH_COURSE");
              EventBus.getDefault().postSticky("BUS_REFRESH_VIDEO");
              finish();

            } else {
              showToast(result.getMessage());
            }
          }
        });
  }


  /**
   * The adapter is given the same listImagePath list that the pickers append to, so adding to the
   * list and then calling notifyDataSetChanged is how new thumbnails appear.
   */
  private void setRecyclerview() {
    if (listImagePath != null) {
      // Thumbnails are laid out three per row.
      GridLayoutManager manager = new GridLayoutManager(this, 3);
      rv_pic.setLayoutManager(manager);

      //适配器
      adapter = new CommentPublishAdapter(CommentPublishActivity.this, listImagePath, null);
      adapter.setOnSelectPicListenner(new CommentPublishAdapter.OnSelectPicListenner() {
        @Override
        public void detelePic(int position, String path, int category) {

          // Drops the id of every uploaded picture whose recorded local path equals the deleted
          // path; the ImageBeans entries themselves stay in the list.
          for (int i = 0; i < ImageBeans.size(); i++) {
            ImageBean imageBean = ImageBeans.get(i);

            if (imageBean.getPath().equals(path)) {
              coverIds.remove(imageBean.getId());
            }
          }
          // Slots are recomputed from the deleted item's adapter position rather than counted up,
          // so deleting the item at position 2 sets maxNum to 7.
          CommentPublishActivity.this.maxNum = 9 - position;
        }

        @Override
        public void deleteVideo(int position) {
          // Deleting the video gives back one slot, drops its id from the publish and allows a
          // video to be picked again.
          CommentPublishActivity.this.maxNum++;
          isVideoSelect = false;
          vodId = null;


        }

        @Override
        public void onSelectPic(View view) {

          SelectVideoPicPopupWindow selectVideoPicPopupWindow = new SelectVideoPicPopupWindow(CommentPublishActivity.this, new SelectVideoPicPopupWindow.OnSelectListener() {
            @Override
            public void onSelectPic() {

              // Goes straight to the picker; the remaining slot count is only handed to it as
              // maxNum.
              selectPhoto();
            }

            @Override
            public void onSelectVideo() {

              // The full check comes first, so when no slots remain the user sees that message
              // even if a video is also already selected.
              if (maxNum == 0) {
                showToast("已经选满了");
              } else {
                if (isVideoSelect) {
                  showToast("只能选一个视频");
                } else {
                  selectVideo();
                }
              }

            }
          });
          selectVideoPicPopupWindow.show(getWindow().getDecorView());


        }
      });

      rv_pic.setAdapter(adapter);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

  }

  @Override
  protected void initView() {
    objId = getIntent().getStringExtra("objId");
    // A missing type extra falls back to 0.
    type = getIntent().getIntExtra("type", 0);


    setRecyclerview();
    tv_publish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String keyword = et_text.getText().toString().trim();
        AddCommentReq addCommentReq = new AddCommentReq();
        addCommentReq.setContent(keyword);
        // Only pictures whose upload has finished by this moment are in coverIds.
        addCommentReq.setImgList(coverIds);

        List<String> videoList = new ArrayList<>();
        // An empty or null vodId leaves the list empty, and the request's video list is then not
        // set at all.
        if (!TextUtils.isEmpty(vodId))
          videoList.add(vodId);


        if (videoList.size() > 0)
          addCommentReq.setVideoList(videoList);
        addCommentReq.setReplyId(0L);
        addCommentReq.setObjType(type);
        addCommentReq.setObjId(Long.parseLong(objId));

        publishText(addCommentReq);
      }
    });

    et_text.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Shows the live length against 2000, e.g. 37 typed characters give "37/2000".
        tv_sum.setText(s.length() + "/2000");
      }
    });

    //关闭页面
    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        finish();
      }
    });
  }

  /**
   * Remaining attachment slots, shared by pictures and the video and starting at nine.
   */
  int maxNum = 9;
  /**
   * Set once a video is picked and cleared by deleteVideo; it blocks a second video pick.
   */
  boolean isVideoSelect = false;
  private ArrayList<PicVideoBean> listImagePath = new ArrayList<>();
  /**
   * Ids returned by finished picture uploads, in the order the responses arrive rather than the
   * order the pictures were picked.
   */
  ArrayList<String> coverIds = new ArrayList<>();
  /**
   * Links each uploaded id to its local path and batch index so that detelePic can find an id by
   * path.
   */
  List<ImageBean> ImageBeans = new ArrayList<>();

  public void selectPhoto() {

    final Handler handler = new Handler();
    // The explanation popup is shown 200 ms later, while the permission request starts at once;
    // the result handler closes it after 300 ms, so the close still follows the show even when the
    // result comes back immediately.
    handler.postDelayed(new Runnable() {
      public void run() {


        showPublishPromptTips("申请获取存储权限", "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
      }
    }, 200);
    // A true result opens the picker; a false one asks for both permissions again through
    // ActivityCompat with request code 1.
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
      @Override
      public void accept(Boolean granted) throws Exception {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          public void run() {


            closePopopwindow();

          }
        }, 300);

        if (granted) {
          UpLoadPhotoUtil.selectIDPhoto(CommentPublishActivity.this, maxNum, false, false, new OnResultCallbackListener<LocalMedia>() {
                  @Override
                  public void onResult(List<LocalMedia> result) {

                    if (result == null) {
                      return;
                    }
                    for (int i = 0; i < result.size(); i++) {
                      // The compressed copy is both displayed and uploaded.
                      String path = result.get(i).getCompressPath();
                      PicVideoBean picVideoBean = new PicVideoBean();
                      picVideoBean.setCategory(2);
                      picVideoBean.setPath(path);
                      listImagePath.add(picVideoBean);
                      File file = new File(path);
                      // Each upload runs on its own; i is the index within this batch only, not
                      // within the whole attachment list.
                      uploadUserPic(file, i);

                    }
                    // Slots never go below zero: with nine left, picking 4 leaves 5, and a result
                    // of 12 leaves 0.
                    if (result.size() <= maxNum) {
                      maxNum = maxNum - result.size();
                    } else {
                      maxNum = 0;
                    }
                    //更新适配器
                    adapter.notifyDataSetChanged();
                  }

                  @Override
                  public void onCancel() {
                    //用户取消了相册选择

                  }
                }
          );

        } else
          ActivityCompat.requestPermissions(CommentPublishActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

      }

    });

  }

  /**
   * Any popup that is still showing is dismissed first, so a new call replaces it rather than
   * stacking another.
   */
  private void showPublishPromptTips(String title, String message) {

    //更新popupwindows
    if (replyPopupWindow != null && replyPopupWindow.isShowing()) {

      replyPopupWindow.dismiss();
      replyPopupWindow = null;

    }
    replyPopupWindow = new PermissionPopupWindow(CommentPublishActivity.this, title, message);
    replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

  }

  public void selectVideo() {
    // Unlike selectPhoto, the popup is shown at once and closed as soon as the permission result
    // comes back.
    showPublishPromptTips("申请获取存储权限", "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
      @Override
      public void accept(Boolean granted) throws Exception {
        closePopopwindow();
        if (granted) {
          UpLoadPhotoUtil.selectCommentVideo(CommentPublishActivity.this, 1, false, false, new OnResultCallbackListener<LocalMedia>() {
                  @Override
                  public void onResult(List<LocalMedia> result) {
                    // The picker is asked for one video and only the first result is used; the
                    // slot and the flag are taken before any upload, so they stay taken even if
                    // the upload fails.
                    isVideoSelect = true;
                    maxNum--;
                    String path = result.get(0).getRealPath();
                    File file = new File(path);

                    PicVideoBean picVideoBean = new PicVideoBean();
                    picVideoBean.setCategory(1);
                    picVideoBean.setPath(path);
                    listImagePath.add(picVideoBean);
                    //更新适配器
                    adapter.notifyDataSetChanged();
                    Bitmap bitmap = VideoUpload.getLocalVideoBitmap(path);

                    // Builds the cover name from the file name without its extension, e.g.
                    // "/x/clip.mp4" gives "clip.jpg"; the path needs a dot after its last slash
                    // for this substring.
                    mCoverPathName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")) + ".jpg";
                    try {
                      // If saving the cover fails, the error is only printed and the video upload
                      // still goes ahead.
                      BitmapUtil.saveFileToSD(bitmap, mCoverPathName);
                    } catch (IOException e) {
                      e.printStackTrace();
                    }
                    uploadUserVideo(new File(path));

                  }

                  @Override
                  public void onCancel() {
                    //用户取消了相册选择

                  }
                }
          );

        } else
          ActivityCompat.requestPermissions(CommentPublishActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

      }
    });


  }

  /**
   * Two requests in sequence: the pre-upload call returns a target URL, then the file is posted
   * there as multipart field "file", and only that second response produces the id.
   */
  private void uploadUserPic(File file, int position) {
    System.out.println("uploadUserPic->filePath:" + file.getAbsolutePath());
    // A path that is not a regular file stops here silently, although its thumbnail was already
    // added and its slot already counted.
    if (!(file.isFile())) {

      return;
    }
    // The file name is everything after the last "/".
    String picName = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("/") + 1);
    PreUploadBody preUploadBody = new PreUploadBody();
    preUploadBody.setFilename(picName);
    preUploadBody.setType("comment");
    preUploadBody.setSize(file.length());

    RxManager.getInstance().doSubscribe(
      ApiService.getInstance().initService(UploadService.class).
        initPicPreUpload(preUploadBody),
      new RxSubscriber<Result>(getContext()) {
        @Override
        public void onFinish(String message, int code) {
          // Only code -1 produces a message here; other failures stay silent.
          if (code == -1) {
            showToast(message);
          }

        }

        @Override
        public void onNext(Result result) {
          super.onNext(result);
          if (result.getCode() == 1) {
            String url = (String) result.getData();
            // An empty URL ends the upload with no id recorded.
            if (!TextUtils.isEmpty(url)) {
              RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
              MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
              RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(UploadService.class).
                  uploadUserPic(url, body),
                new RxSubscriber<Result>(CommentPublishActivity.this.getContext()) {
                  @Override
                  public void onFinish(String message, int code) {
                    if (code == -1) {
                      showToast(message);
                    }

                  }

                  @Override
                  public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                      UserPicData userPicData = result.getData(UserPicData.class);
                      coverIds.add(userPicData.getId());

                      ImageBean imageBean = new ImageBean();
                      imageBean.setIndex(position);
                      imageBean.setId(userPicData.getId());
                      imageBean.setPath(file.getAbsolutePath());
                      ImageBeans.add(imageBean);


                    }

                  }
                });
            }
          }
        }
      });
  }

  private void uploadUserVideo(File file) {
    System.out.println("uploadUserPic->filePath:" + file.getAbsolutePath());
    if (!(file.isFile())) {

      return;
    }
    // The 10240 fallback is kept only if file.length() throws.
    long size = 10240;
    try {
      size = file.length();
    } catch (Exception e) {
    }
    String videoName = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("/") + 1);
    VideoUploadAuthV2RequestDto preUploadBody = new VideoUploadAuthV2RequestDto();
    preUploadBody.setFilename(videoName);
    preUploadBody.setSize(size);

    RxManager.getInstance().doSubscribe(
      ApiService.getInstance().initService(UploadService.class).
        getUploadAuthV2(preUploadBody),
      new RxSubscriber<Result>(getContext()) {
        @Override
        public void onFinish(String message, int code) {
          if (code == -1) {
            showToast(message);
          }
          // The adapter is refreshed whether the credential request succeeds or fails.
          adapter.notifyDataSetChanged();

        }

        @Override
        public void onNext(Result result) {
          super.onNext(result);
          if (result.getCode() == 1) {

            UploadAuthBean uploadAuthBean = result.getData(UploadAuthBean.class);
            // vodId is set as soon as credentials arrive, before the VOD upload finishes, so
            // publishing during the upload already sends this id; deleteVideo clears it.
            vodId = uploadAuthBean.getVideoFileId();
            upload(BaseApplication.getContext(), videoName, file.getAbsolutePath(), uploadAuthBean.getUploadAuth(), uploadAuthBean.getUploadAddress());

          }
        }
      });
  }

  String mCoverPathName;
  String videoPath;
  String vodId;

  /**
   * Each call creates a new client; the callback captures that client together with videoAuth and
   * uploadAddress, which the start and token-expiry handlers use.
   */
  public void upload(Context context, String videoName, String videoPath, String videoAuth, String uploadAddress) {
    VODUploadClient uploader = new VODUploadClientImpl(context);

    /**
     * 上传回调
     */
    VODUploadCallback callback = new VODUploadCallback() {
      @Override
      public void onUploadSucceed(UploadFileInfo info) {
        super.onUploadSucceed(info);

      }

      @Override
      public void onUploadFailed(UploadFileInfo info, String code, String message) {
        super.onUploadFailed(info, code, message);
        // The toast is shown on a new thread that is given its own Looper, so it does not depend
        // on the thread this callback runs on; Looper.loop blocks that thread for as long as its
        // looper runs.
        new Thread() {
          public void run() {
            super.run();
            Looper.prepare();
            CommentPublishActivity.this.showToast("上传失败");
            Looper.loop();
          }
        }.start();
      }

      @Override
      public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
        super.onUploadProgress(info, uploadedSize, totalSize);
      }

      @Override
      public void onUploadTokenExpired() {
        super.onUploadTokenExpired();

        // Resumes with the same auth string captured for this upload; no new credentials are
        // requested.
        uploader.resumeWithAuth(videoAuth);
      }

      @Override
      public void onUploadRetry(String code, String message) {
        super.onUploadRetry(code, message);
      }

      @Override
      public void onUploadRetryResume() {
        super.onUploadRetryResume();
      }

      @Override
      public void onUploadStarted(UploadFileInfo info) {
        super.onUploadStarted(info);
        // The client receives its auth and address here, as each file starts, rather than before
        // start() is called.
        uploader.setUploadAuthAndAddress(info, videoAuth, uploadAddress);
      }

      @Override
      public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
        super.onUploadSucceed(info, result);

        new Thread() {
          public void run() {
            super.run();
            Looper.prepare();
            CommentPublishActivity.this.showToast("上传视频成功");
            Looper.loop();
          }
        }.start();


        String imagePath = BaseApplication.getApplication().getCacheDir() + "/detail/" + mCoverPathName;


      }
    };

    /**
     * 点播上传初始化
     */

    uploader.init(callback);

    /**
     * 创建上传文件信息
     */
    VodInfo vodInfo = new VodInfo();
    // Title, description and tag get random number suffixes, while the category id is always 19.
    vodInfo.setTitle("标题" + new Random().nextInt());
    vodInfo.setDesc("描述." + new Random().nextInt());
    vodInfo.setCateId(19);
    List<String> tags = new ArrayList<>();
    tags.add("sports" + new Random().nextInt());
    vodInfo.setTags(tags);
    vodInfo.setIsProcess(true);


    // Exactly one file is queued before start(); the outcome is reported only through the callback
    // above.
    uploader.addFile(videoPath, vodInfo);
    uploader.start();

  }


  @Override
  protected void OnDestroy() {

  }

  @Override
  protected void initData() {
  }

  @Override
  protected int setLayoutId() {
    // The layout must contain every view id bound by the @BindView fields above.
    return R.layout.activity_comment_publish;
  }



}
