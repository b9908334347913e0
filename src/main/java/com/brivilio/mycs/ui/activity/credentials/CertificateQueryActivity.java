/*
 * Looks up certificates by any two or more of name, ID card number and certificate number. The
 * query click trims the three inputs, counts the filled ones in num, and either shows a hint toast
 * or calls query with the ID number passed through AppUtils.encrypt. query sets only the non-empty
 * values on a UserCertSearchRequest and sends it through RxManager. On code 1 it parses the data
 * as a CertificateBean list and opens QueryResultActivity; otherwise it shows the server message.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserCertSearchRequest;
import com.brivilio.mycs.entity.body.CertificateBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.AutoClearEditText;

import java.util.List;

public class CertificateQueryActivity extends BaseActivity
{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.name)
    AutoClearEditText et_name;
    @BindView(R.id.number)
    AutoClearEditText et_number;
    @BindView(R.id.idnumber)
    AutoClearEditText et_idnumber;
    @BindView(R.id.tv_query)
    TextView tv_query;

    /**
     * Count of filled inputs; it is reset to 0 on every click so repeated presses do not add up.
     */
    int num=0;
    String name;
    String idCard;
    String certNo;
    public static void open(Context context)
    {
        context.startActivity(new Intent(context,CertificateQueryActivity.class));
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.activity_certificate;
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initView()
    {

        num = 0;
        tv_query.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                num = 0;
                name = et_name.getText().toString().trim();
                // idCard is read from et_number (id number) and certNo from et_idnumber (id
                // idnumber).
                idCard = et_number.getText().toString().trim();
                certNo = et_idnumber.getText().toString().trim();
                if(!TextUtils.isEmpty(name))
                    num++;
                if(!TextUtils.isEmpty(idCard))
                    num++;
                // Only the ID card number is encrypted. Name and certificate number are sent as
                // plain trimmed text.
                String encryptedIdCard = AppUtils.encrypt(idCard,"YOUR_ENCRYPT_KEY",false);
                if(!TextUtils.isEmpty(certNo))
                    num++;

                // Example: name and certificate number filled, ID empty gives num 2, so the query
                // runs; only one field filled gives 1 and shows the hint.
                if(num<2)
                    showToast("通过姓名、身份证号码、证书编号任意不少于两种组合方式查询证书");
                else
                    query(certNo,encryptedIdCard,name);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }


    public  void query(String certNo,String idCard,String name)
    {
        UserCertSearchRequest request = new UserCertSearchRequest();
        if(!TextUtils.isEmpty(certNo))
            request.setCertNo(certNo);
        if(!TextUtils.isEmpty(idCard))
            request.setIdcard(idCard);
        if(!TextUtils.isEmpty(name))
            request.setUserName(name);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(TaskService.class).userCertSearch(request)
                , new RxSubscriber<Result>(getContext(), "获取数据中...")
                {
                    @Override
                    public void onFinish(String message, int code)
                    {

                    }

                    @Override
                    public void onNext(Result result)
                    {
                        super.onNext(result);
                        if(result.getCode()==1)
                        {
                            // The data object is turned back into JSON text with toString and
                            // parsed by fastjson; null data gives a null list.
                            List<CertificateBean> certificateBeans = result.getData() == null ? null :
                                    JSON.parseArray(result.getData().toString(),
                                            CertificateBean.class);
                            // A null and an empty list both open QueryResultActivity with null,
                            // leaving the results screen to show the no-match case.
                            if(certificateBeans!=null&&certificateBeans.size()>0)
                                QueryResultActivity.open(CertificateQueryActivity.this,certificateBeans);
                            else
                                QueryResultActivity.open(CertificateQueryActivity.this,null);
                        }
                        else
                        {
                            // Any code other than 1 only shows the server's message, since
                            // onFinish does nothing here.
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void OnDestroy()
    {

    }
}
