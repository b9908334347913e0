package com.brivilio.mycs.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Tells the three ways a training task can be published, on a tap of the "publish style" label.
 */
public class PublishStyleDialog extends PromptDialog {

    public PublishStyleDialog(@NonNull Context context) {
        super(context, "发布方式",
                "普通发布：选择下属单位、人员或管辖单位作为任务对象；\n"
                        + "一键转发：按配置的转发层级，由各级单位逐级转发；\n"
                        + "全员发布：发布给管辖范围内的全部人员。",
                "我知道了");
    }
}
