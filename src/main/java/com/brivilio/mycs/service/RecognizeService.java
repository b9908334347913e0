package com.brivilio.mycs.service;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

import java.io.File;

/**
 * Card recognition through the Baidu OCR SDK. The listener gets the SDK's JSON reply, or "" when
 * recognition failed.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * Reads the bank card in the picture at filePath.
     */
    public static void recBankCard(Context ctx, String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult("");
            }
        });
    }
}
