/*
 * Shows an agreement or policy text chosen by an integer type passed in the launching intent.
 * initView reads the type, using 0 when it is absent, and wires the back button. initData needs
 * that type already set; it requests the text from the server and picks a title. The reply is
 * rendered as HTML, with MyImageGetter loading embedded images into the body view. Failures write
 * an error message into the same view.
 */
package com.brivilio.mycs.ui.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.utils.MyImageGetter;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * 协议界面
 */
public class TreatyActivity extends BaseActivity {

  public static final String TRANSFER_TAG_TYPE = "type";

  @BindView(R.id.tdv_activity_treaty_title)
  TitleDefaultView tdvTitle;

  @BindView(R.id.tv_activity_treaty_body)
  TextView tvBody;

  /**
   * Agreement kind from the intent; it is set in initView and read in initData.
   */
  int type;

  @Override
  protected void OnDestroy() {

  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_treaty;
  }

  @Override
  protected void initData() {

    this.getTreatyByType(type);


    String title="用户协议";

    // Unlisted values, including 0 from a missing extra, fall to the default title; 1019 shows the
    // same title as 1.
    switch (type) {
      case 1:
        title="用户协议";
        break;

      case 2:
        title="隐私政策";
        break;

      case 3:
        title="人脸识别服务协议";
        break;

      case 4:
        title="个人VIP会员服务协议";
        break;

      case 6:
        title="注销账号重要提醒";
        break;

      case 1019:
        title="用户协议";
        break;

      case 1020:
        title="隐私协议";
        break;

      default:
        title="未知协议";
        break;
    }

    tdvTitle.setTitle(title);
  }

  private void getTreatyByType(int type) {

    MostlyService service = ApiService.getInstance().initService(MostlyService.class);

    RxSubscriber<Result> subscriber =
        new RxSubscriber<Result>(TreatyActivity.this, "获取信息...") {
          @Override
          public void onNext(Result result) {
            super.onNext(result);

            // A code of 1 means success, and the data is then taken as an HTML string.
            if (result.getCode() == 1) {

              String treaty = result.getData(String.class);

              tvBody.setText(Html.fromHtml(treaty, new MyImageGetter(TreatyActivity.this, tvBody), null));

            } else {
              tvBody.setText("获取内容失败："+result.getMessage());
            }
          }

          @Override
          public void onFinish(String msg, int state) {
            // State -1 marks a failed request. The text asks the user to reopen the page, since
            // nothing here retries.
            if (state==-1){
              tvBody.setText("获取内容失败："+msg+"\n\n请退出当前页面后再进入以便重新加载内容");
            }
          }
        };

    RxManager.getInstance()
        .doSubscribe(service.getPlatformConfigByType(type), subscriber);
  }

  @Override
  protected void initView() {

    if (!getIntent().hasExtra(TRANSFER_TAG_TYPE)) {
      showToast(getString(R.string.tips_parameter_error));
      finish();
    }

    tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
      @Override
      public void onTitleLeftClick() {
        onBackPressed();
      }
    });

    type=getIntent().getIntExtra(TRANSFER_TAG_TYPE, 0);
  }
}
