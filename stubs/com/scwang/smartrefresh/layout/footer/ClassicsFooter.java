// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter): the served 2.x
// classic footer (io.github.scwang90:refresh-footer-classics) under the 1.x name. The static texts the code sets
// (REFRESH_FOOTER_FINISH ...) are the 2.x class's own static fields, read when a footer is made.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
